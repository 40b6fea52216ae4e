/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.geometry.geo;

import com.yandex.mapkit.geometry.Point;

/** The projections the app asks for. */
public final class Projections {
    private static final Projection WGS84_MERCATOR = new SphericalMercator();

    private Projections() {}

    public static Projection getWgs84Mercator() { return WGS84_MERCATOR; }

    /** Web (spherical) Mercator, the plane tiles are cut from. */
    private static final class SphericalMercator implements Projection {
        private static final double MAX_LAT = 85.05112878;

        @Override
        public XYPoint worldToXY(Point point, int zoom) {
            double size = 256.0 * Math.pow(2, zoom);
            double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, point.getLatitude()));
            double x = (point.getLongitude() + 180.0) / 360.0 * size;
            double sin = Math.sin(Math.toRadians(lat));
            double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
            return new XYPoint(x, y);
        }

        @Override
        public Point xyToWorld(XYPoint xyPoint, int zoom) {
            double size = 256.0 * Math.pow(2, zoom);
            double lon = xyPoint.getX() / size * 360.0 - 180.0;
            double n = Math.PI - 2.0 * Math.PI * xyPoint.getY() / size;
            double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
            return new Point(lat, lon);
        }
    }
}
