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

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;

/**
 * Proxy of MapObjectCategoryRealm (keyed by id) for the mediator and the proxies that link to it.
 * Realm keeps MapObjectCategoryRealm objects themselves in memory here, so the operations hand the
 * object to the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy extends MapObjectCategoryRealm
    implements RealmObjectProxy {

    private MapObjectCategoryRealmColumnInfo columnInfo;
    private ProxyState<MapObjectCategoryRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MapObjectCategoryRealm";
    }

    public ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MapObjectCategoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "MapObjectCategoryRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, MapObjectCategoryRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MapObjectCategoryRealm object = (MapObjectCategoryRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, MapObjectCategoryRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            MapObjectCategoryRealm object = (MapObjectCategoryRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static MapObjectCategoryRealm createDetachedCopy(MapObjectCategoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (MapObjectCategoryRealm) cachedObject.object;
        }
        MapObjectCategoryRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static MapObjectCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(MapObjectCategoryRealm.class, json) : realm.createObjectFromJson(MapObjectCategoryRealm.class, json);
    }

    public static MapObjectCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(MapObjectCategoryRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static MapObjectCategoryRealm copyOrUpdate(Realm realm, MapObjectCategoryRealmColumnInfo columnInfo, MapObjectCategoryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MapObjectCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MapObjectCategoryRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MapObjectCategoryRealm", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "iconName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "zonePurpose", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final class MapObjectCategoryRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long iconNameColKey;
        long zonePurposeColKey;

        public MapObjectCategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapObjectCategoryRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.iconNameColKey = addColumnDetails("iconName", "iconName", objectSchemaInfo);
            this.zonePurposeColKey = addColumnDetails("zonePurpose", "zonePurpose", objectSchemaInfo);
        }

        public MapObjectCategoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new MapObjectCategoryRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MapObjectCategoryRealmColumnInfo src = (MapObjectCategoryRealmColumnInfo) rawSrc;
            final MapObjectCategoryRealmColumnInfo dst = (MapObjectCategoryRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.iconNameColKey = src.iconNameColKey;
            dst.zonePurposeColKey = src.zonePurposeColKey;
        }
    }
}
