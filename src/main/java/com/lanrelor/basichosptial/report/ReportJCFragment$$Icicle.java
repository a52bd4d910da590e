/*
 * Saves and restores patientName and patientCode of ReportJCFragment in a Bundle, each under
 * BASE_KEY plus the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

@SuppressWarnings("unused") public final class ReportJCFragment$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCFragment$$Icicle.";

  private ReportJCFragment$$Icicle() {
  }

  public static void saveInstanceState(ReportJCFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "patientName", target.patientName);
    outState.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportJCFragment target, Bundle savedInstanceState) {
    // Nothing is restored from a null bundle, and a missing key sets its field to null.
    if (savedInstanceState == null) {
      return;
    }
    target.patientName = savedInstanceState.getString(BASE_KEY + "patientName");
    target.patientCode = savedInstanceState.getString(BASE_KEY + "patientCode");
  }
}
