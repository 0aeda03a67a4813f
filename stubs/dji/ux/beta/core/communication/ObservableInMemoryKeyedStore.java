/*
 * Stand-in for the DJI UX SDK Beta: an in-memory store of UX key values that notifies the
 * listeners of a key when it is set (ON_EVENT keys on every set, ON_CHANGE keys on a new value).
 * ON_EVENT keys are events: they reach the listeners present when they are sent, not later ones.
 */
package dji.ux.beta.core.communication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dji.thirdparty.io.reactivex.Completable;
import dji.thirdparty.io.reactivex.Flowable;
import dji.thirdparty.io.reactivex.processors.FlowableProcessor;
import dji.thirdparty.io.reactivex.processors.PublishProcessor;

public final class ObservableInMemoryKeyedStore {
    private static final ObservableInMemoryKeyedStore INSTANCE = new ObservableInMemoryKeyedStore();

    private final Map<UXKey, Object> values = new ConcurrentHashMap<>();
    private final FlowableProcessor<UXKey> updates = PublishProcessor.<UXKey>create().toSerialized();

    private ObservableInMemoryKeyedStore() {
    }

    public static ObservableInMemoryKeyedStore getInstance() {
        return INSTANCE;
    }

    public Completable setValue(UXKey key, Object value) {
        return Completable.fromAction(() -> {
            Object previous = value == null ? values.remove(key) : values.put(key, value);
            boolean changed = value == null ? previous != null : !value.equals(previous);
            if (changed || UXKeys.updateTypeOf(key) == UXKeys.UpdateType.ON_EVENT) updates.onNext(key);
        });
    }

    /** An ON_CHANGE key's current value, if it has one, then every value it is set to that reaches listeners. */
    public Flowable<Object> addObserver(UXKey key) {
        return Flowable.defer(() -> {
            Flowable<Object> later = updates.filter(k -> k.equals(key) && values.containsKey(k)).map(k -> values.get(k)).onBackpressureBuffer();
            Object current = UXKeys.updateTypeOf(key) == UXKeys.UpdateType.ON_EVENT ? null : values.get(key);
            return current == null ? later : later.startWith(current);
        });
    }
}
