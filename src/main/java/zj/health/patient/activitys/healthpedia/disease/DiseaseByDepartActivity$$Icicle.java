/*
 * Saves and restores DiseaseByDepartActivity's class_name and class_id in a Bundle. Every key
 * starts with this class's full name, which keeps these entries apart from other keys in the same
 * Bundle. A null Bundle on restore returns early and leaves both fields unchanged.
 */
package zj.health.patient.activitys.healthpedia.disease;

import android.os.Bundle;

public final class DiseaseByDepartActivity$$Icicle {
    private static final String BASE_KEY = "zj.health.patient.activitys.healthpedia.disease.DiseaseByDepartActivity$$Icicle.";

    private DiseaseByDepartActivity$$Icicle() {}

    public static void saveInstanceState(DiseaseByDepartActivity target, Bundle outState) {
        outState.putString(BASE_KEY + "class_name", target.class_name);
        outState.putLong(BASE_KEY + "class_id", target.class_id);
    }

    public static void restoreInstanceState(DiseaseByDepartActivity target, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        target.class_name = savedInstanceState.getString(BASE_KEY + "class_name");
        target.class_id = savedInstanceState.getLong(BASE_KEY + "class_id");
    }
}
