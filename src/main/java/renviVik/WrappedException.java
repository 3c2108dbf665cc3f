/*
 * Base runtime exception whose message ExceptionMessages builds from the raw message and the
 * cause, with helpers that walk the cause chain.
 */
package renviVik;

public abstract class WrappedException extends RuntimeException
{
    private static final long serialVersionUID = 5439915454935047936L;

    static
    {
        // A class literal loads ExceptionMessages but does not run its static initializer.
        ExceptionMessages.class.getName();
    }

    public WrappedException(final String message)
    {
        super(message);
    }

    public WrappedException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    @Override
    public String getMessage()
    {
        return ExceptionMessages.formatMessage(super.getMessage(), this.getCause());
    }

    /**
     * Returns the deepest cause, or null when there is none. It stops when a cause reports itself
     * as its own cause. For a chain this, A, B it returns B.
     */
    public Throwable getRootCause()
    {
        Throwable throwable = null;
        Throwable cause = this.getCause();
        while (cause != null && cause != throwable)
        {
            throwable = cause;
            cause = cause.getCause();
        }

        return throwable;
    }

    public Throwable getRootCauseOrThis()
    {
        final Throwable rootCause = this.getRootCause();
        return (rootCause != null) ? rootCause : this;
    }

    /**
     * Checks this exception first, then hands off to a WrappedException cause recursively;
     * otherwise it walks a plain cause chain, stopping at a self-referencing cause.
     */
    public boolean isCausedBy(final Class<?> cls)
    {
        if (cls == null)
        {
            return false;
        }
        if (cls.isInstance(this))
        {
            return true;
        }

        Throwable cause = this.getCause();
        if (cause == this)
        {
            return false;
        }

        if (cause instanceof WrappedException)
        {
            return ((WrappedException)cause).isCausedBy(cls);
        }

        while (cause != null)
        {
            if (cls.isInstance(cause))
            {
                return true;
            }

            if (cause.getCause() == cause)
            {
                break;
            }

            cause = cause.getCause();
        }

        return false;
    }
}
