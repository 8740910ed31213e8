// Stand-in for MediaPipe's LLM VisionModelOptions (a model option; no member is called).
package com.google.mediapipe.tasks.genai.llminference;

public abstract class VisionModelOptions {
}
