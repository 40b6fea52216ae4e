/*
 * Connects the InfoPageRealm model to Realm's RealmObjectProxy machinery. It declares nine
 * persisted properties, among them an integer id as primary key and a children list that links to
 * InfoPageRealm itself, so pages can point at other pages of the same class. A nested column-info
 * class turns each property name into a column key for an opened schema. The static insert,
 * update, JSON and copy methods forward to Realm methods, and createDetachedCopy uses a depth
 * limit and a cache to bound and reuse copies. A proxy is bound to its realm and row only through
 * realm$injectObjectContext.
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

import ru.galnelio.data.model.page.InfoPageRealm;

/**
 * Proxy of InfoPageRealm (keyed by id) for the mediator and the proxies that link to it. Realm
 * keeps InfoPageRealm objects themselves in memory here, so the operations hand the object to the
 * Realm instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_page_InfoPageRealmRealmProxy extends InfoPageRealm
    implements RealmObjectProxy {

    /**
     * Filled from the injected context and null until realm$injectObjectContext runs.
     */
    private InfoPageRealmColumnInfo columnInfo;
    /**
     * Serves as the guard that makes binding happen once per instance.
     */
    private ProxyState<InfoPageRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * getSimpleClassName, the builder, InfoPageRealmColumnInfo's lookup and the children link
         * target all use this same class name.
         */
        public static final String INTERNAL_CLASS_NAME = "InfoPageRealm";
    }

    public ru_galnelio_data_model_page_InfoPageRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // After the first binding, later calls change nothing, so a proxy stays on its first row.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext has to hold this object's realm, row and column info when this
        // runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context holds column info for a different
        // class.
        this.columnInfo = (InfoPageRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "InfoPageRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, InfoPageRealm object, Map<RealmModel, Long> cache) {
        // Passing false keeps a stored object with the same id. The key is cached immediately, so
        // a page met again in a batch is not written twice.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            InfoPageRealm object = (InfoPageRealm) objects.next();
            // Because children can lead back to pages already seen, this check matters: for pages
            // A, B, A the single-object insert runs for A and B only.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, InfoPageRealm object, Map<RealmModel, Long> cache) {
        // Passing true lets a stored page with the same id be overwritten.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            InfoPageRealm object = (InfoPageRealm) objects.next();
            // The skip rule is the same as in insert; an element of another model class throws
            // ClassCastException at the cast above.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static InfoPageRealm createDetachedCopy(InfoPageRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null comes back past the depth limit or for a null page, before the cache is read.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // A cached copy is reused only when it was made at this depth or shallower, so it had at
        // least as much depth left; a copy cached at depth 0 serves depth 2, but one cached at
        // depth 2 does not serve depth 1.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (InfoPageRealm) cachedObject.object;
        }
        // The remaining depth is passed on, so maxDepth 5 at currentDepth 2 gives 3; with children
        // linking page to page, this bounds how far a copy is asked to reach.
        InfoPageRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // The new entry replaces any older one for this page, with currentDepth as its minDepth.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static InfoPageRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(InfoPageRealm.class, json) : realm.createObjectFromJson(InfoPageRealm.class, json);
    }

    public static InfoPageRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream path has no update form, and the method lets IOException pass to the caller.
        return realm.createFromJsonReader(InfoPageRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static InfoPageRealm copyOrUpdate(Realm realm, InfoPageRealmColumnInfo columnInfo, InfoPageRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // This instance is built once at class initialization and shared by every caller.
        return expectedObjectSchemaInfo;
    }

    public static InfoPageRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds column info bound to the schema passed in.
        return new InfoPageRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once by createExpectedObjectSchemaInfo during class initialization.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 9 counts the eight single-value properties plus the children link list, and 0 is the
        // number of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "InfoPageRealm", false, 9, 0);
        // The flags after the type are primary key, indexed and required: id is the required
        // integer primary key.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parent", RealmFieldType.STRING, false, false, false);
        // index is the only required property besides id; the strings may hold null.
        builder.addPersistedProperty(NO_ALIAS, "index", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "url", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        // A link list to objects of this same class; it takes a target class name in place of the
        // three flags.
        builder.addPersistedLinkProperty(NO_ALIAS, "children", RealmFieldType.LIST, "InfoPageRealm");
        return builder.build();
    }

    /**
     * Its fields, schema constructor and copy each cover all nine properties, including the
     * children link, and must follow the builder.
     */
    public static final class InfoPageRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long parentColKey;
        long indexColKey;
        long typeColKey;
        long nameColKey;
        long titleColKey;
        long urlColKey;
        long contentColKey;
        long childrenColKey;

        public InfoPageRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 matches the nine addColumnDetails calls that follow, including the one for
            // children.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InfoPageRealm");
            // Each property name here has to match one added in createExpectedObjectSchemaInfo.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentColKey = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.indexColKey = addColumnDetails("index", "index", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", "url", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.childrenColKey = addColumnDetails("children", "children", objectSchemaInfo);
        }

        public InfoPageRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor handles src first, then copy fills this class's column keys.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new InfoPageRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts throw ClassCastException for column info of any other class.
            final InfoPageRealmColumnInfo src = (InfoPageRealmColumnInfo) rawSrc;
            final InfoPageRealmColumnInfo dst = (InfoPageRealmColumnInfo) rawDst;
            // A field left out of this list would stay 0 in objects built by the copy constructor.
            dst.idColKey = src.idColKey;
            dst.parentColKey = src.parentColKey;
            dst.indexColKey = src.indexColKey;
            dst.typeColKey = src.typeColKey;
            dst.nameColKey = src.nameColKey;
            dst.titleColKey = src.titleColKey;
            dst.urlColKey = src.urlColKey;
            dst.contentColKey = src.contentColKey;
            dst.childrenColKey = src.childrenColKey;
        }
    }
}
