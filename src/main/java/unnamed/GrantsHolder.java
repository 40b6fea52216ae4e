package unnamed;

/**
 * The grants side of a vehicle-and-grants pair ({@link ResultHolder2}).
 */
public final class GrantsHolder {
}
