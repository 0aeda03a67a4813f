// DJI Mobile SDK v4 run-time stand-in: the video decoder onto a surface. No video arrives from the
// simulated aircraft, so nothing is decoded and the decoded size stays 0 x 0.
package dji.sdk.codec;

import android.content.Context;

public class DJICodecManager {
    public enum VideoSource {
        CAMERA, FPV, SECONDARY_CAMERA, UNKNOWN
    }

    private VideoSource source;
    private int surfaceWidth;
    private int surfaceHeight;

    public DJICodecManager(Context context, Object surface, int width, int height, VideoSource source) {
        this.source = source;
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    public void sendDataToDecoder(byte[] data, int size, VideoSource source) {
    }

    public void switchSource(VideoSource source) { this.source = source; }

    public void resetKeyFrame() {
    }

    public Integer getVideoWidth() { return 0; }

    public Integer getVideoHeight() { return 0; }

    public void onSurfaceSizeChanged(int width, int height, int rotation) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setSurfaceToGray() {
    }

    public void cleanSurface() {
    }

    public void destroyCodec() {
    }
}
