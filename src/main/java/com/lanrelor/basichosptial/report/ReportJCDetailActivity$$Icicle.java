/*
 * Saves and restores the four string fields of ReportJCDetailActivity in a Bundle, each under
 * BASE_KEY followed by the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

@SuppressWarnings("unused") public final class ReportJCDetailActivity$$Icicle {
  /**
   * The class-name prefix keeps these keys apart from other entries in the same Bundle.
   */
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJCDetailActivity$$Icicle.";

  private ReportJCDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJCDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "patientId", target.patientId);
    outState.putString(BASE_KEY + "exam_sub_class", target.exam_sub_class);
    outState.putString(BASE_KEY + "exam_class", target.exam_class);
    outState.putString(BASE_KEY + "exam_no", target.exam_no);
  }

  public static void restoreInstanceState(ReportJCDetailActivity target, Bundle savedInstanceState) {
    // A null bundle leaves the fields unchanged. Otherwise each field is overwritten, and it
    // becomes null if its key is missing.
    if (savedInstanceState == null) {
      return;
    }
    target.patientId = savedInstanceState.getString(BASE_KEY + "patientId");
    target.exam_sub_class = savedInstanceState.getString(BASE_KEY + "exam_sub_class");
    target.exam_class = savedInstanceState.getString(BASE_KEY + "exam_class");
    target.exam_no = savedInstanceState.getString(BASE_KEY + "exam_no");
  }
}
