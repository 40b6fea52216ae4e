package unnamed;

/**
 * A mediator of the module that ModuleProvider2 serves (its kind 1): passes coordinator actions between
 * the two coordinators that registered with it, as BroadcastRegistrar does in mode 3.
 */
public final class SecondaryMediator extends BroadcastRegistrar {
   public SecondaryMediator() {
      super(3);
   }
}
