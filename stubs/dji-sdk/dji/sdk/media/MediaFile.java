// DJI Mobile SDK v4 run-time stand-in: a file on the camera's storage (put there by the device side,
// e.g. dji.sdk.sim.SimulatedAircraft). Thumbnail and preview are decoded from the file's bytes;
// fetchFileData writes the bytes into the given folder.
package dji.sdk.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MediaFile {
    private static final int THUMBNAIL_WIDTH = 160;
    private static final int PREVIEW_WIDTH = 960;
    private static final int CHUNK = 64 * 1024;

    public enum MediaType {
        JPEG, RAW_DNG, MOV, MP4, PANORAMA, SHALLOW_FOCUS, TIFF, SEQ, TIFF_SEQ, JSON, PHOTO_FOLDER, VIDEO_FOLDER, UNKNOWN;

        public String getDisplayName() { return name(); }
    }

    public enum MediaEncodeType {
        H264, H265, MJPEG, NUM, Unknown
    }

    private final int index;
    private final String fileName;
    private final byte[] content;
    private final long timeCreated;
    private final float durationInSeconds;
    private final SettingsDefinitions.VideoFrameRate frameRate;
    private final SettingsDefinitions.StorageLocation storageLocation;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Bitmap thumbnail;
    private Bitmap preview;
    private volatile boolean fetching;

    public MediaFile() {
        this(0, "", new byte[0], 0, 0, null, SettingsDefinitions.StorageLocation.SDCARD);
    }

    /** Device side (not in the SDK's API): a file the camera stored. */
    public MediaFile(int index, String fileName, byte[] content, long timeCreated, float durationInSeconds,
                     SettingsDefinitions.VideoFrameRate frameRate, SettingsDefinitions.StorageLocation storageLocation) {
        this.index = index;
        this.fileName = fileName;
        this.content = content;
        this.timeCreated = timeCreated;
        this.durationInSeconds = durationInSeconds;
        this.frameRate = frameRate;
        this.storageLocation = storageLocation;
    }

    public int getIndex() { return index; }

    public String getFileName() { return fileName; }

    public long getTimeCreated() { return timeCreated; }

    public String getDateCreated() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeCreated));
    }

    public long getFileSize() { return content.length; }

    public float getDurationInSeconds() { return durationInSeconds; }

    public SettingsDefinitions.VideoFrameRate getFrameRate() { return frameRate; }

    public SettingsDefinitions.StorageLocation getStorageLocation() { return storageLocation; }

    /**
     * The type comes only from the file name's extension here, so PANORAMA, SHALLOW_FOCUS, SEQ and
     * the folder types are never returned, unlike the SDK, which takes the type from the camera's
     * own record of the file.
     */
    public MediaType getMediaType() {
        String name = fileName.toUpperCase(Locale.US);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "JPG": case "JPEG": return MediaType.JPEG;
            case "DNG": return MediaType.RAW_DNG;
            case "MOV": return MediaType.MOV;
            case "MP4": return MediaType.MP4;
            case "TIF": case "TIFF": return MediaType.TIFF;
            default: return MediaType.UNKNOWN;
        }
    }

    public MediaEncodeType getMediaEncodeType() {
        MediaType type = getMediaType();
        // In this stub every MOV or MP4 file is reported as H264, whereas the SDK reports H265 for
        // videos the camera recorded in H.265.
        return type == MediaType.MOV || type == MediaType.MP4 ? MediaEncodeType.H264 : MediaEncodeType.Unknown;
    }

    public Bitmap getThumbnail() { return thumbnail; }

    public Bitmap getPreview() { return preview; }

    public void fetchThumbnail(CommonCallbacks.CompletionCallback callback) {
        // In this stub the image is decoded from the file's own bytes on the calling thread, and
        // the callback runs before the method returns, whereas the SDK fetches it from the camera
        // asynchronously. Bytes that BitmapFactory cannot decode, such as a video's, give
        // COMMON_EXECUTION_FAILED here, while the SDK also serves thumbnails for videos.
        thumbnail = decode(THUMBNAIL_WIDTH);
        done(callback, thumbnail == null ? DJIError.COMMON_EXECUTION_FAILED : null);
    }

    public void fetchPreview(CommonCallbacks.CompletionCallback callback) {
        preview = decode(PREVIEW_WIDTH);
        done(callback, preview == null ? DJIError.COMMON_EXECUTION_FAILED : null);
    }

    /** Writes the file into destDir under its own name (or name plus its extension), a chunk per tick. */
    public void fetchFileData(File destDir, String name, DownloadListener<String> listener) {
        String ext = fileName.substring(fileName.lastIndexOf('.') + 1);
        File out = new File(destDir, name == null ? fileName : name + "." + ext);
        FileOutputStream stream;
        try {
            if (!destDir.mkdirs() && !destDir.isDirectory()) throw new IOException("cannot create " + destDir);
            stream = new FileOutputStream(out);
        } catch (IOException e) {
            listener.onFailure(DJIError.COMMON_EXECUTION_FAILED);
            return;
        }
        fetching = true;
        listener.onStart();
        long total = content.length;
        main.post(new Runnable() {
            int written;

            @Override public void run() {
                try {
                    if (!fetching) {
                        stream.close();
                        out.delete();
                        listener.onFailure(DJIError.COMMON_EXECUTION_FAILED);
                        return;
                    }
                    int n = Math.min(CHUNK, content.length - written);
                    stream.write(content, written, n);
                    written += n;
                    listener.onRealtimeDataUpdate(java.util.Arrays.copyOfRange(content, written - n, written), written, written == total);
                    listener.onProgress(total, written);
                    listener.onRateUpdate(total, written, n);
                    if (written < total) {
                        main.post(this);
                        return;
                    }
                    stream.close();
                    fetching = false;
                    listener.onSuccess(out.getAbsolutePath());
                } catch (IOException e) {
                    fetching = false;
                    listener.onFailure(DJIError.COMMON_EXECUTION_FAILED);
                }
            }
        });
    }

    public void stopFetchingFileData(CommonCallbacks.CompletionCallback callback) {
        fetching = false;
        done(callback, null);
    }

    /** Device side: the file's bytes. */
    public byte[] content() { return content; }

    private Bitmap decode(int width) {
        Bitmap full = BitmapFactory.decodeByteArray(content, 0, content.length);
        if (full == null || full.getWidth() <= width) return full;
        return Bitmap.createScaledBitmap(full, width, Math.max(1, full.getHeight() * width / full.getWidth()), true);
    }

    private static void done(CommonCallbacks.CompletionCallback callback, DJIError error) {
        if (callback != null) callback.onResult(error);
    }

    @Override public String toString() { return fileName; }
}
