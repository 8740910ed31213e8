// Stand-in for the Firebase encoders' protobuf property type (the Protobuf annotation).
package app.barcode;

public @interface EventModel {
}
