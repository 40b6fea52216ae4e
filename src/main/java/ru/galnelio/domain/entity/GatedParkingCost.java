package ru.galnelio.domain.entity;

import java.util.List;

import ru.galnelio.domain.entity.legalentity.LegalEntityDriverCostInfo;

/**
 * Gated parking cost. Units differ from GatedParkingPayment: the sum here is in roubles, there in
 * kopecks.
 */
public class GatedParkingCost {

    /**
     * В рублях.
     */
    private int sum;

    /**
     * Название тарифного плана.
     */
    private String tariffDescription;

    /**
     * Дата в миллисекундах до которой действует стоимость.
     */
    private long departureDate;

    /**
     * Если стоимость покрыта средствами на ДС ЮрЛица или ЮрЛицо настроит покрытие стоимости на себя(что бы не надо было отчислять),
     * то вернется true
     */
    private boolean enoughMoney;
    /**
     * информация о стоимости за паркинг для юридического лица
     */
    private List<LegalEntityDriverCostInfo> legalEntityDriversCostInfo;

    /**
     * Milliseconds; the cost is valid until this moment.
     */
    public long getDepartureDate() {
        return departureDate;
    }

    /**
     * May be null when no legal entity information was set.
     */
    public List<LegalEntityDriverCostInfo> getLegalEntityDriversCostInfo() {
        return legalEntityDriversCostInfo;
    }

    public int getSum() {
        return sum;
    }

    public String getTariffDescription() {
        return tariffDescription;
    }

    /**
     * True when the legal entity's funds or its own coverage settings pay the cost, so nothing has
     * to be charged.
     */
    public boolean isEnoughMoney() {
        return enoughMoney;
    }

    public void setDepartureDate(long departureDate) {
        this.departureDate = departureDate;
    }

    public void setEnoughMoney(boolean enoughMoney) {
        this.enoughMoney = enoughMoney;
    }

    public void setLegalEntityDriversCostInfo(List<LegalEntityDriverCostInfo> legalEntityDriversCostInfo) {
        this.legalEntityDriversCostInfo = legalEntityDriversCostInfo;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTariffDescription(String tariffDescription) {
        this.tariffDescription = tariffDescription;
    }
}
