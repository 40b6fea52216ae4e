/*
 * Connects the NewsRealm model to Realm's RealmObjectProxy machinery. It declares nine persisted
 * properties with an integer id as primary key, and a column-info class turns those property names
 * into column keys for an opened schema. The static insert, update, JSON and copy methods each
 * forward to a Realm method, passing a flag that chooses between keeping and overwriting a stored
 * object with the same id. A proxy is bound to its realm and row only by
 * realm$injectObjectContext, and the batch inserts rely on a shared cache map to write each object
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

import ru.galnelio.data.model.news.NewsRealm;

/**
 * Proxy of NewsRealm (keyed by id) for the mediator and the proxies that link to it. Realm keeps
 * NewsRealm objects themselves in memory here, so the operations hand the object to the Realm
 * instance, and a proxy reads the model's own fields.
 */
public class ru_galnelio_data_model_news_NewsRealmRealmProxy extends NewsRealm
    implements RealmObjectProxy {

    /**
     * Set only by realm$injectObjectContext from the context's column info; it is null before
     * that.
     */
    private NewsRealmColumnInfo columnInfo;
    /**
     * Its null check in realm$injectObjectContext makes binding happen once per instance.
     */
    private ProxyState<NewsRealm> proxyState;
    @SuppressWarnings("unused")
    public static final class ClassNameHelper {
        /**
         * The same class name is used by getSimpleClassName, the schema builder and
         * NewsRealmColumnInfo's lookup, and all of them must agree.
         */
        public static final String INTERNAL_CLASS_NAME = "NewsRealm";
    }

    public ru_galnelio_data_model_news_NewsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps the realm and row from the first binding, even if the context now
        // holds another row.
        if (this.proxyState != null) {
            return;
        }
        // The caller has to load BaseRealm.objectContext with this object's realm, row and column
        // info before calling.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast throws ClassCastException if the context carries column info for a different
        // class.
        this.columnInfo = (NewsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public static String getSimpleClassName() {
        return "NewsRealm";
    }

    /**
     * Stores the object and returns its position among the stored objects of its class; an
     * object already stored in this realm is kept as it is.
     */
    public static long insert(Realm realm, NewsRealm object, Map<RealmModel, Long> cache) {
        // The false flag keeps an existing object as it is; the key is cached right away so later
        // batch calls skip this object.
        long key = realm.insertForKey(object, false);
        cache.put(object, key);
        return key;
    }

    public static void insert(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            NewsRealm object = (NewsRealm) objects.next();
            // This check makes a repeated element count once: with A, B, A the single-object
            // insert runs for A and B only.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /**
     * Like insert, but an object whose id is stored overwrites the stored one.
     */
    public static long insertOrUpdate(Realm realm, NewsRealm object, Map<RealmModel, Long> cache) {
        // The true flag lets a stored object with the same id be overwritten.
        long key = realm.insertForKey(object, true);
        cache.put(object, key);
        return key;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends io.realm.RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            NewsRealm object = (NewsRealm) objects.next();
            // The skip rule is the same as in insert; an element that is not a NewsRealm fails the
            // cast with ClassCastException.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * An unmanaged copy down to maxDepth links; past maxDepth, or for null, the result is null.
     */
    public static NewsRealm createDetachedCopy(NewsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Both the depth limit and a null object give null before the cache is consulted.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Reuse needs currentDepth to be at least the depth the cached copy was made at; a copy
        // made at depth 1 serves depth 3, but a request at depth 0 builds a new one.
        if (cachedObject != null && currentDepth >= cachedObject.minDepth) {
            return (NewsRealm) cachedObject.object;
        }
        // Passes the remaining budget, so maxDepth 4 at currentDepth 1 gives 3.
        NewsRealm unmanagedObject = Realm.detachedCopy(realmObject, maxDepth - currentDepth);
        // The old entry for this object is replaced, and its minDepth becomes currentDepth.
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        return unmanagedObject;
    }

    /**
     * Creates the object from a JSON object, or with update fills the stored object of the same
     * key with the fields that the JSON names.
     */
    @SuppressWarnings("cast")
    public static NewsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        return update ? realm.createOrUpdateObjectFromJson(NewsRealm.class, json) : realm.createObjectFromJson(NewsRealm.class, json);
    }

    public static NewsRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // There is no update variant for streams, and an IOException from the reader is not caught
        // here.
        return realm.createFromJsonReader(NewsRealm.class, reader);
    }

    /**
     * Returns a managed object of this realm as it is; else copies the object in, or with update
     * overwrites the stored object of the same key.
     */
    public static NewsRealm copyOrUpdate(Realm realm, NewsRealmColumnInfo columnInfo, NewsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // The instance is built once at class initialization and shared by every caller.
        return expectedObjectSchemaInfo;
    }

    public static NewsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info bound to the given schema.
        return new NewsRealmColumnInfo(schemaInfo);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once by createExpectedObjectSchemaInfo when the class initializes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 9 is the number of persisted properties added below and 0 the number of computed ones;
        // this count has to follow any change to the list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "NewsRealm", false, 9, 0);
        // The flags after the type read primary key, indexed, required: id is the required integer
        // primary key.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "notificationId", RealmFieldType.STRING, false, false, false);
        // The integer and boolean properties (timestamp, active, closed, unread) are required,
        // while the string ones may hold null.
        builder.addPersistedProperty(NO_ALIAS, "timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "closed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "unread", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "source", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Its fields, schema constructor and copy method each list all nine properties and must stay
     * in step with the builder.
     */
    public static final class NewsRealmColumnInfo extends ColumnInfo {

        long idColKey;
        long notificationIdColKey;
        long timestampColKey;
        long activeColKey;
        long closedColKey;
        long unreadColKey;
        long languageColKey;
        long sourceColKey;
        long contentColKey;

        public NewsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 matches the nine addColumnDetails calls that follow.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NewsRealm");
            // Each name must match a property added in createExpectedObjectSchemaInfo.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.notificationIdColKey = addColumnDetails("notificationId", "notificationId", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.activeColKey = addColumnDetails("active", "active", objectSchemaInfo);
            this.closedColKey = addColumnDetails("closed", "closed", objectSchemaInfo);
            this.unreadColKey = addColumnDetails("unread", "unread", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.sourceColKey = addColumnDetails("source", "source", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
        }

        public NewsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor takes src first, then copy fills in the subclass's column keys.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new NewsRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // These casts throw ClassCastException for column info of any other class.
            final NewsRealmColumnInfo src = (NewsRealmColumnInfo) rawSrc;
            final NewsRealmColumnInfo dst = (NewsRealmColumnInfo) rawDst;
            // A field missing from this list would stay 0 in objects built by the copy
            // constructor.
            dst.idColKey = src.idColKey;
            dst.notificationIdColKey = src.notificationIdColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.activeColKey = src.activeColKey;
            dst.closedColKey = src.closedColKey;
            dst.unreadColKey = src.unreadColKey;
            dst.languageColKey = src.languageColKey;
            dst.sourceColKey = src.sourceColKey;
            dst.contentColKey = src.contentColKey;
        }
    }
}
