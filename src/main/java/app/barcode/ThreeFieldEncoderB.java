/*
 * On class initialization, registers a MessageType FieldChain with numbers 1, 2, 3 and 4,
 * innermost first; a throws for any input.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class ThreeFieldEncoderB implements d_2 {
  public static final ThreeFieldEncoderB INSTANCE = new ThreeFieldEncoderB();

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
      // The cast runs before throw null, so a mismatched obj2 raises ClassCastException instead.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
