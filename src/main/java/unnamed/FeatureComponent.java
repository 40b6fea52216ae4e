package unnamed;

import java.util.List;

import javax.inject.Provider;

public final class FeatureComponent {
   public SwitchingProvider3 storeFactory;
   public SwitchingProvider3 lookupFactory;
   public ValueProvider nameArg;
   public SwitchingProvider3 sourceFactory;
   public Provider listProvider;
   public Provider resolverProvider;
   public SwitchingProvider3 cacheFactory;
   public final FeatureModule module;

   /**
    * Creation order matters: resolverProvider must exist before listProvider, which takes it as an
    * argument.
    */
   public FeatureComponent(ContentTypeParser parser, FeatureModule module, String name, List list) {
      this.module = module;
      this.sourceFactory = new SwitchingProvider3(module, 1);
      this.lookupFactory = new SwitchingProvider3(module, 0);
      this.cacheFactory = new SwitchingProvider3(module, 2);
      this.storeFactory = new SwitchingProvider3(module, 3);
      // name and list are fixed at construction and served unchanged.
      this.nameArg = ValueProvider.of(name);
      ValueProvider listArg = ValueProvider.of(list);
      this.resolverProvider = ProviderFactory3.provider(new ActionSourceFactory3(parser, this.lookupFactory, this.cacheFactory, this.storeFactory, this.nameArg, listArg, 0));
      SwitchingProvider3 itemFactory = new SwitchingProvider3(module, 4);
      // Both sources share itemFactory and differ only by id.
      ActionSourceFactory2 itemSource = new ActionSourceFactory2(itemFactory, 26);
      ActionSourceFactory2 itemSource2 = new ActionSourceFactory2(itemFactory, 27);
      ConstantProvider defaultProvider = ProviderConstants.DEFAULT;
      // resolverProvider is a shared provider, so listProvider reuses a single resolver.
      this.listProvider = ProviderFactory3.provider(new ActionSourceFactory3(parser, this.sourceFactory, this.resolverProvider, itemSource, itemSource2, defaultProvider, 1));
   }
}
