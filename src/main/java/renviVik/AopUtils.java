package renviVik;

public class AopUtils {

   // The class name without its package; nested class names are joined with '.'.
   public static String getShortName(Class<?> clazz) {
      String name = clazz.getName();
      return name.substring(name.lastIndexOf('.') + 1).replace('$', '.');
   }
}
