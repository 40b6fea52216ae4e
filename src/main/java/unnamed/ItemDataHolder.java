/*
 * Declares a getter and setter for one ItemData value held by the implementer.
 */
package unnamed;

public interface ItemDataHolder {
     ItemData getItemData();

     void setItemData(ItemData itemData);
}
