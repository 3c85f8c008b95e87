package cn.valnevel.saas;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open screens (BaseActivity and DataBindingBaseActivity), newest last.
 */
public class MyActivityManger {
    private static final MyActivityManger INSTANCE = new MyActivityManger();
    private final Stack<Activity> activities = new Stack<>();

    public static MyActivityManger getInstance() {
        return INSTANCE;
    }

    public void pushOneActivity(Activity activity) {
        activities.push(activity);
    }

    public void popOneActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The newest open screen, or null when none is open. */
    public Activity getLastActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }
}
