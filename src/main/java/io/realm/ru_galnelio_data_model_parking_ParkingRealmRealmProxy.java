/*
 * Maps the ParkingRealm model onto a Realm table. The proxy subclass's getters and setters read
 * and write a native row instead of Java fields, and static routines create, copy, detach, insert
 * and import such objects. ParkingRealmColumnInfo resolves the 23 column keys from the schema the
 * realm opened with, and each proxy pairs those keys with a ProxyState that wraps its realm and
 * row. A proxy gets that context in realm$injectObjectContext from the thread's
 * BaseRealm.objectContext. Every factory here that calls the constructor directly sets that
 * context first and clears it afterwards. The copy and insert routines share a cache map, so
 * linked MapObjectCategoryRealm and ZoneRealm objects are written once and link cycles end.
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

import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.parking.ParkingRealm;
import ru.galnelio.data.model.zone.ZoneRealm;

import unnamed.ValueHelpers;
import unnamed.StoreHelpers;

/**
 * Managed form of ParkingRealm. It keeps none of the model's data in Java fields, so every
 * realmGet$ and realmSet$ override goes to the native row held in proxyState. Each accessor first
 * calls checkIfValid on the realm, so a proxy whose realm is closed or used from the wrong thread
 * fails before touching the row.
 */
@SuppressWarnings("all")
public class ru_galnelio_data_model_parking_ParkingRealmRealmProxy extends ParkingRealm
    implements RealmObjectProxy {

    /**
     * Column keys for the ParkingRealm table, resolved by property name against the schema the
     * realm actually opened with, so the accessors never depend on column order. The class holds
     * one long per persisted property, and each key is an opaque handle passed back into Row and
     * Table calls.
     */
    public static final class ParkingRealmColumnInfo extends ColumnInfo {
        long idColKey;
        long addressColKey;
        long addressLowerCaseColKey;
        /**
         * Key of the link column to MapObjectCategoryRealm; it is read through isNullLink and
         * getLink rather than as a value.
         */
        long categoryColKey;
        long contactsColKey;
        long descriptionColKey;
        long centerColKey;
        long locationColKey;
        long nameColKey;
        long nameLowerCaseColKey;
        long spacesColKey;
        long congestionColKey;
        long objectTypeColKey;
        /**
         * Key of the link column to ZoneRealm, handled like categoryColKey.
         */
        long zoneColKey;
        long latitudeColKey;
        long longitudeColKey;
        long subwayColKey;
        /**
         * Nullable integer column. The getter tests isNull before getLong, so an absent value
         * comes back as null rather than as a number.
         */
        long parkOutDateColKey;
        /**
         * Nullable integer column read back as an Integer; the row stores it as a long.
         */
        long blockedColKey;
        long photoUrlColKey;
        long cityIdColKey;
        /**
         * Key of the primary key column. Every lookup that chooses between reusing an existing row
         * and creating one searches this column.
         */
        long primaryKeyColKey;
        long sessionIdColKey;

        /**
         * Reads the ParkingRealm entry out of schemaInfo and registers each property under the
         * same Java and internal name. The capacity 23 passed to the base class matches the 23
         * addColumnDetails calls below. Adding a property means raising that number and adding a
         * field, a call here and a line in copy(ColumnInfo, ColumnInfo).
         */
        public ParkingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // The lookup name must equal the internal class name used in
            // createExpectedObjectSchemaInfo and ClassNameHelper, or the table's schema is not
            // found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ParkingRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.addressColKey = addColumnDetails("address", "address", objectSchemaInfo);
            this.addressLowerCaseColKey = addColumnDetails("addressLowerCase", "addressLowerCase", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.contactsColKey = addColumnDetails("contacts", "contacts", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.centerColKey = addColumnDetails("center", "center", objectSchemaInfo);
            this.locationColKey = addColumnDetails("location", "location", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.nameLowerCaseColKey = addColumnDetails("nameLowerCase", "nameLowerCase", objectSchemaInfo);
            this.spacesColKey = addColumnDetails("spaces", "spaces", objectSchemaInfo);
            this.congestionColKey = addColumnDetails("congestion", "congestion", objectSchemaInfo);
            this.objectTypeColKey = addColumnDetails("objectType", "objectType", objectSchemaInfo);
            this.zoneColKey = addColumnDetails("zone", "zone", objectSchemaInfo);
            this.latitudeColKey = addColumnDetails("latitude", "latitude", objectSchemaInfo);
            this.longitudeColKey = addColumnDetails("longitude", "longitude", objectSchemaInfo);
            this.subwayColKey = addColumnDetails("subway", "subway", objectSchemaInfo);
            this.parkOutDateColKey = addColumnDetails("parkOutDate", "parkOutDate", objectSchemaInfo);
            this.blockedColKey = addColumnDetails("blocked", "blocked", objectSchemaInfo);
            this.photoUrlColKey = addColumnDetails("photoUrl", "photoUrl", objectSchemaInfo);
            this.cityIdColKey = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.primaryKeyColKey = addColumnDetails("primaryKey", "primaryKey", objectSchemaInfo);
            this.sessionIdColKey = addColumnDetails("sessionId", "sessionId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes over its own state and the
         * mutable flag, then copy(src, this) fills in the 23 keys, which only this subclass knows
         * about.
         */
        public ParkingRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh holder with the same keys and passes mutable on to the base class; the
         * current object is left as it was.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new ParkingRealmColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of rawDst with the one from rawSrc. Both arguments must be
         * ParkingRealmColumnInfo instances; any other ColumnInfo subtype makes the casts throw
         * ClassCastException. A field left out of this list would keep its old key in dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParkingRealmColumnInfo src = (ParkingRealmColumnInfo) rawSrc;
            final ParkingRealmColumnInfo dst = (ParkingRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.addressColKey = src.addressColKey;
            dst.addressLowerCaseColKey = src.addressLowerCaseColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.contactsColKey = src.contactsColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.centerColKey = src.centerColKey;
            dst.locationColKey = src.locationColKey;
            dst.nameColKey = src.nameColKey;
            dst.nameLowerCaseColKey = src.nameLowerCaseColKey;
            dst.spacesColKey = src.spacesColKey;
            dst.congestionColKey = src.congestionColKey;
            dst.objectTypeColKey = src.objectTypeColKey;
            dst.zoneColKey = src.zoneColKey;
            dst.latitudeColKey = src.latitudeColKey;
            dst.longitudeColKey = src.longitudeColKey;
            dst.subwayColKey = src.subwayColKey;
            dst.parkOutDateColKey = src.parkOutDateColKey;
            dst.blockedColKey = src.blockedColKey;
            dst.photoUrlColKey = src.photoUrlColKey;
            dst.cityIdColKey = src.cityIdColKey;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.sessionIdColKey = src.sessionIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Schema that this proxy expects for its table, built once when the class is loaded and
     * returned by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm that this proxy's row belongs to, taken from the object context in
     * realm$injectObjectContext together with proxyState.
     */
    private ParkingRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs, and every accessor and the constructor dereference it.
     */
    private ProxyState<ParkingRealm> proxyState;

    /**
     * Ends the construction phase. proxyState must already have been set by
     * realm$injectObjectContext, because this line dereferences it. Setters called before this
     * point take their under-construction branch, which filters values through acceptDefaultValue
     * and excludeFields.
     */
    public ru_galnelio_data_model_parking_ParkingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column keys and flags stored in the thread's
     * BaseRealm.objectContext. It returns at once when proxyState is already set, so a second call
     * cannot rebind an existing proxy to another row. The caller must fill the context with
     * objectContext.set before construction.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParkingRealmColumnInfo) context.getColumnInfo();
        // proxyState is created before the realm, row and flags are stored in it. The setters
        // below read isUnderConstruction from it until the constructor calls
        // setConstructionFinished.
        this.proxyState = new ProxyState<ParkingRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values written during construction reach the row. The
        // update path of createOrUpdateUsingJsonObject, copyOrUpdate and newProxyInstance all pass
        // false, so wrapping an existing row never overwrites stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // excludeFields names the link fields whose construction-time values are skipped;
        // createOrUpdateUsingJsonObject fills it with the links present in the JSON.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id as a long and casts it to int, which keeps the low 32 bits. This is lossless for
     * the values the setters here store, since they take an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // checkIfValid stops the read when the realm is closed or accessed from a thread other
        // than its own.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Uses the two-branch pattern of the value setters other than realmSet$primaryKey. While the
     * object is under construction, the value is written through the table flagged as a default,
     * or dropped when defaults are refused. Once construction has finished, the realm is checked
     * and the value goes straight to the row.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value. For a proxy that newProxyInstance wraps around an
            // existing row, any id assigned during construction never replaces the stored one.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value. The row accessor is used only
            // to reach its table, and the object key is passed explicitly.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * Returns the stored address, or null when the nullable column holds null. The value is read
     * from the row on each call, so it reflects the realm's current version.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColKey);
    }

    /**
     * Nullable string setter. A null value is written with setNull, which the nullable column
     * declared in createExpectedObjectSchemaInfo accepts, and any other value is written with
     * setString. The construction branch applies the same split through the table with the default
     * flag set.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressColKey, value);
            }
        }
    }

    /**
     * Reads addressLowerCase from its own column. Nothing in this class derives it from address,
     * so the two are stored independently.
     */
    @Override
    public String realmGet$addressLowerCase() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressLowerCaseColKey);
    }

    /**
     * Same two-branch, null-aware pattern as realmSet$address. Callers that want addressLowerCase
     * to track address must set both, because this setter does not touch the address column.
     */
    @Override
    public void realmSet$addressLowerCase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressLowerCaseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.addressLowerCaseColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.addressLowerCaseColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.addressLowerCaseColKey, value);
            }
        }
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the realm for a
     * MapObjectCategoryRealm on the linked object key. Each call goes through realm.get, so
     * compare results with equals, which matches on row key, rather than ==.
     */
    @Override
    public MapObjectCategoryRealm realmGet$category() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.categoryColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(MapObjectCategoryRealm.class, proxyState.getRow$realm().getLink(columnInfo.categoryColKey), false, Collections.<String>emptyList());
    }

    /**
     * Link setter with two branches. During construction it skips the value if defaults are
     * refused or if 'category' is in excludeFields; createOrUpdateUsingJsonObject adds that name
     * when the JSON carries its own category. An unmanaged value is first stored with
     * copyToRealmOrUpdate, so the link can point at a real row.
     */
    @Override
    public void realmSet$category(MapObjectCategoryRealm value) {
        @SuppressWarnings("unchecked") Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("category")) {
                return;
            }
            // copyToRealmOrUpdate returns the managed copy. value is replaced with it so that the
            // key read below belongs to a row of this realm.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // nullifyLink clears only the link column; the category row it pointed at stays in
                // its table.
                row.nullifyLink(columnInfo.categoryColKey);
            } else {
                // checkValidObject checks the managed copy before StoreHelpers.getObjectKey2
                // supplies its key as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.categoryColKey, row.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            }
        } else {
            // After construction the value is used as given, without copying it in. The caller
            // must pass a managed object, which checkValidObject checks before its row key is read
            // through RealmObjectProxy.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.categoryColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.categoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Returns contacts or null from the nullable string column.
     */
    @Override
    public String realmGet$contacts() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactsColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the contacts column.
     */
    @Override
    public void realmSet$contacts(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactsColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contactsColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contactsColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contactsColKey, value);
            }
        }
    }

    /**
     * Returns description or null from its nullable string column.
     */
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the description column.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Returns center as stored. It is a nullable string column, not a numeric pair; the
     * coordinates live separately in latitude and longitude.
     */
    @Override
    public String realmGet$center() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.centerColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the center column.
     */
    @Override
    public void realmSet$center(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.centerColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.centerColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.centerColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.centerColKey, value);
            }
        }
    }

    /**
     * Returns location as a nullable string.
     */
    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.locationColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the location column.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.locationColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.locationColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.locationColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.locationColKey, value);
            }
        }
    }

    /**
     * Returns name or null from its nullable string column.
     */
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the name column.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        }
    }

    /**
     * Reads nameLowerCase from its own column. Like addressLowerCase, nothing here derives it from
     * name.
     */
    @Override
    public String realmGet$nameLowerCase() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameLowerCaseColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address. It writes only nameLowerCase and
     * never name.
     */
    @Override
    public void realmSet$nameLowerCase(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameLowerCaseColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameLowerCaseColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.nameLowerCaseColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.nameLowerCaseColKey, value);
            }
        }
    }

    /**
     * Returns spaces as a nullable string rather than a number, so any counting is left to the
     * caller.
     */
    @Override
    public String realmGet$spaces() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.spacesColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the spaces column.
     */
    @Override
    public void realmSet$spaces(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.spacesColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.spacesColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.spacesColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.spacesColKey, value);
            }
        }
    }

    /**
     * Returns congestion as a nullable string.
     */
    @Override
    public String realmGet$congestion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.congestionColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the congestion column.
     */
    @Override
    public void realmSet$congestion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.congestionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.congestionColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.congestionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.congestionColKey, value);
            }
        }
    }

    /**
     * Returns objectType as a nullable string.
     */
    @Override
    public String realmGet$objectType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.objectTypeColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the objectType column.
     */
    @Override
    public void realmSet$objectType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.objectTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.objectTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.objectTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.objectTypeColKey, value);
            }
        }
    }

    /**
     * Returns null for an empty zone link. Otherwise it returns a ZoneRealm on the linked key,
     * obtained through realm.get on each call.
     */
    @Override
    public ZoneRealm realmGet$zone() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.zoneColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ZoneRealm.class, proxyState.getRow$realm().getLink(columnInfo.zoneColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$category, applied to zone. During construction it is skipped when
     * 'zone' is in excludeFields, and unmanaged values are copied in first. After construction the
     * value must already be managed, and null clears the link.
     */
    @Override
    public void realmSet$zone(ZoneRealm value) {
        @SuppressWarnings("unchecked") Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("zone")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.zoneColKey);
            } else {
                proxyState.checkValidObject(value);
                // The link target key comes from StoreHelpers.getObjectKey2 on the managed value
                // that was checked just above.
                row.getTable().setLink(columnInfo.zoneColKey, row.getObjectKey(), StoreHelpers.getObjectKey2((RealmObjectProxy) value), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.zoneColKey);
                return;
            }
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.zoneColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads the required latitude double; the column cannot hold null, so there is no null branch.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeColKey);
    }

    /**
     * The primitive parameter cannot be null, so unlike the string setters this one has no setNull
     * branch.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.latitudeColKey, value);
        }
    }

    /**
     * Reads the required longitude double, like realmGet$latitude.
     */
    @SuppressWarnings("cast")
    @Override
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeColKey);
    }

    /**
     * Writes longitude with the same two branches as realmSet$latitude.
     */
    @Override
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.longitudeColKey, value);
        }
    }

    /**
     * Returns subway or null from its nullable string column.
     */
    @Override
    public String realmGet$subway() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subwayColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the subway column.
     */
    @Override
    public void realmSet$subway(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subwayColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.subwayColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subwayColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subwayColKey, value);
            }
        }
    }

    /**
     * Nullable integer getter. The isNull check comes first because getLong alone cannot tell an
     * empty cell from a stored value. A stored null returns null, while a stored 0 returns 0L.
     */
    @Override
    public Long realmGet$parkOutDate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.parkOutDateColKey)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.parkOutDateColKey);
    }

    /**
     * Boxed Long setter. null goes to setNull, and any other value is unboxed into setLong in
     * either branch.
     */
    @Override
    public void realmSet$parkOutDate(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parkOutDateColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.parkOutDateColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.parkOutDateColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.parkOutDateColKey, value);
            }
        }
    }

    /**
     * Nullable integer getter returning Integer. The long in the row is cast to int, so a stored
     * -1 comes back as -1.
     */
    @Override
    public Integer realmGet$blocked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.blockedColKey)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.blockedColKey);
    }

    /**
     * Boxed Integer setter. value.longValue() widens to the long the column stores, so -1 is
     * stored as -1L, and null goes to setNull.
     */
    @Override
    public void realmSet$blocked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.blockedColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.blockedColKey, row.getObjectKey(), value.longValue(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.blockedColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.blockedColKey, value.longValue());
            }
        }
    }

    /**
     * Returns photoUrl as stored, or null.
     */
    @Override
    public String realmGet$photoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.photoUrlColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the photoUrl column.
     */
    @Override
    public void realmSet$photoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.photoUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.photoUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.photoUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.photoUrlColKey, value);
            }
        }
    }

    /**
     * Returns cityId as a nullable string.
     */
    @Override
    public String realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cityIdColKey);
    }

    /**
     * Same null-aware two-branch pattern as realmSet$address, applied to the cityId column.
     */
    @Override
    public void realmSet$cityId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cityIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cityIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cityIdColKey, value);
            }
        }
    }

    /**
     * Returns the primary key; the column is nullable, so null is a valid stored key.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryKeyColKey);
    }

    /**
     * The primary key can only be given when the row is created, through createObjectInternal,
     * createRowWithPrimaryKey or the builder in copy. During construction the call is ignored, and
     * afterwards it throws RealmException. Update paths such as createOrUpdateUsingJsonObject
     * therefore never call it on a proxy.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is ignored while the object is being constructed
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the required sessionId long; the cast is a no-op on a long.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$sessionId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.sessionIdColKey);
    }

    /**
     * Writes the required sessionId with the same two branches as realmSet$id.
     */
    @Override
    public void realmSet$sessionId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sessionIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sessionIdColKey, value);
        }
    }

    /**
     * Describes the table this class needs: 23 persisted properties and no computed ones. The
     * three booleans of addPersistedProperty mark the primary key, an index and a required value.
     * Here only primaryKey is the primary key, and only id, latitude, longitude and sessionId are
     * required. The JSON readers reject null for exactly those four.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ParkingRealm", false, 23, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "addressLowerCase", RealmFieldType.STRING, false, false, false);
        // Link property targeting the MapObjectCategoryRealm class; links are nullable, and the
        // getters test for an empty link.
        builder.addPersistedLinkProperty("", "category", RealmFieldType.OBJECT, "MapObjectCategoryRealm");
        builder.addPersistedProperty("", "contacts", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "center", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "location", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nameLowerCase", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "spaces", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "congestion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "objectType", RealmFieldType.STRING, false, false, false);
        // Link property targeting ZoneRealm, handled the same way as category.
        builder.addPersistedLinkProperty("", "zone", RealmFieldType.OBJECT, "ZoneRealm");
        builder.addPersistedProperty("", "latitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "longitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "subway", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parkOutDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "blocked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "photoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cityId", RealmFieldType.STRING, false, false, false);
        // primaryKey is the primary key but not required, so a null key is allowed. Every lookup
        // in this class uses findFirstNull for that case.
        builder.addPersistedProperty("", "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "sessionId", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once by createExpectedObjectSchemaInfo; each call returns that same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column keys by resolving every property in schemaInfo; see
     * ParkingRealmColumnInfo.
     */
    public static ParkingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParkingRealmColumnInfo(schemaInfo);
    }

    /**
     * Internal table name. It must stay equal to the name used in createExpectedObjectSchemaInfo,
     * ParkingRealmColumnInfo and ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "ParkingRealm";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ParkingRealm";
    }

    /**
     * Creates or updates a managed ParkingRealm from a JSONObject and returns it. With update true
     * it first looks for a row whose primaryKey equals the JSON value and wraps that row.
     * Otherwise, or when no row matches, it creates a row keyed by that value. Each key present in
     * the JSON then overwrites its field, and absent keys leave the field unchanged. Rows are
     * created, so this must run inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static ParkingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // A capacity of 2 fits the two link names, category and zone, that may be added below.
        final ArrayList<String> excludeFields = new ArrayList<String>(2);
        ru_galnelio_data_model_parking_ParkingRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(ParkingRealm.class);
            long pkColumnKey = ((ParkingRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingRealm.class)).primaryKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. So with update true, a JSON
            // without primaryKey searches for the row whose key is null. If no such row exists,
            // the create branch then throws, because has("primaryKey") is false.
            if (json.isNull("primaryKey")) {
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString("primaryKey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so values assigned while the proxy is
                    // constructed cannot replace columns of the existing row. The finally block
                    // clears the context even if construction throws, so no stale context stays on
                    // this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ParkingRealm.class), false, Collections.<String> emptyList());
                    obj = new ru_galnelio_data_model_parking_ParkingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched; excludeFields is filled only on this
        // path.
        if (obj == null) {
            // Links present in the JSON are excluded from construction-time values. Construction
            // therefore does not create linked objects that the JSON values below would replace at
            // once.
            if (json.has("category")) {
                excludeFields.add("category");
            }
            if (json.has("zone")) {
                excludeFields.add("zone");
            }
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    // A null key is accepted because the column is nullable. acceptDefaultValue is
                    // true, so values assigned during construction do reach the new row, except
                    // for the excluded links.
                    obj = (ru_galnelio_data_model_parking_ParkingRealmRealmProxy) realm.createObjectInternal(ParkingRealm.class, null, true, excludeFields);
                } else {
                    obj = (ru_galnelio_data_model_parking_ParkingRealmRealmProxy) realm.createObjectInternal(ParkingRealm.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // Creating a row without a key is refused: the key must be known when the row is
                // made, since realmSet$primaryKey cannot set it later.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // From here on, fields are applied in schema order through the proxy setters. Construction
        // has finished, so each setter writes straight to the row.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // id is a required column, so an explicit JSON null is rejected. No later field in
                // the JSON is applied after the throw.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // org.json's getInt also converts numeric strings and truncates decimals, so a
                // value of 3.9 is stored as 3.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                // An explicit JSON null clears the address, while a missing key leaves it
                // unchanged; the other nullable fields below follow the same rule.
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("addressLowerCase")) {
            if (json.isNull("addressLowerCase")) {
                obj.realmSet$addressLowerCase(null);
            } else {
                obj.realmSet$addressLowerCase((String) json.getString("addressLowerCase"));
            }
        }
        if (json.has("category")) {
            if (json.isNull("category")) {
                // A JSON null for category clears the link and leaves the category row itself in
                // place.
                obj.realmSet$category(null);
            } else {
                // The nested object is created or updated by MapObjectCategoryRealm's proxy with
                // the same update flag, and the managed result becomes the link target.
                MapObjectCategoryRealm categoryObj = ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("category"), update);
                obj.realmSet$category(categoryObj);
            }
        }
        if (json.has("contacts")) {
            if (json.isNull("contacts")) {
                obj.realmSet$contacts(null);
            } else {
                obj.realmSet$contacts((String) json.getString("contacts"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("center")) {
            if (json.isNull("center")) {
                obj.realmSet$center(null);
            } else {
                obj.realmSet$center((String) json.getString("center"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                obj.realmSet$location(null);
            } else {
                obj.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("nameLowerCase")) {
            if (json.isNull("nameLowerCase")) {
                obj.realmSet$nameLowerCase(null);
            } else {
                obj.realmSet$nameLowerCase((String) json.getString("nameLowerCase"));
            }
        }
        if (json.has("spaces")) {
            if (json.isNull("spaces")) {
                obj.realmSet$spaces(null);
            } else {
                obj.realmSet$spaces((String) json.getString("spaces"));
            }
        }
        if (json.has("congestion")) {
            if (json.isNull("congestion")) {
                obj.realmSet$congestion(null);
            } else {
                obj.realmSet$congestion((String) json.getString("congestion"));
            }
        }
        if (json.has("objectType")) {
            if (json.isNull("objectType")) {
                obj.realmSet$objectType(null);
            } else {
                obj.realmSet$objectType((String) json.getString("objectType"));
            }
        }
        if (json.has("zone")) {
            if (json.isNull("zone")) {
                obj.realmSet$zone(null);
            } else {
                // Same as category: ZoneRealm's proxy resolves the nested zone with the same
                // update flag before it is linked.
                ZoneRealm zoneObj = ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("zone"), update);
                obj.realmSet$zone(zoneObj);
            }
        }
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                // latitude is required, so a JSON null throws. Fields earlier in schema order,
                // such as id and name, have already been written by then.
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                obj.realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                obj.realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("subway")) {
            if (json.isNull("subway")) {
                obj.realmSet$subway(null);
            } else {
                obj.realmSet$subway((String) json.getString("subway"));
            }
        }
        if (json.has("parkOutDate")) {
            if (json.isNull("parkOutDate")) {
                obj.realmSet$parkOutDate(null);
            } else {
                // getLong accepts any JSON number or numeric string and stores the result
                // unchanged as a long.
                obj.realmSet$parkOutDate((long) json.getLong("parkOutDate"));
            }
        }
        if (json.has("blocked")) {
            if (json.isNull("blocked")) {
                obj.realmSet$blocked(null);
            } else {
                // blocked goes through getInt, so a value such as 1.5 is stored as 1.
                obj.realmSet$blocked((int) json.getInt("blocked"));
            }
        }
        if (json.has("photoUrl")) {
            if (json.isNull("photoUrl")) {
                obj.realmSet$photoUrl(null);
            } else {
                obj.realmSet$photoUrl((String) json.getString("photoUrl"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                obj.realmSet$cityId(null);
            } else {
                obj.realmSet$cityId((String) json.getString("cityId"));
            }
        }
        if (json.has("sessionId")) {
            if (json.isNull("sessionId")) {
                // sessionId is required; an explicit null throws after every other field has
                // already been applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sessionId' to null.");
            } else {
                obj.realmSet$sessionId((long) json.getLong("sessionId"));
            }
        }
        // obj cannot be null here: it is either the matched row or the created one, because the
        // create branch otherwise threw.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged ParkingRealm, then stores it with
     * copyToRealmOrUpdate, so a row with the same primaryKey is updated rather than duplicated.
     * Keys may come in any order and unknown keys are skipped. A primaryKey entry must be present,
     * though its value may be null. JsonReader exists from Android API 11, hence the TargetApi
     * annotation.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ParkingRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, so the setters called below are ParkingRealm's own. Nothing
        // touches this object's table until the last line.
        ParkingRealm obj = new ParkingRealm();
        boolean jsonHasPrimaryKey = false;
        // The reader must stand at the start of an object, or beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // peek looks at the value without consuming it. For a null in a required
                    // field, ValueHelpers.errorAfterSkip is given the reader and the message, and
                    // its result is thrown.
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("address")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token has to be consumed before moving on; otherwise the next
                    // nextName call would meet a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$address(null);
                } else {
                    obj.realmSet$address((String) reader.nextString());
                }
            } else if (name.equals("addressLowerCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$addressLowerCase(null);
                } else {
                    obj.realmSet$addressLowerCase((String) reader.nextString());
                }
            } else if (name.equals("category")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$category(null);
                } else {
                    // MapObjectCategoryRealm's stream reader consumes the whole nested object and
                    // returns its result, which is then set on the unmanaged obj.
                    MapObjectCategoryRealm categoryObj = ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$category(categoryObj);
                }
            } else if (name.equals("contacts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$contacts(null);
                } else {
                    obj.realmSet$contacts((String) reader.nextString());
                }
            } else if (name.equals("description")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$description(null);
                } else {
                    obj.realmSet$description((String) reader.nextString());
                }
            } else if (name.equals("center")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$center(null);
                } else {
                    obj.realmSet$center((String) reader.nextString());
                }
            } else if (name.equals("location")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$location(null);
                } else {
                    obj.realmSet$location((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$name(null);
                } else {
                    obj.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("nameLowerCase")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$nameLowerCase(null);
                } else {
                    obj.realmSet$nameLowerCase((String) reader.nextString());
                }
            } else if (name.equals("spaces")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$spaces(null);
                } else {
                    obj.realmSet$spaces((String) reader.nextString());
                }
            } else if (name.equals("congestion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$congestion(null);
                } else {
                    obj.realmSet$congestion((String) reader.nextString());
                }
            } else if (name.equals("objectType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$objectType(null);
                } else {
                    obj.realmSet$objectType((String) reader.nextString());
                }
            } else if (name.equals("zone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$zone(null);
                } else {
                    // The zone object is read by ZoneRealm's own stream reader in the same way as
                    // category.
                    ZoneRealm zoneObj = ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$zone(zoneObj);
                }
            } else if (name.equals("latitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'latitude' to null.");
                } else {
                    obj.realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'longitude' to null.");
                } else {
                    obj.realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("subway")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subway(null);
                } else {
                    obj.realmSet$subway((String) reader.nextString());
                }
            } else if (name.equals("parkOutDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$parkOutDate(null);
                } else {
                    obj.realmSet$parkOutDate((long) reader.nextLong());
                }
            } else if (name.equals("blocked")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$blocked(null);
                } else {
                    obj.realmSet$blocked((int) reader.nextInt());
                }
            } else if (name.equals("photoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$photoUrl(null);
                } else {
                    obj.realmSet$photoUrl((String) reader.nextString());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cityId(null);
                } else {
                    obj.realmSet$cityId((String) reader.nextString());
                }
            } else if (name.equals("primaryKey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // On an unmanaged ParkingRealm this setter is the model's own, so the key is
                    // held in obj and not rejected as on a proxy.
                    obj.realmSet$primaryKey(null);
                } else {
                    obj.realmSet$primaryKey((String) reader.nextString());
                }
                // The flag is set for a null value too, so a JSON null key counts as present and
                // is stored as the null primary key.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sessionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    throw ValueHelpers.errorAfterSkip(reader, "Trying to set non-nullable field 'sessionId' to null.");
                } else {
                    obj.realmSet$sessionId((long) reader.nextLong());
                }
            } else {
                // An unknown name has its value skipped, including nested objects and arrays, so
                // extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just after this object, for
        // example ready for the next element of an array.
        reader.endObject();
        // Checked only after the whole object is read, because the key may appear anywhere;
        // without it nothing is stored.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        // copyToRealmOrUpdate stores the parsed object with its links and returns the managed
        // copy.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Returns the managed object for object in this realm. Depending on the case, it returns
     * object unchanged, reuses a cached result, updates the row with the same primary key, or
     * copies into a new row. cache maps source objects to their managed results within one
     * top-level call, so shared and cyclic links are handled once.
     */
    public static ParkingRealm copyOrUpdate(Realm realm, ParkingRealmColumnInfo columnInfo, ParkingRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and go on to be copied, or to update a row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A live object owned by another thread's realm instance is rejected before any of
                // its fields is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object is already managed by this realm, so it is
                // returned unchanged. An object from a different file on the same thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled earlier in this call returns its managed result instead of
        // being written again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ParkingRealm) cachedRealmObject;
        }

        ParkingRealm realmObject = null;
        // canUpdate starts as update and drops to false when no row has the key, so update true
        // with a new key still ends in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ParkingRealm.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            String value = object.realmGet$primaryKey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null primary key is looked up as the one row whose key column holds null.
                rowIndex = table.findFirstNull(pkColumnKey);
            } else {
                rowIndex = table.findFirstString(pkColumnKey, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped with defaults refused. The proxy is cached
                    // before update runs, so links that lead back to object resolve to this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ru_galnelio_data_model_parking_ParkingRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites every column of the found row, while copy creates a new one. copy also
        // receives update so that linked objects follow the same mode.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject in two stages. All value columns, including the primary
     * key, go into one OsObjectBuilder and createNewObject writes them together. The links are
     * then set on the resulting proxy. This order lets the new proxy enter the cache before any
     * linked object is copied.
     */
    public static ParkingRealm copy(Realm realm, ParkingRealmColumnInfo columnInfo, ParkingRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second visit to the same source object within one call returns the first copy, which
        // also ends recursion on link cycles.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ParkingRealm) cachedRealmObject;
        }

        Table table = realm.getTable(ParkingRealm.class);
        // flags carry the caller's ImportFlag options through to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addString(columnInfo.addressLowerCaseColKey, newObject.realmGet$addressLowerCase());
        builder.addString(columnInfo.contactsColKey, newObject.realmGet$contacts());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.centerColKey, newObject.realmGet$center());
        builder.addString(columnInfo.locationColKey, newObject.realmGet$location());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.nameLowerCaseColKey, newObject.realmGet$nameLowerCase());
        builder.addString(columnInfo.spacesColKey, newObject.realmGet$spaces());
        builder.addString(columnInfo.congestionColKey, newObject.realmGet$congestion());
        builder.addString(columnInfo.objectTypeColKey, newObject.realmGet$objectType());
        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addString(columnInfo.subwayColKey, newObject.realmGet$subway());
        builder.addInteger(columnInfo.parkOutDateColKey, newObject.realmGet$parkOutDate());
        builder.addInteger(columnInfo.blockedColKey, newObject.realmGet$blocked());
        builder.addString(columnInfo.photoUrlColKey, newObject.realmGet$photoUrl());
        builder.addString(columnInfo.cityIdColKey, newObject.realmGet$cityId());
        // The primary key goes in with the other values when the row is created, which is why
        // realmSet$primaryKey can ignore it during construction.
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.sessionIdColKey, newObject.realmGet$sessionId());

        // Create the underlying object and cache it before setting any object references
        Row row = builder.createNewObject();
        // newProxyInstance wraps the new row with defaults refused, so construction cannot
        // overwrite the values just written.
        ru_galnelio_data_model_parking_ParkingRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The proxy is cached before the links are set. If category or zone lead back to
        // newObject, their copy then finds this proxy instead of copying newObject again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        MapObjectCategoryRealm categoryObj = newObject.realmGet$category();
        // Construction has finished by now, so the link setters take the branch that writes
        // straight to the row; null clears the link.
        if (categoryObj == null) {
            realmObjectCopy.realmSet$category(null);
        } else {
            // A category already copied in this call is reused. Otherwise its own copyOrUpdate
            // decides between update and copy, with the same update flag.
            MapObjectCategoryRealm cachecategory = (MapObjectCategoryRealm) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.realmSet$category(cachecategory);
            } else {
                realmObjectCopy.realmSet$category(ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.MapObjectCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MapObjectCategoryRealm.class), categoryObj, update, cache, flags));
            }
        }

        ZoneRealm zoneObj = newObject.realmGet$zone();
        if (zoneObj == null) {
            realmObjectCopy.realmSet$zone(null);
        } else {
            // Zone follows the category rules: it is reused from the cache when present, or else
            // passed to ZoneRealm's copyOrUpdate.
            ZoneRealm cachezone = (ZoneRealm) cache.get(zoneObj);
            if (cachezone != null) {
                realmObjectCopy.realmSet$zone(cachezone);
            } else {
                realmObjectCopy.realmSet$zone(ru_galnelio_data_model_zone_ZoneRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_zone_ZoneRealmRealmProxy.ZoneRealmColumnInfo) realm.getSchema().getColumnInfo(ZoneRealm.class), zoneObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Builds an unmanaged ParkingRealm that mirrors realmObject, following links up to maxDepth
     * levels. For example, with maxDepth 0 the top object is copied at depth 0. The category and
     * zone calls then get depth 1, which exceeds 0, so they return null and both links are empty
     * in the copy. cache maps each managed object to its copy and the shallowest depth at which it
     * was reached.
     */
    public static ParkingRealm createDetachedCopy(ParkingRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth, or for an empty link, the result is null, and the caller stores that null
        // as the link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ParkingRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ParkingRealm();
            // The copy is cached before its fields are set, so a link cycle back to realmObject
            // stops at the cache instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this request comes from a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ParkingRealm) cachedObject.object;
            }
            unmanagedObject = (ParkingRealm) cachedObject.object;
            // Example: with maxDepth 2, an object first reached at depth 2 has its links cut.
            // Reached again at depth 1, it gets minDepth 1 and is filled again, so its links now
            // reach one level deeper.
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$addressLowerCase(realmObject.realmGet$addressLowerCase());

        // The link is copied one level deeper. The result can be null because of the depth limit
        // even when the managed link is set.
        unmanagedObject.realmSet$category(ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createDetachedCopy(realmObject.realmGet$category(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$contacts(realmObject.realmGet$contacts());
        unmanagedObject.realmSet$description(realmObject.realmGet$description());
        unmanagedObject.realmSet$center(realmObject.realmGet$center());
        unmanagedObject.realmSet$location(realmObject.realmGet$location());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$nameLowerCase(realmObject.realmGet$nameLowerCase());
        unmanagedObject.realmSet$spaces(realmObject.realmGet$spaces());
        unmanagedObject.realmSet$congestion(realmObject.realmGet$congestion());
        unmanagedObject.realmSet$objectType(realmObject.realmGet$objectType());

        // Zone is detached the same way, at currentDepth + 1 and sharing the same cache.
        unmanagedObject.realmSet$zone(ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createDetachedCopy(realmObject.realmGet$zone(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$latitude(realmObject.realmGet$latitude());
        unmanagedObject.realmSet$longitude(realmObject.realmGet$longitude());
        unmanagedObject.realmSet$subway(realmObject.realmGet$subway());
        unmanagedObject.realmSet$parkOutDate(realmObject.realmGet$parkOutDate());
        unmanagedObject.realmSet$blocked(realmObject.realmGet$blocked());
        unmanagedObject.realmSet$photoUrl(realmObject.realmGet$photoUrl());
        unmanagedObject.realmSet$cityId(realmObject.realmGet$cityId());
        // The unmanaged model's setter is used here, so the primary key is copied like any other
        // field.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$sessionId(realmObject.realmGet$sessionId());

        return unmanagedObject;
    }

    /**
     * Writes object into a new row without building proxies and returns the row's key. When a row
     * with the same primary key exists, it calls Table.throwDuplicatePrimaryKeyException instead
     * of reusing that row. Null strings, null boxed numbers and empty links are not written, so
     * those columns keep whatever the fresh row started with. The required id, latitude, longitude
     * and sessionId are always written.
     */
    public static long insert(Realm realm, ParkingRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not inserted again; the key that
            // StoreHelpers.getObjectKey2 gives for it is returned.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ParkingRealm.class);
        // The native pointer feeds the static Table.native* calls, which write cells without Row
        // or proxy objects.
        long tableNativePtr = table.getNativePtr();
        ParkingRealmColumnInfo columnInfo = (ParkingRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null primary key is looked up as the row holding null, since the key column is
            // nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with its key already set; the other columns
            // are filled below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // A match means the key is taken. insert hands it to the duplicate-key exception,
            // whereas insertOrUpdate reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a linked object whose own insert leads back to this
        // object finds this row key.
        cache.put(object, rowIndex);
        // The trailing false marks the write as a real value, not a construction default.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$addressLowerCase = object.realmGet$addressLowerCase();
        if (realmGet$addressLowerCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLowerCaseColKey, rowIndex, realmGet$addressLowerCase, false);
        }

        MapObjectCategoryRealm categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            // A category already inserted in this batch is linked by its cached key. Otherwise it
            // is inserted now and its returned key is used.
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insert(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
        }

        String realmGet$contacts = object.realmGet$contacts();
        if (realmGet$contacts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactsColKey, rowIndex, realmGet$contacts, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        String realmGet$center = object.realmGet$center();
        if (realmGet$center != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.centerColKey, rowIndex, realmGet$center, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$nameLowerCase = object.realmGet$nameLowerCase();
        if (realmGet$nameLowerCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameLowerCaseColKey, rowIndex, realmGet$nameLowerCase, false);
        }
        String realmGet$spaces = object.realmGet$spaces();
        if (realmGet$spaces != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spacesColKey, rowIndex, realmGet$spaces, false);
        }
        String realmGet$congestion = object.realmGet$congestion();
        if (realmGet$congestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.congestionColKey, rowIndex, realmGet$congestion, false);
        }
        String realmGet$objectType = object.realmGet$objectType();
        if (realmGet$objectType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
        }

        ZoneRealm zoneObj = object.realmGet$zone();
        if (zoneObj != null) {
            // Same for zone: the cached key is used if present, or else ZoneRealm's insert
            // supplies one.
            Long cachezone = cache.get(zoneObj);
            if (cachezone == null) {
                cachezone = ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insert(realm, zoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.zoneColKey, rowIndex, cachezone, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
        String realmGet$subway = object.realmGet$subway();
        if (realmGet$subway != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subwayColKey, rowIndex, realmGet$subway, false);
        }
        Long realmGet$parkOutDate = object.realmGet$parkOutDate();
        if (realmGet$parkOutDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parkOutDateColKey, rowIndex, realmGet$parkOutDate, false);
        }
        Integer realmGet$blocked = object.realmGet$blocked();
        if (realmGet$blocked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
        }
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
        }
        String realmGet$cityId = object.realmGet$cityId();
        if (realmGet$cityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIdColKey, rowIndex, realmGet$cityId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, object.realmGet$sessionId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are looked up once, then
     * each element is handled as in the single-object insert. Elements already in cache are
     * skipped, so the same object appearing twice, or already reached through a link, is written
     * once. Two distinct objects with the same primary key still fail on the second.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParkingRealm.class);
        long tableNativePtr = table.getNativePtr();
        ParkingRealmColumnInfo columnInfo = (ParkingRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ParkingRealm object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (ParkingRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded under its existing row key
                        // and skipped, so later links to it resolve from the cache.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Within a batch, a key already stored by an earlier element of the same
                    // iterator also counts as taken.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                }
                String realmGet$addressLowerCase = object.realmGet$addressLowerCase();
                if (realmGet$addressLowerCase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLowerCaseColKey, rowIndex, realmGet$addressLowerCase, false);
                }

                MapObjectCategoryRealm categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insert(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
                }

                String realmGet$contacts = object.realmGet$contacts();
                if (realmGet$contacts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactsColKey, rowIndex, realmGet$contacts, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                }
                String realmGet$center = object.realmGet$center();
                if (realmGet$center != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.centerColKey, rowIndex, realmGet$center, false);
                }
                String realmGet$location = object.realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$nameLowerCase = object.realmGet$nameLowerCase();
                if (realmGet$nameLowerCase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameLowerCaseColKey, rowIndex, realmGet$nameLowerCase, false);
                }
                String realmGet$spaces = object.realmGet$spaces();
                if (realmGet$spaces != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.spacesColKey, rowIndex, realmGet$spaces, false);
                }
                String realmGet$congestion = object.realmGet$congestion();
                if (realmGet$congestion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.congestionColKey, rowIndex, realmGet$congestion, false);
                }
                String realmGet$objectType = object.realmGet$objectType();
                if (realmGet$objectType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
                }

                ZoneRealm zoneObj = object.realmGet$zone();
                if (zoneObj != null) {
                    Long cachezone = cache.get(zoneObj);
                    if (cachezone == null) {
                        cachezone = ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insert(realm, zoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.zoneColKey, rowIndex, cachezone, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
                String realmGet$subway = object.realmGet$subway();
                if (realmGet$subway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subwayColKey, rowIndex, realmGet$subway, false);
                }
                Long realmGet$parkOutDate = object.realmGet$parkOutDate();
                if (realmGet$parkOutDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parkOutDateColKey, rowIndex, realmGet$parkOutDate, false);
                }
                Integer realmGet$blocked = object.realmGet$blocked();
                if (realmGet$blocked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
                }
                String realmGet$photoUrl = object.realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
                }
                String realmGet$cityId = object.realmGet$cityId();
                if (realmGet$cityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIdColKey, rowIndex, realmGet$cityId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, object.realmGet$sessionId(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same primary key is reused and overwritten instead of
     * refused. Every column is written, nulls included. For example, if the stored row has an
     * address and object.realmGet$address() is null, the else branch sets the column to null.
     * Likewise, a null category clears the link.
     */
    public static long insertOrUpdate(Realm realm, ParkingRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return StoreHelpers.getObjectKey2(realmObjectProxy);
            }
        }
        Table table = realm.getTable(ParkingRealm.class);
        long tableNativePtr = table.getNativePtr();
        ParkingRealmColumnInfo columnInfo = (ParkingRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when none has the key; an existing row keeps its key and is
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        } else {
            // The explicit null is needed here, unlike in insert, because a reused row may hold an
            // older value.
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
        }
        String realmGet$addressLowerCase = object.realmGet$addressLowerCase();
        if (realmGet$addressLowerCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressLowerCaseColKey, rowIndex, realmGet$addressLowerCase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressLowerCaseColKey, rowIndex, false);
        }

        MapObjectCategoryRealm categoryObj = object.realmGet$category();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                // The linked category goes through insertOrUpdate as well, so its own row is
                // overwritten when its key already exists.
                cachecategory = ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insertOrUpdate(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
        } else {
            // An empty category on object clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
        }

        String realmGet$contacts = object.realmGet$contacts();
        if (realmGet$contacts != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactsColKey, rowIndex, realmGet$contacts, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactsColKey, rowIndex, false);
        }
        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$center = object.realmGet$center();
        if (realmGet$center != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.centerColKey, rowIndex, realmGet$center, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.centerColKey, rowIndex, false);
        }
        String realmGet$location = object.realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$nameLowerCase = object.realmGet$nameLowerCase();
        if (realmGet$nameLowerCase != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameLowerCaseColKey, rowIndex, realmGet$nameLowerCase, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameLowerCaseColKey, rowIndex, false);
        }
        String realmGet$spaces = object.realmGet$spaces();
        if (realmGet$spaces != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.spacesColKey, rowIndex, realmGet$spaces, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.spacesColKey, rowIndex, false);
        }
        String realmGet$congestion = object.realmGet$congestion();
        if (realmGet$congestion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.congestionColKey, rowIndex, realmGet$congestion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.congestionColKey, rowIndex, false);
        }
        String realmGet$objectType = object.realmGet$objectType();
        if (realmGet$objectType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, false);
        }

        ZoneRealm zoneObj = object.realmGet$zone();
        if (zoneObj != null) {
            Long cachezone = cache.get(zoneObj);
            if (cachezone == null) {
                cachezone = ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insertOrUpdate(realm, zoneObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.zoneColKey, rowIndex, cachezone, false);
        } else {
            // An empty zone likewise clears the stored link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.zoneColKey, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
        String realmGet$subway = object.realmGet$subway();
        if (realmGet$subway != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subwayColKey, rowIndex, realmGet$subway, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subwayColKey, rowIndex, false);
        }
        Long realmGet$parkOutDate = object.realmGet$parkOutDate();
        if (realmGet$parkOutDate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.parkOutDateColKey, rowIndex, realmGet$parkOutDate, false);
        } else {
            // A null parkOutDate writes null, so an old timestamp on a reused row does not
            // survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.parkOutDateColKey, rowIndex, false);
        }
        Integer realmGet$blocked = object.realmGet$blocked();
        if (realmGet$blocked != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.blockedColKey, rowIndex, false);
        }
        String realmGet$photoUrl = object.realmGet$photoUrl();
        if (realmGet$photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, false);
        }
        String realmGet$cityId = object.realmGet$cityId();
        if (realmGet$cityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIdColKey, rowIndex, realmGet$cityId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIdColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, object.realmGet$sessionId(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules and one lookup of table and
     * column keys. Elements already in cache are skipped. Two distinct elements with the same
     * primary key end up in one row that holds the values of the later one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ParkingRealm.class);
        long tableNativePtr = table.getNativePtr();
        ParkingRealmColumnInfo columnInfo = (ParkingRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingRealm.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        ParkingRealm object = null;
        while (objects.hasNext()) {
            object = (ParkingRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm is recorded under its row key and left
                        // unwritten.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.realmGet$primaryKey();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.realmGet$id(), false);
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColKey, rowIndex, false);
                }
                String realmGet$addressLowerCase = object.realmGet$addressLowerCase();
                if (realmGet$addressLowerCase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressLowerCaseColKey, rowIndex, realmGet$addressLowerCase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressLowerCaseColKey, rowIndex, false);
                }

                MapObjectCategoryRealm categoryObj = object.realmGet$category();
                if (categoryObj != null) {
                    Long cachecategory = cache.get(categoryObj);
                    if (cachecategory == null) {
                        cachecategory = ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insertOrUpdate(realm, categoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.categoryColKey, rowIndex, cachecategory, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.categoryColKey, rowIndex);
                }

                String realmGet$contacts = object.realmGet$contacts();
                if (realmGet$contacts != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactsColKey, rowIndex, realmGet$contacts, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactsColKey, rowIndex, false);
                }
                String realmGet$description = object.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
                }
                String realmGet$center = object.realmGet$center();
                if (realmGet$center != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.centerColKey, rowIndex, realmGet$center, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.centerColKey, rowIndex, false);
                }
                String realmGet$location = object.realmGet$location();
                if (realmGet$location != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.locationColKey, rowIndex, realmGet$location, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.locationColKey, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$nameLowerCase = object.realmGet$nameLowerCase();
                if (realmGet$nameLowerCase != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameLowerCaseColKey, rowIndex, realmGet$nameLowerCase, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameLowerCaseColKey, rowIndex, false);
                }
                String realmGet$spaces = object.realmGet$spaces();
                if (realmGet$spaces != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.spacesColKey, rowIndex, realmGet$spaces, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.spacesColKey, rowIndex, false);
                }
                String realmGet$congestion = object.realmGet$congestion();
                if (realmGet$congestion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.congestionColKey, rowIndex, realmGet$congestion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.congestionColKey, rowIndex, false);
                }
                String realmGet$objectType = object.realmGet$objectType();
                if (realmGet$objectType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, realmGet$objectType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.objectTypeColKey, rowIndex, false);
                }

                ZoneRealm zoneObj = object.realmGet$zone();
                if (zoneObj != null) {
                    Long cachezone = cache.get(zoneObj);
                    if (cachezone == null) {
                        cachezone = ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insertOrUpdate(realm, zoneObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.zoneColKey, rowIndex, cachezone, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.zoneColKey, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeColKey, rowIndex, object.realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeColKey, rowIndex, object.realmGet$longitude(), false);
                String realmGet$subway = object.realmGet$subway();
                if (realmGet$subway != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subwayColKey, rowIndex, realmGet$subway, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subwayColKey, rowIndex, false);
                }
                Long realmGet$parkOutDate = object.realmGet$parkOutDate();
                if (realmGet$parkOutDate != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.parkOutDateColKey, rowIndex, realmGet$parkOutDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parkOutDateColKey, rowIndex, false);
                }
                Integer realmGet$blocked = object.realmGet$blocked();
                if (realmGet$blocked != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.blockedColKey, rowIndex, realmGet$blocked, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.blockedColKey, rowIndex, false);
                }
                String realmGet$photoUrl = object.realmGet$photoUrl();
                if (realmGet$photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, realmGet$photoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowIndex, false);
                }
                String realmGet$cityId = object.realmGet$cityId();
                if (realmGet$cityId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIdColKey, rowIndex, realmGet$cityId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIdColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sessionIdColKey, rowIndex, object.realmGet$sessionId(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy with acceptDefaultValue false and no excluded fields,
     * so values set during construction never reach the row. The context is set just before the
     * constructor, since realm$injectObjectContext reads it, and cleared right after.
     */
    public static ru_galnelio_data_model_parking_ParkingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ParkingRealm.class), false, Collections.<String> emptyList());
        ru_galnelio_data_model_parking_ParkingRealmRealmProxy obj = new ru_galnelio_data_model_parking_ParkingRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every column of the row behind realmObject with the values of newObject, links
     * included, and returns realmObject. All values go into one builder, and
     * updateExistingTopLevelObject writes them to the existing object together. The primary key
     * added near the end is the same value that copyOrUpdate matched.
     */
    public static ParkingRealm update(Realm realm, ParkingRealmColumnInfo columnInfo, ParkingRealm realmObject, ParkingRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ParkingRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, newObject.realmGet$id());
        builder.addString(columnInfo.addressColKey, newObject.realmGet$address());
        builder.addString(columnInfo.addressLowerCaseColKey, newObject.realmGet$addressLowerCase());

        MapObjectCategoryRealm categoryObj = newObject.realmGet$category();
        if (categoryObj == null) {
            // addNull on the link column clears the stored link.
            builder.addNull(columnInfo.categoryColKey);
        } else {
            MapObjectCategoryRealm cachecategory = (MapObjectCategoryRealm) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.addObject(columnInfo.categoryColKey, cachecategory);
            } else {
                // Nested objects are always updated here, with true. update is only reached when
                // the caller passed update true, so nothing changes mode.
                builder.addObject(columnInfo.categoryColKey, ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.MapObjectCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MapObjectCategoryRealm.class), categoryObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.contactsColKey, newObject.realmGet$contacts());
        builder.addString(columnInfo.descriptionColKey, newObject.realmGet$description());
        builder.addString(columnInfo.centerColKey, newObject.realmGet$center());
        builder.addString(columnInfo.locationColKey, newObject.realmGet$location());
        builder.addString(columnInfo.nameColKey, newObject.realmGet$name());
        builder.addString(columnInfo.nameLowerCaseColKey, newObject.realmGet$nameLowerCase());
        builder.addString(columnInfo.spacesColKey, newObject.realmGet$spaces());
        builder.addString(columnInfo.congestionColKey, newObject.realmGet$congestion());
        builder.addString(columnInfo.objectTypeColKey, newObject.realmGet$objectType());

        ZoneRealm zoneObj = newObject.realmGet$zone();
        if (zoneObj == null) {
            builder.addNull(columnInfo.zoneColKey);
        } else {
            ZoneRealm cachezone = (ZoneRealm) cache.get(zoneObj);
            if (cachezone != null) {
                builder.addObject(columnInfo.zoneColKey, cachezone);
            } else {
                // Zone is resolved like category: taken from the cache when present, or else
                // through ZoneRealm's copyOrUpdate in update mode.
                builder.addObject(columnInfo.zoneColKey, ru_galnelio_data_model_zone_ZoneRealmRealmProxy.copyOrUpdate(realm, (ru_galnelio_data_model_zone_ZoneRealmRealmProxy.ZoneRealmColumnInfo) realm.getSchema().getColumnInfo(ZoneRealm.class), zoneObj, true, cache, flags));
            }
        }

        builder.addDouble(columnInfo.latitudeColKey, newObject.realmGet$latitude());
        builder.addDouble(columnInfo.longitudeColKey, newObject.realmGet$longitude());
        builder.addString(columnInfo.subwayColKey, newObject.realmGet$subway());
        builder.addInteger(columnInfo.parkOutDateColKey, newObject.realmGet$parkOutDate());
        builder.addInteger(columnInfo.blockedColKey, newObject.realmGet$blocked());
        builder.addString(columnInfo.photoUrlColKey, newObject.realmGet$photoUrl());
        builder.addString(columnInfo.cityIdColKey, newObject.realmGet$cityId());
        // The primary key carries the same value the row was found by, so the existing object is
        // targeted rather than a new one created.
        builder.addString(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.addInteger(columnInfo.sessionIdColKey, newObject.realmGet$sessionId());
        // All columns are written in this single call; until it runs, the row still holds its old
        // values.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes this proxy's realm and row to the copy and insert routines here and to library code.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal when they point at the same row key of the same table in the same
     * realm file, with the same frozen state and the same version. So a frozen snapshot and a live
     * proxy of the same row are not equal, and neither are two proxies from instances at different
     * versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged ParkingRealm never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        ru_galnelio_data_model_parking_ParkingRealmRealmProxy aParkingRealm = (ru_galnelio_data_model_parking_ParkingRealmRealmProxy)o;

        BaseRealm otherRealm = aParkingRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();

        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version ids must match too, so proxies from realm instances at different versions
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false;}

        String tableName = StoreHelpers.getTableName(aParkingRealm.proxyState);
        String otherTableName = StoreHelpers.getTableName(proxyState);

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as longs; within one table, an equal key means the same row.
        if (aParkingRealm.proxyState.getRow$realm().getObjectKey() != proxyState.getRow$realm().getObjectKey()) return false;


        return true;
    }

    /**
     * Combines the realm path, the table name and the row key, the parts of equals that identify a
     * row, so equal proxies get equal hashes. The version and frozen state are left out, which
     * only lets some unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = StoreHelpers.getTableName(proxyState);
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example with a null path, a null table name and key 5: 17, then 31*17 = 527, then 31*527
        // = 16337, then 31*16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 5 gives 5, while key 4294967297 (2^32 + 1) gives
        // 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Builds a one-line dump of all 23 fields in schema order. Links are printed only as their
     * class name or null, so a link cycle cannot recurse. An object that fails RealmObject.isValid
     * prints "Invalid object" instead of throwing from the getters.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ParkingRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        // A non-null value is read from the row twice, once for the test and once to append it.
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressLowerCase:");
        stringBuilder.append(realmGet$addressLowerCase() != null ? realmGet$addressLowerCase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        // Only whether the link is set is shown, not the linked category's fields.
        stringBuilder.append(realmGet$category() != null ? "MapObjectCategoryRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        stringBuilder.append(realmGet$contacts() != null ? realmGet$contacts() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{center:");
        stringBuilder.append(realmGet$center() != null ? realmGet$center() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location() != null ? realmGet$location() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameLowerCase:");
        stringBuilder.append(realmGet$nameLowerCase() != null ? realmGet$nameLowerCase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{spaces:");
        stringBuilder.append(realmGet$spaces() != null ? realmGet$spaces() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{congestion:");
        stringBuilder.append(realmGet$congestion() != null ? realmGet$congestion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{objectType:");
        stringBuilder.append(realmGet$objectType() != null ? realmGet$objectType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zone:");
        stringBuilder.append(realmGet$zone() != null ? "ZoneRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subway:");
        stringBuilder.append(realmGet$subway() != null ? realmGet$subway() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parkOutDate:");
        // Boxed values are appended as text, so parkOutDate appears as its number or as null.
        stringBuilder.append(realmGet$parkOutDate() != null ? realmGet$parkOutDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blocked:");
        stringBuilder.append(realmGet$blocked() != null ? realmGet$blocked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photoUrl:");
        stringBuilder.append(realmGet$photoUrl() != null ? realmGet$photoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId() != null ? realmGet$cityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionId:");
        stringBuilder.append(realmGet$sessionId());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
