/*
 * Stand-in for the DJI UX SDK Beta (not served by any registry), written from the project's calls:
 * a value holder that keeps its latest value and emits every new one to its subscribers.
 */
package dji.ux.beta.core.util;

import dji.thirdparty.io.reactivex.Flowable;
import dji.thirdparty.io.reactivex.processors.BehaviorProcessor;

public final class DataProcessor<T> {
    private final BehaviorProcessor<T> processor;
    private volatile T value;

    private DataProcessor(T defaultValue) {
        value = defaultValue;
        processor = defaultValue == null ? BehaviorProcessor.<T>create() : BehaviorProcessor.createDefault(defaultValue);
    }

    public static <T> DataProcessor<T> create(T defaultValue) {
        return new DataProcessor<>(defaultValue);
    }

    public void onNext(T newValue) {
        value = newValue;
        if (newValue != null) processor.onNext(newValue);
    }

    public T getValue() {
        return value;
    }

    public Flowable<T> toFlowable() {
        return processor.onBackpressureLatest();
    }
}
