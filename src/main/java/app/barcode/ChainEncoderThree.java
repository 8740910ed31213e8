/*
 * Same shape as ChainEncoderTwo with a shorter chain. The static block creates INSTANCE, then
 * builds and discards an EventModel chain, and a throws on every call.
 */
package app.barcode;

public final class ChainEncoderThree implements k8.d_2 {
   public static final ChainEncoderThree INSTANCE;

   static {
      INSTANCE = new ChainEncoderThree();
      Class<EventModel> firstFieldType = EventModel.class;
      Class<EventModel> secondFieldType = EventModel.class;
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, ProtoEncoding.withTag(ProtoEncoding.withProperty(secondFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(firstFieldType, new FieldDescriptorBuilder(1)), 2)), 3)));
   }

   // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         // This cast runs before throw null, so a context that is not a k8.e_2 throws
         // ClassCastException instead of NullPointerException.
         k8.e_2 encoderContext = (k8.e_2)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
