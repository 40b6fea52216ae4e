/*
 * Provider that builds a new receiver object on each get call, chosen by kind: StatusReceiver for
 * 0, FilterReceiver for 1, and ConnectivityReceiver for any other value, negatives included.
 */
package unnamed;

public final class ManagerFactory implements ProviderAlias {
    public final int kind;
    public final MiscHelpers module;

    public ManagerFactory(MiscHelpers miscHelpers, int i) {
        this.kind = i;
        this.module = miscHelpers;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        MiscHelpers miscHelpers = this.module;
        switch (i) {
            case 0:
                // getClass only forces a null check on the module; the receiver built below does
                // not use it.
                miscHelpers.getClass();
                return new StatusReceiver();
            case 1:
                miscHelpers.getClass();
                return new FilterReceiver();
            default:
                miscHelpers.getClass();
                return new ConnectivityReceiver();
        }
    }
}
