/*
 * Resolves one feedback-feature dependency per get() from the parent component, chosen by
 * switchId. The ids are 0 current account, 1 feedback output, 2 feedback repository, 3 app
 * settings, 4 device settings, 5 error handler, 6 a new GetFeedbackSubjectsUseCase, 7 device info,
 * and any other id the resource manager. Branches 1 to 5, 7 and the default pass their value
 * through NullChecks.checkNotNull before returning it.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase;

public final class SwitchingProvider11 implements Provider {
    public final ParentComponent component;
    public final int switchId;

    @Override
    public final Object get() {
        int i = this.switchId;
        ParentComponent component = this.component;
        // Every branch casts component, so a ParentComponent that is not an
        // ApplicationComponentImpl throws ClassCastException.
        switch (i) {
            case 0:
                // Returned as is, without the null check the later branches apply.
                return ((ApplicationComponentImpl) component).getAccountMe();
            case 1:
                ApplicationComponentImpl appComponentImpl = (ApplicationComponentImpl) component;
                // The output comes from the provider that StartFeedbackBindingsKt returns for this
                // component, not from a field of the component.
                FeedbackOutput cacheRepository = (FeedbackOutput) StartFeedbackBindingsKt.getFeedbackOutputProvider(appComponentImpl).get();
                NullChecks.checkNotNull(cacheRepository);
                return cacheRepository;
            case 2:
                ApplicationComponentImpl appComponentImpl2 = (ApplicationComponentImpl) component;
                FeedbackRepository feedbackRepository = (FeedbackRepository) appComponentImpl2.feedbackProvider.get();
                NullChecks.checkNotNull(feedbackRepository);
                return feedbackRepository;
            case 3:
                ApplicationComponentImpl appComponentImpl3 = (ApplicationComponentImpl) component;
                AppSettingsRepository appSettingsRepository = (AppSettingsRepository) appComponentImpl3.appSettingsRepositoryProvider.get();
                NullChecks.checkNotNull(appSettingsRepository);
                return appSettingsRepository;
            case 4:
                ApplicationComponentImpl appComponentImpl4 = (ApplicationComponentImpl) component;
                DeviceSettingsRepository deviceSettingsRepository = (DeviceSettingsRepository) appComponentImpl4.deviceSettingsRepositoryProvider.get();
                NullChecks.checkNotNull(deviceSettingsRepository);
                return deviceSettingsRepository;
            case 5:
                ApplicationComponentImpl appComponentImpl5 = (ApplicationComponentImpl) component;
                ErrorHandler errorHandler = appComponentImpl5.getErrorHandler();
                NullChecks.checkNotNull(errorHandler);
                return errorHandler;
            case 6:
                ApplicationComponentImpl appComponentImpl6 = (ApplicationComponentImpl) component;
                // Builds a new use case on each call around whatever feedbackProvider supplies at
                // that moment; no null check is made here.
                return new GetFeedbackSubjectsUseCase((FeedbackRepository) appComponentImpl6.feedbackProvider.get());
            case 7:
                ApplicationComponentImpl appComponentImpl7 = (ApplicationComponentImpl) component;
                DeviceInfoSource deviceInfoSource = (DeviceInfoSource) appComponentImpl7.deviceInfoProvider.get();
                NullChecks.checkNotNull(deviceInfoSource);
                return deviceInfoSource;
            // Any id outside 0 to 7, including negatives, returns the resource manager.
            default:
                ApplicationComponentImpl appComponentImpl8 = (ApplicationComponentImpl) component;
                ResourceManager resourceManager = appComponentImpl8.getResourceManager();
                NullChecks.checkNotNull(resourceManager);
                return resourceManager;
        }
    }

    public SwitchingProvider11(ParentComponent appComponentHolder, int i) {
        this.switchId = i;
        this.component = appComponentHolder;
    }
}
