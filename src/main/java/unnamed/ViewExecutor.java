/*
 * An Executor that also accepts a view through executeOnView.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Executor;

public interface ViewExecutor extends Executor {
    void executeOnView(View view);
}
