// Stand-in for the Firebase encoders' protobuf property type (the Protobuf annotation).
package app.sync.registry;

public @interface PropertyKey {
}
