// DJI Mobile SDK v4 run-time stand-in: the live video feeds. The simulated aircraft sends no video, so
// the feeds hold their listeners and never call them.
package dji.sdk.camera;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class VideoFeeder {
    public interface VideoDataListener {
        void onReceive(byte[] videoBuffer, int size);
    }

    public interface VideoFeed {
        boolean addVideoDataListener(VideoDataListener listener);

        boolean removeVideoDataListener(VideoDataListener listener);

        Set<VideoDataListener> getListeners();
    }

    private static final VideoFeeder INSTANCE = new VideoFeeder();
    protected VideoFeed primaryVideoFeed = new Feed();
    protected VideoFeed secondaryVideoFeed = new Feed();

    protected VideoFeeder() {
    }

    public static VideoFeeder getInstance() { return INSTANCE; }

    public VideoFeed getPrimaryVideoFeed() { return primaryVideoFeed; }

    public VideoFeed getSecondaryVideoFeed() { return secondaryVideoFeed; }

    private static final class Feed implements VideoFeed {
        private final Set<VideoDataListener> listeners = Collections.synchronizedSet(new LinkedHashSet<>());

        @Override public boolean addVideoDataListener(VideoDataListener listener) { return listeners.add(listener); }

        @Override public boolean removeVideoDataListener(VideoDataListener listener) { return listeners.remove(listener); }

        @Override public Set<VideoDataListener> getListeners() { return new LinkedHashSet<>(listeners); }
    }
}
