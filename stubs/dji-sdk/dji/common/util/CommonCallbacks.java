// DJI Mobile SDK v4 run-time stand-in: the SDK's completion callbacks.
package dji.common.util;

import dji.common.error.DJIError;

public class CommonCallbacks {
    public interface CompletionCallback<T extends DJIError> {
        void onResult(T error);
    }

    public interface CompletionCallbackWith<T> {
        void onSuccess(T value);

        void onFailure(DJIError error);
    }

    public interface CompletionCallbackWithTwoParam<X, Y> {
        void onSuccess(X x, Y y);

        void onFailure(DJIError error);
    }
}
