package renviVik;

final class TimerSpeedValue extends Property {
   TimerSpeedValue() {
      super();
   }

   public void setSpeed(Float value) {
      // A null speed throws NullPointerException here, before RandomUtil is called.
      RandomUtil.setTimerFloat(value.floatValue());
   }

   public Float getSpeed() {
      return RandomUtil.getTimerFloat();
   }

   @Override
   public Object getValue() {
      return getSpeed();
   }

   @Override
   public void setValue(Object value) {
      setSpeed((Float) value);
   }
}
