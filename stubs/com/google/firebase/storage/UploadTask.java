/*
 * Stand-in for Firebase Storage's upload (see FirebaseStorage). The copy is made at once, so
 * putFile hands back a plain finished Task of this snapshot.
 */
package com.google.firebase.storage;

public class UploadTask {

    public static class TaskSnapshot {
    }
}
