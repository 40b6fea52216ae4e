/*
 * Holds one server configuration record for local Realm storage: reservation time limits and
 * steps, the same for past reservations, refill sums, a link to a contacts record, and many
 * settings kept as raw strings, several of them JSON text that this class stores but never parses.
 * Lombok generates a public getter and setter for each field. The realmGet$ and realmSet$ pairs
 * give Realm its own route to the same fields through the proxy interface. The int id is the
 * primary key, so Realm holds at most one stored row for each id value.
 */
package ru.galnelio.data.model.config;

import io.realm.RealmObject;
import io.realm.ru_galnelio_data_model_config_ConfigRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * Класс для хранения информации о конфигурации сервера в БД
 */
public class ConfigRealm extends RealmObject implements ru_galnelio_data_model_config_ConfigRealmRealmProxyInterface {

    /** Идентификатор первичного ключа */
    @Getter @Setter @PrimaryKey private int id;

    /** Объект, содержащий в себе все контактные телефоны сервиса */
    @Getter @Setter private ContactsRealm contacts;

    /** Минимальное время бронирования */
    @Setter @Getter private int minReservationTime;

    /** Максимальное время бронирования */
    @Setter @Getter private int maxReservationTime;

    /** Шаг времени бронирования */
    @Setter @Getter private int reservationTimeStep;

    /** Количество дней бронирования в прошлом */
    @Setter @Getter private int pastReservationDays;

    /** Минимальное время бронирования в прошлом */
    @Setter @Getter private int pastMinReservationTime;

    /** Шаг времени бронирования в прошлом */
    @Setter @Getter private int pastReservationTimeStep;

    /** Доступные суммы для пополнения счета пользователя */
    @Setter @Getter private String refillSums;

    /** Минимальная сумма пополнения */
    @Setter @Getter private int minRefillSum;

    /** Типы транспортных средств */
    @Setter @Getter private String vehicleTypes;

    /** Провайдеры привязки банковских карт */
    @Setter @Getter private String bankCardsBindProviders;

    /** Расписание расчета парковочных мест */
    @Setter @Getter private String calculateParkingSpacesSchedule;

    /** Локали */
    @Setter @Getter private String locales;

    /** Настройки токенов в формате json */
    @Setter @Getter private String tokenSettingsJson;

    /** Функциональность */
    @Setter @Getter private String features;

    /** Стратегия отображения окрасок загруженности парковок на карте */
    @Setter @Getter private String mapOccupancyColorsStrategyJson;

    /** Таймаут актуальности загруженности парковок в формате json */
    @Setter @Getter private String parkingCongestionRelevanceTimeoutJson;

    /** Хеш платежных сервисов */
    @Setter @Getter private String paymentServicesHash;

    /** Методы оплаты в формате json */
    @Setter @Getter private String payMethodsJson;

    /** Город */
    @Setter @Getter private String city;

    /** Часовой пояс */
    @Setter @Getter private String timezone;

    /** Показывать загруженность парковок */
    @Setter @Getter private boolean showParkingWorkload;

    // Accessors through which Realm reads and writes the stored fields.

    @Override
    public int realmGet$id() {
        return id;
    }

    /**
     * Sets the primary key; Realm rejects changing the key of an object it already manages, so
     * assign the id before the object is first saved.
     */
    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    /**
     * Returns the linked contacts record, or null when none was set, because no default is
     * assigned here.
     */
    @Override
    public ContactsRealm realmGet$contacts() {
        return contacts;
    }

    /**
     * A RealmObject field is kept as a link to a row of the ContactsRealm table, found by that
     * row's own id, not as copied phone fields.
     */
    @Override
    public void realmSet$contacts(ContactsRealm value) {
        this.contacts = value;
    }

    /**
     * Like every int field here, this is 0 on a new object until a value is set.
     */
    @Override
    public int realmGet$minReservationTime() {
        return minReservationTime;
    }

    @Override
    public void realmSet$minReservationTime(int value) {
        this.minReservationTime = value;
    }

    /**
     * Minimum and maximum are stored independently; nothing in this class ties their order, so
     * readers take them as given.
     */
    @Override
    public int realmGet$maxReservationTime() {
        return maxReservationTime;
    }

    @Override
    public void realmSet$maxReservationTime(int value) {
        this.maxReservationTime = value;
    }

    /**
     * Stored as a plain int with no lower bound here, so a value of 0 comes back as 0 and any
     * division by the step needs its own guard.
     */
    @Override
    public int realmGet$reservationTimeStep() {
        return reservationTimeStep;
    }

    @Override
    public void realmSet$reservationTimeStep(int value) {
        this.reservationTimeStep = value;
    }

    /**
     * A count of days, kept apart from the past time limit and past step below.
     */
    @Override
    public int realmGet$pastReservationDays() {
        return pastReservationDays;
    }

    @Override
    public void realmSet$pastReservationDays(int value) {
        this.pastReservationDays = value;
    }

    @Override
    public int realmGet$pastMinReservationTime() {
        return pastMinReservationTime;
    }

    @Override
    public void realmSet$pastMinReservationTime(int value) {
        this.pastMinReservationTime = value;
    }

    /**
     * This step is separate from reservationTimeStep, so past and current reservations can use
     * different steps.
     */
    @Override
    public int realmGet$pastReservationTimeStep() {
        return pastReservationTimeStep;
    }

    @Override
    public void realmSet$pastReservationTimeStep(int value) {
        this.pastReservationTimeStep = value;
    }

    /**
     * All allowed sums sit in one string, not a list; this class does not define how the values
     * are separated.
     */
    @Override
    public String realmGet$refillSums() {
        return refillSums;
    }

    @Override
    public void realmSet$refillSums(String value) {
        this.refillSums = value;
    }

    /**
     * An int kept apart from refillSums, so the two can disagree unless the code that writes them
     * keeps them in line.
     */
    @Override
    public int realmGet$minRefillSum() {
        return minRefillSum;
    }

    @Override
    public void realmSet$minRefillSum(int value) {
        this.minRefillSum = value;
    }

    @Override
    public String realmGet$vehicleTypes() {
        return vehicleTypes;
    }

    @Override
    public void realmSet$vehicleTypes(String value) {
        this.vehicleTypes = value;
    }

    /**
     * Like vehicleTypes and locales, the providers are a single string whose inner format is
     * decided by the code that fills it.
     */
    @Override
    public String realmGet$bankCardsBindProviders() {
        return bankCardsBindProviders;
    }

    @Override
    public void realmSet$bankCardsBindProviders(String value) {
        this.bankCardsBindProviders = value;
    }

    @Override
    public String realmGet$calculateParkingSpacesSchedule() {
        return calculateParkingSpacesSchedule;
    }

    @Override
    public void realmSet$calculateParkingSpacesSchedule(String value) {
        this.calculateParkingSpacesSchedule = value;
    }

    @Override
    public String realmGet$locales() {
        return locales;
    }

    @Override
    public void realmSet$locales(String value) {
        this.locales = value;
    }

    /**
     * Holds JSON as plain text; nothing here parses it, so malformed text is stored and returned
     * without error.
     */
    @Override
    public String realmGet$tokenSettingsJson() {
        return tokenSettingsJson;
    }

    @Override
    public void realmSet$tokenSettingsJson(String value) {
        this.tokenSettingsJson = value;
    }

    @Override
    public String realmGet$features() {
        return features;
    }

    @Override
    public void realmSet$features(String value) {
        this.features = value;
    }

    /**
     * Raw JSON text; reading it as a strategy is left to the caller, and null means no value was
     * stored.
     */
    @Override
    public String realmGet$mapOccupancyColorsStrategyJson() {
        return mapOccupancyColorsStrategyJson;
    }

    @Override
    public void realmSet$mapOccupancyColorsStrategyJson(String value) {
        this.mapOccupancyColorsStrategyJson = value;
    }

    /**
     * The timeout arrives as JSON text, not a number, so its unit and shape are whatever the
     * stored JSON says.
     */
    @Override
    public String realmGet$parkingCongestionRelevanceTimeoutJson() {
        return parkingCongestionRelevanceTimeoutJson;
    }

    @Override
    public void realmSet$parkingCongestionRelevanceTimeoutJson(String value) {
        this.parkingCongestionRelevanceTimeoutJson = value;
    }

    /**
     * A hash string stored as received; comparing it with a fresh value is the only use it can
     * serve from this class.
     */
    @Override
    public String realmGet$paymentServicesHash() {
        return paymentServicesHash;
    }

    @Override
    public void realmSet$paymentServicesHash(String value) {
        this.paymentServicesHash = value;
    }

    /**
     * Payment methods as raw JSON text, read back unchanged.
     */
    @Override
    public String realmGet$payMethodsJson() {
        return payMethodsJson;
    }

    @Override
    public void realmSet$payMethodsJson(String value) {
        this.payMethodsJson = value;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    /**
     * A plain string with no parsing here, so an unknown zone name is stored as given.
     */
    @Override
    public String realmGet$timezone() {
        return timezone;
    }

    @Override
    public void realmSet$timezone(String value) {
        this.timezone = value;
    }

    /**
     * A boolean field is false on a new object until the setter runs, so a record that never got
     * this setting reports false.
     */
    @Override
    public boolean realmGet$showParkingWorkload() {
        return showParkingWorkload;
    }

    @Override
    public void realmSet$showParkingWorkload(boolean value) {
        this.showParkingWorkload = value;
    }
}
