/*
 * Gives Realm the class-level hooks for ComParkingPaymentRealm: a seven-column schema keyed by an
 * integer id, a table of column keys looked up in the live schema, and static insert, copy, detach
 * and JSON entry points that each hand the work to the Realm instance. The schema description is
 * built once when the class loads. createColumnInfo builds the ComParkingPaymentRealmColumnInfo
 * that realm$injectObjectContext later pulls from the object context together with the realm and
 * row. The constructor expects that injection has already happened, because proxyState is created
 * there. A shared cache map lets batch inserts write each object once.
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

import ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm;

/**
 * Proxy of ComParkingPaymentRealm (keyed by id) for the mediator and the proxies that link to it.
 * Realm keeps ComParkingPaymentRealm objects themselves in memory here, so the operations hand the
 * object to the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy extends ComParkingPaymentRealm
    implements RealmObjectProxy {

    /**
     * Column keys for this object's table, assigned during injection.
     */
    private ComParkingPaymentRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext creates it from the current object context.
     */
    private ProxyState<ComParkingPaymentRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ComParkingPaymentRealm";
    }

    public ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy() {
        // Relies on realm$injectObjectContext having set proxyState first; since the field has no
        // initializer, a call without it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the first injected state; calling again has no effect.
        if (this.proxyState != null) {
            return;
        }
        // The context must belong to the object now being built; its column info, realm, row,
        // default-value flag and excluded fields are copied below.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ComParkingPaymentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "ComParkingPaymentRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, ComParkingPaymentRealm object, Map<RealmModel, Long> cache) {
        // Passes false, so a stored payment with the same key is not overwritten; the result is
        // cached under the object.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Any non-ComParkingPaymentRealm element makes this cast throw ClassCastException.
            ComParkingPaymentRealm object = (ComParkingPaymentRealm) objects.next();
            // Skips objects already in the shared cache, so one object listed twice is written
            // once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, ComParkingPaymentRealm object, Map<RealmModel, Long> cache) {
        // Passes true, so a stored payment may be overwritten, and caches the result like insert.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            ComParkingPaymentRealm object = (ComParkingPaymentRealm) objects.next();
            // Objects already in the cache are skipped here too.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static ComParkingPaymentRealm createDetachedCopy(ComParkingPaymentRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only when it was made at this depth or shallower, so it spans at
        // least the levels still allowed. With maxDepth 1, a copy cached at depth 0 serves a later
        // request at depth 1, but a copy cached at depth 1 is not reused at depth 0.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (ComParkingPaymentRealm) cachedObject.object;
        }
        // maxDepth minus currentDepth is the number of levels left; the new copy then replaces the
        // cache entry for this object.
        ComParkingPaymentRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static ComParkingPaymentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The update flag chooses between Realm's create-or-update and plain create from JSON,
        // both by class.
        return update ? realm.createOrUpdateObjectFromJson(ComParkingPaymentRealm.class, json) : realm.createObjectFromJson(ComParkingPaymentRealm.class, json);
    }

    public static ComParkingPaymentRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(ComParkingPaymentRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static ComParkingPaymentRealm copyOrUpdate(Realm realm, ComParkingPaymentRealmColumnInfo columnInfo, ComParkingPaymentRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // update alone picks copyToRealmOrUpdate over copyToRealm.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ComParkingPaymentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ComParkingPaymentRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Created once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 7 persisted properties and 0 computed ones; the 7 must match the calls below and the
        // ComParkingPaymentRealmColumnInfo keys.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ComParkingPaymentRealm", false, 7, 0);
        // Flags are primary key, indexed and required: id is the primary key and, as an int,
        // cannot be null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.STRING, false, false, false);
        // amount is required as well; every other column is a nullable string, time values
        // included.
        builder.addPersistedProperty(NO_ALIAS, "amount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parkingId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "parkingName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "stopTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Holds the column key for each field, looked up by name in the opened file's schema.
     */
    public static final class ComParkingPaymentRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long timeColKey;
        long amountColKey;
        long parkingIdColKey;
        long parkingNameColKey;
        long startTimeColKey;
        long stopTimeColKey;

        public ComParkingPaymentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 7 is the number of columns registered below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ComParkingPaymentRealm");
            // Each name must match a property in createExpectedObjectSchemaInfo, because the
            // lookup is by name in the ComParkingPaymentRealm table.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
            this.amountColKey = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.parkingIdColKey = addColumnDetails("parkingId", "parkingId", objectSchemaInfo);
            this.parkingNameColKey = addColumnDetails("parkingName", "parkingName", objectSchemaInfo);
            this.startTimeColKey = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.stopTimeColKey = addColumnDetails("stopTime", "stopTime", objectSchemaInfo);
        }

        /**
         * Copies every key from src, mutable or not, through copy(ColumnInfo, ColumnInfo).
         */
        public ComParkingPaymentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ComParkingPaymentRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be ComParkingPaymentRealmColumnInfo, or the casts throw
            // ClassCastException.
            final ComParkingPaymentRealmColumnInfo src = (ComParkingPaymentRealmColumnInfo) rawSrc;
            final ComParkingPaymentRealmColumnInfo dst = (ComParkingPaymentRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.timeColKey = src.timeColKey;
            dst.amountColKey = src.amountColKey;
            dst.parkingIdColKey = src.parkingIdColKey;
            dst.parkingNameColKey = src.parkingNameColKey;
            dst.startTimeColKey = src.startTimeColKey;
            dst.stopTimeColKey = src.stopTimeColKey;
        }
    }
}
