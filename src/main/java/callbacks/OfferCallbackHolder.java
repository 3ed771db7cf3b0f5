package callbacks;

import offerwall.OfferCallback;

/** Holds the callback that an offer request answers. */
public final class OfferCallbackHolder {
    /**
     * Starts null; the answer goes to whichever callback is set when it arrives.
     */
    public OfferCallback callback;
}
