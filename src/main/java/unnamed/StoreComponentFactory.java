/*
 * Builds one of thirty store pieces or use cases from two injected providers. The choice spans
 * search, abonement, about-app, account, city selection, feedback and fines, and is fixed by
 * caseIndex at construction. Each get call takes a value from firstProvider and then from
 * secondProvider, casts both to the constructor parameter types of the selected branch, and
 * returns the new object. The two providers must match the branch: a mismatch only shows up as a
 * ClassCastException when get runs.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUpdateUseCase;
import ru.garrotor.featuresearch.internal.domain.usecase.SearchHistoryUseCase;
import ru.garrotor.featuresearch.internal.presentation.store.actionhandler.ShowOnMapActionHandler;
import ru.garrotor.featuresearch.internal.presentation.store.actionsource.SearchTypeActionSource;
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchClearHistoryBindActionSource;
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.SearchHistoryBindActionSource;
import ru.garrotor.featuresearch.internal.presentation.store.bindactionsource.UpdateSearchHistoryBindActionSource;
import ru.garrotor.featuresearch.internal.presentation.store.sideeffect.MapToSearchActionWithLocationSideEffect;
import ru.garrotor.featuresearch.internal.presentation.ui.SearchItemUiCreator;
import ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect.OnClickPaySideEffect;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.GetAccountAndConfigActionSource;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource.PayAbonementResultActionSource;
import ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.bindactionsource.GetVehicleAndAbonementBindActionSource;
import ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect.CreateListAdapterSideEffect;
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.actionsource.RequestDataActionSource;
import ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects.WebSiteOpenSideEffect;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionhandler.DeactivatingRulesActionHandler;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionhandler.LogoutActionHandler;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.bindactionsource.OnClickEmailBindActionSource;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.store.sideeffect.UpdateUiSideEffect;
import ru.garrotor.fedfeatureaccount.account.internal.presentation.view.ProfileUiCreator;
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.PatchUserUseCase;
import ru.garrotor.fedfeatureaccount.email.change.internal.domain.ValidateUserFieldsUseCase;
import ru.garrotor.fedfeatureaccount.fullname.internal.store.bindactionsource.ConfirmClickBindActionSource;
import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase;
import ru.garrotor.fedfeaturecityselection.internal.domain.GetSavedCitiesWithDistanceUseCase;
import ru.garrotor.fedfeaturecityselection.internal.domain.SetActiveProfile;
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.UserLocationBindActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.domain.usecase.SendFeedbackMessageUseCase;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.GetDesiredFeedbackSubjectBindActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect.SendFeedbackMessageSideEffect;
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource.DocumentSaveBindActionSource;
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.bindactionsource.FieldClickBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.ClickRetryPhotoActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.UpdateFineDetailUiSideEffect;
import ru.galnelio.corepresentation.mapper.fine.FineMapper;
import ru.galnelio.coreui.helper.ClipboardHelper;
import ru.galnelio.coreui.helper.SearchHelper;
import ru.galnelio.domain.usecase.abonement.GetAbonementByIdLocalUseCase;
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase;
import ru.galnelio.domain.usecase.city.AuthorizedCity;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.config.GetConfigUseCase;
import ru.galnelio.domain.usecase.document.AddUserDocumentUseCase;
import ru.galnelio.domain.usecase.feedback.GetFeedbackSubjectsUseCase;
import ru.galnelio.domain.usecase.grant.GetGrantsUseCase;
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase;
import ru.galnelio.domain.usecase.location.GetLocationUseCase;
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase;
import ru.galnelio.domain.usecase.search.SearchHistoryClearUseCase;
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase;
import ru.galnelio.domain.usecase.vehicle.GetVehicleWithDefaultFlagByVrpLocalUseCase;

public final class StoreComponentFactory implements ProviderAlias {
    /**
     * Selects the branch in get. Values 0 to 28 have their own cases; any other value, negative
     * included, builds the default UpdateFineDetailUiSideEffect.
     */
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The index is the last constructor argument, although it is the first field.
     */
    public StoreComponentFactory(Provider provider, Provider provider2, int i) {
        this.caseIndex = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object get() {
        // Every branch calls firstProvider.get() before secondProvider.get(), so provider side
        // effects happen in that order, and the first value always fills the first constructor
        // parameter.
        switch (caseIndex) {
            // A search output plus a resource manager feed the show-on-map handler.
            case 0:
                Object obj = firstProvider.get();
                Object obj2 = secondProvider.get();
                return new ShowOnMapActionHandler((SearchOutput) obj, (ResourceManager) obj2);
            // A search helper and a query repository feed the search-type source; case 5 takes the
            // same two types.
            case 1:
                Object obj3 = firstProvider.get();
                Object obj4 = secondProvider.get();
                return new SearchTypeActionSource((SearchHelper) obj3, (SearchQueryRepository) obj4);
            // The second input is the authorized city use case, as it also is in cases 4, 11, 12,
            // 13 and 14.
            case 2:
                Object obj5 = firstProvider.get();
                Object obj6 = secondProvider.get();
                return new SearchClearHistoryBindActionSource((SearchHistoryClearUseCase) obj5, (GetAuthorizedCityUseCase) obj6);
            // Pairs the history use case with SearchItemUiCreator.
            case 3:
                Object obj7 = firstProvider.get();
                Object obj8 = secondProvider.get();
                return new SearchHistoryBindActionSource((SearchHistoryUseCase) obj7, (SearchItemUiCreator) obj8);
            // Updating history uses the update use case together with the authorized city.
            case 4:
                Object obj9 = firstProvider.get();
                Object obj10 = secondProvider.get();
                return new UpdateSearchHistoryBindActionSource((SearchHistoryUpdateUseCase) obj9, (GetAuthorizedCityUseCase) obj10);
            // Takes the same input types as case 1 but produces the side effect that maps to a
            // search action with location.
            case 5:
                Object obj11 = firstProvider.get();
                Object obj12 = secondProvider.get();
                return new MapToSearchActionWithLocationSideEffect((SearchHelper) obj11, (SearchQueryRepository) obj12);
            // This is the grant-pay OnClickPaySideEffect, imported by its simple name. Case 28
            // builds a same-named class from another package and has to spell out its full name.
            case 6:
                Object obj13 = firstProvider.get();
                Object obj14 = secondProvider.get();
                return new OnClickPaySideEffect((PayMethodsOutput) obj13, (SaveSelectedPaymentMethodUseCase) obj14);
            // Two separate use cases, one for the account and one for the config, are combined in
            // one action source.
            case 7:
                Object obj15 = firstProvider.get();
                Object obj16 = secondProvider.get();
                return new GetAccountAndConfigActionSource((GetAccountMeUseCase) obj15, (GetConfigUseCase) obj16);
            // The grants use case plus the pay output repository feed the payment result source.
            case 8:
                Object obj17 = firstProvider.get();
                Object obj18 = secondProvider.get();
                return new PayAbonementResultActionSource((GetGrantsUseCase) obj17, (PayOutputRepository) obj18);
            // Both inputs are local-lookup use cases: one for a vehicle by Vrp with its default
            // flag, one for an abonement by id.
            case 9:
                Object obj19 = firstProvider.get();
                Object obj20 = secondProvider.get();
                return new GetVehicleAndAbonementBindActionSource((GetVehicleWithDefaultFlagByVrpLocalUseCase) obj19, (GetAbonementByIdLocalUseCase) obj20);
            // A resource manager and a currency resolver feed the list adapter side effect.
            case 10:
                Object obj21 = firstProvider.get();
                Object obj22 = secondProvider.get();
                return new CreateListAdapterSideEffect((ResourceManager) obj21, (CurrencyResolver) obj22);
            // The local config use case is paired with the authorized city.
            case 11:
                Object obj23 = firstProvider.get();
                Object obj24 = secondProvider.get();
                return new RequestDataActionSource((GetConfigLocalUseCase) obj23, (GetAuthorizedCityUseCase) obj24);
            // A license output is paired with the authorized city.
            case 12:
                Object obj25 = firstProvider.get();
                Object obj26 = secondProvider.get();
                return new WebSiteOpenSideEffect((LicenseOutput) obj25, (GetAuthorizedCityUseCase) obj26);
            // Cases 13 and 14 take the same input types, ProfileOutput then
            // GetAuthorizedCityUseCase, and differ only in the handler built.
            case 13:
                Object obj27 = firstProvider.get();
                Object obj28 = secondProvider.get();
                return new DeactivatingRulesActionHandler((ProfileOutput) obj27, (GetAuthorizedCityUseCase) obj28);
            case 14:
                Object obj29 = firstProvider.get();
                Object obj30 = secondProvider.get();
                return new LogoutActionHandler((ProfileOutput) obj29, (GetAuthorizedCityUseCase) obj30);
            // Combines the profile output with the account-me use case.
            case 15:
                Object obj31 = firstProvider.get();
                Object obj32 = secondProvider.get();
                return new OnClickEmailBindActionSource((ProfileOutput) obj31, (GetAccountMeUseCase) obj32);
            // Unlike cases 2 to 14, the authorized city comes first here. The second input is the
            // ProfileUiCreator type that case 17 produces.
            case 16:
                Object obj33 = firstProvider.get();
                Object obj34 = secondProvider.get();
                return new UpdateUiSideEffect((GetAuthorizedCityUseCase) obj33, (ProfileUiCreator) obj34);
            // Builds a ProfileUiCreator from resources and a grant-pay click listener; case 16
            // consumes this type.
            case 17:
                Object obj35 = firstProvider.get();
                Object obj36 = secondProvider.get();
                return new ProfileUiCreator((ResourceManager) obj35, (GrantPayClickListener2) obj36);
            // Produces PatchUserUseCase, which is the first input of case 19, from the validation
            // use case and the user repository.
            case 18:
                Object obj37 = firstProvider.get();
                Object obj38 = secondProvider.get();
                return new PatchUserUseCase((ValidateUserFieldsUseCase) obj37, (UserRepository) obj38);
            // Combines the patch use case with resources.
            case 19:
                Object obj39 = firstProvider.get();
                Object obj40 = secondProvider.get();
                return new ConfirmClickBindActionSource((PatchUserUseCase) obj39, (ResourceManager) obj40);
            // Combines the users' cities repository with the general cities-with-distance use
            // case.
            case 20:
                Object obj41 = firstProvider.get();
                Object obj42 = secondProvider.get();
                return new GetSavedCitiesWithDistanceUseCase((UsersCitiesRepository) obj41, (GetCitiesWithDistanceUseCase) obj42);
            // Takes AuthorizedCity itself, not GetAuthorizedCityUseCase as other cases do,
            // together with a city state source.
            case 21:
                Object obj43 = firstProvider.get();
                Object obj44 = secondProvider.get();
                return new SetActiveProfile((CityStateSource) obj43, (AuthorizedCity) obj44);
            // The current-location and last-location use cases feed the user location source.
            case 22:
                Object obj45 = firstProvider.get();
                Object obj46 = secondProvider.get();
                return new UserLocationBindActionSource((GetLocationUseCase) obj45, (GetLastLocationUseCase) obj46);
            // The first input is cast to String, so a provider that returns any other non-null
            // type fails here; the second input is the feedback subjects use case.
            case 23:
                Object obj47 = firstProvider.get();
                Object obj48 = secondProvider.get();
                return new GetDesiredFeedbackSubjectBindActionSource((String) obj47, (GetFeedbackSubjectsUseCase) obj48);
            // Resources plus the send-message use case feed the feedback side effect.
            case 24:
                Object obj49 = firstProvider.get();
                Object obj50 = secondProvider.get();
                return new SendFeedbackMessageSideEffect((ResourceManager) obj49, (SendFeedbackMessageUseCase) obj50);
            // Pairs adding a user document with syncing fines.
            case 25:
                Object obj51 = firstProvider.get();
                Object obj52 = secondProvider.get();
                return new DocumentSaveBindActionSource((AddUserDocumentUseCase) obj51, (SyncFinesUseCase) obj52);
            // A clipboard helper plus resources handle field clicks.
            case 26:
                Object obj53 = firstProvider.get();
                Object obj54 = secondProvider.get();
                return new FieldClickBindActionSource((ClipboardHelper) obj53, (ResourceManager) obj54);
            // Takes a ChangesFlow plus a kotlinx coroutine scope; this is the only case with a
            // kotlinx input type.
            case 27:
                Object obj55 = firstProvider.get();
                Object obj56 = secondProvider.get();
                return new ClickRetryPhotoActionSource((ChangesFlow) obj55, (kotlinx.coroutines.CoroutineScope) obj56);
            // The full name is needed because OnClickPaySideEffect already refers to the grant-pay
            // class in case 6. The inputs are a fine output and the payment method saver.
            case 28:
                Object obj57 = firstProvider.get();
                Object obj58 = secondProvider.get();
                return new ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.OnClickPaySideEffect((FineOutput) obj57, (SaveSelectedPaymentMethodUseCase) obj58);
            // Reached for index 29 and for every value outside 0 to 28; it combines resources with
            // a fine mapper.
            default:
                Object obj59 = firstProvider.get();
                Object obj60 = secondProvider.get();
                return new UpdateFineDetailUiSideEffect((ResourceManager) obj59, (FineMapper) obj60);
        }
    }
}
