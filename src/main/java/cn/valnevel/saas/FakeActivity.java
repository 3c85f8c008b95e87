package cn.valnevel.saas;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Bundle;

/**
 * An invisible screen that closes at once: opening it resets the window under the keyboard, and a
 * local notification opens it to clear itself (notifyId).
 */
public class FakeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int notifyId = getIntent().getIntExtra("notifyId", 0);
        if (notifyId != 0) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(notifyId);
            }
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
