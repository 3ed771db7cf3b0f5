package helpers;

public final class TextJoin {
    /** Appends both parts to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        // A null part is appended as the text "null".
        return builder.append(first).append(second).toString();
    }
}
