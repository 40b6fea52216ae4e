/*
 * Routes Realm's per-class operations for a fixed set of 33 model classes to the proxy class that
 * belongs to each one: copying, inserting, building objects from JSON, building column info,
 * detaching copies and creating instances all pass through here. Each dispatching method first
 * settles the model class. It takes it from a Class argument, from a simple name string, or from
 * an object whose runtime class is either the model class or a proxy subclass of it. It then walks
 * an if/else-if chain in the order the classes are added to MODEL_CLASSES. A class outside the
 * chain ends in the base mediator's missing-proxy exception, except in hasPrimaryKeyImpl, which
 * answers false. The mediator keeps no mutable state of its own; caches come from the caller or,
 * for the collection inserts, are created for one call.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.data.model.ParkingResolutionRealm;
import ru.galnelio.data.model.abonement.AbonementRealm;
import ru.galnelio.data.model.account.AccountRealm;
import ru.galnelio.data.model.account.UserRealm;
import ru.galnelio.data.model.bankcard.BankCardRealm;
import ru.galnelio.data.model.category.CategoryCheckedRealm;
import ru.galnelio.data.model.category.CategoryRealm;
import ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm;
import ru.galnelio.data.model.config.ConfigRealm;
import ru.galnelio.data.model.config.ContactsRealm;
import ru.galnelio.data.model.config.PhoneRealm;
import ru.galnelio.data.model.feedback.FeedbackSubjectRealm;
import ru.galnelio.data.model.fine.FineCostRealm;
import ru.galnelio.data.model.fine.FineDiscountRealm;
import ru.galnelio.data.model.fine.FinePayerRealm;
import ru.galnelio.data.model.fine.FineRealm;
import ru.galnelio.data.model.fine.ViolationRealm;
import ru.galnelio.data.model.geojson.GeoJsonRealm;
import ru.galnelio.data.model.grant.GrantRealm;
import ru.galnelio.data.model.legalentity.LegalEntityDriverRealm;
import ru.galnelio.data.model.mapitem.MapItemRealm;
import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm;
import ru.galnelio.data.model.news.NewsRealm;
import ru.galnelio.data.model.page.InfoPageRealm;
import ru.galnelio.data.model.parking.ParkingRealm;
import ru.galnelio.data.model.parkomat.ParkomatRealm;
import ru.galnelio.data.model.payment.PaidGrantRealm;
import ru.galnelio.data.model.payment.PaymentRealm;
import ru.galnelio.data.model.reservation.ReservationRealm;
import ru.galnelio.data.model.syncinfo.SyncInfoRealm;
import ru.galnelio.data.model.terminal.TerminalRealm;
import ru.galnelio.data.model.userdocument.UserDocumentRealm;
import ru.galnelio.data.model.zone.ZoneRealm;

/**
 * Dispatches Realm operations to the generated proxy class of each model class in the default module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 33 model classes this mediator serves, and getModelClasses hands out this same
     * instance on each call. It is built once, when the class is first initialised, and exposed
     * only as an unmodifiable view, so an attempt by a caller to add or remove a class fails with
     * UnsupportedOperationException. A model class added here must also get a branch in the
     * dispatch chains below. Without one, getClazzImpl, getSimpleClassNameImpl and the other
     * chains reach their missing-proxy exception for it, and hasPrimaryKeyImpl answers false.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 33 matches the number of add calls that follow. With HashSet's default
        // load factor of 0.75, a request for 33 gives a 64-slot table with a resize threshold of
        // 48, so all 33 additions fit without a rehash. Being a hash set, MODEL_CLASSES iterates
        // in hash order, not in the order of these calls.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(33);
        // This insertion order, ZoneRealm first and ParkingResolutionRealm last, is the order in
        // which the chains below test classes. Each test is an exact match, so the order never
        // changes a result, only how many comparisons a lookup costs: one equals call for
        // ZoneRealm, thirty-three for ParkingResolutionRealm.
        modelClasses.add(ZoneRealm.class);
        modelClasses.add(UserDocumentRealm.class);
        modelClasses.add(TerminalRealm.class);
        modelClasses.add(SyncInfoRealm.class);
        modelClasses.add(ReservationRealm.class);
        // PaymentRealm and PaidGrantRealm come from the same payment package, so their proxy names
        // differ only in the final segment, ru_galnelio_data_model_payment_PaymentRealmRealmProxy
        // versus ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.
        modelClasses.add(PaymentRealm.class);
        // PaidGrantRealm is the one class listed here that has no branch in hasPrimaryKeyImpl, so
        // that method answers false for it even though every other chain handles it.
        modelClasses.add(PaidGrantRealm.class);
        modelClasses.add(ParkomatRealm.class);
        modelClasses.add(ParkingRealm.class);
        modelClasses.add(InfoPageRealm.class);
        modelClasses.add(NewsRealm.class);
        modelClasses.add(MapObjectCategoryRealm.class);
        modelClasses.add(MapItemRealm.class);
        modelClasses.add(LegalEntityDriverRealm.class);
        modelClasses.add(GrantRealm.class);
        modelClasses.add(GeoJsonRealm.class);
        // This class and the next four, ViolationRealm, FineRealm, FinePayerRealm,
        // FineDiscountRealm and FineCostRealm, all come from the fine package. Each still has its
        // own proxy and its own nested column-info type, so sharing a package does not mean
        // sharing any dispatch branch.
        modelClasses.add(ViolationRealm.class);
        modelClasses.add(FineRealm.class);
        modelClasses.add(FinePayerRealm.class);
        modelClasses.add(FineDiscountRealm.class);
        modelClasses.add(FineCostRealm.class);
        modelClasses.add(FeedbackSubjectRealm.class);
        // PhoneRealm, ContactsRealm and ConfigRealm form the group from the config package; like
        // every entry, each is matched by its own class object and not by package.
        modelClasses.add(PhoneRealm.class);
        modelClasses.add(ContactsRealm.class);
        modelClasses.add(ConfigRealm.class);
        modelClasses.add(ComParkingPaymentRealm.class);
        modelClasses.add(CategoryRealm.class);
        modelClasses.add(CategoryCheckedRealm.class);
        modelClasses.add(BankCardRealm.class);
        // UserRealm and AccountRealm both come from the account package; their proxies are
        // ru_galnelio_data_model_account_UserRealmRealmProxy and
        // ru_galnelio_data_model_account_AccountRealmRealmProxy.
        modelClasses.add(UserRealm.class);
        modelClasses.add(AccountRealm.class);
        modelClasses.add(AbonementRealm.class);
        // ParkingResolutionRealm lives directly in the model package rather than in a subpackage.
        // That is why its proxy name, ru_galnelio_data_model_ParkingResolutionRealmRealmProxy, has
        // one segment fewer than the others.
        modelClasses.add(ParkingResolutionRealm.class);
        // Only the unmodifiable view is stored. The HashSet behind it is referenced nowhere else
        // once the static block ends, so the contents of MODEL_CLASSES are fixed from then on.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Copies obj into realm, or updates the existing object when update is true, through the proxy
     * for obj's model class. The class comes from the object itself: for a proxy instance it is
     * the superclass, for any other instance its own class, so a managed and an unmanaged object
     * of the same model reach the same branch. The caller's cache and flags are passed through
     * untouched. Any entries the proxy records in cache are therefore visible to the caller after
     * the call returns.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy)
                ? (Class<E>) obj.getClass().getSuperclass()
                : (Class<E>) obj.getClass();
        // Worked example: new ZoneRealm() gives clazz = ZoneRealm.class directly. A managed object
        // is an instance of ru_galnelio_data_model_zone_ZoneRealmRealmProxy, whose superclass is
        // ZoneRealm, so it lands here too. The proxy name is the model's package with dots
        // replaced by underscores, followed by the simple name and RealmProxy.
        if (clazz.equals(ZoneRealm.class)) {
            // Two casts guard this call. The column info from realm's schema is cast to the nested
            // ZoneRealmColumnInfo type, which assumes the schema holds that subtype for ZoneRealm;
            // otherwise a ClassCastException is raised before the proxy runs. clazz.cast then
            // checks at run time that the proxy's result really is an E.
            return clazz.cast(io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.ZoneRealmColumnInfo) realm.getSchema().getColumnInfo(ZoneRealm.class), (ZoneRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.UserDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(UserDocumentRealm.class), (UserDocumentRealm) obj, update, cache, flags));
        } else if (clazz.equals(TerminalRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.TerminalRealmColumnInfo) realm.getSchema().getColumnInfo(TerminalRealm.class), (TerminalRealm) obj, update, cache, flags));
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.SyncInfoRealmColumnInfo) realm.getSchema().getColumnInfo(SyncInfoRealm.class), (SyncInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(ReservationRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.ReservationRealmColumnInfo) realm.getSchema().getColumnInfo(ReservationRealm.class), (ReservationRealm) obj, update, cache, flags));
        } else if (clazz.equals(PaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.PaymentRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentRealm.class), (PaymentRealm) obj, update, cache, flags));
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.PaidGrantRealmColumnInfo) realm.getSchema().getColumnInfo(PaidGrantRealm.class), (PaidGrantRealm) obj, update, cache, flags));
        } else if (clazz.equals(ParkomatRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.ParkomatRealmColumnInfo) realm.getSchema().getColumnInfo(ParkomatRealm.class), (ParkomatRealm) obj, update, cache, flags));
        } else if (clazz.equals(ParkingRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.ParkingRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingRealm.class), (ParkingRealm) obj, update, cache, flags));
        } else if (clazz.equals(InfoPageRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.InfoPageRealmColumnInfo) realm.getSchema().getColumnInfo(InfoPageRealm.class), (InfoPageRealm) obj, update, cache, flags));
        } else if (clazz.equals(NewsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.NewsRealmColumnInfo) realm.getSchema().getColumnInfo(NewsRealm.class), (NewsRealm) obj, update, cache, flags));
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.MapObjectCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MapObjectCategoryRealm.class), (MapObjectCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(MapItemRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.MapItemRealmColumnInfo) realm.getSchema().getColumnInfo(MapItemRealm.class), (MapItemRealm) obj, update, cache, flags));
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.LegalEntityDriverRealmColumnInfo) realm.getSchema().getColumnInfo(LegalEntityDriverRealm.class), (LegalEntityDriverRealm) obj, update, cache, flags));
        } else if (clazz.equals(GrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.GrantRealmColumnInfo) realm.getSchema().getColumnInfo(GrantRealm.class), (GrantRealm) obj, update, cache, flags));
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.GeoJsonRealmColumnInfo) realm.getSchema().getColumnInfo(GeoJsonRealm.class), (GeoJsonRealm) obj, update, cache, flags));
        } else if (clazz.equals(ViolationRealm.class)) {
            // ViolationRealm's column info is looked up by its own class and cast to
            // ViolationRealmColumnInfo, even though four other fine-package classes follow. Each
            // branch's equals test, schema lookup, casts and proxy call must name the same class,
            // or a cast fails at run time.
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.ViolationRealmColumnInfo) realm.getSchema().getColumnInfo(ViolationRealm.class), (ViolationRealm) obj, update, cache, flags));
        } else if (clazz.equals(FineRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.FineRealmColumnInfo) realm.getSchema().getColumnInfo(FineRealm.class), (FineRealm) obj, update, cache, flags));
        } else if (clazz.equals(FinePayerRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.FinePayerRealmColumnInfo) realm.getSchema().getColumnInfo(FinePayerRealm.class), (FinePayerRealm) obj, update, cache, flags));
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.FineDiscountRealmColumnInfo) realm.getSchema().getColumnInfo(FineDiscountRealm.class), (FineDiscountRealm) obj, update, cache, flags));
        } else if (clazz.equals(FineCostRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.FineCostRealmColumnInfo) realm.getSchema().getColumnInfo(FineCostRealm.class), (FineCostRealm) obj, update, cache, flags));
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.FeedbackSubjectRealmColumnInfo) realm.getSchema().getColumnInfo(FeedbackSubjectRealm.class), (FeedbackSubjectRealm) obj, update, cache, flags));
        } else if (clazz.equals(PhoneRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.PhoneRealmColumnInfo) realm.getSchema().getColumnInfo(PhoneRealm.class), (PhoneRealm) obj, update, cache, flags));
        } else if (clazz.equals(ContactsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.ContactsRealmColumnInfo) realm.getSchema().getColumnInfo(ContactsRealm.class), (ContactsRealm) obj, update, cache, flags));
        } else if (clazz.equals(ConfigRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.ConfigRealmColumnInfo) realm.getSchema().getColumnInfo(ConfigRealm.class), (ConfigRealm) obj, update, cache, flags));
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.ComParkingPaymentRealmColumnInfo) realm.getSchema().getColumnInfo(ComParkingPaymentRealm.class), (ComParkingPaymentRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.CategoryRealmColumnInfo) realm.getSchema().getColumnInfo(CategoryRealm.class), (CategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.CategoryCheckedRealmColumnInfo) realm.getSchema().getColumnInfo(CategoryCheckedRealm.class), (CategoryCheckedRealm) obj, update, cache, flags));
        } else if (clazz.equals(BankCardRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.BankCardRealmColumnInfo) realm.getSchema().getColumnInfo(BankCardRealm.class), (BankCardRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserRealm.class)) {
            // The getColumnInfo lookup happens afresh on each call, in whichever branch matches.
            // Nothing is cached in the mediator between calls for UserRealm or any other class.
            return clazz.cast(io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), (UserRealm) obj, update, cache, flags));
        } else if (clazz.equals(AccountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.AccountRealmColumnInfo) realm.getSchema().getColumnInfo(AccountRealm.class), (AccountRealm) obj, update, cache, flags));
        } else if (clazz.equals(AbonementRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.AbonementRealmColumnInfo) realm.getSchema().getColumnInfo(AbonementRealm.class), (AbonementRealm) obj, update, cache, flags));
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            // The last branch: an object of this class has passed 32 failed equals tests before it
            // reaches its proxy, the one without a subpackage segment in its name.
            return clazz.cast(io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.copyOrUpdate(realm, (io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.ParkingResolutionRealmColumnInfo) realm.getSchema().getColumnInfo(ParkingResolutionRealm.class), (ParkingResolutionRealm) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the 33. The test is equals, so an
            // unmanaged object of a user subclass of a model class also ends here, because it
            // resolves to its own class and not to the model class it extends.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds the column-info object for one model class from schemaInfo by calling that class's
     * proxy. Here the class is an argument rather than being read from an object, so the base
     * mediator's checkClass runs first. The comparison is exact: passing
     * ru_galnelio_data_model_zone_ZoneRealmRealmProxy.class instead of ZoneRealm.class matches no
     * branch and ends in the missing-proxy exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison; if it throws, no proxy code is reached and no column info is
        // built.
        checkClass(clazz);
        if (clazz.equals(ZoneRealm.class)) {
            // The proxy's result is returned without a cast because the declared return type is
            // the ColumnInfo base type. Code that needs the specific subtype, as copyOrUpdate does
            // with ZoneRealmColumnInfo, casts it back after fetching it from the schema. No realm
            // is passed, so the column info depends only on schemaInfo.
            return io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TerminalRealm.class)) {
            return io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ReservationRealm.class)) {
            return io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaymentRealm.class)) {
            return io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParkomatRealm.class)) {
            return io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParkingRealm.class)) {
            return io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(InfoPageRealm.class)) {
            return io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(NewsRealm.class)) {
            return io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(MapItemRealm.class)) {
            return io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GrantRealm.class)) {
            return io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ViolationRealm.class)) {
            // The five fine-package classes, starting with ViolationRealm, each build their own
            // column info here. Sharing a package never lets one class reuse another's result.
            return io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FineRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FinePayerRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FineCostRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PhoneRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ContactsRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ConfigRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryRealm.class)) {
            return io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BankCardRealm.class)) {
            return io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(UserRealm.class)) {
            return io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AccountRealm.class)) {
            return io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(AbonementRealm.class)) {
            return io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Any class outside the 33 throws here. This includes a proxy class passed by mistake,
            // since Class.equals ignores inheritance.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of realmObject, following links at most maxDepth levels deep, by
     * delegating to the proxy for its model class. The proxy is given a current depth of 0
     * alongside maxDepth, so depth is counted from realmObject itself. The cache maps objects
     * already copied to their CacheData and belongs to the caller; the proxy reads and fills the
     * caller's map directly.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();
        // Unlike copyOrUpdate, the class is always taken from getSuperclass, with no instanceof
        // test, so realmObject is expected to be a managed proxy instance. For a plain ZoneRealm
        // built with new, getSuperclass names whatever ZoneRealm extends, which matches no branch
        // and leads to the exception at the end.
        if (clazz.equals(ZoneRealm.class)) {
            // The object is cast to ZoneRealm before the call; a proxy instance passes this cast
            // because it extends ZoneRealm. The proxy's result passes clazz.cast on the way out.
            return clazz.cast(io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createDetachedCopy((ZoneRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.createDetachedCopy((UserDocumentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TerminalRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.createDetachedCopy((TerminalRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.createDetachedCopy((SyncInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ReservationRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.createDetachedCopy((ReservationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.createDetachedCopy((PaymentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createDetachedCopy((PaidGrantRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParkomatRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.createDetachedCopy((ParkomatRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParkingRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.createDetachedCopy((ParkingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(InfoPageRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.createDetachedCopy((InfoPageRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.createDetachedCopy((NewsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createDetachedCopy((MapObjectCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MapItemRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.createDetachedCopy((MapItemRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.createDetachedCopy((LegalEntityDriverRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.createDetachedCopy((GrantRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.createDetachedCopy((GeoJsonRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ViolationRealm.class)) {
            // FineRealm's detached copy is produced by its own proxy. The depth and cache
            // arguments are the same for every branch, so only the class decides which proxy runs.
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createDetachedCopy((ViolationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FineRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.createDetachedCopy((FineRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FinePayerRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createDetachedCopy((FinePayerRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.createDetachedCopy((FineDiscountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FineCostRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createDetachedCopy((FineCostRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.createDetachedCopy((FeedbackSubjectRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PhoneRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.createDetachedCopy((PhoneRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ContactsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.createDetachedCopy((ContactsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ConfigRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.createDetachedCopy((ConfigRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.createDetachedCopy((ComParkingPaymentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.createDetachedCopy((CategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.createDetachedCopy((CategoryCheckedRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BankCardRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.createDetachedCopy((BankCardRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.createDetachedCopy((UserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AccountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.createDetachedCopy((AccountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AbonementRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.createDetachedCopy((AbonementRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.createDetachedCopy((ParkingResolutionRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached when realmObject's superclass is not one of the 33 model classes. No partial
            // copy has been made at that point, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates an object of clazz in realm from the fields of json, or updates the matching
     * existing object when update is true, by calling that class's proxy. A JSONException raised
     * while reading json propagates to the caller; this method adds no handling or cleanup around
     * the call. The class is an argument and goes through checkClass before the chain, and only an
     * exact match with one of the 33 model classes selects a proxy.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The check runs before any branch, so a rejected class never reaches a proxy and never
        // touches realm.
        checkClass(clazz);
        if (clazz.equals(ZoneRealm.class)) {
            // Unlike copyOrUpdate, the proxy gets no column info, cache or flags, only realm, the
            // JSON object and the update flag. Any work on nested objects inside json is left
            // entirely to the proxy.
            return clazz.cast(io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TerminalRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReservationRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParkomatRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParkingRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InfoPageRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MapItemRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ViolationRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FineRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FinePayerRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FineCostRealm.class)) {
            // The update flag is forwarded as given for FineCostRealm as for every class; this
            // method never changes it per class.
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PhoneRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ContactsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ConfigRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BankCardRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AccountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AbonementRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // For an unmatched clazz this throws after checkClass has passed, before json is read
            // at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object of clazz from an Android JsonReader and creates it in realm through that
     * class's proxy. There is no update flag, unlike createOrUpdateUsingJsonObject, and an
     * IOException from the reader propagates. This method reads nothing from the reader itself, so
     * where the reader stands when the call returns is entirely up to the proxy.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // If the class is rejected here, the reader has not been advanced, because no proxy has
        // run yet.
        checkClass(clazz);
        if (clazz.equals(ZoneRealm.class)) {
            // clazz.cast accepts the proxy's result when it is a ZoneRealm or any subclass of it,
            // such as the ZoneRealm proxy, because Class.cast follows assignability while the
            // branch test uses exact equality.
            return clazz.cast(io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TerminalRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReservationRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParkomatRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParkingRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InfoPageRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapItemRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrantRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ViolationRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FineRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FinePayerRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FineCostRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PhoneRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ContactsRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ConfigRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BankCardRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AccountRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AbonementRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return clazz.cast(io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown clazz fails here with the reader still untouched; only the proxies
            // consume input.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Turns a simple class name back into its model class, the reverse of getSimpleClassNameImpl.
     * String.equals makes the match exact and case-sensitive. "ZoneRealm" returns ZoneRealm.class,
     * while "zoneRealm" or the fully qualified "ru.galnelio.data.model.zone.ZoneRealm" match
     * nothing and reach the String overload of getMissingProxyClassException. checkClassName from
     * the base mediator runs before any comparison.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Runs before the chain, so a name this check rejects never gets a string comparison.
        checkClassName(className);
        // Each literal must equal exactly what getSimpleClassNameImpl returns for the same class;
        // a mismatch would make a name produced there impossible to resolve here.
        if (className.equals("ZoneRealm")) {
            return ZoneRealm.class;
        } else if (className.equals("UserDocumentRealm")) {
            return UserDocumentRealm.class;
        } else if (className.equals("TerminalRealm")) {
            return TerminalRealm.class;
        } else if (className.equals("SyncInfoRealm")) {
            return SyncInfoRealm.class;
        } else if (className.equals("ReservationRealm")) {
            return ReservationRealm.class;
        } else if (className.equals("PaymentRealm")) {
            return PaymentRealm.class;
        } else if (className.equals("PaidGrantRealm")) {
            return PaidGrantRealm.class;
        } else if (className.equals("ParkomatRealm")) {
            return ParkomatRealm.class;
        } else if (className.equals("ParkingRealm")) {
            return ParkingRealm.class;
        } else if (className.equals("InfoPageRealm")) {
            return InfoPageRealm.class;
        } else if (className.equals("NewsRealm")) {
            return NewsRealm.class;
        } else if (className.equals("MapObjectCategoryRealm")) {
            return MapObjectCategoryRealm.class;
        } else if (className.equals("MapItemRealm")) {
            return MapItemRealm.class;
        } else if (className.equals("LegalEntityDriverRealm")) {
            return LegalEntityDriverRealm.class;
        } else if (className.equals("GrantRealm")) {
            return GrantRealm.class;
        } else if (className.equals("GeoJsonRealm")) {
            return GeoJsonRealm.class;
        } else if (className.equals("ViolationRealm")) {
            return ViolationRealm.class;
        } else if (className.equals("FineRealm")) {
            return FineRealm.class;
        } else if (className.equals("FinePayerRealm")) {
            return FinePayerRealm.class;
        } else if (className.equals("FineDiscountRealm")) {
            return FineDiscountRealm.class;
        } else if (className.equals("FineCostRealm")) {
            return FineCostRealm.class;
        } else if (className.equals("FeedbackSubjectRealm")) {
            return FeedbackSubjectRealm.class;
        } else if (className.equals("PhoneRealm")) {
            return PhoneRealm.class;
        } else if (className.equals("ContactsRealm")) {
            return ContactsRealm.class;
        } else if (className.equals("ConfigRealm")) {
            return ConfigRealm.class;
        } else if (className.equals("ComParkingPaymentRealm")) {
            return ComParkingPaymentRealm.class;
        } else if (className.equals("CategoryRealm")) {
            return CategoryRealm.class;
        } else if (className.equals("CategoryCheckedRealm")) {
            return CategoryCheckedRealm.class;
        } else if (className.equals("BankCardRealm")) {
            return BankCardRealm.class;
        } else if (className.equals("UserRealm")) {
            return UserRealm.class;
        } else if (className.equals("AccountRealm")) {
            return AccountRealm.class;
        } else if (className.equals("AbonementRealm")) {
            return AbonementRealm.class;
        } else if (className.equals("ParkingResolutionRealm")) {
            // Last in the chain, so resolving "ParkingResolutionRealm" takes 33 string
            // comparisons. The literal has no package part even though this class sits one level
            // higher than the rest.
            return ParkingResolutionRealm.class;
        } else {
            // Uses the String overload, not the Class overload used elsewhere, because only a name
            // is known when no literal matches.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Gathers the schema each proxy expects for its model class into one map keyed by model class.
     * A fresh HashMap is built on each call, and each of the 33 proxies'
     * getExpectedObjectSchemaInfo is called once per call. The map is never stored by the
     * mediator, so the caller owns it and changing its entries cannot affect later calls. Its keys
     * are the same 33 classes as MODEL_CLASSES, and the two lists have to be kept in step by hand.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 33 matches the 33 puts below. As with MODEL_CLASSES, HashMap turns this into a
        // 64-slot table with a threshold of 48, so no resize happens while filling.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(33);
        // Keys are model classes, never proxy classes, so a lookup with
        // ru_galnelio_data_model_zone_ZoneRealmRealmProxy.class would find nothing in this map.
        map.put(ZoneRealm.class, io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserDocumentRealm.class, io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TerminalRealm.class, io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SyncInfoRealm.class, io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReservationRealm.class, io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaymentRealm.class, io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaidGrantRealm.class, io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParkomatRealm.class, io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParkingRealm.class, io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InfoPageRealm.class, io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewsRealm.class, io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MapObjectCategoryRealm.class, io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MapItemRealm.class, io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LegalEntityDriverRealm.class, io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GrantRealm.class, io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GeoJsonRealm.class, io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ViolationRealm.class, io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FineRealm.class, io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FinePayerRealm.class, io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FineDiscountRealm.class, io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FineCostRealm.class, io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedbackSubjectRealm.class, io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PhoneRealm.class, io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ContactsRealm.class, io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConfigRealm.class, io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ComParkingPaymentRealm.class, io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryRealm.class, io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CategoryCheckedRealm.class, io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankCardRealm.class, io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserRealm.class, io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AccountRealm.class, io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AbonementRealm.class, io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ParkingResolutionRealm.class, io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The map is returned as a plain mutable HashMap, with no unmodifiable wrapper, unlike
        // MODEL_CLASSES.
        return map;
    }

    /**
     * Returns the simple name for a model class as a fixed literal, not through
     * Class.getSimpleName, so the result does not depend on which class object's name is read.
     * After checkClass, the exact equals test means only the model class itself matches; its proxy
     * class reaches the exception instead of returning "ZoneRealm".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation comes first, so a class it rejects never reaches the literal lookup.
        checkClass(clazz);
        if (clazz.equals(ZoneRealm.class)) {
            // The returned string is exactly what getClazzImpl compares against, so the round trip
            // ZoneRealm.class to "ZoneRealm" and back yields ZoneRealm.class.
            return "ZoneRealm";
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return "UserDocumentRealm";
        } else if (clazz.equals(TerminalRealm.class)) {
            return "TerminalRealm";
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return "SyncInfoRealm";
        } else if (clazz.equals(ReservationRealm.class)) {
            return "ReservationRealm";
        } else if (clazz.equals(PaymentRealm.class)) {
            return "PaymentRealm";
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return "PaidGrantRealm";
        } else if (clazz.equals(ParkomatRealm.class)) {
            return "ParkomatRealm";
        } else if (clazz.equals(ParkingRealm.class)) {
            return "ParkingRealm";
        } else if (clazz.equals(InfoPageRealm.class)) {
            return "InfoPageRealm";
        } else if (clazz.equals(NewsRealm.class)) {
            return "NewsRealm";
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return "MapObjectCategoryRealm";
        } else if (clazz.equals(MapItemRealm.class)) {
            return "MapItemRealm";
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return "LegalEntityDriverRealm";
        } else if (clazz.equals(GrantRealm.class)) {
            return "GrantRealm";
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return "GeoJsonRealm";
        } else if (clazz.equals(ViolationRealm.class)) {
            return "ViolationRealm";
        } else if (clazz.equals(FineRealm.class)) {
            return "FineRealm";
        } else if (clazz.equals(FinePayerRealm.class)) {
            return "FinePayerRealm";
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return "FineDiscountRealm";
        } else if (clazz.equals(FineCostRealm.class)) {
            return "FineCostRealm";
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return "FeedbackSubjectRealm";
        } else if (clazz.equals(PhoneRealm.class)) {
            return "PhoneRealm";
        } else if (clazz.equals(ContactsRealm.class)) {
            return "ContactsRealm";
        } else if (clazz.equals(ConfigRealm.class)) {
            return "ConfigRealm";
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return "ComParkingPaymentRealm";
        } else if (clazz.equals(CategoryRealm.class)) {
            return "CategoryRealm";
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return "CategoryCheckedRealm";
        } else if (clazz.equals(BankCardRealm.class)) {
            return "BankCardRealm";
        } else if (clazz.equals(UserRealm.class)) {
            return "UserRealm";
        } else if (clazz.equals(AccountRealm.class)) {
            return "AccountRealm";
        } else if (clazz.equals(AbonementRealm.class)) {
            return "AbonementRealm";
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            // Like every literal here it carries no package, so names are unique only as long as
            // no two model classes in different packages share a simple name.
            return "ParkingResolutionRealm";
        } else {
            // Throws for any class outside the 33; no default or derived name is produced.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells whether a model class has a primary key. It is the only dispatch here that uses
     * isAssignableFrom instead of equals, so a proxy class or any other subclass of a listed model
     * class matches too. It also calls no checkClass and throws nothing: an unlisted class simply
     * gets false. Thirty-two classes answer true. PaidGrantRealm has no branch, so for it all 32
     * tests fail and the result is false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {

        // Example: ru_galnelio_data_model_zone_ZoneRealmRealmProxy.class extends ZoneRealm, so
        // ZoneRealm.class.isAssignableFrom returns true for it, and this first branch answers true
        // without resolving any superclass first.
        if (ZoneRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UserDocumentRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (TerminalRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (SyncInfoRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ReservationRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PaymentRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ParkomatRealm.class.isAssignableFrom(clazz)) {
            // The test for ParkomatRealm comes straight after PaymentRealm. PaidGrantRealm, which
            // sits between them in MODEL_CLASSES, is skipped in this chain.
            return true;
        } else if (ParkingRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (InfoPageRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (NewsRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MapObjectCategoryRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (MapItemRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (LegalEntityDriverRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (GrantRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (GeoJsonRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ViolationRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FineRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FinePayerRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FineDiscountRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FineCostRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (FeedbackSubjectRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (PhoneRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ContactsRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ConfigRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ComParkingPaymentRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CategoryRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (CategoryCheckedRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (BankCardRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (UserRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AccountRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (AbonementRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (ParkingResolutionRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // Reached both for PaidGrantRealm and for any class outside the module; the caller
            // cannot tell the two cases apart from the returned value.
            return false;
        }
    }

    /**
     * Inserts one object into realm through its proxy and returns the long that the proxy's insert
     * yields. The class is resolved from the object exactly as in copyOrUpdate, so managed and
     * unmanaged instances are treated alike. The cache maps objects to longs and belongs to the
     * caller, who can inspect what the proxy added after the call.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();
        // No checkClass call here: the class comes from the object, so the chain itself acts as
        // the only validation.
        if (clazz.equals(ZoneRealm.class)) {
            // Unlike copyOrUpdate, the proxy gets neither column info nor flags, only realm, the
            // object and the cache. Its long result is returned as is, with no cast.
            return io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insert(realm, (ZoneRealm) object, cache);
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.insert(realm, (UserDocumentRealm) object, cache);
        } else if (clazz.equals(TerminalRealm.class)) {
            return io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.insert(realm, (TerminalRealm) object, cache);
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.insert(realm, (SyncInfoRealm) object, cache);
        } else if (clazz.equals(ReservationRealm.class)) {
            return io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.insert(realm, (ReservationRealm) object, cache);
        } else if (clazz.equals(PaymentRealm.class)) {
            return io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.insert(realm, (PaymentRealm) object, cache);
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insert(realm, (PaidGrantRealm) object, cache);
        } else if (clazz.equals(ParkomatRealm.class)) {
            return io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.insert(realm, (ParkomatRealm) object, cache);
        } else if (clazz.equals(ParkingRealm.class)) {
            return io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.insert(realm, (ParkingRealm) object, cache);
        } else if (clazz.equals(InfoPageRealm.class)) {
            return io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.insert(realm, (InfoPageRealm) object, cache);
        } else if (clazz.equals(NewsRealm.class)) {
            return io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.insert(realm, (NewsRealm) object, cache);
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insert(realm, (MapObjectCategoryRealm) object, cache);
        } else if (clazz.equals(MapItemRealm.class)) {
            return io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.insert(realm, (MapItemRealm) object, cache);
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.insert(realm, (LegalEntityDriverRealm) object, cache);
        } else if (clazz.equals(GrantRealm.class)) {
            return io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.insert(realm, (GrantRealm) object, cache);
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.insert(realm, (GeoJsonRealm) object, cache);
        } else if (clazz.equals(ViolationRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insert(realm, (ViolationRealm) object, cache);
        } else if (clazz.equals(FineRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.insert(realm, (FineRealm) object, cache);
        } else if (clazz.equals(FinePayerRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insert(realm, (FinePayerRealm) object, cache);
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.insert(realm, (FineDiscountRealm) object, cache);
        } else if (clazz.equals(FineCostRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insert(realm, (FineCostRealm) object, cache);
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.insert(realm, (FeedbackSubjectRealm) object, cache);
        } else if (clazz.equals(PhoneRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.insert(realm, (PhoneRealm) object, cache);
        } else if (clazz.equals(ContactsRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.insert(realm, (ContactsRealm) object, cache);
        } else if (clazz.equals(ConfigRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.insert(realm, (ConfigRealm) object, cache);
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.insert(realm, (ComParkingPaymentRealm) object, cache);
        } else if (clazz.equals(CategoryRealm.class)) {
            return io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.insert(realm, (CategoryRealm) object, cache);
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.insert(realm, (CategoryCheckedRealm) object, cache);
        } else if (clazz.equals(BankCardRealm.class)) {
            return io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.insert(realm, (BankCardRealm) object, cache);
        } else if (clazz.equals(UserRealm.class)) {
            return io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.insert(realm, (UserRealm) object, cache);
        } else if (clazz.equals(AccountRealm.class)) {
            return io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.insert(realm, (AccountRealm) object, cache);
        } else if (clazz.equals(AbonementRealm.class)) {
            return io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.insert(realm, (AbonementRealm) object, cache);
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.insert(realm, (ParkingResolutionRealm) object, cache);
        } else {
            // An object whose resolved class is outside the 33 throws here before anything is
            // written.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same resolution and dispatch as the single-object insert, but calls each proxy's
     * insertOrUpdate. Whether an existing object is updated or a new one added is decided inside
     * the proxy, not here. The long the proxy yields is returned unchanged, and the caller's cache
     * is shared with it as in insert.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy)
                ? (Class<RealmModel>) object.getClass().getSuperclass()
                : (Class<RealmModel>) object.getClass();
        // The chain order matches insert, so both methods test ZoneRealm first and
        // ParkingResolutionRealm last.
        if (clazz.equals(ZoneRealm.class)) {
            // Only the proxy method name differs from the insert branch; realm, the cast object
            // and the cache are passed in the same way.
            return io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insertOrUpdate(realm, (ZoneRealm) object, cache);
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.insertOrUpdate(realm, (UserDocumentRealm) object, cache);
        } else if (clazz.equals(TerminalRealm.class)) {
            return io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.insertOrUpdate(realm, (TerminalRealm) object, cache);
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.insertOrUpdate(realm, (SyncInfoRealm) object, cache);
        } else if (clazz.equals(ReservationRealm.class)) {
            return io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.insertOrUpdate(realm, (ReservationRealm) object, cache);
        } else if (clazz.equals(PaymentRealm.class)) {
            return io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.insertOrUpdate(realm, (PaymentRealm) object, cache);
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insertOrUpdate(realm, (PaidGrantRealm) object, cache);
        } else if (clazz.equals(ParkomatRealm.class)) {
            return io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.insertOrUpdate(realm, (ParkomatRealm) object, cache);
        } else if (clazz.equals(ParkingRealm.class)) {
            return io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.insertOrUpdate(realm, (ParkingRealm) object, cache);
        } else if (clazz.equals(InfoPageRealm.class)) {
            return io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.insertOrUpdate(realm, (InfoPageRealm) object, cache);
        } else if (clazz.equals(NewsRealm.class)) {
            return io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.insertOrUpdate(realm, (NewsRealm) object, cache);
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insertOrUpdate(realm, (MapObjectCategoryRealm) object, cache);
        } else if (clazz.equals(MapItemRealm.class)) {
            return io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.insertOrUpdate(realm, (MapItemRealm) object, cache);
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.insertOrUpdate(realm, (LegalEntityDriverRealm) object, cache);
        } else if (clazz.equals(GrantRealm.class)) {
            return io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.insertOrUpdate(realm, (GrantRealm) object, cache);
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.insertOrUpdate(realm, (GeoJsonRealm) object, cache);
        } else if (clazz.equals(ViolationRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insertOrUpdate(realm, (ViolationRealm) object, cache);
        } else if (clazz.equals(FineRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.insertOrUpdate(realm, (FineRealm) object, cache);
        } else if (clazz.equals(FinePayerRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insertOrUpdate(realm, (FinePayerRealm) object, cache);
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.insertOrUpdate(realm, (FineDiscountRealm) object, cache);
        } else if (clazz.equals(FineCostRealm.class)) {
            return io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insertOrUpdate(realm, (FineCostRealm) object, cache);
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.insertOrUpdate(realm, (FeedbackSubjectRealm) object, cache);
        } else if (clazz.equals(PhoneRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.insertOrUpdate(realm, (PhoneRealm) object, cache);
        } else if (clazz.equals(ContactsRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.insertOrUpdate(realm, (ContactsRealm) object, cache);
        } else if (clazz.equals(ConfigRealm.class)) {
            return io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.insertOrUpdate(realm, (ConfigRealm) object, cache);
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.insertOrUpdate(realm, (ComParkingPaymentRealm) object, cache);
        } else if (clazz.equals(CategoryRealm.class)) {
            return io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.insertOrUpdate(realm, (CategoryRealm) object, cache);
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.insertOrUpdate(realm, (CategoryCheckedRealm) object, cache);
        } else if (clazz.equals(BankCardRealm.class)) {
            return io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.insertOrUpdate(realm, (BankCardRealm) object, cache);
        } else if (clazz.equals(UserRealm.class)) {
            return io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.insertOrUpdate(realm, (UserRealm) object, cache);
        } else if (clazz.equals(AccountRealm.class)) {
            return io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.insertOrUpdate(realm, (AccountRealm) object, cache);
        } else if (clazz.equals(AbonementRealm.class)) {
            return io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.insertOrUpdate(realm, (AbonementRealm) object, cache);
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.insertOrUpdate(realm, (ParkingResolutionRealm) object, cache);
        } else {
            // Throws for an unlisted class, so nothing is inserted or updated for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is an embedded type. Each of the 33 branches answers false, so
     * no class in this module is embedded, which is also why updateEmbeddedObject throws for every
     * one of them. Unlike hasPrimaryKeyImpl, it compares with equals and throws for an unknown
     * class instead of answering false, and it makes no checkClass call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // An exact test: passing a proxy class here, not the model class, does not answer false
        // but ends in the exception below.
        if (clazz.equals(ZoneRealm.class)) {
            return false;
        } else if (clazz.equals(UserDocumentRealm.class)) {
            return false;
        } else if (clazz.equals(TerminalRealm.class)) {
            return false;
        } else if (clazz.equals(SyncInfoRealm.class)) {
            return false;
        } else if (clazz.equals(ReservationRealm.class)) {
            return false;
        } else if (clazz.equals(PaymentRealm.class)) {
            return false;
        } else if (clazz.equals(PaidGrantRealm.class)) {
            return false;
        } else if (clazz.equals(ParkomatRealm.class)) {
            return false;
        } else if (clazz.equals(ParkingRealm.class)) {
            return false;
        } else if (clazz.equals(InfoPageRealm.class)) {
            return false;
        } else if (clazz.equals(NewsRealm.class)) {
            return false;
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(MapItemRealm.class)) {
            return false;
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            return false;
        } else if (clazz.equals(GrantRealm.class)) {
            return false;
        } else if (clazz.equals(GeoJsonRealm.class)) {
            return false;
        } else if (clazz.equals(ViolationRealm.class)) {
            return false;
        } else if (clazz.equals(FineRealm.class)) {
            return false;
        } else if (clazz.equals(FinePayerRealm.class)) {
            return false;
        } else if (clazz.equals(FineDiscountRealm.class)) {
            return false;
        } else if (clazz.equals(FineCostRealm.class)) {
            return false;
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            return false;
        } else if (clazz.equals(PhoneRealm.class)) {
            return false;
        } else if (clazz.equals(ContactsRealm.class)) {
            return false;
        } else if (clazz.equals(ConfigRealm.class)) {
            return false;
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            return false;
        } else if (clazz.equals(CategoryRealm.class)) {
            return false;
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            return false;
        } else if (clazz.equals(BankCardRealm.class)) {
            return false;
        } else if (clazz.equals(UserRealm.class)) {
            return false;
        } else if (clazz.equals(AccountRealm.class)) {
            return false;
        } else if (clazz.equals(AbonementRealm.class)) {
            return false;
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            return false;
        } else {
            // The only way this method can fail; for any of the 33 model classes it always answers
            // false.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates a proxy instance for clazz tied to the given realm, row and column info. The proxies
     * are built with no-argument constructors, so the realm, row, column info, default-value flag
     * and excluded field names are handed over through the context object from
     * BaseRealm.objectContext, which is filled before construction and cleared afterwards.
     * baseRealm arrives as Object and is cast to BaseRealm when the context is set.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and the same reference is used for both set and clear, so
        // the finally block clears exactly what this call filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // This runs inside the try, so even if the BaseRealm cast fails, or checkClass or the
            // final else throws later, the finally block still calls clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation comes after the context is set, so a rejected class still costs one set
            // and one clear but creates no proxy.
            checkClass(clazz);
            if (clazz.equals(ZoneRealm.class)) {
                // The new proxy is cast to E and returned; nothing else is assigned to it here, so
                // any link to row and columnInfo has to come from the context filled above.
                return clazz.cast(new io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy());
            } else if (clazz.equals(UserDocumentRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy());
            } else if (clazz.equals(TerminalRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy());
            } else if (clazz.equals(SyncInfoRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy());
            } else if (clazz.equals(ReservationRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy());
            } else if (clazz.equals(PaymentRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy());
            } else if (clazz.equals(PaidGrantRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy());
            } else if (clazz.equals(ParkomatRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy());
            } else if (clazz.equals(ParkingRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy());
            } else if (clazz.equals(InfoPageRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy());
            } else if (clazz.equals(NewsRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy());
            } else if (clazz.equals(MapObjectCategoryRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy());
            } else if (clazz.equals(MapItemRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy());
            } else if (clazz.equals(LegalEntityDriverRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy());
            } else if (clazz.equals(GrantRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy());
            } else if (clazz.equals(GeoJsonRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy());
            } else if (clazz.equals(ViolationRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy());
            } else if (clazz.equals(FineRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy());
            } else if (clazz.equals(FinePayerRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy());
            } else if (clazz.equals(FineDiscountRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy());
            } else if (clazz.equals(FineCostRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy());
            } else if (clazz.equals(FeedbackSubjectRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy());
            } else if (clazz.equals(PhoneRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy());
            } else if (clazz.equals(ContactsRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy());
            } else if (clazz.equals(ConfigRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy());
            } else if (clazz.equals(ComParkingPaymentRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy());
            } else if (clazz.equals(CategoryRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy());
            } else if (clazz.equals(CategoryCheckedRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy());
            } else if (clazz.equals(BankCardRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy());
            } else if (clazz.equals(UserRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy());
            } else if (clazz.equals(AccountRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy());
            } else if (clazz.equals(AbonementRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy());
            } else if (clazz.equals(ParkingResolutionRealm.class)) {
                return clazz.cast(new io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy());
            } else {
                // Thrown from inside the try, so the context is cleared before the exception
                // reaches the caller.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // clear is called on every exit from the try, whether a proxy was returned or an
            // exception was thrown.
            objectContext.clear();
        }
    }

    /**
     * No branch returns. For each of the 33 classes it throws the not-embedded exception with the
     * class's fully qualified name, which is consistent with isEmbedded answering false for all of
     * them. For any other class it throws the missing-proxy exception. unmanagedSource, realm,
     * cache and flags are never read.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E realmTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because realmTarget is a managed object generated by RealmProxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmTarget.getClass().getSuperclass();
        // The class comes from realmTarget's superclass unconditionally, as in createDetachedCopy,
        // so realmTarget is taken to be a managed proxy instance.
        if (clazz.equals(ZoneRealm.class)) {
            // The name passed is fully qualified, unlike the simple names returned by
            // getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("ru.galnelio.data.model.zone.ZoneRealm");
        } else if (clazz.equals(UserDocumentRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.userdocument.UserDocumentRealm");
        } else if (clazz.equals(TerminalRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.terminal.TerminalRealm");
        } else if (clazz.equals(SyncInfoRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.syncinfo.SyncInfoRealm");
        } else if (clazz.equals(ReservationRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.reservation.ReservationRealm");
        } else if (clazz.equals(PaymentRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.payment.PaymentRealm");
        } else if (clazz.equals(PaidGrantRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.payment.PaidGrantRealm");
        } else if (clazz.equals(ParkomatRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.parkomat.ParkomatRealm");
        } else if (clazz.equals(ParkingRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.parking.ParkingRealm");
        } else if (clazz.equals(InfoPageRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.page.InfoPageRealm");
        } else if (clazz.equals(NewsRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.news.NewsRealm");
        } else if (clazz.equals(MapObjectCategoryRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.mapobject.MapObjectCategoryRealm");
        } else if (clazz.equals(MapItemRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.mapitem.MapItemRealm");
        } else if (clazz.equals(LegalEntityDriverRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.legalentity.LegalEntityDriverRealm");
        } else if (clazz.equals(GrantRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.grant.GrantRealm");
        } else if (clazz.equals(GeoJsonRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.geojson.GeoJsonRealm");
        } else if (clazz.equals(ViolationRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.fine.ViolationRealm");
        } else if (clazz.equals(FineRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.fine.FineRealm");
        } else if (clazz.equals(FinePayerRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.fine.FinePayerRealm");
        } else if (clazz.equals(FineDiscountRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.fine.FineDiscountRealm");
        } else if (clazz.equals(FineCostRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.fine.FineCostRealm");
        } else if (clazz.equals(FeedbackSubjectRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.feedback.FeedbackSubjectRealm");
        } else if (clazz.equals(PhoneRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.config.PhoneRealm");
        } else if (clazz.equals(ContactsRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.config.ContactsRealm");
        } else if (clazz.equals(ConfigRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.config.ConfigRealm");
        } else if (clazz.equals(ComParkingPaymentRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.comparkingpayment.ComParkingPaymentRealm");
        } else if (clazz.equals(CategoryRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.category.CategoryRealm");
        } else if (clazz.equals(CategoryCheckedRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.category.CategoryCheckedRealm");
        } else if (clazz.equals(BankCardRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.bankcard.BankCardRealm");
        } else if (clazz.equals(UserRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.account.UserRealm");
        } else if (clazz.equals(AccountRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.account.AccountRealm");
        } else if (clazz.equals(AbonementRealm.class)) {
            throw getNotEmbeddedClassException("ru.galnelio.data.model.abonement.AbonementRealm");
        } else if (clazz.equals(ParkingResolutionRealm.class)) {
            // Here the fully qualified name is ru.galnelio.data.model.ParkingResolutionRealm, with
            // no subpackage, matching where this class lives.
            throw getNotEmbeddedClassException("ru.galnelio.data.model.ParkingResolutionRealm");
        } else {
            // Reached only when realmTarget's superclass is not one of the 33 model classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, using the model class of its first element for every element.
     * The first object goes through the proxy's single-object insert. The rest are handed over as
     * the same iterator, already advanced past the first element, to the proxy's iterator-based
     * insert. One cache map, sized to the collection, is shared by both calls, so entries made for
     * the first object are visible while the others are inserted.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A single iterator serves both phases; it must not be restarted, or the first element
        // would be handed to the proxy twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // objects.size() is only a capacity hint: for 3 elements the map starts with room for 3
        // and still grows if the proxies add more entries, for example for linked objects.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection this is false and the method returns without calling any proxy,
        // leaving realm untouched.
        if (iterator.hasNext()) {
            // Gets the Class in a generic way
            RealmModel first = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (first instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) first.getClass().getSuperclass()
                    : (Class<RealmModel>) first.getClass();
            // Worked example: for a list of three ZoneRealm objects the first is inserted here,
            // after which the iterator points at the second. The ZoneRealm iterator insert below
            // then receives elements two and three.
            if (clazz.equals(ZoneRealm.class)) {
                // The long returned by the single-object insert is discarded; only the shared
                // cache carries anything from this call to the next.
                io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insert(realm, (ZoneRealm) first, cache);
            } else if (clazz.equals(UserDocumentRealm.class)) {
                io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.insert(realm, (UserDocumentRealm) first, cache);
            } else if (clazz.equals(TerminalRealm.class)) {
                io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.insert(realm, (TerminalRealm) first, cache);
            } else if (clazz.equals(SyncInfoRealm.class)) {
                io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.insert(realm, (SyncInfoRealm) first, cache);
            } else if (clazz.equals(ReservationRealm.class)) {
                io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.insert(realm, (ReservationRealm) first, cache);
            } else if (clazz.equals(PaymentRealm.class)) {
                io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.insert(realm, (PaymentRealm) first, cache);
            } else if (clazz.equals(PaidGrantRealm.class)) {
                io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insert(realm, (PaidGrantRealm) first, cache);
            } else if (clazz.equals(ParkomatRealm.class)) {
                io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.insert(realm, (ParkomatRealm) first, cache);
            } else if (clazz.equals(ParkingRealm.class)) {
                io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.insert(realm, (ParkingRealm) first, cache);
            } else if (clazz.equals(InfoPageRealm.class)) {
                io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.insert(realm, (InfoPageRealm) first, cache);
            } else if (clazz.equals(NewsRealm.class)) {
                io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.insert(realm, (NewsRealm) first, cache);
            } else if (clazz.equals(MapObjectCategoryRealm.class)) {
                io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insert(realm, (MapObjectCategoryRealm) first, cache);
            } else if (clazz.equals(MapItemRealm.class)) {
                io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.insert(realm, (MapItemRealm) first, cache);
            } else if (clazz.equals(LegalEntityDriverRealm.class)) {
                io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.insert(realm, (LegalEntityDriverRealm) first, cache);
            } else if (clazz.equals(GrantRealm.class)) {
                io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.insert(realm, (GrantRealm) first, cache);
            } else if (clazz.equals(GeoJsonRealm.class)) {
                io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.insert(realm, (GeoJsonRealm) first, cache);
            } else if (clazz.equals(ViolationRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insert(realm, (ViolationRealm) first, cache);
            } else if (clazz.equals(FineRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.insert(realm, (FineRealm) first, cache);
            } else if (clazz.equals(FinePayerRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insert(realm, (FinePayerRealm) first, cache);
            } else if (clazz.equals(FineDiscountRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.insert(realm, (FineDiscountRealm) first, cache);
            } else if (clazz.equals(FineCostRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insert(realm, (FineCostRealm) first, cache);
            } else if (clazz.equals(FeedbackSubjectRealm.class)) {
                io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.insert(realm, (FeedbackSubjectRealm) first, cache);
            } else if (clazz.equals(PhoneRealm.class)) {
                io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.insert(realm, (PhoneRealm) first, cache);
            } else if (clazz.equals(ContactsRealm.class)) {
                io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.insert(realm, (ContactsRealm) first, cache);
            } else if (clazz.equals(ConfigRealm.class)) {
                io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.insert(realm, (ConfigRealm) first, cache);
            } else if (clazz.equals(ComParkingPaymentRealm.class)) {
                io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.insert(realm, (ComParkingPaymentRealm) first, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.insert(realm, (CategoryRealm) first, cache);
            } else if (clazz.equals(CategoryCheckedRealm.class)) {
                io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.insert(realm, (CategoryCheckedRealm) first, cache);
            } else if (clazz.equals(BankCardRealm.class)) {
                io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.insert(realm, (BankCardRealm) first, cache);
            } else if (clazz.equals(UserRealm.class)) {
                io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.insert(realm, (UserRealm) first, cache);
            } else if (clazz.equals(AccountRealm.class)) {
                io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.insert(realm, (AccountRealm) first, cache);
            } else if (clazz.equals(AbonementRealm.class)) {
                io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.insert(realm, (AbonementRealm) first, cache);
            } else if (clazz.equals(ParkingResolutionRealm.class)) {
                io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.insert(realm, (ParkingResolutionRealm) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // False for a one-element collection, so the iterator overload runs only when elements
            // remain. clazz is reused without looking at the remaining elements, so all of them
            // are dispatched to the proxy chosen for the first.
            if (iterator.hasNext()) {
                if (clazz.equals(ZoneRealm.class)) {
                    // Receives the iterator positioned after the first element, with the same
                    // realm and cache as the call above.
                    io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDocumentRealm.class)) {
                    io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TerminalRealm.class)) {
                    io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SyncInfoRealm.class)) {
                    io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationRealm.class)) {
                    io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaymentRealm.class)) {
                    io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaidGrantRealm.class)) {
                    io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParkomatRealm.class)) {
                    io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParkingRealm.class)) {
                    io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(InfoPageRealm.class)) {
                    io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewsRealm.class)) {
                    io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapObjectCategoryRealm.class)) {
                    io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapItemRealm.class)) {
                    io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LegalEntityDriverRealm.class)) {
                    io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GrantRealm.class)) {
                    io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GeoJsonRealm.class)) {
                    io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ViolationRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FineRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FinePayerRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FineDiscountRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FineCostRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FeedbackSubjectRealm.class)) {
                    io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhoneRealm.class)) {
                    io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ContactsRealm.class)) {
                    io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConfigRealm.class)) {
                    io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ComParkingPaymentRealm.class)) {
                    io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryRealm.class)) {
                    io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryCheckedRealm.class)) {
                    io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankCardRealm.class)) {
                    io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRealm.class)) {
                    io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AccountRealm.class)) {
                    io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AbonementRealm.class)) {
                    io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ParkingResolutionRealm.class)) {
                    io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts or updates every element of a collection through the proxy of the first element's
     * class, mirroring the collection insert but calling insertOrUpdate in both phases. The first
     * element is handled alone, and the rest reach the proxy through the same already-advanced
     * iterator. One cache map, sized to the collection and created for this call only, is shared
     * by both phases and discarded when the method returns.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is local, so nothing recorded in it outlives this call or is shared with any
        // other call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything below; no proxy is called and realm is not touched.
        if (iterator.hasNext()) {
            // Gets the Class in a generic way
            RealmModel first = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (first instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) first.getClass().getSuperclass()
                    : (Class<RealmModel>) first.getClass();
            // For a list of two AccountRealm objects, the first is handled by the AccountRealm
            // branch of this chain and the second by the iterator call in the AccountRealm branch
            // of the next.
            if (clazz.equals(ZoneRealm.class)) {
                io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insertOrUpdate(realm, (ZoneRealm) first, cache);
            } else if (clazz.equals(UserDocumentRealm.class)) {
                io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.insertOrUpdate(realm, (UserDocumentRealm) first, cache);
            } else if (clazz.equals(TerminalRealm.class)) {
                io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.insertOrUpdate(realm, (TerminalRealm) first, cache);
            } else if (clazz.equals(SyncInfoRealm.class)) {
                io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.insertOrUpdate(realm, (SyncInfoRealm) first, cache);
            } else if (clazz.equals(ReservationRealm.class)) {
                io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.insertOrUpdate(realm, (ReservationRealm) first, cache);
            } else if (clazz.equals(PaymentRealm.class)) {
                io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.insertOrUpdate(realm, (PaymentRealm) first, cache);
            } else if (clazz.equals(PaidGrantRealm.class)) {
                io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insertOrUpdate(realm, (PaidGrantRealm) first, cache);
            } else if (clazz.equals(ParkomatRealm.class)) {
                io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.insertOrUpdate(realm, (ParkomatRealm) first, cache);
            } else if (clazz.equals(ParkingRealm.class)) {
                io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.insertOrUpdate(realm, (ParkingRealm) first, cache);
            } else if (clazz.equals(InfoPageRealm.class)) {
                io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.insertOrUpdate(realm, (InfoPageRealm) first, cache);
            } else if (clazz.equals(NewsRealm.class)) {
                io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.insertOrUpdate(realm, (NewsRealm) first, cache);
            } else if (clazz.equals(MapObjectCategoryRealm.class)) {
                io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insertOrUpdate(realm, (MapObjectCategoryRealm) first, cache);
            } else if (clazz.equals(MapItemRealm.class)) {
                io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.insertOrUpdate(realm, (MapItemRealm) first, cache);
            } else if (clazz.equals(LegalEntityDriverRealm.class)) {
                io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.insertOrUpdate(realm, (LegalEntityDriverRealm) first, cache);
            } else if (clazz.equals(GrantRealm.class)) {
                io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.insertOrUpdate(realm, (GrantRealm) first, cache);
            } else if (clazz.equals(GeoJsonRealm.class)) {
                io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.insertOrUpdate(realm, (GeoJsonRealm) first, cache);
            } else if (clazz.equals(ViolationRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insertOrUpdate(realm, (ViolationRealm) first, cache);
            } else if (clazz.equals(FineRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.insertOrUpdate(realm, (FineRealm) first, cache);
            } else if (clazz.equals(FinePayerRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insertOrUpdate(realm, (FinePayerRealm) first, cache);
            } else if (clazz.equals(FineDiscountRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.insertOrUpdate(realm, (FineDiscountRealm) first, cache);
            } else if (clazz.equals(FineCostRealm.class)) {
                io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insertOrUpdate(realm, (FineCostRealm) first, cache);
            } else if (clazz.equals(FeedbackSubjectRealm.class)) {
                io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.insertOrUpdate(realm, (FeedbackSubjectRealm) first, cache);
            } else if (clazz.equals(PhoneRealm.class)) {
                io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.insertOrUpdate(realm, (PhoneRealm) first, cache);
            } else if (clazz.equals(ContactsRealm.class)) {
                io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.insertOrUpdate(realm, (ContactsRealm) first, cache);
            } else if (clazz.equals(ConfigRealm.class)) {
                io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.insertOrUpdate(realm, (ConfigRealm) first, cache);
            } else if (clazz.equals(ComParkingPaymentRealm.class)) {
                io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.insertOrUpdate(realm, (ComParkingPaymentRealm) first, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.insertOrUpdate(realm, (CategoryRealm) first, cache);
            } else if (clazz.equals(CategoryCheckedRealm.class)) {
                io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.insertOrUpdate(realm, (CategoryCheckedRealm) first, cache);
            } else if (clazz.equals(BankCardRealm.class)) {
                io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.insertOrUpdate(realm, (BankCardRealm) first, cache);
            } else if (clazz.equals(UserRealm.class)) {
                io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.insertOrUpdate(realm, (UserRealm) first, cache);
            } else if (clazz.equals(AccountRealm.class)) {
                io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.insertOrUpdate(realm, (AccountRealm) first, cache);
            } else if (clazz.equals(AbonementRealm.class)) {
                io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.insertOrUpdate(realm, (AbonementRealm) first, cache);
            } else if (clazz.equals(ParkingResolutionRealm.class)) {
                io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.insertOrUpdate(realm, (ParkingResolutionRealm) first, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Only when more elements remain is the iterator overload called, and with the class
            // of the first element, whatever the later elements are.
            if (iterator.hasNext()) {
                if (clazz.equals(ZoneRealm.class)) {
                    // The same iterator and cache flow on from the single-object call above; the
                    // proxy continues from the second element.
                    io.realm.ru_galnelio_data_model_zone_ZoneRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserDocumentRealm.class)) {
                    io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TerminalRealm.class)) {
                    io.realm.ru_galnelio_data_model_terminal_TerminalRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SyncInfoRealm.class)) {
                    io.realm.ru_galnelio_data_model_syncinfo_SyncInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReservationRealm.class)) {
                    io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaymentRealm.class)) {
                    io.realm.ru_galnelio_data_model_payment_PaymentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PaidGrantRealm.class)) {
                    io.realm.ru_galnelio_data_model_payment_PaidGrantRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParkomatRealm.class)) {
                    io.realm.ru_galnelio_data_model_parkomat_ParkomatRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParkingRealm.class)) {
                    io.realm.ru_galnelio_data_model_parking_ParkingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InfoPageRealm.class)) {
                    io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(NewsRealm.class)) {
                    io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapObjectCategoryRealm.class)) {
                    io.realm.ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapItemRealm.class)) {
                    io.realm.ru_galnelio_data_model_mapitem_MapItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LegalEntityDriverRealm.class)) {
                    io.realm.ru_galnelio_data_model_legalentity_LegalEntityDriverRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GrantRealm.class)) {
                    io.realm.ru_galnelio_data_model_grant_GrantRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GeoJsonRealm.class)) {
                    io.realm.ru_galnelio_data_model_geojson_GeoJsonRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ViolationRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_ViolationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FineRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FinePayerRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FinePayerRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FineDiscountRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FineDiscountRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FineCostRealm.class)) {
                    io.realm.ru_galnelio_data_model_fine_FineCostRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedbackSubjectRealm.class)) {
                    io.realm.ru_galnelio_data_model_feedback_FeedbackSubjectRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PhoneRealm.class)) {
                    io.realm.ru_galnelio_data_model_config_PhoneRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ContactsRealm.class)) {
                    io.realm.ru_galnelio_data_model_config_ContactsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ConfigRealm.class)) {
                    io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComParkingPaymentRealm.class)) {
                    io.realm.ru_galnelio_data_model_comparkingpayment_ComParkingPaymentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryRealm.class)) {
                    io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CategoryCheckedRealm.class)) {
                    io.realm.ru_galnelio_data_model_category_CategoryCheckedRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BankCardRealm.class)) {
                    io.realm.ru_galnelio_data_model_bankcard_BankCardRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserRealm.class)) {
                    io.realm.ru_galnelio_data_model_account_UserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AccountRealm.class)) {
                    io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AbonementRealm.class)) {
                    io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ParkingResolutionRealm.class)) {
                    io.realm.ru_galnelio_data_model_ParkingResolutionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Public no-argument constructor; there are no instance fields to set up, since the mediator's
     * only data is the static MODEL_CLASSES set.
     */
    public DefaultRealmModuleMediator() {}

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls yield the
     * identical object and callers cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Answers true unconditionally; the result depends on no model class or argument.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
