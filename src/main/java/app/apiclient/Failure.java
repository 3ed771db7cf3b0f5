/*
 * Holds a non-null exception as the failed outcome of an ApiResult. Equality follows that
 * exception, and toString gives text such as "Failure(exception=java.lang.Exception: No internet
 * connection)".
 */
package app.apiclient;

import kotlin.jvm.internal.Intrinsics;

public class Failure implements ApiResult
{
    public final Exception exception;

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            if (!(other instanceof Failure))
                return false;

            Failure failure = (Failure)other;
            // Intrinsics.areEqual falls back to equals. For an Exception that keeps Object.equals,
            // two Failures match only when they share one instance.
            if (!Intrinsics.areEqual(exception, failure.exception))
                return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Needs no null check, because the constructor rejects a null exception.
        return exception.hashCode();
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("Failure(exception=");
        sb.append(exception);
        sb.append(')');
        return sb.toString();
    }

    public Failure(Exception exception)
    {
        super();
        // Throws for a null exception, so every Failure holds one.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }
}
