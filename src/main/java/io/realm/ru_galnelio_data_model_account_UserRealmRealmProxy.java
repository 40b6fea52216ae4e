/*
 * Describes the stored UserRealm class to Realm and forwards the mediator's per-class calls to the
 * Realm instance. A fixed static schema declares seven persisted columns, with id as the primary
 * key. UserRealmColumnInfo then finds each column's key by name in the open realm's schema.
 * Insert, copy, JSON import and detached copy do no column work here and only choose which Realm
 * call to make. Proxy instances get their realm, row and column keys from the current object
 * context the first time it is injected.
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

import ru.galnelio.data.model.account.UserRealm;

/**
 * Proxy of UserRealm (keyed by id) for the mediator and the proxies that link to it. Realm keeps
 * UserRealm objects themselves in memory here, so the operations hand the object to the Realm
 * instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_account_UserRealmRealmProxy extends UserRealm
    implements RealmObjectProxy {

    /**
     * Null until realm$injectObjectContext runs, which is the only place this field is set.
     */
    private UserRealmColumnInfo columnInfo;
    /**
     * A non-null value marks the proxy as already bound, so later injections do nothing and the
     * first realm and row stay in place.
     */
    private ProxyState<UserRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * Must match the name given to the schema builder and to getObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "UserRealm";
    }

    public ru_galnelio_data_model_account_UserRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // All the settings below come from this single context, so the proxy is bound to exactly
        // the realm, row and import options prepared for it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Throws ClassCastException unless the context holds UserRealm column info.
        this.columnInfo = (UserRealmColumnInfo) context.getColumnInfo();
        // The state object must exist before the setters on the following lines can write to it.
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "UserRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, UserRealm object, Map<RealmModel, Long> cache) {
        // Passes false where insertOrUpdate passes true. Recording the key in cache lets the
        // iterator overloads skip this object later in the batch.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    /**
     * Each object is written at most once per cache: an element seen before, whether repeated in
     * the iterator or stored earlier in the batch, is skipped. A non-UserRealm element fails the
     * cast.
     */
    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserRealm object = (UserRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, UserRealm object, Map<RealmModel, Long> cache) {
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    /**
     * Follows the same skip-if-cached rule as the insert overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            UserRealm object = (UserRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static UserRealm createDetachedCopy(UserRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This runs before the cache lookup, so an object reached past maxDepth is null even if a
        // copy of it is cached.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cached copy is reused only if it was made no deeper than this call. For example, a
        // copy from depth 0 serves a call at depth 2, but a copy from depth 2 does not serve a
        // call at depth 1, which needs one more level.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (UserRealm) cachedObject.object;
        }
        // The copy goes maxDepth - currentDepth more levels. With maxDepth 2 at depth 0, that is
        // 2.
        UserRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // Replaces any entry for the same object with this shallower one, so later calls at this
        // depth or below reuse it.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static UserRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The flag alone decides between creating a new object and merging the JSON fields into
        // the stored object with the same id.
        return update ? realm.createOrUpdateObjectFromJson(UserRealm.class, json) : realm.createObjectFromJson(UserRealm.class, json);
    }

    public static UserRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(UserRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static UserRealm copyOrUpdate(Realm realm, UserRealmColumnInfo columnInfo, UserRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UserRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and handed to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments are not embedded, 7 persisted properties and 0 computed ones. The 7
        // matches the calls below and the count in the UserRealmColumnInfo constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UserRealm", false, 7, 0);
        // Only id is the primary key and required. Every String column added below is optional and
        // can be null.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "email", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "fullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "firstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "middleName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "notifications", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Maps each field name to its column key in the realm's schema. The keys are found by name, so
     * their values follow the stored file and not the field order here.
     */
    public static final class UserRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long emailColKey;
        long fullNameColKey;
        long firstNameColKey;
        long lastNameColKey;
        long middleNameColKey;
        long notificationsColKey;

        public UserRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The 7 must equal the number of addColumnDetails calls below.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.emailColKey = addColumnDetails("email", "email", objectSchemaInfo);
            this.fullNameColKey = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.firstNameColKey = addColumnDetails("firstName", "firstName", objectSchemaInfo);
            this.lastNameColKey = addColumnDetails("lastName", "lastName", objectSchemaInfo);
            this.middleNameColKey = addColumnDetails("middleName", "middleName", objectSchemaInfo);
            this.notificationsColKey = addColumnDetails("notifications", "notifications", objectSchemaInfo);
        }

        /**
         * Base class state is copied first, then copy(src, this) fills every key field, giving a
         * mutable or an immutable snapshot of the keys.
         */
        public UserRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new UserRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserRealmColumnInfo src = (UserRealmColumnInfo) rawSrc;
            final UserRealmColumnInfo dst = (UserRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.emailColKey = src.emailColKey;
            dst.fullNameColKey = src.fullNameColKey;
            dst.firstNameColKey = src.firstNameColKey;
            dst.lastNameColKey = src.lastNameColKey;
            dst.middleNameColKey = src.middleNameColKey;
            dst.notificationsColKey = src.notificationsColKey;
        }
    }
}
