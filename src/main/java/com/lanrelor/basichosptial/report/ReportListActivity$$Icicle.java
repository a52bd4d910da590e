/*
 * Copies a ReportListActivity's patientCode, type and patientName into a Bundle and back, each
 * under BASE_KEY plus the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportListActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportListActivity$$Icicle.";

  private ReportListActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportListActivity target, Bundle state) {
    state.putString(BASE_KEY + "patientCode", target.patientCode);
    state.putInt(BASE_KEY + "type", target.type);
    state.putString(BASE_KEY + "patientName", target.patientName);
  }

  public static void restoreInstanceState(ReportListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.patientCode = state.getString(BASE_KEY + "patientCode");
    // getInt returns 0 for a missing key, so a Bundle without it resets type to 0, while a null
    // Bundle leaves all three fields untouched.
    target.type = state.getInt(BASE_KEY + "type");
    target.patientName = state.getString(BASE_KEY + "patientName");
  }
}
