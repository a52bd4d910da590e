/*
 * Writes VaccineDetailActivity's id and name into a Bundle and reads them back, each under a key
 * prefixed with BASE_KEY.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineDetailActivity$$Icicle.";

  private VaccineDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(VaccineDetailActivity target, Bundle state) {
    // A null Bundle returns early and leaves id and name as they are.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
