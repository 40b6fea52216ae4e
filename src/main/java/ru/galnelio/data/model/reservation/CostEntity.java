/*
 * Carries the result of a cost calculation: the reservation intervals and grants it is built from,
 * the legal entities and per-driver cost info that apply, three integer sums and two flags. Every
 * member is a plain accessor, and each setter stores the passed reference with no copy or check,
 * so a list given to a setter stays shared with the caller and may be null.
 */
package ru.galnelio.data.model.reservation;

import java.util.List;

import ru.galnelio.data.model.common.RemoteObject;
import ru.galnelio.data.model.legalentity.LegalEntityDriverCostInfoModel;
import ru.galnelio.data.model.legalentity.LegalEntityModel;

public class CostEntity extends RemoteObject {

  /**
   * The four lists default to null until set, so callers need to check them before iterating.
   */
  private List<ReservationIntervalEntity>     reservationIntervals;
  private List<ReservationGrantEntity>        grants;
  private List<LegalEntityModel>              legalEntities;
  private List<LegalEntityDriverCostInfoModel> legalEntityDriversCostInfo;
  /**
   * The sums are plain ints with no conversion here, and each reads as 0 when never set.
   */
  private int                                 sum;
  private int                                 refillSum;
  private int                                 savingSum;
  /**
   * enoughMoney is primitive and defaults to false, while parkingAllowed is a Boolean that stays
   * null when unset, so unboxing the result of isParkingAllowed into a boolean throws
   * NullPointerException.
   */
  private boolean                             enoughMoney;
  private Boolean                             parkingAllowed;

  public List<ReservationGrantEntity> getGrants() {
    return grants;
  }

  public List<LegalEntityModel> getLegalEntities() {
    return legalEntities;
  }

  public List<LegalEntityDriverCostInfoModel> getLegalEntityDriversCostInfo() {
    return legalEntityDriversCostInfo;
  }

  public int getRefillSum() {
    return refillSum;
  }

  public List<ReservationIntervalEntity> getReservationIntervals() {
    return reservationIntervals;
  }

  public int getSavingSum() {
    return savingSum;
  }

  public int getSum() {
    return sum;
  }

  public boolean isEnoughMoney() {
    return enoughMoney;
  }

  public Boolean isParkingAllowed() {
    return parkingAllowed;
  }

  public void setEnoughMoney(boolean enoughMoney) {
    this.enoughMoney = enoughMoney;
  }

  public void setGrants(List<ReservationGrantEntity> grants) {
    this.grants = grants;
  }

  public void setLegalEntityDriversCostInfo(List<LegalEntityDriverCostInfoModel> legalEntityDriversCostInfo) {
    this.legalEntityDriversCostInfo = legalEntityDriversCostInfo;
  }

  /**
   * Fills the list that getLegalEntities returns, although this setter's name differs from that
   * getter's.
   */
  public void setLegalEntityModel(List<LegalEntityModel> legalEntities) {
    this.legalEntities = legalEntities;
  }

  public void setParkingAllowed(Boolean isParkingAllowed) {
    this.parkingAllowed = isParkingAllowed;
  }

  public void setRefillSum(int refillSum) {
    this.refillSum = refillSum;
  }

  public void setReservationIntervals(List<ReservationIntervalEntity> reservationIntervals) {
    this.reservationIntervals = reservationIntervals;
  }

  public void setSavingSum(int savingSum) {
    this.savingSum = savingSum;
  }

  public void setSum(int sum) {
    this.sum = sum;
  }
}
