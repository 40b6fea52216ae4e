/*
 * Pairs a state id and an attribute set with two color points that share one position. Equality
 * and hashing use only the state id.
 */
package unnamed;

import com.google.zxing.ResultPoint;

public final class GradientStops {
   public final ResultPoint[] colorStops;
   public final int[] stateAttrs;
   public final int stateId;

   public GradientStops(int stateId, int startColor, int endColor, int position, int[] stateAttrs) {
      this.stateId = stateId;
      this.stateAttrs = stateAttrs;
      // Each ResultPoint stores a color as x and the position as y. For example, colors 5 and 9 at
      // position 3 give (5,3) and (9,3).
      ResultPoint[] stops = new ResultPoint[]{new ResultPoint(startColor, (float)position), new ResultPoint(endColor, (float)position)};
      this.colorStops = stops;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = false;
      // Two instances with the same state id are equal even when their colors or attributes
      // differ.
      if(other instanceof GradientStops) {
         GradientStops that = (GradientStops)other;
         if(this.stateId == that.stateId) {
            equal = true;
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      return this.stateId;
   }
}
