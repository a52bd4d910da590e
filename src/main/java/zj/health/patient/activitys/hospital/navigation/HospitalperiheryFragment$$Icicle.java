/*
 * Saves the periphery fragment's coordinates and category flag in a Bundle, under a fixed prefix
 * plus each field name, and restores them when the fragment is recreated.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

public final class HospitalperiheryFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryFragment$$Icicle.";

  private HospitalperiheryFragment$$Icicle() {
  }

  public static void saveInstanceState(final HospitalperiheryFragment target, Bundle outState) {
    outState.putDouble(BASE_KEY + "longitude", target.longitude);
    outState.putDouble(BASE_KEY + "latitude", target.latitude);
    outState.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(final HospitalperiheryFragment target, Bundle savedInstanceState) {
    // A null bundle leaves the fields as they are. A bundle lacking a key yields Bundle's defaults
    // of 0.0 or 0.
    if (savedInstanceState == null) {
      return;
    }
    target.longitude = savedInstanceState.getDouble(BASE_KEY + "longitude");
    target.latitude = savedInstanceState.getDouble(BASE_KEY + "latitude");
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
  }
}
