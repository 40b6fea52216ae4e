/* Stand-in for Realm: the schema of a Realm. The stand-in reads model classes by reflection; the column info that the generated proxies ask of it belongs to the native engine. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeEngine;

public class RealmSchema {
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** Whether the store has ever held objects of the model class with this simple name. */
    public boolean contains(String className) {
        for (Class<?> c : realm.configuration.getModelClasses()) {
            if (c.getSimpleName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw NativeEngine.unavailable();
    }

    public ColumnInfo getColumnInfo(String className) {
        throw NativeEngine.unavailable();
    }
}
