/*
 * Realm-stored fine, keyed by its uin string, holding status, document details, three optional
 * timestamps, identifying strings and links to one ViolationRealm, FineCostRealm and
 * FinePayerRealm. Class-level Lombok annotations add get and set methods for every field, and the
 * realmGet$/realmSet$ pairs of the proxy interface read and write the same fields, so both routes
 * see one state. Dates are boxed Long values and the links are object references, so any of them
 * may be null and readers must check before unboxing or following them.
 */
package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.ru_galnelio_data_model_fine_FineRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FineRealm extends RealmObject implements ru_galnelio_data_model_fine_FineRealmRealmProxyInterface {

    /** Уникальный идентификатор (номер постановления из ГИС ГМП) */
    @PrimaryKey
    private String uin;
    /** Статус постановления */
    private String status;
    /** Наименование документа (Постановление/Требование) */
    private String documentName;
    /** Дата подписания штрафа */
    private Long signDate;
    /** Дата выставления постановления */
    private Long applyDate;
    /** Дата полной оплаты штрафа */
    private Long paidDate;
    /** Номер водительского удостоверения */
    private String driverLicenseNumber;
    /**
     * These four strings get no format or length check here and are stored exactly as set.
     */
    private String sts;
    private String vrp;
    private String provider;
    private String odpsName;
    /** Описание нарушения */
    private String title;
    /** Тип постановления */
    private String type;
    /** Место подписание постановления */
    private String signPlace;
    /** Ссылка на скан постановления */
    private String photoUrl;
    /**
     * Each link is a single reference, not a list, and null stands for no linked object.
     */
    private ViolationRealm violation;
    private FineCostRealm cost;
    private FinePayerRealm payer;

    // Accessors through which Realm reads and writes the stored fields.

    @Override
    public String realmGet$uin() {
        return uin;
    }

    @Override
    public void realmSet$uin(String value) {
        // Writes the primary key with no validation; Realm allows only one stored fine per uin
        // value.
        this.uin = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public String realmGet$documentName() {
        return documentName;
    }

    @Override
    public void realmSet$documentName(String value) {
        this.documentName = value;
    }

    @Override
    public Long realmGet$signDate() {
        // Returns the boxed value as stored, so null comes back unchanged when no sign date was
        // set.
        return signDate;
    }

    @Override
    public void realmSet$signDate(Long value) {
        this.signDate = value;
    }

    @Override
    public Long realmGet$applyDate() {
        return applyDate;
    }

    @Override
    public void realmSet$applyDate(Long value) {
        this.applyDate = value;
    }

    @Override
    public Long realmGet$paidDate() {
        return paidDate;
    }

    @Override
    public void realmSet$paidDate(Long value) {
        // Accepts null, leaving the field empty instead of storing a zero timestamp.
        this.paidDate = value;
    }

    @Override
    public String realmGet$driverLicenseNumber() {
        return driverLicenseNumber;
    }

    @Override
    public void realmSet$driverLicenseNumber(String value) {
        this.driverLicenseNumber = value;
    }

    @Override
    public String realmGet$sts() {
        return sts;
    }

    @Override
    public void realmSet$sts(String value) {
        this.sts = value;
    }

    @Override
    public String realmGet$vrp() {
        return vrp;
    }

    @Override
    public void realmSet$vrp(String value) {
        this.vrp = value;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public void realmSet$provider(String value) {
        this.provider = value;
    }

    @Override
    public String realmGet$odpsName() {
        return odpsName;
    }

    @Override
    public void realmSet$odpsName(String value) {
        this.odpsName = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$signPlace() {
        return signPlace;
    }

    @Override
    public void realmSet$signPlace(String value) {
        this.signPlace = value;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public void realmSet$photoUrl(String value) {
        this.photoUrl = value;
    }

    @Override
    public ViolationRealm realmGet$violation() {
        // May return null when no violation is linked; the result is the same object that Lombok's
        // getViolation returns.
        return violation;
    }

    @Override
    public void realmSet$violation(ViolationRealm value) {
        this.violation = value;
    }

    @Override
    public FineCostRealm realmGet$cost() {
        return cost;
    }

    @Override
    public void realmSet$cost(FineCostRealm value) {
        // Swaps the whole cost reference; the previous FineCostRealm is only unlinked by this
        // call, not changed or deleted.
        this.cost = value;
    }

    @Override
    public FinePayerRealm realmGet$payer() {
        return payer;
    }

    @Override
    public void realmSet$payer(FinePayerRealm value) {
        // Sets the payer link; passing null detaches the payer from this fine without touching the
        // FinePayerRealm itself.
        this.payer = value;
    }
}
