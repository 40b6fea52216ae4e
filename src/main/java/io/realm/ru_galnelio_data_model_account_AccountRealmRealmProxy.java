/*
 * Binds the AccountRealm model to a Realm table of seven columns: id, balance, phones, vehicles,
 * bankCards, a link to a UserRealm row, and legalEntityDriversInfo. A proxy instance reads and
 * writes one row through ProxyState and the column keys in AccountRealmColumnInfo. Both are taken
 * from the thread-local object context, which newProxyInstance and the update lookups fill just
 * before constructing a proxy and clear afterwards. The static methods bring data in from JSON
 * objects, JSON streams and unmanaged objects, either through OsObjectBuilder (copy, update) or
 * straight into native table cells (insert, insertOrUpdate), and take it back out through
 * createDetachedCopy. Every path that meets a user hands it to the matching static of the
 * UserRealm proxy, sharing the caller's cache.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.account.AccountRealm;
import ru.galnelio.data.model.account.UserRealm;

import unnamed.StringBuilderUtils;
import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * A class that integrates with Realm, transparently introspecting the domain class
 * and making it persistable.
 */
@SuppressWarnings("all")
public class ru_galnelio_data_model_account_AccountRealmRealmProxy extends AccountRealm
    implements RealmObjectProxy {

  /**
   * Holds the column key of each AccountRealm field as resolved against the open schema, so
   * accessors can address cells without name lookups; every proxy built for a realm reads these
   * keys through its columnInfo field.
   */
  public static final class AccountRealmColumnInfo extends ColumnInfo {
    long idColKey;
    long balanceColKey;
    long phonesColKey;
    long vehiclesColKey;
    long bankCardsColKey;
    long userColKey;
    long legalEntityDriversInfoColKey;

    public AccountRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // The base is sized for seven entries, matching the seven lookups below; adding a field
      // means changing both the count and the lookups.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AccountRealm");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.balanceColKey = addColumnDetails("balance", "balance", objectSchemaInfo);
      this.phonesColKey = addColumnDetails("phones", "phones", objectSchemaInfo);
      this.vehiclesColKey = addColumnDetails("vehicles", "vehicles", objectSchemaInfo);
      this.bankCardsColKey = addColumnDetails("bankCards", "bankCards", objectSchemaInfo);
      this.userColKey = addColumnDetails("user", "user", objectSchemaInfo);
      this.legalEntityDriversInfoColKey = addColumnDetails("legalEntityDriversInfo", "legalEntityDriversInfo", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the key values come from copy(src, this), while the mutability choice
     * goes to the base class.
     */
    public AccountRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      return new AccountRealmColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be AccountRealmColumnInfo or the casts throw ClassCastException; each
     * key is copied field by field, so a new column must also be added here.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final AccountRealmColumnInfo src = (AccountRealmColumnInfo) rawSrc;
      final AccountRealmColumnInfo dst = (AccountRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.balanceColKey = src.balanceColKey;
      dst.phonesColKey = src.phonesColKey;
      dst.vehiclesColKey = src.vehiclesColKey;
      dst.bankCardsColKey = src.bankCardsColKey;
      dst.userColKey = src.userColKey;
      dst.legalEntityDriversInfoColKey = src.legalEntityDriversInfoColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and handed out as is by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column keys for the realm this proxy belongs to; set together with proxyState in
   * realm$injectObjectContext.
   */
  private AccountRealmColumnInfo columnInfo;
  /**
   * Links this proxy to its realm and row; every accessor goes through it, and its
   * isUnderConstruction flag decides whether a setter takes the default-value branch or the
   * checked write branch.
   */
  private ProxyState<AccountRealm> proxyState;

  /**
   * proxyState must already be populated by realm$injectObjectContext when this body runs; marking
   * construction finished switches every setter from the default-value branch to the checked write
   * branch.
   */
  public ru_galnelio_data_model_account_AccountRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Runs only once per proxy: a second call returns at once and keeps the first realm and row.
   * Reads the realm, row, default-value flag and excluded fields that the caller placed in the
   * thread-local context, as newProxyInstance does before constructing a proxy.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (AccountRealmColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<AccountRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * The cell is stored as a long and narrowed to int; checkIfValid runs first so an unusable realm
   * fails before the row is read.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
  }

  /**
   * The primary key is write-once. During construction the call is ignored because the key is
   * supplied when the row is created; afterwards, once the realm passes checkIfValid, it always
   * throws RealmException.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.isUnderConstruction()) {
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public int realmGet$balance() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.balanceColKey);
  }

  /**
   * During construction a value is written only when the context accepts defaults, through the
   * table with the final true marking it as a default value; after construction the row is written
   * directly. The string setters below follow the same two branches, using setNull for a null
   * value.
   */
  @Override
  public void realmSet$balance(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      row$realm.getTable().setLong(columnInfo.balanceColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.balanceColKey, value);
  }

  @Override
  public String realmGet$phones() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.phonesColKey);
  }

  @Override
  public void realmSet$phones(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      // Null is allowed because phones is an optional column in the expected schema; it is written
      // with setNull rather than setString.
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.phonesColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.phonesColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.phonesColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.phonesColKey, value);
  }

  @Override
  public String realmGet$vehicles() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.vehiclesColKey);
  }

  @Override
  public void realmSet$vehicles(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.vehiclesColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.vehiclesColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.vehiclesColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.vehiclesColKey, value);
  }

  @Override
  public String realmGet$bankCards() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.bankCardsColKey);
  }

  @Override
  public void realmSet$bankCards(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.bankCardsColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.bankCardsColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.bankCardsColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.bankCardsColKey, value);
  }

  /**
   * Returns null for an empty link; otherwise materialises a UserRealm proxy for the linked object
   * key in the same realm, with default values off and no excluded fields.
   */
  @Override
  public UserRealm realmGet$user() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.userColKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(UserRealm.class, proxyState.getRow$realm().getLink(columnInfo.userColKey), false, Collections.<String>emptyList());
  }

  /**
   * Has the same two branches as the other setters, but a link needs a managed target: during
   * construction an unmanaged value is copied in first, and checkValidObject vets the target in
   * both branches.
   */
  @Override
  public void realmSet$user(UserRealm value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Skips the field when the creator listed it as excluded; createOrUpdateUsingJsonObject does
      // this so the user from JSON is set later, after the row exists.
      if (proxyState.getExcludeFields$realm().contains("user")) {
        return;
      }
      // An unmanaged UserRealm is copied or merged into this realm by copyToRealmOrUpdate so the
      // link can point at a real row; the cast requires this proxy's realm to be a Realm.
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealmOrUpdate(value);
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.nullifyLink(columnInfo.userColKey);
      } else {
        proxyState.checkValidObject(value);
        row$realm.getTable().setLink(columnInfo.userColKey, row$realm.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.userColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // The link stores the target's object key, read from the target proxy's own row.
    proxyState.getRow$realm().setLink(columnInfo.userColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$legalEntityDriversInfo() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.legalEntityDriversInfoColKey);
  }

  @Override
  public void realmSet$legalEntityDriversInfo(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row$realm = proxyState.getRow$realm();
      if (value == null) {
        row$realm.getTable().setNull(columnInfo.legalEntityDriversInfoColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setString(columnInfo.legalEntityDriversInfoColKey, row$realm.getObjectKey(), value, true);
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.legalEntityDriversInfoColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.legalEntityDriversInfoColKey, value);
  }

  /**
   * Describes the table the model expects: seven persisted properties and no computed ones. id is
   * the primary key and required, balance is required, the four string columns are optional, and
   * user is an object link to UserRealm.
   */
  @SuppressWarnings("cast")
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AccountRealm", false, 7, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.addPersistedProperty("", "balance", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("", "phones", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "vehicles", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "bankCards", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "user", RealmFieldType.OBJECT, "UserRealm");
    builder.addPersistedProperty("", "legalEntityDriversInfo", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  public static AccountRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new AccountRealmColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "AccountRealm";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "AccountRealm";
  }

  /**
   * Builds or refreshes an account from a JSONObject. With update true it first looks for a row
   * whose id matches and wraps it; otherwise it creates a row keyed by id, which must be present.
   * Every other field is written only when its key appears, so absent keys keep the existing or
   * default values.
   */
  @SuppressWarnings("cast")
  public static AccountRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Holds only "user", and only when that key is present; createObjectInternal receives it so
    // the construction-time user setter skips the field.
    final ArrayList<String> excludeFields = new ArrayList<String>(1);
    AccountRealm obj = null;
    if (update) {
      Table table = realm.getTable(AccountRealm.class);
      AccountRealmColumnInfo columnInfo = (AccountRealmColumnInfo) realm.getSchema().getColumnInfo(AccountRealm.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowKey = -1L;
      // A JSON null id skips the lookup, so rowKey stays -1 and a new object is created below.
      if (!json.isNull("id")) {
        rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
      }
      // A found row is wrapped in a proxy so the setters below update it in place.
      if (rowKey != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // The context is filled just for the proxy constructor to pick up through
          // realm$injectObjectContext, and it is cleared in finally so a failing constructor
          // cannot leave it set for the next object on this thread.
          objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(AccountRealm.class), false, Collections.<String> emptyList());
          obj = new ru_galnelio_data_model_account_AccountRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // user is left out of the creation step because its own object has to be built first; it is
      // set further down once that object exists.
      if (json.has("user")) {
        excludeFields.add("user");
      }
      // A missing id throws, but an explicit JSON null passes a null primary key to
      // createObjectInternal.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (ru_galnelio_data_model_account_AccountRealmRealmProxy) realm.createObjectInternal(AccountRealm.class, null, true, excludeFields);
        } else {
          obj = (ru_galnelio_data_model_account_AccountRealmRealmProxy) realm.createObjectInternal(AccountRealm.class, json.getInt("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // balance is required, so a JSON null is rejected instead of stored; for example
    // {"id":1,"balance":null} throws IllegalArgumentException.
    if (json.has("balance")) {
      if (json.isNull("balance")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
      } else {
        obj.realmSet$balance(json.getInt("balance"));
      }
    }
    if (json.has("phones")) {
      if (json.isNull("phones")) {
        obj.realmSet$phones(null);
      } else {
        obj.realmSet$phones(json.getString("phones"));
      }
    }
    if (json.has("vehicles")) {
      if (json.isNull("vehicles")) {
        obj.realmSet$vehicles(null);
      } else {
        obj.realmSet$vehicles(json.getString("vehicles"));
      }
    }
    if (json.has("bankCards")) {
      if (json.isNull("bankCards")) {
        obj.realmSet$bankCards(null);
      } else {
        obj.realmSet$bankCards(json.getString("bankCards"));
      }
    }
    if (json.has("user")) {
      if (json.isNull("user")) {
        obj.realmSet$user(null);
      } else {
        // The nested user is built by the UserRealm proxy with the same update flag and then
        // linked; a JSON null instead clears the link.
        UserRealm userObj = ru_galnelio_data_model_account_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
        obj.realmSet$user(userObj);
      }
    }
    if (json.has("legalEntityDriversInfo")) {
      if (json.isNull("legalEntityDriversInfo")) {
        obj.realmSet$legalEntityDriversInfo(null);
      } else {
        obj.realmSet$legalEntityDriversInfo(json.getString("legalEntityDriversInfo"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged AccountRealm, then copies it in with
   * copyToRealmOrUpdate, so a row with the same id is overwritten. The id check runs only after
   * the whole object has been consumed, so a missing id fails after reading.
   */
  @TargetApi(11)
  @SuppressWarnings("cast")
  public static AccountRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    // obj is a plain AccountRealm, so the realmSet$ calls below go to the model class and not to
    // this proxy's row-writing versions.
    AccountRealm obj = new AccountRealm();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // A null id is rejected; the exception is built by ValueHelpers.errorAfterSkip from the
          // reader and the message, and thrown here.
          throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'id' to null.");
        } else {
          obj.realmSet$id(reader.nextInt());
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("balance")) {
        if (reader.peek() == JsonToken.NULL) {
          throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'balance' to null.");
        } else {
          obj.realmSet$balance(reader.nextInt());
        }
      } else if (name.equals("phones")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token must be consumed before moving on, or the next nextName call would meet
          // a value where a name belongs.
          reader.skipValue();
          obj.realmSet$phones(null);
        } else {
          obj.realmSet$phones(reader.nextString());
        }
      } else if (name.equals("vehicles")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$vehicles(null);
        } else {
          obj.realmSet$vehicles(reader.nextString());
        }
      } else if (name.equals("bankCards")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$bankCards(null);
        } else {
          obj.realmSet$bankCards(reader.nextString());
        }
      } else if (name.equals("user")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$user(null);
        } else {
          // The nested user object is parsed from the same reader by the UserRealm proxy and
          // linked on the unmanaged account.
          UserRealm userObj = ru_galnelio_data_model_account_UserRealmRealmProxy.createUsingJsonStream(realm, reader);
          obj.realmSet$user(userObj);
        }
      } else if (name.equals("legalEntityDriversInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$legalEntityDriversInfo(null);
        } else {
          obj.realmSet$legalEntityDriversInfo(reader.nextString());
        }
      } else {
        // Unknown names are skipped along with their whole value, nested objects and arrays
        // included, so extra JSON fields are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Entry point for copying an object into the realm. An object already managed by a realm with
   * the same path is returned unchanged, and one managed on another thread is rejected. Otherwise
   * the cache returns objects already handled in this operation. With update true a row with the
   * same id is refreshed through update; a missing row, or update false, goes to copy, which
   * creates a new one.
   */
  public static AccountRealm copyOrUpdate(Realm realm, AccountRealmColumnInfo columnInfo,
      AccountRealm realmObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Frozen objects skip this shortcut and go through the copy or update path even when they come
    // from the same file.
    if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
      RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread and same file means the object already lives in this realm, so it is
        // returned instead of copied.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return realmObject;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies within one operation, so an object
    // reached twice, for example through a cycle of links, yields one row.
    RealmObjectProxy cachedRealmObject = cache.get(realmObject);
    if (cachedRealmObject != null) {
      return (AccountRealm) cachedRealmObject;
    }

    AccountRealm realmObj = null;
    // canUpdate drops to false when no row has this id, turning an update into a plain copy; the
    // original update flag is still passed to copy for the nested user.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(AccountRealm.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowKey = table.findFirstLong(pkColumnKey, realmObject.realmGet$id());
      if (rowKey == -1L) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.<String> emptyList());
          realmObj = new ru_galnelio_data_model_account_AccountRealmRealmProxy();
          // The wrapper is cached before update runs, so a link back to this source object during
          // the update resolves to the existing row.
          cache.put(realmObject, (RealmObjectProxy) realmObj);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObj, realmObject, cache, flags) : copy(realm, columnInfo, realmObject, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged object. All scalar columns go into an OsObjectBuilder, the
   * row is created and its proxy cached, and only then is the user link resolved, from the cache
   * or by a recursive copyOrUpdate.
   */
  public static AccountRealm copy(Realm realm, AccountRealmColumnInfo columnInfo,
      AccountRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AccountRealm) cachedRealmObject;
    }

    Table table = realm.getTable(AccountRealm.class);
    // The flags go to the builder unchanged; the builder only collects values until
    // createNewObject writes them.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // add primitive values
    builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
    builder.addInteger(columnInfo.balanceColKey, newObject.realmGet$balance());
    builder.addString(columnInfo.phonesColKey, newObject.realmGet$phones());
    builder.addString(columnInfo.vehiclesColKey, newObject.realmGet$vehicles());
    builder.addString(columnInfo.bankCardsColKey, newObject.realmGet$bankCards());
    builder.addString(columnInfo.legalEntityDriversInfoColKey, newObject.realmGet$legalEntityDriversInfo());

    // create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy is built after createNewObject so it wraps the new row; its construction is
    // finished by then, so the link setter below takes its checked branch.
    ru_galnelio_data_model_account_AccountRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // generate the models for any object relations
    UserRealm userObj = newObject.realmGet$user();
    if (userObj == null) {
      realmObjectCopy.realmSet$user(null);
    } else {
      UserRealm cacheduser = (UserRealm) cache.get(userObj);
      if (cacheduser != null) {
        realmObjectCopy.realmSet$user(cacheduser);
      } else {
        // An uncached user is copied or updated with the same update flag and shared cache, then
        // linked through the proxy setter.
        realmObjectCopy.realmSet$user(ru_galnelio_data_model_account_UserRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_account_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), userObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Produces an unmanaged AccountRealm tree from a managed one, following links until the depth
   * exceeds maxDepth. For example with maxDepth 0 the account is copied at depth 0 and the user
   * call at depth 1 returns null, so the copy has no user. The cache records the shallowest depth
   * at which each object was copied, so shared objects are detached once.
   */
  public static AccountRealm createDetachedCopy(AccountRealm realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null source, as for an empty user link, or a depth past the limit yields null.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AccountRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AccountRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // already detached at this depth or shallower
      if (currentDepth >= cachedObject.minDepth) {
        return (AccountRealm) cachedObject.object;
      }
      // Reached at a shallower depth than before: the existing copy is reused and refilled so its
      // links can reach further, and the recorded depth is lowered. For example, an object first
      // copied at depth 2 and now met at depth 1 gets its fields copied again with one more level
      // to follow.
      unmanagedObject = (AccountRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.realmSet$balance(realmObject.realmGet$balance());
    unmanagedObject.realmSet$phones(realmObject.realmGet$phones());
    unmanagedObject.realmSet$vehicles(realmObject.realmGet$vehicles());
    unmanagedObject.realmSet$bankCards(realmObject.realmGet$bankCards());
    // The linked user goes one level deeper with the same cache, so its own links also stop at
    // maxDepth.
    unmanagedObject.realmSet$user(ru_galnelio_data_model_account_UserRealmRealmProxy.createDetachedCopy(realmObject.realmGet$user(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$legalEntityDriversInfo(realmObject.realmGet$legalEntityDriversInfo());
    return unmanagedObject;
  }

  /**
   * Writes one object straight into native table cells and returns its row key. A managed,
   * unfrozen object from the same realm file is not rewritten; its key comes from
   * StoreHelpers.getObjectKey2. Otherwise a row keyed by id is created, and an id already in the
   * table throws a duplicate primary key exception. Null strings and a null user are not written
   * at all.
   */
  public static long insert(Realm realm, AccountRealm object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Managed objects from another file, and frozen ones from any file, fall through and are
      // written as new rows.
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return StoreHelpers.getObjectKey2(proxy);
      }
    }
    Table table = realm.getTable(AccountRealm.class);
    long tableNativePtr = table.getNativePtr();
    AccountRealmColumnInfo columnInfo = (AccountRealmColumnInfo) realm.getSchema().getColumnInfo(AccountRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowKey = -1L;
    Integer primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    if (rowKey == -1L) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before the user link is followed, so a recursive insert that reaches this
    // object again gets the key instead of creating another row.
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, rowKey, object.realmGet$balance(), false);
    String realmGet$phones = object.realmGet$phones();
    if (realmGet$phones != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phonesColKey, rowKey, realmGet$phones, false);
    }
    String realmGet$vehicles = object.realmGet$vehicles();
    if (realmGet$vehicles != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehiclesColKey, rowKey, realmGet$vehicles, false);
    }
    String realmGet$bankCards = object.realmGet$bankCards();
    if (realmGet$bankCards != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bankCardsColKey, rowKey, realmGet$bankCards, false);
    }

    UserRealm userObj = object.realmGet$user();
    if (userObj != null) {
      // A user already written in this operation is linked by its cached key; otherwise
      // UserRealm's insert writes it and returns the key to link.
      Long cacheduserobject = cache.get(userObj);
      if (cacheduserobject == null) {
        cacheduserobject = ru_galnelio_data_model_account_UserRealmRealmProxy.insert(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheduserobject, false);
    }
    String realmGet$legalEntityDriversInfo = object.realmGet$legalEntityDriversInfo();
    if (realmGet$legalEntityDriversInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriversInfoColKey, rowKey, realmGet$legalEntityDriversInfo, false);
    }
    return rowKey;
  }

  /**
   * Batch form of insert with the same rules for each object. Objects already in the cache are
   * skipped, and managed objects from the same file are only recorded with their row key. Column
   * info and the native table pointer are read once for the whole iteration, and each element must
   * be an AccountRealm or the cast throws.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AccountRealm.class);
    long tableNativePtr = table.getNativePtr();
    AccountRealmColumnInfo columnInfo = (AccountRealmColumnInfo) realm.getSchema().getColumnInfo(AccountRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    AccountRealm object = null;
    while (objects.hasNext()) {
      object = (AccountRealm) objects.next();
      // An object already written or recorded in this operation is not written twice.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        // A managed object from the same file only needs its existing row key recorded so links to
        // it can be set.
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowKey = -1L;
      Integer primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
      }
      if (rowKey == -1L) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, rowKey, object.realmGet$balance(), false);
      String realmGet$phones = object.realmGet$phones();
      if (realmGet$phones != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phonesColKey, rowKey, realmGet$phones, false);
      }
      String realmGet$vehicles = object.realmGet$vehicles();
      if (realmGet$vehicles != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.vehiclesColKey, rowKey, realmGet$vehicles, false);
      }
      String realmGet$bankCards = object.realmGet$bankCards();
      if (realmGet$bankCards != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bankCardsColKey, rowKey, realmGet$bankCards, false);
      }

      UserRealm userObj = object.realmGet$user();
      if (userObj != null) {
        Long cacheduserobject = cache.get(userObj);
        if (cacheduserobject == null) {
          cacheduserobject = ru_galnelio_data_model_account_UserRealmRealmProxy.insert(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheduserobject, false);
      }
      String realmGet$legalEntityDriversInfo = object.realmGet$legalEntityDriversInfo();
      if (realmGet$legalEntityDriversInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriversInfoColKey, rowKey, realmGet$legalEntityDriversInfo, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is overwritten instead of rejected. Because that row
   * may hold older values, every nullable column is written even when null: null strings become
   * setNull and a null user clears the link.
   */
  public static long insertOrUpdate(Realm realm, AccountRealm object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return StoreHelpers.getObjectKey2(proxy);
      }
    }
    Table table = realm.getTable(AccountRealm.class);
    long tableNativePtr = table.getNativePtr();
    AccountRealmColumnInfo columnInfo = (AccountRealmColumnInfo) realm.getSchema().getColumnInfo(AccountRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowKey = -1L;
    Integer primaryKeyValue = object.realmGet$id();
    if (primaryKeyValue != null) {
      rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
    }
    if (rowKey == -1L) {
      rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
    }
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, rowKey, object.realmGet$balance(), false);
    String realmGet$phones = object.realmGet$phones();
    if (realmGet$phones != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.phonesColKey, rowKey, realmGet$phones, false);
    } else {
      // An explicit null clears a value left by an earlier write; for example a row whose phones
      // is "123", updated from an object with null phones, ends with phones null.
      Table.nativeSetNull(tableNativePtr, columnInfo.phonesColKey, rowKey, false);
    }
    String realmGet$vehicles = object.realmGet$vehicles();
    if (realmGet$vehicles != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.vehiclesColKey, rowKey, realmGet$vehicles, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.vehiclesColKey, rowKey, false);
    }
    String realmGet$bankCards = object.realmGet$bankCards();
    if (realmGet$bankCards != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.bankCardsColKey, rowKey, realmGet$bankCards, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.bankCardsColKey, rowKey, false);
    }

    UserRealm userObj = object.realmGet$user();
    if (userObj != null) {
      Long cacheduserobject = cache.get(userObj);
      if (cacheduserobject == null) {
        cacheduserobject = ru_galnelio_data_model_account_UserRealmRealmProxy.insertOrUpdate(realm, userObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheduserobject, false);
    } else {
      // Clears any previous link so the row matches a source object that has no user.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowKey);
    }
    String realmGet$legalEntityDriversInfo = object.realmGet$legalEntityDriversInfo();
    if (realmGet$legalEntityDriversInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriversInfoColKey, rowKey, realmGet$legalEntityDriversInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityDriversInfoColKey, rowKey, false);
    }
    return rowKey;
  }

  /**
   * Batch form of insertOrUpdate: the same steps for each object, with the cache and same-file
   * shortcuts of the batch insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(AccountRealm.class);
    long tableNativePtr = table.getNativePtr();
    AccountRealmColumnInfo columnInfo = (AccountRealmColumnInfo) realm.getSchema().getColumnInfo(AccountRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    AccountRealm object = null;
    while (objects.hasNext()) {
      object = (AccountRealm) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowKey = -1L;
      Integer primaryKeyValue = object.realmGet$id();
      if (primaryKeyValue != null) {
        rowKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
      }
      if (rowKey == -1L) {
        rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
      }

      cache.put(object, rowKey);
      Table.nativeSetLong(tableNativePtr, columnInfo.balanceColKey, rowKey, object.realmGet$balance(), false);
      String realmGet$phones = object.realmGet$phones();
      if (realmGet$phones != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.phonesColKey, rowKey, realmGet$phones, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.phonesColKey, rowKey, false);
      }
      String realmGet$vehicles = object.realmGet$vehicles();
      if (realmGet$vehicles != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.vehiclesColKey, rowKey, realmGet$vehicles, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.vehiclesColKey, rowKey, false);
      }
      String realmGet$bankCards = object.realmGet$bankCards();
      if (realmGet$bankCards != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.bankCardsColKey, rowKey, realmGet$bankCards, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.bankCardsColKey, rowKey, false);
      }

      UserRealm userObj = object.realmGet$user();
      if (userObj != null) {
        Long cacheduserobject = cache.get(userObj);
        if (cacheduserobject == null) {
          cacheduserobject = ru_galnelio_data_model_account_UserRealmRealmProxy.insertOrUpdate(realm, userObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.userColKey, rowKey, cacheduserobject, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.userColKey, rowKey);
      }
      String realmGet$legalEntityDriversInfo = object.realmGet$legalEntityDriversInfo();
      if (realmGet$legalEntityDriversInfo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriversInfoColKey, rowKey, realmGet$legalEntityDriversInfo, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityDriversInfoColKey, rowKey, false);
      }
    }
  }

  /**
   * Wraps an existing row in a proxy by placing the realm, row and column info in the thread-local
   * context, which the constructor reads through realm$injectObjectContext, and then clearing it.
   */
  public static ru_galnelio_data_model_account_AccountRealmRealmProxy newProxyInstance(
      BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(AccountRealm.class), false, Collections.<String> emptyList());
    ru_galnelio_data_model_account_AccountRealmRealmProxy obj = new ru_galnelio_data_model_account_AccountRealmRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject through one builder, then
   * returns realmObject itself. The user is taken from the cache when present, otherwise passed to
   * copyOrUpdate with update true whatever the caller's flag; a null user is written as null.
   */
  public static AccountRealm update(Realm realm, AccountRealmColumnInfo columnInfo,
      AccountRealm realmObject, AccountRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.getTable(AccountRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
    builder.addInteger(columnInfo.balanceColKey, newObject.realmGet$balance());
    builder.addString(columnInfo.phonesColKey, newObject.realmGet$phones());
    builder.addString(columnInfo.vehiclesColKey, newObject.realmGet$vehicles());
    builder.addString(columnInfo.bankCardsColKey, newObject.realmGet$bankCards());

    UserRealm userObj = newObject.realmGet$user();
    if (userObj == null) {
      builder.addNull(columnInfo.userColKey);
    } else {
      UserRealm cacheduser = (UserRealm) cache.get(userObj);
      if (cacheduser != null) {
        builder.addObject(columnInfo.userColKey, cacheduser);
      } else {
        builder.addObject(columnInfo.userColKey, ru_galnelio_data_model_account_UserRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_account_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), userObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.legalEntityDriversInfoColKey, newObject.realmGet$legalEntityDriversInfo());
    // Nothing reaches the row before this call; the values collected above are applied in one
    // step.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" for an object that is no longer valid, otherwise a listing that
   * starts like AccountRealm = proxy[{id:1},{balance:0},{phones:null},... The user appears only as
   * UserRealm or null, never with its contents.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("AccountRealm = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{balance:");
    stringBuilder.append(realmGet$balance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phones:");
    stringBuilder.append(realmGet$phones() != null ? realmGet$phones() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{vehicles:");
    stringBuilder.append(realmGet$vehicles() != null ? realmGet$vehicles() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{bankCards:");
    stringBuilder.append(realmGet$bankCards() != null ? realmGet$bankCards() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{user:");
    stringBuilder.append(realmGet$user() != null ? "UserRealm" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{legalEntityDriversInfo:");
    return StringBuilderUtils.appendAndBuild(stringBuilder, realmGet$legalEntityDriversInfo() != null ? realmGet$legalEntityDriversInfo() : "null", "}]");
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines the realm path, the StoreHelpers.getTableName value and the row key with the 17/31
   * scheme. The key's high and low 32 bits are folded by XOR, so key 5 contributes 5 and key 2^32
   * contributes 1. Two proxies for the same row of the same file hash alike.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = StoreHelpers.getTableName(proxyState);
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only when both are this proxy class and share realm path, frozen state, realm version,
   * StoreHelpers.getTableName value and row key. The same row read from a live realm and from a
   * frozen one, or at two versions, is not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ru_galnelio_data_model_account_AccountRealmRealmProxy aAccountRealm = (ru_galnelio_data_model_account_AccountRealmRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aAccountRealm.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = StoreHelpers.getTableName(proxyState);
    String otherTableName = StoreHelpers.getTableName(aAccountRealm.proxyState);
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aAccountRealm.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }
}
