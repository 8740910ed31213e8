/*
 * Maps a Java protocol name such as TLSv1.2 to a TlsProtocolVersion, and logs and returns null for
 * any name it does not recognize.
 */
package app.contacts2;

import logging.AppLog;
import network.TlsProtocolVersion;

public abstract class TlsVersions {
    public static TlsProtocolVersion parseTlsVersion(String version) {
        // A null name throws NullPointerException here.
        version.getClass();
        // The hashCode switch narrows the candidates, and each case still compares the full
        // string, so another name with the same hash falls through to the log line. Matching is
        // case-sensitive.
        switch (version.hashCode()) {
            case 79201641:
                if (version.equals("SSLv3")) {
                    return TlsProtocolVersion.SSL_3_0;
                }
                break;
            case 79923350:
                if (version.equals("TLSv1")) {
                    return TlsProtocolVersion.TLS_1_0;
                }
                break;
            case -503070501:
                if (version.equals("TLSv1.3")) {
                    return TlsProtocolVersion.TLS_1_3;
                }
                break;
            case -503070502:
                if (version.equals("TLSv1.2")) {
                    return TlsProtocolVersion.TLS_1_2;
                }
                break;
            case -503070503:
                if (version.equals("TLSv1.1")) {
                    return TlsProtocolVersion.TLS_1_1;
                }
                break;
        }

        AppLog.log("Unexpected TLS version: ".concat(version));

        return null;
    }
}
