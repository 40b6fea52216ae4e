/*
 * Connects the MapItemRealm model to Realm's RealmObjectProxy machinery. It holds a static schema
 * description of nineteen persisted properties and a column-info class that resolves each property
 * name to a column key in an opened schema. It also offers static entry points for insert, update,
 * JSON import, copy and detached copy, each of which delegates to a method of the Realm instance
 * or the Realm class. A proxy instance gets its realm, row, column info and import settings only
 * through realm$injectObjectContext. The batch insert methods share one cache map with the
 * single-object ones, so an object met twice in a batch is written once.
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

import ru.galnelio.data.model.mapitem.MapItemRealm;

/**
 * Proxy of MapItemRealm (keyed by primaryKey) for the mediator and the proxies that link to it.
 * Realm keeps MapItemRealm objects themselves in memory here, so the operations hand the object to
 * the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy extends MapItemRealm
    implements RealmObjectProxy {

    /**
     * Column keys for this class, taken from the injected context; it stays null until
     * realm$injectObjectContext runs.
     */
    private MapItemRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row and import settings of this proxy; realmGet$proxyState returns it, and
     * so returns null before injection.
     */
    private ProxyState<MapItemRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * Has to match getSimpleClassName, the class name given to the builder and the name
         * MapItemRealmColumnInfo looks up, since all four refer to the same schema entry.
         */
        public static final String INTERNAL_CLASS_NAME = "MapItemRealm";
    }

    public ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A set proxyState means the context is already bound, so a repeat call keeps the first
        // realm and row instead of rebinding.
        if (this.proxyState != null) {
            return;
        }
        // The values come from whatever BaseRealm.objectContext holds at call time, so the caller
        // has to load it with this object's realm, row and column info beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info of another model
        // class.
        this.columnInfo = (MapItemRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        // ProxyState is created before its setters run, and the four values copied from the
        // context stay fixed for this proxy.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "MapItemRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, MapItemRealm object, Map<RealmModel, Long> cache) {
        // Passing false asks for a plain insert, while insertOrUpdate passes true. The key goes
        // into the cache at once, so the batch overload skips this object if it comes up again.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MapItemRealm object = (MapItemRealm) objects.next();
            // Objects already written in this batch, or by a caller sharing the same map, are
            // skipped; for an iterator yielding A, B, A, insert runs twice, not three times. Each
            // element is cast first, so one of another model class throws ClassCastException.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose primaryKey is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, MapItemRealm object, Map<RealmModel, Long> cache) {
        // Passing true lets a stored object with the same primaryKey be overwritten; the key is
        // cached as in insert.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MapItemRealm object = (MapItemRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static MapItemRealm createDetachedCopy(MapItemRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth test comes before any cache lookup: with maxDepth 2, a call at currentDepth 3
        // returns null and leaves the cache untouched.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only if it was made at the same or a shallower depth, because
        // such a copy had at least as much depth left. For example, a copy cached with minDepth 1
        // serves a request at depth 2, but a request at depth 0 makes a fresh copy.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (MapItemRealm) cachedObject.object;
        }
        // The depth still allowed is passed on, so maxDepth 3 at currentDepth 1 gives 2.
        MapItemRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // This replaces any older entry for the same object and records currentDepth as the new
        // minDepth.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static MapItemRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(MapItemRealm.class, json) : realm.createObjectFromJson(MapItemRealm.class, json);
    }

    public static MapItemRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream path has no update form. The method catches nothing, so an IOException raised
        // while reading reaches the caller.
        return realm.createFromJsonReader(MapItemRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static MapItemRealm copyOrUpdate(Realm realm, MapItemRealmColumnInfo columnInfo, MapItemRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the single instance built when the class is initialized, so every caller shares
        // one object.
        return expectedObjectSchemaInfo;
    }

    public static MapItemRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call resolves column keys anew against the given schema, so the result belongs to
        // that schema only.
        return new MapItemRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class initialization by createExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 19 is the number of persisted properties added below (sixteen single-value and three
        // value-list), and 0 is the number of computed ones. The count has to change with any
        // property added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MapItemRealm", false, 19, 0);
        // The three flags after the type are primary key, indexed and required. primaryKey is the
        // primary key and is not required. The integer, double and boolean properties up to
        // isBlocked are required, and the string ones are not.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "minPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "maxPrice", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "zoom", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "spaces", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "total", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "percentFreeSpaces", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "categories", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isBlocked", RealmFieldType.BOOLEAN, false, false, true);
        // For value lists the last flag says whether elements are required; false lets each list
        // hold null elements.
        builder.addPersistedValueListProperty(NO_ALIAS, "locations", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "bounds", RealmFieldType.DOUBLE_LIST, false);
        builder.addPersistedValueListProperty(NO_ALIAS, "ids", RealmFieldType.INTEGER_LIST, false);
        // Unlike the other integer properties, freeSpaces is not required, so a stored row may
        // hold null for it.
        builder.addPersistedProperty(NO_ALIAS, "freeSpaces", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Maps each persisted property to its column key in an opened schema. The fields, the schema
     * constructor and copy all have to stay in step with the builder calls above.
     */
    public static final class MapItemRealmColumnInfo extends ColumnInfo {

        long primaryKeyColKey;
        long minPriceColKey;
        long maxPriceColKey;
        long latitudeColKey;
        long longitudeColKey;
        long typeColKey;
        long idColKey;
        long locationColKey;
        long zoomColKey;
        long cityIdColKey;
        long spacesColKey;
        long totalColKey;
        long percentFreeSpacesColKey;
        long categoriesColKey;
        long isBlockedColKey;
        long locationsColKey;
        long boundsColKey;
        long idsColKey;
        long freeSpacesColKey;

        public MapItemRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 19 is the column count and matches the nineteen addColumnDetails calls below.
            super(19);
            // Looks the class up by the same name the builder used.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapItemRealm");
            // Both name arguments carry the same property name, and each must match a property
            // added in createExpectedObjectSchemaInfo.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.minPriceColKey = addColumnDetails("minPrice", "minPrice", objectSchemaInfo);
            this.maxPriceColKey = addColumnDetails("maxPrice", "maxPrice", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.zoomColKey = addColumnDetails("zoom", "zoom", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.spacesColKey = addColumnDetails("spaces", "spaces", objectSchemaInfo);
            this.totalColKey = addColumnDetails("total", "total", objectSchemaInfo);
            this.percentFreeSpacesColKey = addColumnDetails("percentFreeSpaces", "percentFreeSpaces", objectSchemaInfo);
            this.categoriesColKey = addColumnDetails("categories", "categories", objectSchemaInfo);
            this.isBlockedColKey = addColumnDetails("isBlocked", "isBlocked", objectSchemaInfo);
            this.locationsColKey = addColumnDetails("locations", "locations", objectSchemaInfo);
            this.boundsColKey = addColumnDetails("bounds", "bounds", objectSchemaInfo);
            this.idsColKey = addColumnDetails("ids", "ids", objectSchemaInfo);
            this.freeSpacesColKey = addColumnDetails("freeSpaces", "freeSpaces", objectSchemaInfo);
        }

        public MapItemRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor runs first with src and mutable, and copy then fills this
            // class's own column keys from src.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Only the base class receives the mutable flag; all column keys are copied either
            // way.
            return new MapItemRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException unless both arguments are MapItemRealmColumnInfo
            // instances.
            final MapItemRealmColumnInfo src = (MapItemRealmColumnInfo) rawSrc;
            final MapItemRealmColumnInfo dst = (MapItemRealmColumnInfo) rawDst;
            // A column-key field left out of this list would keep its default of 0 in objects made
            // by the copy constructor.
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.minPriceColKey = src.minPriceColKey;
            dst.maxPriceColKey = src.maxPriceColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.typeColKey = src.typeColKey;
            dst.idColKey = src.idColKey;
            dst.locationColKey = src.locationColKey;
            dst.zoomColKey = src.zoomColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.spacesColKey = src.spacesColKey;
            dst.totalColKey = src.totalColKey;
            dst.percentFreeSpacesColKey = src.percentFreeSpacesColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.isBlockedColKey = src.isBlockedColKey;
            dst.locationsColKey = src.locationsColKey;
            dst.boundsColKey = src.boundsColKey;
            dst.idsColKey = src.idsColKey;
            dst.freeSpacesColKey = src.freeSpacesColKey;
        }
    }
}
