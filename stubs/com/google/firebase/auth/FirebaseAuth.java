package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication, a sign-in service that is not rebuilt here. It holds one
 * signed-in user, standing for the one an earlier run signed in; nothing signs in again.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, null when nobody is. */
    public Object currentUser = new Object();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Object getCurrentUser() {
        return currentUser;
    }

    /** Signs the user out. */
    public void signOut() {
        currentUser = null;
    }
}
