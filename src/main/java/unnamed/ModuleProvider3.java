package unnamed;

import android.content.Context;
import javax.inject.Provider;
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase;
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase;
import ru.galnelio.domain.usecase.mapitem.WaitUntilGeoJsonHaveSavedUseCase;
import ru.galnelio.domain.usecase.mapitem.WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase;
import ru.galnelio.domain.usecase.sync.ClearLastSyncInfoUseCase;

/**
 * Two action sources of the main screen's store, picked by id: 0 the authorized city's source
 * (AuthorizedCityViewModel: context, resources, account, authorized city), 1 the city sync source
 * (CitySyncInitAction: map items, GeoJSON, clear last sync, authorized city). MainComponentImpl wraps
 * both in ProviderFactory3.provider and hands them to ModuleProvider4.
 */
public final class ModuleProvider3 implements ProviderAlias {
   public final NavigationModule module;

   public final Provider<?> firstProvider;

   public final Provider<?> secondProvider;

   public final Provider<?> thirdProvider;

   public final Provider<?> fourthProvider;

   public final int id;

   @Override
   public final Object get() {
      switch(this.id) {
         case 0:
            return new AuthorizedCityViewModel((Context) this.firstProvider.get(), (ResourceManager) this.secondProvider.get(),
                  (GetAccountLocalUseCase) this.thirdProvider.get(), (GetAuthorizedCityUseCase) this.fourthProvider.get());
         default:
            return new CitySyncInitAction((WaitUntilMapItemsCollectionSizeGreaterThanZeroUseCase) this.firstProvider.get(),
                  (WaitUntilGeoJsonHaveSavedUseCase) this.secondProvider.get(), (ClearLastSyncInfoUseCase) this.thirdProvider.get(),
                  (GetAuthorizedCityUseCase) this.fourthProvider.get());
      }
   }

   public ModuleProvider3(NavigationModule module, Provider<?> firstProvider, Provider<?> secondProvider, Provider<?> thirdProvider,
         Provider<?> fourthProvider, int id) {
      this.module = module;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.id = id;
   }
}
