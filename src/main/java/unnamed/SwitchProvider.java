/*
 * Returns a new receiver object on each get(), with the type chosen by the index fixed at
 * construction.
 */
package unnamed;

public final class SwitchProvider implements ProviderAlias {
    public final int index;
    public final CityModule module;

    public SwitchProvider(CityModule module, int index) {
        this.index = index;
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = this.index;
        CityModule module = this.module;

        // Indexes 0, 1 and 2 each map to their own type; any other value, negatives included,
        // falls through to ScreenReceiver4.
        switch(i){
            case(0):
                // getClass() throws NullPointerException when module is null, so a null module
                // fails here before any object is created.
                module.getClass();
                return new ScreenReceiver2();
            case(1):
                module.getClass();
                return new ReceiverRegistrar();
            case(2):
                module.getClass();
                return new ScreenReceiver3();
            default:
                module.getClass();
                return new ScreenReceiver4();
        }
    }
}
