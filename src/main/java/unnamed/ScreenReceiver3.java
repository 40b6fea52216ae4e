package unnamed;

/**
 * A mediator of the module that SwitchProvider serves (its kind 2): passes coordinator actions between
 * the two coordinators that registered with it, as BroadcastRegistrar does in mode 3, like ScreenReceiver2.
 */
public final class ScreenReceiver3 extends BroadcastRegistrar {
   public ScreenReceiver3() {
      super(3);
   }
}
