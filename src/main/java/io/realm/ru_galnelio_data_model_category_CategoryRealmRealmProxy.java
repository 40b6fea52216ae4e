/*
 * Gives Realm the class-level hooks for CategoryRealm: a nine-column schema that includes a list
 * linking CategoryRealm to itself, a table of column keys looked up in the live schema, and static
 * write, copy and JSON entry points that each pass the work to the Realm instance. The static
 * expectedObjectSchemaInfo is built once when the class loads. createColumnInfo builds the
 * CategoryRealmColumnInfo that realm$injectObjectContext later takes from the object context.
 * realm$injectObjectContext must run before the constructor body, since it creates proxyState.
 * Single-object and batch insert calls share a cache map, so an object reached twice is written
 * once.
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

import ru.galnelio.data.model.category.CategoryRealm;

/**
 * Proxy of CategoryRealm (keyed by primaryKey) for the mediator and the proxies that link to it.
 * Realm keeps CategoryRealm objects themselves in memory here, so the operations hand the object
 * to the Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_category_CategoryRealmRealmProxy extends CategoryRealm
    implements RealmObjectProxy {

    /**
     * Column keys for this object's table, set during injection from the object context.
     */
    private CategoryRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext; it then carries the realm, row, default-value
     * flag and excluded fields for this object.
     */
    private ProxyState<CategoryRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CategoryRealm";
    }

    public ru_galnelio_data_model_category_CategoryRealmRealmProxy() {
        // With no initializer on proxyState, this works only if realm$injectObjectContext has
        // already run; otherwise it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState exists, later calls change nothing.
        if (this.proxyState != null) {
            return;
        }
        // Must be called while the context for the object being built is set, since every value
        // below comes from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CategoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "CategoryRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, CategoryRealm object, Map<RealmModel, Long> cache) {
        // false means a stored object is not overwritten; the key goes into the cache so that
        // later calls sharing the map can skip this object.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            // Throws ClassCastException if the iterator yields anything other than CategoryRealm.
            CategoryRealm object = (CategoryRealm) objects.next();
            // Skips objects the shared cache already holds, so repeats within one batch or across
            // calls with the same map are written once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose primaryKey is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, CategoryRealm object, Map<RealmModel, Long> cache) {
        // Differs from insert only in passing true, which lets a stored object be overwritten.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            CategoryRealm object = (CategoryRealm) objects.next();
            // As in insert, objects already in the cache are skipped.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static CategoryRealm createDetachedCopy(CategoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Reuse needs the cached copy to have been made at a depth no deeper than now, so that it
        // still reaches far enough. Example: maxDepth 2, cached at depth 0 with 2 levels; a
        // request at depth 1 needs 1 level and gets the cached copy.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (CategoryRealm) cachedObject.object;
        }
        // Gets maxDepth minus currentDepth levels, so children links are followed only that far;
        // with maxDepth 2 and currentDepth 1, one level.
        CategoryRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static CategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Chooses between Realm's create-or-update and plain create by the update flag, both keyed
        // by class.
        return update ? realm.createOrUpdateObjectFromJson(CategoryRealm.class, json) : realm.createObjectFromJson(CategoryRealm.class, json);
    }

    public static CategoryRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        return realm.createFromJsonReader(CategoryRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static CategoryRealm copyOrUpdate(Realm realm, CategoryRealmColumnInfo columnInfo, CategoryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only update selects between copyToRealmOrUpdate and copyToRealm.
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoryRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 9 persisted properties: eight value columns plus the children list, and 0 computed ones;
        // the count must track the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CategoryRealm", false, 9, 0);
        // Flags are primary key, indexed and required; primaryKey is the primary key and may be
        // null.
        builder.addPersistedProperty(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "cityId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        // index and checked are required, matching their int and boolean accessors.
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "checked", RealmFieldType.BOOLEAN, false, false, true);
        // parent is not required, so it can be null, which matches its Integer accessor rather
        // than an int.
        builder.addPersistedProperty(NO_ALIAS, "parent", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        // children holds links to other CategoryRealm objects, so stored categories can nest;
        // createDetachedCopy's depth limit bounds how far copies follow them.
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "CategoryRealm");
        return builder.build();
    }

    public static final class CategoryRealmColumnInfo extends ColumnInfo {

        long primaryKeyColKey;
        long idColKey;
        long cityIdColKey;
        long nameColKey;
        long indexColKey;
        long checkedColKey;
        long parentColKey;
        long typeColKey;
        long childrenColKey;

        public CategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 matches the nine keys registered below, children included.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CategoryRealm");
            // Keys are found by name in the CategoryRealm table, so each name must match one in
            // createExpectedObjectSchemaInfo.
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.checkedColKey = addColumnDetails("checked", "checked", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
        }

        /**
         * Copies every key from src, mutable or not, through copy(ColumnInfo, ColumnInfo).
         */
        public CategoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new CategoryRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Throws ClassCastException unless both arguments are CategoryRealmColumnInfo.
            final CategoryRealmColumnInfo src = (CategoryRealmColumnInfo) rawSrc;
            final CategoryRealmColumnInfo dst = (CategoryRealmColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.idColKey = src.idColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.indexColKey = src.indexColKey;
            dst.checkedColKey = src.checkedColKey;
            dst.parentColKey = src.parentColKey;
            dst.typeColKey = src.typeColKey;
            dst.childrenColKey = src.childrenColKey;
        }
    }
}
