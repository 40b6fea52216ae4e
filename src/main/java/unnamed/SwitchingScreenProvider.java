/*
 * Six-slot factory whose get builds a new object on every call, with index choosing which class to
 * construct. Each case evaluates the six providers left to right, first through sixth, and casts
 * each result to the constructor's parameter in that position. The providers passed in must
 * therefore yield exactly those types in that slot order, or get throws ClassCastException. A null
 * from any provider passes its cast and reaches the constructor as null. Nothing is cached, so
 * every call costs six provider lookups. Indexes 0 through 8 pick specific classes, and any other
 * value builds SyncAuthTokensUseCase.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper;
import ru.garrotor.featuremain.main.store.bindactionsource.CalcNextScreen;
import ru.garrotor.fedfeaturecityselection.internal.domain.GetSavedCitiesWithDistanceUseCase;
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityToViewModelMapper;
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper;
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.GetSavedCitiesSideEffect;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.CheckReservationsActionSource;
import ru.garrotor.fedfeaturemap.selectreservation.internal.domain.usecase.CancelWithUpdateReservationUseCase;
import ru.garrotor.fedfeaturemap.selectreservation.internal.presentation.store.bindactionsource.ReservationCancelBindActionSource;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.store.sideeffects.BuildSectionCostSideEffect;
import ru.garrotor.fedfeaturepaymentgatedparking.internal.presentation.util.DimensionUtil;
import ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects.PayByPaymentMethodSideEffect;
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.GetDataForEditingVehicleActionSource;
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetVehiclesActionSource;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.account.GetAccountVehicleUseCase;
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase;
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase;
import ru.galnelio.domain.usecase.city.GetLastAuthorizedCityIdUseCase;
import ru.galnelio.domain.usecase.city.GetSavedCitiesUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase;
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase;
import ru.galnelio.domain.usecase.onboarding.GetIsNeedShowOnboardingUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase;
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase;
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncAuthTokensUseCase;
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase;

public final class SwitchingScreenProvider implements ProviderAlias {
    public final int index;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    public SwitchingScreenProvider(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                                   Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                // The first slot must yield a CityStateSource here, while the default case expects
                // it in the second slot. The fourth slot must yield an ActionContextScope.
                return new CalcNextScreen(
                        (CityStateSource) this.firstProvider.get(),
                        (CheckAuthorizedStatusUseCase) this.secondProvider.get(),
                        (RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase) this.thirdProvider.get(),
                        (ActionContextScope) this.fourthProvider.get(),
                        (GetCityByIdUseCase) this.fifthProvider.get(),
                        (GetIsNeedShowOnboardingUseCase) this.sixthProvider.get());
            case 1:
                // The second slot needs GetSavedCitiesUseCase, which the default case reads from
                // the fourth slot. The two mappers sit in the third and fifth slots and must not
                // be swapped.
                return new GetSavedCitiesSideEffect(
                        (ApplicationConfig) this.firstProvider.get(),
                        (GetSavedCitiesUseCase) this.secondProvider.get(),
                        (CityToViewModelMapper) this.thirdProvider.get(),
                        (GetSavedCitiesWithDistanceUseCase) this.fourthProvider.get(),
                        (CityWithDistanceToViewModelMapper) this.fifthProvider.get(),
                        (GetLastAuthorizedCityIdUseCase) this.sixthProvider.get());
            case 2:
                // TimeManager is read from the sixth slot, as in cases 5, 6 and 8, but the default
                // case reads it from the fifth. GetConfigLocalUseCase is in the fifth slot here
                // and in the first in case 7.
                return new CheckReservationsActionSource(
                        (SetFoundOutFixParkingUseCase) this.firstProvider.get(),
                        (GetAuthorizedCityUseCase) this.secondProvider.get(),
                        (GetFoundOutFixParkingUseCase) this.thirdProvider.get(),
                        (GetReservationsLocalUseCase) this.fourthProvider.get(),
                        (GetConfigLocalUseCase) this.fifthProvider.get(),
                        (TimeManager) this.sixthProvider.get());
            case 3:
                // GetAuthorizedCityUseCase sits in the sixth slot here, the second in case 2, the
                // fourth in case 7 and the first in the default case. A provider for it therefore
                // cannot serve every index from the same position.
                return new ReservationCancelBindActionSource(
                        (GetVehicleWithDefaultFlagByVrpLocalUseCase) this.firstProvider.get(),
                        (GetReservationLocalByIdUseCase) this.secondProvider.get(),
                        (CancelWithUpdateReservationUseCase) this.thirdProvider.get(),
                        (ResourceManager) this.fourthProvider.get(),
                        (PlateNumberFormatter) this.fifthProvider.get(),
                        (GetAuthorizedCityUseCase) this.sixthProvider.get());
            case 4:
                // ResourceManager is expected first here, fourth in cases 3, 5 and 6, and fifth in
                // case 8. CurrencyResolver comes second here but fifth in cases 5 and 6.
                return new BuildSectionCostSideEffect(
                        (ResourceManager) this.firstProvider.get(),
                        (CurrencyResolver) this.secondProvider.get(),
                        (DimensionUtil) this.thirdProvider.get(),
                        (CostToLegalEntityAccountViewModelMapper) this.fourthProvider.get(),
                        (PaymentGatedParkingListener) this.fifthProvider.get(),
                        (LegalEntityAccountCallback) this.sixthProvider.get());
            case 5:
                // Same order as case 6 except the first argument, a PaymentParkingPresenter.
                return new PayByPaymentMethodSideEffect(
                        (PaymentParkingPresenter) this.firstProvider.get(),
                        (io.reactivex.Scheduler) this.secondProvider.get(),
                        (SaveSelectedPaymentMethodUseCase) this.thirdProvider.get(),
                        (ResourceManager) this.fourthProvider.get(),
                        (CurrencyResolver) this.fifthProvider.get(),
                        (TimeManager) this.sixthProvider.get());
            case 6:
                // The fully qualified name is needed because this class shares its simple name
                // with the PayByPaymentMethodSideEffect imported for case 5. The first slot must
                // yield a PaymentPresenterImpl rather than a PaymentParkingPresenter.
                return new ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect.PayByPaymentMethodSideEffect(
                        (PaymentPresenterImpl) this.firstProvider.get(),
                        (io.reactivex.Scheduler) this.secondProvider.get(),
                        (SaveSelectedPaymentMethodUseCase) this.thirdProvider.get(),
                        (ResourceManager) this.fourthProvider.get(),
                        (CurrencyResolver) this.fifthProvider.get(),
                        (TimeManager) this.sixthProvider.get());
            case 7:
                // The fifth slot must yield a String. Any other non-null type, such as a number,
                // fails the cast, while null passes. GetVehicleWithDefaultFlagByVrpLocalUseCase
                // comes second here and first in case 3.
                return new GetDataForEditingVehicleActionSource(
                        (GetConfigLocalUseCase) this.firstProvider.get(),
                        (GetVehicleWithDefaultFlagByVrpLocalUseCase) this.secondProvider.get(),
                        (GetUserDocumentsUseCase) this.thirdProvider.get(),
                        (GetAuthorizedCityUseCase) this.fourthProvider.get(),
                        (String) this.fifthProvider.get(),
                        (SwitchModeAction) this.sixthProvider.get());
            case 8:
                // GetReservationsLocalUseCase comes second here but fourth in case 2, so the same
                // provider cannot be reused at the same position for both indexes.
                return new GetVehiclesActionSource(
                        (GetAccountLocalUseCase) this.firstProvider.get(),
                        (GetReservationsLocalUseCase) this.secondProvider.get(),
                        (GetAccountVehicleUseCase) this.thirdProvider.get(),
                        (GetLegalEntityDriversByIdsLocalUseCase) this.fourthProvider.get(),
                        (ResourceManager) this.fifthProvider.get(),
                        (TimeManager) this.sixthProvider.get());
            default:
                // Reached for index 9 and every other value outside 0 to 8, negative ones
                // included. TimeManager is fifth here, unlike the other cases that take it sixth.
                return new SyncAuthTokensUseCase(
                        (GetAuthorizedCityUseCase) this.firstProvider.get(),
                        (CityStateSource) this.secondProvider.get(),
                        (AppSettingsRepository) this.thirdProvider.get(),
                        (GetSavedCitiesUseCase) this.fourthProvider.get(),
                        (TimeManager) this.fifthProvider.get(),
                        (RefreshTokenConfiguration) this.sixthProvider.get());
        }
    }
}
