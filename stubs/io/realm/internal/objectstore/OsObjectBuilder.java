/* Stand-in for Realm: the native builder of a new or updated row, as the generated proxies name it; the stand-in keeps model objects instead (see io.realm.Realm). */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.NativeEngine;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Set;

public class OsObjectBuilder {

    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        throw NativeEngine.unavailable();
    }

    public void addString(long columnKey, String value) {
        throw NativeEngine.unavailable();
    }

    public void addInteger(long columnKey, Number value) {
        throw NativeEngine.unavailable();
    }

    public void addInteger(long columnKey, long value) {
        throw NativeEngine.unavailable();
    }

    public void addBoolean(long columnKey, Boolean value) {
        throw NativeEngine.unavailable();
    }

    public void addDouble(long columnKey, Double value) {
        throw NativeEngine.unavailable();
    }

    public void addNull(long columnKey) {
        throw NativeEngine.unavailable();
    }

    public void addObject(long columnKey, Object value) {
        throw NativeEngine.unavailable();
    }

    public Row createNewObject() {
        throw NativeEngine.unavailable();
    }

    public void updateExistingTopLevelObject() {
        throw NativeEngine.unavailable();
    }
}
