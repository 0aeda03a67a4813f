// DJI Mobile SDK v4 run-time stand-in: a request to fetch a file's thumbnail or preview, with its callback.
package dji.sdk.media;

import dji.common.error.DJIError;

public class FetchMediaTask {
    public interface Callback {
        void onUpdate(MediaFile file, FetchMediaTaskContent content, DJIError error);
    }

    protected MediaFile mediaFile;
    protected FetchMediaTaskContent content;
    protected Callback callback;

    public FetchMediaTask(MediaFile mediaFile, FetchMediaTaskContent content) {
        this(mediaFile, content, null);
    }

    public FetchMediaTask(MediaFile mediaFile, FetchMediaTaskContent content, Callback callback) {
        this.mediaFile = mediaFile;
        this.content = content;
        this.callback = callback;
    }
}
