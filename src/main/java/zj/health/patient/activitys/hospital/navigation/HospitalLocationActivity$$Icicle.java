/*
 * Stores the activity's locationModel as a Parcelable in a Bundle under a BASE_KEY-prefixed key.
 * It reads the model back with a cast to HospitalLocationModel. With a null Bundle, restore
 * returns without touching the field.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.os.Bundle;

import zj.health.patient.model.HospitalLocationModel;

// Generated code from Icepick. Do not modify!
public final class HospitalLocationActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.navigation.HospitalLocationActivity$$Icicle.";

  private HospitalLocationActivity$$Icicle() {
  }

  public static void saveInstanceState(HospitalLocationActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "locationModel", target.locationModel);
  }

  public static void restoreInstanceState(HospitalLocationActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.locationModel = (HospitalLocationModel) state.getParcelable(BASE_KEY + "locationModel");
  }
}
