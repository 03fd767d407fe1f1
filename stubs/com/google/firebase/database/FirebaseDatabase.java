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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new TreeMap<>();
    private final List<Query> listenedQueries = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();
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
        listenedQueries.add(query);
        listeners.add(listener);
        deliver(query, listener);
    }

    /** Sets each listed child below path (a null value removes it) and leaves the others. */
    Task<Void> update(List<String> path, Map<String, Object> children) {
        List<List<String>> changed = new ArrayList<>();
        for (Map.Entry<String, Object> entry : children.entrySet()) {
            List<String> childPath = new ArrayList<>(path);
            childPath.addAll(Arrays.asList(entry.getKey().split("/")));
            write(childPath, copy(entry.getValue()));
            changed.add(childPath);
        }
        for (int i = 0; i < listeners.size(); i++) {
            for (List<String> childPath : changed) {
                if (related(listenedQueries.get(i).path, childPath)) {
                    deliver(listenedQueries.get(i), listeners.get(i));
                    break;
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** A copy of the value at path, or null when nothing is there. */
    Object read(List<String> path) {
        Object node = root;
        for (String segment : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return copy(node);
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

    private void deliver(Query query, ValueEventListener listener) {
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
