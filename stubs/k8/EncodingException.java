// Stand-in for the Firebase encoders' EncodingException.
package k8;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
