package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public abstract class StaticLayoutHelper {
    public abstract void applyToBuilder(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView textView) {
        // The platform's own getter of the horizontally-scrolling flag (what the reflective lookup read).
        return textView.isHorizontallyScrollable();
    }
}
