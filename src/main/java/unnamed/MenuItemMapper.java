package unnamed;

import android.view.MenuItem;

/**
 * Gives the menu item that a listener should see for the platform's [MenuItem] (the wrapper of the
 * support menu item that stands for it).
 */
public interface MenuItemMapper {
    MenuItem map(MenuItem item);
}
