/*
 * Wraps a single provider so that each get() pulls one value from it and feeds it to the
 * constructor of the part that caseIndex selects. A use case, listener or resource thus becomes a
 * store action source, bind action source or side effect. Both fields are final, so one wrapper
 * keeps yielding the same kind of part.
 */
package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.featurepreview.MarkFeaturePreviewAsViewedUseCase;
import ru.galnelio.domain.usecase.news.GetRestApiNewsUseCase;
import ru.galnelio.domain.usecase.news.MarkNewsClosedUseCase;
import ru.galnelio.domain.usecase.rateme.CloseRateMeUseCase;
import ru.galnelio.domain.usecase.settings.GetAppSettingsSectionViewedUseCase;
import ru.garrotor.fedfeaturemap.main.internal.domain.CheckBubbleWithAvailabilityNotificationsShowNeededUseCase;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.GetEventSignalVisibilityActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.ScreenListenerActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.CloseRateMeBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.CloseUpdateAppBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.LogoutBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.NotificationAvailabilityVisibilityBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.ShowNewsBindActionSource;
import ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.CloseMainNotificationSideEffect;
import ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.CreateBannersSideEffect;
import ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.MarkFeaturePreviewAsViewedSideEffect;
import ru.garrotor.fedfeaturemap.main.internal.store.sideeffect.OpenEditVehicleSideEffect;

/**
 * Builds one of the main (map) screen store's one-dependency parts, picked by caseIndex, from the
 * single dependency the paired provider returns (as MainComponentImpl pairs them). A new instance on
 * every get(); the cast in each case must match what the provider yields.
 */
public final class ProviderWrapper implements ProviderAlias {
   /**
    * 0 and 1 build action sources, 2 to 6 bind action sources, 7 to 9 side effects; any other
    * value, negative ones included, falls to the default.
    */
   public final int caseIndex;

   /**
    * Read afresh on every get(); this class keeps none of its values between calls.
    */
   public final Provider provider;

   @Override
   public final Object get() {
      // For example, caseIndex 8 casts the provider's value to ResourceManager and returns a new
      // CreateBannersSideEffect; any other value type throws ClassCastException here, when get()
      // runs, not when the wrapper is made.
      switch(this.caseIndex) {
         case 0:
            return new GetEventSignalVisibilityActionSource((GetAppSettingsSectionViewedUseCase)this.provider.get());
         case 1:
            return new ScreenListenerActionSource((ScreenListener)this.provider.get());
         case 2:
            return new CloseRateMeBindActionSource((CloseRateMeUseCase)this.provider.get());
         case 3:
            return new CloseUpdateAppBindActionSource((UpdateChecker)this.provider.get());
         case 4:
            return new LogoutBindActionSource((DeepLinkParser)this.provider.get());
         case 5:
            return new NotificationAvailabilityVisibilityBindActionSource((CheckBubbleWithAvailabilityNotificationsShowNeededUseCase)this.provider.get());
         case 6:
            return new ShowNewsBindActionSource((GetRestApiNewsUseCase)this.provider.get());
         case 7:
            return new CloseMainNotificationSideEffect((MarkNewsClosedUseCase)this.provider.get());
         case 8:
            return new CreateBannersSideEffect((ResourceManager)this.provider.get());
         case 9:
            return new MarkFeaturePreviewAsViewedSideEffect((MarkFeaturePreviewAsViewedUseCase)this.provider.get());
         // Catches 10 and every unlisted index, so no caseIndex throws for being out of range; it
         // fails only when the value is no MainFeatureOutput.
         default:
            return new OpenEditVehicleSideEffect((MainFeatureOutput)this.provider.get());
      }
   }

   /**
    * The provider comes first and the index second, the reverse of the fields' order.
    */
   public ProviderWrapper(Provider provider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.provider = provider;
   }
}
