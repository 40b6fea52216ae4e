/*
 * Single shared SingletonBase instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultSingletonThree extends SingletonBase {
   public static final DefaultSingletonThree INSTANCE = new DefaultSingletonThree();
}
