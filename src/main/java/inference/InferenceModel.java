package inference;

/** A loaded model, as the plug-in's manager holds it. */
public interface InferenceModel {
}
