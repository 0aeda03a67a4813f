// DJI Mobile SDK v4 run-time stand-in: runs fetch tasks one at a time on the main looper while resumed.
package dji.sdk.media;

import android.os.Handler;
import android.os.Looper;
import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FetchMediaTaskScheduler {
    private final LinkedList<FetchMediaTask> pending = new LinkedList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean resumed;
    private boolean posted;

    public FetchMediaTaskScheduler() {
    }

    public synchronized List<FetchMediaTask> getPendingTasks() { return new ArrayList<>(pending); }

    public synchronized void moveTaskToEnd(FetchMediaTask task) {
        remove(task);
        pending.addLast(task);
        next();
    }

    public synchronized void moveTaskToNext(FetchMediaTask task) {
        remove(task);
        pending.addFirst(task);
        next();
    }

    public synchronized void removeTask(MediaFile file, FetchMediaTaskContent content) {
        pending.removeIf(t -> t.mediaFile == file && t.content == content);
    }

    public synchronized void removeAllTasks() {
        pending.clear();
    }

    public synchronized void suspend(CommonCallbacks.CompletionCallback callback) {
        resumed = false;
        if (callback != null) callback.onResult(null);
    }

    public synchronized void resume(CommonCallbacks.CompletionCallback callback) {
        resumed = true;
        if (callback != null) callback.onResult(null);
        next();
    }

    private void remove(FetchMediaTask task) {
        pending.removeIf(t -> t.mediaFile == task.mediaFile && t.content == task.content);
    }

    private void next() {
        if (!resumed || posted || pending.isEmpty()) return;
        posted = true;
        main.post(() -> {
            FetchMediaTask task;
            synchronized (this) {
                posted = false;
                if (!resumed || pending.isEmpty()) return;
                task = pending.removeFirst();
            }
            CommonCallbacks.CompletionCallback<DJIError> done = error -> {
                if (task.callback != null) task.callback.onUpdate(task.mediaFile, task.content, error);
                synchronized (this) {
                    next();
                }
            };
            // Only THUMBNAIL and PREVIEW are fetched in this stub, and every other content is
            // answered with COMMON_UNSUPPORTED, whereas the SDK's scheduler also serves the other
            // FetchMediaTaskContent values.
            if (task.content == FetchMediaTaskContent.THUMBNAIL) task.mediaFile.fetchThumbnail(done);
            else if (task.content == FetchMediaTaskContent.PREVIEW) task.mediaFile.fetchPreview(done);
            else done.onResult(DJIError.COMMON_UNSUPPORTED);
        });
    }
}
