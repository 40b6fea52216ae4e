/*
 * Adapts an action-view expand listener so that each expand or collapse callback first passes the
 * menu item through converter. It then forwards the converted item to delegate and returns the
 * delegate's boolean unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandWrapper implements MenuItem.OnActionExpandListener {
   public final MenuItemConverter converter;
   public final MenuItem.OnActionExpandListener delegate;

   public MenuItemExpandWrapper(MenuItemConverter converter, MenuItem.OnActionExpandListener delegate) {
      this.converter = converter;
      this.delegate = delegate;
   }

   @Override
   public final boolean onMenuItemActionCollapse(MenuItem item) {
      // The delegate only ever sees the converted item, and its result decides whether the
      // collapse proceeds.
      item = this.converter.convert(item);
      return this.delegate.onMenuItemActionCollapse(item);
   }

   @Override
   public final boolean onMenuItemActionExpand(MenuItem item) {
      item = this.converter.convert(item);
      return this.delegate.onMenuItemActionExpand(item);
   }
}
