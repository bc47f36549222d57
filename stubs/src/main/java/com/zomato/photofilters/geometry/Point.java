// Stand-in for Zomato AndroidPhotoFilters (com.github.zomato:androidphotofilters, not served here): a control point
// of a tone curve, built by Garden_Editor.getStarLitFilter as Point(0f, 0f) etc. x = input level, y = output level,
// both on the 0..255 scale.
package com.zomato.photofilters.geometry;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }
}
