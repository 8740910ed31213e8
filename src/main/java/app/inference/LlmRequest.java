/*
 * Holds the arguments a model is built from as final fields, which the constructor sets once.
 */
package app.inference;

import app.session.ComputeUnit;

import java.util.ArrayList;

/** The initModel arguments a model is built from. */
public final class LlmRequest {
    public final String modelPath;
    public final int maxTokens;
    public final ArrayList<Integer> loraRanks;
    public final ComputeUnit computeUnit;
    /**
     * Boxed, so it may be null, unlike maxTokens.
     */
    public final Integer maxNumImages;
    /**
     * Boxed, so it may be null when it is not given.
     */
    public final Boolean supportAudio;

    public LlmRequest(String modelPath, int maxTokens, ArrayList<Integer> loraRanks, ComputeUnit computeUnit,
            Integer maxNumImages, Boolean supportAudio) {
        this.modelPath = modelPath;
        this.maxTokens = maxTokens;
        this.loraRanks = loraRanks;
        this.computeUnit = computeUnit;
        this.maxNumImages = maxNumImages;
        this.supportAudio = supportAudio;
    }
}
