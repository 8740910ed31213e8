/*
 * Singleton whose class initializer assigns INSTANCE, then builds and discards the deepest
 * EventModel chain among these encoders. Its a method throws for every value, so after loading the
 * class never writes anything.
 */
package app.barcode;

public final class ChainEncoderSeven implements k8.d_2 {
   public static final ChainEncoderSeven INSTANCE;

   static {
      INSTANCE = new ChainEncoderSeven();
      // All seven locals hold EventModel.class. Their names only mark where each one sits in the
      // chain.
      Class<EventModel> firstFieldType = EventModel.class;
      Class<EventModel> secondFieldType = EventModel.class;
      Class<EventModel> thirdFieldType = EventModel.class;
      Class<EventModel> fourthFieldType = EventModel.class;
      Class<EventModel> fifthFieldType = EventModel.class;
      Class<EventModel> sixthFieldType = EventModel.class;
      Class<EventModel> seventhFieldType = EventModel.class;
      // Arguments are evaluated from the inside out. FieldDescriptorBuilder(1) gets firstFieldType
      // and tag 2, each later local adds one more tag up to seventhFieldType with tag 8, and the
      // outer EventModel.class wraps the result before build.
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, ProtoEncoding.withTag(ProtoEncoding.withProperty(seventhFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(sixthFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(fifthFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(fourthFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(thirdFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(secondFieldType, ProtoEncoding.withTag(ProtoEncoding.withProperty(firstFieldType, new FieldDescriptorBuilder(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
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
