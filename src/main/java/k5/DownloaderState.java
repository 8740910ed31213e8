package k5;

import android.content.Context;

/** The downloader plug-in's state: its application context. */
public final class DownloaderState {
    public Context context;
}
