package recognition;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.j7_2;

/** Outcome of a pipeline step: code 0 and no error on success, else the code and the RemoteException to throw. */
public final class PipelineStatus {
    public final int code;
    public final j7_2 error;

    public PipelineStatus(int code, j7_2 error) {
        this.code = code;
        this.error = error;
    }
}
