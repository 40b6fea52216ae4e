/*
 * Builds one object chosen by caseIndex, passing it the value from the single provider cast to
 * that constructor's parameter type. Each factory is made for one case with a fixed index. Each
 * get call asks the provider again and returns a new instance, with nothing cached. The provider
 * must supply the type the chosen case casts to, or get throws ClassCastException.
 */
package unnamed;

import javax.inject.Provider;

import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.AddDocumentOpenSideEffect;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.DocumentsOpenSideEffect;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.ExitClickSideEffect;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.FineDetailOpenSideEffect;
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.FineTitleSideEffect;
import ru.garrotor.fedfeaturelegalentity.legalentitylimits.internal.presentation.store.sideeffects.ExitScreenSideEffect;
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.AddVehicleActionSource;
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.GetVehicleOfStorageBindActionSource;
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.BackSideEffect;
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler.BackButtonActionHandler;
import ru.garrotor.fedfeaturelegalentity.selectingcorporateaccounts.internal.store.actionhandler.SelectButtonActionHandler;
import ru.garrotor.fedfeaturemap.internal.store.actionsource.CloseSelectReservationActionSource;
import ru.garrotor.fedfeaturemap.internal.store.sideeffect.CloseSelectReservationPanelSideEffect;
import ru.garrotor.fedfeaturemap.internal.store.sideeffect.OpenSelectReservationSideEffect;
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.actionhandler.OutputActionHandler;
import ru.garrotor.fedfeaturemap.legend.internal.presentation.store.sideeffect.HandicappedFilterChangedSideEffect;
import ru.garrotor.fedfeaturemap.main.internal.domain.notification.NotificationDisplayResolver;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.CakeOnboardingClickSideEffect;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.CloseSelectReservationActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.LogoutActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.OnClickSearchActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.OpenDefaultPanelActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.OpenDesiredScreenForPushNotificationActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.OpenRefillBalanceActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionhandler.ReservationsOnboardingClickActionHandler;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.AppUpdateInfoActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.CheckActiveReservationsActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.GetCurrentCityActionSource;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.editvrp.GetEditedVrpUseCase;
import ru.galnelio.domain.usecase.mapitem.SetHandicappedFilterUseCase;
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase;

public final class StoreActionFactory3 implements ProviderAlias {
   /**
    * Fixed at construction: 0 to 28 pick an explicit case, and any other value, including
    * negatives, falls to the default branch.
    */
   public final int caseIndex;

   /**
    * Asked once per get call; its result type must match the chosen case.
    */
   public final Provider provider;

   @Override
   public final Object get() {
      // Several cases pass the same dependency type to different classes: cases 0 to 3 all take an
      // EvacuationSource, and cases 15, 19 and 22 to 26 all take a DeepLinkParser.
      switch(this.caseIndex) {
         case 0:
            return new AddDocumentOpenSideEffect((EvacuationSource)this.provider.get());
         case 1:
            return new DocumentsOpenSideEffect((EvacuationSource)this.provider.get());
         case 2:
            return new ExitClickSideEffect((EvacuationSource)this.provider.get());
         case 3:
            return new FineDetailOpenSideEffect((EvacuationSource)this.provider.get());
         case 4:
            // Case 4 takes a ResourceManager instead of the EvacuationSource used by cases 0 to 3.
            return new FineTitleSideEffect((ResourceManager)this.provider.get());
         case 5:
            return new ExitScreenSideEffect((LegalEntityOutput)this.provider.get());
         case 6:
            // Cases 6 and 8 share the VehicleOutput type.
            return new AddVehicleActionSource((VehicleOutput)this.provider.get());
         case 7:
            // Cases 7, 17 and 28 and the default take a use case object straight from the
            // provider.
            return new GetVehicleOfStorageBindActionSource((GetEditedVrpUseCase)this.provider.get());
         case 8:
            return new BackSideEffect((VehicleOutput)this.provider.get());
         case 9:
            return new BackButtonActionHandler((CorporateAccountsOutput)this.provider.get());
         case 10:
            return new SelectButtonActionHandler((CorporateAccountsOutput)this.provider.get());
         case 11:
            // Cases 11 and 12 spell out the package because their simple names clash with the
            // imported handlers used in cases 9 and 10. The two pairs take different output types.
            return new ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler.BackButtonActionHandler((OrganisationOutput)this.provider.get());
         case 12:
            return new ru.garrotor.fedfeaturelegalentity.selectingorganisation.internal.store.actionhandler.SelectButtonActionHandler((OrganisationOutput)this.provider.get());
         case 13:
            return new CloseSelectReservationActionSource((ActionRepository)this.provider.get());
         case 14:
            // Cases 14 and 20 both take a ReservationScope.
            return new CloseSelectReservationPanelSideEffect((ReservationScope)this.provider.get());
         case 15:
            return new OpenSelectReservationSideEffect((DeepLinkParser)this.provider.get());
         case 16:
            return new OutputActionHandler((LegendOutput)this.provider.get());
         case 17:
            return new HandicappedFilterChangedSideEffect((SetHandicappedFilterUseCase)this.provider.get());
         case 18:
            return new NotificationDisplayResolver((LocalStorageService)this.provider.get());
         case 19:
            return new CakeOnboardingClickSideEffect((DeepLinkParser)this.provider.get());
         case 20:
            return new CloseSelectReservationActionHandler((ReservationScope)this.provider.get());
         case 21:
            return new LogoutActionHandler((RemoteDataSynchronizer)this.provider.get());
         case 22:
            return new OnClickSearchActionHandler((DeepLinkParser)this.provider.get());
         case 23:
            return new OpenDefaultPanelActionHandler((DeepLinkParser)this.provider.get());
         case 24:
            return new OpenDesiredScreenForPushNotificationActionHandler((DeepLinkParser)this.provider.get());
         case 25:
            return new OpenRefillBalanceActionHandler((DeepLinkParser)this.provider.get());
         case 26:
            return new ReservationsOnboardingClickActionHandler((DeepLinkParser)this.provider.get());
         case 27:
            return new AppUpdateInfoActionSource((UpdateChecker)this.provider.get());
         case 28:
            return new CheckActiveReservationsActionSource((GetReservationsLocalUseCase)this.provider.get());
         // The default covers case 29 and every index not listed, so an unexpected caseIndex still
         // builds this object instead of failing.
         default:
            return new GetCurrentCityActionSource((GetAuthorizedCityUseCase)this.provider.get());
      }
   }

   /**
    * The provider comes first in the argument list but the fields are set in the other order; the
    * index is not checked, so a bad value only shows up as the default object.
    */
   public StoreActionFactory3(Provider provider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.provider = provider;
   }
}
