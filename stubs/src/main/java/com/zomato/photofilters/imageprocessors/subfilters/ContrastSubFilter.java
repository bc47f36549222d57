// Stand-in for Zomato AndroidPhotoFilters (not served here): ContrastSubFilter(Float), called by Garden_Editor
// with -1.0f. This stand-in's scale (its own choice): every channel is stretched around mid grey 128 by the factor
// 1 + contrast / 10, floored at 0 (so -1.0 -> 0.9x, a slight flattening; +10 -> 2x).
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {

    private final float contrast;

    public ContrastSubFilter(float contrast) {
        this.contrast = contrast;
    }

    @Override
    public void process(int[] argbPixels) {
        float factor = Math.max(0f, 1f + contrast / 10f);
        if (factor == 1f) {
            return;
        }
        int[] lut = new int[256];
        for (int v = 0; v < 256; v++) {
            int o = Math.round((v - 128f) * factor + 128f);
            lut[v] = o < 0 ? 0 : (o > 255 ? 255 : o);
        }
        for (int i = 0; i < argbPixels.length; i++) {
            int p = argbPixels[i];
            argbPixels[i] = (p & 0xFF000000)
                    | (lut[(p >> 16) & 0xFF] << 16)
                    | (lut[(p >> 8) & 0xFF] << 8)
                    | lut[p & 0xFF];
        }
    }
}
