// A stand-in for Google's credential provider (Google Play services' sign-in with Google), which
// needs the store's services on a device: androidx.credentials finds it through the manifest's
// androidx.credentials.CREDENTIAL_PROVIDER_KEY meta-data, as it finds that provider, and it answers
// a Google ID-token request with the token of the Google account set here.
package signin;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;

import java.util.concurrent.Executor;

public final class GoogleIdProviderStandIn implements CredentialProvider {
    /** The ID token of the device's Google account; null when the device has none. */
    private static volatile String idToken;

    /** Sets the Google account's ID token (an email address names the account), or null for none. */
    public static void setIdToken(String token) {
        idToken = token;
    }

    public GoogleIdProviderStandIn(Context context) {
    }

    @Override
    public boolean isAvailableOnDevice() {
        // Always true here, unlike Google's provider, which needs Play services on the device.
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        boolean asksGoogleId = false;
        for (CredentialOption option : request.getCredentialOptions()) {
            asksGoogleId |= option instanceof GetGoogleIdOption;
        }
        String token = idToken;
        if (!asksGoogleId || token == null || token.isEmpty()) {
            executor.execute(() -> callback.onError(new NoCredentialException("No Google account on this device")));
            return;
        }
        // Google's credential ID is the account email; here a token without "@" gets a placeholder
        // address instead.
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(token.contains("@") ? token : "account@google.invalid")
                .setIdToken(token)
                .build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Google accounts are not created here")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                  Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
