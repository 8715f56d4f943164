package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here. It holds one
 * signed-in user, standing for the one an earlier run signed in; nothing signs in again.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, null when nobody is. */
    public Object f = new Object();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs the user out. */
    public void e() {
        f = null;
    }
}
