package unnamed;

import javax.inject.Provider;

/**
 * The main screen module's own subjects, picked by id: 0 the settings subject its state store and
 * bind sources listen to, 1 the view-events subject the view controller gets. Each get() makes a new
 * one; MainComponentImpl wraps both in ProviderFactory3.provider so the screen shares one of each.
 */
public final class ModuleProvider1 implements ProviderAlias {
   public final NavigationModule module;

   public final int id;

   @Override
   public final Object get() {
      switch(this.id) {
         case 0:
            return new SettingsSubject();
         default:
            return new PlayerEventsSubject();
      }
   }

   public ModuleProvider1(NavigationModule module, int id) {
      this.module = module;
      this.id = id;
   }
}
