package unnamed;

public abstract class IdResources {

    /**
     * View ids written in decimal; they must equal the generated ids.
     */
    public static int banner_root = 2131296381;
    public static int space = 2131297237;
}
