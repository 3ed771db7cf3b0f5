/*
 * Signals an HTTP request that did not succeed by carrying a numeric code; only the first
 * constructor sets errorBody, so the others leave it null, and the SdkError constructor always
 * sets the code to -998.
 */
package reporting;

import io.privonor.sdk.internal.SdkError;

/**
 * Exception that indicates a Http request did not succeed.
 */
public final class HttpStatusException extends Exception {

    public final int code;
    public String errorBody;

    public HttpStatusException(int code, String errorBody) {
        super("Http Error");
        this.code = code;
        this.errorBody = errorBody;
    }

    public HttpStatusException(String message, int code) {
        super(message);
        this.code = code;
    }

    public HttpStatusException(SdkError sdkError) {
        super(sdkError);
        this.code = -998;
    }

    public HttpStatusException(String message, Exception cause, int errorCode) {
        super(message, cause);
        this.code = errorCode;
    }

    @Override
    public String toString() {
        // The output looks like HttpStatusException{code=404, errorBody='x'}' followed by
        // Throwable's own toString.
        return "HttpStatusException{" +
                "code=" + code +
                ", errorBody='" + errorBody + '\'' +
                '}' + "'" + super.toString();
    }
}
