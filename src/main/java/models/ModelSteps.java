package models;

/** Shared code of the models' hashCode and toString, and of message texts. */
public final class ModelSteps {
    /** One step of a hash: (hash + value's hash) * multiplier. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finishText(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
