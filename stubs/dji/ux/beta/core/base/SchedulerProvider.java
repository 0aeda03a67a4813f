/*
 * Stand-in for the DJI UX SDK Beta: the schedulers that widgets and models observe on.
 */
package dji.ux.beta.core.base;

import dji.thirdparty.io.reactivex.Scheduler;
import dji.thirdparty.io.reactivex.android.schedulers.AndroidSchedulers;
import dji.thirdparty.io.reactivex.schedulers.Schedulers;

public final class SchedulerProvider {
    private SchedulerProvider() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
