package app.apiclient;

/**
 * The session as the main screen hands it to {@link GetAdjustKeyTask}: implemented by
 * {@link OfferSession}.
 */
public interface AdjustKeyRequest extends ApiSession {
}
