/*
 * Exposes one shared NoOpSingleton5 through INSTANCE; it adds nothing to Action6.
 */
package unnamed;

public final class NoOpSingleton5 extends Action6 {

    public static final NoOpSingleton5 INSTANCE = new NoOpSingleton5();

}
