// Stand-in for the AdMob SDK's AdRequest (the SDK is not served here).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    /** The AdMob error code for "no ad to show", which every load here ends in. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Reports later on the main looper, to whichever listener is set by then, that no ad came. */
    static void failLater(final Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
