/*
 * Singleton with the shortest chain here: FieldDescriptorBuilder(1) goes straight to withProperty
 * and build with no tag step. Its a method throws on every call.
 */
package app.barcode;

public final class ChainEncoderSix implements k8.d_2 {
   public static final ChainEncoderSix INSTANCE;

   static {
      INSTANCE = new ChainEncoderSix();
      ProtoEncoding.build(ProtoEncoding.withProperty(EventModel.class, new FieldDescriptorBuilder(1)));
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
