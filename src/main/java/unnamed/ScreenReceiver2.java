/*
 * A BroadcastRegistrar subtype whose only addition is passing 3 to the superclass constructor.
 */
package unnamed;

public final class ScreenReceiver2 extends BroadcastRegistrar {
   public ScreenReceiver2() {
      super(3);
   }
}
