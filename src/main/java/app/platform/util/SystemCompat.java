/*
 * Static wrappers around single platform calls: a sticky-broadcast query, two fixed time values, a
 * colour-mode setter and a StrictMode detector switch. None of them keep state.
 */
package app.platform.util;

import android.content.Context;
import android.os.StrictMode;

import java.time.Duration;
import java.time.Instant;

public abstract class SystemCompat {

    /**
     * With a null receiver this only returns the current sticky broadcast matching the filter.
     */
    public static android.content.Intent registerReceiver(Context context, android.content.IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps the registration from receiving broadcasts sent by other
        // apps.
        return context.registerReceiver(null, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static Duration defaultDuration() {
        return Duration.ofMinutes(30);
    }

    public static Instant epochMinusOne() {
        // One millisecond before the Unix epoch.
        return Instant.ofEpochMilli(-1);
    }
    
    public static void setColorMode(android.content.res.Configuration config, int mode) {
        // Writes the field directly, so mode must already be a packed Configuration colour-mode
        // value.
        config.colorMode = mode;
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }
}
