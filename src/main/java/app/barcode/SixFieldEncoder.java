/*
 * On first initialization, registers a MessageType FieldChain whose numbers run 1 through 7,
 * innermost first; a always throws, so no input is ever encoded here.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class SixFieldEncoder implements d_2 {
  /**
   * INSTANCE is the only instance this class creates.
   */
  public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)), 3)), 4)), 5)), 6)), 7)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // A wrong-typed obj2 fails this cast first, so the null branch can throw ClassCastException
      // too.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
