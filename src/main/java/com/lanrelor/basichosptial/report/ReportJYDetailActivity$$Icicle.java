/*
 * Saves and restores the five string fields of ReportJYDetailActivity in a Bundle, each under
 * BASE_KEY followed by the field name.
 */
package com.lanrelor.basichosptial.report;

import android.os.Bundle;

@SuppressWarnings("unused") public final class ReportJYDetailActivity$$Icicle {
  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

  private ReportJYDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ReportJYDetailActivity target, Bundle outState) {
    // Key order does not matter, because each value is stored and looked up under its own key.
    outState.putString(BASE_KEY + "test_no", target.test_no);
    outState.putString(BASE_KEY + "requested_date_time", target.requested_date_time);
    outState.putString(BASE_KEY + "specimen", target.specimen);
    outState.putString(BASE_KEY + "notes_for_spcm", target.notes_for_spcm);
    outState.putString(BASE_KEY + "lab_no", target.lab_no);
  }

  public static void restoreInstanceState(ReportJYDetailActivity target, Bundle savedInstanceState) {
    // With no saved bundle the fields keep their current values. Otherwise every field is
    // replaced, with null for any key that is absent.
    if (savedInstanceState == null) {
      return;
    }
    target.test_no = savedInstanceState.getString(BASE_KEY + "test_no");
    target.requested_date_time = savedInstanceState.getString(BASE_KEY + "requested_date_time");
    target.specimen = savedInstanceState.getString(BASE_KEY + "specimen");
    target.notes_for_spcm = savedInstanceState.getString(BASE_KEY + "notes_for_spcm");
    target.lab_no = savedInstanceState.getString(BASE_KEY + "lab_no");
  }
}
