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

import ru.galnelio.data.model.fine.FineDiscountRealm;

/**
 * Proxy of FineDiscountRealm (keyed by id) for the mediator and the proxies that link to it. Realm
 * keeps FineDiscountRealm objects themselves in memory here, so the operations hand the object to
 * the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy extends FineDiscountRealm
    implements RealmObjectProxy {

    private FineDiscountRealmColumnInfo columnInfo;
    private ProxyState<FineDiscountRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FineDiscountRealm";
    }

    public ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FineDiscountRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "FineDiscountRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, FineDiscountRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FineDiscountRealm object = (FineDiscountRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, FineDiscountRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FineDiscountRealm object = (FineDiscountRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static FineDiscountRealm createDetachedCopy(FineDiscountRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (FineDiscountRealm) cachedObject.object;
        }
        FineDiscountRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static FineDiscountRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(FineDiscountRealm.class, json) : realm.createObjectFromJson(FineDiscountRealm.class, json);
    }

    public static FineDiscountRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(FineDiscountRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static FineDiscountRealm copyOrUpdate(Realm realm, FineDiscountRealmColumnInfo columnInfo, FineDiscountRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FineDiscountRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FineDiscountRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FineDiscountRealm", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "endDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "ration", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sum", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static final class FineDiscountRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long endDateColKey;
        long rationColKey;
        long sumColKey;

        public FineDiscountRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FineDiscountRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.endDateColKey = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.rationColKey = addColumnDetails("ration", "ration", objectSchemaInfo);
            this.sumColKey = addColumnDetails("sum", "sum", objectSchemaInfo);
        }

        public FineDiscountRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FineDiscountRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FineDiscountRealmColumnInfo src = (FineDiscountRealmColumnInfo) rawSrc;
            final FineDiscountRealmColumnInfo dst = (FineDiscountRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.endDateColKey = src.endDateColKey;
            dst.rationColKey = src.rationColKey;
            dst.sumColKey = src.sumColKey;
        }
    }
}
