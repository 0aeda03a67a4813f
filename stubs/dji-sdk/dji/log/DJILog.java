// DJI Mobile SDK v4 run-time stand-in: the SDK's log, written to android.util.Log.
package dji.log;

import android.util.Log;

public class DJILog {
    public static void e(String tag, String message, Object... args) {
        Log.e(tag, args.length == 0 ? message : String.format(message, args));
    }
}
