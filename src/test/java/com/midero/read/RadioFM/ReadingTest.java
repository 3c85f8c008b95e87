/*
 * Exercises the FM reading screens against AppServer. It covers the FM home's modules and the
 * screens they open, the home's reload on a LoginEvent and after a pull-to-refresh, its state
 * without a network, and an article's like, comment, finished reading and share.
 * fmHomeWithModules() shows FMMainFragment in a NavigationActivity through Screens and waits for
 * its module list. pageRequests() counts the home's page requests, so a reload shows up as a
 * higher count. Lists are laid out with laidOut() before their rows are clicked or read, and
 * sleep() spaces out taps.
 */
package com.midero.read.RadioFM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.midero.base.entity.LoginEvent;
import com.reactnativenavigation.events.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * Measures with an unspecified spec and lays the list out 1080 by 6000, so every row the tests
     * touch exists as a child view.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The FM home shown as JS names it, once its modules have arrived. */
    private static ActivityController<com.reactnativenavigation.controllers.NavigationActivity> fmHomeWithModules() {
        ActivityController<com.reactnativenavigation.controllers.NavigationActivity> host =
                com.midero.tools.Screens.nativeScreen(FMMainFragment.class, new Bundle());
        FMMainFragment home = com.midero.tools.Screens.shown(host.get());
        RecyclerView modules = home.getView().findViewById(R.id.recycle_view);
        Idle.until(() -> modules.getAdapter() != null);
        return host;
    }

        /**
         * Counts the recorded requests whose path ends in /getFMPage; a reload is seen as this
         * count growing.
         */
        private static long pageRequests(AppServer server) {
        return server.requests().stream().filter(p -> p.endsWith("/getFMPage")).count();
    }

    @Test
    public void theFmHomeShowsTheServersModulesOpensThemAndReloadsOnLogin() {
        AppServer server = AppServer.start();
        ActivityController<com.reactnativenavigation.controllers.NavigationActivity> host = fmHomeWithModules();
        FMMainFragment home = com.midero.tools.Screens.shown(host.get());
        RecyclerView modules = home.getView().findViewById(R.id.recycle_view);
        assertEquals(3, laidOut(modules).getAdapter().getItemCount());

        // Module rows open different screens: the second an ArticleDetailActivity for article 503,
        // the third an album with id 7.
        modules.getChildAt(1).performClick();
        Intent article = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(503, article.getIntExtra("articleId", 0));
        modules.getChildAt(2).performClick();
        Intent album = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(7, album.getIntExtra("id", 0));
        ActivityController<FMCompilationActivity> albumScreen = Robolectric.buildActivity(FMCompilationActivity.class, album).setup();
        RecyclerView articles = albumScreen.get().findViewById(R.id.recycle_view);
        // The album must list at least two articles; more do not fail the wait.
        Idle.until(() -> articles.getAdapter() != null && articles.getAdapter().getItemCount() >= 2);
        albumScreen.pause().stop().destroy();

        long before = pageRequests(server);
        // Posting a LoginEvent is expected to make the home ask for its page again.
        EventBus.instance.post(new LoginEvent());
        Idle.until(() -> pageRequests(server) > before);
        host.pause().stop().destroy();
    }

    @Test
    public void withoutANetworkTheFmHomeOpensOnTheTimeoutPage() {
        // A null active network makes the device look offline before the fragment is created.
        shadowOf((android.net.ConnectivityManager) MainApplication.getApp()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<android.support.v4.app.FragmentActivity> host =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        FMMainFragment home = new FMMainFragment();
        // commitNow creates the fragment's view at once, so it can be read on the next line;
        // offline, the home's refreshLayout is expected to be INVISIBLE.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        assertEquals(android.view.View.INVISIBLE, home.getView().findViewById(R.id.refreshLayout).getVisibility());
        host.pause().stop().destroy();
    }

    @Test
    public void aViewMadeAgainAfterAPullToRefreshGetsTheModules() {
        AppServer server = AppServer.start();
        ActivityController<com.reactnativenavigation.controllers.NavigationActivity> host = fmHomeWithModules();
        FMMainFragment home = com.midero.tools.Screens.shown(host.get());
        long before = pageRequests(server);
        // The user pulls the list down.
        android.view.View pull = home.getView().findViewById(R.id.refreshLayout);
        // A press at y 50, then 48 moves from 60 to 1000 in steps of 20, then a release at 1000: a
        // long downward drag.
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 100, 50, 0));
        for (int y = 60; y <= 1000; y += 20) {
            pull.dispatchTouchEvent(android.view.MotionEvent.obtain(0, y, android.view.MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 1000, android.view.MotionEvent.ACTION_UP, 100, 1000, 0));
        // Runs the main looper through a second of delayed work so the refresh gets to send its
        // request.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Idle.until(() -> pageRequests(server) > before);

        // Detaching and attaching destroys the fragment's view and creates a new one, which must
        // be filled with the three modules again.
        host.get().getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        RecyclerView again = home.getView().findViewById(R.id.recycle_view);
        Idle.until(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 3);
        host.pause().stop().destroy();
    }

    @Test
    public void anArticleIsLikedOnceCommentedAndItsReadingFinishedToTheSharePage() throws InterruptedException {
        AppServer server = AppServer.start();
        // Logs in as uid 1003, the user named in the finish message below.
        SPUtils.getInstance().put("tid", server.openSession(1003));
        Intent open = new Intent(MainApplication.getApp(), ArticleDetailActivity.class)
                .putExtra("articleId", 501).putExtra("setid", 7).putExtra("title", "静夜思").putExtra("intro", "床前明月光");
        ActivityController<ArticleDetailActivity> screen = Robolectric.buildActivity(ArticleDetailActivity.class, open).setup();
        RecyclerView rows = screen.get().findViewById(R.id.recycle_view_article_detail_comment);
        Idle.until(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());

        // A tap apart from an earlier test's: xUtils drops a click that comes soon after another.
        com.midero.tools.Screens.tap(screen.get(), R.id.layout_collect);
        TextView likes = screen.get().findViewById(R.id.tv_article_detail_collect_count);
        Idle.until(() -> "1".contentEquals(likes.getText()));
        sleep();
        screen.get().findViewById(R.id.layout_collect).performClick();
        // A second tap on the like is answered with a toast.
        assertTrue(ShadowToast.showedCustomToast("您已点赞！", android.R.id.message));

        sleep();
        screen.get().findViewById(R.id.layout_comment).performClick();
        ActivityController<ArticleCommentActivity> comment = Robolectric.buildActivity(ArticleCommentActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup();
        sleep();
        // Submitting an empty comment only shows a toast; the same screen then sends the typed
        // comment.
        comment.get().findViewById(R.id.tv_comment_submit).performClick();
        assertTrue(ShadowToast.showedCustomToast("评论内容不能为空！", android.R.id.message));
        ((EditText) comment.get().findViewById(R.id.et_comment_input)).setText("月光真美");
        sleep();
        comment.get().findViewById(R.id.tv_comment_submit).performClick();
        Idle.until(() -> comment.get().isFinishing());
        // The new comment brings the list from two rows to three, while the comment count label
        // reads 1.
        Idle.until(() -> rows.getAdapter().getItemCount() == 3);
        assertEquals("1", ((TextView) screen.get().findViewById(R.id.tv_article_detail_comment_count)).getText().toString());
        comment.pause().stop().destroy();

        laidOut(rows);
        // The first row of the comment list is the article's BridgeWebView, and the finish message
        // is delivered to it directly.
        BridgeWebView page = (BridgeWebView) rows.getChildAt(0);
        // isComplete false makes the screen ask whether to finish a short reading; userId and
        // userName reach the server's record and the share page's greeting.
        page.call("btnActionFinish", "{\"isComplete\":false,\"articleId\":\"501\",\"userId\":\"1003\",\"userName\":\"李四\"}", "cb_0");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog shortRead = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的阅读时长较短，是否完成阅读", ((TextView) shortRead.findViewById(android.R.id.message)).getText().toString());
        shortRead.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming records the reading for user 1003 on article 501 and starts the share page.
        Idle.until(() -> shadowOf(screen.get()).peekNextStartedActivity() != null);
        assertTrue(server.finishedReading("501").contains("1003"));

        ActivityController<SharePageActivity> share = Robolectric.buildActivity(SharePageActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup();
        assertEquals("Hi, 李四", ((TextView) share.get().findViewById(R.id.tv_hello)).getText().toString());
        com.midero.tools.Screens.deviceCanShare();
        // The same 400 ms pause as sleep(), before the share tap.
        Thread.sleep(400);
        share.get().findViewById(R.id.tv_weixin).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(share.get()).getNextStartedActivity().getAction());
        // Sharing is expected to mark today, keyed as yyyy-MM-dd, in the every_day_share
        // preference file.
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance("every_day_share")
                .getBoolean(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        share.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    /**
     * Pauses 400 ms; an interrupt is rethrown unchecked so callers need no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
