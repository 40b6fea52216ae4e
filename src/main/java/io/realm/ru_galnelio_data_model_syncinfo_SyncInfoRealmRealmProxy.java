/*
 * Maps SyncInfoRealm objects onto rows of a Realm table with the columns cityId (primary key,
 * string), timestamp (integer) and errorMessage (nullable string). A managed proxy reads and
 * writes its row through a ProxyState that realm$injectObjectContext fills from the thread's
 * RealmObjectContext, using the column keys held in SyncInfoRealmColumnInfo. Static methods copy
 * unmanaged objects in (insert, insertOrUpdate, copy, copyOrUpdate, update), build objects from
 * JSON, and make detached copies; all of them look rows up by cityId. Callers must set the
 * RealmObjectContext before constructing a proxy and clear it afterwards, as newProxyInstance and
 * copyOrUpdate do.
 */
package io.realm;

import android.annotation.TargetApi;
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

import ru.galnelio.data.model.syncinfo.SyncInfoRealm;

import unnamed.StringBuilderUtils;
import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * Managed subclass of SyncInfoRealm: every getter and setter is overridden so that values go to
 * and from the bound table row instead of plain Java fields.
 */
public class ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy extends SyncInfoRealm
    implements RealmObjectProxy {

    /**
     * Column keys for this proxy's table, taken from the object context at injection and used by
     * every getter and setter.
     */
    private SyncInfoRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, row, default-value flag and excluded fields for this proxy; it stays null
     * until realm$injectObjectContext runs.
     */
    private ProxyState<SyncInfoRealm> proxyState;
    /**
     * Exposes the table's internal class name as a constant.
     */
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SyncInfoRealm";
    }



    /**
     * proxyState must already have been set before this line runs, otherwise it throws
     * NullPointerException; after it, setters no longer count as being under construction.
     */
    public ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row and column info held in the thread's current object
     * context; once proxyState is set, later calls return early so the binding happens at most
     * once.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled with set(...) just before construction; this method
        // only reads it and leaves clearing it to the caller.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SyncInfoRealmColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }



    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityId() {
        // checkIfValid runs first so a read on a closed Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIdColKey);
    }

    /**
     * cityId is the primary key, so it can only be given when the row is created, never through
     * this setter.
     */
    @Override
    public void realmSet$cityId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Outside construction any call, even with the current value, ends in a RealmException
        // once the Realm passes its validity check.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'cityId' cannot be changed after object was created.");
    }



    @Override
    @SuppressWarnings("cast")
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.errorMessageColKey);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        // During construction the value is written only when the context accepts default values,
        // and then through the table with the default flag set; otherwise it is dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.errorMessageColKey, row.getObjectKey(),  value, true);
            return;
        }

        // Outside construction a null clears the column, since errorMessage is the nullable
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errorMessageColKey,  value);
    }



    @Override
    @SuppressWarnings("cast")
    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    @Override
    public void realmSet$timestamp(long value) {
        // Same construction rule as errorMessage, but there is no null branch because timestamp is
        // a primitive long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey,  value);
    }



    public static String getSimpleClassName() {
        return "SyncInfoRealm";
    }

    /**
     * Writes one object as a new row and returns its row key; a cityId that already has a row
     * raises a duplicate-primary-key error rather than updating.
     */
    public static long insert(Realm realm, SyncInfoRealm object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in a Realm with the same path is not written again; its key
        // comes from StoreHelpers.getObjectKey2.
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return StoreHelpers.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SyncInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoRealmColumnInfo columnInfo = (SyncInfoRealmColumnInfo) realm.getSchema().getColumnInfo(SyncInfoRealm.class);
        long pkColumnKey = columnInfo.cityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$cityId();
        // With a null cityId no lookup is done and rowIndex stays NO_MATCH, so a row is created
        // with a null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its other columns are written, mapping it to the row key.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        // A null errorMessage is skipped, leaving whatever value the newly created row holds for
        // that column.
        String realmGet$errorMessage = object.realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: table, native pointer and column info are fetched once and reused for
     * every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoRealmColumnInfo columnInfo = (SyncInfoRealmColumnInfo) realm.getSchema().getColumnInfo(SyncInfoRealm.class);
        long pkColumnKey = columnInfo.cityIdColKey;
        SyncInfoRealm object = null;
        while (objects.hasNext()) {
            object = (SyncInfoRealm) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if(!cache.containsKey(object)) {
                // A live proxy from a Realm with the same path is only recorded in the cache with
                // its own row key and not copied.
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$cityId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
                String realmGet$errorMessage = object.realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same cityId is overwritten in place instead of
     * raising an error.
     */
    public static long insertOrUpdate(Realm realm, SyncInfoRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return StoreHelpers.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(SyncInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoRealmColumnInfo columnInfo = (SyncInfoRealmColumnInfo) realm.getSchema().getColumnInfo(SyncInfoRealm.class);
        long pkColumnKey = columnInfo.cityIdColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$cityId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Only a missing cityId row causes creation; a match reuses the row, so for example two
        // calls with cityId "a" both end on the same row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
        String realmGet$errorMessage = object.realmGet$errorMessage();
        // Unlike insert, a null errorMessage is written as an explicit null so an earlier value in
        // a reused row is cleared.
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-skip and same-Realm-proxy rules as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SyncInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        SyncInfoRealmColumnInfo columnInfo = (SyncInfoRealmColumnInfo) realm.getSchema().getColumnInfo(SyncInfoRealm.class);
        long pkColumnKey = columnInfo.cityIdColKey;
        SyncInfoRealm object = null;
        while (objects.hasNext()) {
            object = (SyncInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !io.realm.RealmObject.isFrozen(object) && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((io.realm.internal.RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = object.realmGet$cityId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, rowIndex, object.realmGet$timestamp(), false);
                String realmGet$errorMessage = object.realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged SyncInfoRealm from a managed one, using the cache so each source object
     * maps to one copy across a copy tree.
     */
    public static SyncInfoRealm createDetachedCopy(SyncInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or for null input there is no copy; for example currentDepth 2 with
        // maxDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncInfoRealm unmanagedObject;
        // The first visit creates the copy and records the depth at which it was made.
        if (cachedObject == null) {
            unmanagedObject = new SyncInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is returned as is, for
                // example cached at depth 1 and reached again at depth 3.
                return (SyncInfoRealm)cachedObject.object;
            } else {
                // Reached at a shallower depth than before, the cached copy is reused, its minimum
                // depth lowered and its fields written again below.
                unmanagedObject = (SyncInfoRealm)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is unmanaged, so these setters assign plain fields and the primary-key
        // restriction of the proxy setter does not apply.
        unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());
        unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
        unmanagedObject.realmSet$errorMessage(realmObject.realmGet$errorMessage());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every column value of newObject, then
     * returns realmObject itself.
     */
    public static SyncInfoRealm update(Realm realm, SyncInfoRealmColumnInfo columnInfo, SyncInfoRealm realmObject, SyncInfoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SyncInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.cityIdColKey, newObject.realmGet$cityId());
        builder.addInteger(columnInfo.timestampColKey, newObject.realmGet$timestamp());
        builder.addString(columnInfo.errorMessageColKey, newObject.realmGet$errorMessage());
        // The builder's values, including the unchanged cityId, are applied to the existing row
        // whose primary key matches.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a managed object from a JSONObject: with update true an existing row whose cityId
     * matches is reused, otherwise a new row is created; only keys present in the JSON are then
     * written.
     */
    public static SyncInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy obj = null;
        // The lookup runs only when updating and only for a non-null cityId.
        if (update) {
            Table table = realm.getTable(SyncInfoRealm.class);
            SyncInfoRealmColumnInfo columnInfo = (SyncInfoRealmColumnInfo) realm.getSchema().getColumnInfo(SyncInfoRealm.class);
            long pkColumnKey = columnInfo.cityIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("cityId")) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("cityId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is filled just for the proxy constructor to pick up, and cleared
                    // in finally even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SyncInfoRealm.class), false, Collections.<String> emptyList());
                    obj = new ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched; a cityId key is then mandatory even if
        // its value is null.
        if (obj == null) {
            if (!json.has("cityId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cityId'.");
            }
            // A JSON null cityId creates a row with a null primary key; otherwise the string value
            // becomes the key.
            if (json.isNull("cityId")) {
                obj = (ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy) realm.createObjectInternal(SyncInfoRealm.class, null, true, excludeFields);
            } else {
                obj = (ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy) realm.createObjectInternal(SyncInfoRealm.class, json.getString("cityId"), true, excludeFields);
            }
        }
        // An absent timestamp key leaves the column as is, while an explicit null is rejected
        // because the column holds a primitive long.
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                obj.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        // errorMessage accepts an explicit null, which clears the column.
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                obj.realmSet$errorMessage(null);
            } else {
                obj.realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged SyncInfoRealm and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same cityId is updated.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static SyncInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SyncInfoRealm obj = new SyncInfoRealm();
        // Tracks whether the key was seen at all, since a null cityId is allowed but a missing one
        // is not.
        boolean hasCityId = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cityId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cityId(null);
                }
                hasCityId = true;
            } else if (name.equals("timestamp")) {
                // For a null timestamp the exception returned by ValueHelpers.errorAfterSkip is
                // thrown.
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    obj.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$errorMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$errorMessage(null);
                }
            } else {
                // Unknown names are skipped so that extra JSON fields do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so key order in the stream does not matter.
        if (!hasCityId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cityId'.");
        }
        // Storing happens only after all fields are set on the unmanaged object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed object for the given object: the object itself if already managed here, a
     * cached result, an updated existing row, or a new copy.
     */
    public static SyncInfoRealm copyOrUpdate(Realm realm, SyncInfoRealmColumnInfo columnInfo, SyncInfoRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and unmanaged objects skip the thread and path checks.
            if (!RealmObject.isFrozen(object) && proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm and is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the result already produced for this source object during the same
        // copy operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncInfoRealm) cachedRealmObject;
        }

        ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update requested, a row with the same cityId decides the path: a match leads to
        // update, no match falls back to copy.
        if (canUpdate) {
            Table table = realm.getTable(SyncInfoRealm.class);
            long pkColumnKey = columnInfo.cityIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, object.realmGet$cityId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The new proxy for the matched row is cached before update runs, so later
                    // references to the same source resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the original update flag even after canUpdate was set false.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all three column values of newObject and returns a proxy bound to
     * it, or the cached proxy if this object was already copied.
     */
    public static SyncInfoRealm copy(Realm realm, SyncInfoRealmColumnInfo columnInfo, SyncInfoRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SyncInfoRealm) cachedRealmObject;
        }

        Table table = realm.getTable(SyncInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.cityIdColKey, newObject.realmGet$cityId());
        builder.addInteger(columnInfo.timestampColKey, newObject.realmGet$timestamp());
        builder.addString(columnInfo.errorMessageColKey, newObject.realmGet$errorMessage());

        // The object builder creates the row with all staged values in one step.
        Row row = builder.createNewObject();
        ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a proxy bound to the given row, filling the object context for the constructor and
     * clearing it right after.
     */
    public static ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SyncInfoRealm.class), false, Collections.<String>emptyList());
        ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy obj = new ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy();
        // The context is cleared once the proxy is built so it does not carry over to the next
        // proxy made on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the schema built once when the class is initialized.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static SyncInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SyncInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Exposes the proxy state so the static methods can read another object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives only this fixed text and reads no columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncInfoRealm = proxy[");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errorMessage:");
        // Output begins like SyncInfoRealm = proxy[{cityId:42},{timestamp:1000},{errorMessage: and
        // a null errorMessage is shown as the text null.
        return StringBuilderUtils.appendAndBuild(stringBuilder, realmGet$errorMessage() != null ? realmGet$errorMessage() : "null", "}]");
    }

    /**
     * Hash is built from the Realm path, the table name and the row key, the same identity that
     * equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long currentRow = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; a null path or table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; for example key 5
        // gives 5, and key 2^32 gives 1.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row in the same table of a Realm with
     * the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy aSyncInfoRealm = (ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy)o;

        BaseRealm otherRealm = aSyncInfoRealm.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different Realm versions are unequal even on the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aSyncInfoRealm.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Row keys are compared last, after the Realm and table checks.
        if (proxyState.getRow$realm().getObjectKey() != aSyncInfoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The counts give three persisted properties and no computed ones, which must match the
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SyncInfoRealm", false, 3, 0);
        // The flags mark cityId as the primary key; errorMessage is the only one of the three not
        // flagged as required, which fits its setters accepting null.
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "errorMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Holds the table column key for each field, looked up by name in the schema.
     */
    public static final class SyncInfoRealmColumnInfo extends ColumnInfo {

        /**
         * Column keys read by the getters, setters and static methods of the proxy.
         */
        long cityIdColKey;
        long timestampColKey;
        long errorMessageColKey;


        public SyncInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for three columns, one per field registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SyncInfoRealm");
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.errorMessageColKey = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
        }

        /**
         * Copies another SyncInfoRealmColumnInfo; rawSrc must be of this type or the cast in copy
         * throws ClassCastException.
         */
        public SyncInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new SyncInfoRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all three column keys from source to destination; both arguments must be
         * SyncInfoRealmColumnInfo.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SyncInfoRealmColumnInfo src = (SyncInfoRealmColumnInfo) rawSrc;
            final SyncInfoRealmColumnInfo dst = (SyncInfoRealmColumnInfo) rawDst;
            dst.cityIdColKey = src.cityIdColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.errorMessageColKey = src.errorMessageColKey;
        }
    }
}
