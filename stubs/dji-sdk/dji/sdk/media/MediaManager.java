// DJI Mobile SDK v4 run-time stand-in: the camera's media manager. In playback or media download mode
// it lists the files on the camera's storage (SYNCING -> UP_TO_DATE), deletes them, and hands out the
// fetch task scheduler. Results come a tick later on the main looper.
package dji.sdk.media;

import android.os.Handler;
import android.os.Looper;
import dji.common.camera.SettingsDefinitions;
import dji.common.error.DJICameraError;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.keysdk.CameraKey;
import dji.keysdk.KeyManager;
import dji.sdk.camera.Camera;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MediaManager {
    public enum FileListState {
        UP_TO_DATE, INCOMPLETE, RESET, DELETING, RENAMING, SYNCING, UNKNOWN
    }

    public interface FileListStateListener {
        void onFileListStateChange(FileListState state);
    }

    private final Camera camera;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<FileListStateListener> listeners = new CopyOnWriteArrayList<>();
    private final FetchMediaTaskScheduler scheduler = new FetchMediaTaskScheduler();
    private List<MediaFile> sdCard = new ArrayList<>();
    private FileListState state = FileListState.UNKNOWN;

    /** Device side: the camera's media manager. */
    public MediaManager(Camera camera) {
        this.camera = camera;
    }

    public List<MediaFile> getSDCardFileListSnapshot() { return new ArrayList<>(sdCard); }

    /**
     * Always empty in this stub, whereas the SDK lists the internal storage of cameras that have
     * one.
     */
    public List<MediaFile> getInternalStorageFileListSnapshot() { return new ArrayList<>(); }

    public FetchMediaTaskScheduler getScheduler() { return scheduler; }

    public void addUpdateFileListStateListener(FileListStateListener listener) {
        listeners.add(listener);
    }

    public void removeFileListStateCallback(FileListStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Fixed at false here, whereas the SDK returns true for cameras that support video playback.
     */
    public boolean isVideoPlaybackSupported() { return false; }

    public void stop(CommonCallbacks.CompletionCallback callback) {
        // Succeeds at once and does nothing in this stub, whereas in the SDK it stops video
        // playback.
        if (callback != null) callback.onResult(null);
    }

    public void exitMediaDownloading() {
        scheduler.suspend(null);
    }

    public void refreshFileListOfStorageLocation(SettingsDefinitions.StorageLocation location,
                                                 CommonCallbacks.CompletionCallback callback) {
        DJIError error = !inMediaMode() ? DJIError.COMMON_EXECUTION_FAILED
                : state == FileListState.SYNCING || state == FileListState.DELETING ? DJIError.COMMON_EXECUTION_FAILED : null;
        if (error != null) {
            done(callback, error);
            return;
        }
        setState(FileListState.SYNCING);
        main.post(() -> {
            // The location argument is ignored here, and the result always becomes the SD card
            // list, whereas the SDK refreshes the storage location it is given.
            sdCard = camera.storedFiles();
            setState(FileListState.UP_TO_DATE);
            done(callback, null);
        });
    }

    public void deleteFiles(List<MediaFile> files,
                            CommonCallbacks.CompletionCallbackWithTwoParam<List<MediaFile>, DJICameraError> callback) {
        if (!inMediaMode()) {
            callback.onFailure(DJIError.COMMON_EXECUTION_FAILED);
            return;
        }
        setState(FileListState.DELETING);
        List<MediaFile> targets = new ArrayList<>(files);
        main.post(() -> {
            List<MediaFile> failed = new ArrayList<>();
            for (MediaFile f : targets) if (!camera.deleteStored(f)) failed.add(f);
            sdCard = camera.storedFiles();
            setState(FileListState.UP_TO_DATE);
            // onSuccess hands on the files that could not be deleted; onFailure when none was
            if (failed.isEmpty() || failed.size() < targets.size()) callback.onSuccess(failed, null);
            else callback.onFailure(DJIError.COMMON_EXECUTION_FAILED);
        });
    }

    private boolean inMediaMode() {
        Object mode = KeyManager.getInstance().getValue(camera.key(CameraKey.MODE));
        return mode == SettingsDefinitions.CameraMode.MEDIA_DOWNLOAD || mode == SettingsDefinitions.CameraMode.PLAYBACK;
    }

    private void setState(FileListState next) {
        state = next;
        for (FileListStateListener l : listeners) l.onFileListStateChange(next);
    }

    private static void done(CommonCallbacks.CompletionCallback callback, DJIError error) {
        if (callback != null) callback.onResult(error);
    }
}
