/*
 * Provider returning one of five dependencies from the application component, chosen by a caseId
 * fixed at construction. The error handler, resource manager and support output bus are
 * null-checked before being returned, while the unread count and local config are returned exactly
 * as the component gives them.
 */
package unnamed;

import javax.inject.Provider;

/**
 * caseId selects the returned dependency. stateHolder must be an ApplicationComponentImpl, or every case
 * throws ClassCastException.
 */
public final class StateProvider implements Provider {

    public final ComponentSource stateHolder;
    /**
     * 0 to 3 select named branches; any other value returns the support output bus.
     */
    public final int caseId;

    public StateProvider(ComponentSource stateHolder, int caseId) {
        this.caseId = caseId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ComponentSource stateHolder = this.stateHolder;
        switch (caseId) {
            case 0:
                return ((ApplicationComponentImpl) stateHolder).getChatBotUnreadCount();
            case 1:
                return ((ApplicationComponentImpl) stateHolder).getConfigLocal();
            case 2:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) stateHolder).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            case 3:
                // Obtained through getDataSource, which returns a ResourceManager.
                ResourceManager paymentSource = ((ApplicationComponentImpl) stateHolder).getDataSource();
                Preconditions.checkNotNull(paymentSource);
                return paymentSource;
            default:
                SupportOutputBus screenModel = StartSupportBindingsKt.getSupportOutputBus((ApplicationComponentImpl) stateHolder);
                Preconditions.checkNotNull(screenModel);
                return screenModel;
        }
    }

}
