package renviVik;

public class FloatFieldTarget {}
