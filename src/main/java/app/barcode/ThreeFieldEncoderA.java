/*
 * Class initialization registers a four-link MessageType FieldChain numbered 1 through 4; the a
 * method accepts no input and always throws.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class ThreeFieldEncoderA implements d_2 {
  public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)), 3)), 4)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // The cast comes first, so a wrongly typed obj2 throws ClassCastException before throw null.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    // Any non-null obj always ends here.
    throw new ClassCastException();
  }
}
