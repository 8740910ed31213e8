/*
 * Singleton encoder whose static initializer assigns INSTANCE before building an EventModel chain
 * with tags 2, 3 and 4. Its a method always throws.
 */
package app.barcode;

public final class ChainEncoderFour implements k8.d_2 {
   public static final ChainEncoderFour INSTANCE;

   static {
      INSTANCE = new ChainEncoderFour();
      Class<EventModel> firstFieldType = EventModel.class;
      Class<EventModel> secondFieldType = EventModel.class;
      Class<EventModel> thirdFieldType = EventModel.class;
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, ProtoEncoding.withTag(ProtoEncoding.withProperty(thirdFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(secondFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(firstFieldType, new FieldDescriptorBuilder(1)), 2)), 3)), 4)));
   }

   // Always fails: a null value throws a NullPointerException, any other value a ClassCastException.
   @Override
   public final void a(Object value, Object context) {
      if (value == null) {
         // Only a k8.e_2 context or a null context reaches throw null. Any other context fails
         // this cast first with ClassCastException.
         k8.e_2 encoderContext = (k8.e_2)context;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
