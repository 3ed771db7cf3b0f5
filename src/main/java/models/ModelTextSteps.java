package models;

/** Shared code of the models' toString. */
public final class ModelTextSteps {
    /** Appends the last value and the closing text, and returns the whole text. */
    public static String finishText(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }
}
