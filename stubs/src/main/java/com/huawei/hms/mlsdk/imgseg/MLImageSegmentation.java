// Stand-in for Huawei ML Kit (not served here): MLImageSegmentation, the result of an image segmentation.
// The app only reads `result.foreground` (PreEditorFragment.analyse), i.e. getForeground(): Bitmap?.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

public class MLImageSegmentation {

    private final Bitmap foreground;

    MLImageSegmentation(Bitmap foreground) {
        this.foreground = foreground;
    }

    public Bitmap getForeground() {
        return foreground;
    }
}
