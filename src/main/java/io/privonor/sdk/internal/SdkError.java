package io.privonor.sdk.internal;

/**
 * A failure inside the SDK itself (not an HTTP status); HttpStatusException wraps it with code -998.
 */
public class SdkError extends Exception {

    public SdkError(String message) {
        super(message);
    }
}
