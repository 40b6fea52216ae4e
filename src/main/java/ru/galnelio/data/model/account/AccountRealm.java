/*
 * Keeps one stored account for Realm. Each public getter and setter goes through the
 * realmGet$/realmSet$ pair of the same field, so when the object is a managed Realm proxy the
 * proxy's overrides of those pairs read and write the database, while an unmanaged instance just
 * uses its own fields. The user is held as a linked UserRealm object, not as copied fields, so it
 * is stored and looked up as a Realm object of its own.
 */
package ru.galnelio.data.model.account;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_account_AccountRealmRealmProxyInterface;

/**
 * Realm model for the account, keyed by its id; phones, vehicles, bank cards and the legal entity drivers are kept as raw JSON text.
 */
public class AccountRealm extends RealmObject
    implements ru_galnelio_data_model_account_AccountRealmRealmProxyInterface {

  /**
   * As the primary key, no two stored accounts can share an id; a newly constructed account has id
   * 0 until one is set.
   */
  @PrimaryKey
  private int id;
  private int balance;
  private String phones;
  private String vehicles;
  private String bankCards;
  private UserRealm user;
  private String legalEntityDriversInfo;

  /**
   * Realm builds managed accounts as a proxy subclass, and this check lets that subclass take its
   * database context as soon as it is constructed; a plain new AccountRealm() skips it and stays
   * an unmanaged object until it is copied into a realm.
   */
  public AccountRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getId() {
    return realmGet$id();
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public int getBalance() {
    return realmGet$balance();
  }

  public void setBalance(int balance) {
    realmSet$balance(balance);
  }

  public String getPhones() {
    return realmGet$phones();
  }

  public void setPhones(String phones) {
    realmSet$phones(phones);
  }

  public String getVehicles() {
    return realmGet$vehicles();
  }

  public void setVehicles(String vehicles) {
    realmSet$vehicles(vehicles);
  }

  public String getBankCards() {
    return realmGet$bankCards();
  }

  public void setBankCards(String bankCards) {
    realmSet$bankCards(bankCards);
  }

  public UserRealm getUser() {
    return realmGet$user();
  }

  public void setUser(UserRealm user) {
    realmSet$user(user);
  }

  public String getLegalEntityDriversInfo() {
    return realmGet$legalEntityDriversInfo();
  }

  public void setLegalEntityDriversInfo(String legalEntityDriversInfo) {
    realmSet$legalEntityDriversInfo(legalEntityDriversInfo);
  }

  /**
   * These overrides are the points a managed proxy replaces; on an unmanaged object they are the
   * only storage, and reading a field directly instead of through them would bypass the database
   * on a managed one.
   */
  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(int value) {
    this.id = value;
  }

  @Override
  public int realmGet$balance() {
    return balance;
  }

  @Override
  public void realmSet$balance(int value) {
    this.balance = value;
  }

  @Override
  public String realmGet$phones() {
    return phones;
  }

  @Override
  public void realmSet$phones(String value) {
    this.phones = value;
  }

  @Override
  public String realmGet$vehicles() {
    return vehicles;
  }

  @Override
  public void realmSet$vehicles(String value) {
    this.vehicles = value;
  }

  @Override
  public String realmGet$bankCards() {
    return bankCards;
  }

  @Override
  public void realmSet$bankCards(String value) {
    this.bankCards = value;
  }

  @Override
  public UserRealm realmGet$user() {
    return user;
  }

  @Override
  public void realmSet$user(UserRealm value) {
    this.user = value;
  }

  @Override
  public String realmGet$legalEntityDriversInfo() {
    return legalEntityDriversInfo;
  }

  @Override
  public void realmSet$legalEntityDriversInfo(String value) {
    this.legalEntityDriversInfo = value;
  }
}
