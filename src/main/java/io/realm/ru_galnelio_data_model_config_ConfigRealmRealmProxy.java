/*
 * Maps the ConfigRealm model onto one row of the Realm table "ConfigRealm". Each
 * realmGet$/realmSet$ accessor reads or writes a column of the row held in proxyState, using the
 * column keys cached in ConfigRealmColumnInfo. The static methods move data into that table in
 * several ways: from a JSON object or a JSON stream, from in-memory objects through copyOrUpdate,
 * copy and update, and through the native insert and insertOrUpdate paths. createDetachedCopy
 * copies a managed object back out into plain instances. Each proxy built in this code is
 * constructed while BaseRealm.objectContext holds the target row on the current thread, because
 * realm$injectObjectContext reads its state from there. In the static paths, nested contacts
 * objects go through the matching ContactsRealm proxy methods, and a shared cache keyed by source
 * object makes repeated or circular references resolve to one row.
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

import ru.galnelio.data.model.config.ConfigRealm;
import ru.galnelio.data.model.config.ContactsRealm;

import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * Extends the model class so an instance can be used wherever a ConfigRealm is expected, while
 * every accessor is redirected from Java fields to the bound row. An instance is only usable once
 * realm$injectObjectContext has filled columnInfo and proxyState. Each construction shown in this
 * class happens while the thread's object context points at the target row.
 */
public class ru_galnelio_data_model_config_ConfigRealmRealmProxy extends ConfigRealm
    implements RealmObjectProxy {

    /**
     * The body needs proxyState to be non-null already. The field has no initializer, so a value
     * assigned while the superclass constructor runs is kept. Marking construction finished moves
     * every setter from its initial-value branch, which consults acceptDefaultValue and
     * excludeFields, to the checked write branch. From then on realmSet$id throws.
     */
    public ru_galnelio_data_model_config_ConfigRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once proxyState exists, the first binding stays, so a second
        // call cannot rebind this proxy to whatever row the thread's context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled by objectContext.set on this same thread just before
        // construction, as newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry ConfigRealm column info. Every accessor takes its
        // column keys from this object rather than looking columns up by name.
        this.columnInfo = (ConfigRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ConfigRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields are copied into the proxy because the setters
        // consult them only while it is under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // checkIfValid runs before every read, so a call on an invalid Realm fails here instead of
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits. Every writer in this code
        // stores an int, so values round-trip: 42 is stored as 42L and reads back as 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // During construction the call is ignored instead of written. The row already got its key
        // when it was created by createObjectInternal, createRowWithPrimaryKey or the object
        // builder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key
        proxyState.getRealm$realm().checkIfValid();
        // After construction the id cannot change. Passing the current value throws as well,
        // because no comparison is made. Code that merges data must use update or insertOrUpdate,
        // which locate the row by id rather than writing it.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$city() {
        // Returns null when the column holds null. The schema declares this string column
        // optional, and toString prints such a value as the text null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityColKey);
    }

    @Override
    public void realmSet$city(String value) {
        // Two branches. While the proxy is still under construction, the write goes through the
        // Table with the row's object key and a trailing true. Afterwards it goes through the Row,
        // after checkIfValid.
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, construction-time values are dropped and the row
            // keeps its stored content. copyOrUpdate, createOrUpdateUsingJsonObject and
            // newProxyInstance bind to existing rows this way, since each passes false to
            // objectContext.set.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value maps to setNull, which the column accepts because the schema declares
            // it optional. A non-null value is written as a string.
            if (value == null) {
                row.getTable().setNull(columnInfo.cityColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.cityColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated first, so a write on an invalid Realm fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cityColKey, value);
    }

    @Override
    public String realmGet$locales() {
        // Reads the optional locales column. The raw stored string is returned and nothing here
        // interprets its content.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.localesColKey);
    }

    @Override
    public void realmSet$locales(String value) {
        // Same construction rules as the city setter: the value is ignored when defaults are not
        // accepted, and otherwise written through the Table. Null becomes setNull in both
        // branches.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.localesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.localesColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal write after construction. Null clears the column and any other string replaces
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.localesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.localesColKey, value);
    }

    @Override
    public String realmGet$timezone() {
        // Returns the stored timezone text unchanged, or null. Nothing here converts it into a
        // time zone object.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timezoneColKey);
    }

    @Override
    public void realmSet$timezone(String value) {
        // Construction-time writes are gated by acceptDefaultValue, so binding a proxy to an
        // existing row never overwrites the stored timezone.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timezoneColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timezoneColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validates the Realm, then writes through the Row. Null clears the optional column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timezoneColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timezoneColKey, value);
    }

    @Override
    public String realmGet$payMethodsJson() {
        // Returns the stored text as is. The value is kept in a single string column, so nothing
        // here checks that it holds valid JSON.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.payMethodsJsonColKey);
    }

    @Override
    public void realmSet$payMethodsJson(String value) {
        // Any string, valid JSON or not, is stored verbatim. Null is written as a column null, not
        // as the text null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.payMethodsJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.payMethodsJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction a null clears the column, and any other value replaces the previous
        // text in full.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.payMethodsJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.payMethodsJsonColKey, value);
    }

    @Override
    public int realmGet$minRefillSum() {
        // The column is declared required in the schema and the JSON loaders reject null for it,
        // so the read always yields a number.
        proxyState.getRealm$realm().checkIfValid();
        // The long-to-int cast matches the int writers: 100 stored as 100L reads back as 100.
        return (int) proxyState.getRow$realm().getLong(columnInfo.minRefillSumColKey);
    }

    @Override
    public void realmSet$minRefillSum(int value) {
        // There is no null branch. An int cannot be null and the column is required, so both
        // branches write the value directly, for example 500 becomes 500L in the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minRefillSumColKey, row.getObjectKey(), value, true);
            return;
        }
        // No range check is applied: zero and negative values are stored as given.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minRefillSumColKey, value);
    }

    @Override
    public String realmGet$refillSums() {
        // Returns the stored string or null. The stored text is not split or parsed here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.refillSumsColKey);
    }

    @Override
    public void realmSet$refillSums(String value) {
        // Follows the same initial-value gating as the other optional string setters, using the
        // refillSums column key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.refillSumsColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.refillSumsColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write. Null clears the column and a string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.refillSumsColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.refillSumsColKey, value);
    }

    @Override
    public String realmGet$paymentServicesHash() {
        // Reads the optional paymentServicesHash column as plain text. The value is not computed
        // or verified here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.paymentServicesHashColKey);
    }

    @Override
    public void realmSet$paymentServicesHash(String value) {
        // During construction the write happens only when defaults are accepted. A null still
        // writes an explicit column null in that case.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paymentServicesHashColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.paymentServicesHashColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is checked first. A null then clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paymentServicesHashColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paymentServicesHashColKey, value);
    }

    @Override
    public String realmGet$vehicleTypes() {
        // Returns the raw stored string or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vehicleTypesColKey);
    }

    @Override
    public void realmSet$vehicleTypes(String value) {
        // Gated like the other string setters. Null and non-null values take separate Table calls.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleTypesColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.vehicleTypesColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal write path for vehicleTypes: checkIfValid, then setNull or setString on the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleTypesColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.vehicleTypesColKey, value);
    }

    @Override
    public String realmGet$features() {
        // Returns the stored features text or null. Nothing here interprets it.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.featuresColKey);
    }

    @Override
    public void realmSet$features(String value) {
        // Under construction the value is written only when defaults are accepted. Null is written
        // as a column null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.featuresColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.featuresColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, null clears the column and a string replaces its content.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.featuresColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.featuresColKey, value);
    }

    @Override
    public ContactsRealm realmGet$contacts() {
        // A null link yields null rather than a proxy, so callers must check.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.contactsColKey)) {
            return null;
        }
        // Otherwise the linked row key is read and realm.get builds a ContactsRealm proxy for that
        // row. It passes false and an empty exclude list, as the bind-to-existing-row paths here
        // do with objectContext.set.
        return proxyState.getRealm$realm().get(ContactsRealm.class, proxyState.getRow$realm().getLink(columnInfo.contactsColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$contacts(ContactsRealm value) {
        // The cast to Realm runs on every call, before the construction check. This setter
        // therefore needs the proxy to belong to a Realm, whose copyToRealmOrUpdate it may use
        // below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds contacts to excludeFields when the JSON carries
            // that key. The initial value is skipped here, and the JSON value is written
            // afterwards through the post-construction branch.
            if (proxyState.getExcludeFields$realm().contains("contacts")) {
                return;
            }
            // An unmanaged ContactsRealm has no row to link to. It is first stored in this Realm
            // with copyToRealmOrUpdate and the managed result is linked. A value that is already
            // managed is linked as given.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the link instead of writing a key.
            if (value == null) {
                row.nullifyLink(columnInfo.contactsColKey);
                return;
            }
            // checkValidObject runs before the link is written. The key passed to setLink comes
            // from StoreHelpers.getObjectKey2 on the value's proxy.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.contactsColKey, row.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            return;
        }
        // After construction no copy is made. The value is cast to RealmObjectProxy as given,
        // after checkValidObject, and its own row's object key is stored as the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link does not delete the ContactsRealm row it pointed to; only this
            // row's link column changes.
            proxyState.getRow$realm().nullifyLink(columnInfo.contactsColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.contactsColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public int realmGet$pastReservationDays() {
        // Required integer column. The cast back to int mirrors the int setter, so a stored 30
        // reads as 30.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pastReservationDaysColKey);
    }

    @Override
    public void realmSet$pastReservationDays(int value) {
        // Under construction the value is written only when defaults are accepted. An int has no
        // null case, so no null branch exists.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pastReservationDaysColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated direct write of the int value, with no range check.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pastReservationDaysColKey, value);
    }

    @Override
    public int realmGet$minReservationTime() {
        // Reads the required minReservationTime column, narrowed from long to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.minReservationTimeColKey);
    }

    @Override
    public void realmSet$minReservationTime(int value) {
        // Construction-time write gated by acceptDefaultValue, as for every non-key column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.minReservationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        // No relation to the other reservation fields is enforced: each value is stored on its
        // own.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.minReservationTimeColKey, value);
    }

    @Override
    public int realmGet$maxReservationTime() {
        // Reads maxReservationTime. No comparison with minReservationTime happens on reads.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.maxReservationTimeColKey);
    }

    @Override
    public void realmSet$maxReservationTime(int value) {
        // Written independently of minReservationTime. A max below the min is stored as given.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.maxReservationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write of the int into the long column.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.maxReservationTimeColKey, value);
    }

    @Override
    public int realmGet$reservationTimeStep() {
        // Reads the required reservationTimeStep column as int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.reservationTimeStepColKey);
    }

    @Override
    public void realmSet$reservationTimeStep(int value) {
        // Zero or negative steps are not filtered here. The value is stored as passed whenever the
        // write is allowed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.reservationTimeStepColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, checkIfValid and then setLong on the Row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.reservationTimeStepColKey, value);
    }

    @Override
    public String realmGet$bankCardsBindProviders() {
        // Returns the optional bankCardsBindProviders text or null, as stored.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bankCardsBindProvidersColKey);
    }

    @Override
    public void realmSet$bankCardsBindProviders(String value) {
        // Uses the same initial-value gating and null handling as the other optional strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bankCardsBindProvidersColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.bankCardsBindProvidersColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write. Null clears the column and any string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bankCardsBindProvidersColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.bankCardsBindProvidersColKey, value);
    }

    @Override
    public int realmGet$pastMinReservationTime() {
        // Reads the required pastMinReservationTime column and narrows it to int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pastMinReservationTimeColKey);
    }

    @Override
    public void realmSet$pastMinReservationTime(int value) {
        // Writes only when defaults are accepted while the proxy is being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pastMinReservationTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Direct validated write, with no check against pastReservationTimeStep or the other
        // reservation values.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pastMinReservationTimeColKey, value);
    }

    @Override
    public int realmGet$pastReservationTimeStep() {
        // Reads the required pastReservationTimeStep column as int.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.pastReservationTimeStepColKey);
    }

    @Override
    public void realmSet$pastReservationTimeStep(int value) {
        // Construction-time write gated by acceptDefaultValue, with no null branch because the
        // type is int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.pastReservationTimeStepColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write of the step value.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.pastReservationTimeStepColKey, value);
    }

    @Override
    public String realmGet$tokenSettingsJson() {
        // Returns the stored tokenSettingsJson text, which is not parsed or checked here.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tokenSettingsJsonColKey);
    }

    @Override
    public void realmSet$tokenSettingsJson(String value) {
        // The text is stored verbatim when the write is allowed. Null becomes a column null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tokenSettingsJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tokenSettingsJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, null clears the column and any string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tokenSettingsJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tokenSettingsJsonColKey, value);
    }

    @Override
    public String realmGet$parkingCongestionRelevanceTimeoutJson() {
        // Returns the raw stored text or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey);
    }

    @Override
    public void realmSet$parkingCongestionRelevanceTimeoutJson(String value) {
        // Gated like the other optional string setters, using this column's key.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write through the Row, with null mapped to setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, value);
    }

    @Override
    public String realmGet$calculateParkingSpacesSchedule() {
        // Returns the stored calculateParkingSpacesSchedule string as is, or null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.calculateParkingSpacesScheduleColKey);
    }

    @Override
    public void realmSet$calculateParkingSpacesSchedule(String value) {
        // Construction branch: the value is written only when defaults are accepted, and null is
        // written as a column null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.calculateParkingSpacesScheduleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.calculateParkingSpacesScheduleColKey, row.getObjectKey(), value, true);
            return;
        }
        // Normal validated write after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.calculateParkingSpacesScheduleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.calculateParkingSpacesScheduleColKey, value);
    }

    @Override
    public String realmGet$mapOccupancyColorsStrategyJson() {
        // Returns the optional mapOccupancyColorsStrategyJson text unchanged.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.mapOccupancyColorsStrategyJsonColKey);
    }

    @Override
    public void realmSet$mapOccupancyColorsStrategyJson(String value) {
        // Stored verbatim when allowed. Nothing checks that the text is JSON.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mapOccupancyColorsStrategyJsonColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mapOccupancyColorsStrategyJsonColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated write. Null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mapOccupancyColorsStrategyJsonColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mapOccupancyColorsStrategyJsonColKey, value);
    }

    @Override
    public boolean realmGet$showParkingWorkload() {
        // Required boolean column, so the read always returns true or false.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.showParkingWorkloadColKey);
    }

    @Override
    public void realmSet$showParkingWorkload(boolean value) {
        // No null branch, because a boolean cannot be null and the column is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showParkingWorkloadColKey, row.getObjectKey(), value, true);
            return;
        }
        // Validated direct write of the boolean.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showParkingWorkloadColKey, value);
    }

    /**
     * Builds the schema this proxy expects for the ConfigRealm table: 23 persisted properties,
     * matching the 23 columns ConfigRealmColumnInfo looks up and the 23 passed to its base
     * constructor. Adding or removing a field means changing this list, that count, the column
     * info class and each copy, insert and JSON path together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConfigRealm", false, 23, 0);
        // The first boolean is true only for id, which every lookup here uses as the primary key
        // column. The last boolean is true for id and for each int and boolean column, whose JSON
        // loaders reject null, and false for each string column, whose setters have null branches.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("", "city", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "locales", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "timezone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "payMethodsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "minRefillSum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "refillSums", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "paymentServicesHash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vehicleTypes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "features", RealmFieldType.STRING, false, false, false);
        // contacts is declared as a link to the ContactsRealm table rather than a stored value.
        // That is why each write path handles it separately, through link keys or the
        // ContactsRealm proxy.
        builder.addPersistedLinkProperty("", "contacts", RealmFieldType.OBJECT, "ContactsRealm");
        builder.addPersistedProperty("", "pastReservationDays", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "minReservationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "maxReservationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reservationTimeStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "bankCardsBindProviders", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pastMinReservationTime", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "pastReservationTimeStep", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "tokenSettingsJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parkingCongestionRelevanceTimeoutJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "calculateParkingSpacesSchedule", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "mapOccupancyColorsStrategyJson", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "showParkingWorkload", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the instance built once when the class is initialised, so all callers share one
     * schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema. The result is only meaningful for the Realm
     * that schema describes.
     */
    public static ConfigRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConfigRealmColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the table name in the schema builder and in ClassNameHelper, since all
     * three name the same table.
     */
    public static String getSimpleClassName() {
        return "ConfigRealm";
    }

    /**
     * Works in two phases: it finds or creates the target object, then copies each key present in
     * json onto it through the proxy setters. With update true and an id that matches a row, the
     * existing row is wrapped and only the keys present in json change. For example, json
     * {"id":7,"city":"A"} with update true changes only city when row 7 exists, and creates row 7
     * when it does not.
     */
    public static ConfigRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds field names whose initial values must not be written during creation. Contacts is
        // the only name added, hence capacity 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ConfigRealm.class);
            ConfigRealmColumnInfo columnInfo = (ConfigRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // In org.json, isNull is true both for a JSON null and for a missing key, so an absent
            // id skips the lookup. The create step below then throws for the missing key.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The proxy is constructed while the context points at the found row. The finally
                // block clears the context even if construction throws, so a later construction on
                // this thread never sees this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ConfigRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding contacts keeps creation from writing an initial contacts value that the
            // JSON value below would replace straight away.
            if (json.has("contacts")) {
                excludeFields.add("contacts");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed as a null primary key to createObjectInternal,
                    // together with true and the exclude list. Whether a null key is accepted is
                    // decided there; the schema marks id as required.
                    obj = (io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy) realm.createObjectInternal(ConfigRealm.class, null, true, excludeFields);
                } else {
                    // getInt converts the JSON value to int. If it cannot, the JSONException
                    // propagates through the throws clause.
                    obj = (io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy) realm.createObjectInternal(ConfigRealm.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Only reached when no existing object was found, so an update call whose JSON
                // lacks an id also ends here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A key missing from json leaves the field untouched, which on the update path keeps the
        // stored value. An explicit JSON null clears the optional string column.
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("locales")) {
            if (json.isNull("locales")) {
                obj.realmSet$locales(null);
            } else {
                obj.realmSet$locales((String) json.getString("locales"));
            }
        }
        if (json.has("timezone")) {
            if (json.isNull("timezone")) {
                obj.realmSet$timezone(null);
            } else {
                obj.realmSet$timezone((String) json.getString("timezone"));
            }
        }
        if (json.has("payMethodsJson")) {
            if (json.isNull("payMethodsJson")) {
                obj.realmSet$payMethodsJson(null);
            } else {
                obj.realmSet$payMethodsJson((String) json.getString("payMethodsJson"));
            }
        }
        // Required int fields reject an explicit null with IllegalArgumentException. Keys are
        // handled in this fixed order, so fields set earlier in this method have already been
        // written to the object when it throws.
        if (json.has("minRefillSum")) {
            if (json.isNull("minRefillSum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minRefillSum' to null.");
            } else {
                obj.realmSet$minRefillSum((int) json.getInt("minRefillSum"));
            }
        }
        if (json.has("refillSums")) {
            if (json.isNull("refillSums")) {
                obj.realmSet$refillSums(null);
            } else {
                obj.realmSet$refillSums((String) json.getString("refillSums"));
            }
        }
        if (json.has("paymentServicesHash")) {
            if (json.isNull("paymentServicesHash")) {
                obj.realmSet$paymentServicesHash(null);
            } else {
                obj.realmSet$paymentServicesHash((String) json.getString("paymentServicesHash"));
            }
        }
        if (json.has("vehicleTypes")) {
            if (json.isNull("vehicleTypes")) {
                obj.realmSet$vehicleTypes(null);
            } else {
                obj.realmSet$vehicleTypes((String) json.getString("vehicleTypes"));
            }
        }
        if (json.has("features")) {
            if (json.isNull("features")) {
                obj.realmSet$features(null);
            } else {
                obj.realmSet$features((String) json.getString("features"));
            }
        }
        if (json.has("contacts")) {
            if (json.isNull("contacts")) {
                obj.realmSet$contacts(null);
            } else {
                // A non-null contacts value is loaded by the ContactsRealm proxy's JSON method
                // with the same update flag. The setter then runs on a finished proxy, so it takes
                // its post-construction branch.
                ContactsRealm contactsObj = ru_galnelio_data_model_config_ContactsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("contacts"), update);
                obj.realmSet$contacts(contactsObj);
            }
        }
        if (json.has("pastReservationDays")) {
            if (json.isNull("pastReservationDays")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pastReservationDays' to null.");
            } else {
                obj.realmSet$pastReservationDays((int) json.getInt("pastReservationDays"));
            }
        }
        if (json.has("minReservationTime")) {
            if (json.isNull("minReservationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minReservationTime' to null.");
            } else {
                obj.realmSet$minReservationTime((int) json.getInt("minReservationTime"));
            }
        }
        if (json.has("maxReservationTime")) {
            if (json.isNull("maxReservationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'maxReservationTime' to null.");
            } else {
                obj.realmSet$maxReservationTime((int) json.getInt("maxReservationTime"));
            }
        }
        if (json.has("reservationTimeStep")) {
            if (json.isNull("reservationTimeStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservationTimeStep' to null.");
            } else {
                obj.realmSet$reservationTimeStep((int) json.getInt("reservationTimeStep"));
            }
        }
        if (json.has("bankCardsBindProviders")) {
            if (json.isNull("bankCardsBindProviders")) {
                obj.realmSet$bankCardsBindProviders(null);
            } else {
                obj.realmSet$bankCardsBindProviders((String) json.getString("bankCardsBindProviders"));
            }
        }
        if (json.has("pastMinReservationTime")) {
            if (json.isNull("pastMinReservationTime")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pastMinReservationTime' to null.");
            } else {
                obj.realmSet$pastMinReservationTime((int) json.getInt("pastMinReservationTime"));
            }
        }
        if (json.has("pastReservationTimeStep")) {
            if (json.isNull("pastReservationTimeStep")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pastReservationTimeStep' to null.");
            } else {
                obj.realmSet$pastReservationTimeStep((int) json.getInt("pastReservationTimeStep"));
            }
        }
        if (json.has("tokenSettingsJson")) {
            if (json.isNull("tokenSettingsJson")) {
                obj.realmSet$tokenSettingsJson(null);
            } else {
                obj.realmSet$tokenSettingsJson((String) json.getString("tokenSettingsJson"));
            }
        }
        if (json.has("parkingCongestionRelevanceTimeoutJson")) {
            if (json.isNull("parkingCongestionRelevanceTimeoutJson")) {
                obj.realmSet$parkingCongestionRelevanceTimeoutJson(null);
            } else {
                obj.realmSet$parkingCongestionRelevanceTimeoutJson((String) json.getString("parkingCongestionRelevanceTimeoutJson"));
            }
        }
        if (json.has("calculateParkingSpacesSchedule")) {
            if (json.isNull("calculateParkingSpacesSchedule")) {
                obj.realmSet$calculateParkingSpacesSchedule(null);
            } else {
                obj.realmSet$calculateParkingSpacesSchedule((String) json.getString("calculateParkingSpacesSchedule"));
            }
        }
        if (json.has("mapOccupancyColorsStrategyJson")) {
            if (json.isNull("mapOccupancyColorsStrategyJson")) {
                obj.realmSet$mapOccupancyColorsStrategyJson(null);
            } else {
                obj.realmSet$mapOccupancyColorsStrategyJson((String) json.getString("mapOccupancyColorsStrategyJson"));
            }
        }
        // getBoolean accepts JSON true or false. Android's org.json also accepts the strings true
        // and false in any case, and throws JSONException for anything else.
        if (json.has("showParkingWorkload")) {
            if (json.isNull("showParkingWorkload")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showParkingWorkload' to null.");
            } else {
                obj.realmSet$showParkingWorkload((boolean) json.getBoolean("showParkingWorkload"));
            }
        }
        // On the update path this is the proxy bound to the row found by id; otherwise it is the
        // newly created object.
        return obj;
    }

    @TargetApi(11)
    public static ConfigRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so the realmSet$ calls below use the model class's
        // own setters and touch no row.
        ConfigRealm obj = new ConfigRealm();
        boolean jsonHasPrimaryKey = false;
        // beginObject requires the reader to be at the start of an object. Each loop pass then
        // consumes one name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is rejected by throwing the exception that ValueHelpers.errorAfterSkip
                // returns, which ends the parse.
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'id' to null.");
                }
                obj.realmSet$id((int) reader.nextInt());
                // Recorded so that the check after endObject can reject an object that has no id
                // key at all.
                jsonHasPrimaryKey = true;
            } else if (name.equals("city")) {
                // For optional strings the NULL token must still be consumed with skipValue.
                // Otherwise the next nextName call would find the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$city(null);
                } else {
                    obj.realmSet$city((String) reader.nextString());
                }
            } else if (name.equals("locales")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$locales(null);
                } else {
                    obj.realmSet$locales((String) reader.nextString());
                }
            } else if (name.equals("timezone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$timezone(null);
                } else {
                    obj.realmSet$timezone((String) reader.nextString());
                }
            } else if (name.equals("payMethodsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$payMethodsJson(null);
                } else {
                    obj.realmSet$payMethodsJson((String) reader.nextString());
                }
            } else if (name.equals("minRefillSum")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Required ints and the boolean reject a null token the same way the id does,
                    // so any of them being null aborts the whole import.
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'minRefillSum' to null.");
                }
                obj.realmSet$minRefillSum((int) reader.nextInt());
            } else if (name.equals("refillSums")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$refillSums(null);
                } else {
                    obj.realmSet$refillSums((String) reader.nextString());
                }
            } else if (name.equals("paymentServicesHash")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$paymentServicesHash(null);
                } else {
                    obj.realmSet$paymentServicesHash((String) reader.nextString());
                }
            } else if (name.equals("vehicleTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vehicleTypes(null);
                } else {
                    obj.realmSet$vehicleTypes((String) reader.nextString());
                }
            } else if (name.equals("features")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$features(null);
                } else {
                    obj.realmSet$features((String) reader.nextString());
                }
            } else if (name.equals("contacts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contacts(null);
                } else {
                    // A nested contacts object is read from the same reader by the ContactsRealm
                    // proxy. This loop then continues with the next name, so that call must leave
                    // the reader just past the nested object.
                    ContactsRealm contactsObj = ru_galnelio_data_model_config_ContactsRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$contacts(contactsObj);
                }
            } else if (name.equals("pastReservationDays")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'pastReservationDays' to null.");
                }
                obj.realmSet$pastReservationDays((int) reader.nextInt());
            } else if (name.equals("minReservationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'minReservationTime' to null.");
                }
                obj.realmSet$minReservationTime((int) reader.nextInt());
            } else if (name.equals("maxReservationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'maxReservationTime' to null.");
                }
                obj.realmSet$maxReservationTime((int) reader.nextInt());
            } else if (name.equals("reservationTimeStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'reservationTimeStep' to null.");
                }
                obj.realmSet$reservationTimeStep((int) reader.nextInt());
            } else if (name.equals("bankCardsBindProviders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bankCardsBindProviders(null);
                } else {
                    obj.realmSet$bankCardsBindProviders((String) reader.nextString());
                }
            } else if (name.equals("pastMinReservationTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'pastMinReservationTime' to null.");
                }
                obj.realmSet$pastMinReservationTime((int) reader.nextInt());
            } else if (name.equals("pastReservationTimeStep")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'pastReservationTimeStep' to null.");
                }
                obj.realmSet$pastReservationTimeStep((int) reader.nextInt());
            } else if (name.equals("tokenSettingsJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tokenSettingsJson(null);
                } else {
                    obj.realmSet$tokenSettingsJson((String) reader.nextString());
                }
            } else if (name.equals("parkingCongestionRelevanceTimeoutJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parkingCongestionRelevanceTimeoutJson(null);
                } else {
                    obj.realmSet$parkingCongestionRelevanceTimeoutJson((String) reader.nextString());
                }
            } else if (name.equals("calculateParkingSpacesSchedule")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$calculateParkingSpacesSchedule(null);
                } else {
                    obj.realmSet$calculateParkingSpacesSchedule((String) reader.nextString());
                }
            } else if (name.equals("mapOccupancyColorsStrategyJson")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$mapOccupancyColorsStrategyJson(null);
                } else {
                    obj.realmSet$mapOccupancyColorsStrategyJson((String) reader.nextString());
                }
            } else if (name.equals("showParkingWorkload")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'showParkingWorkload' to null.");
                }
                obj.realmSet$showParkingWorkload((boolean) reader.nextBoolean());
            } else {
                // Unknown names are skipped with their values, so extra keys in the input do not
                // fail the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object is consumed even when the id is
        // missing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object, updating a row with the same id or
        // creating one, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Turns object into a managed ConfigRealm in realm. An object already managed by a Realm with
     * the same path on the same thread comes back unchanged. With update true, an existing row
     * with the same id is overwritten through update(); anything else is copied into a new row
     * through copy(). For example, with update true and id 7, update fills row 7 if it exists, and
     * copy creates row 7 if it does not.
     */
    public static ConfigRealm copyOrUpdate(Realm realm, ConfigRealmColumnInfo columnInfo, ConfigRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen and unmanaged objects skip this block and go on to the cache and the copy or
        // update steps.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Objects from a Realm instance on another thread are rejected before anything is
            // written.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm file, so no copy is
            // needed. A managed object from a different file falls through and is copied by value.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed proxies made during this call tree, so an
        // object reached twice, for instance through a cycle, yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConfigRealm) cachedRealmObject;
        }

        ru_galnelio_data_model_config_ConfigRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ConfigRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, object.realmGet$id());
            // No row has this id, so the call falls back to copy, which creates the row with the
            // id taken from the object.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context points at the found row only while the constructor runs. The
                    // finally block clears it even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy();
                    // Cached before update runs, so nested copies that reach this same source
                    // object reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding every scalar column of newObject through a single builder and
     * wraps it in a proxy. It then sets the contacts link, which needs the row to exist first.
     */
    public static ConfigRealm copy(Realm realm, ConfigRealmColumnInfo columnInfo, ConfigRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this call tree returns its earlier copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConfigRealm) cachedRealmObject;
        }

        // flags are passed to the builder unchanged and also to the nested copyOrUpdate for
        // contacts.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ConfigRealm.class), flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.localesColKey, newObject.realmGet$locales());
        builder.addString(columnInfo.timezoneColKey, newObject.realmGet$timezone());
        builder.addString(columnInfo.payMethodsJsonColKey, newObject.realmGet$payMethodsJson());
        builder.addInteger(columnInfo.minRefillSumColKey, newObject.realmGet$minRefillSum());
        builder.addString(columnInfo.refillSumsColKey, newObject.realmGet$refillSums());
        builder.addString(columnInfo.paymentServicesHashColKey, newObject.realmGet$paymentServicesHash());
        builder.addString(columnInfo.vehicleTypesColKey, newObject.realmGet$vehicleTypes());
        builder.addString(columnInfo.featuresColKey, newObject.realmGet$features());
        builder.addInteger(columnInfo.pastReservationDaysColKey, newObject.realmGet$pastReservationDays());
        builder.addInteger(columnInfo.minReservationTimeColKey, newObject.realmGet$minReservationTime());
        builder.addInteger(columnInfo.maxReservationTimeColKey, newObject.realmGet$maxReservationTime());
        builder.addInteger(columnInfo.reservationTimeStepColKey, newObject.realmGet$reservationTimeStep());
        builder.addString(columnInfo.bankCardsBindProvidersColKey, newObject.realmGet$bankCardsBindProviders());
        builder.addInteger(columnInfo.pastMinReservationTimeColKey, newObject.realmGet$pastMinReservationTime());
        builder.addInteger(columnInfo.pastReservationTimeStepColKey, newObject.realmGet$pastReservationTimeStep());
        builder.addString(columnInfo.tokenSettingsJsonColKey, newObject.realmGet$tokenSettingsJson());
        builder.addString(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, newObject.realmGet$parkingCongestionRelevanceTimeoutJson());
        builder.addString(columnInfo.calculateParkingSpacesScheduleColKey, newObject.realmGet$calculateParkingSpacesSchedule());
        builder.addString(columnInfo.mapOccupancyColorsStrategyJsonColKey, newObject.realmGet$mapOccupancyColorsStrategyJson());
        builder.addBoolean(columnInfo.showParkingWorkloadColKey, newObject.realmGet$showParkingWorkload());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        ru_galnelio_data_model_config_ConfigRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The key is the source object newObject, not the copy; each cache lookup in this code
        // uses source objects.
        cache.put(newObject, realmObjectCopy);

        // Finally add any object fields that should be setup.
        ContactsRealm contactsObj = newObject.realmGet$contacts();
        // realmSet$contacts runs on a finished proxy here. A null clears the link through
        // nullifyLink, and a non-null value must be a managed ContactsRealm, which the cache hit
        // or copyOrUpdate supplies.
        if (contactsObj == null) {
            realmObjectCopy.realmSet$contacts(null);
        } else {
            ContactsRealm cachecontacts = (ContactsRealm) cache.get(contactsObj);
            if (cachecontacts != null) {
                realmObjectCopy.realmSet$contacts(cachecontacts);
            } else {
                // The nested copy uses the same update flag as this call. An update call that
                // falls back to copy for a new ConfigRealm row therefore still passes true for its
                // contacts.
                realmObjectCopy.realmSet$contacts(ru_galnelio_data_model_config_ContactsRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_config_ContactsRealmRealmProxy.ContactsRealmColumnInfo) realm.getSchema().getColumnInfo(ContactsRealm.class), contactsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row directly through native table calls, without creating proxies,
     * and returns the row key. An object already managed in this Realm file is not written again;
     * its existing key is returned. An id already present in the table goes to
     * Table.throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, ConfigRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return StoreHelpers.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ConfigRealm.class);
        // The native pointer is fetched once and passed to each static Table.native call below.
        long tableNativePtr = table.getNativePtr();
        ConfigRealmColumnInfo columnInfo = (ConfigRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Without a match, the row is created with the id already set. A match is handed to
        // throwDuplicatePrimaryKeyException with the id, so inserting id 7 a second time does not
        // reach the column writes.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the link is written, so a nested insert that reaches this object again
        // gets this key instead of inserting it twice.
        cache.put(object, rowIndex);
        String realmGet$city = object.realmGet$city();
        // Null strings are skipped rather than written as null. The row was just created, so
        // skipping leaves the column as the new row has it.
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        }
        String realmGet$locales = object.realmGet$locales();
        if (realmGet$locales != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localesColKey, rowIndex, realmGet$locales, false);
        }
        String realmGet$timezone = object.realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
        }
        String realmGet$payMethodsJson = object.realmGet$payMethodsJson();
        if (realmGet$payMethodsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payMethodsJsonColKey, rowIndex, realmGet$payMethodsJson, false);
        }
        // Required int columns are written unconditionally, because an int has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.minRefillSumColKey, rowIndex, object.realmGet$minRefillSum(), false);
        String realmGet$refillSums = object.realmGet$refillSums();
        if (realmGet$refillSums != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillSumsColKey, rowIndex, realmGet$refillSums, false);
        }
        String realmGet$paymentServicesHash = object.realmGet$paymentServicesHash();
        if (realmGet$paymentServicesHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentServicesHashColKey, rowIndex, realmGet$paymentServicesHash, false);
        }
        String realmGet$vehicleTypes = object.realmGet$vehicleTypes();
        if (realmGet$vehicleTypes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypesColKey, rowIndex, realmGet$vehicleTypes, false);
        }
        String realmGet$features = object.realmGet$features();
        if (realmGet$features != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featuresColKey, rowIndex, realmGet$features, false);
        }

        ContactsRealm contactsObj = object.realmGet$contacts();
        // A null contacts leaves the new row's link unset; only a non-null value writes a link.
        if (contactsObj != null) {
            // A ContactsRealm already inserted in this call tree is linked by its cached key.
            // Otherwise the ContactsRealm proxy's insert writes it and returns the key to link.
            Long cachecontacts = cache.get(contactsObj);
            if (cachecontacts == null) {
                cachecontacts = ru_galnelio_data_model_config_ContactsRealmRealmProxy.insert(realm, contactsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactsColKey, rowIndex, cachecontacts, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationDaysColKey, rowIndex, object.realmGet$pastReservationDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minReservationTimeColKey, rowIndex, object.realmGet$minReservationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxReservationTimeColKey, rowIndex, object.realmGet$maxReservationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationTimeStepColKey, rowIndex, object.realmGet$reservationTimeStep(), false);
        String realmGet$bankCardsBindProviders = object.realmGet$bankCardsBindProviders();
        if (realmGet$bankCardsBindProviders != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankCardsBindProvidersColKey, rowIndex, realmGet$bankCardsBindProviders, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pastMinReservationTimeColKey, rowIndex, object.realmGet$pastMinReservationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationTimeStepColKey, rowIndex, object.realmGet$pastReservationTimeStep(), false);
        String realmGet$tokenSettingsJson = object.realmGet$tokenSettingsJson();
        if (realmGet$tokenSettingsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenSettingsJsonColKey, rowIndex, realmGet$tokenSettingsJson, false);
        }
        String realmGet$parkingCongestionRelevanceTimeoutJson = object.realmGet$parkingCongestionRelevanceTimeoutJson();
        if (realmGet$parkingCongestionRelevanceTimeoutJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, rowIndex, realmGet$parkingCongestionRelevanceTimeoutJson, false);
        }
        String realmGet$calculateParkingSpacesSchedule = object.realmGet$calculateParkingSpacesSchedule();
        if (realmGet$calculateParkingSpacesSchedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calculateParkingSpacesScheduleColKey, rowIndex, realmGet$calculateParkingSpacesSchedule, false);
        }
        String realmGet$mapOccupancyColorsStrategyJson = object.realmGet$mapOccupancyColorsStrategyJson();
        if (realmGet$mapOccupancyColorsStrategyJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapOccupancyColorsStrategyJsonColKey, rowIndex, realmGet$mapOccupancyColorsStrategyJson, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showParkingWorkloadColKey, rowIndex, object.realmGet$showParkingWorkload(), false);
        // Returns the object key of the newly created row, the same value stored in cache for this
        // object.
        return rowIndex;
    }

    /**
     * Iterator form of insert: the same per-object steps, with the table, pointer and column info
     * looked up once for the whole run. Objects already in cache are skipped, so an object that
     * appears twice, or was already inserted as a link, is written once. A different object with
     * an existing id still reaches the duplicate key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        ConfigRealmColumnInfo columnInfo = (ConfigRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ConfigRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields another model type.
            object = (ConfigRealm) objects.next();
            if(!cache.containsKey(object)) {
                // Managed objects of this Realm file are not rewritten: their current row key is
                // cached and the loop moves on.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the link is resolved, so a nested insert that loops back to this
                // object finds its key.
                cache.put(object, rowIndex);
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                }
                String realmGet$locales = object.realmGet$locales();
                if (realmGet$locales != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localesColKey, rowIndex, realmGet$locales, false);
                }
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
                }
                String realmGet$payMethodsJson = object.realmGet$payMethodsJson();
                if (realmGet$payMethodsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payMethodsJsonColKey, rowIndex, realmGet$payMethodsJson, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.minRefillSumColKey, rowIndex, object.realmGet$minRefillSum(), false);
                String realmGet$refillSums = object.realmGet$refillSums();
                if (realmGet$refillSums != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillSumsColKey, rowIndex, realmGet$refillSums, false);
                }
                String realmGet$paymentServicesHash = object.realmGet$paymentServicesHash();
                if (realmGet$paymentServicesHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentServicesHashColKey, rowIndex, realmGet$paymentServicesHash, false);
                }
                String realmGet$vehicleTypes = object.realmGet$vehicleTypes();
                if (realmGet$vehicleTypes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypesColKey, rowIndex, realmGet$vehicleTypes, false);
                }
                String realmGet$features = object.realmGet$features();
                if (realmGet$features != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.featuresColKey, rowIndex, realmGet$features, false);
                }

                ContactsRealm contactsObj = object.realmGet$contacts();
                // Nested contacts use the shared cache, so one ContactsRealm linked from several
                // objects in the iterator is inserted once.
                if (contactsObj != null) {
                    Long cachecontacts = cache.get(contactsObj);
                    if (cachecontacts == null) {
                        cachecontacts = ru_galnelio_data_model_config_ContactsRealmRealmProxy.insert(realm, contactsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contactsColKey, rowIndex, cachecontacts, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationDaysColKey, rowIndex, object.realmGet$pastReservationDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minReservationTimeColKey, rowIndex, object.realmGet$minReservationTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxReservationTimeColKey, rowIndex, object.realmGet$maxReservationTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.reservationTimeStepColKey, rowIndex, object.realmGet$reservationTimeStep(), false);
                String realmGet$bankCardsBindProviders = object.realmGet$bankCardsBindProviders();
                if (realmGet$bankCardsBindProviders != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankCardsBindProvidersColKey, rowIndex, realmGet$bankCardsBindProviders, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pastMinReservationTimeColKey, rowIndex, object.realmGet$pastMinReservationTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationTimeStepColKey, rowIndex, object.realmGet$pastReservationTimeStep(), false);
                String realmGet$tokenSettingsJson = object.realmGet$tokenSettingsJson();
                if (realmGet$tokenSettingsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenSettingsJsonColKey, rowIndex, realmGet$tokenSettingsJson, false);
                }
                String realmGet$parkingCongestionRelevanceTimeoutJson = object.realmGet$parkingCongestionRelevanceTimeoutJson();
                if (realmGet$parkingCongestionRelevanceTimeoutJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, rowIndex, realmGet$parkingCongestionRelevanceTimeoutJson, false);
                }
                String realmGet$calculateParkingSpacesSchedule = object.realmGet$calculateParkingSpacesSchedule();
                if (realmGet$calculateParkingSpacesSchedule != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calculateParkingSpacesScheduleColKey, rowIndex, realmGet$calculateParkingSpacesSchedule, false);
                }
                String realmGet$mapOccupancyColorsStrategyJson = object.realmGet$mapOccupancyColorsStrategyJson();
                if (realmGet$mapOccupancyColorsStrategyJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mapOccupancyColorsStrategyJsonColKey, rowIndex, realmGet$mapOccupancyColorsStrategyJson, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showParkingWorkloadColKey, rowIndex, object.realmGet$showParkingWorkload(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and overwritten instead of
     * rejected. Because that row may hold older values, null strings are written as explicit nulls
     * and a null contacts clears the link. The row ends up reflecting object in each column.
     */
    public static long insertOrUpdate(Realm realm, ConfigRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return StoreHelpers.getObjectKey2((RealmObjectProxy) object);
        }
        Table table = realm.getTable(ConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        ConfigRealmColumnInfo columnInfo = (ConfigRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
        }
        // Only a missing id creates a row; otherwise rowIndex is the existing row. For example, an
        // id 7 that is already stored is updated in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
        }
        // Cached before the link is written, so a cycle back to this object reuses this row key.
        cache.put(object, rowIndex);
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
        } else {
            // Written as an explicit null so that a value from an earlier import of the same id
            // does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
        }
        String realmGet$locales = object.realmGet$locales();
        if (realmGet$locales != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.localesColKey, rowIndex, realmGet$locales, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.localesColKey, rowIndex, false);
        }
        String realmGet$timezone = object.realmGet$timezone();
        if (realmGet$timezone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColKey, rowIndex, false);
        }
        String realmGet$payMethodsJson = object.realmGet$payMethodsJson();
        if (realmGet$payMethodsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.payMethodsJsonColKey, rowIndex, realmGet$payMethodsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.payMethodsJsonColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.minRefillSumColKey, rowIndex, object.realmGet$minRefillSum(), false);
        String realmGet$refillSums = object.realmGet$refillSums();
        if (realmGet$refillSums != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.refillSumsColKey, rowIndex, realmGet$refillSums, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.refillSumsColKey, rowIndex, false);
        }
        String realmGet$paymentServicesHash = object.realmGet$paymentServicesHash();
        if (realmGet$paymentServicesHash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paymentServicesHashColKey, rowIndex, realmGet$paymentServicesHash, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paymentServicesHashColKey, rowIndex, false);
        }
        String realmGet$vehicleTypes = object.realmGet$vehicleTypes();
        if (realmGet$vehicleTypes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypesColKey, rowIndex, realmGet$vehicleTypes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypesColKey, rowIndex, false);
        }
        String realmGet$features = object.realmGet$features();
        if (realmGet$features != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.featuresColKey, rowIndex, realmGet$features, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featuresColKey, rowIndex, false);
        }

        ContactsRealm contactsObj = object.realmGet$contacts();
        if (contactsObj != null) {
            Long cachecontacts = cache.get(contactsObj);
            if (cachecontacts == null) {
                // The nested object is written with the ContactsRealm proxy's insertOrUpdate, not
                // insert, so it follows the same overwrite-or-create route.
                cachecontacts = ru_galnelio_data_model_config_ContactsRealmRealmProxy.insertOrUpdate(realm, contactsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.contactsColKey, rowIndex, cachecontacts, false);
        } else {
            // Clears a link the row may have had from an earlier write, since this row can be an
            // existing one.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.contactsColKey, rowIndex);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationDaysColKey, rowIndex, object.realmGet$pastReservationDays(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.minReservationTimeColKey, rowIndex, object.realmGet$minReservationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.maxReservationTimeColKey, rowIndex, object.realmGet$maxReservationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.reservationTimeStepColKey, rowIndex, object.realmGet$reservationTimeStep(), false);
        String realmGet$bankCardsBindProviders = object.realmGet$bankCardsBindProviders();
        if (realmGet$bankCardsBindProviders != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bankCardsBindProvidersColKey, rowIndex, realmGet$bankCardsBindProviders, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bankCardsBindProvidersColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.pastMinReservationTimeColKey, rowIndex, object.realmGet$pastMinReservationTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationTimeStepColKey, rowIndex, object.realmGet$pastReservationTimeStep(), false);
        String realmGet$tokenSettingsJson = object.realmGet$tokenSettingsJson();
        if (realmGet$tokenSettingsJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tokenSettingsJsonColKey, rowIndex, realmGet$tokenSettingsJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tokenSettingsJsonColKey, rowIndex, false);
        }
        String realmGet$parkingCongestionRelevanceTimeoutJson = object.realmGet$parkingCongestionRelevanceTimeoutJson();
        if (realmGet$parkingCongestionRelevanceTimeoutJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, rowIndex, realmGet$parkingCongestionRelevanceTimeoutJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, rowIndex, false);
        }
        String realmGet$calculateParkingSpacesSchedule = object.realmGet$calculateParkingSpacesSchedule();
        if (realmGet$calculateParkingSpacesSchedule != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calculateParkingSpacesScheduleColKey, rowIndex, realmGet$calculateParkingSpacesSchedule, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calculateParkingSpacesScheduleColKey, rowIndex, false);
        }
        String realmGet$mapOccupancyColorsStrategyJson = object.realmGet$mapOccupancyColorsStrategyJson();
        if (realmGet$mapOccupancyColorsStrategyJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mapOccupancyColorsStrategyJsonColKey, rowIndex, realmGet$mapOccupancyColorsStrategyJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mapOccupancyColorsStrategyJsonColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showParkingWorkloadColKey, rowIndex, object.realmGet$showParkingWorkload(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Cached objects are skipped, and managed objects of this
     * Realm file only record their row key, so each source object is written at most once per
     * call.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ConfigRealm.class);
        long tableNativePtr = table.getNativePtr();
        ConfigRealmColumnInfo columnInfo = (ConfigRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        ConfigRealm object = null;
        while (objects.hasNext()) {
            object = (ConfigRealm) objects.next();
            // An object met earlier in this run, directly or as a link, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    // A managed object of this Realm file only records its current key.
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = object.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.realmGet$id());
                }
                // An existing id reuses its row, so two distinct objects with the same id in one
                // iterator both write to that row, and the later one's values remain.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.realmGet$id());
                }
                // Cached before the nested contacts call, so links that loop back resolve to this
                // key.
                cache.put(object, rowIndex);
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityColKey, rowIndex, realmGet$city, false);
                } else {
                    // An explicit null overwrites any earlier value on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityColKey, rowIndex, false);
                }
                String realmGet$locales = object.realmGet$locales();
                if (realmGet$locales != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.localesColKey, rowIndex, realmGet$locales, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.localesColKey, rowIndex, false);
                }
                String realmGet$timezone = object.realmGet$timezone();
                if (realmGet$timezone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timezoneColKey, rowIndex, realmGet$timezone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timezoneColKey, rowIndex, false);
                }
                String realmGet$payMethodsJson = object.realmGet$payMethodsJson();
                if (realmGet$payMethodsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.payMethodsJsonColKey, rowIndex, realmGet$payMethodsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.payMethodsJsonColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.minRefillSumColKey, rowIndex, object.realmGet$minRefillSum(), false);
                String realmGet$refillSums = object.realmGet$refillSums();
                if (realmGet$refillSums != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.refillSumsColKey, rowIndex, realmGet$refillSums, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.refillSumsColKey, rowIndex, false);
                }
                String realmGet$paymentServicesHash = object.realmGet$paymentServicesHash();
                if (realmGet$paymentServicesHash != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paymentServicesHashColKey, rowIndex, realmGet$paymentServicesHash, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paymentServicesHashColKey, rowIndex, false);
                }
                String realmGet$vehicleTypes = object.realmGet$vehicleTypes();
                if (realmGet$vehicleTypes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vehicleTypesColKey, rowIndex, realmGet$vehicleTypes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTypesColKey, rowIndex, false);
                }
                String realmGet$features = object.realmGet$features();
                if (realmGet$features != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.featuresColKey, rowIndex, realmGet$features, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.featuresColKey, rowIndex, false);
                }

                ContactsRealm contactsObj = object.realmGet$contacts();
                if (contactsObj != null) {
                    Long cachecontacts = cache.get(contactsObj);
                    if (cachecontacts == null) {
                        cachecontacts = ru_galnelio_data_model_config_ContactsRealmRealmProxy.insertOrUpdate(realm, contactsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.contactsColKey, rowIndex, cachecontacts, false);
                } else {
                    // Clears any earlier link on a reused row when the source has no contacts.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.contactsColKey, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationDaysColKey, rowIndex, object.realmGet$pastReservationDays(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.minReservationTimeColKey, rowIndex, object.realmGet$minReservationTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.maxReservationTimeColKey, rowIndex, object.realmGet$maxReservationTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.reservationTimeStepColKey, rowIndex, object.realmGet$reservationTimeStep(), false);
                String realmGet$bankCardsBindProviders = object.realmGet$bankCardsBindProviders();
                if (realmGet$bankCardsBindProviders != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bankCardsBindProvidersColKey, rowIndex, realmGet$bankCardsBindProviders, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bankCardsBindProvidersColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.pastMinReservationTimeColKey, rowIndex, object.realmGet$pastMinReservationTime(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.pastReservationTimeStepColKey, rowIndex, object.realmGet$pastReservationTimeStep(), false);
                String realmGet$tokenSettingsJson = object.realmGet$tokenSettingsJson();
                if (realmGet$tokenSettingsJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tokenSettingsJsonColKey, rowIndex, realmGet$tokenSettingsJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tokenSettingsJsonColKey, rowIndex, false);
                }
                String realmGet$parkingCongestionRelevanceTimeoutJson = object.realmGet$parkingCongestionRelevanceTimeoutJson();
                if (realmGet$parkingCongestionRelevanceTimeoutJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, rowIndex, realmGet$parkingCongestionRelevanceTimeoutJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, rowIndex, false);
                }
                String realmGet$calculateParkingSpacesSchedule = object.realmGet$calculateParkingSpacesSchedule();
                if (realmGet$calculateParkingSpacesSchedule != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calculateParkingSpacesScheduleColKey, rowIndex, realmGet$calculateParkingSpacesSchedule, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calculateParkingSpacesScheduleColKey, rowIndex, false);
                }
                String realmGet$mapOccupancyColorsStrategyJson = object.realmGet$mapOccupancyColorsStrategyJson();
                if (realmGet$mapOccupancyColorsStrategyJson != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mapOccupancyColorsStrategyJsonColKey, rowIndex, realmGet$mapOccupancyColorsStrategyJson, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mapOccupancyColorsStrategyJsonColKey, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showParkingWorkloadColKey, rowIndex, object.realmGet$showParkingWorkload(), false);
            }
        }
    }

    /**
     * Copies a managed object into plain ConfigRealm instances, following the contacts link until
     * maxDepth. currentDepth counts links from the starting object, and contacts is copied at
     * currentDepth + 1. With maxDepth 0 the result has contacts null; with maxDepth 1 it gets an
     * unmanaged contacts copy.
     */
    public static ConfigRealm createDetachedCopy(ConfigRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and a depth beyond the limit both give null, which is what ends the recursion
        // through contacts.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConfigRealm unmanagedObject;
        if (cachedObject != null) {
            // Object in cache
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or shallower already reaches at least as far down the
                // links, so it is returned as is.
                return (ConfigRealm)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same unmanaged instance is refilled
            // and minDepth lowered, so links cut off earlier are copied further. For example, an
            // object first seen at depth 2 with maxDepth 2 had its contacts set to null; seen
            // again at depth 1, its contacts is copied at depth 2.
            unmanagedObject = (ConfigRealm)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new ConfigRealm();
            // Cached before the fields are copied, so a cycle back to this object through contacts
            // returns this instance instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep value copy of all fields.
        final ConfigRealm unmanagedCopy = unmanagedObject;
        final ConfigRealm realmSource = realmObject;
        // unmanagedCopy is a plain ConfigRealm, so this is the model's own setter, not the proxy
        // setter that throws for id.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$city(realmSource.realmGet$city());
        unmanagedCopy.realmSet$locales(realmSource.realmGet$locales());
        unmanagedCopy.realmSet$timezone(realmSource.realmGet$timezone());
        unmanagedCopy.realmSet$payMethodsJson(realmSource.realmGet$payMethodsJson());
        unmanagedCopy.realmSet$minRefillSum(realmSource.realmGet$minRefillSum());
        unmanagedCopy.realmSet$refillSums(realmSource.realmGet$refillSums());
        unmanagedCopy.realmSet$paymentServicesHash(realmSource.realmGet$paymentServicesHash());
        unmanagedCopy.realmSet$vehicleTypes(realmSource.realmGet$vehicleTypes());
        unmanagedCopy.realmSet$features(realmSource.realmGet$features());

        // Deep copy of contacts
        unmanagedCopy.realmSet$contacts(ru_galnelio_data_model_config_ContactsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$contacts(), currentDepth + 1, maxDepth, cache));

        unmanagedCopy.realmSet$pastReservationDays(realmSource.realmGet$pastReservationDays());
        unmanagedCopy.realmSet$minReservationTime(realmSource.realmGet$minReservationTime());
        unmanagedCopy.realmSet$maxReservationTime(realmSource.realmGet$maxReservationTime());
        unmanagedCopy.realmSet$reservationTimeStep(realmSource.realmGet$reservationTimeStep());
        unmanagedCopy.realmSet$bankCardsBindProviders(realmSource.realmGet$bankCardsBindProviders());
        unmanagedCopy.realmSet$pastMinReservationTime(realmSource.realmGet$pastMinReservationTime());
        unmanagedCopy.realmSet$pastReservationTimeStep(realmSource.realmGet$pastReservationTimeStep());
        unmanagedCopy.realmSet$tokenSettingsJson(realmSource.realmGet$tokenSettingsJson());
        unmanagedCopy.realmSet$parkingCongestionRelevanceTimeoutJson(realmSource.realmGet$parkingCongestionRelevanceTimeoutJson());
        unmanagedCopy.realmSet$calculateParkingSpacesSchedule(realmSource.realmGet$calculateParkingSpacesSchedule());
        unmanagedCopy.realmSet$mapOccupancyColorsStrategyJson(realmSource.realmGet$mapOccupancyColorsStrategyJson());
        unmanagedCopy.realmSet$showParkingWorkload(realmSource.realmGet$showParkingWorkload());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy by pointing the thread's object context at that row,
     * constructing, and clearing the context. Because false is passed for acceptDefaultValue,
     * setter calls made while the proxy is under construction leave the row unchanged.
     */
    public static ru_galnelio_data_model_config_ConfigRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConfigRealm.class), false, Collections.<String>emptyList());
        ru_galnelio_data_model_config_ConfigRealmRealmProxy obj = new ru_galnelio_data_model_config_ConfigRealmRealmProxy();
        // Cleared so that a later construction on this thread cannot bind to this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the row already bound to realmObject with every field of newObject, contacts
     * included, in one builder pass, and returns realmObject. Nested contacts are resolved through
     * the cache, or through copyOrUpdate with update passed as true regardless of the caller's
     * flag.
     */
    public static ConfigRealm update(Realm realm, ConfigRealmColumnInfo columnInfo, ConfigRealm realmObject, ConfigRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ConfigRealm.class), flags);
        // id is included so the builder works with the full set of columns, although the row was
        // already found by this same id.
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.cityColKey, newObject.realmGet$city());
        builder.addString(columnInfo.localesColKey, newObject.realmGet$locales());
        builder.addString(columnInfo.timezoneColKey, newObject.realmGet$timezone());
        builder.addString(columnInfo.payMethodsJsonColKey, newObject.realmGet$payMethodsJson());
        builder.addInteger(columnInfo.minRefillSumColKey, newObject.realmGet$minRefillSum());
        builder.addString(columnInfo.refillSumsColKey, newObject.realmGet$refillSums());
        builder.addString(columnInfo.paymentServicesHashColKey, newObject.realmGet$paymentServicesHash());
        builder.addString(columnInfo.vehicleTypesColKey, newObject.realmGet$vehicleTypes());
        builder.addString(columnInfo.featuresColKey, newObject.realmGet$features());

        ContactsRealm contactsObj = newObject.realmGet$contacts();
        if (contactsObj == null) {
            // A null contacts is written as a null link, clearing any earlier link on the existing
            // row.
            builder.addNull(columnInfo.contactsColKey);
        } else {
            ContactsRealm cachecontacts = (ContactsRealm) cache.get(contactsObj);
            // A ContactsRealm already handled in this call tree is linked through its cached proxy
            // instead of being copied again.
            if (cachecontacts != null) {
                builder.addObject(columnInfo.contactsColKey, cachecontacts);
            } else {
                builder.addObject(columnInfo.contactsColKey, ru_galnelio_data_model_config_ContactsRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_config_ContactsRealmRealmProxy.ContactsRealmColumnInfo) realm.getSchema().getColumnInfo(ContactsRealm.class), contactsObj, true, cache, flags));
            }
        }

        builder.addInteger(columnInfo.pastReservationDaysColKey, newObject.realmGet$pastReservationDays());
        builder.addInteger(columnInfo.minReservationTimeColKey, newObject.realmGet$minReservationTime());
        builder.addInteger(columnInfo.maxReservationTimeColKey, newObject.realmGet$maxReservationTime());
        builder.addInteger(columnInfo.reservationTimeStepColKey, newObject.realmGet$reservationTimeStep());
        builder.addString(columnInfo.bankCardsBindProvidersColKey, newObject.realmGet$bankCardsBindProviders());
        builder.addInteger(columnInfo.pastMinReservationTimeColKey, newObject.realmGet$pastMinReservationTime());
        builder.addInteger(columnInfo.pastReservationTimeStepColKey, newObject.realmGet$pastReservationTimeStep());
        builder.addString(columnInfo.tokenSettingsJsonColKey, newObject.realmGet$tokenSettingsJson());
        builder.addString(columnInfo.parkingCongestionRelevanceTimeoutJsonColKey, newObject.realmGet$parkingCongestionRelevanceTimeoutJson());
        builder.addString(columnInfo.calculateParkingSpacesScheduleColKey, newObject.realmGet$calculateParkingSpacesSchedule());
        builder.addString(columnInfo.mapOccupancyColorsStrategyJsonColKey, newObject.realmGet$mapOccupancyColorsStrategyJson());
        builder.addBoolean(columnInfo.showParkingWorkloadColKey, newObject.realmGet$showParkingWorkload());

        // The ConfigRealm columns collected above are written to the existing object by this call.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example one whose row was deleted or whose Realm was closed,
        // returns a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like ConfigRealm =
        // proxy[{id:5},{city:null},...,{showParkingWorkload:false}], with each value read through
        // its getter.
        StringBuilder stringBuilder = new StringBuilder("ConfigRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locales:");
        stringBuilder.append(realmGet$locales() != null ? realmGet$locales() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payMethodsJson:");
        stringBuilder.append(realmGet$payMethodsJson() != null ? realmGet$payMethodsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minRefillSum:");
        stringBuilder.append(realmGet$minRefillSum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{refillSums:");
        stringBuilder.append(realmGet$refillSums() != null ? realmGet$refillSums() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentServicesHash:");
        stringBuilder.append(realmGet$paymentServicesHash() != null ? realmGet$paymentServicesHash() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vehicleTypes:");
        stringBuilder.append(realmGet$vehicleTypes() != null ? realmGet$vehicleTypes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{features:");
        stringBuilder.append(realmGet$features() != null ? realmGet$features() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        // The linked object is shown only by its type name, so printing does not recurse into
        // ContactsRealm.
        stringBuilder.append(realmGet$contacts() != null ? "ContactsRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pastReservationDays:");
        stringBuilder.append(realmGet$pastReservationDays());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minReservationTime:");
        stringBuilder.append(realmGet$minReservationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxReservationTime:");
        stringBuilder.append(realmGet$maxReservationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reservationTimeStep:");
        stringBuilder.append(realmGet$reservationTimeStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bankCardsBindProviders:");
        stringBuilder.append(realmGet$bankCardsBindProviders() != null ? realmGet$bankCardsBindProviders() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pastMinReservationTime:");
        stringBuilder.append(realmGet$pastMinReservationTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pastReservationTimeStep:");
        stringBuilder.append(realmGet$pastReservationTimeStep());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tokenSettingsJson:");
        stringBuilder.append(realmGet$tokenSettingsJson() != null ? realmGet$tokenSettingsJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkingCongestionRelevanceTimeoutJson:");
        stringBuilder.append(realmGet$parkingCongestionRelevanceTimeoutJson() != null ? realmGet$parkingCongestionRelevanceTimeoutJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calculateParkingSpacesSchedule:");
        stringBuilder.append(realmGet$calculateParkingSpacesSchedule() != null ? realmGet$calculateParkingSpacesSchedule() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mapOccupancyColorsStrategyJson:");
        stringBuilder.append(realmGet$mapOccupancyColorsStrategyJson() != null ? realmGet$mapOccupancyColorsStrategyJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showParkingWorkload:");
        stringBuilder.append(realmGet$showParkingWorkload());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes identity, not content: the Realm file path, table name and row key, combined with
        // the 17 and 31 multipliers. The proxy must be bound, since each part is read from
        // proxyState.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by xoring its halves: key 5 gives 5, and key
        // 0x100000005 gives 5 xor 1, which is 4. Proxies that are equal under equals share all
        // three inputs, so their hashes match.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they point at the same row key in the same table of the same
        // Realm file, with the same frozen state and Realm version. Column values are never
        // compared.
        if (this == o) return true;
        // The getClass comparison excludes plain ConfigRealm instances, so a proxy never equals an
        // unmanaged copy of its own data.
        if (o == null || getClass() != o.getClass()) return false;

        ru_galnelio_data_model_config_ConfigRealmRealmProxy aConfigRealm = (ru_galnelio_data_model_config_ConfigRealmRealmProxy)o;

        final BaseRealm otherRealm = aConfigRealm.proxyState.getRealm$realm();
        final BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-safe path comparison, where two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // A frozen snapshot and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row read at different Realm versions are also unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = StoreHelpers.getTableName(proxyState);
        String otherTableName = StoreHelpers.getTableName(aConfigRealm.proxyState);
        // Null-safe table name comparison, in the same style as the path check.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The last test is the row's object key, the same value that hashCode folds.
        if (proxyState.getRow$realm().getObjectKey() != aConfigRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the internal table name as a constant. It matches getSimpleClassName and the name
     * given to the schema builder.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ConfigRealm";
    }

    private static final String NO_ALIAS = "";
    /**
     * Filled by realm$injectObjectContext from the thread's object context; every accessor takes
     * its column keys from here.
     */
    private ConfigRealmColumnInfo columnInfo;
    /**
     * Null until injection. It then holds the Realm, the bound row and the construction-time
     * settings the setters consult.
     */
    private ProxyState<ConfigRealm> proxyState;
    /**
     * Initialised once at class load by createExpectedObjectSchemaInfo;
     * getExpectedObjectSchemaInfo returns this instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the column key for each of the 23 ConfigRealm properties so that accessors and import
     * paths avoid looking columns up by name. The keys come from one schema, and the copy methods
     * carry them to new instances.
     */
    public static final class ConfigRealmColumnInfo extends ColumnInfo {
        long idColKey;
        long cityColKey;
        long localesColKey;
        long timezoneColKey;
        long payMethodsJsonColKey;
        long minRefillSumColKey;
        long refillSumsColKey;
        long paymentServicesHashColKey;
        long vehicleTypesColKey;
        long featuresColKey;
        long contactsColKey;
        long pastReservationDaysColKey;
        long minReservationTimeColKey;
        long maxReservationTimeColKey;
        long reservationTimeStepColKey;
        long bankCardsBindProvidersColKey;
        long pastMinReservationTimeColKey;
        long pastReservationTimeStepColKey;
        long tokenSettingsJsonColKey;
        long parkingCongestionRelevanceTimeoutJsonColKey;
        long calculateParkingSpacesScheduleColKey;
        long mapOccupancyColorsStrategyJsonColKey;
        long showParkingWorkloadColKey;

        /**
         * Looks up every column by name in the ConfigRealm object schema. super(23) matches the
         * number of addColumnDetails calls below.
         */
        public ConfigRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConfigRealm");
            // For each property the Java field name and the table column name are the same string,
            // so both arguments repeat it.
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.cityColKey = addColumnDetails("city", "city", objectSchemaInfo);
            this.localesColKey = addColumnDetails("locales", "locales", objectSchemaInfo);
            this.timezoneColKey = addColumnDetails("timezone", "timezone", objectSchemaInfo);
            this.payMethodsJsonColKey = addColumnDetails("payMethodsJson", "payMethodsJson", objectSchemaInfo);
            this.minRefillSumColKey = addColumnDetails("minRefillSum", "minRefillSum", objectSchemaInfo);
            this.refillSumsColKey = addColumnDetails("refillSums", "refillSums", objectSchemaInfo);
            this.paymentServicesHashColKey = addColumnDetails("paymentServicesHash", "paymentServicesHash", objectSchemaInfo);
            this.vehicleTypesColKey = addColumnDetails("vehicleTypes", "vehicleTypes", objectSchemaInfo);
            this.featuresColKey = addColumnDetails("features", "features", objectSchemaInfo);
            this.contactsColKey = addColumnDetails("contacts", "contacts", objectSchemaInfo);
            this.pastReservationDaysColKey = addColumnDetails("pastReservationDays", "pastReservationDays", objectSchemaInfo);
            this.minReservationTimeColKey = addColumnDetails("minReservationTime", "minReservationTime", objectSchemaInfo);
            this.maxReservationTimeColKey = addColumnDetails("maxReservationTime", "maxReservationTime", objectSchemaInfo);
            this.reservationTimeStepColKey = addColumnDetails("reservationTimeStep", "reservationTimeStep", objectSchemaInfo);
            this.bankCardsBindProvidersColKey = addColumnDetails("bankCardsBindProviders", "bankCardsBindProviders", objectSchemaInfo);
            this.pastMinReservationTimeColKey = addColumnDetails("pastMinReservationTime", "pastMinReservationTime", objectSchemaInfo);
            this.pastReservationTimeStepColKey = addColumnDetails("pastReservationTimeStep", "pastReservationTimeStep", objectSchemaInfo);
            this.tokenSettingsJsonColKey = addColumnDetails("tokenSettingsJson", "tokenSettingsJson", objectSchemaInfo);
            this.parkingCongestionRelevanceTimeoutJsonColKey = addColumnDetails("parkingCongestionRelevanceTimeoutJson", "parkingCongestionRelevanceTimeoutJson", objectSchemaInfo);
            this.calculateParkingSpacesScheduleColKey = addColumnDetails("calculateParkingSpacesSchedule", "calculateParkingSpacesSchedule", objectSchemaInfo);
            this.mapOccupancyColorsStrategyJsonColKey = addColumnDetails("mapOccupancyColorsStrategyJson", "mapOccupancyColorsStrategyJson", objectSchemaInfo);
            this.showParkingWorkloadColKey = addColumnDetails("showParkingWorkload", "showParkingWorkload", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class copies its own state using the mutable flag, then
         * copy(src, this) moves each column key across.
         */
        public ConfigRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance carrying the same keys, with mutability set by the argument.
            return new ConfigRealmColumnInfo(this, mutable);
        }

        /**
         * Copies every key field from src to dst. Both must be ConfigRealmColumnInfo, or the casts
         * throw ClassCastException. A key field added to the class but not copied here would stay
         * at the long default of 0 in copies.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConfigRealmColumnInfo src = (ConfigRealmColumnInfo) rawSrc;
            final ConfigRealmColumnInfo dst = (ConfigRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.cityColKey = src.cityColKey;
            dst.localesColKey = src.localesColKey;
            dst.timezoneColKey = src.timezoneColKey;
            dst.payMethodsJsonColKey = src.payMethodsJsonColKey;
            dst.minRefillSumColKey = src.minRefillSumColKey;
            dst.refillSumsColKey = src.refillSumsColKey;
            dst.paymentServicesHashColKey = src.paymentServicesHashColKey;
            dst.vehicleTypesColKey = src.vehicleTypesColKey;
            dst.featuresColKey = src.featuresColKey;
            dst.contactsColKey = src.contactsColKey;
            dst.pastReservationDaysColKey = src.pastReservationDaysColKey;
            dst.minReservationTimeColKey = src.minReservationTimeColKey;
            dst.maxReservationTimeColKey = src.maxReservationTimeColKey;
            dst.reservationTimeStepColKey = src.reservationTimeStepColKey;
            dst.bankCardsBindProvidersColKey = src.bankCardsBindProvidersColKey;
            dst.pastMinReservationTimeColKey = src.pastMinReservationTimeColKey;
            dst.pastReservationTimeStepColKey = src.pastReservationTimeStepColKey;
            dst.tokenSettingsJsonColKey = src.tokenSettingsJsonColKey;
            dst.parkingCongestionRelevanceTimeoutJsonColKey = src.parkingCongestionRelevanceTimeoutJsonColKey;
            dst.calculateParkingSpacesScheduleColKey = src.calculateParkingSpacesScheduleColKey;
            dst.mapOccupancyColorsStrategyJsonColKey = src.mapOccupancyColorsStrategyJsonColKey;
            dst.showParkingWorkloadColKey = src.showParkingWorkloadColKey;
        }
    }
}
