/*
 * A presenter contract for appcompat menus. It is attached to a MenuBuilder with a Context,
 * reports close and submenu events, and expands or collapses action items. It refreshes its view
 * on request and reports results to a MenuPresenter.Callback.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;

public interface MenuCallbacks {
    void onMenuClosed(MenuBuilder container, boolean closeAll);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    boolean expandActionItem(MenuItemImpl item);

    boolean collapseActionItem(MenuItemImpl item);

    void refreshMenuView();

    void attachToMenu(Context context, MenuBuilder container);

    void setListener(MenuPresenter.Callback listener);

    boolean hasPendingItems();
}
