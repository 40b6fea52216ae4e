/* Stand-in for Realm: the one answer of every member that would need Realm's native storage engine. */
package io.realm.internal;

/**
 * The stand-in keeps whole model objects in memory (see io.realm.Realm), so nothing it does reaches
 * the native tables and rows that the generated proxies were written against.
 */
public final class NativeEngine {
    private NativeEngine() {
    }

    public static UnsupportedOperationException unavailable() {
        return new UnsupportedOperationException(
                "Realm's native engine does not run on a JVM; the stand-in keeps model objects in memory");
    }
}
