/*
 * Keeps, for Realm, one category of a city as a node of a tree. Downward, a category links its
 * sub-categories as stored CategoryRealm objects in children; upward, it holds only the parent's
 * id, so finding the parent means looking it up by that id. Each accessor goes through its
 * realmGet$/realmSet$ pair, which a managed proxy overrides to read and write the database, while
 * an unmanaged instance keeps the values in its fields.
 */
package ru.galnelio.data.model.category;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_category_CategoryRealmRealmProxyInterface;

/**
 * Realm model for a map object category of a city, keyed by primaryKey (city id and category id together); parent is the id of the parent category, null at the root.
 */
public class CategoryRealm extends RealmObject
    implements ru_galnelio_data_model_category_CategoryRealmRealmProxyInterface {

  /**
   * id and cityId are stored apart from this key and nothing here keeps them in step with it, so a
   * writer must build the key from the same values.
   */
  @PrimaryKey
  private String primaryKey;
  private int id;
  private String cityId;
  private String name;
  private int index;
  private boolean checked;
  /**
   * A boxed Integer, so null can stand for a root category while 0 stays a possible parent id.
   */
  private Integer parent;
  private String type;
  /**
   * A fresh unmanaged category has no list here and getChildren returns null until one is set; on
   * a managed category Realm returns its stored list, which is never null.
   */
  private RealmList<CategoryRealm> children;

  /**
   * Lets Realm's proxy subclass take its database context as soon as it is constructed; a plain
   * new CategoryRealm() skips this and stays unmanaged.
   */
  public CategoryRealm() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getPrimaryKey() {
    return realmGet$primaryKey();
  }

  public void setPrimaryKey(String primaryKey) {
    realmSet$primaryKey(primaryKey);
  }

  public int getId() {
    return realmGet$id();
  }

  public void setId(int id) {
    realmSet$id(id);
  }

  public String getCityId() {
    return realmGet$cityId();
  }

  public void setCityId(String cityId) {
    realmSet$cityId(cityId);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public int getIndex() {
    return realmGet$index();
  }

  public void setIndex(int index) {
    realmSet$index(index);
  }

  public boolean isChecked() {
    return realmGet$checked();
  }

  public void setChecked(boolean checked) {
    realmSet$checked(checked);
  }

  public Integer getParent() {
    return realmGet$parent();
  }

  public void setParent(Integer parent) {
    realmSet$parent(parent);
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String type) {
    realmSet$type(type);
  }

  /**
   * The list holds links to other stored categories, so the same sub-category object is shared,
   * not copied, by whatever reads it through its parent.
   */
  public RealmList<CategoryRealm> getChildren() {
    return realmGet$children();
  }

  public void setChildren(RealmList<CategoryRealm> children) {
    realmSet$children(children);
  }

  /**
   * On an unmanaged category these methods are the storage itself; a managed proxy overrides them,
   * so accessors must go through them rather than the fields.
   */
  @Override
  public String realmGet$primaryKey() {
    return primaryKey;
  }

  @Override
  public void realmSet$primaryKey(String value) {
    this.primaryKey = value;
  }

  @Override
  public int realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(int value) {
    this.id = value;
  }

  @Override
  public String realmGet$cityId() {
    return cityId;
  }

  @Override
  public void realmSet$cityId(String value) {
    this.cityId = value;
  }

  @Override
  public String realmGet$name() {
    return name;
  }

  @Override
  public void realmSet$name(String value) {
    this.name = value;
  }

  @Override
  public int realmGet$index() {
    return index;
  }

  @Override
  public void realmSet$index(int value) {
    this.index = value;
  }

  @Override
  public boolean realmGet$checked() {
    return checked;
  }

  @Override
  public void realmSet$checked(boolean value) {
    this.checked = value;
  }

  @Override
  public Integer realmGet$parent() {
    return parent;
  }

  @Override
  public void realmSet$parent(Integer value) {
    this.parent = value;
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
  public RealmList<CategoryRealm> realmGet$children() {
    return children;
  }

  @Override
  public void realmSet$children(RealmList<CategoryRealm> value) {
    this.children = value;
  }
}
