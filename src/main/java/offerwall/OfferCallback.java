package offerwall;

import android.content.Intent;

/** Answer to an offer request, on the main thread: the offer wall's intent, or the error. */
public interface OfferCallback {
    void onAdAvailable(Intent intent);

    /**
     * Also receives OfferBuilder's refusals, whose message names the failed check.
     */
    void onRequestError(OfferError error);
}
