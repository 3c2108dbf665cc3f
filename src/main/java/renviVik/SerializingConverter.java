/*
 * Turns any object into a byte array by writing it through a Serializer into an in-memory stream;
 * without a serializer argument, DefaultSerializer is used. convert only delegates to serialize.
 */
package renviVik;

import java.io.ByteArrayOutputStream;

public class SerializingConverter implements Converter<Object, byte[]> {

   private final Serializer<Object> serializer;

   public SerializingConverter() {
      this.serializer = new DefaultSerializer();
   }

   public SerializingConverter(Serializer<Object> serializer) {
      Assertions.notNull(serializer, "Serializer must not be null");
      this.serializer = serializer;
   }

   public byte[] serialize(Object source) {
      // 1024 is only the starting capacity; the stream grows for larger output.
      ByteArrayOutputStream out = new ByteArrayOutputStream(1024);

      try {
         this.serializer.serialize(source, out);
         return out.toByteArray();
      } catch (Throwable ex) {
         throw new SerializationException("Failed to serialize object using " + this.serializer.getClass().getSimpleName(), ex);
      }
   }

   @Override
   public byte[] convert(Object source) {
      return this.serialize(source);
   }
}
