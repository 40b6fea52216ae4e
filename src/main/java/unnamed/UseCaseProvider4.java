/*
 * Provider that builds one of several objects from a ComParkingSessionInfoDependencies, chosen by
 * the id fixed at construction. The component is cast to ApplicationComponentImpl on every path,
 * so any other implementation fails with a ClassCastException. Cases that build use cases create a
 * new object on each get call. The remaining cases return what the component supplies, after
 * passing it through checkNotNullFromProvides.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionInfoDialogCancelUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsComParkingSessionOutUseCase;
import ru.galnelio.domain.usecase.comparking.GetTransactionStateUseCase;

public final class UseCaseProvider4 implements Provider {
    public final ComParkingSessionInfoDependencies component;
    public final int id;

    public UseCaseProvider4(ComParkingSessionInfoDependencies component, int i) {
        this.id = i;
        this.component = component;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Ids 0 to 4 pick explicit cases; any other id, including a negative one, falls through to
        // the transaction-state use case.
        int i = this.id;
        ComParkingSessionInfoDependencies component = this.component;
        switch (i) {
            case 0:
                return new AnalyticsComParkingSessionInfoDialogCancelUseCase((AnalyticsTracker) ((ApplicationComponentImpl) component).analyticsTrackerProvider.get());
            case 1:
                return new AnalyticsComParkingSessionOutUseCase((AnalyticsTracker) ((ApplicationComponentImpl) component).analyticsTrackerProvider.get());
            case 2:
                ComParkingSessionInfoOutput comParkingSessionInfoOutput = ComParkingBindingsKt.getComParkingSessionInfoOutputProvider((ApplicationComponentImpl) component).get();
                Preconditions.checkNotNullFromProvides(comParkingSessionInfoOutput);
                return comParkingSessionInfoOutput;
            case 3:
                ErrorHandler erHandler = ((ApplicationComponentImpl) component).errorHandler();
                Preconditions.checkNotNullFromProvides(erHandler);
                return erHandler;
            case 4:
                ResourceManager resourceManager = ((ApplicationComponentImpl) component).resourceManager();
                Preconditions.checkNotNullFromProvides(resourceManager);
                return resourceManager;
            default:
                ApplicationComponentImpl appComponentImpl = (ApplicationComponentImpl) component;
                appComponentImpl.getClass();
                // The repository and the scheduler are fetched from the component's providers on
                // every call.
                return new GetTransactionStateUseCase((ComParkingRepository) appComponentImpl.comParkingRepositoryProvider.get(), (io.reactivex.Scheduler) appComponentImpl.schedulerProvider.get());
        }
    }
}
