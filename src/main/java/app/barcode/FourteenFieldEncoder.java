/*
 * Registers, once on class initialization, a nested FieldChain for MessageType numbered 1 through
 * 15, and exposes a shared INSTANCE whose a method never encodes anything.
 */
package app.barcode;

import k8.d_2;
import k8.e_2;

public final class FourteenFieldEncoder implements d_2 {
  /**
   * Touching INSTANCE triggers the static block, so the chain is registered before first use and
   * only once per class loader.
   */
  public static final FourteenFieldEncoder INSTANCE = new FourteenFieldEncoder();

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
        FieldChain.index(FieldChain.link(MessageType.class,
        new ChainingProtoWriter2(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
  }

  // Not encodable: null input throws NullPointerException, any other input ClassCastException.
  @Override
  public final void a(Object obj, Object obj2) {
    if (obj == null) {
      // The cast happens first: a non-null obj2 that is not an e_2 raises ClassCastException
      // before throw null is reached.
      e_2 encoderContext = (e_2) obj2;
      throw null;
    }
    throw new ClassCastException();
  }
}
