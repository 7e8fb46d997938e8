/*
 * Logs skin messages under one tag: info and infoKeyValue write only while the static debug flag
 * is true, which it is not until set; the force variants always log.
 */
package skin.support;

import android.util.Log;

public class SkinLog {

    private static final String TAG = "skin-support";
    public static boolean debug;

    public static void info(String log) {
        if (debug) {
            Log.i(TAG, log);
        }
    }

    public static void infoKeyValue(String key, String value) {
        if (debug) {
            Log.i(TAG, key + ": " + value);
        }
    }

    public static void forceInfo(String log) {
        Log.i(TAG, log);
    }

    public static void forceInfoKeyValue(String key, String value) {
        Log.i(TAG, key + ": " + value);
    }
}
