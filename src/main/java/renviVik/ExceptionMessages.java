package renviVik;

public class ExceptionMessages
{
    public static String formatMessage(final String message, final Throwable cause)
    {
        if (cause == null)
        {
            return message;
        }
        final StringBuilder builder = new StringBuilder();
        if (message != null)
        {
            builder.append(message).append("; ");
        }
        return builder.append("caused by ").append(cause).toString();
    }
}
