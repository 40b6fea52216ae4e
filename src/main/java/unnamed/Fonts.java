package unnamed;

/**
 * Static copies of font ids from R.font. These are plain mutable statics read at class init, so they
 * follow the R values of the build they are compiled with.
 */
public abstract class Fonts {

    public static int rubik_medium = R.font.rubik_medium;

    public static int rubik_regular = R.font.rubik_regular;
}
