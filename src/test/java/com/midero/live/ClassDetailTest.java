/*
 * Checks the class detail screen, signed out unless a test signs in. It covers the header price
 * and the three pager pages: the introduction with the teacher and a services popup, the outline,
 * and the reviews filtered by tag. It also covers the link to the teacher profile and how the buy
 * button reacts to sign-in, a full class and an earlier purchase. signedOut() clears both sign-in
 * keys before each test so state left by other tests does not leak in. open() waits for the data
 * to load, and page() reaches a pager page's view without a swipe.
 */
package com.midero.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.midero.live.ui.NewClassDetailActivity;
import com.midero.live.ui.TeacherDetailActivity;
import com.midero.live.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class ClassDetailTest {
    /**
     * Kept per test so tests can open sessions and inspect the request paths it received.
     */
    private AppServer server;

    @Before
    public void signedOut() {
        server = AppServer.start();
        // Both keys that confirm() in BuyClassTest sets for a signed-in user are cleared here.
        SharePreferenceUtils.getInstance(MainApplication.getApp()).putId("");
        SPUtils.getInstance().remove("tid");
    }

    private static ActivityController<NewClassDetailActivity> open(int classId) {
        Intent intent = new Intent(MainApplication.getApp(), NewClassDetailActivity.class).putExtra("classId", classId);
        ActivityController<NewClassDetailActivity> screen = Robolectric.buildActivity(NewClassDetailActivity.class, intent).setup();
        // The buy button turning visible is the sign that the class data has loaded.
        Idle.until(() -> screen.get().findViewById(R.id.pay).getVisibility() == View.VISIBLE);
        return screen;
    }

    private static View page(ActivityController<NewClassDetailActivity> screen, int index) {
        ViewPager pager = screen.get().findViewById(R.id.pager);
        // setCurrentItem alone does not settle the page. Idling the main looper lets the pager
        // attach the fragment before its view is read.
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return fragment.getView();
    }

    @Test
    public void theDetailShowsTheClassItsOutlineAndReviewsFilteredByTag() {
        ActivityController<NewClassDetailActivity> screen = open(1);
        assertEquals("¥99.0", ((TextView) screen.get().findViewById(R.id.price)).getText().toString());
        View introduce = page(screen, 0);
        assertEquals("王老师", ((TextView) introduce.findViewById(R.id.teacherNameValue)).getText().toString());
        assertEquals("剩余29个名额", ((TextView) introduce.findViewById(R.id.remaining)).getText().toString());
        // The services popup has no size until it is measured and laid out, so it is laid out at
        // 1080x1920 before its text is searched.
        introduce.findViewById(R.id.serve).performClick();
        View services = shadowOf(MainApplication.getApp()).getLatestPopupWindow().getContentView();
        services.measure(0, 0);
        services.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.midero.tools.Screens.shows(services, "课后答疑"));

        RecyclerView outline = page(screen, 1).findViewById(R.id.list);
        // The outline loads asynchronously and holds three items for class 1.
        Idle.until(() -> outline.getAdapter().getItemCount() == 3);

        View reviews = page(screen, 2);
        RecyclerView list = reviews.findViewById(R.id.list);
        Idle.until(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        // The reviews list is laid out so its rows exist as views for the text check.
        list.layout(0, 0, 1080, 3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.midero.tools.Screens.shows(list, "讲得很清楚"));
        assertEquals("好评率：66%", ((TextView) reviews.findViewById(R.id.teacherFavorableRate)).getText().toString());
        TagFlowLayout tags = reviews.findViewById(R.id.flowLayout);
        // The tag layout has to be laid out as well, or it has no child views to click.
        tags.measure(0, 0);
        tags.layout(0, 0, 1080, 400);
        // Clicking the second tag filters the reviews from three down to two.
        tags.getChildAt(1).performClick();
        Idle.until(() -> list.getAdapter().getItemCount() == 2);

        // The teacher name opens the teacher profile with that teacher's id, 11 for class 1.
        introduce.findViewById(R.id.teacherNameValue).performClick();
        Intent teacher = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals(11, teacher.getIntExtra("teacherId", 0));
        screen.pause().stop().destroy();
    }

    @Test
    public void theBuyButtonFollowsLoginPurchaseAndPlaces() {
        ActivityController<NewClassDetailActivity> open = open(2);
        open.get().findViewById(R.id.pay).performClick();
        // While signed out, the buy button shows a login prompt instead of starting a purchase.
        assertEquals("您需要登录后使用该功能", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        open.pause().stop().destroy();

        ActivityController<NewClassDetailActivity> full = open(3);
        // Class 3 is full, so the button is disabled and its label says enrollment is closed.
        assertFalse(full.get().findViewById(R.id.pay).isEnabled());
        assertEquals("报名人数已满", ((TextView) full.get().findViewById(R.id.pay)).getText().toString());
        full.pause().stop().destroy();

        // Once signed in as user 1001, class 1's button reads as already purchased. The request
        // check shows the description was fetched on that path.
        SPUtils.getInstance().put("tid", server.openSession(1001));
        SharePreferenceUtils.getInstance(MainApplication.getApp()).putId("1001");
        ActivityController<NewClassDetailActivity> bought = open(1);
        assertEquals("已购买过该课程", ((TextView) bought.get().findViewById(R.id.pay)).getText().toString());
        assertTrue(server.requests().contains("/live/class/queryLiveClassDesc"));
        bought.pause().stop().destroy();
    }
}
