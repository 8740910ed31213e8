// Stand-in for the datatransport CCT backend's HTTP response: status, redirect and next-request wait.
package t5;

import java.net.URL;

public final class BackendResponse {
    public final int status;
    public final URL redirect;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status, URL redirect, long nextRequestWaitMillis) {
        this.status = status;
        this.redirect = redirect;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
