/*
 * Wraps the successful outcome of an ApiResult. Unlike Failure, it accepts null data, and equals,
 * hashCode and toString all follow the wrapped value.
 */
package app.apiclient;

import kotlin.jvm.internal.Intrinsics;

public class Success implements ApiResult
{
    public final Object data;

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
            return true;

        if (!(other instanceof Success))
            return false;

        Success success = (Success) other;
        if (!Intrinsics.areEqual(this.data, success.data))
            return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        int hashCode;
        if (data == null)
        {
            // Null data hashes to 0, consistent with areEqual treating two nulls as equal.
            hashCode = 0;
        }
        else
        {
           hashCode = data.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("Success(data=");
        // A null data value prints as "Success(data=null)".
        sb.append(data);
        sb.append(')');
        return sb.toString();
    }

    public Success(Object data)
    {
        super();
        this.data = data;
    }
}
