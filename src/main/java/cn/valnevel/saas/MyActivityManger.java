package cn.valnevel.saas;

import android.app.Activity;

import com.midero.base.activity.BaseActivity;

import java.util.Stack;

/**
 * The stack of open BaseActivity screens, newest last.
 */
public class MyActivityManger {
    private static final MyActivityManger INSTANCE = new MyActivityManger();
    private final Stack<Activity> activities = new Stack<>();

    public static MyActivityManger getInstance() {
        return INSTANCE;
    }

    public void pushOneActivity(BaseActivity activity) {
        activities.push(activity);
    }

    public void popOneActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    /** The newest open screen, or null when none is open. */
    public Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
