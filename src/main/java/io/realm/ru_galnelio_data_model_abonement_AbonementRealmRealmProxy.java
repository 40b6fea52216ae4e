/*
 * Describes the stored AbonementRealm class to Realm and sends each per-class operation on to a
 * Realm call. The static schema lists nine persisted columns, with id as the primary key.
 * AbonementRealmColumnInfo looks up the key of each of those columns by name in the schema the
 * realm opened with. Insert, copy, JSON import and detached copy all pass the object to the Realm
 * instance instead of writing columns here. A proxy takes its realm, row and column keys from the
 * current object context on its first injection.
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

import ru.galnelio.data.model.abonement.AbonementRealm;

/**
 * Proxy of AbonementRealm (keyed by id) for the mediator and the proxies that link to it. Realm
 * keeps AbonementRealm objects themselves in memory here, so the operations hand the object to the
 * Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_abonement_AbonementRealmRealmProxy extends AbonementRealm
    implements RealmObjectProxy {

    /**
     * Column keys for this proxy's class. Only realm$injectObjectContext sets this field, so it
     * stays null until the context has been injected.
     */
    private AbonementRealmColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm and row. A non-null value means the context is already injected,
     * which is why a repeated call returns at once and keeps the first binding.
     */
    private ProxyState<AbonementRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * Must stay equal to the class name passed to the schema builder and to
         * getObjectSchemaInfo, because all of them name the same stored class.
         */
        public static final String INTERNAL_CLASS_NAME = "AbonementRealm";
    }

    public ru_galnelio_data_model_abonement_AbonementRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Every setting below is read from this one context object, so the proxy gets the realm,
        // row, default-value flag and excluded fields that were prepared for it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast succeeds only when the context was prepared for AbonementRealm. Column info of
        // any other class throws ClassCastException here.
        this.columnInfo = (AbonementRealmColumnInfo) context.getColumnInfo();
        // The state object is created before its setters run, because each of the next four lines
        // writes into it.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Gives the same name as the schema, so lookups by simple name find this class.
     */
    public static String getSimpleClassName() {
        return "AbonementRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, AbonementRealm object, Map<RealmModel, Long> cache) {
        // The false flag is the only difference from insertOrUpdate, which passes true. The key is
        // put in cache so that the iterator overloads skip this object if it turns up again.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    /**
     * An object already in cache is skipped, so a duplicate in the iterator, or one stored earlier
     * in the same batch, is written once. Every element must be an AbonementRealm, or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AbonementRealm object = (AbonementRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, AbonementRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    /**
     * Applies the same cache rule as the insert overload: an object met before in this batch is
     * not written a second time.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            AbonementRealm object = (AbonementRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static AbonementRealm createDetachedCopy(AbonementRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth check runs before the cache lookup. With maxDepth 0, the top call at depth 0
        // is copied and any linked object reached at depth 1 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only if it was made at the same or a shallower depth, since such
        // a copy holds at least as many linked levels as this call needs. For example, a copy
        // cached at depth 1 serves a request at depth 2, but a request at depth 0 makes a new
        // copy.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (AbonementRealm) cachedObject.object;
        }
        // The copy gets the remaining depth budget. With maxDepth 3 and currentDepth 1, it goes 2
        // more levels.
        AbonementRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // Stores currentDepth as the new minimum depth, replacing a deeper entry for the same
        // object, so later calls at this depth or deeper reuse this copy.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static AbonementRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The update flag alone chooses between creating a new object and merging into the stored
        // object with the same id.
        return update ? realm.createOrUpdateObjectFromJson(AbonementRealm.class, json) : realm.createObjectFromJson(AbonementRealm.class, json);
    }

    public static AbonementRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(AbonementRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static AbonementRealm copyOrUpdate(Realm realm, AbonementRealmColumnInfo columnInfo, AbonementRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AbonementRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AbonementRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are not embedded, 9 persisted properties and 0 computed ones. The 9
        // matches the calls below, so adding a field means raising this number and the count in
        // the ColumnInfo constructor together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AbonementRealm", false, 9, 0);
        // The flags read primary key, indexed, required. Only id is the primary key. The int and
        // boolean columns are required, and every String column here may hold null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "duration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "intervalType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "price", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "startType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "workingDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "zones", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Holds one column key per field. Each key is found by name in the schema the realm opened
     * with, so the keys follow the stored file and not the order of the fields here.
     */
    public static final class AbonementRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long activeColKey;
        long durationColKey;
        long intervalTypeColKey;
        long nameColKey;
        long priceColKey;
        long startTypeColKey;
        long workingDaysColKey;
        long zonesColKey;

        public AbonementRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 here must equal the number of addColumnDetails calls below.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AbonementRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.durationColKey = addColumnDetails("duration", "duration", objectSchemaInfo);
            this.intervalTypeColKey = addColumnDetails("intervalType", "intervalType", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.priceColKey = addColumnDetails("price", "price", objectSchemaInfo);
            this.startTypeColKey = addColumnDetails("startType", "startType", objectSchemaInfo);
            this.workingDaysColKey = addColumnDetails("workingDays", "workingDays", objectSchemaInfo);
            this.zonesColKey = addColumnDetails("zones", "zones", objectSchemaInfo);
        }

        /**
         * Copies the base class state, then fills every key field through copy(src, this). The
         * result can then be handed out as a mutable or an immutable snapshot of the keys.
         */
        public AbonementRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new AbonementRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AbonementRealmColumnInfo src = (AbonementRealmColumnInfo) rawSrc;
            final AbonementRealmColumnInfo dst = (AbonementRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.activeColKey = src.activeColKey;
            dst.durationColKey = src.durationColKey;
            dst.intervalTypeColKey = src.intervalTypeColKey;
            dst.nameColKey = src.nameColKey;
            dst.priceColKey = src.priceColKey;
            dst.startTypeColKey = src.startTypeColKey;
            dst.workingDaysColKey = src.workingDaysColKey;
            dst.zonesColKey = src.zonesColKey;
        }
    }
}
