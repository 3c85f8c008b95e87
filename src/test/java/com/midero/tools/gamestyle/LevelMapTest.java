/*
 * Walks the native tools' level maps as JavaScript opens them through ReadReactModule, starting
 * AppServer where server data is needed. Most tests open a map through openTool, wait with
 * Idle.until for a RecyclerView adapter to reach an exact item count, then click into the next
 * screen. Each next screen is built from the intent read off the Robolectric shadow, so it sees
 * exactly the extras the app put on it. RecyclerView children exist only after measure and layout,
 * so lists are laid out before rows are clicked. Activities are torn down newest first.
 */
package com.midero.tools.gamestyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.Screens;
import com.midero.tools.ToolsHomeActivity;
import com.midero.tools.cidian.DictSearchActivity;
import com.midero.tools.gamestyle.kousuan.AnswerActivity;
import com.midero.tools.gamestyle.switchbook.SwitchBookActivity;
import com.midero.tools.gamestyle.tingxie.TingXiePreviewActivity;
import com.midero.tools.word.WordPreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class LevelMapTest {

    /**
     * Starts AppServer and asks ReadReactModule to open the tool of the given type, with a session
     * opened for uid. It checks that the launched intent carries that type as toolType and builds
     * the level map from that same intent. The React context is fetched before the native module
     * is looked up, as every test here does before using ReadReactModule.
     */
    private static ActivityController<GameStepFirstActivity> openTool(String type, int uid) {
        AppServer server = AppServer.start();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool(server.openSession(uid), uid, type);
        // goNativeTool's start is read from the application's shadow rather than an activity's.
        Intent opened = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals(type, opened.getStringExtra("toolType"));
        return Robolectric.buildActivity(GameStepFirstActivity.class, opened).setup();
    }

    @Test
    public void aToolOpensItsLevelMapWithTheDefaultBooksSectionsAndStars() {
        ActivityController<GameStepFirstActivity> map = openTool("write", 1001);
        RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        // The adapter appears only once data has arrived, so both a non-null adapter and a
        // positive count are awaited before the exact count is asserted.
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // Two units, each a row, then a section and its red packet per section.
        assertEquals(2 + 3 * 2, sections.getAdapter().getItemCount());
        // No stars earned out of nine; the total changes with the book, as the switched book later
        // shows 0/3.
        assertEquals("0/9", ((TextView) map.get().findViewById(R.id.tv_current_star)).getText().toString());
        // Opening the map also stores a non-empty value in the "token" preferences file, and the
        // test waits for it.
        Idle.until(() -> !SPUtils.getInstance("token").getString("token").isEmpty());
        map.pause().stop().destroy();
    }

    @Test
    public void anotherTextbookPickedFromTheSwitchScreenIsShownOnTheMap() throws InterruptedException {
        ActivityController<GameStepFirstActivity> map = openTool("write", 1003);
        RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 8);
        Thread.sleep(400);
        // The switch button starts the book switcher and passes the current grade in the gradeName
        // extra.
        map.get().findViewById(R.id.iv_switch).performClick();
        Intent asked = shadowOf(map.get()).getNextStartedActivity();
        assertEquals("三年级", asked.getStringExtra("gradeName"));
        ActivityController<SwitchBookActivity> switcher = Robolectric.buildActivity(SwitchBookActivity.class, asked).setup();
        Idle.until(() -> switcher.get().findViewById(R.id.switch_recycleView) != null
                && ((RecyclerView) switcher.get().findViewById(R.id.switch_recycleView)).getAdapter() != null);
        RecyclerView books = switcher.get().findViewById(R.id.switch_recycleView);
        assertEquals(1, books.getAdapter().getItemCount());

        GridView grades = switcher.get().findViewById(R.id.constellation);
        // Clicking grid position 1 (id 1) picks another grade, and the book list reloads for it.
        grades.performItemClick(grades.getAdapter().getView(1, null, grades), 1, 1);
        // The list is measured and laid out on every poll, because RecyclerView only creates child
        // views during layout and the new data arrives asynchronously. The wait ends when exactly
        // one row shows grade 四年级.
        Idle.until(() -> {
            books.measure(0, 0);
            books.layout(0, 0, 1080, 1920);
            return books.getChildCount() == 1
                    && "四年级".contentEquals(((TextView) books.getChildAt(0).findViewById(R.id.tv_book_grade)).getText());
        });
        books.getChildAt(0).performClick();
        // The map is still alive behind the switcher and reloads to three items for the chosen
        // book, and its star total drops to 3.
        Idle.until(() -> sections.getAdapter().getItemCount() == 3);
        assertEquals("0/3", ((TextView) map.get().findViewById(R.id.tv_current_star)).getText().toString());
        switcher.pause().stop().destroy();
        map.pause().stop().destroy();
    }

    @Test
    public void anOpenSectionOfTheWritingToolListsItsWordCategories() {
        ActivityController<GameStepFirstActivity> map = openTool("write", 1003);
        RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 8);
        sections.measure(0, 0);
        // The 6000-pixel height lets rows far down the list exist as children, so getChildAt can
        // reach them.
        sections.layout(0, 0, 1080, 6000);
        // The book face of the row at child position 1 starts the category screen,
        // GameStepSecondActivity.
        sections.getChildAt(1).findViewById(R.id.iv_game_style_book_face).performClick();
        Intent step = shadowOf(map.get()).getNextStartedActivity();
        ActivityController<GameStepSecondActivity> categories = Robolectric.buildActivity(GameStepSecondActivity.class, step).setup();
        RecyclerView list = categories.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        // Turned, the screen keeps its section.
        categories.recreate();
        // recreate replaces the activity instance, so the RecyclerView is looked up again; the old
        // reference belongs to the destroyed instance.
        RecyclerView again = categories.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        categories.pause().stop().destroy();
        map.pause().stop().destroy();
    }

    @Test
    public void theToolsHomeFromJsOpensEachToolsMap() {
        MainApplication.getApp().getReactContext();
        ActivityController<android.support.v4.app.FragmentActivity> js =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        // The home screen's intent is read from this activity's shadow, so a plain
        // FragmentActivity is made the React context's current activity first.
        MainApplication.getApp().getReactContext().setCurrentActivity(js.get());
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).toToolHomePage();
        ActivityController<ToolsHomeActivity> home = Robolectric.buildActivity(ToolsHomeActivity.class,
                shadowOf(js.get()).getNextStartedActivity()).setup();
        // Runs the main-looper tasks queued during setup before any button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        home.get().findViewById(R.id.tv_oral).performClick();
        // Each click's started intent is read right away, before the next click queues another.
        Intent oral = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(GameStepFirstActivity.class.getName(), oral.getComponent().getClassName());
        assertEquals("oral", oral.getStringExtra("toolType"));
        home.get().findViewById(R.id.tv_cidian).performClick();
        assertEquals(DictSearchActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());
        home.pause().stop().destroy();

        // The tools tab is also a native screen that JS names.
        ActivityController<com.reactnativenavigation.controllers.NavigationActivity> tab =
                Screens.nativeScreen(com.midero.read.RadioFM.ToolsFragment.class, new android.os.Bundle());
        tab.get().findViewById(R.id.tv_english_listening).performClick();
        assertEquals("listen", shadowOf(tab.get()).getNextStartedActivity().getStringExtra("toolType"));
        tab.pause().stop().destroy();
        js.pause().stop().destroy();
    }

    @Test
    public void aPracticeFromJsOpensTheQuizOfItsKindForTheSection() {
        MainApplication.getApp().getReactContext();
        ReadReactModule js = (ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule");
        // The first argument picks the screen: 67 opens AnswerActivity for section 1301 with
        // isFromPratice set.
        js.goNativePratice(67, 1301, "两位数加法", "第一单元");
        Intent oral = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), oral.getComponent().getClassName());
        assertEquals(1301, oral.getIntExtra("sectionId", 0));
        assertTrue(oral.getBooleanExtra("isFromPratice", false));
        // The first argument 72 opens the dictation preview instead, and the section name is
        // passed on.
        js.goNativePratice(72, 1801, "第1课", "第一单元");
        Intent dictation = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals(TingXiePreviewActivity.class.getName(), dictation.getComponent().getClassName());
        assertEquals("第1课", dictation.getStringExtra("sectionName"));
        // The first argument 99 starts nothing, so no intent is queued.
        js.goNativePratice(99, 1801, "第1课", "第一单元");
        assertNull(shadowOf(MainApplication.getApp()).getNextStartedActivity());
    }

    @Test
    public void aWordCategoryOpensItsWordPreviewAndItsSpeakingWords() {
        ActivityController<GameStepFirstActivity> map = openTool("word", 1009);
        RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        // With uid 1009, the word tool's map has six items.
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 6);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 6000);
        sections.getChildAt(0).findViewById(R.id.iv_game_style_book_face).performClick();
        ActivityController<GameStepSecondActivity> categories = Robolectric.buildActivity(GameStepSecondActivity.class,
                shadowOf(map.get()).getNextStartedActivity()).setup();
        RecyclerView list = categories.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        list.getChildAt(0).findViewById(R.id.iv_unite_face).performClick();
        Intent preview = shadowOf(categories.get()).getNextStartedActivity();
        assertEquals(WordPreviewActivity.class.getName(), preview.getComponent().getClassName());
        ActivityController<WordPreviewActivity> words = Robolectric.buildActivity(WordPreviewActivity.class, preview).setup();
        android.widget.ListView shown = Screens.find(words.get().getWindow().getDecorView(), android.widget.ListView.class);
        Idle.until(() -> shown.getAdapter().getCount() == 1);
        Screens.find(words.get().getWindow().getDecorView(), android.widget.Button.class).performClick();
        Intent quiz = shadowOf(words.get()).getNextStartedActivity();
        assertEquals(com.midero.tools.word.WordKouYuActivity.class.getName(), quiz.getComponent().getClassName());
        // The -1 default on this side makes a missing extra fail, even though the preview's own
        // value defaults to 0.
        assertEquals(preview.getIntExtra("sectionId", 0), quiz.getIntExtra("sectionId", -1));
        ActivityController<com.midero.tools.word.WordKouYuActivity> speaking = Robolectric.buildActivity(
                com.midero.tools.word.WordKouYuActivity.class, quiz).setup();
        // The speaking screen counts as loaded once its decor view shows the progress text 1/2.
        Idle.until(() -> Screens.shows(speaking.get().getWindow().getDecorView(), "1/2"));
        speaking.pause().stop().destroy();
        words.pause().stop().destroy();
        categories.pause().stop().destroy();
        map.pause().stop().destroy();
    }
}
