// DJI Mobile SDK v4 run-time stand-in: a component of the product. Its settings and actions go through
// the key store (dji.keysdk.KeyManager), where the product's device side answers them.
package dji.sdk.base;

import dji.common.error.DJIError;
import dji.common.util.CommonCallbacks;
import dji.keysdk.DJIKey;
import dji.keysdk.KeyManager;
import dji.keysdk.callback.ActionCallback;
import dji.keysdk.callback.GetCallback;
import dji.keysdk.callback.SetCallback;

/**
 * Connection here is only a flag that starts true and changes only through setConnected, which
 * also tells the one registered listener; in the DJI SDK, isConnected follows the component's real
 * link, but this stub never checks the product's connection.
 */
public abstract class BaseComponent {
    public interface ComponentListener {
        void onConnectivityChange(boolean isConnected);
    }

    private final int index;
    private ComponentListener listener;
    private boolean connected = true;

    public BaseComponent() {
        this(0);
    }

    protected BaseComponent(int index) {
        this.index = index;
    }

    public int getIndex() { return index; }

    public boolean isConnected() { return connected; }

    public void setComponentListener(ComponentListener listener) { this.listener = listener; }

    /** The key of this component for a parameter. */
    public abstract DJIKey key(String param);

    /** Device side: the component comes or goes. */
    public void setConnected(boolean connected) {
        this.connected = connected;
        if (listener != null) listener.onConnectivityChange(connected);
    }

    protected void set(String param, Object value, CommonCallbacks.CompletionCallback callback) {
        KeyManager.getInstance().setValue(key(param), value, new SetCallback() {
            @Override public void onSuccess() { done(callback, null); }

            @Override public void onFailure(DJIError error) { done(callback, error); }
        });
    }

    protected void action(String param, CommonCallbacks.CompletionCallback callback, Object... args) {
        KeyManager.getInstance().performAction(key(param), new ActionCallback() {
            @Override public void onSuccess() { done(callback, null); }

            @Override public void onFailure(DJIError error) { done(callback, error); }
        }, args);
    }

    @SuppressWarnings("unchecked")
    protected <T> void get(String param, CommonCallbacks.CompletionCallbackWith<T> callback) {
        KeyManager.getInstance().getValue(key(param), new GetCallback() {
            @Override public void onSuccess(Object value) { if (callback != null) callback.onSuccess((T) value); }

            @Override public void onFailure(DJIError error) { if (callback != null) callback.onFailure(error); }
        });
    }

    /** The component's firmware version, from its FIRMWARE_VERSION value. */
    public void getFirmwareVersion(CommonCallbacks.CompletionCallbackWith<String> callback) {
        get("FIRMWARE_VERSION", callback);
    }

    @SuppressWarnings("unchecked")
    protected <T> T value(String param, T orElse) {
        Object v = KeyManager.getInstance().getValue(key(param));
        return v == null ? orElse : (T) v;
    }

    @SuppressWarnings("unchecked")
    private static void done(CommonCallbacks.CompletionCallback callback, DJIError error) {
        if (callback != null) callback.onResult(error);
    }
}
