/*
 * Stores an information page as a Realm row that links to its child pages, so a page tree is held
 * as rows of this one class joined through the children list. Each getter and setter passes
 * through realmGet$ or realmSet$. Those read the Java fields on an unmanaged object and the
 * database row on a managed one.
 */
package ru.galnelio.data.model.page;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_page_InfoPageRealmRealmProxyInterface;

/**
 * Realm model for an information page and its child pages, keyed by its id.
 */
public class InfoPageRealm extends RealmObject
    implements ru_galnelio_data_model_page_InfoPageRealmRealmProxyInterface {

  /**
   * Primary key; each page in children is a separate row with its own id, so a page that appears
   * under two parents is still one row with that id.
   */
  @PrimaryKey
  private int id;
  private String parent;
  /**
   * The index defaults to 0 and is only stored here; children keeps the order in which its pages
   * were added, so any ordering of siblings by index is left to whoever reads them.
   */
  private int index;
  private String type;
  private String name;
  private String title;
  private String url;
  private String content;
  /**
   * On an unmanaged page this field is null until setChildren is called; because the list holds
   * InfoPageRealm itself, pages can nest to any depth.
   */
  private RealmList<InfoPageRealm> children;

  /**
   * Only a Realm-managed instance gets an object context here; new InfoPageRealm() stays
   * unmanaged.
   */
  public InfoPageRealm() {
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

  public String getParent() {
    return realmGet$parent();
  }

  public void setParent(String parent) {
    realmSet$parent(parent);
  }

  public int getIndex() {
    return realmGet$index();
  }

  public void setIndex(int index) {
    realmSet$index(index);
  }

  public String getType() {
    return realmGet$type();
  }

  public void setType(String type) {
    realmSet$type(type);
  }

  public String getName() {
    return realmGet$name();
  }

  public void setName(String name) {
    realmSet$name(name);
  }

  public String getTitle() {
    return realmGet$title();
  }

  public void setTitle(String title) {
    realmSet$title(title);
  }

  public String getUrl() {
    return realmGet$url();
  }

  public void setUrl(String url) {
    realmSet$url(url);
  }

  public String getContent() {
    return realmGet$content();
  }

  public void setContent(String content) {
    realmSet$content(content);
  }

  public RealmList<InfoPageRealm> getChildren() {
    return realmGet$children();
  }

  public void setChildren(RealmList<InfoPageRealm> children) {
    realmSet$children(children);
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
  public String realmGet$parent() {
    return parent;
  }

  @Override
  public void realmSet$parent(String value) {
    this.parent = value;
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
  public String realmGet$type() {
    return type;
  }

  @Override
  public void realmSet$type(String value) {
    this.type = value;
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
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$title(String value) {
    this.title = value;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$url(String value) {
    this.url = value;
  }

  @Override
  public String realmGet$content() {
    return content;
  }

  @Override
  public void realmSet$content(String value) {
    this.content = value;
  }

  @Override
  public RealmList<InfoPageRealm> realmGet$children() {
    return children;
  }

  @Override
  public void realmSet$children(RealmList<InfoPageRealm> value) {
    this.children = value;
  }
}
