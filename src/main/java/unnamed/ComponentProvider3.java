/*
 * Supplies an object from the stored ComponentRegistrar only when get() is called. The index picks
 * the route: 0 calls ComponentRuntime.b, and every other value calls ComponentRuntime.Builder.a,
 * so one class covers two provider kinds.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider3 implements Provider {
    public final int index ;
    public final ComponentRegistrar registrar;

    public ComponentProvider3(ComponentRegistrar componentRegistrar , int index) {
        super();
        this.index = index;
        this.registrar = componentRegistrar;
    }

    @Override
    public final Object get() {
        // No result is stored, so each get() call repeats the call into ComponentRuntime.
        switch (index) {
            case 0:
                return ComponentRuntime.b(registrar);
            default:
                return ComponentRuntime.Builder.a(registrar);
        }
    }
}
