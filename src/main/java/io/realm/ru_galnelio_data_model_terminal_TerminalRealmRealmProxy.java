/*
 * Describes the stored TerminalRealm class to Realm and routes its storage operations to the Realm
 * instance. A static schema lists thirteen persisted properties, with the category link fifth
 * among them, and a nested column-info class turns each into a column key read from a live schema.
 * The insert, JSON, copy and detached-copy helpers each call one Realm method, sharing
 * caller-supplied cache maps so that objects met twice are handled once. A proxy's Realm, row and
 * column keys arrive only through realm$injectObjectContext.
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

import ru.galnelio.data.model.terminal.TerminalRealm;

/**
 * Proxy of TerminalRealm (keyed by primaryKey) for the mediator and the proxies that link to it.
 * Realm keeps TerminalRealm objects themselves in memory here, so the operations hand the object
 * to the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_terminal_TerminalRealmRealmProxy extends TerminalRealm
    implements RealmObjectProxy {

    /**
     * Filled by realm$injectObjectContext together with proxyState and null before then.
     */
    private TerminalRealmColumnInfo columnInfo;
    /**
     * Remains null until realm$injectObjectContext runs; realmGet$proxyState returns it as it is.
     */
    private ProxyState<TerminalRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * Has to match the name in getSimpleClassName, the schema builder and the column-info
         * lookup.
         */
        public static final String INTERNAL_CLASS_NAME = "TerminalRealm";
    }

    public ru_galnelio_data_model_terminal_TerminalRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the method run its body at most once per instance.
        if (this.proxyState != null) {
            return;
        }
        // The context carries the Realm, row, column info and import options for the object under
        // construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException if the context's column info belongs to another class.
        this.columnInfo = (TerminalRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "TerminalRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, TerminalRealm object, Map<RealmModel, Long> cache) {
        // False requests a plain insert; the update variant passes true.
        long key = realm.insertForKey(object, false);
        // Recording the key is what lets the batch loop below skip the object if it appears again.
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            TerminalRealm object = (TerminalRealm) objects.next();
            // Skips objects already in the map, so duplicates in the iterator, or objects stored
            // by an earlier call sharing the map, produce no second write.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose primaryKey is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, TerminalRealm object, Map<RealmModel, Long> cache) {
        // True asks Realm to overwrite a stored object with the same primaryKey.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            TerminalRealm object = (TerminalRealm) objects.next();
            // Applies the same once-per-map rule as the plain batch insert.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static TerminalRealm createDetachedCopy(TerminalRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, currentDepth 4 with maxDepth 3 returns null, which ends the copy of a link
        // chain there.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Reuse is sound only when the cached copy reaches at least as deep. With maxDepth 5, an
        // entry made at depth 2 serves depth 3, but not depth 1.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (TerminalRealm) cachedObject.object;
        }
        // The depth still allowed is passed on: currentDepth 2 and maxDepth 5 give 3.
        TerminalRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // Replaces any shallower-reaching entry for this object, so later requests at this depth
        // or deeper reuse this copy.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static TerminalRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The update flag alone picks between the create-or-update call and a plain create.
        return update ? realm.createOrUpdateObjectFromJson(TerminalRealm.class, json) : realm.createObjectFromJson(TerminalRealm.class, json);
    }

    public static TerminalRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // No update choice exists here; each call creates a new object from the stream.
        return realm.createFromJsonReader(TerminalRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static TerminalRealm copyOrUpdate(Realm realm, TerminalRealmColumnInfo columnInfo, TerminalRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /**
     * Returns the same instance on every call, built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds fresh column info whose keys come from the given schema.
     */
    public static TerminalRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TerminalRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Being a compile-time constant, it is usable by the static initializer on the next line
     * regardless of order.
     */
    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Capacity 13 matches the persisted properties added below, with 0 computed ones; a new
        // property needs this count raised.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TerminalRealm", false, 13, 0);
        // The flags are primary key, indexed and required, so primaryKey is the key column yet may
        // hold null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, false);
        // id, latitude and longitude are the only required columns; all string columns accept
        // null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "addressLowerCase", RealmFieldType.STRING, false, false, false);
        // Links to a single MapObjectCategoryRealm object and carries no key, index or required
        // flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "category", RealmFieldType.OBJECT, "MapObjectCategoryRealm");
        builder.addPersistedProperty(NO_ALIAS, "center", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "commission", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "paymentTypes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "longitude", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Keeps one key per schema property. The schema constructor and copy must both list every
     * field, or a copied instance would lose keys.
     */
    public static final class TerminalRealmColumnInfo extends ColumnInfo {

        long primaryKeyColKey;
        long idColKey;
        long addressColKey;
        long addressLowerCaseColKey;
        long categoryColKey;
        long centerColKey;
        long cityIdColKey;
        long commissionColKey;
        long descriptionColKey;
        long locationColKey;
        long paymentTypesColKey;
        long latitudeColKey;
        long longitudeColKey;

        public TerminalRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 equals the number of addColumnDetails calls that follow.
            super(13);
            // Uses the same internal class name as ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TerminalRealm");
            // Field name and stored column name are passed separately, equal here; the returned
            // column key is kept in the field.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.addressLowerCaseColKey = addColumnDetails("addressLowerCase", "addressLowerCase", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.centerColKey = addColumnDetails("center", "center", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.commissionColKey = addColumnDetails("commission", "commission", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.paymentTypesColKey = addColumnDetails("paymentTypes", "paymentTypes", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
        }

        public TerminalRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor takes the mutable flag, then copy fills this class's own key
            // fields.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Produces a key snapshot, mutable or not as asked.
            return new TerminalRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Each cast throws ClassCastException if given another class's column info.
            final TerminalRealmColumnInfo src = (TerminalRealmColumnInfo) rawSrc;
            final TerminalRealmColumnInfo dst = (TerminalRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.idColKey = src.idColKey;
            dst.addressColKey = src.addressColKey;
            dst.addressLowerCaseColKey = src.addressLowerCaseColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.centerColKey = src.centerColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.commissionColKey = src.commissionColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.locationColKey = src.locationColKey;
            dst.paymentTypesColKey = src.paymentTypesColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
        }
    }
}
