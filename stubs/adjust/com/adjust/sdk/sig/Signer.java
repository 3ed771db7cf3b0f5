package com.adjust.sdk.sig;

import android.content.Context;

import java.util.Map;

/**
 * A stand-in for Adjust's signature library (not served here), which the SDK finds by this name
 * and needs to start. It signs nothing: the parameters stay as they are and no signature is added.
 */
public final class Signer {
    public Signer() {
    }

    public void onResume() {
    }

    /** Would add the signature of the parameters to {@code signature}. */
    public void sign(Context context, Map<String, String> parameters, Map<String, String> extraParameters,
                     Map<String, String> signature) {
    }
}
