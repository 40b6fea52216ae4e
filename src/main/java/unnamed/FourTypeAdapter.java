/*
 * Node that hands both item sources to BaseNode and always reports view type 4.
 */
package unnamed;

public final class FourTypeAdapter extends BaseNode {
   public FourTypeAdapter(ItemSource inventoryProp, ItemSource marketProp) {
      super(inventoryProp, marketProp);
   }

   @Override
   public final int getViewType() {
      return 4;
   }
}
