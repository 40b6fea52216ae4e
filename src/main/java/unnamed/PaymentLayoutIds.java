package unnamed;

/**
 * Static copies of layout ids from R.layout. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class PaymentLayoutIds {

    public static int item_account_title = R.layout.item_account_title;
}
