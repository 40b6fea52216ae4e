package ru.galnelio.data.model.config;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * Класс для хранения информации о конфигурации сервера в БД
 */
public class ConfigRealm extends RealmObject {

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
}
