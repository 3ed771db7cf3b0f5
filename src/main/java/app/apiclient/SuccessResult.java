package app.apiclient;

/**
 * The name the emitters give a {@link Success}; handlers see it as a Success.
 */
public final class SuccessResult extends Success {
    /**
     * Adds nothing; equals comes from Success, so it equals a Success with equal data.
     */
    public SuccessResult(Object data) {
        super(data);
    }
}
