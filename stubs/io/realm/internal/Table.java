/* Stand-in for Realm: a native table, as the generated proxies name it. The stand-in keeps model objects instead of rows (see io.realm.Realm), so no Table is ever made and each member says so. */
package io.realm.internal;

public class Table {
    public static final long NO_MATCH = -1;

    private Table() {
    }

    /**
     * Realm's Table answers from its native table here; in this stub every member from here down
     * except throwDuplicatePrimaryKeyException throws the UnsupportedOperationException from
     * NativeEngine.unavailable().
     */
    public String getName() {
        throw NativeEngine.unavailable();
    }

    public long getNativePtr() {
        throw NativeEngine.unavailable();
    }

    public Row getUncheckedRow(long objectKey) {
        throw NativeEngine.unavailable();
    }

    public long findFirstLong(long columnKey, long value) {
        throw NativeEngine.unavailable();
    }

    public long findFirstString(long columnKey, String value) {
        throw NativeEngine.unavailable();
    }

    public long findFirstNull(long columnKey) {
        throw NativeEngine.unavailable();
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new io.realm.exceptions.RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    public static long nativeFindFirstInt(long nativeTablePtr, long columnKey, long value) {
        throw NativeEngine.unavailable();
    }

    public static long nativeFindFirstString(long nativeTablePtr, long columnKey, String value) {
        throw NativeEngine.unavailable();
    }

    public static long nativeFindFirstNull(long nativeTablePtr, long columnKey) {
        throw NativeEngine.unavailable();
    }

    public static void nativeSetString(long nativeTablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void nativeSetLong(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void nativeSetBoolean(long nativeTablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void nativeSetDouble(long nativeTablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnKey, long objectKey, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void nativeSetLink(long nativeTablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        throw NativeEngine.unavailable();
    }

    public static void nativeNullifyLink(long nativeTablePtr, long columnKey, long objectKey) {
        throw NativeEngine.unavailable();
    }
}
