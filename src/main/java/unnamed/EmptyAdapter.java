/*
 * Shares one Action2 instance through INSTANCE and declares no instance state.
 */
package unnamed;

public final class EmptyAdapter implements Action2 {
    public static final EmptyAdapter INSTANCE = new EmptyAdapter();
}
