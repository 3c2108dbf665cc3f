package renviVik;

public class ExpressionEvaluator {}
