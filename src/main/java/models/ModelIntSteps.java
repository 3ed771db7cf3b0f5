package models;

/** Shared code of the models' hashCode and toString. */
public final class ModelIntSteps {
    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finishText(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** One step of a hash over an int: (hash + value) * multiplier. */
    public static int hashStep(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
