package renviVik;

public interface ToStringStyle {

   void appendStart(StringBuilder buffer, Object object);

   void appendEnd(StringBuilder buffer, Object object);

   void appendField(StringBuilder buffer, String fieldName, Object value);

   void appendValue(StringBuilder buffer, Object value);

   void appendFieldSeparator(StringBuilder buffer);
}
