/*
 * Accessor pairs for the info page model, which forms a tree: children is a list of links to other
 * info pages, while parent is held only as a string and index as an int.
 */
package io.realm;

import ru.galnelio.data.model.page.InfoPageRealm;

public interface ru_galnelio_data_model_page_InfoPageRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$parent();
    public void realmSet$parent(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * children links to pages of this same model, so a walk through it recurses, and an empty list
     * marks a leaf.
     */
    public RealmList<InfoPageRealm> realmGet$children();
    public void realmSet$children(RealmList<InfoPageRealm> value);
}
