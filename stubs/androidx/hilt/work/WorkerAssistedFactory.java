// Stand-in for androidx.hilt:hilt-work (not served by Maven Central): builds one worker class
// from the arguments WorkManager hands over, the rest coming from the component.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
  T create(Context context, WorkerParameters params);
}
