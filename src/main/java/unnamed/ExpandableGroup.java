/*
 * Sets up a Section whose header is a ShadowSectionItem built with 2 and whose footer is one built
 * with 1. For each slot, the old item stops observing the group and the slot's item count is read
 * before and after the swap. Listeners then hear of the old range's removal before the new range's
 * insertion.
 */
package unnamed;

public final class ExpandableGroup extends Section {

    // Installs the header and footer items, announcing the removed and inserted ranges.
    public ExpandableGroup() {
        ShadowSectionItem newHeader = new ShadowSectionItem(2);
        GroupieItem oldHeader = this.header;
        if (oldHeader != null) {
            oldHeader.unregisterGroupDataObserver(this);
        }
        int oldHeaderCount = getHeaderItemCount();
        this.header = newHeader;
        int newHeaderCount = getHeaderItemCount();
        if (oldHeaderCount > 0) {
            notifyItemRangeRemoved(0, oldHeaderCount);
        }
        if (newHeaderCount > 0) {
            notifyItemRangeInserted(0, newHeaderCount);
        }

        ShadowSectionItem newFooter = new ShadowSectionItem(1);
        GroupieItem oldFooter = this.footer;
        if (oldFooter != null) {
            oldFooter.unregisterGroupDataObserver(this);
        }
        int oldFooterCount = getFooterItemCount();
        this.footer = newFooter;
        int newFooterCount = getFooterItemCount();
        if (oldFooterCount > 0) {
            // Footer positions follow every header and child item, so the start comes from
            // getItemCountWithoutFooter rather than 0.
            notifyItemRangeRemoved(getItemCountWithoutFooter(), oldFooterCount);
        }
        if (newFooterCount > 0) {
            notifyItemRangeInserted(getItemCountWithoutFooter(), newFooterCount);
        }
    }
}
