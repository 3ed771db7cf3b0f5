package strings;

public final class StringConcatKt {
    /** Appends the text, the character and the second text. */
    public static void appendQuoted(StringBuilder builder, String text, char quote, String after) {
        // A null text or after is appended as "null", as StringBuilder.append does.
        builder.append(text).append(quote).append(after);
    }
}
