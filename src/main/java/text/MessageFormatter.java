package text;

public final class MessageFormatter {
    /** Appends both parts to the builder and returns its text. */
    public static String format(StringBuilder builder, String first, String second) {
        // Mutates the caller's builder, so its earlier content starts the returned text.
        return builder.append(first).append(second).toString();
    }
}
