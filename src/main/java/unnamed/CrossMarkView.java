package unnamed;

/**
 * Static copies of layout ids from R.layout. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class CrossMarkView {

    public static int footer_item = R.layout.footer_item;

    public static int item_empty = R.layout.item_empty;

    public static int progress_item = R.layout.progress_item;
}
