/*
 * Stateless singleton subtype of Action4, shared through one INSTANCE.
 */
package unnamed;

public final class DataRefreshAction extends Action4 {
    public static final DataRefreshAction INSTANCE = new DataRefreshAction();
}
