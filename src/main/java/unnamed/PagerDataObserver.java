package unnamed;

import android.database.DataSetObserver;

/**
 * The observer that a pager sets on its {@link PagerAdapter} to hear that the adapter's data
 * changed.
 */
public abstract class PagerDataObserver extends DataSetObserver {
}
