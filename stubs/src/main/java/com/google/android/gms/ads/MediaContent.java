// Stand-in for Google Mobile Ads (not served here): the media of a native ad. The stand-in's media is a
// plain still area with no video.
package com.google.android.gms.ads;

public final class MediaContent {
    private final VideoController videoController = new VideoController(false);

    MediaContent() {
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
