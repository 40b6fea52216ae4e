package unnamed;

/**
 * Static copies of layout ids from R.layout that the selected parking's and terminal's panels
 * inflate. These are plain statics read at class init, so they follow the R values of the build.
 */
public abstract class LayoutResources2 {

    public static int layout_selected_terminal = R.layout.layout_selected_terminal;

    public static int parking_pay_button_view = R.layout.parking_pay_button_view;

    public static int place_holder_view = R.layout.place_holder_view;
}
