/*
 * Saves and restores the class_id and class_name fields of a DoctorDetailActivity in a Bundle,
 * under keys prefixed with BASE_KEY so they do not clash with other entries. Restoring from a null
 * bundle leaves the fields untouched. When a key is absent, the id reads back as 0 and the name as
 * null.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorDetailActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorDetailActivity$$Icicle.";

  private DoctorDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorDetailActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "class_id", target.class_id);
    outState.putString(BASE_KEY + "class_name", target.class_name);
  }

  public static void restoreInstanceState(DoctorDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
  }
}
