/*
 * All its behaviour comes from BroadcastRegistrar, built with argument 3 like the sibling menu
 * mediators.
 */
package unnamed;

public final class MenuAndPaymentHistoryMediator extends BroadcastRegistrar {
   public MenuAndPaymentHistoryMediator() {
      super(3);
   }
}
