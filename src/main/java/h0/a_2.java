package h0;

/** Shared code of the models' toString. */
public final class a_2 {
    /** Appends the last value and the closing text, and returns the whole text. */
    public static String m(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
