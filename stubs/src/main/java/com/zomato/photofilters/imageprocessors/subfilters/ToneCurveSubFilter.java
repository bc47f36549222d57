// Stand-in for Zomato AndroidPhotoFilters (not served here): ToneCurveSubFilter(Point[] rgb, Point[] red,
// Point[] green, Point[] blue), called by Garden_Editor.getStarLitFilter as ToneCurveSubFilter(knots, null, null, null).
// Each non-null knot array becomes a 256-entry lookup table through a shape-preserving cubic Hermite curve
// (monotone where the knots are, no overshoot) over the knots sorted by x (the app's knots are not sorted;
// null entries are skipped; for a repeated x the last knot wins). Levels left or right of the outer knots keep
// the outer knot's y; outputs are clamped to 0..255. A null or empty array is the identity.
// The rgb curve is applied to all three channels first, then the per-channel curves.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.SubFilter;

import java.util.Map;
import java.util.TreeMap;

public class ToneCurveSubFilter implements SubFilter {

    private final int[] rgbLut;
    private final int[] redLut;
    private final int[] greenLut;
    private final int[] blueLut;

    public ToneCurveSubFilter(Point[] rgbKnots, Point[] redKnots, Point[] greenKnots, Point[] blueKnots) {
        rgbLut = buildLut(rgbKnots);
        redLut = buildLut(redKnots);
        greenLut = buildLut(greenKnots);
        blueLut = buildLut(blueKnots);
    }

    @Override
    public void process(int[] argbPixels) {
        int[] r = new int[256];
        int[] g = new int[256];
        int[] b = new int[256];
        for (int v = 0; v < 256; v++) {
            int base = rgbLut[v];
            r[v] = redLut[base];
            g[v] = greenLut[base];
            b[v] = blueLut[base];
        }
        for (int i = 0; i < argbPixels.length; i++) {
            int p = argbPixels[i];
            argbPixels[i] = (p & 0xFF000000)
                    | (r[(p >> 16) & 0xFF] << 16)
                    | (g[(p >> 8) & 0xFF] << 8)
                    | b[p & 0xFF];
        }
    }

    /**
     * The library builds its curves with Bezier splines, so the same knots can give different
     * table values here.
     */
    static int[] buildLut(Point[] knots) {
        int[] lut = new int[256];
        TreeMap<Float, Float> sorted = new TreeMap<>();
        if (knots != null) {
            for (Point k : knots) {
                if (k != null && !Float.isNaN(k.x) && !Float.isNaN(k.y)) {
                    sorted.put(k.x, k.y);
                }
            }
        }
        int n = sorted.size();
        if (n == 0) {
            for (int v = 0; v < 256; v++) {
                lut[v] = v;
            }
            return lut;
        }
        double[] xs = new double[n];
        double[] ys = new double[n];
        int idx = 0;
        for (Map.Entry<Float, Float> e : sorted.entrySet()) {
            xs[idx] = e.getKey();
            ys[idx] = e.getValue();
            idx++;
        }
        double[] slopes = monotoneSlopes(xs, ys);
        int seg = 0;
        for (int v = 0; v < 256; v++) {
            double y;
            if (n == 1 || v <= xs[0]) {
                y = ys[0];
            } else if (v >= xs[n - 1]) {
                y = ys[n - 1];
            } else {
                while (seg < n - 2 && v > xs[seg + 1]) {
                    seg++;
                }
                double h = xs[seg + 1] - xs[seg];
                double t = (v - xs[seg]) / h;
                double t2 = t * t;
                double t3 = t2 * t;
                y = (2 * t3 - 3 * t2 + 1) * ys[seg]
                        + (t3 - 2 * t2 + t) * h * slopes[seg]
                        + (-2 * t3 + 3 * t2) * ys[seg + 1]
                        + (t3 - t2) * h * slopes[seg + 1];
            }
            long o = Math.round(y);
            lut[v] = (int) (o < 0 ? 0 : (o > 255 ? 255 : o));
        }
        return lut;
    }

    /**
     * Knot slopes of a shape-preserving cubic Hermite curve (Fritsch-Carlson style): zero at local peaks and dips,
     * otherwise a weighted harmonic mean of the neighbouring secant slopes, so the curve never swings past its
     * neighbouring knots. End slopes are the end secants.
     */
    private static double[] monotoneSlopes(double[] xs, double[] ys) {
        int n = xs.length;
        double[] slopes = new double[n];
        if (n < 2) {
            return slopes;
        }
        double[] h = new double[n - 1];
        double[] d = new double[n - 1];
        for (int k = 0; k < n - 1; k++) {
            h[k] = xs[k + 1] - xs[k];
            d[k] = (ys[k + 1] - ys[k]) / h[k];
        }
        slopes[0] = d[0];
        slopes[n - 1] = d[n - 2];
        for (int k = 1; k < n - 1; k++) {
            if (d[k - 1] * d[k] <= 0) {
                slopes[k] = 0;
            } else {
                double w1 = 2 * h[k] + h[k - 1];
                double w2 = h[k] + 2 * h[k - 1];
                slopes[k] = (w1 + w2) / (w1 / d[k - 1] + w2 / d[k]);
            }
        }
        return slopes;
    }
}
