/*
 * Stores the class_name and class_id of a DoctorListActivity in a Bundle under BASE_KEY-prefixed
 * keys, and reads them back. A null bundle leaves the fields as they are. Absent keys give a null
 * name and an id of 0.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;

public final class DoctorListActivity$$Icicle {

  private static final String BASE_KEY = "zj.health.patient.activitys.hospital.doctor.DoctorListActivity$$Icicle.";

  private DoctorListActivity$$Icicle() {
  }

  public static void saveInstanceState(DoctorListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "class_name", target.class_name);
    outState.putLong(BASE_KEY + "class_id", target.class_id);
  }

  public static void restoreInstanceState(DoctorListActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
    target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
  }
}
