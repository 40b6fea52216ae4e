package ru.galnelio.data.model.fine;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * Dates are boxed Long fields, so each may be null when the value is unknown, unlike the int sums
 * in FineCostRealm.
 */
@Getter
@Setter
public class FineRealm extends RealmObject {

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
     * Each linked object is a separate Realm entity with its own primary key. Any of these links
     * may be null.
     */
    private ViolationRealm violation;
    private FineCostRealm cost;
    private FinePayerRealm payer;
}
