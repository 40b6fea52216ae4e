/*
 * Item binder built from two item sources that reports view type 8.
 */
package unnamed;

public final class ItemViewTypeAdapter extends ItemBinderBase {
    public ItemViewTypeAdapter(ItemSource itemSource, ItemSource itemSource2) {
        super(itemSource, itemSource2);
    }

    @Override
    public final int getItemViewType() {
        return 8;
    }
}
