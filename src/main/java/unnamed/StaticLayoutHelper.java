package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class StaticLayoutHelper {
    public abstract void applyToBuilder(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        // Passes false as the default to the reflective lookup.
        return ((Boolean) TextViewReflection.invokeOrDefault("getHorizontallyScrolling", textView, Boolean.FALSE)).booleanValue();
    }
}
