package app.common;

import android.content.Context;

import mediapipe.MediaPipeModel;

/** Gives the model object for a model file; run(LlmRequest) loads it. */
public final class ModelStore {
    private ModelStore() {
    }

    public static MediaPipeModel get(Context context, String modelPath) {
        return new MediaPipeModel(context);
    }
}
