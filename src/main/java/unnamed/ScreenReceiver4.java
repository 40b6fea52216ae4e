package unnamed;

/**
 * A mediator of the module that SwitchProvider serves (its kind 3): passes coordinator actions between
 * the two coordinators that registered with it, as BroadcastRegistrar does in mode 3, like ScreenReceiver2.
 */
public final class ScreenReceiver4 extends BroadcastRegistrar {
   public ScreenReceiver4() {
      super(3);
   }
}
