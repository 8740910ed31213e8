/*
 * Singleton whose static block builds a one-tag EventModel chain with tag 2, exactly as
 * ChainEncoderFive does, and whose a method throws for every value.
 */
package app.barcode;

public final class ChainEncoderEight implements k8.d_2 {
   public static final ChainEncoderEight INSTANCE;

   static {
      INSTANCE = new ChainEncoderEight();
      Class<EventModel> firstFieldType = EventModel.class;
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, ProtoEncoding.withTag(ProtoEncoding.withProperty(firstFieldType, new FieldDescriptorBuilder(1)), 2)));
   }

   // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         // A null value with a context that is not a k8.e_2 throws ClassCastException from this
         // cast before throw null is reached.
         k8.e_2 encoderContext = (k8.e_2)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
