/*
 * Describes the stored ZoneRealm class to Realm and forwards each insert, copy and JSON call to
 * the Realm instance. The expected schema is built once into a static field from eleven persisted
 * properties, and ZoneRealmColumnInfo maps the same names to column keys of the opened realm. A
 * proxy gets its column info and ProxyState only through realm$injectObjectContext, which reads
 * the context currently set on BaseRealm. The bulk insert methods skip objects already in the
 * cache, and the single-object ones record each result there, so one shared cache keeps an object
 * from being stored twice in a pass.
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

import ru.galnelio.data.model.zone.ZoneRealm;

/**
 * Proxy of ZoneRealm (keyed by primaryKey) for the mediator and the proxies that link to it. Realm
 * keeps ZoneRealm objects themselves in memory here, so the operations hand the object to the
 * Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_zone_ZoneRealmRealmProxy extends ZoneRealm
    implements RealmObjectProxy {

    /**
     * Column keys of the opened realm for this proxy; null until realm$injectObjectContext sets
     * them together with proxyState.
     */
    private ZoneRealmColumnInfo columnInfo;
    private ProxyState<ZoneRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ZoneRealm";
    }

    public ru_galnelio_data_model_zone_ZoneRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is taken once: a later call keeps the first realm, row and settings.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, default-value acceptance and excluded fields all come from this
        // context, so it must be set before a proxy is injected.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ZoneRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "ZoneRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, ZoneRealm object, Map<RealmModel, Long> cache) {
        // false asks Realm not to overwrite a stored object of the same primaryKey; the key goes
        // into the cache so the iterator form skips this object later.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ZoneRealm object = (ZoneRealm) objects.next();
            // Skips an object that appears twice in the iterator or was stored earlier with the
            // same cache, so it is not stored twice.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose primaryKey is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, ZoneRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ZoneRealm object = (ZoneRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static ZoneRealm createDetachedCopy(ZoneRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 2, a link reached at currentDepth 3 gives null, so the copy stops
        // after two levels of links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only when it was made at this depth or shallower; e.g. cached at
        // minDepth 2 and reached again at depth 1, a new copy is made because it may follow one
        // more level of links.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (ZoneRealm) cachedObject.object;
        }
        // The depth left for links below this object: maxDepth 5 at currentDepth 2 allows 3 more
        // levels.
        ZoneRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // currentDepth is stored as minDepth, the value the reuse check above compares against.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static ZoneRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(ZoneRealm.class, json) : realm.createObjectFromJson(ZoneRealm.class, json);
    }

    public static ZoneRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(ZoneRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static ZoneRealm copyOrUpdate(Realm realm, ZoneRealmColumnInfo columnInfo, ZoneRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ZoneRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ZoneRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; NO_ALIAS is a compile-time constant, so it is already set
     * when this runs.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 11 is the count of persisted properties added below and 0 the count of computed ones;
        // the count must change whenever a property is added or removed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ZoneRealm", false, 11, 0);
        // The three flags are primary key, indexed and required: primaryKey is the string primary
        // key and, being not required, may hold null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, false);
        // id is a required integer but not the key, so it cannot be null and two zones may share
        // it.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "center", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "location", RealmFieldType.STRING, false, false, false);
        // Not required, so this boolean column may also hold null.
        builder.addPersistedProperty(NO_ALIAS, "nearSocialObjects", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "pricesJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "subway", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final class ZoneRealmColumnInfo extends ColumnInfo {

        long primaryKeyColKey;
        long idColKey;
        long centerColKey;
        long cityIdColKey;
        long descriptionColKey;
        long locationColKey;
        long nearSocialObjectsColKey;
        long numberColKey;
        long pricesJsonColKey;
        long subwayColKey;
        long typeColKey;

        public ZoneRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 11 is the number of column keys this class holds.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ZoneRealm");
            // Each key is looked up by name in the opened realm's ZoneRealm schema; the names must
            // match those in createExpectedObjectSchemaInfo.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.centerColKey = addColumnDetails("center", "center", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.nearSocialObjectsColKey = addColumnDetails("nearSocialObjects", "nearSocialObjects", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.pricesJsonColKey = addColumnDetails("pricesJson", "pricesJson", objectSchemaInfo);
            this.subwayColKey = addColumnDetails("subway", "subway", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
        }

        public ZoneRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills every key from src; src must be a ZoneRealmColumnInfo or the cast in copy
            // throws ClassCastException.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ZoneRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ZoneRealmColumnInfo src = (ZoneRealmColumnInfo) rawSrc;
            final ZoneRealmColumnInfo dst = (ZoneRealmColumnInfo) rawDst;
            // Each of the eleven keys is copied here; a key left out would stay 0 in the
            // destination.
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.idColKey = src.idColKey;
            dst.centerColKey = src.centerColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.locationColKey = src.locationColKey;
            dst.nearSocialObjectsColKey = src.nearSocialObjectsColKey;
            dst.numberColKey = src.numberColKey;
            dst.pricesJsonColKey = src.pricesJsonColKey;
            dst.subwayColKey = src.subwayColKey;
            dst.typeColKey = src.typeColKey;
        }
    }
}
