/*
 * Starts an app-update check: it can show a loading dialog, sets two callbacks on the shared
 * UpdataManager, then calls request. The parse callback gets the server's reply text and closes
 * the dialog on the UI thread. When the JSON field R equals HttpContants.OK, it copies the
 * version, download link, description and update flag into the manager. The exit callback finishes
 * the activity and, unless that activity is HomeActivity, brings HomeActivity forward. Both
 * callbacks are set before request so that the reply is handled.
 */
package zj.health.patient.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.updata.manager.UpdataManager;

import org.json.JSONException;
import org.json.JSONObject;

import zj.health.patient.uitls.DialogHelper;

public final class UpdateUitl {
    /**
     * isShow decides whether the loading dialog is shown, and the same value is passed on to
     * manager.request.
     */
    public static void update(final Activity activity, boolean isShow) {

        final UpdataManager manager = UpdataManager.getInstance(activity);
        final Dialog dialog = DialogHelper.loadingDialog(activity);
        if (isShow && !dialog.isShowing()) dialog.show();

        manager.setParseInfoListener(new UpdataManager.ParseInfoListener() {
            @Override
            public void parse(UpdataManager manager, String info) {

                // Dismissal is posted to the UI thread because parse may be called off it. The
                // dialog is dismissed even when the reply is null or is not valid JSON.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing())
                            dialog.dismiss();
                    }
                });

                if (manager != null && info != null) {
                    try {
                        JSONObject retObj = new JSONObject(info);
                        // optInt returns 0 for a missing or non-numeric R. The manager's fields
                        // are set only when the code matches HttpContants.OK; for any other code
                        // they are left as they were.
                        if (retObj.optInt("R") == HttpContants.OK) {
                            // optString returns an empty string for an absent key, so a missing
                            // field reaches the manager as "" rather than null.
                            String currentVersion = retObj.optString("edition");
                            String downloadUrl = retObj.optString("link");
                            String describ = retObj.optString("content");
                            String is_update = retObj.optString("is_update");
                            manager.setCurrentVersion(currentVersion);
                            manager.setDownloadUrl(downloadUrl);
                            manager.setMessage(describ);
                            manager.setUpdateStatus(is_update);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only logged, and the manager keeps whatever values it
                        // already had.
                        e.printStackTrace();
                    }
                }
            }
        });

        manager.setOnExitListener(new UpdataManager.OnExitListener() {
            @Override
            public void exit() {
                activity.finish();
                // If the current screen is HomeActivity, finishing it is enough. Otherwise
                // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity forward and removes
                // the activities above it, and the extra exit=true is passed along.
                if (activity.getClass() != HomeActivity.class) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("exit", true);
                    activity.startActivity(intent);
                }
            }

        });

        // Called last so both listeners are in place before the reply arrives.
        manager.request(isShow);
    }
}
