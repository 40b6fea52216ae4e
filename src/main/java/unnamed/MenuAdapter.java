/*
 * Adapts a menu's items to a list while leaving out the currently selected item. syncSelectedIndex
 * stores that item's position in checkedPosition. getCount then reports one fewer row, and getItem
 * shifts positions at or after it by one. includeHidden picks either the full item list or the
 * visible items only. notifyDataSetChanged re-runs the sync before notifying, so it must be called
 * after the selection changes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public boolean forceShowIcons;
    public final LayoutInflater inflater;
    public final int itemLayout;
    public final MenuBuilder menu;
    public final boolean includeHidden;
    /**
     * -1 means no selected item was found; otherwise this is an index into the menu's full items
     * list.
     */
    public int checkedPosition = -1;

    public MenuAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean includeHidden, int itemLayout) {
        this.includeHidden = includeHidden;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayout = itemLayout;
        syncSelectedIndex();
    }

    public final void syncSelectedIndex() {
        MenuBuilder menuBuilder = this.menu;
        MenuItemData menuItemData = menuBuilder.selectedItem;
        if (menuItemData != null) {
            // ensureItems runs before items is read so that the search runs over the current list.
            menuBuilder.ensureItems();
            ArrayList<MenuItemData> items = menuBuilder.items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Matches by reference; the first entry that is the same object wins.
                if (items.get(i) == menuItemData) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }
        this.checkedPosition = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemData getItem(int i) {
        ArrayList<MenuItemData> visibleItems;
        boolean includeHidden = this.includeHidden;
        MenuBuilder menuBuilder = this.menu;
        if (includeHidden) {
            menuBuilder.ensureItems();
            visibleItems = menuBuilder.items;
        } else {
            visibleItems = menuBuilder.getVisibleItems();
        }
        int checked = this.checkedPosition;
        // the selected item is skipped, so later positions shift by one
        if (checked >= 0 && i >= checked) {
            // Example: with checkedPosition 2, positions 0 and 1 map to items 0 and 1, and
            // position 2 maps to item 3.
            i++;
        }
        return visibleItems.get(i);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList<MenuItemData> visibleItems;
        int size;
        boolean includeHidden = this.includeHidden;
        MenuBuilder menuBuilder = this.menu;
        if (includeHidden) {
            menuBuilder.ensureItems();
            visibleItems = menuBuilder.items;
        } else {
            visibleItems = menuBuilder.getVisibleItems();
        }
        if (this.checkedPosition < 0) {
            return visibleItems.size();
        }
        // One row is hidden for the selection: five items with a selected one show as four rows.
        size = visibleItems.size() - 1;
        return size;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        // Ids are positions, so they change whenever rows shift.
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated without attaching; the layout must yield a view that is both a
            // ListMenuItemView and an ItemDataHolder, or the casts below fail.
            view = this.inflater.inflate(this.itemLayout, viewGroup, false);
        }
        int group = getItem(i).group;
        int previousPosition = i - 1;
        // The first row compares its group with itself, so it never gets a divider; later rows get
        // one when their group differs from the row above and the menu enables dividers.
        int previousGroup = previousPosition >= 0 ? getItem(previousPosition).group : group;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        listMenuItemView.setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && group != previousGroup);
        ItemDataHolder itemDataHolder = (ItemDataHolder) view;
        // Only ever switches forced icons on, so a recycled view keeps an earlier true setting.
        if (this.forceShowIcons) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemDataHolder.setItemData(getItem(i));
        return view;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Re-syncing first lets getCount and getItem see the new selection when the list redraws.
        syncSelectedIndex();
        super.notifyDataSetChanged();
    }
}
