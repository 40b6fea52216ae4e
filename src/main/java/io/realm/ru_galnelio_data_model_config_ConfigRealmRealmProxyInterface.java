/*
 * Lists the getter and setter pairs for ConfigRealm's stored fields. It has eight int fields, one
 * link to a ContactsRealm object, one boolean and the rest as String. In every pair the getter's
 * return type equals the setter's parameter type, so changing a field's type means changing both
 * together.
 */
package io.realm;

import ru.galnelio.data.model.config.ContactsRealm;

/**
 * Accessors Realm uses for the stored fields of ConfigRealm. Each pair must match a model field by name and type.
 */
public interface ru_galnelio_data_model_config_ConfigRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * contacts is the only field that refers to another model object rather than holding a value,
     * and it holds a single object, not a list.
     */
    public ContactsRealm realmGet$contacts();
    public void realmSet$contacts(ContactsRealm value);
    public int realmGet$minReservationTime();
    public void realmSet$minReservationTime(int value);
    public int realmGet$maxReservationTime();
    public void realmSet$maxReservationTime(int value);
    public int realmGet$reservationTimeStep();
    public void realmSet$reservationTimeStep(int value);
    public int realmGet$pastReservationDays();
    public void realmSet$pastReservationDays(int value);
    public int realmGet$pastMinReservationTime();
    public void realmSet$pastMinReservationTime(int value);
    public int realmGet$pastReservationTimeStep();
    public void realmSet$pastReservationTimeStep(int value);
    /**
     * refillSums is a String, while minRefillSum next to it is an int.
     */
    public String realmGet$refillSums();
    public void realmSet$refillSums(String value);
    public int realmGet$minRefillSum();
    public void realmSet$minRefillSum(int value);
    public String realmGet$vehicleTypes();
    public void realmSet$vehicleTypes(String value);
    public String realmGet$bankCardsBindProviders();
    public void realmSet$bankCardsBindProviders(String value);
    public String realmGet$calculateParkingSpacesSchedule();
    public void realmSet$calculateParkingSpacesSchedule(String value);
    public String realmGet$locales();
    public void realmSet$locales(String value);
    /**
     * The fields whose names end in Json are plain Strings too, so these accessors only store and
     * return text.
     */
    public String realmGet$tokenSettingsJson();
    public void realmSet$tokenSettingsJson(String value);
    public String realmGet$features();
    public void realmSet$features(String value);
    public String realmGet$mapOccupancyColorsStrategyJson();
    public void realmSet$mapOccupancyColorsStrategyJson(String value);
    public String realmGet$parkingCongestionRelevanceTimeoutJson();
    public void realmSet$parkingCongestionRelevanceTimeoutJson(String value);
    public String realmGet$paymentServicesHash();
    public void realmSet$paymentServicesHash(String value);
    public String realmGet$payMethodsJson();
    public void realmSet$payMethodsJson(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$timezone();
    public void realmSet$timezone(String value);
    /**
     * showParkingWorkload is the only boolean; as a primitive it cannot be null, unlike the String
     * fields.
     */
    public boolean realmGet$showParkingWorkload();
    public void realmSet$showParkingWorkload(boolean value);
}
