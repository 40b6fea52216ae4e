/*
 * A single Provider implementation that builds one of 30 kinds of objects from the city-selection,
 * feedback and fines packages, selected by an integer kind fixed at construction. Each call to get
 * reads exactly one value from the wrapped provider. It casts that value to the type the chosen
 * constructor expects and returns a new instance. Kinds 0 to 28 have explicit cases, and any other
 * value falls to the default, which builds a SyncEvacuationBindActionSource. The provider's value
 * type must match the kind, or the cast throws ClassCastException before any constructor runs.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturecityselection.internal.domain.GetCitiesWithDistanceUseCase;
import ru.garrotor.fedfeaturecityselection.internal.presentation.mapper.CityWithDistanceToViewModelMapper;
import ru.garrotor.fedfeaturecityselection.internal.store.actionhandler.OnSelectionCityActionHandler;
import ru.garrotor.fedfeaturecityselection.internal.store.actionsource.GetCurrentReservationsActionSource;
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.CheckLocationEnabledBindActionSource;
import ru.garrotor.fedfeaturecityselection.internal.store.bindactionsource.CityLogoutBindActionSource;
import ru.garrotor.fedfeaturecityselection.internal.store.sideeffect.OpenSettingsPermission;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.GetAccountActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.InitNoTopicSelectedFeedbackActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.actionsource.ListenUiFeedbackSubjectActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.ExitFeedbackBindActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.GetSelectedFeedbackSubjectBindActionSource;
import ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.bindactionsource.OpenFeedbackSubjectBindActionSource;
import ru.garrotor.fedfeaturefeedback.feedbacksubject.internal.presentation.store.bindactionsource.ExitFeedbackSubjectBindActionSource;
import ru.garrotor.fedfeaturefines.adddocument.internal.presentation.store.bindactionsource.OnBackBindActionSource;
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.actionsource.RequestDataActionSource;
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.AddDocumentClickSideEffect;
import ru.garrotor.fedfeaturefines.documents.internal.presentation.store.sideeffects.ExitClickSideEffect;
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.actionsource.GetDefaultColorActionSource;
import ru.garrotor.fedfeaturefines.evacuationdetail.internal.presentation.store.sideeffects.ExitSideEffect;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionhandler.OutputActionHandler;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.GetPaymentMethodActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.PayResultActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.BackBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.ChangePayMethodBindActionSource;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.MapToOpenPhotoGallerySideEffect;
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.SuccessfulPayFineSideEffect;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.EvacuationFeatureActionSource;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.FinesFeatureActionSource;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource.SyncEvacuationBindActionSource;
import ru.galnelio.domain.entity.feedback.FeedbackSubject;
import ru.galnelio.domain.usecase.account.FedSignOutAndClearDataUseCase;
import ru.galnelio.domain.usecase.account.GetAccountContextWithLastContextUseCase;
import ru.galnelio.domain.usecase.account.GetAccountMeUseCase;
import ru.galnelio.domain.usecase.city.GetActualCityUseCase;
import ru.galnelio.domain.usecase.city.GetCitiesUseCase;
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase;
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase;
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase;
import ru.galnelio.domain.usecase.location.CheckLocationEnableUseCase;

/**
 * Implements the raw Provider, so get returns Object and each caller must cast the result to the
 * type its kind produces.
 */
public final class DependencyFactory6 implements Provider {
    /**
     * Supplies the single input for each get call; its value must be the type that the case for
     * kind casts to.
     */
    public final Provider provider;
    /**
     * Fixed at construction; 0 to 28 select explicit cases, and any other value, negative ones
     * included, selects the default.
     */
    public final int kind;

    /**
     * Neither argument is checked here, so a kind paired with the wrong provider only fails on the
     * first get.
     */
    public DependencyFactory6(Provider provider, int kind){
        this.provider = provider;
        this.kind = kind;
    }





    /**
     * Builds a new object on every call and keeps none, so repeated calls yield separate instances
     * unless the caller caches them; the result depends only on kind and on what the provider
     * returns at that moment.
     */
    @Override
    public final Object get() {

        // kind selects which feature component is built from the single provided dependency
        switch (kind) {

            case 0: {
                // Kind 0 needs a GetCitiesUseCase from the provider; like most cases, it hands
                // that value straight to a one-argument constructor.
                GetCitiesUseCase dependency = (GetCitiesUseCase) provider.get();
                return new GetCitiesWithDistanceUseCase (
                        dependency
                );
            }

            case 1: {
                // ResourceManager is the input for kinds 1, 8 and 25, so one provider type can
                // back all three factories.
                ResourceManager dependency = (ResourceManager) provider.get();
                return new CityWithDistanceToViewModelMapper (
                        dependency
                );
            }

            case 2: {
                // Kinds 2 and 6 both expect a CityOutput from the provider.
                CityOutput dependency = (CityOutput) provider.get();
                return new OnSelectionCityActionHandler (
                        dependency
                );
            }

            case 3: {
                // Kind 3 expects GetAccountContextWithLastContextUseCase; any other value fails
                // the cast.
                GetAccountContextWithLastContextUseCase dependency = (GetAccountContextWithLastContextUseCase) provider.get();
                return new GetCurrentReservationsActionSource (
                        dependency
                );
            }

            case 4: {
                // Kind 4 expects a CheckLocationEnableUseCase, a type no other case reads.
                CheckLocationEnableUseCase dependency = (CheckLocationEnableUseCase) provider.get();
                return new CheckLocationEnabledBindActionSource (
                        dependency
                );
            }

            case 5: {
                // Kind 5 is the only case that does not pass the provided value on directly. The
                // application component yields two inputs: the sign-out use case through
                // StartSignOutBindingsKt and the authorized-city use case through its own getter,
                // evaluated in that order.
                ApplicationComponentImpl dependency = (ApplicationComponentImpl) provider.get();
                return new CityLogoutBindActionSource (
                        StartSignOutBindingsKt.getFedSignOutAndClearDataUseCase(dependency), dependency.getAuthorizedCityUseCase()
                );
            }

            case 6: {
                CityOutput dependency = (CityOutput) provider.get();
                return new OpenSettingsPermission (
                        dependency
                );
            }

            case 7: {
                // Kinds 7 to 13 build classes from the feedback packages; each reads exactly one
                // value from the provider.
                GetAccountMeUseCase dependency = (GetAccountMeUseCase) provider.get();
                return new GetAccountActionSource (
                        dependency
                );
            }

            case 8: {
                ResourceManager dependency = (ResourceManager) provider.get();
                return new InitNoTopicSelectedFeedbackActionSource (
                        dependency
                );
            }

            case 9: {
                FeedbackSubjectActionRepository dependency = (FeedbackSubjectActionRepository) provider.get();
                return new ListenUiFeedbackSubjectActionSource (
                        dependency
                );
            }

            case  10:{
                // Kinds 10, 12 and 13 all take a FeedbackOutput, so one provider type serves all
                // three.
                FeedbackOutput dependency = (FeedbackOutput) provider.get();
                return new ExitFeedbackBindActionSource (
                        dependency
                );
            }

            case 11: {
                // Kind 11 takes a FeedbackSubject value itself rather than an output, repository
                // or use case.
                FeedbackSubject dependency = (FeedbackSubject) provider.get();
                return new GetSelectedFeedbackSubjectBindActionSource (
                        dependency
                );
            }

            case 12: {
                FeedbackOutput dependency = (FeedbackOutput) provider.get();
                return new OpenFeedbackSubjectBindActionSource (
                        dependency
                );
            }

            case 13: {
                FeedbackOutput dependency = (FeedbackOutput) provider.get();
                return new ExitFeedbackSubjectBindActionSource (
                        dependency
                );
            }

            case 14: {
                // Kind 14 and every later case, the default included, build classes from the fines
                // packages; kind 14 alone expects an AddDocumentOutput.
                AddDocumentOutput dependency = (AddDocumentOutput) provider.get();
                return new OnBackBindActionSource (
                        dependency
                );
            }

            case 15: {
                GetUserDocumentsUseCase dependency = (GetUserDocumentsUseCase) provider.get();
                // Kind 15 reads a GetUserDocumentsUseCase, while kinds 16 and 17 after it take the
                // documents output instead.
                return new RequestDataActionSource (
                        dependency
                );
            }

            case 16: {
                // Kinds 16 and 17 share the DocumentsOutput dependency type.
                DocumentsOutput dependency = (DocumentsOutput) provider.get();
                return new AddDocumentClickSideEffect (
                        dependency
                );
            }
            case 17: {
                DocumentsOutput dependency = (DocumentsOutput) provider.get();
                return new ExitClickSideEffect (
                        dependency
                );
            }

            case 18: {
                // GetActualCityUseCase feeds both kind 18 and kind 27.
                GetActualCityUseCase dependency = (GetActualCityUseCase) provider.get();
                return new GetDefaultColorActionSource (
                        dependency
                );
            }

            case 19: {
                EvacuationDetailOutput dependency = (EvacuationDetailOutput) provider.get();
                // Kind 19 pairs with an EvacuationDetailOutput, a type no other case reads.
                return new ExitSideEffect (
                        dependency
                );
            }

            case 20: {
                // Kinds 20, 23, 24 and 26 all take a FineOutput.
                FineOutput dependency = (FineOutput) provider.get();
                return new OutputActionHandler (
                        dependency
                );
            }

            case 21: {
                // Kind 21 expects a ContextHolder and kind 22 a PayOutputRepository; no other case
                // takes either type.
                ContextHolder dependency = (ContextHolder) provider.get();
                return new GetPaymentMethodActionSource (
                        dependency
                );
            }

            case 22: {
                PayOutputRepository dependency = (PayOutputRepository) provider.get();
                return new PayResultActionSource (
                        dependency
                );
            }

            case 23: {
                FineOutput dependency = (FineOutput) provider.get();
                return new BackBindActionSource (
                        dependency
                );
            }

            case 24: {
                FineOutput dependency = (FineOutput) provider.get();
                return new ChangePayMethodBindActionSource (
                        dependency
                );
            }

            case 25: {
                ResourceManager dependency = (ResourceManager) provider.get();
                // Kind 25 sits among the FineOutput cases but needs a ResourceManager instead.
                return new MapToOpenPhotoGallerySideEffect (
                        dependency
                );
            }

            case 26: {
                FineOutput dependency = (FineOutput) provider.get();
                return new SuccessfulPayFineSideEffect (
                        dependency
                );
            }

            case 27: {
                GetActualCityUseCase dependency = (GetActualCityUseCase) provider.get();
                return new EvacuationFeatureActionSource (
                        dependency
                );
            }

            case 28: {
                // Kind 28 expects GetConfigLocalUseCase and is the last explicit case before the
                // default.
                GetConfigLocalUseCase dependency = (GetConfigLocalUseCase) provider.get();
                return new FinesFeatureActionSource (
                        dependency
                );
            }

            // Any kind outside 0 to 28, such as 29 or -1, ends here and must be paired with a
            // provider of GetEvacuationsUseCase.
            default: {
                GetEvacuationsUseCase dependency = (GetEvacuationsUseCase) provider.get();
                return new SyncEvacuationBindActionSource (
                        dependency
                );
            }

        }
    }
}
