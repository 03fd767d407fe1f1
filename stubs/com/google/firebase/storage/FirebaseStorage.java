/*
 * Stand-in for Firebase Storage, written for this app from its calls: objects are files kept in
 * a folder of the app's own files, one per path.
 */
package com.google.firebase.storage;

import android.content.Context;

import java.io.File;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    final Context context;
    final File folder;

    private FirebaseStorage(Context context) {
        this.context = context;
        this.folder = new File(context.getFilesDir(), "firebase-storage");
    }

    /** Like the real one, it finds the application itself; here through ActivityThread. */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            try {
                instance = new FirebaseStorage((Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application to store files for", e);
            }
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }
}
