/*
 * Signs a user in with a Google ID token: it asks the credential manager for a credential, keeps
 * it only if it is a custom credential of the Google ID token type, turns its token into a
 * Firebase credential, signs in to Firebase and then hands the raw token to onSuccess. A null at
 * any step ends the chain without a call and leaves the dialog as it is.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import prefs.PrefsHelper

suspend fun googleSignInCoroutine(credentialManager: CredentialManager, context: Context, request: GetCredentialRequest, progressDialog: Dialog, onSuccess: (String) -> Unit) {
    try {
        credentialManager.getCredential(context, request).let {
            if (it.credential is CustomCredential &&
                it.credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                PrefsHelper.googleIdCredentialFrom(it.credential.data)
            } else null
        }?.let {
            it.idToken to GoogleAuthProvider.getCredential(it.idToken, null)
        }?.let { (token, credential) ->
            FirebaseAuth.getInstance().signInWithCredential(credential).await().also {
                // onSuccess runs only for a signed-in user who is not anonymous; a null user gives
                // null == false, which is false, so it is skipped.
                if (it.user?.isAnonymous == false) {
                    onSuccess(token)
                }
            }
        }
    } catch (e: NoCredentialException) {
        // With no stored credential, the dialog is closed first, and the toast is then run on the
        // main thread.
        if (progressDialog.isShowing) progressDialog.dismiss()
        withContext(Dispatchers.Main) {
            ToastCoroutine(context, null).invokeSuspend(Unit)
        }
    } catch (e: GetCredentialException) {
        if (progressDialog.isShowing) progressDialog.dismiss()
        e.printStackTrace()
    }
}
