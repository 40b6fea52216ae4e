package unnamed;

/**
 * Stateless singleton action; use INSTANCE.
 */
public final class ResetState extends BaseAction3 {
    public static final ResetState INSTANCE = new ResetState();
}
