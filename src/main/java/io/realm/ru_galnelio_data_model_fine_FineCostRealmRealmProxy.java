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

import ru.galnelio.data.model.fine.FineCostRealm;

/**
 * Proxy of FineCostRealm (keyed by id) for the mediator and the proxies that link to it. Realm
 * keeps FineCostRealm objects themselves in memory here, so the operations hand the object to the
 * Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_fine_FineCostRealmRealmProxy extends FineCostRealm
    implements RealmObjectProxy {

    private FineCostRealmColumnInfo columnInfo;
    private ProxyState<FineCostRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FineCostRealm";
    }

    public ru_galnelio_data_model_fine_FineCostRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FineCostRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "FineCostRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, FineCostRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FineCostRealm object = (FineCostRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, FineCostRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            FineCostRealm object = (FineCostRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static FineCostRealm createDetachedCopy(FineCostRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (FineCostRealm) cachedObject.object;
        }
        FineCostRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static FineCostRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(FineCostRealm.class, json) : realm.createObjectFromJson(FineCostRealm.class, json);
    }

    public static FineCostRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(FineCostRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static FineCostRealm copyOrUpdate(Realm realm, FineCostRealmColumnInfo columnInfo, FineCostRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static FineCostRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FineCostRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "FineCostRealm", false, 5, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paidSum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "restSum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "totalSum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "discount", RealmFieldType.OBJECT, "FineDiscountRealm");
        return builder.build();
    }

    public static final class FineCostRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long paidSumColKey;
        long restSumColKey;
        long totalSumColKey;
        long discountColKey;

        public FineCostRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FineCostRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.paidSumColKey = addColumnDetails("paidSum", "paidSum", objectSchemaInfo);
            this.restSumColKey = addColumnDetails("restSum", "restSum", objectSchemaInfo);
            this.totalSumColKey = addColumnDetails("totalSum", "totalSum", objectSchemaInfo);
            this.discountColKey = addColumnDetails("discount", "discount", objectSchemaInfo);
        }

        public FineCostRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FineCostRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FineCostRealmColumnInfo src = (FineCostRealmColumnInfo) rawSrc;
            final FineCostRealmColumnInfo dst = (FineCostRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.paidSumColKey = src.paidSumColKey;
            dst.restSumColKey = src.restSumColKey;
            dst.totalSumColKey = src.totalSumColKey;
            dst.discountColKey = src.discountColKey;
        }
    }
}
