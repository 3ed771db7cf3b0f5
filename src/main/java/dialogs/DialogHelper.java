package dialogs;

import android.app.Activity;
import android.app.Dialog;

import androidx.credentials.CredentialManager;
import androidx.credentials.GetCredentialRequest;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.zennozo.rabbite.R;

import app.ui.GoogleSignInCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Google sign-in: asks the credential manager for a Google ID token and hands it to onToken. */
public final class DialogHelper {

    public DialogHelper(int id, int arity) {
    }

    /**
     * Runs the sign-in in scope; progress is the spinner already shown, which the sign-in dismisses
     * when no credential comes.
     */
    public static void showDialog(Activity activity, CoroutineScope scope, Dialog progress, Function1 onToken) {
        CredentialManager credentialManager = CredentialManager.create(activity);
        // With filtering off, every Google account on the device is offered, not only ones used
        // before; the server client id sets who the ID token is issued for.
        GetGoogleIdOption option = new GetGoogleIdOption.Builder()
                .setFilterByAuthorizedAccounts(false)
                .setServerClientId(activity.getString(R.string.default_web_client_id))
                .build();
        GetCredentialRequest request = new GetCredentialRequest.Builder().addCredentialOption(option).build();
        // Returns at once; the sign-in runs in scope, so cancelling the scope also cancels a
        // pending sign-in.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) ->
                GoogleSignInCoroutineKt.googleSignInCoroutine(credentialManager, activity, request, progress, onToken, (Continuation) continuation));
    }
}
