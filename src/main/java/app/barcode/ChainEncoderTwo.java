/*
 * Exposes one ChainEncoderTwo instance. Its class initializer builds and then discards a
 * ProtoEncoding chain over EventModel, and its a method throws for every input.
 */
package app.barcode;

public final class ChainEncoderTwo implements k8.d_2 {
   public static final ChainEncoderTwo INSTANCE;

   static {
      INSTANCE = new ChainEncoderTwo();
      Class<EventModel> firstFieldType = EventModel.class;
      Class<EventModel> secondFieldType = EventModel.class;
      Class<EventModel> thirdFieldType = EventModel.class;
      // Evaluated innermost first. FieldDescriptorBuilder(1) is wrapped with EventModel, then tags
      // 2, 3 and 4 are applied in that order before the outer withProperty and build.
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, ProtoEncoding.withTag(ProtoEncoding.withProperty(thirdFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(secondFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(firstFieldType, new FieldDescriptorBuilder(1)), 2)), 3)), 4)));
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
