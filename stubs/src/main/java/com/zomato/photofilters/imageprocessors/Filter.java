// Stand-in for Zomato AndroidPhotoFilters (not served here): Filter, a list of sub filters applied in the order
// they were added. Called by Garden_Editor as Filter(), addSubFilter(...) and processFilter(Bitmap): Bitmap.
// Pure Java per-pixel work (no native library). The bitmap is changed in place and returned when it is a mutable
// ARGB_8888 bitmap (the app passes such a copy); otherwise a mutable ARGB_8888 copy is filtered and returned.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {

    private final List<SubFilter> subFilters = new ArrayList<>();

    public Filter() {
    }

    public void addSubFilter(SubFilter subFilter) {
        // A null sub filter is dropped here; the library's addSubFilter adds whatever it is given.
        if (subFilter != null) {
            subFilters.add(subFilter);
        }
    }

    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null || inputImage.isRecycled()) {
            return inputImage;
        }
        Bitmap target = inputImage;
        if (!inputImage.isMutable() || inputImage.getConfig() != Bitmap.Config.ARGB_8888) {
            target = inputImage.copy(Bitmap.Config.ARGB_8888, true);
            if (target == null) {
                return inputImage;
            }
        }
        int width = target.getWidth();
        int height = target.getHeight();
        if (width == 0 || height == 0 || subFilters.isEmpty()) {
            return target;
        }
        int[] pixels = new int[width * height];
        target.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            subFilter.process(pixels);
        }
        target.setPixels(pixels, 0, width, 0, 0, width, height);
        return target;
    }
}
