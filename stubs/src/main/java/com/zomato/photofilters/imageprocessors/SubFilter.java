// Stand-in for Zomato AndroidPhotoFilters (not served here): one step of a Filter. The app never names this type;
// it only passes ToneCurveSubFilter / SaturationSubFilter / ContrastSubFilter to Filter.addSubFilter.
// A step rewrites packed, non-premultiplied ARGB pixels in place and must leave alpha unchanged.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    /**
     * Library steps process Bitmaps.
     */
    void process(int[] argbPixels);
}
