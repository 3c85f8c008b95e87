/*
 * Checks the invite records screen against a server session for user 1001. It waits for the
 * invited total and a two-row list, and checks the logged-in count. It then opens the search
 * screen from the title bar and searches one phone number, expecting exactly one match. The search
 * activity is built from the intent that the records screen started, so the title-bar tap has to
 * come before it.
 */
package com.midero.scholarship;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void theInvitedFriendsAreCountedListedAndFoundByPhone() {
        AppServer server = AppServer.start();
        // The session token is stored under "tid" before the activity is built, so the screen's
        // first requests already carry it.
        SPUtils.getInstance().put("tid", server.openSession(1001));
        ActivityController<InviteFriendListActivity> records = Robolectric.buildActivity(InviteFriendListActivity.class).setup();
        TextView total = records.get().findViewById(R.id.tv_invite_total_person);
        // Loading is asynchronous. The logged-in count is read only after the invited total shows
        // 2.
        Idle.until(() -> "2".contentEquals(total.getText()));
        assertEquals("1", ((TextView) records.get().findViewById(R.id.tv_invite_total_login)).getText().toString());
        RecyclerView all = records.get().findViewById(R.id.recycle_view);
        Idle.until(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);

        ((ViewGroup) records.get().findViewById(R.id.title_bar_invite_friend)).getChildAt(2).performClick();
        ActivityController<InviteFriendSearchActivity> search = Robolectric.buildActivity(InviteFriendSearchActivity.class,
                shadowOf(records.get()).getNextStartedActivity()).setup();
        EditText phone = search.get().findViewById(R.id.et_search);
        phone.setText("13900000002");
        // Firing the IME search action runs the search the way the keyboard's search key would,
        // with no separate button.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.get().findViewById(R.id.simple_recycle_view);
        Idle.until(() -> found.getAdapter() != null);
        assertEquals(1, found.getAdapter().getItemCount());
        // Both controllers are taken down, the search screen first and then the records screen.
        search.pause().stop().destroy();
        records.pause().stop().destroy();
    }
}
