/*
 * Singleton whose static block builds and discards a one-tag EventModel chain and whose a method
 * throws for every value.
 */
package app.barcode;

public final class ChainEncoderFive implements k8.d_2 {
   public static final ChainEncoderFive INSTANCE;

   static {
      INSTANCE = new ChainEncoderFive();
      Class<EventModel> firstFieldType = EventModel.class;
      // FieldDescriptorBuilder(1) is created first, wrapped with EventModel and tag 2, then
      // wrapped with EventModel again before build.
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, ProtoEncoding.withTag(ProtoEncoding.withProperty(firstFieldType, new FieldDescriptorBuilder(1)), 2)));
   }

   // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         k8.e_2 encoderContext = (k8.e_2)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
