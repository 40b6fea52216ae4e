/*
 * Provider that builds or fetches one account-related dependency from the application component on
 * each get() call, with the kind fixed by caseId at construction. get() reads both fields, casts
 * the component and branches once. Use-case branches construct a new object on every call over
 * repositories or providers held by the component. The ResourceManager, ErrorHandler and router
 * branches return the component's own objects after a null check.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeatureaccount.account.internal.domain.GetObservedEmailNotConfirmedUseCase;
import ru.garrotor.fedfeatureaccount.account.internal.domain.RemoveEmailIsConfirmedUseCase;
import ru.galnelio.domain.usecase.account.DeactivatingUseCase;
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase;
import ru.galnelio.domain.usecase.account.FedSignOutUseCase;
import ru.galnelio.domain.usecase.account.GetUserPhotoUseCase;
import ru.galnelio.domain.usecase.account.UpdateUserPhotoUseCase;
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase;
import ru.galnelio.domain.usecase.categories.ClearCategoriesUseCase;
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase;
import ru.galnelio.domain.usecase.city.SaveLastAuthorizedCityIdUseCase;

/**
 * caseId selects the result. module must be an ApplicationComponentImpl, or every branch throws
 * ClassCastException.
 */
public final class AccountUseCaseFactory implements Provider {

    /**
     * Component every branch reads from, stored under its interface type but cast in get() before
     * any field or getter is used.
     */
    public final ComponentSource module;
    /**
     * Fixed for the life of the instance, so repeated get() calls always yield the same kind of
     * object; 0 to 10 name their own branches and every other value, negative included, falls to
     * the default.
     */
    public final int caseId;

    public AccountUseCaseFactory(ComponentSource module, int caseId) {
        this.caseId = caseId;
        this.module = module;
    }

    @Override
    public final Object get() {
        int caseId = this.caseId;
        ComponentSource module = this.module;
        switch (caseId) {
            case 0:
                // Unlike the use-case branches, this returns the component's provider result
                // itself rather than a new object, passed through Preconditions.checkNotNull
                // first.
                ResourceManager resourceManager = (ResourceManager) ((ApplicationComponentImpl) module).resourceManagerProvider.get();
                Preconditions.checkNotNull(resourceManager);
                return resourceManager;
            case 1:
                ApplicationComponentImpl appComponent = (ApplicationComponentImpl) module;
                // A new DeactivatingUseCase is made on each call, wrapping whatever userRepository
                // yields at that moment.
                return new DeactivatingUseCase((UserRepository) appComponent.userRepository.get());
            case 2:
                ApplicationComponentImpl appComponent2 = (ApplicationComponentImpl) module;
                // Sign-out and map clearing come from binding helpers, while category clearing and
                // city removal are constructed here over repositories from the component; the
                // composite takes all four in this order.
                FedSignOutUseCase newFedSignOutUseCase = StartSignOutBindingsKt.getFedSignOutUseCaseProvider(appComponent2).get();
                ClearMapObjectsUseCase newClearMapObjectsUseCase = StartBindingsKt.getClearMapObjectsUseCaseProvider(appComponent2).get();
                ClearCategoriesUseCase clearCategoriesUseCase = new ClearCategoriesUseCase((CategoryRepository) appComponent2.categoryRepository.get());
                RemoveUserCityUseCase removeUserCityUseCase = new RemoveUserCityUseCase((UsersCitiesRepository) appComponent2.usersCitiesRepositoryProvider.get());
                return new FedSignOutAndClearDataUseCase(newFedSignOutUseCase, newClearMapObjectsUseCase, clearCategoriesUseCase, removeUserCityUseCase);
            case 3:
                ErrorHandler errorHandler = ((ApplicationComponentImpl) module).getErrorHandler();
                Preconditions.checkNotNull(errorHandler);
                return errorHandler;
            case 4:
                // Cases 4 and 5 return the component getter's result directly, with no null check,
                // unlike cases 0, 3 and 10.
                return ((ApplicationComponentImpl) module).getAccountMe();
            case 5:
                return ((ApplicationComponentImpl) module).getAuthorizedCityUseCase();
            case 6:
                ApplicationComponentImpl appComponent3 = (ApplicationComponentImpl) module;
                // Cases 1, 6 and 7 all wrap the same userRepository, each in a different use case.
                return new GetObservedEmailNotConfirmedUseCase((UserRepository) appComponent3.userRepository.get());
            case 7:
                ApplicationComponentImpl appComponent4 = (ApplicationComponentImpl) module;
                return new RemoveEmailIsConfirmedUseCase((UserRepository) appComponent4.userRepository.get());
            case 8:
                ApplicationComponentImpl appComponent5 = (ApplicationComponentImpl) module;
                return new SaveLastAuthorizedCityIdUseCase((CityRepository) appComponent5.cityRepository.get());
            case 9:
                ApplicationComponentImpl appComponent6 = (ApplicationComponentImpl) module;
                // The photo read here and the photo update in the default branch share
                // accountRepositoryProvider.
                return new GetUserPhotoUseCase((AccountRepository) appComponent6.accountRepositoryProvider.get());
            case 10:
                ProfileOutput accountRouter = (ProfileOutput) ((ApplicationComponentImpl) module).accountRouter.get();
                Preconditions.checkNotNull(accountRouter);
                return accountRouter;
            default:
                // Reached for 11 and for every unlisted value, so an out-of-range caseId still
                // yields the photo-update use case.
                ApplicationComponentImpl appComponent7 = (ApplicationComponentImpl) module;
                return new UpdateUserPhotoUseCase((AccountRepository) appComponent7.accountRepositoryProvider.get());
        }
    }
}
