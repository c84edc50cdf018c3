package com.google.firebase.firestore;

/**
 * Stand-in for Cloud Firestore, which no registry serves: the instance and its settings, which
 * the app sets at start; it reads and writes no document.
 */
public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** The lock the settings are swapped under. */
    public final Object a_4 = new Object();

    /** The settings in force. */
    public Object b_4;

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /** getInstance under its shortened name. */
    public static FirebaseFirestore a() {
        return INSTANCE;
    }
}
