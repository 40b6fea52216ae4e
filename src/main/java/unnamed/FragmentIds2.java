/*
 * Holds one resource id in a non-final static int, read by name.
 */
package unnamed;

public abstract class FragmentIds2 {
    public static int fragment_renewal_reservation = 0x7f0c019c;
}
