/*
 * Stand-in for the Firebase Realtime Database query (see FirebaseDatabase): a node of the
 * in-process tree, its children ordered by one child's value and cut to the last n.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.limitToLast = limitToLast;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, limitToLast);
    }

    /**
     * A limit of zero means no limit here, where Firebase throws for any limit below one.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, orderByChild, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener);
        return listener;
    }

    /** Delivers the current value once; the listener is not kept. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(this, listener);
    }

    /**
     * Drops this listener from every query, where Firebase removes it from this query only.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.stopListening(listener);
    }

    /** The node's value now, with its children in this query's order. */
    DataSnapshot snapshot() {
        DatabaseReference ref = new DatabaseReference(database, path);
        Object value = database.read(path);
        if (!(value instanceof Map) || (orderByChild == null && limitToLast == 0)) {
            return new DataSnapshot(ref, value);
        }
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderByChild != null) {
            // Ties fall to plain string order of keys, where Firebase puts integer keys first,
            // numerically.
            children.sort(Comparator.comparing((Map.Entry<String, Object> child) -> orderValue(child.getValue()), Query::compareValues)
                    .thenComparing(Map.Entry::getKey));
        }
        if (limitToLast > 0 && children.size() > limitToLast) {
            children = children.subList(children.size() - limitToLast, children.size());
        }
        Map<String, Object> ordered = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            ordered.put(child.getKey(), child.getValue());
        }
        return new DataSnapshot(ref, ordered);
    }

    private Object orderValue(Object child) {
        // A nested path such as a/b is not followed, so it orders as missing.
        return child instanceof Map ? ((Map<?, ?>) child).get(orderByChild) : null;
    }

    /** Missing values first, then false, true, numbers, strings, and nodes last. */
    private static int compareValues(Object a, Object b) {
        int byKind = Integer.compare(kind(a), kind(b));
        if (byKind != 0) {
            return byKind;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int kind(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof Number) {
            return 2;
        }
        return value instanceof String ? 3 : 4;
    }
}
