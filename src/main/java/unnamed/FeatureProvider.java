/*
 * Builds a new object on every get(), chosen by switchId: 0 to 3 pick a specific sender or
 * mediator, and any other id falls through to FixParkingVehiclesMediator.
 */
package unnamed;

public final class FeatureProvider implements ProviderAlias {
   public final MiscHelpers module;
   public final int switchId;

   @Override
   public final Object get() {
      switch(this.switchId) {
         case 0: {
            MiscHelpers module = this.module;
            // getClass() makes a null module throw NullPointerException before anything is built.
            module.getClass();
            return new ActionSender();
         }
         case 1: {
            MiscHelpers module = this.module;
            module.getClass();
            return new FixParkingMapLiteMediator();
         }
         case 2: {
            MiscHelpers module = this.module;
            module.getClass();
            return new FixParkingPaymentMediator();
         }
         case 3: {
            MiscHelpers module = this.module;
            module.getClass();
            return new FixParkingPaymentMethodsMediator();
         }
         // Negative or out-of-range ids land here instead of failing.
         default: {
            MiscHelpers module = this.module;
            module.getClass();
            return new FixParkingVehiclesMediator();
         }
      }
   }

   public FeatureProvider(MiscHelpers module, int switchId) {
      this.switchId = switchId;
      this.module = module;
   }
}
