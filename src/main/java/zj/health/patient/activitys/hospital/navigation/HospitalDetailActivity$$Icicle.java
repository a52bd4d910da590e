/*
 * Copies a HospitalDetailActivity's class_name and class_id into a Bundle under keys prefixed with
 * BASE_KEY, and later copies them back out.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

// Generated code from Icepick. Do not modify!
public final class HospitalDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalDetailActivity$$Icicle.";

  private HospitalDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalDetailActivity target, Bundle state) {
    state.putString(BASE_KEY + "class_name", target.class_name);
    state.putLong(BASE_KEY + "class_id", target.class_id);
  }

  public static void restoreInstanceState(HospitalDetailActivity target, Bundle state) {
    // With a null Bundle, restore returns early and both fields keep their current values.
    if (state == null) {
      return;
    }
    target.class_name = state.getString(BASE_KEY + "class_name");
    target.class_id = state.getLong(BASE_KEY + "class_id");
  }
}
