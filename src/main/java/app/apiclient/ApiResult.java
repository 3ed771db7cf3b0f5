package app.apiclient;

/**
 * What every request hands to its callback on the main thread: a {@link Success} with the reply
 * model or a {@link Failure} with the exception.
 */
public interface ApiResult {
}
