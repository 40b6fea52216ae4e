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

import ru.galnelio.data.model.bankcard.BankCardRealm;

/**
 * Proxy of BankCardRealm (keyed by id) for the mediator and the proxies that link to it. Realm
 * keeps BankCardRealm objects themselves in memory here, so the operations hand the object to the
 * Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy extends BankCardRealm
    implements RealmObjectProxy {

    private BankCardRealmColumnInfo columnInfo;
    private ProxyState<BankCardRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BankCardRealm";
    }

    public ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BankCardRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "BankCardRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, BankCardRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            BankCardRealm object = (BankCardRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, BankCardRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            BankCardRealm object = (BankCardRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static BankCardRealm createDetachedCopy(BankCardRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (BankCardRealm) cachedObject.object;
        }
        BankCardRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static BankCardRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(BankCardRealm.class, json) : realm.createObjectFromJson(BankCardRealm.class, json);
    }

    public static BankCardRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(BankCardRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static BankCardRealm copyOrUpdate(Realm realm, BankCardRealmColumnInfo columnInfo, BankCardRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static BankCardRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BankCardRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BankCardRealm", false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentSystem", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "provider", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final class BankCardRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long numberColKey;
        long paymentSystemColKey;
        long providerColKey;

        public BankCardRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BankCardRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.paymentSystemColKey = addColumnDetails("paymentSystem", "paymentSystem", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
        }

        public BankCardRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new BankCardRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final BankCardRealmColumnInfo src = (BankCardRealmColumnInfo) rawSrc;
            final BankCardRealmColumnInfo dst = (BankCardRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.numberColKey = src.numberColKey;
            dst.paymentSystemColKey = src.paymentSystemColKey;
            dst.providerColKey = src.providerColKey;
        }
    }
}
