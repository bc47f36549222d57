// Stand-in for Zomato AndroidPhotoFilters (not served here): SampleFilters, the five ready-made filters that
// Garden_Editor.ApplyFilters asks for by name. The looks are this stand-in's own designs, each composed only from
// ToneCurveSubFilter, SaturationSubFilter and ContrastSubFilter. Every call returns a new Filter, so sub filters
// the app adds afterwards (it stacks saturation / contrast on them) do not leak into later calls.
package com.zomato.photofilters;

import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;

public final class SampleFilters {

    private SampleFilters() {
    }

    /** Warm and punchy: lifted reds, slightly pressed blues, gentle S curve, more saturation. */
    public static Filter getAweStruckVibeFilter() {
        Point[] rgb = {new Point(0, 0), new Point(64, 54), new Point(192, 204), new Point(255, 255)};
        Point[] red = {new Point(0, 0), new Point(128, 146), new Point(255, 255)};
        Point[] blue = {new Point(0, 12), new Point(128, 118), new Point(255, 240)};
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(rgb, red, null, blue));
        filter.addSubFilter(new SaturationSubFilter(2.5f));
        filter.addSubFilter(new ContrastSubFilter(1.0f));
        return filter;
    }

    /** Cool night look: darker mid tones, blue-lifted shadows, reduced reds, muted colours. */
    public static Filter getNightWhisperFilter() {
        Point[] rgb = {new Point(0, 10), new Point(128, 112), new Point(255, 240)};
        Point[] red = {new Point(0, 0), new Point(128, 116), new Point(255, 235)};
        Point[] blue = {new Point(0, 36), new Point(128, 140), new Point(255, 255)};
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(rgb, red, null, blue));
        filter.addSubFilter(new SaturationSubFilter(-3.0f));
        return filter;
    }

    /** Acid green cast: boosted greens, slightly faded shadows, extra contrast. */
    public static Filter getLimeStutterFilter() {
        Point[] green = {new Point(0, 8), new Point(96, 120), new Point(255, 255)};
        Point[] red = {new Point(0, 0), new Point(128, 120), new Point(255, 250)};
        Point[] blue = {new Point(0, 0), new Point(128, 108), new Point(255, 230)};
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(null, red, green, blue));
        filter.addSubFilter(new ContrastSubFilter(1.5f));
        return filter;
    }

    /** Washed blue: raised black point, blue mid tones, muted colours. */
    public static Filter getBlueMessFilter() {
        Point[] rgb = {new Point(0, 24), new Point(128, 132), new Point(255, 245)};
        Point[] blue = {new Point(0, 30), new Point(100, 138), new Point(255, 255)};
        Point[] red = {new Point(0, 0), new Point(150, 136), new Point(255, 240)};
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(rgb, red, null, blue));
        filter.addSubFilter(new SaturationSubFilter(-2.0f));
        return filter;
    }

    /** Deep shadows with bright highlights (strong S curve on all channels). */
    public static Filter getStarLitFilter() {
        Point[] rgb = {new Point(0, 0), new Point(40, 20), new Point(100, 80), new Point(160, 175),
                new Point(210, 235), new Point(255, 255)};
        Filter filter = new Filter();
        filter.addSubFilter(new ToneCurveSubFilter(rgb, null, null, null));
        return filter;
    }
}
