package renviVik;

final class PlayerNameValue extends Property {
   PlayerNameValue() {
      super();
   }

   /**
    * Writes are discarded, so getValue keeps returning the live name whatever was set.
    */
   public void setName(String value) {
      ;
   }

   public String getName() {
      return ClientUtils.getMinecraft().func_110432_I().func_152428_f().name();
   }

   @Override
   public Object getValue() {
      return getName();
   }

   @Override
   public void setValue(Object value) {
      setName((String) value);
   }
}
