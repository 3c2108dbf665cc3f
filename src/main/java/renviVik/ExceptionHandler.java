/*
 * Callbacks that receive a RuntimeException with an ErrorContext and zero, one or two related
 * values, or log it.
 */
package renviVik;

public interface ExceptionHandler {
    void handle(RuntimeException exception, ErrorContext context, Object value);

    void handleWithTwo(RuntimeException exception, ErrorContext context, Object value, Object secondValue);

    void log(RuntimeException exception, ErrorContext context, Object value);

    void handleSimple(RuntimeException exception, ErrorContext context);
}
