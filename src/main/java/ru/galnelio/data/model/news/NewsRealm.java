/*
 * Holds one news item as a Realm row: the fields are the stored columns, and every public getter
 * and setter goes through the matching realmGet$ or realmSet$ method. On an unmanaged instance
 * those calls read and write the plain fields, and once Realm's proxy subclass manages the object
 * they read and write the database row. The id is the primary key, so each id maps to at most one
 * stored row.
 */
package ru.galnelio.data.model.news;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_news_NewsRealmRealmProxyInterface;

/**
 * Realm model for one news item or push notification, keyed by its id.
 */
public class NewsRealm extends RealmObject
    implements ru_galnelio_data_model_news_NewsRealmRealmProxyInterface {

  /**
   * Primary key: Realm keeps at most one row per id, and an id that is never set stays 0, so two
   * items stored without an id both claim key 0.
   */
  @PrimaryKey
  private int id;
  private String notificationId;
  private long timestamp;
  private boolean active;
  private boolean closed;
  /**
   * The three flags are false on a new object, and nothing here ties them together, so a caller
   * can set active, closed and unread in any combination.
   */
  private boolean unread;
  private String language;
  private String source;
  private String content;

  /**
   * Realm's managed proxy also runs this constructor; the instanceof check lets only that proxy
   * pick up its object context, while a plain new NewsRealm() stays unmanaged.
   */
  public NewsRealm() {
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

  public String getNotificationId() {
    return realmGet$notificationId();
  }

  public void setNotificationId(String notificationId) {
    realmSet$notificationId(notificationId);
  }

  public long getTimestamp() {
    return realmGet$timestamp();
  }

  public void setTimestamp(long timestamp) {
    realmSet$timestamp(timestamp);
  }

  public boolean isActive() {
    return realmGet$active();
  }

  public void setActive(boolean active) {
    realmSet$active(active);
  }

  public boolean isClosed() {
    return realmGet$closed();
  }

  public void setClosed(boolean closed) {
    realmSet$closed(closed);
  }

  public boolean isUnread() {
    return realmGet$unread();
  }

  public void setUnread(boolean unread) {
    realmSet$unread(unread);
  }

  public String getLanguage() {
    return realmGet$language();
  }

  public void setLanguage(String language) {
    realmSet$language(language);
  }

  public String getSource() {
    return realmGet$source();
  }

  public void setSource(String source) {
    realmSet$source(source);
  }

  public String getContent() {
    return realmGet$content();
  }

  public void setContent(String content) {
    realmSet$content(content);
  }

  /**
   * On an unmanaged object this pair and the ones below touch only the Java fields; Realm's proxy
   * overrides them to read and write the stored columns instead.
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
  public String realmGet$notificationId() {
    return notificationId;
  }

  @Override
  public void realmSet$notificationId(String value) {
    this.notificationId = value;
  }

  @Override
  public long realmGet$timestamp() {
    return timestamp;
  }

  @Override
  public void realmSet$timestamp(long value) {
    this.timestamp = value;
  }

  @Override
  public boolean realmGet$active() {
    return active;
  }

  @Override
  public void realmSet$active(boolean value) {
    this.active = value;
  }

  @Override
  public boolean realmGet$closed() {
    return closed;
  }

  @Override
  public void realmSet$closed(boolean value) {
    this.closed = value;
  }

  @Override
  public boolean realmGet$unread() {
    return unread;
  }

  @Override
  public void realmSet$unread(boolean value) {
    this.unread = value;
  }

  @Override
  public String realmGet$language() {
    return language;
  }

  @Override
  public void realmSet$language(String value) {
    this.language = value;
  }

  @Override
  public String realmGet$source() {
    return source;
  }

  @Override
  public void realmSet$source(String value) {
    this.source = value;
  }

  @Override
  public String realmGet$content() {
    return content;
  }

  @Override
  public void realmSet$content(String value) {
    this.content = value;
  }
}
