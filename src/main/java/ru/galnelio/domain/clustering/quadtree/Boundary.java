/*
 * Holds a region as two corner points, bottom-left and top-right, with value equality over both
 * corners. The points come either from the two-argument constructor or from the setters after the
 * no-argument constructor.
 */
package ru.galnelio.domain.clustering.quadtree;

/**
 * Boundary.
 */
public class Boundary {
    private Point topRight;
    private Point bottomLeft;

    /**
     * Arguments come bottom-left first and top-right second, the reverse of the field order.
     */
    public Boundary(Point bl, Point tr) {
        topRight = tr;
        bottomLeft = bl;
    }

    /**
     * Equals.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Boundary boundary = (Boundary) o;

        // Two null corners count as equal, and a null corner never equals a non-null one.
        if (topRight != null ? !topRight.equals(boundary.topRight) : boundary.topRight != null) {
            return false;
        }
        return bottomLeft != null ? bottomLeft.equals(boundary.bottomLeft) : boundary.bottomLeft == null;

    }

    /**
     * Hash code.
     */
    @Override
    public int hashCode() {
        int result = topRight != null ? topRight.hashCode() : 0;
        // Combines both corners to match equals, so calling a setter changes the hash of an
        // instance already kept in a hash-based collection.
        result = 31 * result + (bottomLeft != null ? bottomLeft.hashCode() : 0);
        return result;
    }

    public Boundary() {
    }

    /**
     * @return bl point
     */
    public Point getBottomLeft() {
        return bottomLeft;
    }

    /**
     * @return tr point
     */
    public Point getTopRight() {
        return topRight;
    }

    /**
     * Set bl point.
     *
     * @param bottomLeft - Point
     */
    public void setBottomLeft(Point bottomLeft) {
        this.bottomLeft = bottomLeft;
    }

    /**
     * Set tr point.
     *
     * @param topRight - Point
     */
    public void setTopRight(Point topRight) {
        this.topRight = topRight;
    }
}
