/*
 * Placeholder for the first commit's zj.health.patient.activitys.HomeActivity (src/main/java),
 * which stays on the pom's exclude list until the home issue (15): it imports screens of every
 * feature. HeaderView names HomeActivity.class as its default "home" target, so this empty
 * Activity lets HeaderView and the screens that use it compile meanwhile.
 * It sits outside its package's folder on purpose: the pom's exclude pattern for the real file
 * (zj/health/patient/activitys/*.java) would match it there too; javac takes the package from the
 * file itself. DELETE THIS FILE in the same change that takes the real HomeActivity off the
 * exclude list (a duplicate-class error follows otherwise).
 */
package zj.health.patient.activitys;

import android.app.Activity;

public class HomeActivity extends Activity {
}
