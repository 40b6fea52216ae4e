/*
 * Five constants naming the kinds of parking the code tells apart.
 */
package unnamed;

public enum ParkingType {

    PARKING,
    PARKOMAT,
    GATED_PARKING,
    COMPARKING,
    RESERVATION
}
