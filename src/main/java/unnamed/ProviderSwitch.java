package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.news.GetNewsByIdUseCase;
import ru.galnelio.domain.usecase.news.MarkNewsReadUseCase;

/**
 * What the detail news screen takes from the application component (ProviderHolder): the index
 * picks the value. The holder is the application component (ParkingApplication hands it over as
 * a DependencyHolder), so it is cast back to read its members.
 */
public final class ProviderSwitch implements Provider {
    public final DependencyHolder dependencies;
    public final int index;

    public ProviderSwitch(DependencyHolder dependencies, int index) {
        this.dependencies = dependencies;
        this.index = index;
    }

    @Override
    public final Object get() {
        ApplicationComponentImpl app = (ApplicationComponentImpl) dependencies;
        switch (index) {
            case 0:
                // The screen's output (back): the app's news coordinator.
                return StartMenuOutputBindingsKt.getNewsRouterPresenter(app);
            case 1:
                return app.getErrorHandler();
            case 2:
                return new GetNewsByIdUseCase(app.newsRepositoryProvider.get());
            case 3:
                return new MarkNewsReadUseCase(app.newsRepositoryProvider.get());
            default:
                throw new IllegalArgumentException("Unknown index " + index);
        }
    }
}
