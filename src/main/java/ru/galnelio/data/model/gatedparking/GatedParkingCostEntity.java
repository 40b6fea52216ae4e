/*
 * Carries a parking cost result made up of a departure date, a sum, a tariff description, a flag
 * for whether enough money is available, and lists of legal entities with per-driver cost info.
 * Every field is read and written only through plain accessors with no checks, so any value,
 * including null lists, passes through as given.
 */
package ru.galnelio.data.model.gatedparking;

import java.util.List;

import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.data.model.legalentity.LegalEntityDriverCostInfoModel;
import ru.galnelio.data.model.legalentity.LegalEntityModel;

public class GatedParkingCostEntity extends RemoteObject {

    /**
     * Kept as a raw long, and this class fixes no unit or time zone, so callers must agree on one.
     */
    private long departureDate;
    private boolean enoughMoney;
    private List<LegalEntityModel> legalEntities;
    private List<LegalEntityDriverCostInfoModel> legalEntityDriversCostInfo;
    /**
     * A plain int total with no currency or scale applied in this class.
     */
    private int sum;
    private String tariffDescription;

    public long getDepartureDate() {
        return departureDate;
    }

    public List<LegalEntityModel> getLegalEntities() {
        return legalEntities;
    }

    public List<LegalEntityDriverCostInfoModel> getLegalEntityDriversCostInfo() {
        return legalEntityDriversCostInfo;
    }

    public int getSum() {
        return sum;
    }

    public String getTariffDescription() {
        return tariffDescription;
    }

    public boolean isEnoughMoney() {
        return enoughMoney;
    }

    public void setDepartureDate(long departureDate) {
        this.departureDate = departureDate;
    }

    public void setEnoughMoney(boolean enoughMoney) {
        this.enoughMoney = enoughMoney;
    }

    public void setLegalEntityDriversCostInfo(List<LegalEntityDriverCostInfoModel> legalEntityDriversCostInfo) {
        this.legalEntityDriversCostInfo = legalEntityDriversCostInfo;
    }

    /**
     * This is the only setter for legalEntities, despite its singular name. It stores the given
     * list reference itself, so later changes to that list show through getLegalEntities.
     */
    public void setLegalEntityModel(List<LegalEntityModel> legalEntityModel) {
        this.legalEntities = legalEntityModel;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public void setTariffDescription(String tariffDescription) {
        this.tariffDescription = tariffDescription;
    }
}
