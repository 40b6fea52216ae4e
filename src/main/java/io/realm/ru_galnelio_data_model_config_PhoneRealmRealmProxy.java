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

import ru.galnelio.data.model.config.PhoneRealm;

/**
 * Proxy of PhoneRealm (keyed by number) for the mediator and the proxies that link to it. Realm
 * keeps PhoneRealm objects themselves in memory here, so the operations hand the object to the
 * Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_config_PhoneRealmRealmProxy extends PhoneRealm
    implements RealmObjectProxy {

    private PhoneRealmColumnInfo columnInfo;
    private ProxyState<PhoneRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PhoneRealm";
    }

    public ru_galnelio_data_model_config_PhoneRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PhoneRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "PhoneRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, PhoneRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PhoneRealm object = (PhoneRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose number is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, PhoneRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            PhoneRealm object = (PhoneRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static PhoneRealm createDetachedCopy(PhoneRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (PhoneRealm) cachedObject.object;
        }
        PhoneRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static PhoneRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(PhoneRealm.class, json) : realm.createObjectFromJson(PhoneRealm.class, json);
    }

    public static PhoneRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(PhoneRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static PhoneRealm copyOrUpdate(Realm realm, PhoneRealmColumnInfo columnInfo, PhoneRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PhoneRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PhoneRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PhoneRealm", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "number", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static final class PhoneRealmColumnInfo extends ColumnInfo {

        long numberColKey;
        long titleColKey;

        public PhoneRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PhoneRealm");
            this.numberColKey = addColumnDetails("number", "number", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
        }

        public PhoneRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PhoneRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PhoneRealmColumnInfo src = (PhoneRealmColumnInfo) rawSrc;
            final PhoneRealmColumnInfo dst = (PhoneRealmColumnInfo) rawDst;
            dst.numberColKey = src.numberColKey;
            dst.titleColKey = src.titleColKey;
        }
    }
}
