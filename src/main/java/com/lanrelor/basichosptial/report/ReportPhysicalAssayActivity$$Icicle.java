/*
 * Copies a ReportPhysicalAssayActivity's patientName and patientCode into a Bundle and back, each
 * keyed by BASE_KEY plus the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportPhysicalAssayActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportPhysicalAssayActivity$$Icicle.";

  private ReportPhysicalAssayActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportPhysicalAssayActivity target, Bundle state) {
    state.putString(BASE_KEY + "patientName", target.patientName);
    state.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportPhysicalAssayActivity target, Bundle state) {
    // A null Bundle leaves both fields as they were, while missing keys set them to null.
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patientName");
    target.patientCode = state.getString(BASE_KEY + "patientCode");
  }
}
