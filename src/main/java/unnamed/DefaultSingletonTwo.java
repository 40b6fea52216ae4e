/*
 * Single shared DataState instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSingletonTwo extends DataState {
   public static final DefaultSingletonTwo INSTANCE = new DefaultSingletonTwo();
}
