package unnamed;

/**
 * Creates a BroadcastRegistrar configured with the fixed constructor value 3.
 */
public final class VehiclesAndInnerMediator extends BroadcastRegistrar {

    public VehiclesAndInnerMediator() {
        super(3);
    }
}
