package q5;

/** Shared code of the models' hashCode and toString. */
public final class a_2 {
    /** Appends the last value and the closing text, and returns the whole text. */
    public static String f(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a hash over an int: (hash + value) * multiplier. */
    public static int e(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
