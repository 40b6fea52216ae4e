package unnamed;

import javax.inject.Provider;

import ru.galnelio.domain.push.PushNotificationDataMapper;
import ru.garrotor.fedfeaturemap.main.internal.store.actionsource.ListenerPushForegroundActionSource;

/**
 * Builds the main screen's foreground-push action source from three providers, in the order its
 * constructor takes them (push view model, push data mapper, account sync). A new instance on every
 * get().
 */
public final class AuthProviderFactory implements ProviderAlias {
   public final NavigationModule module;

   public final Provider firstProvider;

   public final Provider secondProvider;

   public final Provider thirdProvider;

   public final int id;

   @Override
   public final Object get() {
      return new ListenerPushForegroundActionSource((PushNotificationViewModel)this.firstProvider.get(), (PushNotificationDataMapper)this.secondProvider.get(), (AccountSyncHost)this.thirdProvider.get());
   }

   public AuthProviderFactory(NavigationModule module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
      this.module = module;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.id = id;
   }
}
