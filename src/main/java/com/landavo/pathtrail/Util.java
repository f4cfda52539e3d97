package com.landavo.pathtrail;

import android.graphics.Path;

/**
 * Helper for building curved screen paths between two points.
 */
public class Util {

    /**
     * Creates a curved path that draws a small arch between two points,
     * e.g. from (1,1) to (2,2).
     */
    public static Path createCurvedPath(int x1, int y1, int x2, int y2, int curveRadius) {
        Path path = new Path();


// calculate the midpoint:
        int mx = x1 + (x2 - x1) / 2;
        int my = y1 + (y2 - y1) / 2;


// the control point will be the midpoint, offset by the distance
// r at the perpendicular angle:


// r can be adjusted to increase/decrease the curvature
        double distance = curveRadius;


        // The angle of the first-point-to-midpoint line is rotated by -90° to get the
        // perpendicular. For example, from (0,0) to (10,0) with radius 5: the midpoint is (5,0),
        // the angle 0° becomes -90°, and the control point is (5,-5).
        double angle = Math.atan2((float) (my - y1), (float) (mx - x1))
                * (180 / Math.PI);
        angle -= 90;
        angle = Math.toRadians(angle);
        float cx = (float) (mx + Math.cos(angle) * distance);
        float cy = (float) (my + Math.sin(angle) * distance);


// build a curved path:
        path.moveTo(x1, y1);
        // The first control point equals the start point, so the curve bends only toward (cx, cy).
        // A radius of 0 gives a straight line.
        path.cubicTo(x1, y1, cx, cy, x2, y2);
        return path;
    }
}
