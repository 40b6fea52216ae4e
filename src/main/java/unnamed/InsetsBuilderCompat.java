/*
 * Builds platform WindowInsets through a WindowInsets.Builder. Each onXSet callback converts an
 * InsetsValue with toInsets and writes it into the builder, and createFactory builds the insets
 * and wraps them as AppWindowInsets. The builder starts empty or, when the given AppWindowInsets
 * unwraps to platform insets, comes from WindowInsetsBuilders.newBuilder on those insets. In both
 * constructors InsetsBuilderFactory.prepare runs before the builder is made.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderCompat extends ElementSet {
    public final WindowInsets.Builder builder;

    public InsetsBuilderCompat() {
        InsetsBuilderFactory.prepare();
        this.builder = InsetsBuilderFactory.create();
    }

    public InsetsBuilderCompat(AppWindowInsets windowInsets) {
        super(windowInsets);
        WindowInsets insets = windowInsets.unwrap();
        InsetsBuilderFactory.prepare();
        // When unwrap gives null, the builder starts empty, the same as with the no-argument
        // constructor.
        WindowInsets.Builder newBuilder = (insets != null)
                ? WindowInsetsBuilders.newBuilder(insets)
                : InsetsBuilderFactory.create();
        this.builder = newBuilder;
    }

    @Override
    public AppWindowInsets createFactory() {
        // apply runs before build, so any change it makes to the builder is part of the built
        // insets.
        apply();
        WindowInsets windowInsets = this.builder.build();
        AppWindowInsets result = AppWindowInsets.wrap(null, windowInsets);
        InsetsValue[] insetsArray = this.slots;
        // The slots array is passed to the wrapped result's impl after wrapping, so the result
        // gets these slot values as well as the built insets.
        result.impl.applySlots(insetsArray);
        return result;
    }

    @Override
    public void onCombinedSet(InsetsValue insets) {
        WindowInsetsBuilders.setCombinedInsets(this.builder, insets.toInsets());
    }

    @Override
    public void onPrimarySet(InsetsValue insets) {
        WindowInsetsBuilderHelper.setPrimaryInsets(this.builder, insets.toInsets());
    }

    @Override
    public void onSlot16Set(InsetsValue insets) {
        WindowInsetsBuilders.setSystemGestureInsets(this.builder, insets.toInsets());
    }

    @Override
    public void onSlot32Set(InsetsValue insets) {
        WindowInsetsBuilderHelper.setMandatoryGestureInsets(this.builder, insets.toInsets());
    }

    @Override
    public void onSlot64Set(InsetsValue insets) {
        WindowInsetsBuilderHelper.setSlot64Insets(this.builder, insets.toInsets());
    }
}
