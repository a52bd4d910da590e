/*
 * Copies a ReportPhysicalExaminationActivity's patientName and patientCode into a Bundle and back,
 * each under BASE_KEY followed by the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

public final class ReportPhysicalExaminationActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportPhysicalExaminationActivity$$Icicle.";

  private ReportPhysicalExaminationActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportPhysicalExaminationActivity target, Bundle state) {
    state.putString(BASE_KEY + "patientName", target.patientName);
    state.putString(BASE_KEY + "patientCode", target.patientCode);
  }

  public static void restoreInstanceState(ReportPhysicalExaminationActivity target, Bundle state) {
    // With a null Bundle both fields stay as they were, while a Bundle without the keys sets them
    // to null.
    if (state == null) {
      return;
    }
    target.patientName = state.getString(BASE_KEY + "patientName");
    target.patientCode = state.getString(BASE_KEY + "patientCode");
  }
}
