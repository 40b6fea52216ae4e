/*
 * Accessor pairs for the news model. Its three state flags (active, closed and unread) are
 * primitive booleans, so each always holds true or false, and timestamp is a primitive long that
 * reads as 0 rather than null when unset.
 */
package io.realm;

public interface ru_galnelio_data_model_news_NewsRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$notificationId();
    public void realmSet$notificationId(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$active();
    public void realmSet$active(boolean value);
    public boolean realmGet$closed();
    public void realmSet$closed(boolean value);
    public boolean realmGet$unread();
    public void realmSet$unread(boolean value);
    public String realmGet$language();
    public void realmSet$language(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
}
