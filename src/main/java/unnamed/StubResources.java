/*
 * Abstract Resources base whose constructor calls the superclass with a null argument.
 */
package unnamed;

import android.content.res.Resources;

public abstract class StubResources extends Resources {
    protected StubResources() {
        super(null);
    }
}
