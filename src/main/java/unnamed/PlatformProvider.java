/*
 * Supplies the error handler for switchId 0 and the router for any other id. Both are read from
 * module cast to ApplicationComponentImpl, and each passes ProvisionChecks.checkNotNull before it
 * is returned.
 */
package unnamed;

import javax.inject.Provider;

public final class PlatformProvider implements Provider {
   public final PlatformComponentHolder module;
   public final int switchId;

   @Override
   public final Object get() {
      int switchId = this.switchId;
      PlatformComponentHolder module = this.module;
      switch(switchId) {
      case 0: {
         // The cast throws ClassCastException if module is any other PlatformComponentHolder
         // implementation.
         ApplicationComponentImpl component = (ApplicationComponentImpl)module;
         ErrorHandler errorHandler = component.getErrorHandler();
         ProvisionChecks.checkNotNull(errorHandler);
         return errorHandler;
      }
      default: {
         ApplicationComponentImpl component = (ApplicationComponentImpl)module;
         AppRouter router = component.getRouter();
         ProvisionChecks.checkNotNull(router);
         return router;
      }
      }
   }

   public PlatformProvider(PlatformComponentHolder module, int switchId) {
      this.switchId = switchId;
      this.module = module;
   }
}
