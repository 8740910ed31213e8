/*
 * Registers, at class initialization, a MessageType FieldChain whose links are numbered 1 through
 * 14, with ChainingProtoWriter2(1) innermost and each enclosing index call adding the next number;
 * a never encodes.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class ThirteenFieldEncoder implements d_2 {
  /**
   * Reading INSTANCE initializes the class, so the chain is registered before the encoder is first
   * used.
   */
  public static final ThirteenFieldEncoder INSTANCE = new ThirteenFieldEncoder();

  static {
    // Registers the numbered field chain for MessageType.
    FieldChain.register(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // A non-null obj2 that is not an e_2 fails here, so the null branch can also end in
      // ClassCastException.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
