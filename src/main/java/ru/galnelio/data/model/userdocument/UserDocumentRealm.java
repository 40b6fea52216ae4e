/*
 * Realm-persisted user document made of an integer id, a number and a type string. Public
 * accessors forward to realmGet$ and realmSet$ methods, so a RealmObjectProxy subclass overriding
 * those can route every access through Realm. A plain instance just keeps the values in fields.
 */
package ru.galnelio.data.model.userdocument;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxyInterface;

public class UserDocumentRealm extends RealmObject
    implements ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxyInterface {

  /**
   * The int id is the Realm primary key here, so it must be unique among stored UserDocumentRealm
   * objects.
   */
  @PrimaryKey
  private int id;
  private String number;
  private String type;

  /**
   * Injection happens only when the instance is a RealmObjectProxy; a plainly constructed object
   * skips it.
   */
  public UserDocumentRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public int getId() {
    return realmGet$id();
  }

  public String getNumber() {
    return realmGet$number();
  }

  public String getType() {
    return realmGet$type();
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$number() {
    return number;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public void realmSet$id(int id) {
    this.id = id;
  }

  @Override
  public void realmSet$number(String number) {
    this.number = number;
  }

  @Override
  public void realmSet$type(String type) {
    this.type = type;
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public void setNumber(String number) {
    realmSet$number(number);
  }

  public void setType(String type) {
    realmSet$type(type);
  }

}
