/*
 * Acts as a single injection provider that can build any of thirty object kinds, chosen by an
 * integer type fixed in the constructor. Each get call reads the wrapped provider once and casts
 * the result to the one constructor argument that kind needs. It then returns a new instance, so
 * nothing is cached between calls. Types 0 to 28 have their own cases, and every other value,
 * negatives included, goes to the default transformer. The wrapped provider must yield an object
 * of the cast type, or get fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import ru.galnelio.corepayment.RefillAccountFacade;
import ru.galnelio.corepayment.internal.domain.ComParkingPayParamsBuilder;
import ru.galnelio.corepayment.internal.domain.RefillPayParamsBuilder;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.comparking.PayComParkingExternalBindActionSource;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill.RefillAccountWithParamsBindActionSource;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.GetCurrentReservationBindActionSource;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew.RequestRenewReservationBindActionSource;
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.reservation.renew.RequestRenewReservationWithLegalEntityBindActionSource;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.ExitSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.GetSelectedPaymentMethodSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.addbankcard.BankCardAddedSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.comparking.params.BuildComParkingExternalParamsSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.methods.googlepay.GetGooglePayTokenSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params.BuildParamsForGooglePayMethodSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.refill.params.BuildParamsForMobilePhoneMethodSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.SyncCompletedReservationSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.change.BuildChangeReservationParamsForBankCardSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.renew.BuildRenewReservationParamsWithPaySideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.reservation.start.BuildStartMobileParamsSideEffect;
import ru.galnelio.corepayment.internal.presentation.store.sideeffect.webview.MoveToWebViewSideEffect;
import ru.galnelio.coreui.helper.ClipboardHelper;
import ru.galnelio.coreui.helper.SearchHelper;
import ru.galnelio.data.mapper.abonement.AbonementJsonToAbonementMapper;
import ru.galnelio.data.mapper.abonement.AbonementRealmToEntityMapper;
import ru.galnelio.data.mapper.abonement.DurationJsonToEntityMapper;
import ru.galnelio.data.mapper.category.CategoriesToJsonMapper;
import ru.galnelio.data.mapper.fine.FineCostRealmToEntityMapper;
import ru.galnelio.data.mapper.fine.FineDiscountRealmToEntityMapper;
import ru.galnelio.data.mapper.gatedparking.GatedParkingCostMapper;
import ru.galnelio.data.mapper.legalentity.LegalEntityDriversCostInfoDataMapper;
import ru.galnelio.data.mapper.mapitem.MapItemRealmToMapItemMapper;
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper;
import ru.galnelio.data.mapper.reservation.PastReservationInfoEntityMapper;
import ru.galnelio.data.mapper.reservation.ReservationDurationConfigurationEntityMapper;
import ru.galnelio.data.mapper.reservation.ReservationEntityDataMapper;
import ru.galnelio.data.mapper.reservation.ReservationWrapperEntityDataMapper;
import ru.galnelio.data.repositoryimpl.reservation.ReservationWrapperLocalDataStore;
import ru.galnelio.data.transformer.AbonementJsonTransformer;
import ru.galnelio.data.transformer.CategoryExtractChildrenJsonTransformer;
import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase;
import ru.galnelio.domain.usecase.comparking.PayComParkingUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.paymentmethods.GetSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationsUseCase;
import ru.galnelio.domain.usecase.reservation.RenewReservationUseCase;
import ru.galnelio.domain.usecase.reservation.RenewReservationWithPayUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncReservationsEndedTodayUseCase;

public final class SwitchingProvider implements ProviderAlias {
    /**
     * This is the only upstream dependency, and get calls it on every build. Its own scoping
     * therefore decides whether objects built here share the same argument.
     */
    public final Provider provider;
    /**
     * Selects the branch taken in get, and stays fixed because the field is final.
     */
    public final int type;

    // Builds the object selected by type, passing it the single dependency from provider.
    @Override
    public final Object get() {
        int type = this.type;
        Provider provider = this.provider;
        // For example, type 7 reads the provider once, casts the value to GetBankCardsUseCase and
        // returns a new BankCardAddedSideEffect. Type 29 or -1 reaches the default branch.
        switch (type) {
            case 0:
                return new PayComParkingExternalBindActionSource(
                        (PayComParkingUseCase) provider.get());
            // Cases 0 to 4 each wrap one use case or facade from the provider in a new bind action
            // source.
            case 1:
                return new RefillAccountWithParamsBindActionSource(
                        (RefillAccountFacade) provider.get());
            case 2:
                return new GetCurrentReservationBindActionSource(
                        (GetReservationsUseCase) provider.get());
            case 3:
                return new RequestRenewReservationBindActionSource(
                        (RenewReservationUseCase) provider.get());
            case 4:
                return new RequestRenewReservationWithLegalEntityBindActionSource(
                        (RenewReservationWithPayUseCase) provider.get());
            case 5:
                // Case 5 takes the payment's router and case 16 its output, each for the side effect
                // that leaves the screen through it.
                return new ExitSideEffect((Router3) provider.get());
            case 6:
                return new GetSelectedPaymentMethodSideEffect(
                        (GetSelectedPaymentMethodUseCase) provider.get());
            case 7:
                return new BankCardAddedSideEffect((GetBankCardsUseCase) provider.get());
            case 8:
                return new BuildComParkingExternalParamsSideEffect(
                        (ComParkingPayParamsBuilder) provider.get());
            case 9:
                return new GetGooglePayTokenSideEffect((GooglePayStatusProvider) provider.get());
            case 10:
                return new BuildParamsForGooglePayMethodSideEffect(
                        (RefillPayParamsBuilder) provider.get());
            // Types 10 and 11 take the same RefillPayParamsBuilder argument type but build
            // different side effects, so one kind of dependency can back both.
            case 11:
                return new BuildParamsForMobilePhoneMethodSideEffect(
                        (RefillPayParamsBuilder) provider.get());
            case 12:
                return new SyncCompletedReservationSideEffect(
                        (SyncReservationsEndedTodayUseCase) provider.get());
            // Types 13, 14 and 18 all take a ResourceManager, each for a different product class.
            case 13:
                return new BuildChangeReservationParamsForBankCardSideEffect(
                        (ResourceManager) provider.get());
            case 14:
                return new BuildRenewReservationParamsWithPaySideEffect(
                        (ResourceManager) provider.get());
            case 15:
                return new BuildStartMobileParamsSideEffect((GetConfigLocalUseCase) provider.get());
            case 16:
                return new MoveToWebViewSideEffect((PaymentOutput) provider.get());
            case 17:
                // Type 17 needs the provider to yield an Android Context; any other object fails
                // the cast.
                return new ClipboardHelper((Context) provider.get());
            case 18:
                return new SearchHelper((ResourceManager) provider.get());
            case 19:
                return new AbonementJsonToAbonementMapper(
                        (DurationJsonToEntityMapper) provider.get());
            case 20:
                // Types 19 and 20 both take a DurationJsonToEntityMapper but return different
                // mapper classes.
                return new AbonementRealmToEntityMapper((DurationJsonToEntityMapper) provider.get());
            case 21:
                return new CategoriesToJsonMapper((CityRepository) provider.get());
            case 22:
                return new FineCostRealmToEntityMapper(
                        (FineDiscountRealmToEntityMapper) provider.get());
            case 23:
                return new GatedParkingCostMapper(
                        (LegalEntityDriversCostInfoDataMapper) provider.get());
            case 24:
                return new MapItemRealmToMapItemMapper((LocationJsonMapper) provider.get());
            case 25:
                return new PastReservationInfoEntityMapper(
                        (ReservationDurationConfigurationEntityMapper) provider.get());
            case 26:
                // Types 22 to 26 each take another mapper as their dependency rather than a use
                // case.
                return new ReservationWrapperEntityDataMapper((ReservationEntityDataMapper) provider.get());
            case 27:
                return new ReservationWrapperLocalDataStore((LocalService) provider.get());
            case 28:
                return new AbonementJsonTransformer((AbonementSource) provider.get());
            // Any type outside 0 to 28 lands here instead of raising an error. This branch takes
            // the same CityRepository argument type as type 21.
            default:
                return new CategoryExtractChildrenJsonTransformer(
                        (CityRepository) provider.get());
        }
    }

    /**
     * Stores the dependency and the type without checking either. A null provider fails only when
     * get runs, and an out-of-range type simply selects the default branch.
     */
    public SwitchingProvider(Provider provider, int i) {
        this.type = i;
        this.provider = provider;
    }
}
