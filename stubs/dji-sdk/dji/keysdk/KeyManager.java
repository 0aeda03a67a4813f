// DJI Mobile SDK v4 run-time stand-in: the key store. It holds the values that the connected product
// reports, notifies listeners when one changes, and passes settings and actions to the product's
// handler for that key (the device side, e.g. dji.sdk.sim.SimulatedAircraft). Callbacks run at once.
package dji.keysdk;

import dji.common.error.DJIError;
import dji.keysdk.callback.ActionCallback;
import dji.keysdk.callback.GetCallback;
import dji.keysdk.callback.KeyListener;
import dji.keysdk.callback.SetCallback;
import dji.sdk.sdkmanager.DJISDKManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class KeyManager {
    /** The device side of a key: applies a setting or an action, answering null or the error. */
    public interface Handler {
        DJIError handle(DJIKey key, Object[] args);
    }

    private static final KeyManager INSTANCE = new KeyManager();
    private final Map<DJIKey, Object> values = new ConcurrentHashMap<>();
    private final Map<DJIKey, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<DJIKey, List<KeyListener>> listeners = new HashMap<>();

    KeyManager() {
    }

    public static KeyManager getInstance() {
        return INSTANCE;
    }

    public Object getValue(DJIKey key) {
        return values.get(key);
    }

    public void getValue(DJIKey key, GetCallback callback) {
        Object value = values.get(key);
        if (value != null) callback.onSuccess(value);
        else callback.onFailure(connected() ? DJIError.COMMON_UNSUPPORTED : DJIError.COMMON_DISCONNECTED);
    }

    public void setValue(DJIKey key, Object value, SetCallback callback) {
        DJIError error = !connected() ? DJIError.COMMON_DISCONNECTED
                : handlers.containsKey(key) ? handlers.get(key).handle(key, new Object[]{value})
                : values.containsKey(key) ? null : DJIError.COMMON_UNSUPPORTED;
        if (error == null && !handlers.containsKey(key)) publish(key, value);
        if (callback == null) return;
        if (error == null) callback.onSuccess();
        else callback.onFailure(error);
    }

    public void performAction(DJIKey key, ActionCallback callback, Object... args) {
        Handler handler = handlers.get(key);
        DJIError error = !connected() ? DJIError.COMMON_DISCONNECTED
                : handler == null ? DJIError.COMMON_UNSUPPORTED : handler.handle(key, args);
        if (callback == null) return;
        if (error == null) callback.onSuccess();
        else callback.onFailure(error);
    }

    public void addListener(DJIKey key, KeyListener listener) {
        synchronized (listeners) {
            List<KeyListener> list = listeners.get(key);
            if (list == null) listeners.put(key, list = new CopyOnWriteArrayList<>());
            list.add(listener);
        }
    }

    public void removeListener(KeyListener listener) {
        synchronized (listeners) {
            for (List<KeyListener> list : listeners.values()) list.remove(listener);
        }
    }

    public boolean isKeySupported(DJIKey key) {
        return values.containsKey(key) || handlers.containsKey(key);
    }

    public void removeKey(DJIKey key) {
        values.remove(key);
        handlers.remove(key);
    }

    // ---- device side (not in the SDK's API) ----

    /** The product reports a value: stored, and listeners are told when it changed. */
    public void publish(DJIKey key, Object value) {
        Object old = value == null ? values.remove(key) : values.put(key, value);
        if (old == null ? value == null : old.equals(value)) return;
        List<KeyListener> list;
        synchronized (listeners) {
            list = listeners.containsKey(key) ? new ArrayList<>(listeners.get(key)) : null;
        }
        if (list != null) for (KeyListener l : list) l.onValueChange(old, value);
    }

    /** The product takes settings / actions of this key. */
    public void handle(DJIKey key, Handler handler) {
        handlers.put(key, handler);
    }

    /** The product went away: its values and handlers with it. */
    public void clear() {
        for (DJIKey key : new ArrayList<>(values.keySet())) publish(key, null);
        handlers.clear();
    }

    private static boolean connected() {
        return DJISDKManager.getInstance().getProduct() != null;
    }
}
