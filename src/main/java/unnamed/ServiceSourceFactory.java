package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler.BackButtonActionHandler;
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler.SelectButtonActionHandler;

/**
 * Builds a new handler of the corporate account selection screen on every call from the screen's
 * output ([outputProvider]): 9 the back button, any other id the select button.
 */
public final class ServiceSourceFactory implements Provider {
    public final Provider outputProvider;
    public final int id;

    public ServiceSourceFactory(Provider outputProvider, int id) {
        this.outputProvider = outputProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        if (id == 9) {
            return new BackButtonActionHandler((CorporateAccountsOutput) outputProvider.get());
        }
        return new SelectButtonActionHandler((CorporateAccountsOutput) outputProvider.get());
    }
}
