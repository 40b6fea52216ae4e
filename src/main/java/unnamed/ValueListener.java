package unnamed;

/**
 * Listener kept beside a pending value (PendingState).
 */
public interface ValueListener {
}
