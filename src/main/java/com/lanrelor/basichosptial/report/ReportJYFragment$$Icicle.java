/*
 * Copies a ReportJYFragment's patientName and patientCode into a Bundle and back, each stored
 * under BASE_KEY followed by the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportJYFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYFragment$$Icicle.";

  private ReportJYFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportJYFragment target, Bundle state) {
    state.putString(BASE_KEY + "patientName", target.patientName);
    state.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportJYFragment target, Bundle state) {
    // A null Bundle leaves both fields untouched, while a Bundle lacking the keys sets them to
    // null.
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patientName");
    target.patientCode = state.getString(BASE_KEY + "patientCode");
  }
}
