/*
 * Wires the selecting-payment-accounts feature from an app-supplied dependency set, an
 * ActionSourceModule and two runtime arguments. The constructor makes one on-demand
 * SwitchingProvider3 per app dependency and wraps the name and list as fixed InstanceFactory
 * values. It feeds these into two ActionSourceFactory3 variants, each wrapped by
 * ProviderFactory3.create. Variant 0 yields resolverProvider, and variant 1 consumes it to yield
 * listProvider. resolverProvider must therefore be assigned before listProvider is assembled.
 */
package unnamed;

import java.util.List;

import javax.inject.Provider;

import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.bindactionsource.BuildContentBindActionSource;

public final class FeatureComponent {
   public SwitchingProvider3 storeFactory;
   public SwitchingProvider3 lookupFactory;
   public InstanceFactory nameArg;
   public SwitchingProvider3 sourceFactory;
   public Provider listProvider;
   public Provider resolverProvider;
   public SwitchingProvider3 cacheFactory;
   public final SelectingPaymentAccountsDependencies module;

   public FeatureComponent(ActionSourceModule parser, SelectingPaymentAccountsDependencies module, String name, List list) {
      this.module = module;
      this.sourceFactory = new SwitchingProvider3(module, 1);
      this.lookupFactory = new SwitchingProvider3(module, 0);
      this.cacheFactory = new SwitchingProvider3(module, 2);
      this.storeFactory = new SwitchingProvider3(module, 3);
      this.nameArg = InstanceFactory.of(name);
      InstanceFactory listArg = InstanceFactory.of(list);
      // Variant 0 takes the account, legal-entity-drivers and resources providers (ids 0, 2, 3)
      // plus both argument factories.
      this.resolverProvider = ProviderFactory3.create(new ActionSourceFactory3(parser, this.lookupFactory, this.cacheFactory, this.storeFactory, this.nameArg, listArg, 0));
      SwitchingProvider3 itemFactory = new SwitchingProvider3(module, 4);
      // Both item sources share the output provider (id 4) and differ only in the 26 and 27
      // selectors.
      ActionSourceFactory2 itemSource = new ActionSourceFactory2(itemFactory, 26);
      ActionSourceFactory2 itemSource2 = new ActionSourceFactory2(itemFactory, 27);
      // The constructor reference builds a new BuildContentBindActionSource on every get().
      Provider defaultProvider = BuildContentBindActionSource::new;
      this.listProvider = ProviderFactory3.create(new ActionSourceFactory3(parser, this.sourceFactory, this.resolverProvider, itemSource, itemSource2, defaultProvider, 1));
   }

   /**
    * The component's provider of one dependency from the app ([module]), chosen by id: 0 the
    * account, 1 the error handler, 2 the legal entities' drivers, 3 the resources, 4 the output.
    * Each get() asks the app again.
    */
   public static final class SwitchingProvider3 implements Provider<Object> {
      private final SelectingPaymentAccountsDependencies module;
      private final int id;

      public SwitchingProvider3(SelectingPaymentAccountsDependencies module, int id) {
         this.module = module;
         this.id = id;
      }

      @Override
      public Object get() {
         switch (id) {
            case 0:
               return module.getAccountLocalUseCase();
            case 1:
               return module.getErrorHandler();
            case 2:
               return module.getLegalEntityDriversByIdsLocalUseCase();
            case 3:
               return module.getResourceManager();
            case 4:
               return module.selectingPaymentAccountsOutput();
            default:
               throw new AssertionError(id);
         }
      }
   }
}
