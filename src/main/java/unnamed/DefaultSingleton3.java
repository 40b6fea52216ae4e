/*
 * Single shared Event instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSingleton3 extends Event {
   public static final DefaultSingleton3 INSTANCE = new DefaultSingleton3();
}
