package unnamed;

public final class PointRectHelper {
   public final double coefA;
   public final double coefB;
   public final double coefC;

   // True when the two end points lie strictly on opposite sides of the line.
   public final boolean crossesSegment(PointPair pp) {
      double x1 = pp.point1.x;
      double aa1 = this.coefA;
      double y1 = pp.point1.y;
      double bb1 = this.coefB;
      double c = this.coefC;
      double x2 = pp.point2.x;
      double y2 = pp.point2.y;
      // A point exactly on the line makes the product zero, so a segment that only touches the
      // line does not count.
      if (0.0D > (aa1 * x1 + bb1 * y1 + c) * (aa1 * x2 + bb1 * y2 + c)) {
         return true;
      }

      return false;
   }

   // Line through both points in the form coefA * x + coefB * y + coefC = 0.
   public PointRectHelper(PointF2 point1, PointF2 point2) {
      // Example: points (0,0) and (1,1) give A = -1, B = 1, C = 0, the line y = x.
      this.coefA = point1.y - point2.y;
      this.coefB = point2.x - point1.x;
      this.coefC = point1.x * point2.y - point2.x * point1.y;
   }
}
