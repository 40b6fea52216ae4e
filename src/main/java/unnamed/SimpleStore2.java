package unnamed;

/**
 * The mediator that ComponentFactory's kind 0 builds for its module (MiscHelpers, whose mediators
 * ModuleProvider2 builds the same way): passes coordinator actions between the two coordinators that
 * registered with it, as BroadcastRegistrar does in mode 3.
 */
public final class SimpleStore2 extends BroadcastRegistrar {
   public SimpleStore2() {
      super(3);
   }
}
