// A stand-in for Firebase Authentication's Google provider (see FirebaseAuth).
package com.google.firebase.auth;

public class GoogleAuthProvider {

    /** A credential for the Google account of idToken; the access token is not used here. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
