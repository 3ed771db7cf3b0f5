package app.apiclient;

/**
 * The name the request code and the screens give {@link OfferCache}: the same static token, offers
 * and connect bonus ({@code loaded} is the bonus status, {@code pendingCount} the bonus amount).
 */
public abstract class AuthUtils extends OfferCache {
}
