/* Stand-in for Realm: creation of native rows, as the generated proxies name it; the stand-in keeps model objects instead (see io.realm.Realm). */
package io.realm.internal;

public final class OsObject {
    private OsObject() {
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnKey, Object primaryKeyValue) {
        throw NativeEngine.unavailable();
    }
}
