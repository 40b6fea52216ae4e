package unnamed;

import javax.inject.Provider;

/**
 * The e-mail report component's provider of one dependency from the app, chosen by id: 0 the
 * observer told of a sent report, 1 the screen's output, 2 the account use case, 3 the error
 * handler, 4 the payments repository. Each get() asks the app again.
 */
public final class IndexedProvider implements Provider {
    public final ApplicationComponentImpl appDependencies;
    public final int id;

    public IndexedProvider(ApplicationComponentImpl appDependencies, int id) {
        this.appDependencies = appDependencies;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return PaymentBindingsKt.getEmailReportObserver(appDependencies);
            case 1:
                return PaymentBindingsKt.getEmailReportOutput(appDependencies);
            case 2:
                return appDependencies.getAccountLocalUseCase();
            case 3:
                return appDependencies.errorHandler();
            default:
                return appDependencies.paymentRepositoryProvider.get();
        }
    }
}
