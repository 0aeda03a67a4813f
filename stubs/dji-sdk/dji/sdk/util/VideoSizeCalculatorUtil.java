// DJI Mobile SDK v4 run-time stand-in: fits the video's aspect ratio into the screen (view) size and
// reports the fitted size and the margins around it.
package dji.sdk.util;

public class VideoSizeCalculatorUtil {
    public interface VideoSizeListener {
        void onVideoSizeChanged(int width, int height, int marginWidth, int marginHeight);
    }

    private VideoSizeListener listener;
    private int videoWidth;
    private int videoHeight;
    private boolean rotated;
    private int screenWidth;
    private int screenHeight;

    public VideoSizeCalculatorUtil() {
    }

    public void setListener(VideoSizeListener listener) { this.listener = listener; }

    public void setVideoTypeBySize(int width, int height, int cameraIndex) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setVideoIsRotated(boolean rotated) { this.rotated = rotated; }

    public void setScreenTypeBySize(int width, int height) {
        screenWidth = width;
        screenHeight = height;
    }

    public void calculateVideoSize() {
        if (listener == null || screenWidth <= 0 || screenHeight <= 0) return;
        int w = rotated ? videoHeight : videoWidth;
        int h = rotated ? videoWidth : videoHeight;
        int width = screenWidth;
        int height = screenHeight;
        if (w > 0 && h > 0) {
            if ((long) screenWidth * h > (long) screenHeight * w) width = screenHeight * w / h;
            else height = screenWidth * h / w;
        }
        listener.onVideoSizeChanged(width, height, (screenWidth - width) / 2, (screenHeight - height) / 2);
    }
}
