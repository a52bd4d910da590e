/*
 * Keeps VaccineListActivity's scope, day, month and year across recreation. saveInstanceState
 * writes each field as a long under BASE_KEY plus its name, and restoreInstanceState reads them
 * back, returning early for a null bundle. A key missing from the bundle restores as 0, and the
 * private constructor leaves only the static methods.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineListActivity$$Icicle.";

  private VaccineListActivity$$Icicle() {
  }

  public static void saveInstanceState(VaccineListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "day", target.day);
    state.putLong(BASE_KEY + "month", target.month);
    state.putLong(BASE_KEY + "year", target.year);
  }

  public static void restoreInstanceState(VaccineListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.scope = state.getLong(BASE_KEY + "scope");
    target.day = state.getLong(BASE_KEY + "day");
    target.month = state.getLong(BASE_KEY + "month");
    target.year = state.getLong(BASE_KEY + "year");
  }
}
