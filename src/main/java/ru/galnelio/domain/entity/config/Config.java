/*
 * Gathers settings objects, lists and numeric limits behind plain getters and setters, and derives
 * a few values when they are read. Reservation times are kept as whole minutes, and the InMillis
 * getters convert them with TimeUnit.MINUTES, so 30 becomes 1,800,000. getNotificationsFineCreate
 * walks from Features into Notifications, and getVehicleTitleByType searches the vehicle type
 * list. Both expect their source fields to be set by the setters first.
 */
package ru.galnelio.domain.entity.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ru.galnelio.domain.entity.settings.SettingsNotification;

public class Config {
    private String calculateParkingSpacesSchedule;
    private List<String> bankCardsBindProviders;
    private Contacts contacts;
    private int minRefillSum;
    /**
     * This field, minReservationTime, pastMinReservationTime and reservationTimeStep hold whole
     * minutes, as their InMillis getters show; pastReservationDays has no conversion.
     */
    private int maxReservationTime;
    private int minReservationTime;
    private Features features;
    private int pastMinReservationTime;
    private int pastReservationDays;
    private int reservationTimeStep;
    private ParkingCongestionRelevanceTimeout parkingCongestionRelevanceTimeout;
    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    private String timezone;

    private TokenSettings tokenSettings;
    private PayMethods payMethods;
    private Map<String, String> paymentServicesHash;

    private List<Integer> refillSums;

    private boolean isShowParkingWorkload;

    private MapOccupancyColorsStrategy mapOccupancyColorsStrategy;

    private List<VehicleType> vehicleTypes;

    /**
     * Returns the SettingsNotification found at features.notifications.fineCreate, or null when
     * features or notifications is unset. It reads only the nested one, never
     * Features.getFineCreate, which is a separate field.
     */
    public SettingsNotification getNotificationsFineCreate() {
        Features features = getFeatures();

        if (features != null) {
            Notifications notifications = features.getNotifications();

            if (notifications != null) {
                return notifications.getFineCreate();
            }
        }

        return null;
    }

    /**
     * Метод, возвращающий название типа траспортного средства по его типу
     * @param vehicleTypeName имя типа транспортного средства
     * @return строковое представление
     */
    public String getVehicleTitleByType(String vehicleTypeName)
    {
        // Callers get this empty string when no entry matches.
        String result = "";
        // Scans every entry without stopping, so the last match wins. With entries car/"Car" and
        // car/"Auto", asking for car returns "Auto". A null vehicleTypes list, or an entry whose
        // getName() is null, throws NullPointerException.
        for (VehicleType vehicleType : vehicleTypes)
            if (vehicleType.getName().equals(vehicleTypeName))
                if (vehicleType.getName().equals(vehicleTypeName))
                    result = vehicleType.getTitle();

        return result;
    }

    public List<String> getBankCardsBindProviders() {
        return bankCardsBindProviders;
    }

    public String getCalculateParkingSpacesSchedule() {
        return calculateParkingSpacesSchedule;
    }

    public Contacts getContacts() {
        return contacts;
    }

    public Features getFeatures() {
        return features;
    }

    public MapOccupancyColorsStrategy getMapOccupancyColorsStrategy() {
        return mapOccupancyColorsStrategy;
    }

    /**
     * Multiplies the minutes by 60,000, and an int of minutes always fits in the long result; for
     * example, 60 gives 3,600,000.
     */
    public long getMaxReservationTimeInMillis() {
        return TimeUnit.MINUTES.toMillis(maxReservationTime);
    }

    public int getMaxReservationTimeInMinutes() {
        return maxReservationTime;
    }

    public int getMinRefillSum() {
        return minRefillSum;
    }

    public int getMinReservationTime() {
        return minReservationTime;
    }

    /**
     * Uses the same minute-to-millisecond conversion as the maximum, applied to
     * minReservationTime.
     */
    public long getMinReservationTimeInMillis() {
        return TimeUnit.MINUTES.toMillis(minReservationTime);
    }

    public ParkingCongestionRelevanceTimeout getParkingCongestionRelevanceTimeout() {
        return parkingCongestionRelevanceTimeout;
    }

    public int getPastMinReservationTime() {
        return pastMinReservationTime;
    }

    /**
     * Converts pastMinReservationTime from minutes to milliseconds; for example, 15 gives 900,000.
     */
    public long getPastMinReservationTimeInMills() {
        return TimeUnit.MINUTES.toMillis(pastMinReservationTime);
    }

    public int getPastReservationDays() {
        return pastReservationDays;
    }

    public PayMethods getPayMethods() {
        return payMethods;
    }

    /**
     * Returns the stored map itself, which is null until setPaymentServicesHash runs.
     */
    public Map<String, String> getPaymentServicesHash() {
        return paymentServicesHash;
    }

    public List<Integer> getRefillSums() {
        return refillSums;
    }

    public int getReservationTimeStep() {
        return reservationTimeStep;
    }

    /**
     * Converts the step the same way; for example, 5 minutes gives 300,000.
     */
    public long getReservationTimeStepInMillis() {
        return TimeUnit.MINUTES.toMillis(reservationTimeStep);
    }

    public String getTimezone() {
        return timezone;
    }

    public TokenSettings getTokenSettings() {
        return tokenSettings;
    }

    /**
     * Returns the stored list reference, the same list that getVehicleTitleByType scans.
     */
    public List<VehicleType> getVehicleTypes() {
        return vehicleTypes;
    }

    public boolean isShowParkingWorkload() {
        return isShowParkingWorkload;
    }

    public void setBankCardsBindProviders(List<String> bankCardsBindProviders) {
        this.bankCardsBindProviders = bankCardsBindProviders;
    }

    public void setCalculateParkingSpacesSchedule(String calculateParkingSpacesSchedule) {
        this.calculateParkingSpacesSchedule = calculateParkingSpacesSchedule;
    }

    public void setContacts(Contacts contacts) {
        this.contacts = contacts;
    }

    /**
     * Writes the same features field as setFeatures, so either setter leaves the same state.
     */
    public void setFeature(Features features) {
        this.features = features;
    }

    public void setFeatures(Features features) {
        this.features = features;
    }

    public void setMapOccupancyColorsStrategy(MapOccupancyColorsStrategy mapOccupancyColorsStrategy) {
        this.mapOccupancyColorsStrategy = mapOccupancyColorsStrategy;
    }

    public void setMaxReservationTime(int maxReservationTime) {
        this.maxReservationTime = maxReservationTime;
    }

    public void setMinRefillSum(int minRefillSum) {
        this.minRefillSum = minRefillSum;
    }

    public void setMinReservationTime(int minReservationTime) {
        this.minReservationTime = minReservationTime;
    }

    public void setParkingCongestionRelevanceTimeout(ParkingCongestionRelevanceTimeout parkingCongestionRelevanceTimeout) {
        this.parkingCongestionRelevanceTimeout = parkingCongestionRelevanceTimeout;
    }

    public void setPastMinReservationTime(int pastMinReservationTime) {
        this.pastMinReservationTime = pastMinReservationTime;
    }

    public void setPastReservationDays(int pastReservationDays) {
        this.pastReservationDays = pastReservationDays;
    }

    public void setPayMethods(PayMethods payMethods) {
        this.payMethods = payMethods;
    }

    public void setPaymentServicesHash(Map<String, String> paymentServicesHash) {
        this.paymentServicesHash = paymentServicesHash;
    }

    public void setRefillSums(List<Integer> refillSums) {
        this.refillSums = refillSums;
    }

    public void setReservationTimeStep(int reservationTimeStep) {
        this.reservationTimeStep = reservationTimeStep;
    }

    public void setShowParkingWorkload(boolean showParkingWorkload) {
        isShowParkingWorkload = showParkingWorkload;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTokenSettings(TokenSettings tokenSettings) {
        this.tokenSettings = tokenSettings;
    }

    public void setVehicleTypes(List<VehicleType> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }
}
