/*
 * Base for adapters that create and remove page items in a container. It offers hooks that do
 * nothing by default and sends a change signal both to one set observer and to every observer
 * registered on an observable.
 */
package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public DataSetObserver dataSetObserver;
    public final DataSetObservable observable = new DataSetObservable();

    public abstract void destroyItem(ViewGroup viewGroup, int i, Object obj);

    public void finishUpdate() {
    }

    public abstract int getCount();

    /**
     * Returns -1 for every item unless a subclass overrides it.
     */
    public int getItemPosition(Object obj) {
        return -1;
    }

    public abstract boolean isViewFromObject(View view, Object obj);

    public abstract Object instantiateItem(ViewGroup viewGroup, int i);

    public void onRestoreState() {
    }

    public void onSaveState() {
    }

    public void startUpdate() {
    }

    public void onDestroyPrimary(Object obj) {
    }

    public void onPrimary(ViewGroup viewGroup) {
    }

    public void notifyDataSetChanged() {
        // The single observer is read and called under the same lock that setDataSetObserver
        // takes; the observable is notified only after that lock is released.
        synchronized (this) {
            DataSetObserver dataSetObserver = this.dataSetObserver;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public final void setDataSetObserver(PagerDataObserver dataSetObserver) {
        synchronized (this) {
            // Each call replaces the previous observer, so only one is held here at a time.
            this.dataSetObserver = dataSetObserver;
        }
    }
}
