// Stand-in for Zomato AndroidPhotoFilters (not served here): SaturationSubFilter(Float), called by Garden_Editor
// with 5.3f and -5.9f. This stand-in's scale (its own choice): each colour is moved away from / towards its
// luminance grey by the factor 1 + level / 10, floored at 0 (so 5.3 -> 1.53x, -5.9 -> 0.41x, -10 -> grey).
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubFilter implements SubFilter {

    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    @Override
    public void process(int[] argbPixels) {
        float factor = Math.max(0f, 1f + level / 10f);
        if (factor == 1f) {
            return;
        }
        for (int i = 0; i < argbPixels.length; i++) {
            int p = argbPixels[i];
            int r = (p >> 16) & 0xFF;
            int g = (p >> 8) & 0xFF;
            int b = p & 0xFF;
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            r = clamp(grey + (r - grey) * factor);
            g = clamp(grey + (g - grey) * factor);
            b = clamp(grey + (b - grey) * factor);
            argbPixels[i] = (p & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
    }

    private static int clamp(float v) {
        int i = Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }
}
