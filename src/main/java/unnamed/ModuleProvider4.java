package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.inject.Provider;
import ru.galnelio.domain.entity.appconfig.ApplicationConfig;

/**
 * The main (map) screen's store (MainComponentImpl's gatewayProvider): the first provider gives the
 * application config (whether the screen is the redesigned one), each of the others one part of the
 * store, which goes to the store's list of its kind (action sources, side effects, bind action
 * sources, action handlers); the last one (SwitchingProvider1 18) gives the app's error handler. The
 * state starts empty, with no bottom panel, and MainScreenReducer reduces it.
 */
public final class ModuleProvider4 implements ProviderAlias {
   public final NavigationModule module;

   public final Provider<?> configProvider;

   public final Provider<?>[] parts;

   @Override
   public final Object get() {
      List<ActionSource> actionSources = new ArrayList<>();
      List<Object> sideEffects = new ArrayList<>();
      List<Object> bindActionSources = new ArrayList<>();
      List<Object> actionHandlers = new ArrayList<>();
      ErrorHandler errorHandler = null;
      for (Provider<?> provider : this.parts) {
         Object part = provider.get();
         if (part instanceof ActionSource) {
            actionSources.add((ActionSource) part);
         } else if (part instanceof SideEffect) {
            sideEffects.add(part);
         } else if (part instanceof BindActionSource) {
            bindActionSources.add(part);
         } else if (part instanceof ActionHandler2) {
            actionHandlers.add(part);
         } else if (part instanceof ErrorHandler) {
            errorHandler = (ErrorHandler) part;
         }
      }
      boolean isRedesign = ((ApplicationConfig) this.configProvider.get()).isRedesign();
      MainState state = new MainState(false, "", false, isRedesign, false, NoOpState.INSTANCE, NoOpState.INSTANCE, false, 0,
            null, null, null, false, false, new LegalEntityFlags(), Collections.emptySet(), "", null, 0, "");
      return new MainStore(state, new MainScreenReducer(), errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers);
   }

   public ModuleProvider4(NavigationModule module, Provider<?> configProvider, Provider<?>... parts) {
      this.module = module;
      this.configProvider = configProvider;
      this.parts = parts;
   }
}
