package renviVik;

public class BaseToStringStyle implements ToStringStyle {

   private final ValueStyler styler;

   public BaseToStringStyle(ValueStyler styler) {
      Assertions.notNull(styler, "ValueStyler must not be null");
      this.styler = styler;
   }

   /**
    * Subclasses read the styler through this accessor; the field stays private and final.
    */
   protected final ValueStyler getStyler() {
      return this.styler;
   }

   @Override
   public void appendStart(StringBuilder buffer, Object object) {
      // A non-array gives "[ShortName@identity". An array gives "[@identity " and then its
      // contents rendered by the styler, so no type name is written for arrays.
      if(!object.getClass().isArray()) {
         buffer.append('[').append(AopUtils.getShortName(object.getClass()));
         this.appendIdentityHashCode(buffer, object);
      } else {
         buffer.append('[');
         this.appendIdentityHashCode(buffer, object);
         buffer.append(' ');
         this.appendValue(buffer, object);
      }

   }

   private void appendIdentityHashCode(StringBuilder buffer, Object object) {
      buffer.append('@');
      buffer.append(ArrayUtil.getIdentityString(object));
   }

   @Override
   public void appendEnd(StringBuilder buffer, Object object) {
      buffer.append(']');
   }

   @Override
   public void appendField(StringBuilder buffer, String fieldName, Object value) {
      // Each field becomes " name = value" plus whatever appendFieldEnd adds. For example, " id =
      // 5" when the styler renders 5 as "5".
      this.appendFieldStart(buffer, fieldName);
      this.appendValue(buffer, value);
      this.appendFieldEnd(buffer, fieldName);
   }

   protected void appendFieldStart(StringBuilder buffer, String fieldName) {
      buffer.append(' ').append(fieldName).append(" = ");
   }

   // Nothing is appended after a field by default.
   protected void appendFieldEnd(StringBuilder buffer, String fieldName) {
   }

   @Override
   public void appendValue(StringBuilder buffer, Object value) {
      buffer.append(this.styler.style(value));
   }

   @Override
   public void appendFieldSeparator(StringBuilder buffer) {
      // Only the comma is written here; the space before the next name comes from
      // appendFieldStart, which gives "a = 1, b = 2".
      buffer.append(',');
   }
}
