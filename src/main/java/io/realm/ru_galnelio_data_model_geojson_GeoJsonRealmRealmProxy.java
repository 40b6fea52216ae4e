/*
 * Connects the GeoJsonRealm model to a Realm instance. The static insert, copy, JSON and
 * detached-copy methods pass the object or JSON straight to the Realm instance, and the nested
 * column-info class resolves a column key by name for each of the ten persisted properties in the
 * schema. realm$injectObjectContext binds an instance to the realm, row, default-value flag and
 * excluded fields held in the current BaseRealm object context, and realmGet$proxyState exposes
 * that binding. The iterator overloads share one cache map with the single-object forms, so an
 * object already in the map is not stored again within one pass. The expected schema is built
 * once, during class initialisation.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.geojson.GeoJsonRealm;

/**
 * Proxy of GeoJsonRealm (keyed by primaryKey) for the mediator and the proxies that link to it.
 * Realm keeps GeoJsonRealm objects themselves in memory here, so the operations hand the object to
 * the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy extends GeoJsonRealm
    implements RealmObjectProxy {

    /**
     * Set only by realm$injectObjectContext, from the object context's column info.
     */
    private GeoJsonRealmColumnInfo columnInfo;
    /**
     * Null until injection; once it is non-null, a later injection returns early.
     */
    private ProxyState<GeoJsonRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * Same string as the class name given to the schema builder and returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "GeoJsonRealm";
    }

    public ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection runs once per instance: a proxy that already has state keeps its first realm
        // and row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold column info of this class; any other ColumnInfo subtype fails this
        // cast with ClassCastException.
        this.columnInfo = (GeoJsonRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "GeoJsonRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, GeoJsonRealm object, Map<RealmModel, Long> cache) {
        // Passing false is the only difference from insertOrUpdate below; the realm returns the
        // key that is then cached.
        long key = realm.insertForKey(object, false);
        // The cached key lets the iterator overloads skip this object if it appears again.
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // An element of another model class fails this cast and ends the loop, after the
            // earlier elements were already passed on.
            GeoJsonRealm object = (GeoJsonRealm) objects.next();
            // Objects already in the cache are skipped; for an iterator yielding A, B, A, only A
            // and B are inserted.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose primaryKey is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, GeoJsonRealm object, Map<RealmModel, Long> cache) {
        // Passes true where insert passes false; the caching is the same.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            GeoJsonRealm object = (GeoJsonRealm) objects.next();
            // As in the insert loop, an object seen earlier in this cache is not passed on twice.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static GeoJsonRealm createDetachedCopy(GeoJsonRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check comes first: with currentDepth 3 and maxDepth 2 the result is null
        // without reading the cache.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only at its own depth or deeper; one cached at minDepth 1 serves
        // depth 2 but not depth 0, which needs more link levels than that copy has.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (GeoJsonRealm) cachedObject.object;
        }
        // The remaining link budget is maxDepth minus currentDepth, for example 5 - 2 = 3 levels.
        GeoJsonRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // This entry replaces any older one, so later calls at this depth or deeper reuse the new
        // copy.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static GeoJsonRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // update selects createOrUpdateObjectFromJson, otherwise createObjectFromJson; a
        // JSONException from either propagates.
        return update ? realm.createOrUpdateObjectFromJson(GeoJsonRealm.class, json) : realm.createObjectFromJson(GeoJsonRealm.class, json);
    }

    public static GeoJsonRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream form has no update mode, and an IOException from the reader propagates.
        return realm.createFromJsonReader(GeoJsonRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static GeoJsonRealm copyOrUpdate(Realm realm, GeoJsonRealmColumnInfo columnInfo, GeoJsonRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only update chooses between copyToRealmOrUpdate and copyToRealm; the result is whatever
        // that call returns.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the one instance built at class initialisation, shared by all callers.
        return expectedObjectSchemaInfo;
    }

    public static GeoJsonRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds a new column info resolved against the given schema.
        return new GeoJsonRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The persisted-property count of 10 must match the ten properties added below and the
        // super(10) in the column-info constructor; the computed-property count is 0.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GeoJsonRealm", false, 10, 0);
        // The three flags after the type are primary key, indexed and required; id sets none of
        // them, so it is neither the key nor required.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "json", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lat", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lon", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.STRING, false, false, false);
        // This is the only property with the primary-key flag set, which is why objects are keyed
        // by primaryKey rather than by the integer id.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "freeSpacesState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "hasHandicappedSpaces", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "searchObjectType", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Holds one column key for each persisted property, looked up by name in the schema's
     * GeoJsonRealm entry.
     */
    public static final class GeoJsonRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long jsonColKey;
        long latColKey;
        long lonColKey;
        long cityIdColKey;
        long primaryKeyColKey;
        long freeSpacesStateColKey;
        long typeColKey;
        long hasHandicappedSpacesColKey;
        long searchObjectTypeColKey;

        public GeoJsonRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The column count of 10 equals the property count given to the schema builder.
            super(10);
            // The schema must contain a GeoJsonRealm class, because every key below is resolved
            // from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GeoJsonRealm");
            // Each addColumnDetails call takes the Java field name and the column name, which are
            // identical here, and returns the column key.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.jsonColKey = addColumnDetails("json", "json", objectSchemaInfo);
            this.latColKey = addColumnDetails("lat", "lat", objectSchemaInfo);
            this.lonColKey = addColumnDetails("lon", "lon", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.freeSpacesStateColKey = addColumnDetails("freeSpacesState", "freeSpacesState", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.hasHandicappedSpacesColKey = addColumnDetails("hasHandicappedSpaces", "hasHandicappedSpaces", objectSchemaInfo);
            this.searchObjectTypeColKey = addColumnDetails("searchObjectType", "searchObjectType", objectSchemaInfo);
        }

        public GeoJsonRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // After the superclass constructor, copy fills the ten key fields from src, so src
            // must itself be a GeoJsonRealmColumnInfo.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The new instance gets the same keys, and mutable is passed to the superclass.
            return new GeoJsonRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be GeoJsonRealmColumnInfo, or ClassCastException; each key field
            // is copied by hand, so a new column needs a line here too.
            final GeoJsonRealmColumnInfo src = (GeoJsonRealmColumnInfo) rawSrc;
            final GeoJsonRealmColumnInfo dst = (GeoJsonRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.jsonColKey = src.jsonColKey;
            dst.latColKey = src.latColKey;
            dst.lonColKey = src.lonColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.freeSpacesStateColKey = src.freeSpacesStateColKey;
            dst.typeColKey = src.typeColKey;
            dst.hasHandicappedSpacesColKey = src.hasHandicappedSpacesColKey;
            dst.searchObjectTypeColKey = src.searchObjectTypeColKey;
        }
    }
}
