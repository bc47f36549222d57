// Stand-in for Huawei ML Kit (com.huawei.hms:ml-computer-vision-*, not served here): MLFrame, the input
// picture handed to an analyzer. The app only calls MLFrame.fromBitmap(Bitmap) (PreEditorFragment.analyse).
package com.huawei.hms.mlsdk.common;

import android.graphics.Bitmap;

public class MLFrame {

    private final Bitmap bitmap;

    private MLFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static MLFrame fromBitmap(Bitmap bitmap) {
        return new MLFrame(bitmap);
    }

    /** Stand-in accessor used by the segmentation analyzer to read the picture back. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
