// Stand-in for the Firebase encoders' encoder registered as an object encoder: the same interface as Encoder.
package encoders;

public interface ValueEncoder extends Encoder {
}
