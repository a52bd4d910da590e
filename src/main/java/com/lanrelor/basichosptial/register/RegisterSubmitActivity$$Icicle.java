/*
 * Saves RegisterSubmitActivity's queue position, registration model and countdown flag into a
 * Bundle and restores them into the same fields. Every key carries the BASE_KEY prefix so these
 * three entries stay apart from other state in the bundle.
 */
package com.lanrelor.basichosptial.register;

import android.os.Bundle;

import com.lanrelor.basichosptial.model.RegisterInfoModel;

public final class RegisterSubmitActivity$$Icicle {
    private static final String BASE_KEY = "com.lanrelor.basichosptial.register.RegisterSubmitActivity$$Icicle.";

    private RegisterSubmitActivity$$Icicle() {
    }

    public static void saveInstanceState(RegisterSubmitActivity target, Bundle outState) {
        outState.putInt(BASE_KEY + "position", target.position);
        outState.putParcelable(BASE_KEY + "model", target.model);
        outState.putBoolean(BASE_KEY + "isRun", target.isRun);
    }

    public static void restoreInstanceState(RegisterSubmitActivity target, Bundle savedState) {
        // A null bundle leaves the target's fields untouched. Missing keys read back as 0, null
        // and false.
        if (savedState == null) {
            return;
        }
        target.position = savedState.getInt(BASE_KEY + "position");
        target.model = savedState.getParcelable(BASE_KEY + "model");
        target.isRun = savedState.getBoolean(BASE_KEY + "isRun");
    }
}
