/*
 * Provider whose get and createInstance return ChangesFlowModule.provideChangesFlow() for every
 * index, so the index does not change the result.
 */
package unnamed;

public final class SwitchingProvider13 implements ProviderAlias {
    public final int index;
    public final MiscHelpers factory;

    public final ChangesFlow createInstance() {
        switch (index) {
            case 0:
                // getClass() throws NullPointerException when factory is null, so each branch
                // checks factory before providing; its return value is not used.
                factory.getClass();
                return ChangesFlowModule.provideChangesFlow();
            case 1:
                factory.getClass();
                return ChangesFlowModule.provideChangesFlow();
            case 2:
                factory.getClass();
                return ChangesFlowModule.provideChangesFlow();
            case 3:
                factory.getClass();
                return ChangesFlowModule.provideChangesFlow();
            default:
                factory.getClass();
                return ChangesFlowModule.provideChangesFlow();
        }
    }

    public SwitchingProvider13(MiscHelpers factory, int index) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Every case, including the default, calls createInstance, which switches on the same
        // index again.
        switch (index) {
            case 0:
                return createInstance();
            case 1:
                return createInstance();
            case 2:
                return createInstance();
            case 3:
                return createInstance();
            default:
                return createInstance();
        }
    }
}
