package renviVik;

public class SerializationException extends WrappedException {

   public SerializationException(String message, Throwable cause) {
      super(message, cause);
   }
}
