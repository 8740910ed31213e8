// Stand-in for the HTTP stack's TLS protocol version enum.
package network;

public enum TlsProtocolVersion {
    SSL_3_0,
    TLS_1_0,
    TLS_1_1,
    TLS_1_2,
    TLS_1_3
}
