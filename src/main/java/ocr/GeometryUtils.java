/*
 * Converts a results Box into an l9_2 and computes the corners of such a box turned about its
 * origin by o() degrees. It also finds the axis-aligned Rect that holds a list of points after a
 * Matrix maps them, and the corner list is in the form boundingRect accepts.
 */
package ocr;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9_2;

import java.util.Arrays;
import java.util.List;

import results.Box;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static l9_2 toBoundingBox(Box box) {
        return new l9_2(box.x, box.y, box.width, box.height, box.angle);
    }

    /** The four corners of the turned box, clockwise from its origin. */
    public static List<Point> cornerPoints(l9_2 box) {
        double radians = Math.toRadians(box.o());
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // Width runs along the angle and height at a right angle to it. For example, at 90 degrees
        // with width 10, height 4 and origin (0,0), the corners are (0,0), (0,10), (-4,10) and
        // (-4,0).
        double wx = box.width * cos, wy = box.width * sin;
        double hx = -box.height * sin, hy = box.height * cos;
        return Arrays.asList(point(box, 0, 0), point(box, wx, wy), point(box, wx + hx, wy + hy), point(box, hx, hy));
    }

    private static Point point(l9_2 box, double dx, double dy) {
        return new Point((int) Math.round(box.x + dx), (int) Math.round(box.y + dy));
    }

    /** The smallest rectangle holding the points mapped by {@code matrix}. */
    public static Rect boundingRect(List<Point> points, Matrix matrix) {
        float[] xy = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            xy[2 * i] = points.get(i).x;
            xy[2 * i + 1] = points.get(i).y;
        }
        matrix.mapPoints(xy);
        // These starting values lie past any real value, so the first point sets all four edges.
        // An empty list gives left and top Integer.MAX_VALUE and right and bottom
        // Integer.MIN_VALUE.
        float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
        for (int i = 0; i < xy.length; i += 2) {
            left = Math.min(left, xy[i]);
            right = Math.max(right, xy[i]);
            top = Math.min(top, xy[i + 1]);
            bottom = Math.max(bottom, xy[i + 1]);
        }
        return new Rect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
    }
}
