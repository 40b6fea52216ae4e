/*
 * Maps PaymentRealm objects onto rows of the "PaymentRealm" table in a Realm database.
 * PaymentRealmColumnInfo resolves one native column key per persisted field, and every accessor
 * reads or writes the bound Row through those keys. The accessors delegate to the ProxyState that
 * realm$injectObjectContext fills from the thread-local object context, so each code path that
 * constructs a proxy sets that context first and clears it afterwards. The static helpers move
 * data in: from JSONObject or JsonReader input, by copying or updating with OsObjectBuilder, or by
 * writing raw native cells in insert and insertOrUpdate. createDetachedCopy moves data back out
 * into plain PaymentRealm instances, and the single paidGrant link is always handed on to the
 * PaidGrantRealm proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import ru.galnelio.data.model.payment.PaidGrantRealm;
import ru.galnelio.data.model.payment.PaymentRealm;

import unnamed.StringBuilderUtils;
import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * Managed view of a PaymentRealm: every realmGet$/realmSet$ override goes to the Row held in
 * proxyState instead of Java fields, so values live in the database and each read calls
 * checkIfValid on the owning Realm first. The class extends PaymentRealm, so callers can use a
 * managed object wherever the model type is expected.
 */
@SuppressWarnings("all")
public class ru_galnelio_data_model_payment_PaymentRealmRealmProxy extends PaymentRealm
    implements RealmObjectProxy {

    /**
     * Caches the native column key of each PaymentRealm property so that accessors and insert
     * paths do not look columns up by name on every call. The keys are resolved once against an
     * OsSchemaInfo and then copied between instances; the whole block depends on the property
     * names matching those registered in createExpectedObjectSchemaInfo.
     */
    @SuppressWarnings("all")
    public static final class PaymentRealmColumnInfo extends ColumnInfo {
        /**
         * Each ColKey field holds the key returned by addColumnDetails for the property of the
         * same name; the schema constructor and copy are the only code here that assign these
         * fields.
         */
        long idColKey;
        long typeColKey;
        long sumColKey;
        long dateColKey;
        long zoneNumberColKey;
        long vrpColKey;
        long vrpFormatColKey;
        long vehicleTypeColKey;
        long serviceIdColKey;
        long reservationStartColKey;
        long reservationEndColKey;
        long sourceValueColKey;
        long gatedParkingNumberColKey;
        long gatedParkingSessionStartColKey;
        long gatedParkingSessionDepartureDateColKey;
        long operationDateTimeStampColKey;
        long operationDayTimeStampColKey;
        /**
         * Key of the single link column, which points to a PaidGrantRealm row; accessors read it
         * with isNullLink and getLink rather than with value getters.
         */
        long paidGrantColKey;
        long purposeTitleColKey;
        long purposeColKey;
        long legalEntityJsonColKey;

        /**
         * Resolves all 21 keys from the live schema's "PaymentRealm" object info; each
         * addColumnDetails call maps a Java field name to the stored column name, and here every
         * pair is identical.
         */
        public PaymentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 21 matches the 21 addColumnDetails calls below and the property count given
            // to the schema builder; adding a field means changing all three.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.sumColKey = addColumnDetails("sum", "sum", objectSchemaInfo);
            this.dateColKey = addColumnDetails("date", "date", objectSchemaInfo);
            this.zoneNumberColKey = addColumnDetails("zoneNumber", "zoneNumber", objectSchemaInfo);
            this.vrpColKey = addColumnDetails("vrp", "vrp", objectSchemaInfo);
            this.vrpFormatColKey = addColumnDetails("vrpFormat", "vrpFormat", objectSchemaInfo);
            this.vehicleTypeColKey = addColumnDetails("vehicleType", "vehicleType", objectSchemaInfo);
            this.serviceIdColKey = addColumnDetails("serviceId", "serviceId", objectSchemaInfo);
            this.reservationStartColKey = addColumnDetails("reservationStart", "reservationStart", objectSchemaInfo);
            this.reservationEndColKey = addColumnDetails("reservationEnd", "reservationEnd", objectSchemaInfo);
            this.sourceValueColKey = addColumnDetails("sourceValue", "sourceValue", objectSchemaInfo);
            this.gatedParkingNumberColKey = addColumnDetails("gatedParkingNumber", "gatedParkingNumber", objectSchemaInfo);
            this.gatedParkingSessionStartColKey = addColumnDetails("gatedParkingSessionStart", "gatedParkingSessionStart", objectSchemaInfo);
            this.gatedParkingSessionDepartureDateColKey = addColumnDetails("gatedParkingSessionDepartureDate", "gatedParkingSessionDepartureDate", objectSchemaInfo);
            this.operationDateTimeStampColKey = addColumnDetails("operationDateTimeStamp", "operationDateTimeStamp", objectSchemaInfo);
            this.operationDayTimeStampColKey = addColumnDetails("operationDayTimeStamp", "operationDayTimeStamp", objectSchemaInfo);
            this.paidGrantColKey = addColumnDetails("paidGrant", "paidGrant", objectSchemaInfo);
            this.purposeTitleColKey = addColumnDetails("purposeTitle", "purposeTitle", objectSchemaInfo);
            this.purposeColKey = addColumnDetails("purpose", "purpose", objectSchemaInfo);
            this.legalEntityJsonColKey = addColumnDetails("legalEntityJson", "legalEntityJson", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another column info, with mutability chosen by the caller;
         * copy(src, this) is what actually transfers the 21 keys, since the super constructor is
         * given only the source and the flag.
         */
        public PaymentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy through the copy constructor above, so the result carries the same
         * column keys as this instance.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PaymentRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to PaymentRealmColumnInfo, so passing column info of another
         * model class fails with ClassCastException; every key field is copied, and a field added
         * to the class must also be added here.
         */
        @Override
        public final void copy(ColumnInfo rawSrcColumnInfo, ColumnInfo rawDstColumnInfo) {
            final PaymentRealmColumnInfo src = (PaymentRealmColumnInfo) rawSrcColumnInfo;
            final PaymentRealmColumnInfo dst = (PaymentRealmColumnInfo) rawDstColumnInfo;
            dst.idColKey = src.idColKey;
            dst.typeColKey = src.typeColKey;
            dst.sumColKey = src.sumColKey;
            dst.dateColKey = src.dateColKey;
            dst.zoneNumberColKey = src.zoneNumberColKey;
            dst.vrpColKey = src.vrpColKey;
            dst.vrpFormatColKey = src.vrpFormatColKey;
            dst.vehicleTypeColKey = src.vehicleTypeColKey;
            dst.serviceIdColKey = src.serviceIdColKey;
            dst.reservationStartColKey = src.reservationStartColKey;
            dst.reservationEndColKey = src.reservationEndColKey;
            dst.sourceValueColKey = src.sourceValueColKey;
            dst.gatedParkingNumberColKey = src.gatedParkingNumberColKey;
            dst.gatedParkingSessionStartColKey = src.gatedParkingSessionStartColKey;
            dst.gatedParkingSessionDepartureDateColKey = src.gatedParkingSessionDepartureDateColKey;
            dst.operationDateTimeStampColKey = src.operationDateTimeStampColKey;
            dst.operationDayTimeStampColKey = src.operationDayTimeStampColKey;
            dst.paidGrantColKey = src.paidGrantColKey;
            dst.purposeTitleColKey = src.purposeTitleColKey;
            dst.purposeColKey = src.purposeColKey;
            dst.legalEntityJsonColKey = src.legalEntityJsonColKey;
        }
    }

    /**
     * Empty alias passed to the schema builder for the class and every property, so each is
     * registered under its plain name only.
     */
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; null until that method has run.
     */
    private PaymentRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, Row, default-value flag and excluded field names for this object; every
     * accessor goes through it, and it is assigned only in realm$injectObjectContext.
     */
    private ProxyState<PaymentRealm> proxyState;
    /**
     * Built once when the class is initialised; getExpectedObjectSchemaInfo hands out this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Flips proxyState out of construction mode, after which setters write straight to the row and
     * realmSet$id starts rejecting changes. It dereferences proxyState, which this class assigns
     * only in realm$injectObjectContext, so that method has to have run by this point.
     */
    public ru_galnelio_data_model_payment_PaymentRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the Realm, row, column info, default-value flag and excluded fields
     * stored in the thread-local object context, which the static factories in this class set just
     * before invoking the constructor.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection idempotent: a second call keeps the existing state rather than
        // overwriting it with whatever the thread-local context holds at that time.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context; callers such as newProxyInstance and copyOrUpdate fill it
        // immediately before constructing and clear it in a finally block or right after, so the
        // values are only valid during that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Integer columns are read as long and narrowed to int; the setters and builders for id only
     * write int values, so the cast keeps the full value.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Accepts id only while the object is being constructed, and even then writes nothing to the
     * row; the primary key is set when the row is created, as in createObjectInternal or
     * OsObjectBuilder.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is left untouched while the object is being built.
            return;
        }
        // Validity is checked before the rejection so that use on a closed or invalid Realm
        // reports that problem instead of the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The cast is a no-op on a String; a null column value comes back as null, since type is
     * declared nullable in the schema.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Two modes: during construction, a value is written only when proxyState accepts defaults,
     * using the table-level setter with true as the final argument to mark it as a default write;
     * after construction, it checks validity and writes through the row, using setNull for null.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, for example in proxies built over existing rows,
            // field initialisers of the model would otherwise overwrite stored data, so they are
            // dropped here.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                // The table-level setNull is used with the row's object key because this branch
                // runs before construction has finished and writes straight into the table.
                row$realm.getTable().setNull(columnInfo.typeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.typeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    /**
     * Reads sum as a long and narrows it to int, matching the int parameter of realmSet$sum.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sumColKey);
    }

    /**
     * Same two-mode pattern as realmSet$type but without a null branch, since int cannot be null
     * and the column is required.
     */
    @Override
    public void realmSet$sum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.sumColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sumColKey, value);
    }

    /**
     * Date is stored and returned as a plain long with no conversion, so whatever units the caller
     * wrote are the units read back.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$date() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.dateColKey);
    }

    /**
     * Writes date as a raw long; during construction it is dropped unless defaults are accepted,
     * as in the other primitive setters.
     */
    @Override
    public void realmSet$date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.dateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$zoneNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.zoneNumberColKey);
    }

    @Override
    public void realmSet$zoneNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.zoneNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.zoneNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.zoneNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.zoneNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vrp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vrpColKey);
    }

    @Override
    public void realmSet$vrp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.vrpColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.vrpColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vrpColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vrpColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vrpFormat() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vrpFormatColKey);
    }

    @Override
    public void realmSet$vrpFormat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.vrpFormatColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.vrpFormatColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vrpFormatColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vrpFormatColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleTypeColKey);
    }

    @Override
    public void realmSet$vehicleType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.vehicleTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.vehicleTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleTypeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceIdColKey);
    }

    @Override
    public void realmSet$serviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.serviceIdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.serviceIdColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceIdColKey, value);
    }

    /**
     * The reservation, session and operation timestamps below follow the same long read/write
     * pattern as date.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$reservationStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.reservationStartColKey);
    }

    @Override
    public void realmSet$reservationStart(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.reservationStartColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reservationStartColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$reservationEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.reservationEndColKey);
    }

    @Override
    public void realmSet$reservationEnd(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.reservationEndColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reservationEndColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sourceValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sourceValueColKey);
    }

    @Override
    public void realmSet$sourceValue(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.sourceValueColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.sourceValueColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceValueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceValueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatedParkingNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatedParkingNumberColKey);
    }

    @Override
    public void realmSet$gatedParkingNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.gatedParkingNumberColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.gatedParkingNumberColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatedParkingNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatedParkingNumberColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$gatedParkingSessionStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.gatedParkingSessionStartColKey);
    }

    @Override
    public void realmSet$gatedParkingSessionStart(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.gatedParkingSessionStartColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gatedParkingSessionStartColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$gatedParkingSessionDepartureDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.gatedParkingSessionDepartureDateColKey);
    }

    @Override
    public void realmSet$gatedParkingSessionDepartureDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.gatedParkingSessionDepartureDateColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.gatedParkingSessionDepartureDateColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$operationDateTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.operationDateTimeStampColKey);
    }

    @Override
    public void realmSet$operationDateTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.operationDateTimeStampColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.operationDateTimeStampColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$operationDayTimeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.operationDayTimeStampColKey);
    }

    @Override
    public void realmSet$operationDayTimeStamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            row$realm.getTable().setLong(columnInfo.operationDayTimeStampColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.operationDayTimeStampColKey, value);
    }

    /**
     * Returns null when the link cell is empty; otherwise it materialises a PaidGrantRealm proxy
     * for the linked object key through the Realm, with no excluded fields and the boolean
     * argument false.
     */
    @Override
    @SuppressWarnings("cast")
    public PaidGrantRealm realmGet$paidGrant() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.paidGrantColKey)) {
            return null;
        }
        // Each call creates a fresh proxy object for the linked row, so two reads may return
        // different Java instances that refer to the same stored object.
        return proxyState.getRealm$realm().get(PaidGrantRealm.class, proxyState.getRow$realm().getLink(columnInfo.paidGrantColKey), false, Collections.<String>emptyList());
    }

    /**
     * Setting a link may need to copy the target into this Realm, so the Realm is cast to the
     * concrete Realm type before either branch; the cast fails if the proxy is bound to another
     * BaseRealm subtype.
     */
    @Override
    public void realmSet$paidGrant(PaidGrantRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped when paidGrant was listed in the excluded fields, as
            // createOrUpdateUsingJsonObject does when the JSON carries paidGrant, so a model
            // default does not create a linked object that the JSON value will replace.
            if (proxyState.getExcludeFields$realm().contains("paidGrant")) {
                return;
            }

            // An unmanaged default value is copied into the Realm first so that the link can point
            // at a real row; a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = (PaidGrantRealm) realm.copyToRealm(value);
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.nullifyLink(columnInfo.paidGrantColKey);
                return;
            }
            // checkValidObject is called before the value is cast to RealmObjectProxy and its
            // object key is read.
            proxyState.checkValidObject(value);
            // The target key comes from StoreHelpers.getObjectKey2 here, while the
            // post-construction branch reads it from the value's proxy state directly.
            row$realm.getTable().setLink(columnInfo.paidGrantColKey, row$realm.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            return;
        }
        // Unlike the construction branch, this path does not copy unmanaged values; the value must
        // already be a RealmObjectProxy, or the cast below fails.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.paidGrantColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.paidGrantColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$purposeTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purposeTitleColKey);
    }

    @Override
    public void realmSet$purposeTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.purposeTitleColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.purposeTitleColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purposeTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purposeTitleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$purpose() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.purposeColKey);
    }

    @Override
    public void realmSet$purpose(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.purposeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.purposeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.purposeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.purposeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$legalEntityJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.legalEntityJsonColKey);
    }

    @Override
    public void realmSet$legalEntityJson(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                row$realm.getTable().setNull(columnInfo.legalEntityJsonColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(columnInfo.legalEntityJsonColKey, row$realm.getObjectKey(), value, true);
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
     * Describes the table this proxy expects: class "PaymentRealm", not embedded, 21 persisted and
     * 0 computed properties, in the same order as the column info. Per the Realm builder, the
     * three booleans of each property are primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PaymentRealm", false, 21, 0);
        // id is the primary key, not separately indexed, and required (non-null), which is why the
        // JSON paths reject a null id.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, true, false, true);
        // String properties are registered as not required, so they accept null; every string
        // setter therefore has a setNull branch.
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        // Integer properties are required, which is why the JSON readers throw on null for sum,
        // date and the timestamp fields.
        builder.addPersistedProperty(NO_ALIAS, "sum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "date", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "zoneNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vrp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vrpFormat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "vehicleType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "serviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "reservationStart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "reservationEnd", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sourceValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gatedParkingNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "gatedParkingSessionStart", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "gatedParkingSessionDepartureDate", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "operationDateTimeStamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "operationDayTimeStamp", RealmFieldType.INTEGER, false, false, true);
        // The link is declared separately with its target class name "PaidGrantRealm"; object
        // links are nullable, matching the null handling in the paidGrant accessors.
        builder.addPersistedLinkProperty(NO_ALIAS, "paidGrant", RealmFieldType.OBJECT, "PaidGrantRealm");
        builder.addPersistedProperty(NO_ALIAS, "purposeTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "purpose", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "legalEntityJson", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result is what the static helpers obtain
     * later through realm.getSchema().getColumnInfo(PaymentRealm.class).
     */
    public static PaymentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME and the name used in
     * createExpectedObjectSchemaInfo; all three have to stay in sync.
     */
    public static String getSimpleClassName() {
        return "PaymentRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentRealm";
    }

    /**
     * Creates or updates a managed PaymentRealm from a JSONObject. With update set and a matching
     * id, it binds a proxy to the existing row; otherwise it creates a row with the JSON id. Only
     * keys present in the JSON are then written, so absent keys leave the row unchanged, and a
     * JSON null on a required integer field throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static PaymentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Collects field names that the new object's constructor must not fill with defaults; at
        // most paidGrant is added, hence the initial capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        ru_galnelio_data_model_payment_PaymentRealmRealmProxy obj = null;
        if (update) {
            final Table table = realm.getTable(PaymentRealm.class);
            long pkColumnKey = ((PaymentRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentRealm.class)).idColKey;
            long colKey = Table.NO_MATCH;
            // A null or absent id leaves colKey as NO_MATCH, which falls through to creating a new
            // object; on has() failing, isNull also reports true for a missing key, so this check
            // covers both cases.
            if (!json.isNull("id")) {
                colKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            // For an existing row, the context is set with defaults disabled so that field
            // initialisers of the model cannot overwrite stored values while the proxy is
            // constructed.
            if (colKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(colKey), realm.getSchema().getColumnInfo(PaymentRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps a stale row from leaking into the next proxy
                    // created on this thread, even if construction throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row has the JSON id; a new row is created, so the id
        // is mandatory.
        if (obj == null) {
            if (json.has("paidGrant")) {
                excludeFields.add("paidGrant");
            }
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id is passed as a null primary key to createObjectInternal; otherwise
            // the value is read with getInt, whereas the lookup above uses getLong.
            if (json.isNull("id")) {
                obj = (io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy) realm.createObjectInternal(PaymentRealm.class, null, true, excludeFields);
            } else {
                obj = (io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy) realm.createObjectInternal(PaymentRealm.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Each field below follows one rule: absent key, no change; JSON null, setNull for strings
        // or IllegalArgumentException for required integers; otherwise the typed getter, which
        // throws JSONException when the value cannot be converted.
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type((String) json.getString("type"));
            }
        }
        // Example: {"id":7,"sum":null} creates or finds row 7 and then throws "Trying to set
        // non-nullable field 'sum' to null." with the row already present.
        if (json.has("sum")) {
            if (json.isNull("sum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sum' to null.");
            } else {
                obj.realmSet$sum((int) json.getInt("sum"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            } else {
                obj.realmSet$date((long) json.getLong("date"));
            }
        }
        if (json.has("zoneNumber")) {
            if (json.isNull("zoneNumber")) {
                obj.realmSet$zoneNumber(null);
            } else {
                obj.realmSet$zoneNumber((String) json.getString("zoneNumber"));
            }
        }
        if (json.has("vrp")) {
            if (json.isNull("vrp")) {
                obj.realmSet$vrp(null);
            } else {
                obj.realmSet$vrp((String) json.getString("vrp"));
            }
        }
        if (json.has("vrpFormat")) {
            if (json.isNull("vrpFormat")) {
                obj.realmSet$vrpFormat(null);
            } else {
                obj.realmSet$vrpFormat((String) json.getString("vrpFormat"));
            }
        }
        if (json.has("vehicleType")) {
            if (json.isNull("vehicleType")) {
                obj.realmSet$vehicleType(null);
            } else {
                obj.realmSet$vehicleType((String) json.getString("vehicleType"));
            }
        }
        if (json.has("serviceId")) {
            if (json.isNull("serviceId")) {
                obj.realmSet$serviceId(null);
            } else {
                obj.realmSet$serviceId((String) json.getString("serviceId"));
            }
        }
        if (json.has("reservationStart")) {
            if (json.isNull("reservationStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservationStart' to null.");
            } else {
                obj.realmSet$reservationStart((long) json.getLong("reservationStart"));
            }
        }
        if (json.has("reservationEnd")) {
            if (json.isNull("reservationEnd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservationEnd' to null.");
            } else {
                obj.realmSet$reservationEnd((long) json.getLong("reservationEnd"));
            }
        }
        if (json.has("sourceValue")) {
            if (json.isNull("sourceValue")) {
                obj.realmSet$sourceValue(null);
            } else {
                obj.realmSet$sourceValue((String) json.getString("sourceValue"));
            }
        }
        if (json.has("gatedParkingNumber")) {
            if (json.isNull("gatedParkingNumber")) {
                obj.realmSet$gatedParkingNumber(null);
            } else {
                obj.realmSet$gatedParkingNumber((String) json.getString("gatedParkingNumber"));
            }
        }
        if (json.has("gatedParkingSessionStart")) {
            if (json.isNull("gatedParkingSessionStart")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gatedParkingSessionStart' to null.");
            } else {
                obj.realmSet$gatedParkingSessionStart((long) json.getLong("gatedParkingSessionStart"));
            }
        }
        if (json.has("gatedParkingSessionDepartureDate")) {
            if (json.isNull("gatedParkingSessionDepartureDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gatedParkingSessionDepartureDate' to null.");
            } else {
                obj.realmSet$gatedParkingSessionDepartureDate((long) json.getLong("gatedParkingSessionDepartureDate"));
            }
        }
        if (json.has("operationDateTimeStamp")) {
            if (json.isNull("operationDateTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationDateTimeStamp' to null.");
            } else {
                obj.realmSet$operationDateTimeStamp((long) json.getLong("operationDateTimeStamp"));
            }
        }
        if (json.has("operationDayTimeStamp")) {
            if (json.isNull("operationDayTimeStamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationDayTimeStamp' to null.");
            } else {
                obj.realmSet$operationDayTimeStamp((long) json.getLong("operationDayTimeStamp"));
            }
        }
        // The nested JSON object is created or updated by the PaidGrantRealm proxy with the same
        // update flag before being linked, so a grant with a known key can be reused rather than
        // duplicated.
        if (json.has("paidGrant")) {
            if (json.isNull("paidGrant")) {
                obj.realmSet$paidGrant(null);
            } else {
                PaidGrantRealm paidGrantObj = ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("paidGrant"), update);
                obj.realmSet$paidGrant(paidGrantObj);
            }
        }
        if (json.has("purposeTitle")) {
            if (json.isNull("purposeTitle")) {
                obj.realmSet$purposeTitle(null);
            } else {
                obj.realmSet$purposeTitle((String) json.getString("purposeTitle"));
            }
        }
        if (json.has("purpose")) {
            if (json.isNull("purpose")) {
                obj.realmSet$purpose(null);
            } else {
                obj.realmSet$purpose((String) json.getString("purpose"));
            }
        }
        if (json.has("legalEntityJson")) {
            if (json.isNull("legalEntityJson")) {
                obj.realmSet$legalEntityJson(null);
            } else {
                obj.realmSet$legalEntityJson((String) json.getString("legalEntityJson"));
            }
        }
        // At this point obj is a managed proxy; its field writes go to the row as they are made.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain, unmanaged PaymentRealm and then stores it
     * with copyToRealmOrUpdate, so an existing row with the same id is updated rather than
     * rejected. Streaming has no random access, so the presence of the primary key can only be
     * checked after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PaymentRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, is filled first because the row cannot be created
        // before the id has been read, and id may appear anywhere in the object.
        PaymentRealm obj = new PaymentRealm();
        // Set when an id name is seen; a null id throws before this line is reached.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null primary key is rejected by throwing whatever ValueHelpers.errorAfterSkip
                // returns for this message.
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // For nullable strings the reader must still consume a JSON null token, hence
                // skipValue before storing null; otherwise the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$type(null);
                }
            } else if (name.equals("sum")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'sum' to null.");
                } else {
                    obj.realmSet$sum((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'date' to null.");
                } else {
                    obj.realmSet$date((long) reader.nextLong());
                }
            } else if (name.equals("zoneNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$zoneNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$zoneNumber(null);
                }
            } else if (name.equals("vrp")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vrp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vrp(null);
                }
            } else if (name.equals("vrpFormat")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vrpFormat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vrpFormat(null);
                }
            } else if (name.equals("vehicleType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vehicleType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vehicleType(null);
                }
            } else if (name.equals("serviceId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceId(null);
                }
            } else if (name.equals("reservationStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'reservationStart' to null.");
                } else {
                    obj.realmSet$reservationStart((long) reader.nextLong());
                }
            } else if (name.equals("reservationEnd")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'reservationEnd' to null.");
                } else {
                    obj.realmSet$reservationEnd((long) reader.nextLong());
                }
            } else if (name.equals("sourceValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sourceValue((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sourceValue(null);
                }
            } else if (name.equals("gatedParkingNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gatedParkingNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gatedParkingNumber(null);
                }
            } else if (name.equals("gatedParkingSessionStart")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'gatedParkingSessionStart' to null.");
                } else {
                    obj.realmSet$gatedParkingSessionStart((long) reader.nextLong());
                }
            } else if (name.equals("gatedParkingSessionDepartureDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'gatedParkingSessionDepartureDate' to null.");
                } else {
                    obj.realmSet$gatedParkingSessionDepartureDate((long) reader.nextLong());
                }
            } else if (name.equals("operationDateTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'operationDateTimeStamp' to null.");
                } else {
                    obj.realmSet$operationDateTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("operationDayTimeStamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'operationDayTimeStamp' to null.");
                } else {
                    obj.realmSet$operationDayTimeStamp((long) reader.nextLong());
                }
            } else if (name.equals("paidGrant")) {
                // A null link is consumed with skipValue and stored as null; any other value is
                // handed to the PaidGrantRealm stream reader, which consumes the nested object
                // from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paidGrant(null);
                } else {
                    PaidGrantRealm paidGrantObj = ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$paidGrant(paidGrantObj);
                }
            } else if (name.equals("purposeTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$purposeTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$purposeTitle(null);
                }
            } else if (name.equals("purpose")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$purpose((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$purpose(null);
                }
            } else if (name.equals("legalEntityJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$legalEntityJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$legalEntityJson(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays, so extra JSON keys are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so input lacking an id is fully consumed before the exception
        // is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate walks the unmanaged object, including the nested paidGrant, through
        // copyOrUpdate with updating enabled.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns an object into a managed PaymentRealm of this Realm. Managed, unfrozen objects from
     * the same Realm file come back unchanged, and objects already in cache return their earlier
     * copy. Otherwise, with update set and an existing row holding the same id, that row is
     * overwritten by update; in every other case copy creates a new row.
     */
    public static PaymentRealm copyOrUpdate(Realm realm, PaymentRealmColumnInfo columnInfo, PaymentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A live object of another thread's Realm instance is refused outright; frozen
                // objects skip this check and are copied instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread: the object already lives here, so it is returned
                // as is rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies across one whole copy operation,
        // so an object reached twice, for example through links, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentRealm) cachedRealmObject;
        }

        PaymentRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            // Looks up the row by the source object's int id; when nothing matches, the code falls
            // back to copy, still passing the original update flag so that nested objects are
            // copied or updated in the same mode.
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds a proxy to the found row with defaults disabled; the cache entry is
                    // added before update runs so that links back to this object resolve to the
                    // same proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and id 42 present means the row for 42 is rewritten by update;
        // update true but 42 absent means copy inserts a new row 42.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every value field of newObject, wraps it in a proxy, then sets the
     * paidGrant link, copying the linked object too if needed. The row is created by the builder
     * in one step, so id is supplied as a column value rather than set through the proxy
     * afterwards.
     */
    public static PaymentRealm copy(Realm realm, PaymentRealmColumnInfo columnInfo, PaymentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentRealm) cachedRealmObject;
        }

        Table table = realm.getTable(PaymentRealm.class);
        // The import flags are passed to the builder, which applies them when writing the
        // collected values.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.sumColKey, newObject.realmGet$sum());
        builder.addInteger(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.zoneNumberColKey, newObject.realmGet$zoneNumber());
        builder.addString(columnInfo.vrpColKey, newObject.realmGet$vrp());
        builder.addString(columnInfo.vrpFormatColKey, newObject.realmGet$vrpFormat());
        builder.addString(columnInfo.vehicleTypeColKey, newObject.realmGet$vehicleType());
        builder.addString(columnInfo.serviceIdColKey, newObject.realmGet$serviceId());
        builder.addInteger(columnInfo.reservationStartColKey, newObject.realmGet$reservationStart());
        builder.addInteger(columnInfo.reservationEndColKey, newObject.realmGet$reservationEnd());
        builder.addString(columnInfo.sourceValueColKey, newObject.realmGet$sourceValue());
        builder.addString(columnInfo.gatedParkingNumberColKey, newObject.realmGet$gatedParkingNumber());
        builder.addInteger(columnInfo.gatedParkingSessionStartColKey, newObject.realmGet$gatedParkingSessionStart());
        builder.addInteger(columnInfo.gatedParkingSessionDepartureDateColKey, newObject.realmGet$gatedParkingSessionDepartureDate());
        builder.addInteger(columnInfo.operationDateTimeStampColKey, newObject.realmGet$operationDateTimeStamp());
        builder.addInteger(columnInfo.operationDayTimeStampColKey, newObject.realmGet$operationDayTimeStamp());
        builder.addString(columnInfo.purposeTitleColKey, newObject.realmGet$purposeTitle());
        builder.addString(columnInfo.purposeColKey, newObject.realmGet$purpose());
        builder.addString(columnInfo.legalEntityJsonColKey, newObject.realmGet$legalEntityJson());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // The builder has created the row at this point; newProxyInstance binds a proxy to it with
        // defaults disabled.
        ru_galnelio_data_model_payment_PaymentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is resolved matters for cycles: if the PaidGrantRealm graph
        // points back to this payment, the nested copy finds this proxy in the cache instead of
        // recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add the field that references another Realm object
        PaidGrantRealm paidGrantObj = newObject.realmGet$paidGrant();
        if (paidGrantObj == null) {
            realmObjectCopy.realmSet$paidGrant(null);
        } else {
            // A grant already copied earlier in this operation is reused, so two payments sharing
            // one grant still share one row afterwards.
            PaidGrantRealm cachePaidGrant = (PaidGrantRealm) cache.get(paidGrantObj);
            if (cachePaidGrant != null) {
                realmObjectCopy.realmSet$paidGrant(cachePaidGrant);
            } else {
                // Otherwise the grant goes through its own copyOrUpdate with the same update flag,
                // cache and flags, and the link is set on the finished proxy.
                realmObjectCopy.realmSet$paidGrant(ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.PaidGrantRealmColumnInfo) realm.getSchema().getColumnInfo(PaidGrantRealm.class), paidGrantObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row through native table calls without creating proxies, and
     * returns its object key. A managed, unfrozen object already in this Realm file just returns
     * its key. An existing row with the same id raises the duplicate primary-key exception, so
     * this path only inserts.
     */
    public static long insert(Realm realm, PaymentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(objProxy);
            }
        }
        Table table = realm.getTable(PaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRealmColumnInfo columnInfo = (PaymentRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        // The id is an int, so the lookup by value always runs; NO_MATCH from it is the only case
        // in which a row is created.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            // A second object with the same id causes throwDuplicatePrimaryKeyException instead of
            // an overwrite; insertOrUpdate has no such else branch.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any field is written so that a link leading back to this object, met
        // while inserting the grant below, maps to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        // Null strings are simply not written: the row is freshly created, so the column keeps its
        // initial value, while insertOrUpdate has to write null explicitly.
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        }
        // Required integer fields are always written; the final false argument is the
        // default-value flag, so these count as explicit values.
        Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
        String realmGet$zoneNumber = object.realmGet$zoneNumber();
        if (realmGet$zoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
        }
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
        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationStartColKey, rowIndex, object.realmGet$reservationStart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationEndColKey, rowIndex, object.realmGet$reservationEnd(), false);
        String realmGet$sourceValue = object.realmGet$sourceValue();
        if (realmGet$sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceValueColKey, rowIndex, realmGet$sourceValue, false);
        }
        String realmGet$gatedParkingNumber = object.realmGet$gatedParkingNumber();
        if (realmGet$gatedParkingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatedParkingNumberColKey, rowIndex, realmGet$gatedParkingNumber, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionStartColKey, rowIndex, object.realmGet$gatedParkingSessionStart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionDepartureDateColKey, rowIndex, object.realmGet$gatedParkingSessionDepartureDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationDateTimeStampColKey, rowIndex, object.realmGet$operationDateTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationDayTimeStampColKey, rowIndex, object.realmGet$operationDayTimeStamp(), false);

        PaidGrantRealm paidGrantObj = object.realmGet$paidGrant();
        if (paidGrantObj != null) {
            // The grant's key is taken from the cache when it was already inserted in this call;
            // otherwise the PaidGrantRealm proxy inserts it and returns its key.
            Long cachepaidGrant = cache.get(paidGrantObj);
            if (cachepaidGrant == null) {
                cachepaidGrant = ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insert(realm, paidGrantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidGrantColKey, rowIndex, cachepaidGrant, false);
        }
        String realmGet$purposeTitle = object.realmGet$purposeTitle();
        if (realmGet$purposeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeTitleColKey, rowIndex, realmGet$purposeTitle, false);
        }
        String realmGet$purpose = object.realmGet$purpose();
        if (realmGet$purpose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, rowIndex, realmGet$purpose, false);
        }
        String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
        if (realmGet$legalEntityJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
        }
        // The returned key is the value stored in the cache for this object, and a parent's insert
        // can use it as a link target.
        return rowIndex;
    }

    /**
     * Batch form of insert: table, pointer and column info are resolved once for the whole
     * iterator. Each element is cast to PaymentRealm, so a different model type in the iterator
     * fails with ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRealmColumnInfo columnInfo = (PaymentRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        PaymentRealm object = null;
        while (objects.hasNext()) {
            object = (PaymentRealm) objects.next();
            // Objects already handled in this batch, whether directly or as a link target, are
            // skipped, so a repeated object is inserted once rather than tripping the
            // duplicate-key check.
            if(cache.containsKey(object)) {
                continue;
            }
            // An unfrozen object already managed by this Realm file is recorded under its existing
            // key and not written again.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // As in the single-object form, the key is cached before fields and links are written.
            cache.put(object, rowIndex);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
            String realmGet$zoneNumber = object.realmGet$zoneNumber();
            if (realmGet$zoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
            }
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
            String realmGet$serviceId = object.realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.reservationStartColKey, rowIndex, object.realmGet$reservationStart(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reservationEndColKey, rowIndex, object.realmGet$reservationEnd(), false);
            String realmGet$sourceValue = object.realmGet$sourceValue();
            if (realmGet$sourceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceValueColKey, rowIndex, realmGet$sourceValue, false);
            }
            String realmGet$gatedParkingNumber = object.realmGet$gatedParkingNumber();
            if (realmGet$gatedParkingNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatedParkingNumberColKey, rowIndex, realmGet$gatedParkingNumber, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionStartColKey, rowIndex, object.realmGet$gatedParkingSessionStart(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionDepartureDateColKey, rowIndex, object.realmGet$gatedParkingSessionDepartureDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.operationDateTimeStampColKey, rowIndex, object.realmGet$operationDateTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.operationDayTimeStampColKey, rowIndex, object.realmGet$operationDayTimeStamp(), false);

            PaidGrantRealm paidGrantObj = object.realmGet$paidGrant();
            if (paidGrantObj != null) {
                Long cachepaidGrant = cache.get(paidGrantObj);
                if (cachepaidGrant == null) {
                    cachepaidGrant = ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insert(realm, paidGrantObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paidGrantColKey, rowIndex, cachepaidGrant, false);
            }
            String realmGet$purposeTitle = object.realmGet$purposeTitle();
            if (realmGet$purposeTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeTitleColKey, rowIndex, realmGet$purposeTitle, false);
            }
            String realmGet$purpose = object.realmGet$purpose();
            if (realmGet$purpose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, rowIndex, realmGet$purpose, false);
            }
            String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
            if (realmGet$legalEntityJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
            }
        }
    }

    /**
     * Upsert variant of insert: finds the row by id or creates it, then overwrites every column.
     * Because the row may already hold data, null strings and a null grant are written explicitly,
     * so the stored row ends up matching the object exactly rather than merging with old values.
     */
    public static long insertOrUpdate(Realm realm, PaymentRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (!RealmObject.isFrozen(object) && objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(objProxy);
            }
        }
        Table table = realm.getTable(PaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRealmColumnInfo columnInfo = (PaymentRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // No duplicate check here: an existing row is reused and all of its columns are rewritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
        String realmGet$zoneNumber = object.realmGet$zoneNumber();
        if (realmGet$zoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, false);
        }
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
        String realmGet$serviceId = object.realmGet$serviceId();
        if (realmGet$serviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationStartColKey, rowIndex, object.realmGet$reservationStart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationEndColKey, rowIndex, object.realmGet$reservationEnd(), false);
        String realmGet$sourceValue = object.realmGet$sourceValue();
        if (realmGet$sourceValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceValueColKey, rowIndex, realmGet$sourceValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceValueColKey, rowIndex, false);
        }
        String realmGet$gatedParkingNumber = object.realmGet$gatedParkingNumber();
        if (realmGet$gatedParkingNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatedParkingNumberColKey, rowIndex, realmGet$gatedParkingNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatedParkingNumberColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionStartColKey, rowIndex, object.realmGet$gatedParkingSessionStart(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionDepartureDateColKey, rowIndex, object.realmGet$gatedParkingSessionDepartureDate(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationDateTimeStampColKey, rowIndex, object.realmGet$operationDateTimeStamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationDayTimeStampColKey, rowIndex, object.realmGet$operationDayTimeStamp(), false);

        PaidGrantRealm paidGrantObj = object.realmGet$paidGrant();
        if (paidGrantObj != null) {
            Long cachepaidGrant = cache.get(paidGrantObj);
            if (cachepaidGrant == null) {
                // The linked grant is upserted as well, so a grant with a known key is updated
                // instead of rejected.
                cachepaidGrant = ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insertOrUpdate(realm, paidGrantObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.paidGrantColKey, rowIndex, cachepaidGrant, false);
        } else {
            // A null grant removes any existing link instead of leaving the old target in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.paidGrantColKey, rowIndex);
        }
        String realmGet$purposeTitle = object.realmGet$purposeTitle();
        if (realmGet$purposeTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeTitleColKey, rowIndex, realmGet$purposeTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purposeTitleColKey, rowIndex, false);
        }
        String realmGet$purpose = object.realmGet$purpose();
        if (realmGet$purpose != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, rowIndex, realmGet$purpose, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.purposeColKey, rowIndex, false);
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
     * Batch upsert with the same rules as the single-object insertOrUpdate; the cache skip and
     * managed-object shortcut work as in the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentRealm.class);
        long tableNativePtr = table.getNativePtr();
        PaymentRealmColumnInfo columnInfo = (PaymentRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        PaymentRealm object = null;
        while (objects.hasNext()) {
            object = (PaymentRealm) objects.next();
            // A repeated object in one batch is written once; the first write wins, since later
            // occurrences are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$type = object.realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sumColKey, rowIndex, object.realmGet$sum(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.dateColKey, rowIndex, object.realmGet$date(), false);
            String realmGet$zoneNumber = object.realmGet$zoneNumber();
            if (realmGet$zoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, realmGet$zoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.zoneNumberColKey, rowIndex, false);
            }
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
            String realmGet$serviceId = object.realmGet$serviceId();
            if (realmGet$serviceId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, realmGet$serviceId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceIdColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.reservationStartColKey, rowIndex, object.realmGet$reservationStart(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.reservationEndColKey, rowIndex, object.realmGet$reservationEnd(), false);
            String realmGet$sourceValue = object.realmGet$sourceValue();
            if (realmGet$sourceValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sourceValueColKey, rowIndex, realmGet$sourceValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sourceValueColKey, rowIndex, false);
            }
            String realmGet$gatedParkingNumber = object.realmGet$gatedParkingNumber();
            if (realmGet$gatedParkingNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gatedParkingNumberColKey, rowIndex, realmGet$gatedParkingNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gatedParkingNumberColKey, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionStartColKey, rowIndex, object.realmGet$gatedParkingSessionStart(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.gatedParkingSessionDepartureDateColKey, rowIndex, object.realmGet$gatedParkingSessionDepartureDate(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.operationDateTimeStampColKey, rowIndex, object.realmGet$operationDateTimeStamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.operationDayTimeStampColKey, rowIndex, object.realmGet$operationDayTimeStamp(), false);

            PaidGrantRealm paidGrantObj = object.realmGet$paidGrant();
            if (paidGrantObj != null) {
                Long cachepaidGrant = cache.get(paidGrantObj);
                if (cachepaidGrant == null) {
                    cachepaidGrant = ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insertOrUpdate(realm, paidGrantObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.paidGrantColKey, rowIndex, cachepaidGrant, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.paidGrantColKey, rowIndex);
            }
            String realmGet$purposeTitle = object.realmGet$purposeTitle();
            if (realmGet$purposeTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeTitleColKey, rowIndex, realmGet$purposeTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purposeTitleColKey, rowIndex, false);
            }
            String realmGet$purpose = object.realmGet$purpose();
            if (realmGet$purpose != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.purposeColKey, rowIndex, realmGet$purpose, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.purposeColKey, rowIndex, false);
            }
            String realmGet$legalEntityJson = object.realmGet$legalEntityJson();
            if (realmGet$legalEntityJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, realmGet$legalEntityJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.legalEntityJsonColKey, rowIndex, false);
            }
        }
    }

    /**
     * Builds a proxy for an existing row by filling the thread-local context with the Realm, the
     * row and this class's column info, then running the constructor, which reads that context
     * through realm$injectObjectContext.
     */
    public static ru_galnelio_data_model_payment_PaymentRealmRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false disables defaults so that field initialisers in the model do not overwrite
        // the values already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentRealm.class), false, Collections.<String>emptyList());
        ru_galnelio_data_model_payment_PaymentRealmRealmProxy obj = new ru_galnelio_data_model_payment_PaymentRealmRealmProxy();
        // The context is cleared right after construction; unlike the other call sites, this is
        // not in a finally block, so an exception from the constructor leaves it set.
        objectContext.clear();
        return obj;
    }

    /**
     * Rewrites the existing row behind realmObject with every field of newObject, including id and
     * the paidGrant link, through one builder call. It returns the same proxy that copyOrUpdate
     * bound to that row, so the caller sees the updated values through it.
     */
    public static PaymentRealm update(Realm realm, PaymentRealmColumnInfo columnInfo,
        PaymentRealm realmObject, PaymentRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Table table = realm.getTable(PaymentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.sumColKey, newObject.realmGet$sum());
        builder.addInteger(columnInfo.dateColKey, newObject.realmGet$date());
        builder.addString(columnInfo.zoneNumberColKey, newObject.realmGet$zoneNumber());
        builder.addString(columnInfo.vrpColKey, newObject.realmGet$vrp());
        builder.addString(columnInfo.vrpFormatColKey, newObject.realmGet$vrpFormat());
        builder.addString(columnInfo.vehicleTypeColKey, newObject.realmGet$vehicleType());
        builder.addString(columnInfo.serviceIdColKey, newObject.realmGet$serviceId());
        builder.addInteger(columnInfo.reservationStartColKey, newObject.realmGet$reservationStart());
        builder.addInteger(columnInfo.reservationEndColKey, newObject.realmGet$reservationEnd());
        builder.addString(columnInfo.sourceValueColKey, newObject.realmGet$sourceValue());
        builder.addString(columnInfo.gatedParkingNumberColKey, newObject.realmGet$gatedParkingNumber());
        builder.addInteger(columnInfo.gatedParkingSessionStartColKey, newObject.realmGet$gatedParkingSessionStart());
        builder.addInteger(columnInfo.gatedParkingSessionDepartureDateColKey, newObject.realmGet$gatedParkingSessionDepartureDate());
        builder.addInteger(columnInfo.operationDateTimeStampColKey, newObject.realmGet$operationDateTimeStamp());
        builder.addInteger(columnInfo.operationDayTimeStampColKey, newObject.realmGet$operationDayTimeStamp());

        // A null grant is written as a null link, clearing any previous target; a non-null grant
        // is resolved through the cache or copied and updated first.
        PaidGrantRealm paidGrantObj = newObject.realmGet$paidGrant();
        if (paidGrantObj == null) {
            builder.addNull(columnInfo.paidGrantColKey);
        } else {
            PaidGrantRealm cachePaidGrant = (PaidGrantRealm) cache.get(paidGrantObj);
            if (cachePaidGrant != null) {
                builder.addObject(columnInfo.paidGrantColKey, cachePaidGrant);
            } else {
                // Nested grants are always copied in update mode here, regardless of how the
                // caller's flags arrived, since this object itself is being updated.
                builder.addObject(columnInfo.paidGrantColKey, ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.PaidGrantRealmColumnInfo) realm.getSchema().getColumnInfo(PaidGrantRealm.class), paidGrantObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.purposeTitleColKey, newObject.realmGet$purposeTitle());
        builder.addString(columnInfo.purposeColKey, newObject.realmGet$purpose());
        builder.addString(columnInfo.legalEntityJsonColKey, newObject.realmGet$legalEntityJson());

        // Applies all collected values to the row whose primary key the builder holds, which is
        // why id was added above even though it does not change.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Builds an unmanaged copy of a managed PaymentRealm, following the paidGrant link up to
     * maxDepth levels. Example: maxDepth 0 copies all of the payment's values, but the grant at
     * depth 1 exceeds the limit and becomes null; maxDepth 1 copies the grant too.
     */
    public static PaymentRealm createDetachedCopy(PaymentRealm realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit and a null source both yield null, which is how the paidGrant
        // link is cut off at maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy with the shallowest depth it was built at, so shared or
        // cyclic references reuse one unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 1 and met again at depth 2 is returned
                // as is, because its deeper links were already filled from the shallower level.
                return (PaymentRealm)cachedObject.object;
            }
            unmanagedObject = (PaymentRealm) cachedObject.object;
            // Met again at a shallower depth: the same instance is refilled and its recorded depth
            // lowered, so links that were cut off before can now be copied further.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        PaymentRealm unmanagedCopy = unmanagedObject;
        PaymentRealm realmSource = realmObject;
        // Values are copied through the setters of a plain instance, so id is set here directly
        // and never goes through the primary-key rejection in this proxy's realmSet$id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$sum(realmSource.realmGet$sum());
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());
        unmanagedCopy.realmSet$zoneNumber(realmSource.realmGet$zoneNumber());
        unmanagedCopy.realmSet$vrp(realmSource.realmGet$vrp());
        unmanagedCopy.realmSet$vrpFormat(realmSource.realmGet$vrpFormat());
        unmanagedCopy.realmSet$vehicleType(realmSource.realmGet$vehicleType());
        unmanagedCopy.realmSet$serviceId(realmSource.realmGet$serviceId());
        unmanagedCopy.realmSet$reservationStart(realmSource.realmGet$reservationStart());
        unmanagedCopy.realmSet$reservationEnd(realmSource.realmGet$reservationEnd());
        unmanagedCopy.realmSet$sourceValue(realmSource.realmGet$sourceValue());
        unmanagedCopy.realmSet$gatedParkingNumber(realmSource.realmGet$gatedParkingNumber());
        unmanagedCopy.realmSet$gatedParkingSessionStart(realmSource.realmGet$gatedParkingSessionStart());
        unmanagedCopy.realmSet$gatedParkingSessionDepartureDate(realmSource.realmGet$gatedParkingSessionDepartureDate());
        unmanagedCopy.realmSet$operationDateTimeStamp(realmSource.realmGet$operationDateTimeStamp());
        unmanagedCopy.realmSet$operationDayTimeStamp(realmSource.realmGet$operationDayTimeStamp());

        // Deep copy of paidGrant
        unmanagedCopy.realmSet$paidGrant(ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createDetachedCopy(realmSource.realmGet$paidGrant(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$purposeTitle(realmSource.realmGet$purposeTitle());
        unmanagedCopy.realmSet$purpose(realmSource.realmGet$purpose());
        unmanagedCopy.realmSet$legalEntityJson(realmSource.realmGet$legalEntityJson());

        // Returns the unmanaged instance that the cache entry refers to, so callers sharing the
        // cache see the same object for the same source.
        return unmanagedObject;
    }

    /**
     * Formats every field as {name:value}, separated by commas, inside "PaymentRealm =
     * proxy[...]"; an invalid object yields "Invalid object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes first because every getter below calls checkIfValid, which
        // would otherwise fail on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sum:");
        stringBuilder.append(realmGet$sum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zoneNumber:");
        stringBuilder.append(realmGet$zoneNumber() != null ? realmGet$zoneNumber() : "null");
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
        stringBuilder.append("{serviceId:");
        stringBuilder.append(realmGet$serviceId() != null ? realmGet$serviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationStart:");
        stringBuilder.append(realmGet$reservationStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationEnd:");
        stringBuilder.append(realmGet$reservationEnd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceValue:");
        stringBuilder.append(realmGet$sourceValue() != null ? realmGet$sourceValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatedParkingNumber:");
        stringBuilder.append(realmGet$gatedParkingNumber() != null ? realmGet$gatedParkingNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatedParkingSessionStart:");
        stringBuilder.append(realmGet$gatedParkingSessionStart());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatedParkingSessionDepartureDate:");
        stringBuilder.append(realmGet$gatedParkingSessionDepartureDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationDateTimeStamp:");
        stringBuilder.append(realmGet$operationDateTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operationDayTimeStamp:");
        stringBuilder.append(realmGet$operationDayTimeStamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paidGrant:");
        // Only the linked type name is printed, not the grant's contents, which keeps the output
        // short and avoids following links.
        stringBuilder.append(realmGet$paidGrant() != null ? "PaidGrantRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purposeTitle:");
        stringBuilder.append(realmGet$purposeTitle() != null ? realmGet$purposeTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purpose:");
        stringBuilder.append(realmGet$purpose() != null ? realmGet$purpose() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legalEntityJson:");
        // The last field and the closing "}]" are appended by StringBuilderUtils.appendAndBuild,
        // which also returns the finished string.
        return StringBuilderUtils.appendAndBuild(stringBuilder, realmGet$legalEntityJson() != null ? realmGet$legalEntityJson() : "null", "}]");
    }

    /**
     * Gives the static helpers in this class, and those of linked proxies, access to the Realm and
     * row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, the same identity that equals
     * compares, so proxies for one stored row hash alike. Example: objKey 0x100000002 folds to 2 ^
     * 1 = 3 in the last step.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR of the high and low 32-bit halves folds the long key into an int, so keys differing
        // only in their upper bits still change the hash.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm file, same frozen state
     * and version, same table and same object key. Field values are never compared, so two rows
     * with identical data but different keys are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality rather than instanceof means a plain PaymentRealm never equals a
        // proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_galnelio_data_model_payment_PaymentRealmRealmProxy aPaymentRealm = (ru_galnelio_data_model_payment_PaymentRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPaymentRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        boolean frozenA = proxyState.getRealm$realm().isFrozen();
        boolean frozenB = aPaymentRealm.proxyState.getRealm$realm().isFrozen();
        if (frozenA != frozenB) return false;
        // Objects from different Realm versions, such as frozen snapshots taken at different
        // times, are unequal even if they point at the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPaymentRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aPaymentRealm.proxyState);
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key comparison comes last; once path, state, version and table all match, the
        // key alone decides equality.
        if (proxyState.getRow$realm().getObjectKey()!= aPaymentRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
