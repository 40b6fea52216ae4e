/*
 * Maps the ReservationRealm model onto a Realm database table. Each accessor reads or writes one
 * column of the row the proxy is bound to. Static helpers build the expected schema, import JSON,
 * copy unmanaged objects in, bulk-insert them and make detached copies. ReservationRealmColumnInfo
 * resolves the 21 column keys once per schema, and every accessor and helper reaches columns
 * through it. A proxy takes its realm, row and column keys from a per-thread object context that
 * callers set just before constructing it and clear right after, and its setters act differently
 * while construction is still under way. Rows are keyed by the integer id, which can only be set
 * when the row is created.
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

import ru.galnelio.data.model.reservation.ReservationRealm;

import unnamed.StringBuilderUtils;
import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * Managed view of one ReservationRealm row. It overrides the model's realmGet$/realmSet$ accessors
 * so each one goes through proxyState to the stored row, and it exposes that state through
 * realmGet$proxyState.
 */
public class ru_galnelio_data_model_reservation_ReservationRealmRealmProxy extends ReservationRealm
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, resolved by property name against the live
     * schema, so the accessors below never look a column up by its string name.
     */
    public static final class ReservationRealmColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column. copyOrUpdate, the JSON importer and the insert helpers
         * search this column to find an existing row with a given id.
         */
        long idColKey;
        /**
         * The remaining keys each address the column of the same name; they are plain longs with
         * no meaning outside the schema they were resolved from.
         */
        long zoneNumberColKey;
        long accountIdColKey;
        long startColKey;
        long endColKey;
        long vrpColKey;
        long vrpFormatColKey;
        long vehicleTypeColKey;
        long renewedColKey;
        long paymentIdColKey;
        long pricePerHourColKey;
        long returnPaymentIdColKey;
        long parkingIdColKey;
        long transactionIdColKey;
        long endedTodayColKey;
        long sumColKey;
        long renewableColKey;
        long updatableColKey;
        long cancelledColKey;
        long legalEntityDriverJsonColKey;
        long legalEntityJsonColKey;

        /**
         * Looks up the ReservationRealm class in the schema and records a key for each property.
         * The 21 passed to super matches the 21 addColumnDetails calls, so adding a property means
         * raising that count as well. Each call passes the same name twice, so no property is
         * stored under a different column name.
         */
        public ReservationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // This literal must equal ClassNameHelper.INTERNAL_CLASS_NAME, the name the schema
            // builder registers the class under, or the lookup will not find the class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReservationRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.zoneNumberColKey = addColumnDetails("zoneNumber", "zoneNumber", objectSchemaInfo);
            this.accountIdColKey = addColumnDetails("accountId", "accountId", objectSchemaInfo);
            this.startColKey = addColumnDetails("start", "start", objectSchemaInfo);
            this.endColKey = addColumnDetails("end", "end", objectSchemaInfo);
            this.vrpColKey = addColumnDetails("vrp", "vrp", objectSchemaInfo);
            this.vrpFormatColKey = addColumnDetails("vrpFormat", "vrpFormat", objectSchemaInfo);
            this.vehicleTypeColKey = addColumnDetails("vehicleType", "vehicleType", objectSchemaInfo);
            this.renewedColKey = addColumnDetails("renewed", "renewed", objectSchemaInfo);
            this.paymentIdColKey = addColumnDetails("paymentId", "paymentId", objectSchemaInfo);
            this.pricePerHourColKey = addColumnDetails("pricePerHour", "pricePerHour", objectSchemaInfo);
            this.returnPaymentIdColKey = addColumnDetails("returnPaymentId", "returnPaymentId", objectSchemaInfo);
            this.parkingIdColKey = addColumnDetails("parkingId", "parkingId", objectSchemaInfo);
            this.transactionIdColKey = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
            this.endedTodayColKey = addColumnDetails("endedToday", "endedToday", objectSchemaInfo);
            this.sumColKey = addColumnDetails("sum", "sum", objectSchemaInfo);
            this.renewableColKey = addColumnDetails("renewable", "renewable", objectSchemaInfo);
            this.updatableColKey = addColumnDetails("updatable", "updatable", objectSchemaInfo);
            this.cancelledColKey = addColumnDetails("cancelled", "cancelled", objectSchemaInfo);
            this.legalEntityDriverJsonColKey = addColumnDetails("legalEntityDriverJson", "legalEntityDriverJson", objectSchemaInfo);
            this.legalEntityJsonColKey = addColumnDetails("legalEntityJson", "legalEntityJson", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). The super call takes the mutability flag, and the
         * copy(ColumnInfo, ColumnInfo) call then transfers each key from the source.
         */
        public ReservationRealmColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Returns a new instance that carries the same keys, mutable or not as the caller asks.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ReservationRealmColumnInfo(this, mutable);
        }

        /**
         * Copies all 21 keys from src to dst. Both arguments must really be
         * ReservationRealmColumnInfo, or the casts throw ClassCastException. A column field added
         * to this class must also be added here, or copies keep the long default of 0 for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ReservationRealmColumnInfo src = (ReservationRealmColumnInfo) rawSrc;
            final ReservationRealmColumnInfo dst = (ReservationRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.zoneNumberColKey = src.zoneNumberColKey;
            dst.accountIdColKey = src.accountIdColKey;
            dst.startColKey = src.startColKey;
            dst.endColKey = src.endColKey;
            dst.vrpColKey = src.vrpColKey;
            dst.vrpFormatColKey = src.vrpFormatColKey;
            dst.vehicleTypeColKey = src.vehicleTypeColKey;
            dst.renewedColKey = src.renewedColKey;
            dst.paymentIdColKey = src.paymentIdColKey;
            dst.pricePerHourColKey = src.pricePerHourColKey;
            dst.returnPaymentIdColKey = src.returnPaymentIdColKey;
            dst.parkingIdColKey = src.parkingIdColKey;
            dst.transactionIdColKey = src.transactionIdColKey;
            dst.endedTodayColKey = src.endedTodayColKey;
            dst.sumColKey = src.sumColKey;
            dst.renewableColKey = src.renewableColKey;
            dst.updatableColKey = src.updatableColKey;
            dst.cancelledColKey = src.cancelledColKey;
            dst.legalEntityDriverJsonColKey = src.legalEntityDriverJsonColKey;
            dst.legalEntityJsonColKey = src.legalEntityJsonColKey;
        }
    }

    /**
     * Passed wherever the schema builder takes a public name: for the class and for each property.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the schema of the realm this proxy belongs to. Only
     * realm$injectObjectContext assigns it.
     */
    private ReservationRealmColumnInfo columnInfo;
    /**
     * Ties the proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, equals and hashCode dereference it.
     */
    private ProxyState<ReservationRealm> proxyState;

    /**
     * Marks construction as finished. From here on, every setter takes the checked live-row path
     * instead of the construction path. This line relies on proxyState already having been set by
     * realm$injectObjectContext before the body runs.
     */
    public ru_galnelio_data_model_reservation_ReservationRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info, default-value flag and excluded fields held
     * in the current object context. The early return makes any later call a no-op, so a bound
     * proxy is never re-pointed at another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is held per thread. Setting the context, constructing the proxy and clearing
        // the context must therefore all happen on the same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReservationRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReservationRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable on this thread, then narrows the stored long to int. A
     * stored value outside int range would wrap; for example, 4294967297 reads back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * While the object is under construction the call is ignored, so the key only comes from the
     * row-creation paths used below: createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey. After construction, every call ends in an exception.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null. The schema marks this string as not required.
     */
    @Override
    public String realmGet$zoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.zoneNumberColKey);
    }

    /**
     * A setter with two paths. During construction it writes straight to the table, flags the
     * write as a default, and is skipped entirely unless the context accepted defaults. After
     * construction it checks the realm and writes the row normally. On either path, null is stored
     * as a database null rather than rejected, because the column is nullable.
     */
    @Override
    public void realmSet$zoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue comes from the object context. When it is false, any assignment
            // made during construction leaves the row untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the value as a default rather than an ordinary write.
                // The post-construction path below writes through Row, which has no such flag.
                row.getTable().setNull(columnInfo.zoneNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.zoneNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction is finished, each write first confirms that the realm is open and used
        // on its own thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zoneNumberColKey, value);
    }

    /**
     * Required integer column, read as long and cast to int. There is no null case, because the
     * schema marks it required.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$accountId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.accountIdColKey);
    }

    /**
     * Follows the same two-path pattern as the string setters but has no null branch, since an int
     * cannot be null and the column is required.
     */
    @Override
    public void realmSet$accountId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The int widens to long here; setLong serves every INTEGER column, whatever its Java
            // type.
            row.getTable().setLong(columnInfo.accountIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.accountIdColKey, value);
    }

    /**
     * Stored and returned as a full long, unlike the int-typed columns, so no narrowing happens on
     * read.
     */
    @Override
    public long realmGet$start() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.startColKey);
    }

    /**
     * Writes the long unchanged. Nothing here compares it with end, so any pair of values is
     * accepted.
     */
    @Override
    public void realmSet$start(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.startColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.startColKey, value);
    }

    /**
     * Read as a full long like start. No ordering between start and end is checked anywhere in
     * this class.
     */
    @Override
    public long realmGet$end() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.endColKey);
    }

    /**
     * Any long is stored, including one smaller than start; the setter only guards against an
     * invalid realm.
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
     * Nullable string column. Null comes back when nothing was stored or when null was written
     * explicitly.
     */
    @Override
    public String realmGet$vrp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vrpColKey);
    }

    /**
     * Null clears the column through setNull rather than storing a string. An empty string is a
     * stored value, not a null.
     */
    @Override
    public void realmSet$vrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Nullable string column that, like the other strings here, is read without any format check.
     */
    @Override
    public String realmGet$vrpFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vrpFormatColKey);
    }

    /**
     * Stored exactly as given. Nothing here checks it against vrp, so the two strings can be
     * changed independently.
     */
    @Override
    public void realmSet$vrpFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vrpFormatColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vrpFormatColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vrpFormatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vrpFormatColKey, value);
    }

    /**
     * Nullable free-text column. This class applies no fixed set of allowed values.
     */
    @Override
    public String realmGet$vehicleType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleTypeColKey);
    }

    /**
     * Any string, or null, is accepted. The JSON importers also pass null through for this column
     * instead of rejecting it.
     */
    @Override
    public void realmSet$vehicleType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleTypeColKey, value);
    }

    /**
     * Required boolean column, so a row always yields true or false here and never null.
     */
    @Override
    public boolean realmGet$renewed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.renewedColKey);
    }

    /**
     * The booleans follow the same rule as the other setters: a default-flagged table write during
     * construction, a checked row write after it.
     */
    @Override
    public void realmSet$renewed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.renewedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.renewedColKey, value);
    }

    /**
     * Narrowed from the stored long. For example, a stored 2147483648 would read back as
     * -2147483648.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$paymentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.paymentIdColKey);
    }

    /**
     * A negative int widens with its sign, so -1 is stored as the long -1 and reads back as -1.
     */
    @Override
    public void realmSet$paymentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.paymentIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.paymentIdColKey, value);
    }

    /**
     * Returned exactly as stored, narrowed to int. No unit conversion happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$pricePerHour() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pricePerHourColKey);
    }

    /**
     * Stored as given, with no range or sign check.
     */
    @Override
    public void realmSet$pricePerHour(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pricePerHourColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pricePerHourColKey, value);
    }

    /**
     * Required integer column. There is no null state to tell an unset id apart from one holding
     * 0.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$returnPaymentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.returnPaymentIdColKey);
    }

    /**
     * Writes pass through unchanged, so 0 is stored as an ordinary value.
     */
    @Override
    public void realmSet$returnPaymentId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.returnPaymentIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.returnPaymentIdColKey, value);
    }

    /**
     * Another required integer column, read as long and narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$parkingId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parkingIdColKey);
    }

    /**
     * Uses the same default-flagged path during construction as the other integer setters.
     */
    @Override
    public void realmSet$parkingId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.parkingIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.parkingIdColKey, value);
    }

    /**
     * Required integer column. A value stored as a long outside int range would wrap on this read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$transactionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.transactionIdColKey);
    }

    /**
     * Widened to long for storage; the write is always an ordinary, non-default value once
     * construction is done.
     */
    @Override
    public void realmSet$transactionId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.transactionIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.transactionIdColKey, value);
    }

    /**
     * Required boolean, read from the row on every call rather than cached in the proxy.
     */
    @Override
    public boolean realmGet$endedToday() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.endedTodayColKey);
    }

    /**
     * Writes through to the row at once; no other column is updated together with it.
     */
    @Override
    public void realmSet$endedToday(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.endedTodayColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.endedTodayColKey, value);
    }

    /**
     * Required integer column narrowed to int. Summing is not done here; the column is read as
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sumColKey);
    }

    /**
     * Stores the int as given. No check ties it to pricePerHour or to the times in start and end.
     */
    @Override
    public void realmSet$sum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sumColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sumColKey, value);
    }

    /**
     * Required boolean, read from the row on every call.
     */
    @Override
    public boolean realmGet$renewable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.renewableColKey);
    }

    /**
     * Independent of renewed; setting one never changes the other.
     */
    @Override
    public void realmSet$renewable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.renewableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.renewableColKey, value);
    }

    /**
     * Required boolean column read straight from the row.
     */
    @Override
    public boolean realmGet$updatable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.updatableColKey);
    }

    /**
     * Writes the flag only; nothing here stops writes to other columns when it is false.
     */
    @Override
    public void realmSet$updatable(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updatableColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updatableColKey, value);
    }

    /**
     * Required boolean column read straight from the row.
     */
    @Override
    public boolean realmGet$cancelled() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.cancelledColKey);
    }

    /**
     * Writes the flag only. A row marked cancelled is still kept and can still be read and
     * written.
     */
    @Override
    public void realmSet$cancelled(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cancelledColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cancelledColKey, value);
    }

    /**
     * Nullable text column. Nothing here parses it or checks that it is valid JSON.
     */
    @Override
    public String realmGet$legalEntityDriverJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalEntityDriverJsonColKey);
    }

    /**
     * Stores the string as is. Null clears the column, and malformed text is accepted because no
     * parsing occurs.
     */
    @Override
    public void realmSet$legalEntityDriverJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalEntityDriverJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalEntityDriverJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalEntityDriverJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalEntityDriverJsonColKey, value);
    }

    /**
     * Nullable text column, returned exactly as stored.
     */
    @Override
    public String realmGet$legalEntityJson() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.legalEntityJsonColKey);
    }

    /**
     * Same handling as legalEntityDriverJson: the string is stored unparsed, and null clears the
     * column.
     */
    @Override
    public void realmSet$legalEntityJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.legalEntityJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.legalEntityJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.legalEntityJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.legalEntityJsonColKey, value);
    }

    /**
     * Describes the table the code expects: an INTEGER id that is the primary key and required,
     * five nullable strings, and required integer and boolean columns. The indexed argument is
     * false for every property. The builder is sized for 21 properties, matching the 21
     * addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Registers the class under ClassNameHelper.INTERNAL_CLASS_NAME, the same name the
        // column-info constructor looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 21, 0);
        // A second reference to the same builder, not a copy; the calls below all change one
        // builder.
        final OsObjectSchemaInfo.Builder builderCopy = builder;

        // Arguments after the field type: primary key, indexed, required
        builderCopy.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // The final false makes zoneNumber optional, which is why its setter and both JSON
        // importers accept null for it.
        builderCopy.addPersistedProperty(NO_ALIAS, "zoneNumber", RealmFieldType.STRING, false, false, false);
        // Required, so both JSON importers throw when the JSON gives null for accountId.
        builderCopy.addPersistedProperty(NO_ALIAS, "accountId", RealmFieldType.INTEGER, false, false, true);
        // start and end are INTEGER like the int columns; the long Java type only changes how the
        // accessors cast the value.
        builderCopy.addPersistedProperty(NO_ALIAS, "start", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "end", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "vrp", RealmFieldType.STRING, false, false, false);
        builderCopy.addPersistedProperty(NO_ALIAS, "vrpFormat", RealmFieldType.STRING, false, false, false);
        builderCopy.addPersistedProperty(NO_ALIAS, "vehicleType", RealmFieldType.STRING, false, false, false);
        // Boolean columns are required, so null is refused for them in the JSON import paths.
        builderCopy.addPersistedProperty(NO_ALIAS, "renewed", RealmFieldType.BOOLEAN, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "paymentId", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "pricePerHour", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "returnPaymentId", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "parkingId", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "transactionId", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "endedToday", RealmFieldType.BOOLEAN, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "sum", RealmFieldType.INTEGER, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "renewable", RealmFieldType.BOOLEAN, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "updatable", RealmFieldType.BOOLEAN, false, false, true);
        builderCopy.addPersistedProperty(NO_ALIAS, "cancelled", RealmFieldType.BOOLEAN, false, false, true);
        // Both JSON-text properties are nullable strings, as their setters' null branches assume.
        builderCopy.addPersistedProperty(NO_ALIAS, "legalEntityDriverJson", RealmFieldType.STRING, false, false, false);
        builderCopy.addPersistedProperty(NO_ALIAS, "legalEntityJson", RealmFieldType.STRING, false, false, false);

        // Produces the immutable schema description stored in expectedObjectSchemaInfo.
        return builderCopy.build();
    }

    /**
     * Hands out the schema built once at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a column-key map for the given schema. The schema must already contain a
     * ReservationRealm class, because the constructor looks it up by that name.
     */
    public static ReservationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ReservationRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the name the class is stored under, the same string the schema builder registers.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Imports one JSONObject. With update true, it first looks for a row whose id equals the JSON
     * id and, if one is found, wraps that row in a proxy; otherwise it creates a new row keyed by
     * the JSON id. It then sets only the properties present in the JSON. For example,
     * {"id":7,"vrp":null} against a stored row 7 clears vrp and keeps every other column.
     * {"id":7,"sum":null} throws only after zoneNumber through endedToday have been set.
     */
    @SuppressWarnings("cast")
    public static ReservationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No property is excluded when a new object is created here.
        final List<String> excludeFields = Collections.<String> emptyList();
        ru_galnelio_data_model_reservation_ReservationRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ReservationRealm.class);
            ReservationRealmColumnInfo columnInfo = (ReservationRealmColumnInfo) realm.getSchema().getColumnInfo(ReservationRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long colKey = Table.NO_MATCH;
            // A null id skips the lookup, so colKey stays NO_MATCH and the code goes on to create
            // a new object.
            if (!json.isNull("id")) {
                // The lookup reads id as a long, while creation further down reads it with getInt.
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (colKey != Table.NO_MATCH) {
                // The proxy constructor reads the per-thread context, so the context is filled
                // just before construction and cleared in finally. This leaves nothing bound for
                // the next proxy built on this thread, even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false refuses defaults, so assignments made while the proxy is being built
                    // cannot overwrite the found row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(ReservationRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // An "id" key is required even when update is false. A key present with a null value
            // gets through and is passed on as a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // true accepts defaults, so assignments made while the new object is being built
                // are written to its row.
                obj = (io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy) realm.createObjectInternal(ReservationRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy) realm.createObjectInternal(ReservationRealm.class, json.getInt("id"), true, excludeFields);
            }
        }
        // The object is fully constructed by now, so each setter below writes directly to its row.
        final ReservationRealm objProxy = obj;
        // Nullable strings: a missing key leaves the column as it is, an explicit null clears it,
        // and any other value is stored as read by getString.
        if (json.has("zoneNumber")) {
            if (json.isNull("zoneNumber")) {
                objProxy.realmSet$zoneNumber(null);
            } else {
                objProxy.realmSet$zoneNumber((String) json.getString("zoneNumber"));
            }
        }
        // Required ints: an explicit null throws IllegalArgumentException, a missing key leaves
        // the column unchanged, and getInt throws JSONException when the value cannot be read as
        // an int.
        if (json.has("accountId")) {
            if (json.isNull("accountId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountId' to null.");
            } else {
                objProxy.realmSet$accountId((int) json.getInt("accountId"));
            }
        }
        // start and end are read with getLong, so values beyond int range are stored intact.
        if (json.has("start")) {
            if (json.isNull("start")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'start' to null.");
            } else {
                objProxy.realmSet$start((long) json.getLong("start"));
            }
        }
        if (json.has("end")) {
            if (json.isNull("end")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'end' to null.");
            } else {
                objProxy.realmSet$end((long) json.getLong("end"));
            }
        }
        // The rules for vrp, vrpFormat and vehicleType are the same as for zoneNumber: absent
        // means untouched, and null means cleared.
        if (json.has("vrp")) {
            if (json.isNull("vrp")) {
                objProxy.realmSet$vrp(null);
            } else {
                objProxy.realmSet$vrp((String) json.getString("vrp"));
            }
        }
        if (json.has("vrpFormat")) {
            if (json.isNull("vrpFormat")) {
                objProxy.realmSet$vrpFormat(null);
            } else {
                objProxy.realmSet$vrpFormat((String) json.getString("vrpFormat"));
            }
        }
        if (json.has("vehicleType")) {
            if (json.isNull("vehicleType")) {
                objProxy.realmSet$vehicleType(null);
            } else {
                objProxy.realmSet$vehicleType((String) json.getString("vehicleType"));
            }
        }
        // Required booleans: null is refused, and getBoolean throws JSONException when the value
        // cannot be read as a boolean.
        if (json.has("renewed")) {
            if (json.isNull("renewed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewed' to null.");
            } else {
                objProxy.realmSet$renewed((boolean) json.getBoolean("renewed"));
            }
        }
        // Each id-like int field follows the accountId rule: reject null, leave the column alone
        // when the key is absent.
        if (json.has("paymentId")) {
            if (json.isNull("paymentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentId' to null.");
            } else {
                objProxy.realmSet$paymentId((int) json.getInt("paymentId"));
            }
        }
        if (json.has("pricePerHour")) {
            if (json.isNull("pricePerHour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pricePerHour' to null.");
            } else {
                objProxy.realmSet$pricePerHour((int) json.getInt("pricePerHour"));
            }
        }
        if (json.has("returnPaymentId")) {
            if (json.isNull("returnPaymentId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'returnPaymentId' to null.");
            } else {
                objProxy.realmSet$returnPaymentId((int) json.getInt("returnPaymentId"));
            }
        }
        if (json.has("parkingId")) {
            if (json.isNull("parkingId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parkingId' to null.");
            } else {
                objProxy.realmSet$parkingId((int) json.getInt("parkingId"));
            }
        }
        if (json.has("transactionId")) {
            if (json.isNull("transactionId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionId' to null.");
            } else {
                objProxy.realmSet$transactionId((int) json.getInt("transactionId"));
            }
        }
        if (json.has("endedToday")) {
            if (json.isNull("endedToday")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endedToday' to null.");
            } else {
                objProxy.realmSet$endedToday((boolean) json.getBoolean("endedToday"));
            }
        }
        if (json.has("sum")) {
            if (json.isNull("sum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sum' to null.");
            } else {
                objProxy.realmSet$sum((int) json.getInt("sum"));
            }
        }
        if (json.has("renewable")) {
            if (json.isNull("renewable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewable' to null.");
            } else {
                objProxy.realmSet$renewable((boolean) json.getBoolean("renewable"));
            }
        }
        if (json.has("updatable")) {
            if (json.isNull("updatable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatable' to null.");
            } else {
                objProxy.realmSet$updatable((boolean) json.getBoolean("updatable"));
            }
        }
        if (json.has("cancelled")) {
            if (json.isNull("cancelled")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancelled' to null.");
            } else {
                objProxy.realmSet$cancelled((boolean) json.getBoolean("cancelled"));
            }
        }
        // The JSON-text columns are stored as whatever string getString returns; the text is not
        // parsed here.
        if (json.has("legalEntityDriverJson")) {
            if (json.isNull("legalEntityDriverJson")) {
                objProxy.realmSet$legalEntityDriverJson(null);
            } else {
                objProxy.realmSet$legalEntityDriverJson((String) json.getString("legalEntityDriverJson"));
            }
        }
        if (json.has("legalEntityJson")) {
            if (json.isNull("legalEntityJson")) {
                objProxy.realmSet$legalEntityJson(null);
            } else {
                objProxy.realmSet$legalEntityJson((String) json.getString("legalEntityJson"));
            }
        }
        // Returns the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged ReservationRealm, then passes it to
     * copyToRealmOrUpdate, which overwrites a row with the same id or otherwise creates one.
     * Unlike the JSONObject importer, a null id is refused. Properties missing from the stream
     * keep whatever value the new object starts with, and that value is what gets written.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static ReservationRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ReservationRealm rather than a proxy, so none of this class's row-backed setters
        // run, including the throwing realmSet$id.
        final ReservationRealm obj = new ReservationRealm();
        final ReservationRealm objProxy = obj;
        reader.beginObject();
        // Records whether an id token was read. The check happens only after the whole object has
        // been consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is refused straight away. The exception built by
                // ValueHelpers.errorAfterSkip is the one thrown.
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt fails with an exception if the token is not a number or a string
                    // that parses as an int.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been stored; a duplicate id key later simply
                // overwrites the earlier value.
                jsonHasPrimaryKey = true;
            } else if (name.equals("zoneNumber")) {
                // For a nullable string, the null token still has to be consumed with skipValue,
                // or the next nextName call would meet a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$zoneNumber(null);
                } else {
                    objProxy.realmSet$zoneNumber((String) reader.nextString());
                }
            } else if (name.equals("accountId")) {
                // Required ints are handled like id: a null token aborts the import through
                // ValueHelpers.errorAfterSkip.
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'accountId' to null.");
                } else {
                    objProxy.realmSet$accountId((int) reader.nextInt());
                }
            } else if (name.equals("start")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'start' to null.");
                } else {
                    // nextLong keeps the full range for start and end, matching their long
                    // accessors.
                    objProxy.realmSet$start((long) reader.nextLong());
                }
            } else if (name.equals("end")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'end' to null.");
                } else {
                    objProxy.realmSet$end((long) reader.nextLong());
                }
            } else if (name.equals("vrp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vrp(null);
                } else {
                    objProxy.realmSet$vrp((String) reader.nextString());
                }
            } else if (name.equals("vrpFormat")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vrpFormat(null);
                } else {
                    objProxy.realmSet$vrpFormat((String) reader.nextString());
                }
            } else if (name.equals("vehicleType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$vehicleType(null);
                } else {
                    objProxy.realmSet$vehicleType((String) reader.nextString());
                }
            } else if (name.equals("renewed")) {
                // Required booleans abort on a null token; nextBoolean throws if the token is not
                // a boolean.
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'renewed' to null.");
                } else {
                    objProxy.realmSet$renewed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("paymentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'paymentId' to null.");
                } else {
                    objProxy.realmSet$paymentId((int) reader.nextInt());
                }
            } else if (name.equals("pricePerHour")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'pricePerHour' to null.");
                } else {
                    objProxy.realmSet$pricePerHour((int) reader.nextInt());
                }
            } else if (name.equals("returnPaymentId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'returnPaymentId' to null.");
                } else {
                    objProxy.realmSet$returnPaymentId((int) reader.nextInt());
                }
            } else if (name.equals("parkingId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'parkingId' to null.");
                } else {
                    objProxy.realmSet$parkingId((int) reader.nextInt());
                }
            } else if (name.equals("transactionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'transactionId' to null.");
                } else {
                    objProxy.realmSet$transactionId((int) reader.nextInt());
                }
            } else if (name.equals("endedToday")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'endedToday' to null.");
                } else {
                    objProxy.realmSet$endedToday((boolean) reader.nextBoolean());
                }
            } else if (name.equals("sum")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'sum' to null.");
                } else {
                    objProxy.realmSet$sum((int) reader.nextInt());
                }
            } else if (name.equals("renewable")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'renewable' to null.");
                } else {
                    objProxy.realmSet$renewable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("updatable")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'updatable' to null.");
                } else {
                    objProxy.realmSet$updatable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("cancelled")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'cancelled' to null.");
                } else {
                    objProxy.realmSet$cancelled((boolean) reader.nextBoolean());
                }
            } else if (name.equals("legalEntityDriverJson")) {
                // The JSON-text columns accept either a null token or a string, and store the
                // string unparsed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$legalEntityDriverJson(null);
                } else {
                    objProxy.realmSet$legalEntityDriverJson((String) reader.nextString());
                }
            } else if (name.equals("legalEntityJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$legalEntityJson(null);
                } else {
                    objProxy.realmSet$legalEntityJson((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, so extra JSON properties are ignored
                // instead of causing a failure.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left just after this object.
        reader.endObject();
        // This check runs after endObject, so a missing id is reported with the object fully
        // consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object that copyToRealmOrUpdate hands back, not the unmanaged obj
        // built above.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by filling the per-thread context, constructing the
     * proxy and then clearing the context. Defaults are refused, so the row's stored values stay
     * as they are.
     */
    public static ru_galnelio_data_model_reservation_ReservationRealmRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ReservationRealm.class), false, Collections.<String> emptyList());
        io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy obj = new io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ReservationRealm for object. That is the object itself if it is a live
     * proxy from a realm at the same path; the cached result if this operation already handled it;
     * the existing row, overwritten from it, when update is true and its id is found; or a new row
     * otherwise. For example, with update true and a stored id 12, an unmanaged object with id 12
     * overwrites every column of that row, while id 13 creates a new row.
     */
    public static ReservationRealm copyOrUpdate(Realm realm, ReservationRealmColumnInfo columnInfo, ReservationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied in the same way as unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // An object whose realm belongs to another thread is refused before any of its
                // values are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same database file: the object is already stored there, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it during this
        // operation, so an object met twice gives a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReservationRealm) cachedRealmObject;
        }

        ReservationRealm realmObject = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this id.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ReservationRealm.class);
            final long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are refused when binding to the found row, so nothing set while the
                    // proxy is being built overwrites it before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy();
                    // The proxy is cached before update runs, so the same source reached again
                    // resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // When the lookup found nothing, copy still receives the caller's original update flag.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every property of newObject and returns a proxy for it, unless the
     * cache already holds a result for newObject. All 21 values are collected in one
     * OsObjectBuilder and the row is created from them in a single step.
     */
    public static ReservationRealm copy(Realm realm, ReservationRealmColumnInfo columnInfo, ReservationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReservationRealm) cachedRealmObject;
        }

        ReservationRealm realmObjectSource = newObject;

        Table table = realm.getTable(ReservationRealm.class);
        // flags are handed to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Null strings are passed to the builder as they are; the nullable columns accept them.
        builder.addString(columnInfo.zoneNumberColKey, realmObjectSource.realmGet$zoneNumber());
        builder.addInteger(columnInfo.accountIdColKey, realmObjectSource.realmGet$accountId());
        builder.addInteger(columnInfo.startColKey, realmObjectSource.realmGet$start());
        builder.addInteger(columnInfo.endColKey, realmObjectSource.realmGet$end());
        builder.addString(columnInfo.vrpColKey, realmObjectSource.realmGet$vrp());
        builder.addString(columnInfo.vrpFormatColKey, realmObjectSource.realmGet$vrpFormat());
        builder.addString(columnInfo.vehicleTypeColKey, realmObjectSource.realmGet$vehicleType());
        builder.addBoolean(columnInfo.renewedColKey, realmObjectSource.realmGet$renewed());
        builder.addInteger(columnInfo.paymentIdColKey, realmObjectSource.realmGet$paymentId());
        builder.addInteger(columnInfo.pricePerHourColKey, realmObjectSource.realmGet$pricePerHour());
        builder.addInteger(columnInfo.returnPaymentIdColKey, realmObjectSource.realmGet$returnPaymentId());
        builder.addInteger(columnInfo.parkingIdColKey, realmObjectSource.realmGet$parkingId());
        builder.addInteger(columnInfo.transactionIdColKey, realmObjectSource.realmGet$transactionId());
        builder.addBoolean(columnInfo.endedTodayColKey, realmObjectSource.realmGet$endedToday());
        builder.addInteger(columnInfo.sumColKey, realmObjectSource.realmGet$sum());
        builder.addBoolean(columnInfo.renewableColKey, realmObjectSource.realmGet$renewable());
        builder.addBoolean(columnInfo.updatableColKey, realmObjectSource.realmGet$updatable());
        builder.addBoolean(columnInfo.cancelledColKey, realmObjectSource.realmGet$cancelled());
        builder.addString(columnInfo.legalEntityDriverJsonColKey, realmObjectSource.realmGet$legalEntityDriverJson());
        builder.addString(columnInfo.legalEntityJsonColKey, realmObjectSource.realmGet$legalEntityJson());

        // Creates the row from the collected values; newProxyInstance then binds a proxy to that
        // row.
        Row row = builder.createNewObject();
        io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching the copy lets later references to the same source in this operation reuse the
        // new row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes object to a new row without building a proxy and returns the row's object key. An
     * object already managed by a realm at the same path is left alone, and its key is returned.
     * An existing row with the same id triggers a duplicate-primary-key exception instead of an
     * overwrite.
     */
    public static long insert(Realm realm, ReservationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Already stored in this database: nothing is written, and only its key is reported.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ReservationRealm.class);
        // The native pointer lets the column writes below go straight to the table instead of
        // through Row objects.
        long tableNativePtr = table.getNativePtr();
        ReservationRealmColumnInfo columnInfo = (ReservationRealmColumnInfo) realm.getSchema().getColumnInfo(ReservationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        Integer primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // The row is created with its id filled in during creation, since the id cannot be written
        // afterwards.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // Reached only when a row with this id exists. Insert never overwrites a stored row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the columns are filled, so the caller can map the object to its
        // row.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written. The row is new, so those columns keep
        // their initial value.
        String realmGet$zoneNumber = object.realmGet$zoneNumber();
        if (realmGet$zoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
        }
        // The final false on each native write marks an ordinary value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.accountIdColKey, rowIndex, object.realmGet$accountId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, object.realmGet$start(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, object.realmGet$end(), false);
        String realmGet$vrp = object.realmGet$vrp();
        if (realmGet$vrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
        }
        String realmGet$vrpFormat = object.realmGet$vrpFormat();
        if (realmGet$vrpFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpFormatColKey, rowIndex, realmGet$vrpFormat, false);
        }
        String realmGet$vehicleType = object.realmGet$vehicleType();
        if (realmGet$vehicleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeColKey, rowIndex, realmGet$vehicleType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewedColKey, rowIndex, object.realmGet$renewed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdColKey, rowIndex, object.realmGet$paymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pricePerHourColKey, rowIndex, object.realmGet$pricePerHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnPaymentIdColKey, rowIndex, object.realmGet$returnPaymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parkingIdColKey, rowIndex, object.realmGet$parkingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transactionIdColKey, rowIndex, object.realmGet$transactionId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.endedTodayColKey, rowIndex, object.realmGet$endedToday(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, object.realmGet$renewable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updatableColKey, rowIndex, object.realmGet$updatable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, object.realmGet$cancelled(), false);
        String realmGet$legalEntityDriverJson = object.realmGet$legalEntityDriverJson();
        if (realmGet$legalEntityDriverJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriverJsonColKey, rowIndex, realmGet$legalEntityDriverJson, false);
        }
        String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
        if (realmGet$legalEntityJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator in the same way as the single-object insert. The
     * table, native pointer and column info are looked up once for the whole batch. A duplicate id
     * throws at that object, and objects after it are not reached.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReservationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRealmColumnInfo columnInfo = (ReservationRealmColumnInfo) realm.getSchema().getColumnInfo(ReservationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ReservationRealm object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only ReservationRealm objects; any other model
            // type throws ClassCastException here.
            object = (ReservationRealm) objects.next();
            // Objects already in the cache are skipped, whether the caller put them there or an
            // earlier step of this loop did, so an object listed twice is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing object key so the caller can map the object to its
                        // row, then moves on to the next object.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                Integer primaryKeyValue = object.realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Row creation and the column writes follow the same order as the single
                    // insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$zoneNumber = object.realmGet$zoneNumber();
                if (realmGet$zoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.accountIdColKey, rowIndex, object.realmGet$accountId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, object.realmGet$start(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, object.realmGet$end(), false);
                String realmGet$vrp = object.realmGet$vrp();
                if (realmGet$vrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
                }
                String realmGet$vrpFormat = object.realmGet$vrpFormat();
                if (realmGet$vrpFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrpFormatColKey, rowIndex, realmGet$vrpFormat, false);
                }
                String realmGet$vehicleType = object.realmGet$vehicleType();
                if (realmGet$vehicleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeColKey, rowIndex, realmGet$vehicleType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewedColKey, rowIndex, object.realmGet$renewed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdColKey, rowIndex, object.realmGet$paymentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pricePerHourColKey, rowIndex, object.realmGet$pricePerHour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.returnPaymentIdColKey, rowIndex, object.realmGet$returnPaymentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parkingIdColKey, rowIndex, object.realmGet$parkingId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.transactionIdColKey, rowIndex, object.realmGet$transactionId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.endedTodayColKey, rowIndex, object.realmGet$endedToday(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, object.realmGet$renewable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.updatableColKey, rowIndex, object.realmGet$updatable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, object.realmGet$cancelled(), false);
                String realmGet$legalEntityDriverJson = object.realmGet$legalEntityDriverJson();
                if (realmGet$legalEntityDriverJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriverJsonColKey, rowIndex, realmGet$legalEntityDriverJson, false);
                }
                String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
                if (realmGet$legalEntityJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row with the same id is reused and overwritten instead of
     * refused. Every column is written, and null strings are written as explicit nulls, so a
     * stored value is cleared. For example, a stored vrp with an incoming object whose vrp is null
     * leaves vrp null afterwards.
     */
    public static long insertOrUpdate(Realm realm, ReservationRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A live object from the same database is not rewritten; only its key is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ReservationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRealmColumnInfo columnInfo = (ReservationRealmColumnInfo) realm.getSchema().getColumnInfo(ReservationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;

        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only when no row has this id is a new one created; otherwise the found row is written
        // over.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached under the object whether the row was found or created.
        cache.put(object, rowIndex);
        String realmGet$zoneNumber = object.realmGet$zoneNumber();
        if (realmGet$zoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
        } else {
            // The explicit null matters on update. Skipping it, as insert does, would keep the old
            // string.
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, false);
        }
        // Required columns are always overwritten, with no check for whether the value changed.
        Table.nativeSetLong(tableNativePtr, columnInfo.accountIdColKey, rowIndex, object.realmGet$accountId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, object.realmGet$start(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, object.realmGet$end(), false);
        String realmGet$vrp = object.realmGet$vrp();
        if (realmGet$vrp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vrpColKey, rowIndex, false);
        }
        String realmGet$vrpFormat = object.realmGet$vrpFormat();
        if (realmGet$vrpFormat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vrpFormatColKey, rowIndex, realmGet$vrpFormat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vrpFormatColKey, rowIndex, false);
        }
        String realmGet$vehicleType = object.realmGet$vehicleType();
        if (realmGet$vehicleType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeColKey, rowIndex, realmGet$vehicleType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewedColKey, rowIndex, object.realmGet$renewed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdColKey, rowIndex, object.realmGet$paymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pricePerHourColKey, rowIndex, object.realmGet$pricePerHour(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.returnPaymentIdColKey, rowIndex, object.realmGet$returnPaymentId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parkingIdColKey, rowIndex, object.realmGet$parkingId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.transactionIdColKey, rowIndex, object.realmGet$transactionId(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.endedTodayColKey, rowIndex, object.realmGet$endedToday(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, object.realmGet$renewable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updatableColKey, rowIndex, object.realmGet$updatable(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, object.realmGet$cancelled(), false);
        String realmGet$legalEntityDriverJson = object.realmGet$legalEntityDriverJson();
        if (realmGet$legalEntityDriverJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriverJsonColKey, rowIndex, realmGet$legalEntityDriverJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityDriverJsonColKey, rowIndex, false);
        }
        String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
        if (realmGet$legalEntityJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It reuses or creates one row per object, shares a single
     * lookup of table and column info, and skips objects already in the cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ReservationRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReservationRealmColumnInfo columnInfo = (ReservationRealmColumnInfo) realm.getSchema().getColumnInfo(ReservationRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ReservationRealm object = null;
        while (objects.hasNext()) {
            object = (ReservationRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Records the existing row key for an object already stored in this
                        // database and writes nothing for it.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;

                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Each object missing from the table gets a row keyed by its id; found rows
                    // are overwritten in place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$zoneNumber = object.realmGet$zoneNumber();
                if (realmGet$zoneNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
                } else {
                    // As in the single-object form, null strings are written as explicit nulls so
                    // old values are cleared.
                    Table.nativeSetNull(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.accountIdColKey, rowIndex, object.realmGet$accountId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.startColKey, rowIndex, object.realmGet$start(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.endColKey, rowIndex, object.realmGet$end(), false);
                String realmGet$vrp = object.realmGet$vrp();
                if (realmGet$vrp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrpColKey, rowIndex, realmGet$vrp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vrpColKey, rowIndex, false);
                }
                String realmGet$vrpFormat = object.realmGet$vrpFormat();
                if (realmGet$vrpFormat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vrpFormatColKey, rowIndex, realmGet$vrpFormat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vrpFormatColKey, rowIndex, false);
                }
                String realmGet$vehicleType = object.realmGet$vehicleType();
                if (realmGet$vehicleType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypeColKey, rowIndex, realmGet$vehicleType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypeColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewedColKey, rowIndex, object.realmGet$renewed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.paymentIdColKey, rowIndex, object.realmGet$paymentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pricePerHourColKey, rowIndex, object.realmGet$pricePerHour(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.returnPaymentIdColKey, rowIndex, object.realmGet$returnPaymentId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parkingIdColKey, rowIndex, object.realmGet$parkingId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.transactionIdColKey, rowIndex, object.realmGet$transactionId(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.endedTodayColKey, rowIndex, object.realmGet$endedToday(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.renewableColKey, rowIndex, object.realmGet$renewable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.updatableColKey, rowIndex, object.realmGet$updatable(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cancelledColKey, rowIndex, object.realmGet$cancelled(), false);
                String realmGet$legalEntityDriverJson = object.realmGet$legalEntityDriverJson();
                if (realmGet$legalEntityDriverJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalEntityDriverJsonColKey, rowIndex, realmGet$legalEntityDriverJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityDriverJsonColKey, rowIndex, false);
                }
                String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
                if (realmGet$legalEntityJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, false);
                }
            }
        }
    }


    /**
     * Builds an unmanaged ReservationRealm holding the values of a managed one. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example, depth 2 with
     * maxDepth 1 gives null. The cache maps each managed object to its detached copy and to the
     * shallowest depth at which it was reached.
     */
    public static ReservationRealm createDetachedCopy(ReservationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ReservationRealm standaloneObject;
        // A miss means this object has not been detached in this pass, so a new unmanaged instance
        // is made and recorded at the current depth.
        if (cachedObject == null) {
            standaloneObject = new ReservationRealm();
            // Put the standalone object in the cache before setting fields
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is. For example, if the
            // object was cached at depth 1 and is reached again at depth 2, the depth-1 copy is
            // returned.
            if (currentDepth >= cachedObject.minDepth){
                // If the standalone cache is valid, just return it without doing anything
                return (ReservationRealm) cachedObject.object;
            } else {
                // Else, update the minimum depth and continue.
                standaloneObject = (ReservationRealm) cachedObject.object;
                // Here the object was cached deeper than the current visit, for example at 3 and
                // now reached at 1. The same instance is kept, its depth is lowered to 1, and its
                // fields are refilled below.
                cachedObject.minDepth = currentDepth;
            }
        }
        final ReservationRealm standaloneObjectProxy = standaloneObject;
        final ReservationRealm realmObjectProxy = realmObject;
        // The cast assumes realmObject is a managed proxy; an unmanaged object would fail here
        // with ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each property is copied by calling a getter and then a setter. The target was created as
        // a plain ReservationRealm, so this id assignment never reaches the proxy's throwing
        // realmSet$id.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$zoneNumber(realmObjectProxy.realmGet$zoneNumber());
        standaloneObjectProxy.realmSet$accountId(realmObjectProxy.realmGet$accountId());
        standaloneObjectProxy.realmSet$start(realmObjectProxy.realmGet$start());
        standaloneObjectProxy.realmSet$end(realmObjectProxy.realmGet$end());
        // Null strings are copied as null; nothing is replaced with an empty string.
        standaloneObjectProxy.realmSet$vrp(realmObjectProxy.realmGet$vrp());
        standaloneObjectProxy.realmSet$vrpFormat(realmObjectProxy.realmGet$vrpFormat());
        standaloneObjectProxy.realmSet$vehicleType(realmObjectProxy.realmGet$vehicleType());
        standaloneObjectProxy.realmSet$renewed(realmObjectProxy.realmGet$renewed());
        standaloneObjectProxy.realmSet$paymentId(realmObjectProxy.realmGet$paymentId());
        standaloneObjectProxy.realmSet$pricePerHour(realmObjectProxy.realmGet$pricePerHour());
        standaloneObjectProxy.realmSet$returnPaymentId(realmObjectProxy.realmGet$returnPaymentId());
        standaloneObjectProxy.realmSet$parkingId(realmObjectProxy.realmGet$parkingId());
        standaloneObjectProxy.realmSet$transactionId(realmObjectProxy.realmGet$transactionId());
        standaloneObjectProxy.realmSet$endedToday(realmObjectProxy.realmGet$endedToday());
        standaloneObjectProxy.realmSet$sum(realmObjectProxy.realmGet$sum());
        standaloneObjectProxy.realmSet$renewable(realmObjectProxy.realmGet$renewable());
        standaloneObjectProxy.realmSet$updatable(realmObjectProxy.realmGet$updatable());
        standaloneObjectProxy.realmSet$cancelled(realmObjectProxy.realmGet$cancelled());
        standaloneObjectProxy.realmSet$legalEntityDriverJson(realmObjectProxy.realmGet$legalEntityDriverJson());
        standaloneObjectProxy.realmSet$legalEntityJson(realmObjectProxy.realmGet$legalEntityJson());
        // The returned object has no link to the realm; later changes to it are not stored.
        return standaloneObject;
    }

    /**
     * Overwrites every property of an existing row with the values from newObject and returns
     * realmObject, the proxy already bound to that row. The id is passed to the builder with the
     * rest of the values, and copyOrUpdate found realmObject by that same id.
     */
    public static ReservationRealm update(Realm realm, ReservationRealmColumnInfo columnInfo, ReservationRealm realmObject, ReservationRealm newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ReservationRealm realmObjectSource = newObject;
        Table table = realm.getTable(ReservationRealm.class);
        // A fresh builder for each update; flags are passed on to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        // Null strings go to the builder as null, so update clears a column whose new value is
        // null.
        builder.addString(columnInfo.zoneNumberColKey, realmObjectSource.realmGet$zoneNumber());
        builder.addInteger(columnInfo.accountIdColKey, realmObjectSource.realmGet$accountId());
        builder.addInteger(columnInfo.startColKey, realmObjectSource.realmGet$start());
        builder.addInteger(columnInfo.endColKey, realmObjectSource.realmGet$end());
        builder.addString(columnInfo.vrpColKey, realmObjectSource.realmGet$vrp());
        builder.addString(columnInfo.vrpFormatColKey, realmObjectSource.realmGet$vrpFormat());
        builder.addString(columnInfo.vehicleTypeColKey, realmObjectSource.realmGet$vehicleType());
        builder.addBoolean(columnInfo.renewedColKey, realmObjectSource.realmGet$renewed());
        builder.addInteger(columnInfo.paymentIdColKey, realmObjectSource.realmGet$paymentId());
        builder.addInteger(columnInfo.pricePerHourColKey, realmObjectSource.realmGet$pricePerHour());
        builder.addInteger(columnInfo.returnPaymentIdColKey, realmObjectSource.realmGet$returnPaymentId());
        builder.addInteger(columnInfo.parkingIdColKey, realmObjectSource.realmGet$parkingId());
        builder.addInteger(columnInfo.transactionIdColKey, realmObjectSource.realmGet$transactionId());
        builder.addBoolean(columnInfo.endedTodayColKey, realmObjectSource.realmGet$endedToday());
        builder.addInteger(columnInfo.sumColKey, realmObjectSource.realmGet$sum());
        builder.addBoolean(columnInfo.renewableColKey, realmObjectSource.realmGet$renewable());
        builder.addBoolean(columnInfo.updatableColKey, realmObjectSource.realmGet$updatable());
        builder.addBoolean(columnInfo.cancelledColKey, realmObjectSource.realmGet$cancelled());
        builder.addString(columnInfo.legalEntityDriverJsonColKey, realmObjectSource.realmGet$legalEntityDriverJson());
        builder.addString(columnInfo.legalEntityJsonColKey, realmObjectSource.realmGet$legalEntityJson());

        // Writes all the collected values onto the existing row in one step.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Renders each property as {name:value} inside "ReservationRealm = proxy[...]", with null
     * strings shown as the text null. For example, a row with id 7 and no zoneNumber starts
     * "ReservationRealm = proxy[{id:7},{zoneNumber:null},". An invalid object, such as one whose
     * row was deleted or whose realm was closed, gives "Invalid object" instead of reading any
     * columns.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReservationRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneNumber:");
        // Each nullable string is read twice, once for the null test and once to append it.
        stringBuilder.append(realmGet$zoneNumber() != null ? realmGet$zoneNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountId:");
        stringBuilder.append(realmGet$accountId());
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
        stringBuilder.append(realmGet$vrp() != null ? realmGet$vrp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vrpFormat:");
        stringBuilder.append(realmGet$vrpFormat() != null ? realmGet$vrpFormat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleType:");
        stringBuilder.append(realmGet$vehicleType() != null ? realmGet$vehicleType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewed:");
        stringBuilder.append(realmGet$renewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentId:");
        stringBuilder.append(realmGet$paymentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pricePerHour:");
        stringBuilder.append(realmGet$pricePerHour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{returnPaymentId:");
        stringBuilder.append(realmGet$returnPaymentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkingId:");
        stringBuilder.append(realmGet$parkingId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionId:");
        stringBuilder.append(realmGet$transactionId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endedToday:");
        stringBuilder.append(realmGet$endedToday());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sum:");
        stringBuilder.append(realmGet$sum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renewable:");
        stringBuilder.append(realmGet$renewable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatable:");
        stringBuilder.append(realmGet$updatable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancelled:");
        stringBuilder.append(realmGet$cancelled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalEntityDriverJson:");
        stringBuilder.append(realmGet$legalEntityDriverJson() != null ? realmGet$legalEntityDriverJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalEntityJson:");
        // The last value and the closing "}]" go to StringBuilderUtils.appendAndBuild, and its
        // result is returned.
        return StringBuilderUtils.appendAndBuild(stringBuilder, realmGet$legalEntityJson() != null ? realmGet$legalEntityJson() : "null", "}]");
    }

    /**
     * Gives the library access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key, all of which equals also compares,
     * so two proxies for one row give the same hash. The 64-bit key is folded into 32 bits. For
     * key 5 the fold is 5. For 4294967299 it is 4294967299 ^ 1 = 4294967298, whose low 32 bits
     * give 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the parts' order affects
        // the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same class and share the realm path, the frozen
     * state, the database version, the table name and the object key. Field values are never
     * compared, so two rows with identical values are unequal, and so is the same row seen at two
     * versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged ReservationRealm is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        ru_galnelio_data_model_reservation_ReservationRealmRealmProxy aReservationRealm = (ru_galnelio_data_model_reservation_ReservationRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aReservationRealm.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs differ between a live object and a snapshot taken at another version, so
        // those two compare unequal even for one row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aReservationRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: within the same table and version, the object key identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aReservationRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the name under which the class is registered in the schema. The column-info
     * constructor uses the same string as a literal, so the two must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReservationRealm";
    }
}
