package logging;

import android.util.Log;

/**
 * Logs a caught exception under a label. The builder is the message being built by the caller.
 */
public final class ExceptionLogger {
    private static final String TAG = "MobileDost";

    private ExceptionLogger() {
    }

    public static void log(Exception e, StringBuilder message, String label) {
        Log.e(TAG, label + " " + message, e);
    }

    public static void logException(Exception e, StringBuilder message, String label) {
        log(e, message, label);
    }
}
