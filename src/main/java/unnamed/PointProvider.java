/*
 * Declares a source of PointF values looked up by an integer index.
 */
package unnamed;

import android.graphics.PointF;

public abstract interface PointProvider
{
  public abstract PointF getPoint(int index);
}
