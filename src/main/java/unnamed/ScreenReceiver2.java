package unnamed;

/**
 * Same base mode value 3 as the other receiver.
 */
public final class ScreenReceiver2 extends BroadcastRegistrar implements EventSender {
   public ScreenReceiver2() {
      super(3);
   }
}
