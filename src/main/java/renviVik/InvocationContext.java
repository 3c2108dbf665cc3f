package renviVik;

class InvocationContext {
}
