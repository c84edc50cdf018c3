/*
 * A class here, where Firebase's AuthResult is an interface.
 */
package com.google.firebase.auth;

/** Part of the Firebase Authentication stand-in: the result of a sign-in. */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
