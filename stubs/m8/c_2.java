// Stand-in for the Firebase JSON DataEncoder: writes a value with the encoders of its configuration.
package m8;

import java.io.IOException;
import java.io.StringWriter;

public final class c_2 {
    public final Object l;

    public c_2(e_2 config) {
        this.l = config;
    }

    public String encode(Object value) throws IOException {
        e_2 config = (e_2) l;
        StringWriter out = new StringWriter();
        new f_2(out, config.k, config.l, config.m, config.n).e(value).g();
        return out.toString();
    }
}
