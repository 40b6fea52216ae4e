package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase;

/**
 * Returns one of several bindings picked by switchId; each instance always serves the same
 * binding, so a component builds one instance per id.
 */
public final class SwitchingProvider11 implements Provider {
    public final AppComponentHolder component;
    public final int switchId;

    @Override
    public final Object get() {
        int i = this.switchId;
        AppComponentHolder component = this.component;
        // Ids 0 to 7 map to explicit cases; any other id, including negatives, falls to the
        // default branch.
        switch (i) {
            case 0:
                return ((AppComponentImpl) component).getAccountMe();
            case 1:
                AppComponentImpl appComponentImpl = (AppComponentImpl) component;
                CacheRepository cacheRepository = (CacheRepository) appComponentImpl.cacheProvider.get();
                // Fails fast when a provider yields null, so a missing binding surfaces at lookup
                // rather than at first use.
                Checks.checkNotNull(cacheRepository);
                return cacheRepository;
            case 2:
                AppComponentImpl appComponentImpl2 = (AppComponentImpl) component;
                FeedbackRepository feedbackRepository = (FeedbackRepository) appComponentImpl2.feedbackProvider.get();
                Checks.checkNotNull(feedbackRepository);
                return feedbackRepository;
            case 3:
                AppComponentImpl appComponentImpl3 = (AppComponentImpl) component;
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) appComponentImpl3.appSettingsProvider.get();
                Checks.checkNotNull(appSettingsRepository);
                return appSettingsRepository;
            case 4:
                AppComponentImpl appComponentImpl4 = (AppComponentImpl) component;
                DeviceSettingsRepository deviceSettingsRepository = (DeviceSettingsRepository) appComponentImpl4.deviceSettingsProvider.get();
                Checks.checkNotNull(deviceSettingsRepository);
                return deviceSettingsRepository;
            case 5:
                AppComponentImpl appComponentImpl5 = (AppComponentImpl) component;
                ErrorHandler errorHandler = appComponentImpl5.getErrorHandler();
                Checks.checkNotNull(errorHandler);
                return errorHandler;
            case 6:
                AppComponentImpl appComponentImpl6 = (AppComponentImpl) component;
                // Builds a fresh use case on every get(); only the repository comes from the
                // shared feedbackProvider.
                return new GetFeedbackSubjectsUseCase((FeedbackRepository) appComponentImpl6.feedbackProvider.get());
            case 7:
                AppComponentImpl appComponentImpl7 = (AppComponentImpl) component;
                DeviceInfoSource deviceInfoSource = (DeviceInfoSource) appComponentImpl7.deviceInfoSourceProvider.get();
                Checks.checkNotNull(deviceInfoSource);
                return deviceInfoSource;
            // Default branch returns the value of getPaymentSource() under the ResourceManager
            // type.
            default:
                AppComponentImpl appComponentImpl8 = (AppComponentImpl) component;
                ResourceManager resourceManager = appComponentImpl8.getPaymentSource();
                Checks.checkNotNull(resourceManager);
                return resourceManager;
        }
    }

    public SwitchingProvider11(AppComponentHolder appComponentHolder, int i) {
        this.switchId = i;
        this.component = appComponentHolder;
    }
}
