package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final String TAG = Logger2.createTag("InputMerger");

    /**
     * Combines the inputs into one Data. The list is raw-typed, so implementations must cast
     * its elements.
     */
    public abstract androidx.work.Data merge(ArrayList input);
}
