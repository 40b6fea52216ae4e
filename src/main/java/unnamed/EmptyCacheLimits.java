/*
 * Stateless singleton subtype of ActionBase4, shared through INSTANCE.
 */
package unnamed;

public final class EmptyCacheLimits extends ActionBase4 {
    public static final EmptyCacheLimits INSTANCE = new EmptyCacheLimits();
}
