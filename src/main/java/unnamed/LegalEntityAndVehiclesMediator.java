/*
 * BroadcastRegistrar subclass whose sole behaviour is passing 3 to the parent constructor.
 */
package unnamed;

public final class LegalEntityAndVehiclesMediator extends BroadcastRegistrar {

    public LegalEntityAndVehiclesMediator() {
        super(3);
    }
}
