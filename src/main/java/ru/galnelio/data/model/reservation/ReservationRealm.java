/*
 * Persists a reservation as a Realm database object keyed by id, with payment, account, vehicle,
 * timing, price, state and legal-entity text fields. Each public getter and setter goes through a
 * matching realmGet$ or realmSet$ method from the Realm proxy interface instead of touching the
 * field. On an unmanaged instance those methods just read and write the fields; on an object Realm
 * manages, its proxy subclass overrides them so values come from and go to the database. The
 * constructor injects the object context into such proxies before any accessor is used.
 */
package ru.galnelio.data.model.reservation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_reservation_ReservationRealmRealmProxyInterface;

public class ReservationRealm extends RealmObject
    implements ru_galnelio_data_model_reservation_ReservationRealmRealmProxyInterface {

  @PrimaryKey private int     id;
                      private int     transactionId;
                      private int     paymentId;
                      private int     returnPaymentId;
                      private int     accountId;
                      private String  vehicleType;
                      private int     parkingId;
                      private String  vrp;
                      private boolean renewable;
                      private boolean updatable;
                      /**
                       * start and end are longs stored as given, with no ordering check.
                       */
                      private long    start;
                      private long    end;
                      private int     pricePerHour;
                      private String  zoneNumber;
                      private int     sum;
                      private boolean renewed;
                      /**
                       * endedToday and cancelled are plain stored flags; nothing here computes
                       * them from start or end, and they default to false.
                       */
                      private boolean endedToday;
                      private boolean cancelled;
                      /**
                       * vrpFormat is stored beside vrp, and this class never derives one from the
                       * other.
                       */
                      private String  vrpFormat;
                      /**
                       * The two legal-entity fields hold JSON text as plain strings; this class
                       * neither parses nor checks them, so they round-trip exactly as given.
                       */
                      private String  legalEntityJson;
                      private String  legalEntityDriverJson;

  /**
   * Realm builds managed instances through a subclass implementing RealmObjectProxy, and for those
   * the object context is injected here at construction; a plain new ReservationRealm() skips the
   * call and stays unmanaged until it is copied into a Realm.
   */
  public ReservationRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Getters call realmGet$ rather than the field so that, on a managed proxy, the overriding
   * accessor reads the stored value; reading the field directly there would give the Java default,
   * such as 0 or null.
   */
  public int getAccountId() {
    return realmGet$accountId();
  }

  public long getEnd() {
    return realmGet$end();
  }

  public int getId() {
    return realmGet$id();
  }

  public String getLegalEntityDriverJson() {
    return realmGet$legalEntityDriverJson();
  }

  public String getLegalEntityJson() {
    return realmGet$legalEntityJson();
  }

  public int getParkingId() {
    return realmGet$parkingId();
  }

  public int getPaymentId() {
    return realmGet$paymentId();
  }

  public int getPricePerHour() {
    return realmGet$pricePerHour();
  }

  public int getReturnPaymentId() {
    return realmGet$returnPaymentId();
  }

  public long getStart() {
    return realmGet$start();
  }

  public int getSum() {
    return realmGet$sum();
  }

  public int getTransactionId() {
    return realmGet$transactionId();
  }

  public String getVehicleType() {
    return realmGet$vehicleType();
  }

  public String getVrp() {
    return realmGet$vrp();
  }

  public String getVrpFormat() {
    return realmGet$vrpFormat();
  }

  public String getZoneNumber() {
    return realmGet$zoneNumber();
  }

  public boolean isCancelled() {
    return realmGet$cancelled();
  }

  public boolean isEndedToday() {
    return realmGet$endedToday();
  }

  public boolean isRenewable() {
    return realmGet$renewable();
  }

  public boolean isRenewed() {
    return realmGet$renewed();
  }

  public boolean isUpdatable() {
    return realmGet$updatable();
  }

  /**
   * Setters likewise route through realmSet$, so on a managed object they write to the database
   * and must run inside a Realm write transaction, or Realm throws IllegalStateException.
   */
  public void setAccountId(int accountId) {
    realmSet$accountId(accountId);
  }

  public void setCancelled(boolean cancelled) {
    realmSet$cancelled(cancelled);
  }

  public void setEnd(long end) {
    realmSet$end(end);
  }

  public void setEndedToday(boolean endedToday) {
    realmSet$endedToday(endedToday);
  }

  /**
   * Set id before the object is copied into a Realm; once it is managed, Realm rejects a new
   * primary key value with an exception.
   */
  public void setId(int id) {
    realmSet$id(id);
  }

  public void setLegalEntityDriverJson(String legalEntityDriverJson) {
    realmSet$legalEntityDriverJson(legalEntityDriverJson);
  }

  public void setLegalEntityJson(String legalEntityJson) {
    realmSet$legalEntityJson(legalEntityJson);
  }

  public void setParkingId(int parkingId) {
    realmSet$parkingId(parkingId);
  }

  public void setPaymentId(int paymentId) {
    realmSet$paymentId(paymentId);
  }

  public void setPricePerHour(int pricePerHour) {
    realmSet$pricePerHour(pricePerHour);
  }

  public void setRenewable(boolean renewable) {
    realmSet$renewable(renewable);
  }

  public void setRenewed(boolean renewed) {
    realmSet$renewed(renewed);
  }

  public void setReturnPaymentId(int returnPaymentId) {
    realmSet$returnPaymentId(returnPaymentId);
  }

  public void setStart(long start) {
    realmSet$start(start);
  }

  public void setSum(int sum) {
    realmSet$sum(sum);
  }

  public void setTransactionId(int transactionId) {
    realmSet$transactionId(transactionId);
  }

  public void setUpdatable(boolean updatable) {
    realmSet$updatable(updatable);
  }

  public void setVehicleType(String vehicleType) {
    realmSet$vehicleType(vehicleType);
  }

  public void setVrp(String vrp) {
    realmSet$vrp(vrp);
  }

  public void setVrpFormat(String vrpFormat) {
    realmSet$vrpFormat(vrpFormat);
  }

  public void setZoneNumber(String zoneNumber) {
    realmSet$zoneNumber(zoneNumber);
  }

  /**
   * The realmGet$ methods fulfil the proxy interface and return the raw fields; they are the hooks
   * the managed proxy replaces, so they hold no logic of their own.
   */
  @Override
  public int realmGet$accountId() {
    return accountId;
  }

  @Override
  public boolean realmGet$cancelled() {
    return cancelled;
  }

  @Override
  public long realmGet$end() {
    return end;
  }

  @Override
  public boolean realmGet$endedToday() {
    return endedToday;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$legalEntityDriverJson() {
    return legalEntityDriverJson;
  }

  @Override
  public String realmGet$legalEntityJson() {
    return legalEntityJson;
  }

  @Override
  public int realmGet$parkingId() {
    return parkingId;
  }

  @Override
  public int realmGet$paymentId() {
    return paymentId;
  }

  @Override
  public int realmGet$pricePerHour() {
    return pricePerHour;
  }

  @Override
  public boolean realmGet$renewable() {
    return renewable;
  }

  @Override
  public boolean realmGet$renewed() {
    return renewed;
  }

  @Override
  public int realmGet$returnPaymentId() {
    return returnPaymentId;
  }

  @Override
  public long realmGet$start() {
    return start;
  }

  @Override
  public int realmGet$sum() {
    return sum;
  }

  @Override
  public int realmGet$transactionId() {
    return transactionId;
  }

  @Override
  public boolean realmGet$updatable() {
    return updatable;
  }

  @Override
  public String realmGet$vehicleType() {
    return vehicleType;
  }

  @Override
  public String realmGet$vrp() {
    return vrp;
  }

  @Override
  public String realmGet$vrpFormat() {
    return vrpFormat;
  }

  @Override
  public String realmGet$zoneNumber() {
    return zoneNumber;
  }

  /**
   * The realmSet$ methods only assign fields, and routing every write through them keeps unmanaged
   * and managed instances behaving alike.
   */
  @Override
  public void realmSet$accountId(int accountId) {
    this.accountId = accountId;
  }

  @Override
  public void realmSet$cancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }

  @Override
  public void realmSet$end(long end) {
    this.end = end;
  }

  @Override
  public void realmSet$endedToday(boolean endedToday) {
    this.endedToday = endedToday;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$legalEntityDriverJson(String legalEntityDriverJson) {
    this.legalEntityDriverJson = legalEntityDriverJson;
  }

  @Override
  public void realmSet$legalEntityJson(String legalEntityJson) {
    this.legalEntityJson = legalEntityJson;
  }

  @Override
  public void realmSet$parkingId(int parkingId) {
    this.parkingId = parkingId;
  }

  @Override
  public void realmSet$paymentId(int paymentId) {
    this.paymentId = paymentId;
  }

  @Override
  public void realmSet$pricePerHour(int pricePerHour) {
    this.pricePerHour = pricePerHour;
  }

  @Override
  public void realmSet$renewable(boolean renewable) {
    this.renewable = renewable;
  }

  @Override
  public void realmSet$renewed(boolean renewed) {
    this.renewed = renewed;
  }

  @Override
  public void realmSet$returnPaymentId(int returnPaymentId) {
    this.returnPaymentId = returnPaymentId;
  }

  @Override
  public void realmSet$start(long start) {
    this.start = start;
  }

  @Override
  public void realmSet$sum(int sum) {
    this.sum = sum;
  }

  @Override
  public void realmSet$transactionId(int transactionId) {
    this.transactionId = transactionId;
  }

  @Override
  public void realmSet$updatable(boolean updatable) {
    this.updatable = updatable;
  }

  @Override
  public void realmSet$vehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  @Override
  public void realmSet$vrp(String vrp) {
    this.vrp = vrp;
  }

  @Override
  public void realmSet$vrpFormat(String vrpFormat) {
    this.vrpFormat = vrpFormat;
  }

  @Override
  public void realmSet$zoneNumber(String zoneNumber) {
    this.zoneNumber = zoneNumber;
  }
}
