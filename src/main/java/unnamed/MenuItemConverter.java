package unnamed;

import android.view.MenuItem;

/**
 * Converts the platform's [MenuItem] into the item that an expand/collapse listener should see
 * (the wrapper of the support menu item that stands for it).
 */
public interface MenuItemConverter {
    MenuItem convert(MenuItem item);
}
