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

import ru.galnelio.data.model.payment.PaidGrantRealm;

/**
 * Proxy of PaidGrantRealm (without a primary key) for the mediator and the proxies that link to
 * it. Realm keeps PaidGrantRealm objects themselves in memory here, so the operations hand the
 * object to the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy extends PaidGrantRealm
    implements RealmObjectProxy {

    private PaidGrantRealmColumnInfo columnInfo;
    private ProxyState<PaidGrantRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaidGrantRealm";
    }

    public ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaidGrantRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "PaidGrantRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, PaidGrantRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PaidGrantRealm object = (PaidGrantRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but the class has no primary key, so every object is added.
     */
    public static long insertOrUpdate(Realm realm, PaidGrantRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PaidGrantRealm object = (PaidGrantRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static PaidGrantRealm createDetachedCopy(PaidGrantRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (PaidGrantRealm) cachedObject.object;
        }
        PaidGrantRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static PaidGrantRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Without a primary key there is no stored object to update, so a new object is created.
        return realm.createObjectFromJson(PaidGrantRealm.class, json);
    }

    public static PaidGrantRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(PaidGrantRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static PaidGrantRealm copyOrUpdate(Realm realm, PaidGrantRealmColumnInfo columnInfo, PaidGrantRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Without a primary key there is no stored object to update, so the object is always copied.
        return realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PaidGrantRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaidGrantRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PaidGrantRealm", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "end", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "start", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "vrp", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final class PaidGrantRealmColumnInfo extends ColumnInfo {

        long endColKey;
        long nameColKey;
        long startColKey;
        long vrpColKey;

        public PaidGrantRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaidGrantRealm");
            this.endColKey = addColumnDetails("end", "end", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
            this.vrpColKey = addColumnDetails("vrp", "vrp", objectSchemaInfo);
        }

        public PaidGrantRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaidGrantRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaidGrantRealmColumnInfo src = (PaidGrantRealmColumnInfo) rawSrc;
            final PaidGrantRealmColumnInfo dst = (PaidGrantRealmColumnInfo) rawDst;
            dst.endColKey = src.endColKey;
            dst.nameColKey = src.nameColKey;
            dst.startColKey = src.startColKey;
            dst.vrpColKey = src.vrpColKey;
        }
    }
}
