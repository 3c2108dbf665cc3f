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
      return RandomUtil.getMinecraft().func_110432_I().func_111285_a();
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
