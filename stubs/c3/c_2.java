// Stand-in for Room's SQLite compatibility holder: the lazily looked-up hidden getThreadSession method.
package c3;

import app.session.DescriptorFactory;

public final class c_2 {
    public static final kotlin.Lazy n = kotlin.LazyKt.lazy(new DescriptorFactory(4));
}
