// Stand-in for Room's SQLite compatibility holder: the lazily looked-up hidden getThreadSession method.
package c3;

import app.session.DescriptorFactory;

public final class SQLiteCompat {
    public static final kotlin.Lazy getThreadSessionMethod = kotlin.LazyKt.lazy(new DescriptorFactory(4));
}
