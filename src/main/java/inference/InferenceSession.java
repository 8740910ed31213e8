package inference;

/** A session on a model, as the plug-in's manager keeps it by id. */
public interface InferenceSession {
}
