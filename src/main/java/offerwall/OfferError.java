package offerwall;

/** Why an offer request was refused. */
public final class OfferError {
    /**
     * OfferBuilder sets this to the first failed check's text.
     */
    public final String message;

    public OfferError(String message) {
        this.message = message;
    }
}
