/*
 * Stand-in for Firebase Auth, a sign-in service that is not rebuilt here. The app only takes the
 * instance; nobody is ever signed in.
 */
package com.google.firebase.auth;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }
}
