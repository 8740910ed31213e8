// Stand-in for MediaPipe's LLM ProgressListener: receives each partial result and whether it is the last.
package com.google.mediapipe.tasks.genai.llminference;

public interface ProgressListener<T> {
    void run(T partialResult, boolean done);
}
