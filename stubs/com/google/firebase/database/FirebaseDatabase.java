/*
 * Stand-in for the Firebase Realtime Database, server and client in one, written for this app
 * from its calls: the whole database is a tree of values held in this process. Nodes are maps of
 * children ordered by key; leaves keep the values the app gave. Listeners get the current value,
 * then the value again after every change at, above or below their node, on the main thread.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Map.Entry<Query, ValueEventListener>> listening = new ArrayList<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    void listen(Query query, ValueEventListener listener) {
        listening.add(new AbstractMap.SimpleEntry<>(query, listener));
        deliver(query, listener);
    }

    void stopListening(ValueEventListener listener) {
        listening.removeIf(registration -> registration.getValue() == listener);
    }

    /** Sets each listed child below ref (a null value removes it) and leaves the others. */
    Task<Void> update(DatabaseReference ref, Map<String, Object> children) {
        List<List<String>> changed = new ArrayList<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = ref.child(entry.getKey()).path;
            write(childPath, copy(entry.getValue()));
            changed.add(childPath);
        }
        for (Map.Entry<Query, ValueEventListener> registration : listening) {
            for (List<String> childPath : changed) {
                if (related(registration.getKey().path, childPath)) {
                    deliver(registration.getKey(), registration.getValue());
                    break;
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** A copy of the value at path, or null when nothing is there. */
    Object read(List<String> path) {
        return copy(valueAt(root, path));
    }

    /** The value below node at path, or null when nothing is there. */
    static Object valueAt(Object node, List<String> path) {
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private void write(List<String> path, Object value) {
        Map<String, Object> node = root;
        for (String segment : path.subList(0, path.size() - 1)) {
            Object next = node.get(segment);
            if (!(next instanceof Map)) {
                next = new TreeMap<String, Object>();
                node.put(segment, next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, value);
        }
    }

    void deliver(Query query, ValueEventListener listener) {
        final DataSnapshot snapshot = query.snapshot();
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static boolean related(List<String> a, List<String> b) {
        int common = Math.min(a.size(), b.size());
        return a.subList(0, common).equals(b.subList(0, common));
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return copy;
    }
}
