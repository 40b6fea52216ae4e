/*
 * Maps the FineRealm model onto a Realm table, with a proxy class whose accessors read and write
 * each of the 18 persisted properties straight on a database row. Static methods build the
 * expected schema, resolve column keys and move data into and out of the database. Objects enter
 * through JSON (createOrUpdateUsingJsonObject, createUsingJsonStream), through copyOrUpdate, which
 * chooses between copy and update by primary key, or through the insert and insertOrUpdate paths,
 * which write native table cells without creating proxies. createDetachedCopy goes the other way
 * and produces unmanaged FineRealm objects down to a chosen depth. Proxies take their realm, row
 * and column keys from the thread-local BaseRealm.objectContext, which callers set just before
 * constructing a proxy and clear afterwards. The uin string column is the primary key for every
 * lookup, and the three link properties recurse into the proxies for FineCostRealm, FinePayerRealm
 * and ViolationRealm.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.fine.FineCostRealm;
import ru.galnelio.data.model.fine.FinePayerRealm;
import ru.galnelio.data.model.fine.FineRealm;
import ru.galnelio.data.model.fine.ViolationRealm;

import unnamed.StringBuilderUtils;
import unnamed.StoreHelpers;

/**
 * Managed form of FineRealm: every overridden accessor ignores the inherited fields and goes
 * through proxyState to the backing row, so values are read live from the database and writes
 * reach it at once.
 */
public class ru_galnelio_data_model_fine_FineRealmRealmProxy extends FineRealm
    implements RealmObjectProxy {

    /**
     * Caches the column key of each FineRealm property for one schema, so accessors can address
     * cells by key instead of by name; the instance reaches proxies through the object context or
     * as an argument to the static helpers.
     */
    public static final class FineRealmColumnInfo extends ColumnInfo {
        /**
         * One column key per persisted property, in schema order, each filled by addColumnDetails
         * in the schema constructor and carried over by copy; uinColKey is the primary key column
         * searched by every lookup, and costColKey, payerColKey and violationColKey address link
         * columns rather than values.
         */
        long uinColKey;
        long vrpColKey;
        long stsColKey;
        long driverLicenseNumberColKey;
        long costColKey;
        long statusColKey;
        long paidDateColKey;
        long signDateColKey;
        long typeColKey;
        long titleColKey;
        long photoUrlColKey;
        long documentNameColKey;
        long signPlaceColKey;
        long odpsNameColKey;
        long payerColKey;
        long applyDateColKey;
        long violationColKey;
        long providerColKey;

        /**
         * Resolves all 18 keys from the object schema registered as FineRealm; addColumnDetails
         * receives the Java field name and the stored column name, which are identical for every
         * property here, and returns the key found in that schema.
         */
        public FineRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 18 matches the number of addColumnDetails calls below, so adding or
            // removing a property means changing both together.
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FineRealm");
            this.uinColKey = addColumnDetails("uin", "uin", objectSchemaInfo);
            this.vrpColKey = addColumnDetails("vrp", "vrp", objectSchemaInfo);
            this.stsColKey = addColumnDetails("sts", "sts", objectSchemaInfo);
            this.driverLicenseNumberColKey = addColumnDetails("driverLicenseNumber", "driverLicenseNumber", objectSchemaInfo);
            this.costColKey = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.paidDateColKey = addColumnDetails("paidDate", "paidDate", objectSchemaInfo);
            this.signDateColKey = addColumnDetails("signDate", "signDate", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.photoUrlColKey = addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
            this.documentNameColKey = addColumnDetails("documentName", "documentName", objectSchemaInfo);
            this.signPlaceColKey = addColumnDetails("signPlace", "signPlace", objectSchemaInfo);
            this.odpsNameColKey = addColumnDetails("odpsName", "odpsName", objectSchemaInfo);
            this.payerColKey = addColumnDetails("payer", "payer", objectSchemaInfo);
            this.applyDateColKey = addColumnDetails("applyDate", "applyDate", objectSchemaInfo);
            this.violationColKey = addColumnDetails("violation", "violation", objectSchemaInfo);
            this.providerColKey = addColumnDetails("provider", "provider", objectSchemaInfo);
        }

        /**
         * Builds a copy of another FineRealmColumnInfo; the base constructor records the mutable
         * flag, and copy(src, this) then duplicates every key field, so src must really be a
         * FineRealmColumnInfo.
         */
        public FineRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys and the requested mutability, leaving this
         * instance unchanged.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new FineRealmColumnInfo(this, mutable);
        }

        /**
         * Copies the 18 key fields from one column info into another; both arguments are cast, so
         * column info of another model class throws ClassCastException, and a new key field must
         * be added here too or copies will leave it unset.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FineRealmColumnInfo src = (FineRealmColumnInfo) rawSrc;
            final FineRealmColumnInfo dst = (FineRealmColumnInfo) rawDst;
            dst.uinColKey = src.uinColKey;
            dst.vrpColKey = src.vrpColKey;
            dst.stsColKey = src.stsColKey;
            dst.driverLicenseNumberColKey = src.driverLicenseNumberColKey;
            dst.costColKey = src.costColKey;
            dst.statusColKey = src.statusColKey;
            dst.paidDateColKey = src.paidDateColKey;
            dst.signDateColKey = src.signDateColKey;
            dst.typeColKey = src.typeColKey;
            dst.titleColKey = src.titleColKey;
            dst.photoUrlColKey = src.photoUrlColKey;
            dst.documentNameColKey = src.documentNameColKey;
            dst.signPlaceColKey = src.signPlaceColKey;
            dst.odpsNameColKey = src.odpsNameColKey;
            dst.payerColKey = src.payerColKey;
            dst.applyDateColKey = src.applyDateColKey;
            dst.violationColKey = src.violationColKey;
            dst.providerColKey = src.providerColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; its property
     * list has to stay in step with FineRealmColumnInfo and the accessors.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the row this proxy wraps, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with these keys.
     */
    private FineRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the owning Realm, the backing
     * Row, whether default values may be written, and which fields to skip while the object is
     * still being constructed.
     */
    private ProxyState<FineRealm> proxyState;

    /**
     * Constructed only while BaseRealm.objectContext holds a realm, row and column info, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject arrange, because the proxy
     * keeps no data of its own.
     */
    public ru_galnelio_data_model_fine_FineRealmRealmProxy() {
        // Leaves construction mode, so setters from here on take the checked path that validates
        // the Realm, and realmSet$uin throws; reading proxyState here requires
        // realm$injectObjectContext to have already run for this instance.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: the column info, plus a new
     * ProxyState carrying the realm, row, default-value flag and excluded field names.
     */
    @Override
    public void realm$injectObjectContext() {
        // Binds at most once per instance; a later call keeps the existing state instead of
        // rebinding the proxy to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is filled by the caller immediately before the constructor and
        // cleared right after, so it describes this object only during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FineRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FineRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Whether setters called during construction may store the model's initial values; it is
        // false when an existing row is wrapped, so those values cannot overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that construction-time setters must leave alone;
        // createOrUpdateUsingJsonObject passes the links the JSON will set itself.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row and returns null when the stored key is null,
     * which the nullable uin column allows.
     */
    @Override
    public String realmGet$uin() {
        // checkIfValid throws if this Realm instance can no longer be used, for example after it
        // was closed, before any cell is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uinColKey);
    }

    /**
     * Accepts a call only during construction, where it does nothing; the key itself is written
     * when the row is created, by createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$uin(String value) {
        // Ignored during construction so an initial value assigned by the model cannot touch the
        // key of the row being wrapped.
        if (proxyState.isUnderConstruction()) {
            return;
        }

        // This is a primary key and it cannot be changed
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, any assignment fails, even one with the same value,
        // because the key identifies the row.
        throw new io.realm.exceptions.RealmException("Primary key field 'uin' cannot be changed after object was created.");
    }

    /**
     * Returns the vrp string of the row, or null for a null cell.
     */
    @Override
    public String realmGet$vrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vrpColKey);
    }

    /**
     * Has two paths: during construction the value is written directly on the table, and only if
     * default values are accepted; afterwards the Realm is validated and the row's own setter
     * stores it. In both paths null clears the cell, since the column is nullable.
     */
    @Override
    public void realmSet$vrp(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the proxy wraps an existing row, so an initial value
            // from construction is dropped instead of replacing stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // Writes through the table with the trailing flag true, marking the value as a
                // default value rather than an explicit assignment.
                row$realm.getTable().setNull(columnInfo.vrpColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.vrpColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        // Validates the Realm before writing; the row's setNull and setString then store the value
        // for this object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vrpColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vrpColKey, value);
        }
    }

    /**
     * Returns the sts string of the row, or null for a null cell, after the same validity check as
     * every getter.
     */
    @Override
    public String realmGet$sts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stsColKey);
    }

    /**
     * Same two-path write as realmSet$vrp, for the sts column: construction-time values are kept
     * only when defaults are accepted, later values are validated and written, and null clears the
     * cell.
     */
    @Override
    public void realmSet$sts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.stsColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.stsColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stsColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stsColKey, value);
        }
    }

    /**
     * Reads driverLicenseNumber from its string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$driverLicenseNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.driverLicenseNumberColKey);
    }

    /**
     * Stores driverLicenseNumber by the shared rule: dropped during construction unless defaults
     * are accepted, written on the table with the default flag if they are, and written through
     * the row after a validity check otherwise.
     */
    @Override
    public void realmSet$driverLicenseNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.driverLicenseNumberColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.driverLicenseNumberColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.driverLicenseNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.driverLicenseNumberColKey, value);
        }
    }

    /**
     * Follows the cost link: an empty link cell gives null, otherwise the Realm returns the
     * FineCostRealm at the stored object key, a managed object rather than a copy; the false
     * argument keeps that object's construction-time values out of its existing row.
     */
    @Override
    public FineCostRealm realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.costColKey)) {
            return null;
        }
        return (FineCostRealm) proxyState.getRealm$realm().get(FineCostRealm.class, proxyState.getRow$realm().getLink(columnInfo.costColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the cost link; during construction the same default and exclusion rules apply
     * as for values, and an unmanaged object is stored first so the link has a row to point at.
     */
    @Override
    public void realmSet$cost(FineCostRealm value) {
        // The owning instance is cast to Realm because copyToRealmOrUpdate below needs it; the
        // cast runs on every call, not only when a copy is made.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips the link when cost is listed as excluded, so an initial link set during
            // construction does not store an object that the JSON import will replace.
            if (proxyState.getExcludeFields$realm().contains("cost")) {
                return;
            }
            // An unmanaged FineCostRealm is first stored with copyToRealmOrUpdate and the returned
            // managed object is linked instead; a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink empties the link cell; the FineCostRealm row it pointed to stays in
                // its table.
                row$realm.nullifyLink(columnInfo.costColKey);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this same
                // Realm before its key is used.
                proxyState.checkValidObject(value);
                // The target object key comes from StoreHelpers.getObjectKey2 on the linked proxy
                // and is written with the default flag set.
                row$realm.getTable().setLink(columnInfo.costColKey, row$realm.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            }
            return;
        }

        // Outside construction an unmanaged value is not copied, so checkValidObject below stops
        // it, and callers must pass managed objects here.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.costColKey);
        } else {
            proxyState.checkValidObject(value);
            // Links to the object key of the value's own row, read through its proxy state.
            proxyState.getRow$realm().setLink(columnInfo.costColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the status string of the row, or null.
     */
    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    /**
     * Stores status with the construction and post-construction rules shared by the string
     * setters; null clears the cell in either case.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.statusColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.statusColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
        }
    }

    /**
     * Reads a nullable integer: isNull is checked first because getLong cannot represent an absent
     * value, so a null cell comes back as null rather than as a number.
     */
    @Override
    public Long realmGet$paidDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.paidDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.paidDateColKey);
    }

    /**
     * Stores the Long with setLong, or clears the cell for null; the construction branch follows
     * the same default-value rule as the string setters.
     */
    @Override
    public void realmSet$paidDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.paidDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.paidDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paidDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.paidDateColKey, value);
        }
    }

    /**
     * Returns signDate as a Long, or null when the integer cell is null, checked before getLong.
     */
    @Override
    public Long realmGet$signDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.signDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.signDateColKey);
    }

    /**
     * Writes signDate with setLong or clears it for null, taking the table path during
     * construction and the validated row path afterwards.
     */
    @Override
    public void realmSet$signDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.signDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.signDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.signDateColKey, value);
        }
    }

    /**
     * Returns the type string of the row, or null.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Stores type through the table during construction when defaults are accepted, or through the
     * row after validation; null clears the cell.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.typeColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
        }
    }

    /**
     * Returns the title string of the row, or null.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Stores title with the same two-path rule; a construction-time value is dropped when defaults
     * are not accepted.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.titleColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.titleColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Returns the photoUrl string of the row, or null.
     */
    @Override
    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoUrlColKey);
    }

    /**
     * Stores photoUrl with the same two-path rule used by every string column here.
     */
    @Override
    public void realmSet$photoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.photoUrlColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.photoUrlColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.photoUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.photoUrlColKey, value);
        }
    }

    /**
     * Returns the documentName string of the row, or null.
     */
    @Override
    public String realmGet$documentName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.documentNameColKey);
    }

    /**
     * Stores documentName; during construction it writes only when acceptDefaultValue is true,
     * otherwise after checkIfValid through the row.
     */
    @Override
    public void realmSet$documentName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.documentNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.documentNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.documentNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.documentNameColKey, value);
        }
    }

    /**
     * Returns the signPlace string of the row, or null.
     */
    @Override
    public String realmGet$signPlace() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.signPlaceColKey);
    }

    /**
     * Stores signPlace through the table with the default flag during construction, or through the
     * row once the Realm has been validated.
     */
    @Override
    public void realmSet$signPlace(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.signPlaceColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.signPlaceColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.signPlaceColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.signPlaceColKey, value);
        }
    }

    /**
     * Returns the odpsName string of the row, or null.
     */
    @Override
    public String realmGet$odpsName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.odpsNameColKey);
    }

    /**
     * Stores odpsName following the same rules as the other nullable string setters.
     */
    @Override
    public void realmSet$odpsName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.odpsNameColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.odpsNameColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.odpsNameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.odpsNameColKey, value);
        }
    }

    /**
     * Follows the payer link: null for an empty link cell, otherwise the managed FinePayerRealm at
     * the stored key, fetched without applying its default values.
     */
    @Override
    public FinePayerRealm realmGet$payer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.payerColKey)) {
            return null;
        }
        return (FinePayerRealm) proxyState.getRealm$realm().get(FinePayerRealm.class, proxyState.getRow$realm().getLink(columnInfo.payerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the payer link, mirroring realmSet$cost: exclusion and default rules during
     * construction, checked linking afterwards.
     */
    @Override
    public void realmSet$payer(FinePayerRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Leaves payer untouched during construction when it is excluded, so the link given in
            // the JSON is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("payer")) {
                return;
            }
            // An unmanaged FinePayerRealm is stored first and the managed result is linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.payerColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.payerColKey, row$realm.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.payerColKey);
        } else {
            // Outside construction the value must already be a valid managed object of this Realm;
            // the link stores its row's object key.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.payerColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns applyDate as a Long, or null for a null cell, so an absent date is not confused with
     * a number.
     */
    @Override
    public Long realmGet$applyDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.applyDateColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.applyDateColKey);
    }

    /**
     * Writes applyDate with setLong or clears it for null, under the construction rules shared
     * with paidDate and signDate.
     */
    @Override
    public void realmSet$applyDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.applyDateColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setLong(columnInfo.applyDateColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.applyDateColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.applyDateColKey, value);
        }
    }

    /**
     * Follows the violation link: null for an empty link cell, otherwise the managed
     * ViolationRealm at the stored key.
     */
    @Override
    public ViolationRealm realmGet$violation() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.violationColKey)) {
            return null;
        }
        return (ViolationRealm) proxyState.getRealm$realm().get(ViolationRealm.class, proxyState.getRow$realm().getLink(columnInfo.violationColKey), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the violation link by the same steps as the cost and payer setters.
     */
    @Override
    public void realmSet$violation(ViolationRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skips violation during construction when it is excluded, so the object the JSON will
            // supply is not stored twice.
            if (proxyState.getExcludeFields$realm().contains("violation")) {
                return;
            }
            // An unmanaged ViolationRealm is stored with copyToRealmOrUpdate before linking; a
            // managed one is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.violationColKey);
            } else {
                proxyState.checkValidObject(value);
                row$realm.getTable().setLink(columnInfo.violationColKey, row$realm.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.violationColKey);
        } else {
            // Checks the value against this Realm and links to its row's object key; nullifyLink
            // above handles null.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.violationColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns the provider string of the row, or null.
     */
    @Override
    public String realmGet$provider() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.providerColKey);
    }

    /**
     * Stores provider, the last string column, with the same two-path rule as the other string
     * setters.
     */
    @Override
    public void realmSet$provider(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.providerColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(columnInfo.providerColKey, row$realm.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.providerColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.providerColKey, value);
        }
    }

    /**
     * Describes the table this proxy expects: a top-level, non-embedded FineRealm class with 18
     * persisted properties and no computed ones, listed in the same order as FineRealmColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FineRealm", false, 18, 0);
        // uin is flagged as the primary key by the first boolean, not indexed and not required, so
        // a null key is allowed and lookups branch between findFirstNull and findFirstString.
        builder.addPersistedProperty("", "uin", RealmFieldType.STRING, true, false, false);
        // The other value properties pass false for primary key, indexed and required, so their
        // cells may be null and map to String, or to Long for the three integer columns.
        builder.addPersistedProperty("", "vrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "driverLicenseNumber", RealmFieldType.STRING, false, false, false);
        // A link property names its target class; the three links here point to FineCostRealm,
        // FinePayerRealm and ViolationRealm and each holds at most one object.
        builder.addPersistedLinkProperty("", "cost", RealmFieldType.OBJECT, "FineCostRealm");
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paidDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "signDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "photoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "documentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "signPlace", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "odpsName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "payer", RealmFieldType.OBJECT, "FinePayerRealm");
        builder.addPersistedProperty("", "applyDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedLinkProperty("", "violation", RealmFieldType.OBJECT, "ViolationRealm");
        builder.addPersistedProperty("", "provider", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built at class load, the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema; keys are valid only for the schema they
     * were read from.
     */
    public static FineRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new FineRealmColumnInfo(schemaInfo);
    }

    /**
     * Class name of the table, the same string as INTERNAL_CLASS_NAME and as the schema lookup in
     * FineRealmColumnInfo.
     */
    public static String getSimpleClassName() {
        return "FineRealm";
    }

    /**
     * Holds the stored class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FineRealm";
    }

    /**
     * Turns a JSONObject into a managed FineRealm. With update true it first wraps a row whose uin
     * matches; otherwise, or when no row matches, it creates a row with the key from the JSON.
     * Each key present in the JSON is then written through the setters, where null clears the
     * field and an absent key leaves it unchanged, and link objects are built recursively with the
     * same update flag. For example, {"uin":"A1","vrp":null} with update true updates row A1 if
     * one exists, otherwise creates it, and in both cases sets vrp to null.
     */
    @SuppressWarnings("cast")
    public static FineRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Collects the link fields the JSON will set itself, so object creation does not apply
        // their initial values first; capacity 3 matches the three link properties.
        final List<String> excludeFields = new ArrayList<String>(3);
        ru_galnelio_data_model_fine_FineRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(FineRealm.class);
            // Column key of the primary key, read from the column info of this Realm's schema.
            long pkColumnKey = ((FineRealmColumnInfo) realm.getSchema().getColumnInfo(FineRealm.class)).uinColKey;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for an explicit null and for a missing key, so JSON
            // without uin is matched against a row whose key is null.
            if (json.isNull("uin")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("uin"));
            }
            // A matching row is wrapped in a proxy created with defaults disabled, so constructing
            // it leaves the stored values intact before the JSON fields are applied.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FineRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy();
                } finally {
                    // Clears the thread-local context even if construction throws, so a later
                    // proxy on this thread cannot pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; a new object is created, with the link
        // fields present in the JSON excluded from its initial values.
        if (obj == null) {
            if (json.has("cost")) {
                excludeFields.add("cost");
            }
            if (json.has("payer")) {
                excludeFields.add("payer");
            }
            if (json.has("violation")) {
                excludeFields.add("violation");
            }
            if (json.has("uin")) {
                if (json.isNull("uin")) {
                    // A JSON null key creates an object whose primary key is null; the true
                    // argument lets the model's initial values be written during creation.
                    obj = (io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy) realm.createObjectInternal(FineRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy) realm.createObjectInternal(FineRealm.class, json.getString("uin"), true, excludeFields);
                }
            } else {
                // Without a uin key no object can be created, so the import fails before any field
                // is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uin'.");
            }
        }
        // From here on every property follows one rule: present with null sets null, present with
        // a value sets that value, and absent leaves the current value.
        if (json.has("vrp")) {
            if (json.isNull("vrp")) {
                obj.realmSet$vrp(null);
            } else {
                obj.realmSet$vrp((String) json.getString("vrp"));
            }
        }
        if (json.has("sts")) {
            if (json.isNull("sts")) {
                obj.realmSet$sts(null);
            } else {
                obj.realmSet$sts((String) json.getString("sts"));
            }
        }
        if (json.has("driverLicenseNumber")) {
            if (json.isNull("driverLicenseNumber")) {
                obj.realmSet$driverLicenseNumber(null);
            } else {
                obj.realmSet$driverLicenseNumber((String) json.getString("driverLicenseNumber"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                obj.realmSet$cost(null);
            } else {
                // The nested JSON object is imported by the FineCostRealm proxy with the same
                // update flag, and the object it returns is then linked.
                FineCostRealm costObj = ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cost"), update);
                obj.realmSet$cost(costObj);
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                obj.realmSet$status(null);
            } else {
                obj.realmSet$status((String) json.getString("status"));
            }
        }
        if (json.has("paidDate")) {
            if (json.isNull("paidDate")) {
                obj.realmSet$paidDate(null);
            } else {
                // getLong converts the JSON value, and the result is boxed to Long for the
                // nullable setter.
                obj.realmSet$paidDate((long) json.getLong("paidDate"));
            }
        }
        if (json.has("signDate")) {
            if (json.isNull("signDate")) {
                obj.realmSet$signDate(null);
            } else {
                obj.realmSet$signDate((long) json.getLong("signDate"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                obj.realmSet$photoUrl(null);
            } else {
                obj.realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        if (json.has("documentName")) {
            if (json.isNull("documentName")) {
                obj.realmSet$documentName(null);
            } else {
                obj.realmSet$documentName((String) json.getString("documentName"));
            }
        }
        if (json.has("signPlace")) {
            if (json.isNull("signPlace")) {
                obj.realmSet$signPlace(null);
            } else {
                obj.realmSet$signPlace((String) json.getString("signPlace"));
            }
        }
        if (json.has("odpsName")) {
            if (json.isNull("odpsName")) {
                obj.realmSet$odpsName(null);
            } else {
                obj.realmSet$odpsName((String) json.getString("odpsName"));
            }
        }
        if (json.has("payer")) {
            if (json.isNull("payer")) {
                obj.realmSet$payer(null);
            } else {
                // The payer object is imported by the FinePayerRealm proxy with the same update
                // flag before being linked.
                FinePayerRealm payerObj = ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("payer"), update);
                obj.realmSet$payer(payerObj);
            }
        }
        if (json.has("applyDate")) {
            if (json.isNull("applyDate")) {
                obj.realmSet$applyDate(null);
            } else {
                obj.realmSet$applyDate((long) json.getLong("applyDate"));
            }
        }
        if (json.has("violation")) {
            if (json.isNull("violation")) {
                obj.realmSet$violation(null);
            } else {
                // The violation object is imported by the ViolationRealm proxy with the same
                // update flag before being linked.
                ViolationRealm violationObj = ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("violation"), update);
                obj.realmSet$violation(violationObj);
            }
        }
        if (json.has("provider")) {
            if (json.isNull("provider")) {
                obj.realmSet$provider(null);
            } else {
                obj.realmSet$provider((String) json.getString("provider"));
            }
        }
        // Returns the proxy whose row now holds the merged values.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged FineRealm, then stores it with
     * copyToRealmOrUpdate, so a row with the same uin is updated and otherwise a new one is
     * created. Keys may arrive in any order, unknown keys are skipped, and nested link objects are
     * read by the linked proxies' own stream readers.
     */
    @TargetApi(11)
    public static FineRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected in a plain FineRealm first, because the primary key is not known
        // until its name is reached in the stream.
        final FineRealm obj = new FineRealm();
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uin")) {
                // peek decides between reading a string and consuming a null token; skipValue is
                // needed because the null must still be consumed before the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$uin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$uin(null);
                }
                // Set for a null key too, so an explicit null uin is accepted while a missing uin
                // is rejected.
                foundPrimaryKey = true;
            } else if (name.equals("vrp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vrp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vrp(null);
                }
            } else if (name.equals("sts")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sts((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sts(null);
                }
            } else if (name.equals("driverLicenseNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$driverLicenseNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$driverLicenseNumber(null);
                }
            } else if (name.equals("cost")) {
                // Link values test for null first; otherwise the nested object is passed to the
                // FineCostRealm reader, which consumes it from the stream before this loop
                // continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cost(null);
                } else {
                    FineCostRealm costObj = ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$cost(costObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$status((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$status(null);
                }
            } else if (name.equals("paidDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong reads the number, which is boxed to Long for the setter.
                    obj.realmSet$paidDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$paidDate(null);
                }
            } else if (name.equals("signDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$signDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$signDate(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$photoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$photoUrl(null);
                }
            } else if (name.equals("documentName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$documentName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$documentName(null);
                }
            } else if (name.equals("signPlace")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$signPlace((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$signPlace(null);
                }
            } else if (name.equals("odpsName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$odpsName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$odpsName(null);
                }
            } else if (name.equals("payer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$payer(null);
                } else {
                    // The payer object is read from the same stream by the FinePayerRealm reader,
                    // which leaves the reader positioned after it.
                    FinePayerRealm payerObj = ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$payer(payerObj);
                }
            } else if (name.equals("applyDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$applyDate((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    obj.realmSet$applyDate(null);
                }
            } else if (name.equals("violation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$violation(null);
                } else {
                    // The violation object is read from the same stream by the ViolationRealm
                    // reader.
                    ViolationRealm violationObj = ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$violation(violationObj);
                }
            } else if (name.equals("provider")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$provider((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$provider(null);
                }
            } else {
                // Skips values under unknown names, including whole nested objects or arrays, so
                // extra JSON keys do not break the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so the stream is already past the object
        // when this throws.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uin'.");
        }
        // The object becomes managed only here; the returned value is the stored copy, not obj.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns a managed FineRealm for object. An object already managed by this same Realm file
     * comes back unchanged, and one copied earlier in this operation comes from cache; otherwise
     * update decides. With update true and a row holding the same uin, that row is wrapped and
     * overwritten by update, and in every other case copy inserts a new row. cache maps source
     * objects to their managed copies and is shared by the recursive calls for links.
     */
    public static FineRealm copyOrUpdate(Realm realm, FineRealmColumnInfo columnInfo, FineRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live, non-frozen managed objects reach this check; frozen and unmanaged objects
        // fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // An object owned by a Realm on another thread makes the call throw instead of being
            // read across threads.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same file path means the object already lives in this database, so no copy is
            // made.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation, for example one reached again through a cycle
        // of links, is returned as the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FineRealm) cachedRealmObject;
        }

        FineRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(FineRealm.class);
            long pkColumnKey = columnInfo.uinColKey;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$uin();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row has this key, so the call falls back to copy, which creates one.
                canUpdate = false;
            } else {
                try {
                    // Wraps the found row with defaults disabled so construction leaves it as
                    // stored, and caches it before update follows links that may lead back to this
                    // object.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the wrapped row; copy builds a new row and passes the original update
        // flag on to the linked objects.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. All value fields, uin included, are collected in an
     * OsObjectBuilder and written as one object; the proxy for that row is then cached, and only
     * after that are the three links set, each from the cache or by recursing into the linked
     * proxy's copyOrUpdate.
     */
    public static FineRealm copy(Realm realm, FineRealmColumnInfo columnInfo, FineRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FineRealm) cachedRealmObject;
        }

        // The caller's ImportFlag set is handed to the builder that writes this row.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FineRealm.class), flags);
        builder.addString(columnInfo.uinColKey, newObject.realmGet$uin());
        builder.addString(columnInfo.vrpColKey, newObject.realmGet$vrp());
        builder.addString(columnInfo.stsColKey, newObject.realmGet$sts());
        builder.addString(columnInfo.driverLicenseNumberColKey, newObject.realmGet$driverLicenseNumber());
        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        // Long values go through addInteger, and a null Long is passed to the builder as it is.
        builder.addInteger(columnInfo.paidDateColKey, newObject.realmGet$paidDate());
        builder.addInteger(columnInfo.signDateColKey, newObject.realmGet$signDate());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.photoUrlColKey, newObject.realmGet$photoUrl());
        builder.addString(columnInfo.documentNameColKey, newObject.realmGet$documentName());
        builder.addString(columnInfo.signPlaceColKey, newObject.realmGet$signPlace());
        builder.addString(columnInfo.odpsNameColKey, newObject.realmGet$odpsName());
        builder.addInteger(columnInfo.applyDateColKey, newObject.realmGet$applyDate());
        builder.addString(columnInfo.providerColKey, newObject.realmGet$provider());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row through the object context with defaults disabled.
        io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        //  Finally add all fields that reference other Realm Objects, either directly or through a list
        FineCostRealm costObj = newObject.realmGet$cost();
        // A null link on the source is written as an empty link on the new row.
        if (costObj == null) {
            realmObjectCopy.realmSet$cost(null);
        } else {
            // A linked object already copied in this operation is reused, so two fines sharing one
            // FineCostRealm end up linked to one row.
            FineCostRealm cachedcost = (FineCostRealm) cache.get(costObj);
            if (cachedcost != null) {
                realmObjectCopy.realmSet$cost(cachedcost);
            } else {
                // Otherwise the linked object is copied or updated with the same update flag,
                // cache and flags, using column info looked up from this Realm's schema.
                realmObjectCopy.realmSet$cost(ru_galnelio_data_model_fine_FineCostRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_fine_FineCostRealmRealmProxy.FineCostRealmColumnInfo) realm.getSchema().getColumnInfo(FineCostRealm.class), costObj, update, cache, flags));
            }
        }

        FinePayerRealm payerObj = newObject.realmGet$payer();
        if (payerObj == null) {
            realmObjectCopy.realmSet$payer(null);
        } else {
            FinePayerRealm cachedpayer = (FinePayerRealm) cache.get(payerObj);
            if (cachedpayer != null) {
                realmObjectCopy.realmSet$payer(cachedpayer);
            } else {
                realmObjectCopy.realmSet$payer(ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.FinePayerRealmColumnInfo) realm.getSchema().getColumnInfo(FinePayerRealm.class), payerObj, update, cache, flags));
            }
        }

        ViolationRealm violationObj = newObject.realmGet$violation();
        if (violationObj == null) {
            realmObjectCopy.realmSet$violation(null);
        } else {
            ViolationRealm cachedviolation = (ViolationRealm) cache.get(violationObj);
            if (cachedviolation != null) {
                realmObjectCopy.realmSet$violation(cachedviolation);
            } else {
                realmObjectCopy.realmSet$violation(ru_galnelio_data_model_fine_ViolationRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_fine_ViolationRealmRealmProxy.ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class), violationObj, update, cache, flags));
            }
        }

        // Returns the managed proxy, the same value cached for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes one object and its linked objects straight into native tables without creating
     * proxies, and returns the object key of its row. A managed object of this same file returns
     * its own key; otherwise a row is created for its uin, and an existing row with that key
     * raises a duplicate primary key error. Only non-null values are written, because the row is
     * new. The variable named rowIndex holds the object key used by the native setters.
     */
    public static long insert(Realm realm, FineRealm object, Map<RealmModel,Long> cache) {
        // Frozen objects and objects from another file skip this shortcut and are written as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return StoreHelpers.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(FineRealm.class);
        // The native table pointer lets the static Table native methods write cells without going
        // through Row objects.
        long tableNativePtr = table.getNativePtr();
        FineRealmColumnInfo columnInfo = (FineRealmColumnInfo) realm.getSchema().getColumnInfo(FineRealm.class);
        long pkColumnKey = columnInfo.uinColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uin();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set and returns the key
            // that every write below uses.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A row with this uin already exists, so insert refuses to write over it;
            // insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before links are followed, so a link that leads back to it reuses
        // this key instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$vrp = object.realmGet$vrp();
        // A null value is skipped, leaving the new row's cell null.
        if (realmGet$vrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
        }
        String realmGet$sts = object.realmGet$sts();
        if (realmGet$sts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stsColKey, rowIndex, realmGet$sts, false);
        }
        String realmGet$driverLicenseNumber = object.realmGet$driverLicenseNumber();
        if (realmGet$driverLicenseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
        }

        FineCostRealm costObj = object.realmGet$cost();
        if (costObj != null) {
            // A FineCostRealm already written in this operation is linked by its cached key;
            // otherwise the FineCostRealm proxy's insert writes it and returns its key.
            Long cacheFieldcost = cache.get(costObj);
            if (cacheFieldcost == null) {
                cacheFieldcost = ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insert(realm, costObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.costColKey, rowIndex, cacheFieldcost, false);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        }
        // The Long value is read as a Number and written with longValue.
        Number realmGet$paidDate = object.realmGet$paidDate();
        if (realmGet$paidDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paidDateColKey, rowIndex, realmGet$paidDate.longValue(), false);
        }
        Number realmGet$signDate = object.realmGet$signDate();
        if (realmGet$signDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.signDateColKey, rowIndex, realmGet$signDate.longValue(), false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        }
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
        }
        String realmGet$documentName = object.realmGet$documentName();
        if (realmGet$documentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
        }
        String realmGet$signPlace = object.realmGet$signPlace();
        if (realmGet$signPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signPlaceColKey, rowIndex, realmGet$signPlace, false);
        }
        String realmGet$odpsName = object.realmGet$odpsName();
        if (realmGet$odpsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odpsNameColKey, rowIndex, realmGet$odpsName, false);
        }

        FinePayerRealm payerObj = object.realmGet$payer();
        if (payerObj != null) {
            // The payer is linked by its cached key, or written first with the FinePayerRealm
            // proxy's insert.
            Long cacheFieldpayer = cache.get(payerObj);
            if (cacheFieldpayer == null) {
                cacheFieldpayer = ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insert(realm, payerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cacheFieldpayer, false);
        }

        Number realmGet$applyDate = object.realmGet$applyDate();
        if (realmGet$applyDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.applyDateColKey, rowIndex, realmGet$applyDate.longValue(), false);
        }

        ViolationRealm violationObj = object.realmGet$violation();
        if (violationObj != null) {
            // The violation is linked by its cached key, or written first with the ViolationRealm
            // proxy's insert.
            Long cacheFieldviolation = cache.get(violationObj);
            if (cacheFieldviolation == null) {
                cacheFieldviolation = ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insert(realm, violationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.violationColKey, rowIndex, cacheFieldviolation, false);
        }

        String realmGet$provider = object.realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        }
        // Returns the key of the new row, the same value cached for object.
        return rowIndex;
    }

    /**
     * Inserts several FineRealm objects, looking up the table, column info and key column once for
     * the whole batch. Objects already in cache are skipped, managed objects of this file are only
     * cached with their own key, and every other object is written as in the single-object insert,
     * so a repeated uin still raises the duplicate key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FineRealm.class);
        long tableNativePtr = table.getNativePtr();
        FineRealmColumnInfo columnInfo = (FineRealmColumnInfo) realm.getSchema().getColumnInfo(FineRealm.class);
        long pkColumnKey = columnInfo.uinColKey;
        FineRealm object = null;
        while (objects.hasNext()) {
            object = (FineRealm) objects.next();
            // Skips an object already written in this operation, so an object appearing twice in
            // the iterator is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this file needs no write; caching its key lets later
                    // links point at it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$uin();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A uin already present in the table stops the batch at this object, with
                    // earlier objects already written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before links are followed, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                String realmGet$vrp = object.realmGet$vrp();
                if (realmGet$vrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
                }
                String realmGet$sts = object.realmGet$sts();
                if (realmGet$sts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stsColKey, rowIndex, realmGet$sts, false);
                }
                String realmGet$driverLicenseNumber = object.realmGet$driverLicenseNumber();
                if (realmGet$driverLicenseNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
                }

                FineCostRealm costObj = object.realmGet$cost();
                if (costObj != null) {
                    Long cacheFieldcost = cache.get(costObj);
                    if (cacheFieldcost == null) {
                        cacheFieldcost = ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insert(realm, costObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.costColKey, rowIndex, cacheFieldcost, false);
                }

                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                }
                Number realmGet$paidDate = object.realmGet$paidDate();
                if (realmGet$paidDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidDateColKey, rowIndex, realmGet$paidDate.longValue(), false);
                }
                Number realmGet$signDate = object.realmGet$signDate();
                if (realmGet$signDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.signDateColKey, rowIndex, realmGet$signDate.longValue(), false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                }
                String realmGet$photoUrl = object.realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
                }
                String realmGet$documentName = object.realmGet$documentName();
                if (realmGet$documentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
                }
                String realmGet$signPlace = object.realmGet$signPlace();
                if (realmGet$signPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signPlaceColKey, rowIndex, realmGet$signPlace, false);
                }
                String realmGet$odpsName = object.realmGet$odpsName();
                if (realmGet$odpsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.odpsNameColKey, rowIndex, realmGet$odpsName, false);
                }

                FinePayerRealm payerObj = object.realmGet$payer();
                if (payerObj != null) {
                    Long cacheFieldpayer = cache.get(payerObj);
                    if (cacheFieldpayer == null) {
                        cacheFieldpayer = ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insert(realm, payerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cacheFieldpayer, false);
                }

                Number realmGet$applyDate = object.realmGet$applyDate();
                if (realmGet$applyDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.applyDateColKey, rowIndex, realmGet$applyDate.longValue(), false);
                }

                ViolationRealm violationObj = object.realmGet$violation();
                if (violationObj != null) {
                    Long cacheFieldviolation = cache.get(violationObj);
                    if (cacheFieldviolation == null) {
                        cacheFieldviolation = ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insert(realm, violationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.violationColKey, rowIndex, cacheFieldviolation, false);
                }

                String realmGet$provider = object.realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uin is reused and overwritten instead
     * of raising an error, and null values are written explicitly so old values in that row are
     * cleared. Linked objects are written with their proxies' insertOrUpdate, and empty links are
     * nullified.
     */
    public static long insertOrUpdate(Realm realm, FineRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return StoreHelpers.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(FineRealm.class);
        long tableNativePtr = table.getNativePtr();
        FineRealmColumnInfo columnInfo = (FineRealmColumnInfo) realm.getSchema().getColumnInfo(FineRealm.class);
        long pkColumnKey = columnInfo.uinColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$uin();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has this key; otherwise the found row is
            // overwritten in place.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$vrp = object.realmGet$vrp();
        if (realmGet$vrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
        } else {
            // Null clears the cell because the row may hold an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.vrpColKey, rowIndex, false);
        }
        String realmGet$sts = object.realmGet$sts();
        if (realmGet$sts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stsColKey, rowIndex, realmGet$sts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stsColKey, rowIndex, false);
        }
        String realmGet$driverLicenseNumber = object.realmGet$driverLicenseNumber();
        if (realmGet$driverLicenseNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, false);
        }

        FineCostRealm costObj = object.realmGet$cost();
        if (costObj != null) {
            Long cacheFieldcost = cache.get(costObj);
            if (cacheFieldcost == null) {
                // A FineCostRealm not yet written in this operation is passed to the FineCostRealm
                // proxy's insertOrUpdate, and the key it returns is linked.
                cacheFieldcost = ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insertOrUpdate(realm, costObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.costColKey, rowIndex, cacheFieldcost, false);
        } else {
            // A null cost empties the link cell, dropping any earlier link; the linked row itself
            // is kept.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.costColKey, rowIndex);
        }

        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        Number realmGet$paidDate = object.realmGet$paidDate();
        if (realmGet$paidDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.paidDateColKey, rowIndex, realmGet$paidDate.longValue(), false);
        } else {
            // A null date clears the integer cell instead of leaving an old date in place.
            Table.nativeSetNull(tableNativePtr, columnInfo.paidDateColKey, rowIndex, false);
        }
        Number realmGet$signDate = object.realmGet$signDate();
        if (realmGet$signDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.signDateColKey, rowIndex, realmGet$signDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signDateColKey, rowIndex, false);
        }
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, false);
        }
        String realmGet$documentName = object.realmGet$documentName();
        if (realmGet$documentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentNameColKey, rowIndex, false);
        }
        String realmGet$signPlace = object.realmGet$signPlace();
        if (realmGet$signPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signPlaceColKey, rowIndex, realmGet$signPlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signPlaceColKey, rowIndex, false);
        }
        String realmGet$odpsName = object.realmGet$odpsName();
        if (realmGet$odpsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.odpsNameColKey, rowIndex, realmGet$odpsName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.odpsNameColKey, rowIndex, false);
        }

        FinePayerRealm payerObj = object.realmGet$payer();
        if (payerObj != null) {
            Long cacheFieldpayer = cache.get(payerObj);
            if (cacheFieldpayer == null) {
                // A payer not yet written in this operation goes through the FinePayerRealm
                // proxy's insertOrUpdate.
                cacheFieldpayer = ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insertOrUpdate(realm, payerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cacheFieldpayer, false);
        } else {
            // A null payer empties the link, so the row no longer points at a previous payer.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.payerColKey, rowIndex);
        }

        Number realmGet$applyDate = object.realmGet$applyDate();
        if (realmGet$applyDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.applyDateColKey, rowIndex, realmGet$applyDate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.applyDateColKey, rowIndex, false);
        }

        ViolationRealm violationObj = object.realmGet$violation();
        if (violationObj != null) {
            Long cacheFieldviolation = cache.get(violationObj);
            if (cacheFieldviolation == null) {
                cacheFieldviolation = ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insertOrUpdate(realm, violationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.violationColKey, rowIndex, cacheFieldviolation, false);
        } else {
            // A null violation empties the link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.violationColKey, rowIndex);
        }

        String realmGet$provider = object.realmGet$provider();
        if (realmGet$provider != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
        }
        // Returns the key of the written row, whether it was found or created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: setup happens once, objects already in cache are skipped,
     * managed objects of this file are only cached, and each other object is matched by uin,
     * reused or created, and then fully overwritten, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(FineRealm.class);
        long tableNativePtr = table.getNativePtr();
        FineRealmColumnInfo columnInfo = (FineRealmColumnInfo) realm.getSchema().getColumnInfo(FineRealm.class);
        long pkColumnKey = columnInfo.uinColKey;
        FineRealm object = null;
        while (objects.hasNext()) {
            object = (FineRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$uin();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Creates the row only when the key is new; an existing row is overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // Caching the key before links are followed lets a cycle through linked objects
                // resolve to this row.
                cache.put(object, rowIndex);
                String realmGet$vrp = object.realmGet$vrp();
                if (realmGet$vrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
                } else {
                    // Clears vrp on a reused row when the source holds null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.vrpColKey, rowIndex, false);
                }
                String realmGet$sts = object.realmGet$sts();
                if (realmGet$sts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.stsColKey, rowIndex, realmGet$sts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.stsColKey, rowIndex, false);
                }
                String realmGet$driverLicenseNumber = object.realmGet$driverLicenseNumber();
                if (realmGet$driverLicenseNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, realmGet$driverLicenseNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.driverLicenseNumberColKey, rowIndex, false);
                }

                FineCostRealm costObj = object.realmGet$cost();
                if (costObj != null) {
                    Long cacheFieldcost = cache.get(costObj);
                    if (cacheFieldcost == null) {
                        cacheFieldcost = ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insertOrUpdate(realm, costObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.costColKey, rowIndex, cacheFieldcost, false);
                } else {
                    // Empties the cost link on a reused row when the source has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.costColKey, rowIndex);
                }

                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
                }
                Number realmGet$paidDate = object.realmGet$paidDate();
                if (realmGet$paidDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.paidDateColKey, rowIndex, realmGet$paidDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paidDateColKey, rowIndex, false);
                }
                Number realmGet$signDate = object.realmGet$signDate();
                if (realmGet$signDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.signDateColKey, rowIndex, realmGet$signDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signDateColKey, rowIndex, false);
                }
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
                }
                String realmGet$photoUrl = object.realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, false);
                }
                String realmGet$documentName = object.realmGet$documentName();
                if (realmGet$documentName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentNameColKey, rowIndex, realmGet$documentName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentNameColKey, rowIndex, false);
                }
                String realmGet$signPlace = object.realmGet$signPlace();
                if (realmGet$signPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signPlaceColKey, rowIndex, realmGet$signPlace, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signPlaceColKey, rowIndex, false);
                }
                String realmGet$odpsName = object.realmGet$odpsName();
                if (realmGet$odpsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.odpsNameColKey, rowIndex, realmGet$odpsName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.odpsNameColKey, rowIndex, false);
                }

                FinePayerRealm payerObj = object.realmGet$payer();
                if (payerObj != null) {
                    Long cacheFieldpayer = cache.get(payerObj);
                    if (cacheFieldpayer == null) {
                        cacheFieldpayer = ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insertOrUpdate(realm, payerObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.payerColKey, rowIndex, cacheFieldpayer, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.payerColKey, rowIndex);
                }

                Number realmGet$applyDate = object.realmGet$applyDate();
                if (realmGet$applyDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.applyDateColKey, rowIndex, realmGet$applyDate.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.applyDateColKey, rowIndex, false);
                }

                ViolationRealm violationObj = object.realmGet$violation();
                if (violationObj != null) {
                    Long cacheFieldviolation = cache.get(violationObj);
                    if (cacheFieldviolation == null) {
                        cacheFieldviolation = ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insertOrUpdate(realm, violationObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.violationColKey, rowIndex, cacheFieldviolation, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.violationColKey, rowIndex);
                }

                String realmGet$provider = object.realmGet$provider();
                if (realmGet$provider != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.providerColKey, rowIndex, realmGet$provider, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.providerColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged FineRealm holding the values of a managed one, following links down to
     * maxDepth. The root sits at currentDepth and each link adds one level; a null source or a
     * level beyond maxDepth gives null. For example, with maxDepth 0 the fine's values are copied
     * but cost, payer and violation become null, while with maxDepth 1 those three are copied
     * without their own links. cache maps each source to its copy and the shallowest depth at
     * which it was copied.
     */
    public static FineRealm createDetachedCopy(FineRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returning null here is what cuts links off at the depth limit, since every link is
        // copied through a call one level deeper.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FineRealm unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FineRealm) cachedObject.object;
            }
            unmanagedObject = (FineRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // On a first visit the new copy is cached before its links are followed, so a link
            // cycle back to this source returns it instead of recursing without end.
            unmanagedObject = new FineRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Copy object (primary keys too)
        FineRealm managedCopy = unmanagedObject;
        FineRealm managedSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // unmanagedObject is a plain FineRealm, so these calls run FineRealm's own accessors
        // rather than this proxy's, whose realmSet$uin throws.
        managedCopy.realmSet$uin(managedSource.realmGet$uin());
        managedCopy.realmSet$vrp(managedSource.realmGet$vrp());
        managedCopy.realmSet$sts(managedSource.realmGet$sts());
        managedCopy.realmSet$driverLicenseNumber(managedSource.realmGet$driverLicenseNumber());

        // Deep copy of cost
        managedCopy.realmSet$cost(ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createDetachedCopy(managedSource.realmGet$cost(), currentDepth + 1, maxDepth, cache));
        managedCopy.realmSet$status(managedSource.realmGet$status());
        managedCopy.realmSet$paidDate(managedSource.realmGet$paidDate());
        managedCopy.realmSet$signDate(managedSource.realmGet$signDate());
        managedCopy.realmSet$type(managedSource.realmGet$type());
        managedCopy.realmSet$title(managedSource.realmGet$title());
        managedCopy.realmSet$photoUrl(managedSource.realmGet$photoUrl());
        managedCopy.realmSet$documentName(managedSource.realmGet$documentName());
        managedCopy.realmSet$signPlace(managedSource.realmGet$signPlace());
        managedCopy.realmSet$odpsName(managedSource.realmGet$odpsName());

        // Deep copy of payer
        managedCopy.realmSet$payer(ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createDetachedCopy(managedSource.realmGet$payer(), currentDepth + 1, maxDepth, cache));
        managedCopy.realmSet$applyDate(managedSource.realmGet$applyDate());

        // Deep copy of violation
        managedCopy.realmSet$violation(ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createDetachedCopy(managedSource.realmGet$violation(), currentDepth + 1, maxDepth, cache));
        managedCopy.realmSet$provider(managedSource.realmGet$provider());

        // Returns the unmanaged copy, the same instance stored in cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: the thread-local context is set to this realm, the row
     * and the FineRealm column info with default values disabled, the constructor reads that
     * context, and the context is then cleared.
     */
    public static ru_galnelio_data_model_fine_FineRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FineRealm.class), false, Collections.<String>emptyList());
        io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy obj = new io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites an existing row with all values of newObject, including the uin it already has,
     * and returns realmObject, the proxy for that row. Values and links are gathered in one
     * OsObjectBuilder; links come from cache or from copyOrUpdate with update true, so linked
     * objects are updated as well, and a null link clears the stored one.
     */
    public static FineRealm update(Realm realm, FineRealmColumnInfo columnInfo, FineRealm realmObject, FineRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(FineRealm.class), flags);
        builder.addString(columnInfo.uinColKey, newObject.realmGet$uin());
        builder.addString(columnInfo.vrpColKey, newObject.realmGet$vrp());
        builder.addString(columnInfo.stsColKey, newObject.realmGet$sts());
        builder.addString(columnInfo.driverLicenseNumberColKey, newObject.realmGet$driverLicenseNumber());

        FineCostRealm costObj = newObject.realmGet$cost();
        if (costObj == null) {
            // addNull on a link column removes the stored link when the source has no cost.
            builder.addNull(columnInfo.costColKey);
        } else {
            FineCostRealm cachedcost = (FineCostRealm) cache.get(costObj);
            if (cachedcost != null) {
                builder.addObject(columnInfo.costColKey, cachedcost);
            } else {
                // A cost not yet handled in this operation is copied or updated with update forced
                // to true, matching the update of this row.
                builder.addObject(columnInfo.costColKey, ru_galnelio_data_model_fine_FineCostRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_fine_FineCostRealmRealmProxy.FineCostRealmColumnInfo) realm.getSchema().getColumnInfo(FineCostRealm.class), costObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.statusColKey, newObject.realmGet$status());
        builder.addInteger(columnInfo.paidDateColKey, newObject.realmGet$paidDate());
        builder.addInteger(columnInfo.signDateColKey, newObject.realmGet$signDate());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.photoUrlColKey, newObject.realmGet$photoUrl());
        builder.addString(columnInfo.documentNameColKey, newObject.realmGet$documentName());
        builder.addString(columnInfo.signPlaceColKey, newObject.realmGet$signPlace());
        builder.addString(columnInfo.odpsNameColKey, newObject.realmGet$odpsName());

        FinePayerRealm payerObj = newObject.realmGet$payer();
        if (payerObj == null) {
            builder.addNull(columnInfo.payerColKey);
        } else {
            FinePayerRealm cachedpayer = (FinePayerRealm) cache.get(payerObj);
            if (cachedpayer != null) {
                builder.addObject(columnInfo.payerColKey, cachedpayer);
            } else {
                // A payer not yet handled in this operation is copied or updated with update
                // forced to true.
                builder.addObject(columnInfo.payerColKey, ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.FinePayerRealmColumnInfo) realm.getSchema().getColumnInfo(FinePayerRealm.class), payerObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.applyDateColKey, newObject.realmGet$applyDate());

        ViolationRealm violationObj = newObject.realmGet$violation();
        if (violationObj == null) {
            builder.addNull(columnInfo.violationColKey);
        } else {
            ViolationRealm cachedviolation = (ViolationRealm) cache.get(violationObj);
            if (cachedviolation != null) {
                builder.addObject(columnInfo.violationColKey, cachedviolation);
            } else {
                // A violation not yet handled in this operation is copied or updated with update
                // forced to true.
                builder.addObject(columnInfo.violationColKey, ru_galnelio_data_model_fine_ViolationRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_fine_ViolationRealmRealmProxy.ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class), violationObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.providerColKey, newObject.realmGet$provider());
        // Applies all collected columns to the existing object in one step; nothing in the row
        // changes before this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the proxy state so the static helpers and other proxies can reach this object's
     * realm and row, as the copy and insert paths here do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Lists every property in schema order as {name:value} pairs inside FineRealm = proxy[...],
     * writing null for empty values and only the class name for a set link. A fine with uin A1 and
     * nothing else set prints FineRealm = proxy[{uin:A1},{vrp:null},...,{provider:null}]. An
     * object that is no longer valid, for example after it was deleted, prints Invalid object
     * instead of throwing.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FineRealm = proxy[");
        stringBuilder.append("{uin:");
        stringBuilder.append(realmGet$uin() != null ? realmGet$uin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vrp:");
        stringBuilder.append(realmGet$vrp() != null ? realmGet$vrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sts:");
        stringBuilder.append(realmGet$sts() != null ? realmGet$sts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{driverLicenseNumber:");
        stringBuilder.append(realmGet$driverLicenseNumber() != null ? realmGet$driverLicenseNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cost:");
        // A link is shown by the target class name rather than by its contents, which keeps the
        // output short and cannot loop through linked objects.
        stringBuilder.append(realmGet$cost() != null ? "FineCostRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidDate:");
        stringBuilder.append(realmGet$paidDate() != null ? realmGet$paidDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signDate:");
        stringBuilder.append(realmGet$signDate() != null ? realmGet$signDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentName:");
        stringBuilder.append(realmGet$documentName() != null ? realmGet$documentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{signPlace:");
        stringBuilder.append(realmGet$signPlace() != null ? realmGet$signPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{odpsName:");
        stringBuilder.append(realmGet$odpsName() != null ? realmGet$odpsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payer:");
        stringBuilder.append(realmGet$payer() != null ? "FinePayerRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{applyDate:");
        stringBuilder.append(realmGet$applyDate() != null ? realmGet$applyDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{violation:");
        stringBuilder.append(realmGet$violation() != null ? "ViolationRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provider:");
        // The last value and the closing }] are passed to StringBuilderUtils.appendAndBuild, whose
        // result is returned.
        return StringBuilderUtils.appendAndBuild(stringBuilder, realmGet$provider() != null ? realmGet$provider() : "null", "}]");
    }

    /**
     * Hashes identity rather than content: the Realm file path, the table name and the object key,
     * combined with the usual 17 and 31 multipliers, so two proxies for the same row hash alike
     * whatever values they read.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves: key 5 gives 5, and key
        // 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this class and point at the same object key in the
     * same table of the same file, in Realms with the same frozen state and version. Values are
     * not compared, so a proxy never equals an unmanaged FineRealm with the same fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ru_galnelio_data_model_fine_FineRealmRealmProxy aFine = (ru_galnelio_data_model_fine_FineRealmRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aFine.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions of the same file are unequal even for the same row;
        // hashCode leaves the version out, which stays consistent because equal proxies still
        // share path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aFine.proxyState);
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key decides the last step: same file, table and version but a different row
        // means unequal.
        if (proxyState.getRow$realm().getObjectKey() != aFine.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
