package unnamed;

/**
 * Static copies of drawable ids from R.drawable of the map's filter. These are plain statics read
 * at class init, so they follow the R values of the build.
 */
public abstract class FilterDrawableIds {

    public static int ic_arrow_top = R.drawable.ic_arrow_top;
}
