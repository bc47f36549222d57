// Stand-in for Huawei ML Kit (not served here): MLImageSegmentationSetting and its Factory, as built by
// PreEditorFragment.createAnalyzer: Factory().setExact(true).setAnalyzerType(0).setScene(2).create().
// The values are kept but this stand-in's analyzer does not change its behaviour on them.
package com.huawei.hms.mlsdk.imgseg;

public class MLImageSegmentationSetting {

    private final boolean exact;
    private final int analyzerType;
    private final int scene;

    MLImageSegmentationSetting(boolean exact, int analyzerType, int scene) {
        this.exact = exact;
        this.analyzerType = analyzerType;
        this.scene = scene;
    }

    public static class Factory {
        private boolean exact = true;
        private int analyzerType;
        private int scene;

        public Factory() {
        }

        public Factory setExact(boolean exact) {
            this.exact = exact;
            return this;
        }

        public Factory setAnalyzerType(int analyzerType) {
            this.analyzerType = analyzerType;
            return this;
        }

        public Factory setScene(int scene) {
            this.scene = scene;
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting(exact, analyzerType, scene);
        }
    }
}
