/*
 * Accessor pairs for the grant model. Its numeric, time and flag fields use primitives (int, long,
 * boolean), so none of them can hold null, and an unset value reads as 0 or false.
 */
package io.realm;

public interface ru_galnelio_data_model_grant_GrantRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$vrp();
    public void realmSet$vrp(String value);
    public String realmGet$parkingArea();
    public void realmSet$parkingArea(String value);
    public int realmGet$benefitId();
    public void realmSet$benefitId(int value);
    public String realmGet$benefitName();
    public void realmSet$benefitName(String value);
    public long realmGet$start();
    public void realmSet$start(long value);
    public long realmGet$end();
    public void realmSet$end(long value);
    /**
     * suspended and suspensionDate are separate columns, and nothing in this contract ties one to
     * the other.
     */
    public boolean realmGet$suspended();
    public void realmSet$suspended(boolean value);
    public long realmGet$suspensionDate();
    public void realmSet$suspensionDate(long value);
    public String realmGet$target();
    public void realmSet$target(String value);
    /**
     * zoneNumbers, abonement and expandOptions are each a single string, so any list inside them
     * must be encoded and parsed by the caller.
     */
    public String realmGet$zoneNumbers();
    public void realmSet$zoneNumbers(String value);
    public String realmGet$abonement();
    public void realmSet$abonement(String value);
    public String realmGet$expandOptions();
    public void realmSet$expandOptions(String value);
}
