package unnamed;

/**
 * Static copies of layout ids from R.layout. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class AppLayouts {

    public static int item_pay_extra = R.layout.item_pay_extra;
}
