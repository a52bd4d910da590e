/*
 * Saves and restores CallNumberFragment.type in a Bundle under a key made from BASE_KEY plus the
 * field name, so it cannot clash with other entries in the same bundle.
 */
package com.lanrelor.basichosptial.call;

import android.os.Bundle;

/**
 * Bundle bundler that handles types defined in {@code CallNumberFragment}.
 */
public final class CallNumberFragment$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.call.CallNumberFragment$$Icicle.";

    private CallNumberFragment$$Icicle() {}

    public static void saveInstanceState(CallNumberFragment target, Bundle state) {
        state.putString(BASE_KEY + "type", target.type);
    }

    public static void restoreInstanceState(CallNumberFragment target, Bundle state) {
        // A null bundle means there is no saved state, so type is left untouched.
        if (state == null) {
            return;
        }
        target.type = state.getString(BASE_KEY + "type");
    }
}
