/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.components;

/** A component key: a type and an optional qualifier annotation. */
public final class Qualified<T> {
    private final Class<?> qualifier;
    private final Class<T> type;

    private Qualified(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static <T> Qualified<T> unqualified(Class<T> type) { return new Qualified<>(null, type); }

    public Class<T> getType() { return type; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Qualified)) return false;
        Qualified<?> q = (Qualified<?>) o;
        return type.equals(q.type) && (qualifier == null ? q.qualifier == null : qualifier.equals(q.qualifier));
    }

    @Override
    public int hashCode() { return type.hashCode() * 31 + (qualifier == null ? 0 : qualifier.hashCode()); }
}
