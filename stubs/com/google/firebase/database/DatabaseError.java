/*
 * Stand-in for the Firebase Realtime Database error (see FirebaseDatabase). The in-process tree
 * has no rules that deny a read, so no listener is ever cancelled with one.
 */
package com.google.firebase.database;

public class DatabaseError {
}
