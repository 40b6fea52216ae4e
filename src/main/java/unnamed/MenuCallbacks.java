package unnamed;

import android.content.Context;

/**
 * Menu presenter callbacks; the boolean results report whether the call was handled.
 */
public interface MenuCallbacks {
    /**
     * closeAll asks that all menus close, not only this container.
     */
    void onMenuClosed(MenuContainer container, boolean closeAll);

    boolean onSubMenuSelected(SubMenuItem subMenu);

    boolean expandActionItem(ActionItem item);

    boolean collapseActionItem(ActionItem item);

    void refreshMenuView();

    void attachToMenu(Context context, MenuContainer container);

    void setListener(MenuListener listener);

    boolean hasPendingItems();
}
