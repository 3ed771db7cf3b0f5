package text;

/** Text checks of the offer SDK's HTTP requests. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isNullOrEmpty(String text) {
        // Whitespace-only text counts as non-empty; only null and "" return true.
        return text == null || text.isEmpty();
    }
}
