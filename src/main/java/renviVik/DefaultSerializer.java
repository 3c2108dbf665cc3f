package renviVik;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes the object with Java serialization; it must be Serializable.
 */
public class DefaultSerializer implements Serializer<Object> {

   @Override
   public void serialize(Object object, OutputStream outputStream) throws IOException {
      ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
      objectOutputStream.writeObject(object);
      objectOutputStream.flush();
   }
}
