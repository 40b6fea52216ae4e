/* Stand-in for Realm: the schema of a Realm. The stand-in reads model classes by reflection; the column info that the generated proxies ask of it belongs to the native engine. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeEngine;

public class RealmSchema {

    RealmSchema() {
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw NativeEngine.unavailable();
    }
}
