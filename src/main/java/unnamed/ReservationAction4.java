package unnamed;

/**
 * Asks the reservation screens to refresh their reservations.
 */
public final class ReservationAction4 extends Action4 {
    public static final ReservationAction4 INSTANCE = new ReservationAction4();
}
