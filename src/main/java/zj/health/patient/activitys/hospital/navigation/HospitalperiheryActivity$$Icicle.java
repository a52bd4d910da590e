/*
 * Saves and restores the periphery activity's location model in a Bundle, under a fixed prefix
 * plus the field name. This lets the screen keep its hospital coordinates when the activity is
 * recreated.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

public final class HospitalperiheryActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalperiheryActivity$$Icicle.";

  private HospitalperiheryActivity$$Icicle() {
  }

  public static void saveInstanceState(final HospitalperiheryActivity target, Bundle outState) {
    outState.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(final HospitalperiheryActivity target, Bundle savedInstanceState) {
    // A null bundle leaves locationModel untouched.
    if (savedInstanceState == null) {
      return;
    }
    target.locationModel = (HospitalLocationModel) savedInstanceState.getParcelable(BASE_KEY + "locationModel");
  }
}
