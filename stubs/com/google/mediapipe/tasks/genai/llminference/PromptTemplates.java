// Stand-in for MediaPipe's LLM PromptTemplates (a session option; no member is called).
package com.google.mediapipe.tasks.genai.llminference;

public abstract class PromptTemplates {
}
