/*
 * Adapts a menu click listener to receive mapped items. Each click first passes the clicked
 * MenuItem through menuItemMapper, then hands the result to the wrapped listener and returns that
 * listener's answer.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickWrapper implements MenuItem.OnMenuItemClickListener {
    public final MenuItem.OnMenuItemClickListener listener;
    public final MenuItemMapper menuItemMapper;

    public MenuItemClickWrapper(MenuItemMapper menuItemMapper, MenuItem.OnMenuItemClickListener listener) {
        this.menuItemMapper = menuItemMapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MenuItem mappedItem = menuItemMapper.map(item);
        return listener.onMenuItemClick(mappedItem);
    }
}
