// A stand-in for Firebase Authentication, which Maven Central does not serve: it signs in the
// Google account an ID-token credential names, on this device only, with no server.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    /**
     * Needs no FirebaseApp here, unlike Firebase, which throws without one.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** A credential without an ID token fails; any other signs in its (non-anonymous) account. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String idToken = credential.idToken;
        if (idToken == null || idToken.trim().isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("The credential has no ID token"));
        }
        return Tasks.forResult(new AuthResult(new FirebaseUser(false)));
    }
}
