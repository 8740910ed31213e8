// Stand-in for ML Kit's app signature helper under its second name.
package common;

import android.content.Context;

public final class ContextInfo {
    public static String appSignature(Context context) {
        return AppSignatures.getDigest(context);
    }
}
