package unnamed;

/**
 * A source of data made of others (CombinedSource pairs a primary and a secondary source).
 */
public interface DataSource2 {
}
