/*
 * Starts and cancels a group of view animations together, applying the set's shared delay,
 * interpolator and listener to each one at start. The running flag guards both calls, so a second
 * start, or a cancel before start, does nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorSet {
   public boolean running;
   public final ArrayList animators;
   public AnimatorSetListener listener;
   public Interpolator interpolator;
   public long delay;
   public final AnimatorSetListenerProxy updateListener;

   public final void cancel() {
      if (!this.running) {
      } else {
         Iterator var1 = this.animators.iterator();

         while(var1.hasNext()) {
            ((ViewAnimation)var1.next()).cancel();
         }

         this.running = false;
      }
   }

   public final void start() {
      if (this.running) {
      } else {
         Iterator var1 = this.animators.iterator();

         while(var1.hasNext()) {
            ViewAnimation animator = (ViewAnimation)var1.next();
            long var5 = this.delay;
            // The default delay of -1 leaves each animation's own delay alone, while 0 or more
            // overrides it.
            if (var5 >= 0L) {
               animator.setDelay(var5);
            }

            Interpolator var7 = this.interpolator;
            // The interpolator and the start both go through the view's animator, and each is
            // skipped once the weak reference has been cleared.
            if (var7 != null) {
               View var13 = (View)animator.viewRef.get();
               if (var13 != null) {
                  var13.animate().setInterpolator(var7);
               }
            }

            if (this.listener != null) {
               // Every animation reports through one shared proxy, which is set only when a
               // listener exists.
               animator.setListener(this.updateListener);
            }

            View var11 = (View)animator.viewRef.get();
            if (var11 != null) {
               var11.animate().start();
            }
         }

         this.running = true;
      }
   }

   public ViewAnimatorSet() {
      this.delay = -1L;
      this.updateListener = new AnimatorSetListenerProxy(this);
      this.animators = new ArrayList();
   }
}
