package unnamed;

/**
 * Static copies of layout ids from R.layout. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class LayoutResources {

    public static int fragment_payment_history_content = R.layout.fragment_payment_history_content;

    public static int fragment_restore_password = R.layout.fragment_restore_password;

    public static int image_item = R.layout.image_item;

    public static int layout_panel_view_menu = R.layout.layout_panel_view_menu;

    public static int list_item_bank_card = R.layout.list_item_bank_card;

    public static int zone_item = R.layout.zone_item;
}
