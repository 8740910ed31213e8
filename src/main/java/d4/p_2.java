package d4;

import android.content.Context;

import ra.a_2;
import ra.b_2;

/**
 * The health plug-in: holds the Health Connect client and the pending permission request's result, which the
 * permission callback answers once (flag s).
 */
public final class p_2 implements b_2 {
    public boolean s;
    public ua.i_2 l;
    public a1.c_2 client;
    public Context context;

    @Override
    public void onAttachedToEngine(a_2 binding) {
        context = binding.a;
        client = new a1.c_2();
    }

    @Override
    public void onDetachedFromEngine(a_2 binding) {
        client = null;
    }
}
