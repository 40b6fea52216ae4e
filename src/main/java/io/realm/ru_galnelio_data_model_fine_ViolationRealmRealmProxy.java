/*
 * Maps the ViolationRealm model onto a Realm table: an instance of this subclass reads and writes
 * its seven fields directly in one table row, and the static helpers copy, update, insert or parse
 * unmanaged objects into that table. The string id is the primary key. copyOrUpdate, the JSON
 * entry points and insertOrUpdate look up a row by id and reuse it when found; copy always creates
 * a row, and insert throws on a duplicate id. Before a proxy is constructed, the thread-local
 * BaseRealm.objectContext must hold the realm, row and column info, because
 * realm$injectObjectContext copies them into proxyState; each construction site fills that context
 * and clears it afterwards. ViolationRealmColumnInfo holds the column keys that every accessor and
 * writer indexes by.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.fine.ViolationRealm;

import unnamed.StoreHelpers;

/**
 * Managed form of ViolationRealm: each getter and setter is overridden to go through proxyState's
 * row instead of plain Java fields, so values are always read from and written to the database.
 */
public class ru_galnelio_data_model_fine_ViolationRealmRealmProxy extends ViolationRealm implements RealmObjectProxy {

    /**
     * proxyState is already set when this body runs, so the object context must be filled before
     * calling new; otherwise the call below fails.
     */
    public ru_galnelio_data_model_fine_ViolationRealmRealmProxy() {
        // Ends the under-construction phase, in which setters only write defaults and realmSet$id
        // is silently ignored; from here on, setters write normally and changing id throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Always creates a new row from all seven fields of newObject, with no primary-key lookup; the
     * update argument is not read here. The cache maps each source object to its managed copy, so
     * a source reached twice within one operation yields a single row.
     */
    public static ViolationRealm copy(Realm realm, ViolationRealmColumnInfo columnInfo, ViolationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier copy instead of creating a
        // second row with the same id.
        RealmObjectProxy existingObject = cache.get(newObject);
        if (existingObject != null) {
            return (ViolationRealm) existingObject;
        }

        Table table = realm.getTable(ViolationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addInteger(columnInfo.startColKey, newObject.realmGet$start());
        builder.addInteger(columnInfo.endColKey, newObject.realmGet$end());
        builder.addString(columnInfo.placeColKey, newObject.realmGet$place());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());

        // Create the underlying object and cache it
        ru_galnelio_data_model_fine_ViolationRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached only after the row exists, so a failure in createNewObject leaves no entry
        // pointing at a missing row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Decides between reusing the input, updating an existing row or copying into a new row. A
     * live object from the same Realm file is returned as is, and one from another thread is
     * rejected. A frozen object skips these checks and is treated like unmanaged input, so its
     * values are copied.
     */
    public static ViolationRealm copyOrUpdate(Realm realm, ViolationRealmColumnInfo columnInfo, ViolationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing threadId stops a live object owned by another thread's Realm instance
                // from being read here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored here, so nothing
                // is written; a managed object from a different file falls through and is copied
                // by value.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The thread-local context is fetched up front because the update path below must fill it
        // before constructing a proxy for the found row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ViolationRealm) cachedRealmObject;
        }

        ViolationRealm realmObject = null;
        boolean canUpdate = update;
        // With update, the row is found by id, and a null id is matched with findFirstNull. If no
        // row matches, canUpdate drops to false and the object is copied into a new row instead.
        // For example, id "v1" with no matching row goes to copy, while a match goes to update.
        if (canUpdate) {
            Table table = realm.getTable(ViolationRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_galnelio_data_model_fine_ViolationRealmRealmProxy();
                    // The proxy is cached before update writes fields, so a later encounter of the
                    // same source in this operation resolves to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally keeps a stale row and realm from leaking to the next
                    // proxy built on this thread, even if construction throws.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update overwrites the found row with the input's values and returns the proxy
            // created above.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Wraps an existing row in a new proxy, taking the column info from the realm's schema. The
     * context is filled just before construction and cleared right after, because the proxy reads
     * it while being built.
     */
    public static ru_galnelio_data_model_fine_ViolationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ViolationRealm.class), false, Collections.<String>emptyList());
        ru_galnelio_data_model_fine_ViolationRealmRealmProxy proxyObject = new ru_galnelio_data_model_fine_ViolationRealmRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Builds an unmanaged ViolationRealm holding the current values of a managed object. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth. The input must be a
     * managed proxy, because the cast below requires it. The cache stores the shallowest depth at
     * which each source was seen.
     */
    public static ViolationRealm createDetachedCopy(ViolationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ViolationRealm unmanagedObject;
        // First visit: the new unmanaged object is cached with its depth before the fields are
        // filled.
        if (cachedObject == null) {
            unmanagedObject = new ViolationRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A repeat visit at the same or greater depth reuses the cached copy. A shallower
            // visit refills it and lowers minDepth. For example, after a first visit at depth 2, a
            // visit at depth 1 refills the copy and sets minDepth to 1, and a later visit at depth
            // 3 returns the cached object.
            if (currentDepth >= cachedObject.minDepth){
                return (ViolationRealm)cachedObject.object;
            }
            unmanagedObject = (ViolationRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Copy of all fields

        ViolationRealm proxyRealmSource = realmObject;
        Realm proxyRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the live row, so the copy holds the values as of this call and does
        // not track later changes.
        unmanagedObject.realmSet$id(proxyRealmSource.realmGet$id());
        unmanagedObject.realmSet$date(proxyRealmSource.realmGet$date());
        unmanagedObject.realmSet$start(proxyRealmSource.realmGet$start());
        unmanagedObject.realmSet$end(proxyRealmSource.realmGet$end());
        unmanagedObject.realmSet$place(proxyRealmSource.realmGet$place());
        unmanagedObject.realmSet$longitude(proxyRealmSource.realmGet$longitude());
        unmanagedObject.realmSet$latitude(proxyRealmSource.realmGet$latitude());

        return unmanagedObject;
    }

    /**
     * Writes every field of newObject, nulls included, into the existing row whose primary key the
     * builder carries, then returns realmObject, the proxy that copyOrUpdate made for that row.
     * The id is written again with the same value, which keeps the key unchanged.
     */
    public static ViolationRealm update(Realm realm, ViolationRealmColumnInfo columnInfo, ViolationRealm realmObject, ViolationRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ViolationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addInteger(columnInfo.startColKey, newObject.realmGet$start());
        builder.addInteger(columnInfo.endColKey, newObject.realmGet$end());
        builder.addString(columnInfo.placeColKey, newObject.realmGet$place());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());

        // Matches the existing row through the id added above; all seven columns are replaced by
        // newObject's values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints a fixed marker instead of reading
        // the row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are printed in schema order, with null shown as the text null. For example, id
        // "a1" with every other field empty gives ViolationRealm =
        // proxy[{id:a1},{date:null},{start:null},{end:null},{place:null},{longitude:null},{latitude:null}].
        StringBuilder stringBuilder = new StringBuilder("ViolationRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start() != null ? realmGet$start() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end() != null ? realmGet$end() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{place:");
        stringBuilder.append(realmGet$place() != null ? realmGet$place() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude() != null ? realmGet$longitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude() != null ? realmGet$latitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes row identity rather than field values: realm file path, table name and object key.
     * Objects that equals treats as the same therefore hash alike, and the hash stays stable when
     * field values change.
     */
    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XORing its high and low halves. For example,
        // key 5 gives 5, and key 4294967297 (high word 1, low word 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class and the same file path, frozen
     * state, database version, table and object key, so this compares row identity and never field
     * contents.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a plain unmanaged ViolationRealm is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ru_galnelio_data_model_fine_ViolationRealmRealmProxy aViolationRealm = (ru_galnelio_data_model_fine_ViolationRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aViolationRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live object of the same row are unequal, as are two frozen
        // snapshots taken at different versions (checked next).
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          return false;
        }

        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aViolationRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With the same file, version and table, the object key alone identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aViolationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 7 matches the seven persisted properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ViolationRealm", false, 7, 0);
        // id is the only property whose first flag is set, matching its use as the primary key
        // throughout this class. The other flags are false for all seven, and every accessor below
        // accepts null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "end", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "place", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the schema of an opened Realm, because keys differ
     * between files while names do not.
     */
    public static ViolationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ViolationRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ViolationRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant, the same string used in the schema
     * and in the column lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ViolationRealm";
    }

    /**
     * Creates or updates one row from a JSON object and returns its managed proxy. Only keys
     * present in the JSON are written: on a reused row, absent keys keep their stored values, and
     * on a new row they keep whatever creation left. getLong and getDouble throw JSONException for
     * values that cannot be read as numbers.
     */
    @SuppressWarnings("cast")
    public static ViolationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        ru_galnelio_data_model_fine_ViolationRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ViolationRealm.class);
            long pkColumnKey = ((ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class)).idColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so with update a JSON object
            // without id is matched against a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Same context handshake as copyOrUpdate: the found row is bound to a new
                    // proxy and the context is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ViolationRealm.class), false, Collections.<String>emptyList());
                    obj = new ru_galnelio_data_model_fine_ViolationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached without update, or when no row matched. Creating a row requires the id key to be
        // present, though its value may be null.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The primary key is given at row creation because realmSet$id rejects changes on
                // a finished proxy.
                obj = (ru_galnelio_data_model_fine_ViolationRealmRealmProxy) realm.createObjectInternal(ViolationRealm.class, null, true, excludeFields);
            } else {
                obj = (ru_galnelio_data_model_fine_ViolationRealmRealmProxy) realm.createObjectInternal(ViolationRealm.class, json.getString("id"), true, excludeFields);
            }
        }
        if (json.has("date")) {
            // An explicit JSON null clears the column, which differs from leaving the key out.
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date(json.getLong("date"));
            }
        }
        if (json.has("start")) {
            if (json.isNull("start")) {
                obj.realmSet$start(null);
            } else {
                obj.realmSet$start(json.getLong("start"));
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                obj.realmSet$end(null);
            } else {
                obj.realmSet$end(json.getLong("end"));
            }
        }
        if (json.has("place")) {
            if (json.isNull("place")) {
                obj.realmSet$place(null);
            } else {
                obj.realmSet$place(json.getString("place"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                obj.realmSet$longitude(null);
            } else {
                obj.realmSet$longitude(json.getDouble("longitude"));
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                obj.realmSet$latitude(null);
            } else {
                obj.realmSet$latitude(json.getDouble("latitude"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ViolationRealm, ignoring unknown names, then
     * stores it with copyToRealmOrUpdate, so an existing row with the same id is overwritten by
     * every field, including ones missing from the JSON, which become null.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ViolationRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ViolationRealm obj = new ViolationRealm();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue; otherwise the reader stays on it
                // and the next nextName fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    obj.realmSet$id(reader.nextString());
                }
                // An explicit null id still counts as present, so it passes the check below and is
                // stored under a null key.
                foundPrimaryKey = true;
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else {
                    obj.realmSet$date(reader.nextLong());
                }
            } else if (name.equals("start")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$start(null);
                } else {
                    obj.realmSet$start(reader.nextLong());
                }
            } else if (name.equals("end")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$end(null);
                } else {
                    obj.realmSet$end(reader.nextLong());
                }
            } else if (name.equals("place")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$place(null);
                } else {
                    obj.realmSet$place(reader.nextString());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$longitude(null);
                } else {
                    obj.realmSet$longitude(reader.nextDouble());
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$latitude(null);
                } else {
                    obj.realmSet$latitude(reader.nextDouble());
                }
            } else {
                // Unknown names have their values skipped, nested structures included, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object is consumed, so a missing id is reported
        // after the reader has already read past the object.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Writes one object straight into the table without building a proxy and returns the new row's
     * key. A live object already stored in this Realm file returns its existing key, and nothing
     * is written. An id that already exists throws instead of overwriting.
     */
    public static long insert(Realm realm, ViolationRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(objectProxy);
            }
        }
        Table table = realm.getTable(ViolationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ViolationRealmColumnInfo columnInfo = (ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        // Starts at NO_MATCH, and the lookup replaces it; a null id is searched with
        // nativeFindFirstNull because string search cannot match null.
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key at once, so the primary-key column is never left
            // empty on a new row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes so that callers working with the cache can map this
        // object to its row key.
        cache.put(object, rowIndex);
        Number realmGetter$date = object.realmGet$date();
        // Null values are skipped instead of written, leaving the newly created row's column as it
        // was when the row was created; only insertOrUpdate writes nulls explicitly.
        if (realmGetter$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGetter$date.longValue(), false);
        }
        Number realmGetter$start = object.realmGet$start();
        if (realmGetter$start != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, realmGetter$start.longValue(), false);
        }
        Number realmGetter$end = object.realmGet$end();
        if (realmGetter$end != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, realmGetter$end.longValue(), false);
        }
        String realmGetter$place = object.realmGet$place();
        if (realmGetter$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, rowIndex, realmGetter$place, false);
        }
        Double realmGetter$longitude = object.realmGet$longitude();
        if (realmGetter$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGetter$longitude, false);
        }
        Double realmGetter$latitude = object.realmGet$latitude();
        if (realmGetter$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGetter$latitude, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table pointer and column keys are fetched once for the whole
     * iterator. Each element is cast to ViolationRealm, so another model type in the iterator
     * throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ViolationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ViolationRealmColumnInfo columnInfo = (ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ViolationRealm object = null;
        while (objects.hasNext()) {
            object = (ViolationRealm) objects.next();
            // An object already handled in this batch is skipped. The same instance listed twice
            // is therefore written once instead of hitting the duplicate-key exception.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // Objects stored in this Realm file are recorded with their existing object key
                // and left unchanged.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // A different instance carrying an id already in the table aborts the batch here;
                // rows written earlier in the loop are not undone by this method.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGetter$date = object.realmGet$date();
            if (realmGetter$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGetter$date.longValue(), false);
            }
            Number realmGetter$start = object.realmGet$start();
            if (realmGetter$start != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, realmGetter$start.longValue(), false);
            }
            Number realmGetter$end = object.realmGet$end();
            if (realmGetter$end != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, realmGetter$end.longValue(), false);
            }
            String realmGetter$place = object.realmGet$place();
            if (realmGetter$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, rowIndex, realmGetter$place, false);
            }
            Double realmGetter$longitude = object.realmGet$longitude();
            if (realmGetter$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGetter$longitude, false);
            }
            Double realmGetter$latitude = object.realmGet$latitude();
            if (realmGetter$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGetter$latitude, false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of rejected. Every column is then
     * written, with nulls stored as nulls, so the row ends up mirroring the object. For example, a
     * row with place "X" and an object whose place is null ends with place null.
     */
    public static long insertOrUpdate(Realm realm, ViolationRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(objectProxy);
            }
        }
        Table table = realm.getTable(ViolationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ViolationRealmColumnInfo columnInfo = (ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
        }
        // Only a missing id creates a row; an existing row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGetter$date = object.realmGet$date();
        if (realmGetter$date != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGetter$date.longValue(), false);
        } else {
            // An explicit null is needed here because a reused row may still hold an older value
            // that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
        }
        Number realmGetter$start = object.realmGet$start();
        if (realmGetter$start != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, realmGetter$start.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, rowIndex, false);
        }
        Number realmGetter$end = object.realmGet$end();
        if (realmGetter$end != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, realmGetter$end.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endColKey, rowIndex, false);
        }
        String realmGetter$place = object.realmGet$place();
        if (realmGetter$place != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, rowIndex, realmGetter$place, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.placeColKey, rowIndex, false);
        }
        Double realmGetter$longitude = object.realmGet$longitude();
        if (realmGetter$longitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGetter$longitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
        }
        Double realmGetter$latitude = object.realmGet$latitude();
        if (realmGetter$latitude != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGetter$latitude, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same per-object steps. It shares insert's cache and
     * same-Realm skipping but never throws on an existing id.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ViolationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ViolationRealmColumnInfo columnInfo = (ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ViolationRealm object = null;
        while (objects.hasNext()) {
            object = (ViolationRealm) objects.next();
            // The cache check makes a repeated instance cost nothing. A different instance with
            // the same id is written again, so the last one in the iterator decides the stored
            // values.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Number realmGetter$date = object.realmGet$date();
            if (realmGetter$date != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, realmGetter$date.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, rowIndex, false);
            }
            Number realmGetter$start = object.realmGet$start();
            if (realmGetter$start != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, realmGetter$start.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startColKey, rowIndex, false);
            }
            Number realmGetter$end = object.realmGet$end();
            if (realmGetter$end != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, realmGetter$end.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.endColKey, rowIndex, false);
            }
            String realmGetter$place = object.realmGet$place();
            if (realmGetter$place != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.placeColKey, rowIndex, realmGetter$place, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.placeColKey, rowIndex, false);
            }
            Double realmGetter$longitude = object.realmGet$longitude();
            if (realmGetter$longitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, realmGetter$longitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.longitudeColKey, rowIndex, false);
            }
            Double realmGetter$latitude = object.realmGet$latitude();
            if (realmGetter$latitude != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, realmGetter$latitude, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latitudeColKey, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Binds this proxy to the realm, row, column info and construction options held in the
     * thread-local context. The early return keeps a proxy that is already bound from being
     * rebound to whatever the context holds later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from the context, so every accessor uses keys that match this realm's
        // file.
        this.columnInfo = (ViolationRealmColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<ViolationRealm>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // The accept-default flag decides whether setters called during construction write their
        // values or ignore them.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // Validates the Realm before touching the row, so a closed Realm or a call from the wrong
        // thread fails here instead of reading a dead row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    /**
     * The id is fixed at row creation. During construction any value is ignored, and afterwards
     * every call throws, even with the current value.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is set when the object is created
            return;
        }

        // The validity check comes first, so a closed Realm reports that error rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public Long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check comes first, so an empty column is returned as null instead of a number.
        if (proxyState.getRow$realm().isNull(columnInfo.dateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    /**
     * During construction, the value is written through the table with the default flag set, and
     * only if the context allowed default values; otherwise it is ignored. After construction, the
     * Realm is validated and the value is written to the row, with null clearing the column.
     */
    @Override
    public void realmSet$date(Long value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, field initializers that run during
            // construction leave the row untouched, so values set at creation are not overwritten.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.dateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.dateColKey, value);
    }

    /**
     * Same null-aware read as realmGet$date, on the start column.
     */
    @Override
    public Long realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.startColKey);
    }

    /**
     * Same construction and null rules as realmSet$date, applied to the start column.
     */
    @Override
    public void realmSet$start(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.startColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.startColKey, value);
    }

    /**
     * Same null-aware read as realmGet$date, on the end column.
     */
    @Override
    public Long realmGet$end() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.endColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.endColKey);
    }

    /**
     * Same construction and null rules as realmSet$date, applied to the end column.
     */
    @Override
    public void realmSet$end(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.endColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.endColKey, value);
    }

    /**
     * The string read returns null for an empty column directly, so no separate isNull check is
     * needed.
     */
    @Override
    public String realmGet$place() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.placeColKey);
    }

    /**
     * Same rules as realmSet$date, with string writes to the place column.
     */
    @Override
    public void realmSet$place(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.placeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.placeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.placeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.placeColKey, value);
    }

    /**
     * The null check is needed because the return type is a boxed Double that can be empty.
     */
    @Override
    public Double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.longitudeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Same rules as realmSet$date, with double writes to the longitude column.
     */
    @Override
    public void realmSet$longitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.longitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.longitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
    }

    /**
     * Same null-aware read as realmGet$longitude, on the latitude column.
     */
    @Override
    public Double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.latitudeColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * Same rules as realmSet$date, with double writes to the latitude column.
     */
    @Override
    public void realmSet$latitude(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.latitudeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.latitudeColKey);
            return;
        }
        proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
    }

    /**
     * Set by realm$injectObjectContext and read by every accessor to find its column.
     */
    private ViolationRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it then holds the realm, row and construction
     * flags for this proxy.
     */
    private ProxyState<ViolationRealm> proxyState;

    /**
     * Holds one column key per persisted field, resolved by name for a particular Realm file, and
     * lets them be copied into a new instance.
     */
    @SuppressWarnings("unused")
    public static final class ViolationRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long dateColKey;
        long startColKey;
        long endColKey;
        long placeColKey;
        long longitudeColKey;
        long latitudeColKey;

        public ViolationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the seven columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ViolationRealm");
            // Each call looks up the column by its internal name in this class's schema, records
            // the field-to-column mapping, and returns the key kept in the matching field.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
            this.endColKey = addColumnDetails("end", "end", objectSchemaInfo);
            this.placeColKey = addColumnDetails("place", "place", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the given mutability and then copies its seven
         * keys.
         */
        public ViolationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ViolationRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so passing column info of another class throws
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ViolationRealmColumnInfo src = (ViolationRealmColumnInfo) rawSrc;
            final ViolationRealmColumnInfo dst = (ViolationRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.dateColKey = src.dateColKey;
            dst.startColKey = src.startColKey;
            dst.endColKey = src.endColKey;
            dst.placeColKey = src.placeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.latitudeColKey = src.latitudeColKey;
        }
    }
}
