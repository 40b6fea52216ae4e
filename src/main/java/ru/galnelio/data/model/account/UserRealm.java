/*
 * Keeps one stored user for Realm, the object an account links to. Each public getter and setter
 * goes through the realmGet$/realmSet$ pair of the same field, so a managed Realm proxy, by
 * overriding those pairs, reads and writes the database, while an unmanaged instance simply keeps
 * the values in its own fields. No setter checks or changes its value.
 */
package ru.galnelio.data.model.account;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_account_UserRealmRealmProxyInterface;

/**
 * Realm model for the signed-in user, stored inside AccountRealm; notifications are kept as raw JSON text.
 */
public class UserRealm extends RealmObject
    implements ru_galnelio_data_model_account_UserRealmRealmProxyInterface {

  /**
   * The user id is the primary key, so a stored user is unique by id; a newly constructed user has
   * id 0 until one is set.
   */
  @PrimaryKey
  private int id;
  private String email;
  /**
   * fullName is stored on its own: setting the first, last or middle name does not change it, and
   * setting it does not split it into those parts.
   */
  private String fullName;
  private String firstName;
  private String lastName;
  private String middleName;
  private String notifications;

  /**
   * Realm builds managed users as a proxy subclass; this check hands that subclass its database
   * context at construction, and a plain new UserRealm() skips it.
   */
  public UserRealm() {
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

  public String getEmail() {
    return realmGet$email();
  }

  public void setEmail(String email) {
    realmSet$email(email);
  }

  public String getFullName() {
    return realmGet$fullName();
  }

  public void setFullName(String fullName) {
    realmSet$fullName(fullName);
  }

  public String getFirstName() {
    return realmGet$firstName();
  }

  public void setFirstName(String firstName) {
    realmSet$firstName(firstName);
  }

  public String getLastName() {
    return realmGet$lastName();
  }

  public void setLastName(String lastName) {
    realmSet$lastName(lastName);
  }

  public String getMiddleName() {
    return realmGet$middleName();
  }

  public void setMiddleName(String middleName) {
    realmSet$middleName(middleName);
  }

  public String getNotifications() {
    return realmGet$notifications();
  }

  public void setNotifications(String notifications) {
    realmSet$notifications(notifications);
  }

  /**
   * On an unmanaged user these methods are the storage itself; a managed proxy overrides them, so
   * accessors must go through them rather than the fields.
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
  public String realmGet$email() {
    return email;
  }

  @Override
  public void realmSet$email(String value) {
    this.email = value;
  }

  @Override
  public String realmGet$fullName() {
    return fullName;
  }

  @Override
  public void realmSet$fullName(String value) {
    this.fullName = value;
  }

  @Override
  public String realmGet$firstName() {
    return firstName;
  }

  @Override
  public void realmSet$firstName(String value) {
    this.firstName = value;
  }

  @Override
  public String realmGet$lastName() {
    return lastName;
  }

  @Override
  public void realmSet$lastName(String value) {
    this.lastName = value;
  }

  @Override
  public String realmGet$middleName() {
    return middleName;
  }

  @Override
  public void realmSet$middleName(String value) {
    this.middleName = value;
  }

  @Override
  public String realmGet$notifications() {
    return notifications;
  }

  @Override
  public void realmSet$notifications(String value) {
    this.notifications = value;
  }
}
