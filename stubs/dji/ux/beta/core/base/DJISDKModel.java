/*
 * Stand-in for the DJI UX SDK Beta: the reactive face of the DJI SDK's KeyManager. Reads, writes,
 * actions and listening all go through dji.keysdk.KeyManager.
 */
package dji.ux.beta.core.base;

import dji.common.error.DJIError;
import dji.keysdk.DJIKey;
import dji.keysdk.KeyManager;
import dji.keysdk.callback.ActionCallback;
import dji.keysdk.callback.KeyListener;
import dji.keysdk.callback.SetCallback;
import dji.thirdparty.io.reactivex.BackpressureStrategy;
import dji.thirdparty.io.reactivex.Completable;
import dji.thirdparty.io.reactivex.CompletableEmitter;
import dji.thirdparty.io.reactivex.Flowable;

public final class DJISDKModel {
    private static final DJISDKModel INSTANCE = new DJISDKModel();

    private DJISDKModel() {
    }

    public static DJISDKModel getInstance() {
        return INSTANCE;
    }

    /** The key's current value (if the KeyManager knows one), then every change, until cancelled. */
    Flowable<Object> valuesOf(DJIKey key) {
        return Flowable.create(emitter -> {
            KeyManager keyManager = KeyManager.getInstance();
            if (keyManager == null) return;
            KeyListener listener = (oldValue, newValue) -> {
                if (newValue != null) emitter.onNext(newValue);
            };
            keyManager.addListener(key, listener);
            emitter.setCancellable(() -> keyManager.removeListener(listener));
            Object current = keyManager.getValue(key);
            if (current != null) emitter.onNext(current);
        }, BackpressureStrategy.LATEST);
    }

    public Completable setValue(DJIKey key, Object value) {
        return Completable.create(emitter -> {
            KeyManager keyManager = KeyManager.getInstance();
            if (keyManager == null) {
                emitter.onError(new IllegalStateException("KeyManager is not available"));
                return;
            }
            keyManager.setValue(key, value, new SetCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFailure(DJIError error) {
                    fail(emitter, error);
                }
            });
        });
    }

    public Completable performAction(DJIKey key, Object... arguments) {
        return Completable.create(emitter -> {
            KeyManager keyManager = KeyManager.getInstance();
            if (keyManager == null) {
                emitter.onError(new IllegalStateException("KeyManager is not available"));
                return;
            }
            keyManager.performAction(key, new ActionCallback() {
                @Override
                public void onSuccess() {
                    emitter.onComplete();
                }

                @Override
                public void onFailure(DJIError error) {
                    fail(emitter, error);
                }
            }, arguments);
        });
    }

    private static void fail(CompletableEmitter emitter, DJIError error) {
        emitter.onError(new UXSDKError(error));
    }
}
