/*
 * Realm-persisted abonement record keyed by an int id, holding name, price, active flag, duration,
 * interval and start types, working days and zones. Every public getter and setter delegates to
 * the matching realmGet$/realmSet$ method of the generated proxy interface. A managed proxy
 * subclass can thus redirect them to the database, while an unmanaged instance uses the fields
 * below.
 */
package ru.galnelio.data.model.abonement;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.ru_galnelio_data_model_abonement_AbonementRealmRealmProxyInterface;

public class AbonementRealm extends RealmObject
        implements ru_galnelio_data_model_abonement_AbonementRealmRealmProxyInterface {

    @PrimaryKey
    private int id;
    private boolean active;
    /**
     * duration, intervalType and startType are kept as raw Strings. Nothing in this class checks
     * or converts their values.
     */
    private String duration;
    private String intervalType;
    private String name;
    private int price;
    private String startType;
    private int workingDays;
    /**
     * zones is a single String column rather than a Realm list, so readers get the raw text and
     * must interpret it themselves.
     */
    private String zones;

    public AbonementRealm() {
        // True only for the generated managed proxy, which links itself to its Realm context here.
        // Without the check, a plain instance would fail the cast with ClassCastException.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDuration() {
        return realmGet$duration();
    }

    public void setDuration(String duration) {
        realmSet$duration(duration);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getIntervalType() {
        return realmGet$intervalType();
    }

    public void setIntervalType(String intervalType) {
        realmSet$intervalType(intervalType);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getPrice() {
        return realmGet$price();
    }

    public void setPrice(int price) {
        realmSet$price(price);
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public String getStartType() {
        return realmGet$startType();
    }

    public void setStartType(String startType) {
        realmSet$startType(startType);
    }

    public int getWorkingDays() {
        return realmGet$workingDays();
    }

    public void setWorkingDays(int workingDays) {
        realmSet$workingDays(workingDays);
    }

    /**
     * Returns the raw zones text exactly as stored, or null if it was never set.
     */
    public String getZones() {
        return realmGet$zones();
    }

    public void setZones(String zones) {
        realmSet$zones(zones);
    }

    /**
     * On an unmanaged instance these accessors just read and write the fields. The managed proxy
     * overrides each one, so they must keep the exact names and signatures the proxy interface
     * declares.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public String realmGet$duration() {
        return duration;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$intervalType() {
        return intervalType;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$startType() {
        return startType;
    }

    @Override
    public int realmGet$workingDays() {
        return workingDays;
    }

    @Override
    public String realmGet$zones() {
        return zones;
    }

    @Override
    public void realmSet$active(boolean active) {
        this.active = active;
    }

    @Override
    public void realmSet$duration(String duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$intervalType(String intervalType) {
        this.intervalType = intervalType;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$startType(String startType) {
        this.startType = startType;
    }

    @Override
    public void realmSet$workingDays(int workingDays) {
        this.workingDays = workingDays;
    }

    @Override
    public void realmSet$zones(String zones) {
        this.zones = zones;
    }
}
