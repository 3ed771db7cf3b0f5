package a0;

/** Shared code of the models' hashCode and toString, and of message texts. */
public final class f_2 {
    /** One step of a hash: (hash + value's hash) * multiplier. */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String p(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String m(String text, Object value) {
        return text + value;
    }
}
