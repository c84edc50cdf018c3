package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Authentication, which no registry serves: a sign-in service. Anonymous
 * sign-in completes at once with a signed-in anonymous user, kept for the process.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInAnonymously() {
        if (currentUser == null) {
            // A fresh random uid each process and no server call, where Firebase signs in over the
            // network and keeps the anonymous user across restarts.
            currentUser = new FirebaseUser(java.util.UUID.randomUUID().toString());
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    /** signInAnonymously under the shortened name some callers use. */
    public m.g.b.d.r.i<AuthResult> c() {
        return new m.g.b.d.r.i<>(signInAnonymously());
    }
}
