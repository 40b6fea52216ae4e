/* Stand-in for Realm: one row of a native table, as the generated proxies read and write it. The stand-in keeps model objects instead of rows, so nothing creates one. */
package io.realm.internal;

public interface Row {
    long getObjectKey();

    Table getTable();

    boolean isNull(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    double getDouble(long columnKey);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setDouble(long columnKey, double value);

    void setNull(long columnKey);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
