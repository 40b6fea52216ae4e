/*
 * Listener that tracks whether the host's scale is exactly 1. It invalidates the host drawable
 * only when that flag flips.
 */
package unnamed;

public final class DrawableStateUpdater implements ScaleStateListener {
   public final ScaledDrawableHost owner;

   public DrawableStateUpdater(ScaledDrawableHost owner) {
      this.owner = owner;
   }

   @Override
   public final void updateScaleState() {
      ScaledDrawableHost host = this.owner;
      boolean fullScale;
      if(host.scaleState.getScale() == 1.0F) {
         fullScale = true;
      } else {
         fullScale = false;
      }

      // Redrawing only on a change avoids invalidating the drawable on every intermediate scale
      // value.
      if(fullScale != host.fullyScaled) {
         host.fullyScaled = fullScale;
         host.drawable.invalidateSelf();
      }
   }
}
