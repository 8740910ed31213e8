// Stand-in for ML Kit's MlKitException: a message and an error code (3: invalid argument).
package vision;

public class VisionException extends Exception {
    public final int code;

    public VisionException(String message, int code) {
        super(message);
        this.code = code;
    }
}
