/*
 * One-method contract for objects that are handed an Android Context.
 */
package unnamed;

import android.content.Context;

public abstract interface ContextReceiver
{
    public abstract void applyContext(Context paramContext);
}
