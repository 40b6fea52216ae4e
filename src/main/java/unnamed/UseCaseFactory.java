/*
 * Factory that builds one of thirty objects chosen by id, each around a single dependency taken
 * from the shared provider. Ids 0 to 28 select specific JSON transformers or use cases. Any other
 * id, negative or above 28, builds the map-items waiting use case. Every get call asks the
 * provider again and constructs a new object. The provider's result is cast to the chosen
 * constructor's parameter type, so a provider of the wrong type fails with ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.data.transformer.DriverItemAndLegalEntityJsonMerger;
import ru.galnelio.data.transformer.LegalEntityDriverJsonTransformer;
import ru.galnelio.data.transformer.PaidGrantJsonTransformer;
import ru.galnelio.data.transformer.PayMethodsJsonTransformer;
import ru.galnelio.data.transformer.PaymentJsonTransformer;
import ru.galnelio.domain.sync.freespaces.CleanParkingParkOutAllUseCase;
import ru.galnelio.domain.usecase.abonement.GetAbonementByIdLocalUseCase;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.SaveEmailNotConfirmedUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsInternalServiceErrorUseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout401UseCase;
import ru.galnelio.domain.usecase.analytics.AnalyticsLogout403UseCase;
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase;
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase;
import ru.galnelio.domain.usecase.bankcard.SyncBankCardsUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityIdUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.GetCitiesUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.city.RemoveUserCityUseCase;
import ru.galnelio.domain.usecase.city.SaveUserCityUseCase;
import ru.galnelio.domain.usecase.city.SaveVersionLocalUseCase;
import ru.galnelio.domain.usecase.config.GetConfigByIdRemoteUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.crashlytics.CrashlyticsInternalErrorUseCase;
import ru.galnelio.domain.usecase.filter.GetBankCardBindProvidersUseCase;
import ru.galnelio.domain.usecase.googlepay.GetGooglePayStatusUseCase;
import ru.galnelio.domain.usecase.grant.GetAllGrantsUseCase;
import ru.galnelio.domain.usecase.lifecycle.IsAppInBackgroundUseCase;
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase;

public final class UseCaseFactory implements Factory {
    public final int id;
    public final Provider provider;

    @Override
    public final Object get() {
        // The id is fixed at construction, so one factory instance always yields the same kind of
        // object.
        int i = this.id;
        Provider provider = this.provider;
        switch (i) {
            // Ids 0 to 3 build JSON transformers. Case 3 takes a PaidGrantJsonTransformer, the
            // same type that case 1 builds.
            case 0:
                return new LegalEntityDriverJsonTransformer((DriverItemAndLegalEntityJsonMerger) provider.get());
            case 1:
                return new PaidGrantJsonTransformer((AbonementSource) provider.get());
            case 2:
                return new PayMethodsJsonTransformer((AbonementSource) provider.get());
            case 3:
                return new PaymentJsonTransformer((PaidGrantJsonTransformer) provider.get());
            case 4:
                return new CleanParkingParkOutAllUseCase((ParkingRepository) provider.get());
            case 5:
                return new GetAbonementByIdLocalUseCase((AbonementRepository) provider.get());
            case 6:
                return new GetAccountLocalUseCase((AccountRepository) provider.get());
            case 7:
                return new SaveEmailNotConfirmedUseCase((UserRepository) provider.get());
            // Ids 8 to 10 all take an AnalyticsRepository and differ only in the use case class
            // built.
            case 8:
                return new AnalyticsInternalServiceErrorUseCase((AnalyticsRepository) provider.get());
            case 9:
                return new AnalyticsLogout401UseCase((AnalyticsRepository) provider.get());
            case 10:
                return new AnalyticsLogout403UseCase((AnalyticsRepository) provider.get());
            case 11:
                return new CheckAuthorizedStatusUseCase((CityStateSource) provider.get());
            case 12:
                return new GetBankCardsUseCase((BankCardRepository) provider.get());
            case 13:
                return new SyncBankCardsUseCase((BankCardRepository) provider.get());
            // Ids 14 to 17 and 21 take a CityRepository, and ids 19 and 20 take a
            // UsersCitiesRepository.
            case 14:
                return new GetActualCityUseCase((CityRepository) provider.get());
            case 15:
                return new GetAuthorizedCityIdUseCase((CityRepository) provider.get());
            case 16:
                return new GetAuthorizedCityUseCase((CityRepository) provider.get());
            case 17:
                return new GetCitiesUseCase((CityRepository) provider.get());
            // Case 18 depends on GetCitiesUseCase, the type that case 17 builds, rather than on a
            // repository.
            case 18:
                return new GetCityByIdUseCase((GetCitiesUseCase) provider.get());
            case 19:
                return new RemoveUserCityUseCase((UsersCitiesRepository) provider.get());
            case 20:
                return new SaveUserCityUseCase((UsersCitiesRepository) provider.get());
            case 21:
                return new SaveVersionLocalUseCase((CityRepository) provider.get());
            case 22:
                return new GetConfigByIdRemoteUseCase((ConfigRepository) provider.get());
            case 23:
                return new GetConfigLocalUseCase((ConfigRepository) provider.get());
            case 24:
                return new CrashlyticsInternalErrorUseCase((CrashlyticsRepository) provider.get());
            // Case 25 depends on GetConfigLocalUseCase, the type that case 23 builds.
            case 25:
                return new GetBankCardBindProvidersUseCase((GetConfigLocalUseCase) provider.get());
            case 26:
                return new GetGooglePayStatusUseCase((GooglePayRepository) provider.get());
            case 27:
                return new GetAllGrantsUseCase((GrantRepository) provider.get());
            case 28:
                return new IsAppInBackgroundUseCase((LifecycleRepository) provider.get());
            // Every id not listed above lands here, so an unexpected id builds this use case
            // instead of throwing.
            default:
                return new WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase((MapItemsRepository) provider.get());
        }
    }

    /**
     * The arguments are the provider first, then the id. Both are stored unchanged and used on
     * every get.
     */
    public UseCaseFactory(Provider provider, int i) {
        this.id = i;
        this.provider = provider;
    }
}
