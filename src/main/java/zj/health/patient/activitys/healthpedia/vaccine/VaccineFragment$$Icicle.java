/*
 * Saves and restores VaccineFragment's day, year, scope and month as longs in a Bundle, each under
 * BASE_KEY plus the field name so the keys stay apart from other entries. restoreInstanceState
 * does nothing for a null bundle, and a key missing from the bundle reads back as 0.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import android.os.Bundle;

public final class VaccineFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.vaccine.VaccineFragment$$Icicle.";

  private VaccineFragment$$Icicle() {
  }

  public static void saveInstanceState(VaccineFragment target, Bundle state) {
    state.putLong(BASE_KEY + "day", target.day);
    state.putLong(BASE_KEY + "year", target.year);
    state.putLong(BASE_KEY + "scope", target.scope);
    state.putLong(BASE_KEY + "month", target.month);
  }

  public static void restoreInstanceState(VaccineFragment target, Bundle state) {
    if (state == null) {
      return;
    }
    target.day = state.getLong(BASE_KEY + "day");
    target.year = state.getLong(BASE_KEY + "year");
    target.scope = state.getLong(BASE_KEY + "scope");
    target.month = state.getLong(BASE_KEY + "month");
  }
}
