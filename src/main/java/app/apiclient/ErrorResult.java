package app.apiclient;

/**
 * The name the emitters give a {@link Failure}; handlers see it as a Failure.
 */
public final class ErrorResult extends Failure {
    public ErrorResult(Exception exception) {
        // The exception is passed up unchanged; this class adds no state.
        super(exception);
    }
}
