package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.usecase.pushnotification.GetLastTimestampPushUseCase;
import ru.galnelio.domain.usecase.pushnotification.SetLastTimestampPushUseCase;

/**
 * Builds one of the push-timestamp use cases, picked by caseIndex, on the settings repository the
 * paired provider returns (MainComponentImpl hands both to DefinitionWillBeShownBindActionSource). A new
 * instance on every get(); the repository itself is the shared one.
 */
public final class ScopedProvider implements ProviderAlias {
   public final int caseIndex;

   public final Provider provider;

   @Override
   public final Object get() {
      switch(this.caseIndex) {
         case 7:
            return new GetLastTimestampPushUseCase((AppSettingsRepository)this.provider.get());
         default:
            return new SetLastTimestampPushUseCase((AppSettingsRepository)this.provider.get());
      }
   }

   public ScopedProvider(Provider provider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.provider = provider;
   }
}
