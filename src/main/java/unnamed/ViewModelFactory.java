/*
 * Builds a mediator chosen by id: 0 gives LegalEntityAndInnerMediator, and any other id gives
 * LegalEntityAndVehiclesMediator.
 */
package unnamed;

public final class ViewModelFactory implements Factory {
    public final int id;
    public final MiscHelpers module;

    public ViewModelFactory(MiscHelpers miscHelpers, int i) {
        this.id = i;
        this.module = miscHelpers;
    }

    @Override
    public final Object get() {
        int i = this.id;
        MiscHelpers miscHelpers = this.module;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when the module is null, so a null module
                // fails here even though it is not otherwise used.
                miscHelpers.getClass();
                return new LegalEntityAndInnerMediator();
            default:
                miscHelpers.getClass();
                return new LegalEntityAndVehiclesMediator();
        }
    }
}
