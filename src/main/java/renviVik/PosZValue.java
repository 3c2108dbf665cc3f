package renviVik;

final class PosZValue extends Property {
   PosZValue() {
      super();
   }

   public void setZ(Double value) {
      RandomUtil.getPlayer().field_70161_v = value;
   }

   public Double getZ() {
      return RandomUtil.getPlayer().field_70161_v;
   }

   @Override
   public Object getValue() {
      return getZ();
   }

   @Override
   public void setValue(Object value) {
      setZ((Double) value);
   }
}
