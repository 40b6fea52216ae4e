/*
 * Maps the GrantRealm model onto a Realm table of thirteen columns keyed by the integer primary
 * key id, and gives managed access to one row of it through typed getters and setters.
 * GrantRealmColumnInfo resolves each column key from the live schema, and every accessor checks
 * that the Realm is still valid and then reads or writes proxyState's row through those keys.
 * Static helpers move data in and out: JSON import from a JSONObject or a stream, copy or update
 * of an object into a Realm, bulk insert and upsert straight into the native table, and detached
 * unmanaged copies. Each method here that calls the proxy constructor first fills the thread-local
 * BaseRealm.objectContext and clears it afterwards, because the constructor takes its Realm, row
 * and column keys from that context rather than from arguments.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.grant.GrantRealm;

import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * Subclasses GrantRealm so that a managed row can be handed out wherever a GrantRealm is expected.
 * Its two instance fields, columnInfo and proxyState, are filled only by
 * realm$injectObjectContext, and every overridden accessor goes through them instead of through
 * the fields of the plain model.
 */
public class ru_galnelio_data_model_grant_GrantRealmRealmProxy extends GrantRealm
    implements RealmObjectProxy {

    /**
     * The meta data of this class (fields, column mapping, primary key etc.)
     */
    public static final class GrantRealmColumnInfo extends ColumnInfo {
        /**
         * Column keys are opaque longs taken from the schema at runtime, not column positions, so
         * they must be read through this object and never hard-coded. The same thirteen fields are
         * filled by the schema constructor and by copy, so a new column has to be added in both
         * places and in createExpectedObjectSchemaInfo.
         */
        long idColKey;
        long startColKey;
        long endColKey;
        long vrpColKey;
        long benefitIdColKey;
        long benefitNameColKey;
        long targetColKey;
        long zoneNumbersColKey;
        long expandOptionsColKey;
        long suspendedColKey;
        long suspensionDateColKey;
        long parkingAreaColKey;
        long abonementColKey;

        /**
         * super(13) reserves room for the thirteen columns registered below. Each addColumnDetails
         * call looks the column up by name in the GrantRealm object schema and returns its key;
         * the Java field name and the stored column name are the same string for every column
         * here.
         */
        public GrantRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The lookup uses the same class name that getSimpleClassName and ClassNameHelper
            // return, so a schema registered under another name would not be found here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GrantRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
            this.endColKey = addColumnDetails("end", "end", objectSchemaInfo);
            this.vrpColKey = addColumnDetails("vrp", "vrp", objectSchemaInfo);
            this.benefitIdColKey = addColumnDetails("benefitId", "benefitId", objectSchemaInfo);
            this.benefitNameColKey = addColumnDetails("benefitName", "benefitName", objectSchemaInfo);
            this.targetColKey = addColumnDetails("target", "target", objectSchemaInfo);
            this.zoneNumbersColKey = addColumnDetails("zoneNumbers", "zoneNumbers", objectSchemaInfo);
            this.expandOptionsColKey = addColumnDetails("expandOptions", "expandOptions", objectSchemaInfo);
            this.suspendedColKey = addColumnDetails("suspended", "suspended", objectSchemaInfo);
            this.suspensionDateColKey = addColumnDetails("suspensionDate", "suspensionDate", objectSchemaInfo);
            this.parkingAreaColKey = addColumnDetails("parkingArea", "parkingArea", objectSchemaInfo);
            this.abonementColKey = addColumnDetails("abonement", "abonement", objectSchemaInfo);
        }

        /**
         * Builds a second column-info object from an existing one; the mutable flag goes to the
         * ColumnInfo base, and copy(src, this) then brings over all thirteen keys so the new
         * object resolves the same columns.
         */
        public GrantRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh GrantRealmColumnInfo rather than this one, so changes to the copy leave
         * the original untouched.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new GrantRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to GrantRealmColumnInfo, so passing column info of any other
         * model class ends in a ClassCastException before any key is copied.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GrantRealmColumnInfo src = (GrantRealmColumnInfo) rawSrc;
            final GrantRealmColumnInfo dst = (GrantRealmColumnInfo) rawDst;
            // Copies every key one by one; a key missing from this list would keep its old value
            // in dst and point accessors at the wrong column.
            dst.idColKey = src.idColKey;
            dst.startColKey = src.startColKey;
            dst.endColKey = src.endColKey;
            dst.vrpColKey = src.vrpColKey;
            dst.benefitIdColKey = src.benefitIdColKey;
            dst.benefitNameColKey = src.benefitNameColKey;
            dst.targetColKey = src.targetColKey;
            dst.zoneNumbersColKey = src.zoneNumbersColKey;
            dst.expandOptionsColKey = src.expandOptionsColKey;
            dst.suspendedColKey = src.suspendedColKey;
            dst.suspensionDateColKey = src.suspensionDateColKey;
            dst.parkingAreaColKey = src.parkingAreaColKey;
            dst.abonementColKey = src.abonementColKey;
        }
    }

    /**
     * Built once when the class is loaded and then returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private static final String NO_ALIAS = "";

    /**
     * Declares the class name GrantRealm and is sized for the thirteen persisted properties added
     * below; the count passed here and the number of addPersistedProperty calls agree.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "GrantRealm", false, 13, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // Only id is declared as primary key and no property is indexed. The integer and boolean
        // columns are required, so they can never hold null, while every STRING column is left
        // optional and so can hold null.
        builder.addPersistedProperty(NO_ALIAS, "start", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "end", RealmFieldType.INTEGER, false, false, true);
        // vrp is the first of seven optional string columns; the setters, JSON import and
        // insertOrUpdate all handle null for these columns and reject it for the required ones.
        builder.addPersistedProperty(NO_ALIAS, "vrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "benefitId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "benefitName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "target", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "zoneNumbers", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "expandOptions", RealmFieldType.STRING, false, false, false);
        // suspended is the only boolean column and, like the integer columns, is required, so JSON
        // import rejects an explicit null for it.
        builder.addPersistedProperty(NO_ALIAS, "suspended", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "suspensionDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "parkingArea", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "abonement", RealmFieldType.STRING, false, false, false);
        // build turns the collected property list into the schema object that is cached in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Hands out the cached schema; no new object is built per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Holds the column keys of the Realm this proxy belongs to; it stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private GrantRealmColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the default-value flag and the excluded
     * fields of this proxy. It is assigned only in realm$injectObjectContext, and hashCode, equals
     * and all accessors depend on it.
     */
    private ProxyState<GrantRealm> proxyState;

    /**
     * The proxyState field must already be set when this line runs, since it is only ever assigned
     * in realm$injectObjectContext. Until setConstructionFinished is called, isUnderConstruction
     * reports true, so any setter call made before this line takes the under-construction branch
     * of the setters below.
     */
    public ru_galnelio_data_model_grant_GrantRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once if a state already exists, so calling it a second time never replaces the
     * row or column info of a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is thread-local, so the caller must have set it on this same thread just
        // before construction; the values read here are those the caller stored with
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry GrantRealmColumnInfo; column info of another
        // class would fail here.
        this.columnInfo = (GrantRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<GrantRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, while the proxy is under construction, whether setters write their
        // value or drop it.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The row stores the id as a 64-bit long, and the cast keeps only its low 32 bits for the int
     * return type; values written through realmSet$ and the import methods here all come from ints
     * and so fit.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        // Every getter and setter here checks the Realm first, so a closed or otherwise invalid
        // instance is reported before the row is read.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * After construction this setter never changes the stored value; a different id means creating
     * a new object with that key.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check comes before the throw, so a call on an invalid Realm reports that
        // problem instead of the primary key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the start column straight from the row; the value is a full long with no narrowing.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getLong(columnInfo.startColKey));
    }

    /**
     * Three paths: under construction with defaults refused the value is dropped; under
     * construction with defaults accepted it is written through the table; after construction it
     * is written through the row. The other setters below follow the same three paths.
     */
    @Override
    public void realmSet$start(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The write goes through the table with the object key because the row is still being
            // set up, and the trailing true marks it as a default value rather than a user write.
            row.getTable().setLong(columnInfo.startColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Normal write path once construction is finished; it runs only after the validity check
        // on the previous line.
        proxyState.getRow$realm().setLong(columnInfo.startColKey, value);
    }

    /**
     * Reads the end column as a long with no narrowing, in the same way as realmGet$start.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$end() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getLong(columnInfo.endColKey));
    }

    /**
     * Follows the same three paths as realmSet$start for the end column.
     */
    @Override
    public void realmSet$end(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.endColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.endColKey, value);
    }

    /**
     * Returns the stored string, which is null when the optional vrp column holds null.
     */
    @Override
    public String realmGet$vrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.vrpColKey));
    }

    /**
     * Adds null handling to the pattern of realmSet$start: a null value becomes a column null
     * through setNull on both the construction and the normal path, and any other value is stored
     * with setString.
     */
    @Override
    public void realmSet$vrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is stored as a column null rather than passed on to setString, which is why
            // each string setter branches on it twice.
            if (value == null) {
                row.getTable().setNull(columnInfo.vrpColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vrpColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vrpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vrpColKey, value);
    }

    /**
     * Narrows the stored long to int in the same way as realmGet$id, so only the low 32 bits are
     * returned.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$benefitId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.benefitIdColKey);
    }

    /**
     * The int argument widens to long for setLong, so every int value, negative ones included, is
     * stored exactly.
     */
    @Override
    public void realmSet$benefitId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.benefitIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.benefitIdColKey, value);
    }

    /**
     * Returns the optional benefitName string, null when the column holds null.
     */
    @Override
    public String realmGet$benefitName() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.benefitNameColKey));
    }

    /**
     * Same null-aware three-path pattern as realmSet$vrp, applied to benefitName.
     */
    @Override
    public void realmSet$benefitName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.benefitNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.benefitNameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.benefitNameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.benefitNameColKey, value);
    }

    /**
     * Returns the optional target string, null when the column holds null.
     */
    @Override
    public String realmGet$target() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.targetColKey));
    }

    /**
     * Same null-aware three-path pattern as realmSet$vrp, applied to target.
     */
    @Override
    public void realmSet$target(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.targetColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.targetColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.targetColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.targetColKey, value);
    }

    /**
     * Returns the optional zoneNumbers string as stored, without splitting or parsing it.
     */
    @Override
    public String realmGet$zoneNumbers() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.zoneNumbersColKey));
    }

    /**
     * Same null-aware three-path pattern as realmSet$vrp, applied to zoneNumbers.
     */
    @Override
    public void realmSet$zoneNumbers(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.zoneNumbersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zoneNumbersColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneNumbersColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zoneNumbersColKey, value);
    }

    /**
     * Returns the optional expandOptions string as stored, null when the column holds null.
     */
    @Override
    public String realmGet$expandOptions() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.expandOptionsColKey));
    }

    /**
     * Same null-aware three-path pattern as realmSet$vrp, applied to expandOptions.
     */
    @Override
    public void realmSet$expandOptions(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expandOptionsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expandOptionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expandOptionsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.expandOptionsColKey, value);
    }

    /**
     * Reads the required boolean column, so this getter never has a null case.
     */
    @Override
    public boolean realmGet$suspended() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getBoolean(columnInfo.suspendedColKey));
    }

    /**
     * Same three paths as realmSet$start, using setBoolean on both the table and the row.
     */
    @Override
    public void realmSet$suspended(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.suspendedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.suspendedColKey, value);
    }

    /**
     * Reads suspensionDate as a plain long; no unit or conversion is applied here.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$suspensionDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getLong(columnInfo.suspensionDateColKey));
    }

    /**
     * Same three paths as realmSet$start for the suspensionDate column.
     */
    @Override
    public void realmSet$suspensionDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.suspensionDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.suspensionDateColKey, value);
    }

    /**
     * Returns the optional parkingArea string, null when the column holds null.
     */
    @Override
    public String realmGet$parkingArea() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.parkingAreaColKey));
    }

    /**
     * Same null-aware three-path pattern as realmSet$vrp, applied to parkingArea.
     */
    @Override
    public void realmSet$parkingArea(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parkingAreaColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parkingAreaColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parkingAreaColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parkingAreaColKey, value);
    }

    /**
     * Returns the optional abonement string, null when the column holds null.
     */
    @Override
    public String realmGet$abonement() {
        proxyState.getRealm$realm().checkIfValid();
        return (proxyState.getRow$realm().getString(columnInfo.abonementColKey));
    }

    /**
     * Same null-aware three-path pattern as realmSet$vrp, applied to abonement, the last of the
     * thirteen columns.
     */
    @Override
    public void realmSet$abonement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.abonementColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.abonementColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.abonementColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.abonementColKey, value);
    }

    /**
     * Builds a new column-info object for the given schema each call, resolving all thirteen keys
     * again.
     */
    public static GrantRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GrantRealmColumnInfo(schemaInfo);
    }

    // Return the simple class name of the original model class even if the current class is a proxy
    // class.
    public static String getSimpleClassName() {
        // Returns a fixed literal, so the answer is the same whether the caller holds a proxy or a
        // plain GrantRealm.
        return "GrantRealm";
    }

    /**
     * The constant matches the class name used for the schema lookups in GrantRealmColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GrantRealm";
    }

    /**
     * With update true, an existing row whose id matches the JSON id is reused; otherwise a new
     * object is created with that id. Afterwards only keys present in the JSON are applied, so
     * absent keys leave stored values unchanged, while an explicit null clears a string column and
     * is rejected for a required one.
     */
    public static GrantRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded when objects are created by this method.
        final List<String> excludeFields = Collections.<String> emptyList();
        ru_galnelio_data_model_grant_GrantRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(GrantRealm.class);
            long pkColumnKey = ((GrantRealmColumnInfo) realm.getSchema().getColumnInfo(GrantRealm.class)).idColKey;
            // -1L is the not-found value that findFirstLong returns and that the check below
            // tests, so it also stands for a JSON id that is null.
            long objKey = -1L;
            // An explicit null id skips the lookup, which leaves objKey at -1L and sends control
            // into the creation branch below.
            if (!json.isNull("id")) {
                objKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (objKey != -1L) {
                // The context is filled only for the single constructor call and then cleared in
                // finally, so a failing constructor cannot leave this row in the thread-local for
                // later constructions.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused here, so constructing the proxy for an existing row
                    // leaves its stored values as they are.
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(GrantRealm.class), false, Collections.<String> emptyList());
                    obj = new ru_galnelio_data_model_grant_GrantRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false, when the JSON id is null, or when no row with
        // that id exists, and in each of these cases a new object is created.
        if (obj == null) {
            // A missing id key is an error, while an id present with a JSON null value is passed
            // on as a null key in the next branch.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // Passes null as the primary key value, with default values accepted and no
                // excluded fields.
                obj = (ru_galnelio_data_model_grant_GrantRealmRealmProxy) realm.createObjectInternal(GrantRealm.class, null, true, excludeFields);
            } else {
                // The id is read with getInt here although the lookup above used getLong, so the
                // key given to createObjectInternal is an int.
                obj = (ru_galnelio_data_model_grant_GrantRealmRealmProxy) realm.createObjectInternal(GrantRealm.class, Integer.valueOf(json.getInt("id")), true, excludeFields);
            }
        }

        // Each required field follows the same rule: absent means untouched, null throws, anything
        // else is written. For input such as {"id":3,"start":5,"end":null}, start is set to 5
        // before the exception for end, and the fields after end are not reached.
        if (json.has("start")) {
            if (json.isNull("start")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            } else {
                // obj is a finished proxy at this point, so the setter takes its normal path and
                // writes straight to the row.
                obj.realmSet$start(json.getLong("start"));
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
            } else {
                obj.realmSet$end(json.getLong("end"));
            }
        }
        // Optional string fields accept an explicit JSON null and store a column null, which
        // clears any earlier value of an updated row.
        if (json.has("vrp")) {
            if (json.isNull("vrp")) {
                obj.realmSet$vrp(null);
            } else {
                obj.realmSet$vrp(json.getString("vrp"));
            }
        }
        if (json.has("benefitId")) {
            if (json.isNull("benefitId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'benefitId' to null.");
            } else {
                // Read with getInt to match the int type of benefitId.
                obj.realmSet$benefitId(json.getInt("benefitId"));
            }
        }
        if (json.has("benefitName")) {
            if (json.isNull("benefitName")) {
                obj.realmSet$benefitName(null);
            } else {
                obj.realmSet$benefitName(json.getString("benefitName"));
            }
        }
        if (json.has("target")) {
            if (json.isNull("target")) {
                obj.realmSet$target(null);
            } else {
                obj.realmSet$target(json.getString("target"));
            }
        }
        if (json.has("zoneNumbers")) {
            if (json.isNull("zoneNumbers")) {
                obj.realmSet$zoneNumbers(null);
            } else {
                obj.realmSet$zoneNumbers(json.getString("zoneNumbers"));
            }
        }
        if (json.has("expandOptions")) {
            if (json.isNull("expandOptions")) {
                obj.realmSet$expandOptions(null);
            } else {
                obj.realmSet$expandOptions(json.getString("expandOptions"));
            }
        }
        if (json.has("suspended")) {
            if (json.isNull("suspended")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'suspended' to null.");
            } else {
                // Read with getBoolean; a value of another JSON type makes getBoolean throw a
                // JSONException.
                obj.realmSet$suspended(json.getBoolean("suspended"));
            }
        }
        if (json.has("suspensionDate")) {
            if (json.isNull("suspensionDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'suspensionDate' to null.");
            } else {
                obj.realmSet$suspensionDate(json.getLong("suspensionDate"));
            }
        }
        if (json.has("parkingArea")) {
            if (json.isNull("parkingArea")) {
                obj.realmSet$parkingArea(null);
            } else {
                obj.realmSet$parkingArea(json.getString("parkingArea"));
            }
        }
        if (json.has("abonement")) {
            if (json.isNull("abonement")) {
                obj.realmSet$abonement(null);
            } else {
                obj.realmSet$abonement(json.getString("abonement"));
            }
        }
        // Returns the managed proxy, whether it was found by id or newly created.
        return obj;
    }

    /**
     * Unlike the JSONObject variant, reads the whole stream into a plain in-memory GrantRealm
     * first and only then hands it to the Realm, so the order of keys in the stream does not
     * matter and nothing is written until the object has been read in full.
     */
    @TargetApi(11)
    public static GrantRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an id was read; the check happens only after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        // A plain GrantRealm, not a proxy, so the setter calls below work on a detached object and
        // touch no row.
        final GrantRealm obj = new GrantRealm();
        // The stream must start with a JSON object here; any other token makes beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek looks at the value without consuming it, so a null can be reported before
                // nextInt is tried.
                if (reader.peek() == JsonToken.NULL) {
                    // The exception built by ValueHelpers.errorAfterSkip with the field message is
                    // thrown, ending the read.
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'id' to null.");
                }
                // nextInt fails when the value cannot be exactly represented as an int, so an id
                // of 1.5 ends the read with a NumberFormatException.
                obj.realmSet$id(reader.nextInt());
                // Set only after a successful read, so an id that fails to parse never counts as
                // present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("start")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'start' to null.");
                }
                // nextLong is used because start is stored as a long.
                obj.realmSet$start(reader.nextLong());
            } else if (name.equals("end")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'end' to null.");
                }
                obj.realmSet$end(reader.nextLong());
            } else if (name.equals("vrp")) {
                if (reader.peek() != JsonToken.NULL) {
                    // The string is read only when the next token is not null.
                    obj.realmSet$vrp(reader.nextString());
                } else {
                    // The null token is consumed before the setter runs; without skipValue the
                    // reader would still be on the value and the next nextName call would fail.
                    reader.skipValue();
                    obj.realmSet$vrp(null);
                }
            } else if (name.equals("benefitId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'benefitId' to null.");
                }
                // benefitId is read with nextInt, so the same exact-int rule as for id applies.
                obj.realmSet$benefitId(reader.nextInt());
            } else if (name.equals("benefitName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$benefitName(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$benefitName(null);
                }
            } else if (name.equals("target")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$target(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$target(null);
                }
            } else if (name.equals("zoneNumbers")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zoneNumbers(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$zoneNumbers(null);
                }
            } else if (name.equals("expandOptions")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expandOptions(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expandOptions(null);
                }
            } else if (name.equals("suspended")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'suspended' to null.");
                }
                // nextBoolean accepts only a JSON true or false token.
                obj.realmSet$suspended(reader.nextBoolean());
            } else if (name.equals("suspensionDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'suspensionDate' to null.");
                }
                obj.realmSet$suspensionDate(reader.nextLong());
            } else if (name.equals("parkingArea")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$parkingArea(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$parkingArea(null);
                }
            } else if (name.equals("abonement")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$abonement(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$abonement(null);
                }
            } else {
                // Names not in the schema are skipped with their whole value, nested objects and
                // arrays included, so extra keys are ignored.
                reader.skipValue();
            }
        }
        // Closes the object before the id check, so the reader is past the object even when the
        // check then throws.
        reader.endObject();
        // Without an id, nothing is handed to the Realm, so a stream object lacking the key never
        // reaches copyToRealmOrUpdate.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate matches on the id, so a stored object with the same id has its
        // columns replaced rather than causing a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy; the caller supplies the row, and the column info is
     * taken from the Realm's schema.
     */
    public static ru_galnelio_data_model_grant_GrantRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no field is excluded, so the constructor changes nothing
        // in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(GrantRealm.class), false, Collections.<String>emptyList());
        ru_galnelio_data_model_grant_GrantRealmRealmProxy obj = new ru_galnelio_data_model_grant_GrantRealmRealmProxy();
        // Cleared right after construction so the next proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object already in this Realm file is returned as is; one from another thread
     * is rejected; anything else is copied or, when update is true and the id already exists,
     * written onto the existing row. The cache makes each source object produce one managed object
     * per operation.
     */
    public static GrantRealm copyOrUpdate(Realm realm, GrantRealmColumnInfo columnInfo, GrantRealm object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut even when they belong to the same file, so they are
        // always copied or used to update.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects of a Realm instance on another thread are rejected before any lookup or
                // write.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so no copy is made and
                // the argument itself is returned.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object; a repeated source returns the managed object
        // made earlier in this operation.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (GrantRealm) cachedRealmObject;
        }

        ru_galnelio_data_model_grant_GrantRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(GrantRealm.class);
            // Looks up the row by the source's id; -1L means there is none.
            long objKey = table.findFirstLong(columnInfo.idColKey, object.realmGet$id());
            if (objKey == -1L) {
                // With no matching row, update degrades to a plain copy, so copyOrUpdate with
                // update true still inserts new ids.
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with defaults refused, so building the proxy does not
                    // alter the stored values before update writes them.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_galnelio_data_model_grant_GrantRealmRealmProxy();
                    // Cached before update runs, so a later reference to the same source in this
                    // operation gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the found row, and copy creates a new one; canUpdate is true only when
        // a row with the id was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row carrying all thirteen values of newObject and returns a proxy for it; a
     * source already in the cache returns its earlier copy instead.
     */
    public static GrantRealm copy(Realm realm, GrantRealmColumnInfo columnInfo, GrantRealm newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (GrantRealm) cachedRealmObject;
        }

        Table table = realm.getTable(GrantRealm.class);
        // The builder gathers column values first and creates the row in one step with the given
        // import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, Integer.valueOf(newObject.realmGet$id()));
        // Long values are boxed for the builder, while the int id and benefitId are boxed as
        // Integer.
        builder.addInteger(columnInfo.startColKey, Long.valueOf(newObject.realmGet$start()));
        builder.addInteger(columnInfo.endColKey, Long.valueOf(newObject.realmGet$end()));
        // Optional strings are passed on as returned by the getters, null included.
        builder.addString(columnInfo.vrpColKey, newObject.realmGet$vrp());
        builder.addInteger(columnInfo.benefitIdColKey, Integer.valueOf(newObject.realmGet$benefitId()));
        builder.addString(columnInfo.benefitNameColKey, newObject.realmGet$benefitName());
        builder.addString(columnInfo.targetColKey, newObject.realmGet$target());
        builder.addString(columnInfo.zoneNumbersColKey, newObject.realmGet$zoneNumbers());
        builder.addString(columnInfo.expandOptionsColKey, newObject.realmGet$expandOptions());
        // The boolean goes in through addBoolean, the only non-integer, non-string column type
        // here.
        builder.addBoolean(columnInfo.suspendedColKey, newObject.realmGet$suspended());
        builder.addInteger(columnInfo.suspensionDateColKey, Long.valueOf(newObject.realmGet$suspensionDate()));
        builder.addString(columnInfo.parkingAreaColKey, newObject.realmGet$parkingArea());
        builder.addString(columnInfo.abonementColKey, newObject.realmGet$abonement());

        // Create the underlying object and cache it before setting any object/objectlist references
        ru_galnelio_data_model_grant_GrantRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The cache entry links the source to the new proxy so later lookups in this operation
        // return it.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object into the table by native calls without building a proxy and returns its
     * object key. An object already managed in this Realm file is not written again, and an id
     * that already exists ends with the duplicate-key error rather than an overwrite.
     */
    public static long insert(Realm realm, GrantRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // For a same-file managed object, the key comes from StoreHelpers.getObjectKey2
                // and nothing is written.
                return StoreHelpers.getObjectKey2(proxy);
            }
        }
        Table table = realm.getTable(GrantRealm.class);
        // The native pointer and column keys are fetched once and reused for all the column writes
        // below.
        long tableNativePtr = table.getNativePtr();
        GrantRealmColumnInfo columnInfo = (GrantRealmColumnInfo) realm.getSchema().getColumnInfo(GrantRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        // The value is boxed from an int, so it is never null and the lookup on the next lines
        // always runs.
        Integer primaryKeyValue = object.realmGet$id();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only a missing id leads to a new row; a found id goes to the error branch, so this
        // method never writes into an existing row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // Raises the duplicate-key error for the boxed id, so the column writes below never
            // reach an existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the new key before any column is written.
        cache.put(object, objKey);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, objKey, object.realmGet$start(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, objKey, object.realmGet$end(), false);
        String realmGet$vrp = object.realmGet$vrp();
        // Null strings are skipped, so their columns keep whatever the new row was created with.
        if (realmGet$vrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, objKey, realmGet$vrp, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.benefitIdColKey, objKey, object.realmGet$benefitId(), false);
        String realmGet$benefitName = object.realmGet$benefitName();
        if (realmGet$benefitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitNameColKey, objKey, realmGet$benefitName, false);
        }
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, realmGet$target, false);
        }
        String realmGet$zoneNumbers = object.realmGet$zoneNumbers();
        if (realmGet$zoneNumbers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneNumbersColKey, objKey, realmGet$zoneNumbers, false);
        }
        String realmGet$expandOptions = object.realmGet$expandOptions();
        if (realmGet$expandOptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expandOptionsColKey, objKey, realmGet$expandOptions, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, objKey, object.realmGet$suspended(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.suspensionDateColKey, objKey, object.realmGet$suspensionDate(), false);
        String realmGet$parkingArea = object.realmGet$parkingArea();
        if (realmGet$parkingArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingAreaColKey, objKey, realmGet$parkingArea, false);
        }
        String realmGet$abonement = object.realmGet$abonement();
        if (realmGet$abonement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abonementColKey, objKey, realmGet$abonement, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, its pointer and the column keys are fetched once, and each
     * object from the iterator is then handled as in the single insert, with the cache tracking
     * the objects already seen.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GrantRealm.class);
        long tableNativePtr = table.getNativePtr();
        GrantRealmColumnInfo columnInfo = (GrantRealmColumnInfo) realm.getSchema().getColumnInfo(GrantRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        GrantRealm object = null;
        while (objects.hasNext()) {
            object = (GrantRealm) objects.next();
            // The same instance seen twice in the iterator is written only once; the second visit
            // is skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file managed object only has its existing key recorded and is
                    // otherwise skipped.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Boxed from an int, so never null and the lookup always runs.
            Integer primaryKeyValue = object.realmGet$id();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                // Two distinct objects with id 5 in one batch: the first creates the row, the
                // second finds it here and raises the duplicate-key error, and any objects after
                // it are not reached.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Recorded before the column writes, as in the single insert.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, objKey, object.realmGet$start(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, objKey, object.realmGet$end(), false);
            String realmGet$vrp = object.realmGet$vrp();
            // Null strings are skipped, as in the single insert.
            if (realmGet$vrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, objKey, realmGet$vrp, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.benefitIdColKey, objKey, object.realmGet$benefitId(), false);
            String realmGet$benefitName = object.realmGet$benefitName();
            if (realmGet$benefitName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.benefitNameColKey, objKey, realmGet$benefitName, false);
            }
            String realmGet$target = object.realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, realmGet$target, false);
            }
            String realmGet$zoneNumbers = object.realmGet$zoneNumbers();
            if (realmGet$zoneNumbers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneNumbersColKey, objKey, realmGet$zoneNumbers, false);
            }
            String realmGet$expandOptions = object.realmGet$expandOptions();
            if (realmGet$expandOptions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expandOptionsColKey, objKey, realmGet$expandOptions, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, objKey, object.realmGet$suspended(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.suspensionDateColKey, objKey, object.realmGet$suspensionDate(), false);
            String realmGet$parkingArea = object.realmGet$parkingArea();
            if (realmGet$parkingArea != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parkingAreaColKey, objKey, realmGet$parkingArea, false);
            }
            String realmGet$abonement = object.realmGet$abonement();
            if (realmGet$abonement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abonementColKey, objKey, realmGet$abonement, false);
            }
        }
    }

    /**
     * Upsert of one object: a row with a matching id is reused, otherwise a new one is created,
     * and then all twelve non-key columns are written. Unlike insert, optional strings that are
     * null are written as column nulls, so a stored row with vrp "A" and an object with id 4 and
     * vrp null ends with vrp cleared.
     */
    public static long insertOrUpdate(Realm realm, GrantRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-file managed object returns the key from StoreHelpers.getObjectKey2
                // without any write.
                return StoreHelpers.getObjectKey2(proxy);
            }
        }
        Table table = realm.getTable(GrantRealm.class);
        long tableNativePtr = table.getNativePtr();
        GrantRealmColumnInfo columnInfo = (GrantRealmColumnInfo) realm.getSchema().getColumnInfo(GrantRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long objKey = -1L;
        // Integer.valueOf never returns null, so the id lookup always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // A new row is created only when the id is absent; a found row is reused with no error.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Integer.valueOf(object.realmGet$id()));
        }
        // The key is cached before the column writes, as in insert.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, objKey, object.realmGet$start(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, objKey, object.realmGet$end(), false);
        String realmGet$vrp = object.realmGet$vrp();
        if (realmGet$vrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, objKey, realmGet$vrp, false);
        } else {
            // Writes a column null so that a reused row loses its earlier string value.
            Table.nativeSetNull(tableNativePtr, columnInfo.vrpColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.benefitIdColKey, objKey, object.realmGet$benefitId(), false);
        String realmGet$benefitName = object.realmGet$benefitName();
        if (realmGet$benefitName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.benefitNameColKey, objKey, realmGet$benefitName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.benefitNameColKey, objKey, false);
        }
        String realmGet$target = object.realmGet$target();
        if (realmGet$target != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, realmGet$target, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.targetColKey, objKey, false);
        }
        String realmGet$zoneNumbers = object.realmGet$zoneNumbers();
        if (realmGet$zoneNumbers != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneNumbersColKey, objKey, realmGet$zoneNumbers, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneNumbersColKey, objKey, false);
        }
        String realmGet$expandOptions = object.realmGet$expandOptions();
        if (realmGet$expandOptions != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expandOptionsColKey, objKey, realmGet$expandOptions, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expandOptionsColKey, objKey, false);
        }
        // Required columns are always written, so each of them is overwritten on a reused row.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, objKey, object.realmGet$suspended(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.suspensionDateColKey, objKey, object.realmGet$suspensionDate(), false);
        String realmGet$parkingArea = object.realmGet$parkingArea();
        if (realmGet$parkingArea != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingAreaColKey, objKey, realmGet$parkingArea, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parkingAreaColKey, objKey, false);
        }
        String realmGet$abonement = object.realmGet$abonement();
        if (realmGet$abonement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abonementColKey, objKey, realmGet$abonement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abonementColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, reusing the table pointer and column keys for every object. Two
     * distinct objects with the same id in one batch both write to one row, so the values of the
     * later one in iteration order are what remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(GrantRealm.class);
        long tableNativePtr = table.getNativePtr();
        GrantRealmColumnInfo columnInfo = (GrantRealmColumnInfo) realm.getSchema().getColumnInfo(GrantRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        GrantRealm object = null;
        while (objects.hasNext()) {
            object = (GrantRealm) objects.next();
            // An instance already in the cache is skipped, so a repeated instance is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-file managed object only has its row key recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = -1L;
            // Always true, since Integer.valueOf never returns null, so the lookup runs for every
            // object.
            if (Integer.valueOf(object.realmGet$id()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (objKey == -1L) {
                // Only a missing id creates a row; an existing one is overwritten below with no
                // error.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, objKey, object.realmGet$start(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, objKey, object.realmGet$end(), false);
            String realmGet$vrp = object.realmGet$vrp();
            if (realmGet$vrp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, objKey, realmGet$vrp, false);
            } else {
                // Clears the stored string on a reused row when the object's value is null.
                Table.nativeSetNull(tableNativePtr, columnInfo.vrpColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.benefitIdColKey, objKey, object.realmGet$benefitId(), false);
            String realmGet$benefitName = object.realmGet$benefitName();
            if (realmGet$benefitName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.benefitNameColKey, objKey, realmGet$benefitName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.benefitNameColKey, objKey, false);
            }
            String realmGet$target = object.realmGet$target();
            if (realmGet$target != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.targetColKey, objKey, realmGet$target, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.targetColKey, objKey, false);
            }
            String realmGet$zoneNumbers = object.realmGet$zoneNumbers();
            if (realmGet$zoneNumbers != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneNumbersColKey, objKey, realmGet$zoneNumbers, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zoneNumbersColKey, objKey, false);
            }
            String realmGet$expandOptions = object.realmGet$expandOptions();
            if (realmGet$expandOptions != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.expandOptionsColKey, objKey, realmGet$expandOptions, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.expandOptionsColKey, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.suspendedColKey, objKey, object.realmGet$suspended(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.suspensionDateColKey, objKey, object.realmGet$suspensionDate(), false);
            String realmGet$parkingArea = object.realmGet$parkingArea();
            if (realmGet$parkingArea != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parkingAreaColKey, objKey, realmGet$parkingArea, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parkingAreaColKey, objKey, false);
            }
            String realmGet$abonement = object.realmGet$abonement();
            if (realmGet$abonement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.abonementColKey, objKey, realmGet$abonement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.abonementColKey, objKey, false);
            }
        }
    }

    /**
     * Builds an unmanaged GrantRealm holding the current column values of the given object, using
     * the cache so one source yields one copy per call tree. A null object, or a depth beyond
     * maxDepth, gives null.
     */
    public static GrantRealm createDetachedCopy(GrantRealm realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 2, a call at currentDepth 3 returns null, as does any call with a null
        // object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        GrantRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new GrantRealm();
            // The new copy is cached with the depth at which it was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (GrantRealm) cachedObject.object;
            }
            unmanagedObject = (GrantRealm) cachedObject.object;
            // The cached entry now records the smaller depth, so later visits compare against it.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each column of the source is read through its getter, so the source must still be valid
        // while the copy is filled.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$start(realmObject.realmGet$start());
        unmanagedObject.realmSet$end(realmObject.realmGet$end());
        unmanagedObject.realmSet$vrp(realmObject.realmGet$vrp());
        unmanagedObject.realmSet$benefitId(realmObject.realmGet$benefitId());
        unmanagedObject.realmSet$benefitName(realmObject.realmGet$benefitName());
        unmanagedObject.realmSet$target(realmObject.realmGet$target());
        unmanagedObject.realmSet$zoneNumbers(realmObject.realmGet$zoneNumbers());
        unmanagedObject.realmSet$expandOptions(realmObject.realmGet$expandOptions());
        unmanagedObject.realmSet$suspended(realmObject.realmGet$suspended());
        unmanagedObject.realmSet$suspensionDate(realmObject.realmGet$suspensionDate());
        unmanagedObject.realmSet$parkingArea(realmObject.realmGet$parkingArea());
        unmanagedObject.realmSet$abonement(realmObject.realmGet$abonement());

        // Returns the copy, which has no link to the row; changing it leaves the stored values
        // unchanged.
        return unmanagedObject;
    }

    /**
     * Writes every column of newObject onto the existing row of realmObject and returns
     * realmObject, whose getters then show the new values; each column, nulls included, is taken
     * from newObject.
     */
    public static GrantRealm update(Realm realm, GrantRealmColumnInfo columnInfo, GrantRealm realmObject, GrantRealm newObject,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(GrantRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id added here equals the id that copyOrUpdate found the row by, so the builder
        // addresses that same row.
        builder.addInteger(columnInfo.idColKey, Integer.valueOf(newObject.realmGet$id()));
        builder.addInteger(columnInfo.startColKey, Long.valueOf(newObject.realmGet$start()));
        builder.addInteger(columnInfo.endColKey, Long.valueOf(newObject.realmGet$end()));
        builder.addString(columnInfo.vrpColKey, newObject.realmGet$vrp());
        builder.addInteger(columnInfo.benefitIdColKey, Integer.valueOf(newObject.realmGet$benefitId()));
        builder.addString(columnInfo.benefitNameColKey, newObject.realmGet$benefitName());
        builder.addString(columnInfo.targetColKey, newObject.realmGet$target());
        builder.addString(columnInfo.zoneNumbersColKey, newObject.realmGet$zoneNumbers());
        builder.addString(columnInfo.expandOptionsColKey, newObject.realmGet$expandOptions());
        builder.addBoolean(columnInfo.suspendedColKey, newObject.realmGet$suspended());
        builder.addInteger(columnInfo.suspensionDateColKey, Long.valueOf(newObject.realmGet$suspensionDate()));
        builder.addString(columnInfo.parkingAreaColKey, newObject.realmGet$parkingArea());
        builder.addString(columnInfo.abonementColKey, newObject.realmGet$abonement());

        // Writes the collected values onto the existing object in one call instead of creating a
        // row.
        builder.updateExistingTopLevelObject();
        // The same proxy that was passed in comes back; no new proxy is made.
        return realmObject;
    }

    /**
     * An invalid object prints a fixed text without touching the row. Otherwise each field appears
     * in schema order as {name:value} separated by commas, such as GrantRealm =
     * proxy[{id:1},{start:0},...], with a null string printed as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GrantRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{start:");
        stringBuilder.append(realmGet$start());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{end:");
        stringBuilder.append(realmGet$end());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vrp:");
        // The getter is called twice for each optional string, once for the null test and once for
        // the value.
        stringBuilder.append(realmGet$vrp() != null ? realmGet$vrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{benefitId:");
        stringBuilder.append(realmGet$benefitId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{benefitName:");
        stringBuilder.append(realmGet$benefitName() != null ? realmGet$benefitName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{target:");
        stringBuilder.append(realmGet$target() != null ? realmGet$target() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneNumbers:");
        stringBuilder.append(realmGet$zoneNumbers() != null ? realmGet$zoneNumbers() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expandOptions:");
        stringBuilder.append(realmGet$expandOptions() != null ? realmGet$expandOptions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspended:");
        stringBuilder.append(realmGet$suspended());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suspensionDate:");
        stringBuilder.append(realmGet$suspensionDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkingArea:");
        stringBuilder.append(realmGet$parkingArea() != null ? realmGet$parkingArea() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{abonement:");
        stringBuilder.append(realmGet$abonement() != null ? realmGet$abonement() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext, or null before that call.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash rests on the Realm file path, the table name and the object key, not on column
     * values, so editing a field leaves the hash unchanged and two proxies of one row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        // The object key identifies the row inside its table and stays the same while field values
        // change.
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Combines the three parts by the usual multiply-by-31 rule, starting from 17.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // objKey ^ (objKey >>> 32) folds the high 32 bits onto the low ones before the int cast,
        // so keys that differ only in their high bits still give different hashes.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in the same
     * file, at the same version and with the same frozen state; column values are not compared, so
     * a frozen and a live proxy of one row are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so a plain GrantRealm never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;
        ru_galnelio_data_model_grant_GrantRealmRealmProxy aGrantRealm = (ru_galnelio_data_model_grant_GrantRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aGrantRealm.proxyState.getRealm$realm();
        // Paths may be null; the comparison below treats two nulls as equal.
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version IDs mean the two proxies see different snapshots, which counts as
        // unequal even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aGrantRealm.proxyState);
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: same object key in the table, after path, frozen state, version and table
        // have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aGrantRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
