// Stand-in for the Firebase encoders' protobuf property type (the Protobuf annotation).
package app.contacts2;

public @interface FieldTag {
}
