package com.google.firebase.auth;

/** Part of the Firebase Authentication stand-in: an anonymous user. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public boolean isAnonymous() {
        // Always true in this stub; Firebase's gives false once the user is linked to a
        // credential.
        return true;
    }
}
