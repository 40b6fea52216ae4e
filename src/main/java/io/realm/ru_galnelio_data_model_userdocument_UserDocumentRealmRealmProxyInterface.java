/*
 * Stores a user document as an int id plus string number and type, through getter/setter pairs.
 */
package io.realm;

public interface ru_galnelio_data_model_userdocument_UserDocumentRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$number();
    public void realmSet$number(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
