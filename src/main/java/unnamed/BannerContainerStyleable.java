/*
 * Pairs a one-entry attribute array with index 0, which selects android.R.attr.layout in it.
 */
package unnamed;

public abstract class BannerContainerStyleable {
   public static int BannerContainerView_android_layout = 0;
   public static int[] BannerContainerView = new int[]{android.R.attr.layout};
}
