// DJI Mobile SDK v4 run-time stand-in: told each time a key's value changes.
package dji.keysdk.callback;

public interface KeyListener {
    void onValueChange(Object oldValue, Object newValue);
}
