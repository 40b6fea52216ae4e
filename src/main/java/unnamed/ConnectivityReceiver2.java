package unnamed;

/**
 * Passes a fixed mode value of 3 to the base registrar.
 */
public final class ConnectivityReceiver2 extends BroadcastRegistrar {
   public ConnectivityReceiver2() {
      super(3);
   }
}
