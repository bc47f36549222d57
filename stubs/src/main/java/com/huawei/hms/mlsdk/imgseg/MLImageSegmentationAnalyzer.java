// Stand-in for Huawei ML Kit (not served here): MLImageSegmentationAnalyzer.asyncAnalyseFrame(MLFrame), as
// called by PreEditorFragment.analyse, and stop() at its onDestroy. There is no segmentation model here: the
// "foreground" is a mutable ARGB_8888 copy of the whole given picture. The returned Task fails when the frame has no usable bitmap.
package com.huawei.hms.mlsdk.imgseg;

import android.graphics.Bitmap;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

public class MLImageSegmentationAnalyzer {

    private final MLImageSegmentationSetting setting;

    /** Built by MLAnalyzerFactory.getImageSegmentationAnalyzer. */
    public MLImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        this.setting = setting;
    }

    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        // The task is finished before this returns, so on the main thread its listeners run inside
        // addOn*Listener, unlike the asynchronous ML Kit call.
        Task<MLImageSegmentation> task = new Task<>();
        Bitmap source = frame != null ? frame.getBitmap() : null;
        if (source == null) {
            task.fail(new IllegalArgumentException("MLFrame has no bitmap"));
            return task;
        }
        if (source.isRecycled()) {
            task.fail(new IllegalStateException("MLFrame bitmap is recycled"));
            return task;
        }
        try {
            Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
            if (copy == null) {
                task.fail(new IllegalStateException("Could not copy the frame bitmap"));
            } else {
                task.complete(new MLImageSegmentation(copy));
            }
        } catch (RuntimeException | OutOfMemoryError e) {
            task.fail(e instanceof Exception ? (Exception) e : new Exception(e));
        }
        return task;
    }

    /** Releases the analyzer; the stand-in holds no model, so there is nothing to free. */
    public void stop() {
    }
}
