/*
 * Creates a new mediator on each get(): switchId 0 gives PrimaryMediator, 1 gives
 * SecondaryMediator, and any other value gives FallbackMediator.
 */
package unnamed;

public final class ModuleProvider2 implements ProviderAlias {
   public final MiscHelpers module;
   public final int switchId;

   @Override
   public final Object get() {
      MiscHelpers module;
      switch(this.switchId) {
      case 0:
         module = this.module;
         // getClass() makes a null module throw NullPointerException first.
         module.getClass();
         return new PrimaryMediator();
      case 1:
         module = this.module;
         module.getClass();
         return new SecondaryMediator();
      default:
         module = this.module;
         module.getClass();
         return new FallbackMediator();
      }
   }

   public ModuleProvider2(MiscHelpers module, int switchId) {
      this.switchId = switchId;
      this.module = module;
   }
}
