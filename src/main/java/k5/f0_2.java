package k5;

import android.content.Context;

/** The downloader plug-in's state: its application context (m). */
public final class f0_2 {
    public Context m;
}
