/*
 * Covers the quiz result screens and the level map they feed. A bare BaseActivity plays the quiz:
 * its toResultActivity or toPracticeResultActivity starts a result screen, which each test builds
 * from the started intent, lets submit to AppServer, and reads. The level map is opened the way JS
 * opens it, through ReadReactModule.goNativeTool on the application, and its sections RecyclerView
 * is measured and laid out before any row is clicked. Sharing for a red packet is followed from
 * the chooser intent to the scholarship balance on AppServer, which must grow by 0.1.
 */
package com.midero.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.gamestyle.GameResultActivity;
import com.midero.tools.gamestyle.GameStepSecondActivity;
import com.midero.tools.gamestyle.PracticeResultActivity;
import com.midero.tools.gamestyle.GameStepFirstActivity;
import com.midero.tools.gamestyle.entity.AnswerResult;
import com.midero.tools.gamestyle.tingxie.GameResultTingXieActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class GameResultTest {

    /** A right answer to each topic, as a quiz hands them to its result screen. */
    private static ArrayList<AnswerResult> rightAnswers(int... topics) {
        ArrayList<AnswerResult> answers = new ArrayList<>();
        for (int topic : topics) {
            AnswerResult answer = new AnswerResult();
            answer.setTopicId(topic);
            // Result is a boxed Boolean; callers set it to null to mark a question left
            // unanswered.
            answer.setResult(true);
            answers.add(answer);
        }
        return answers;
    }

    @Test
    public void aQuizResultEarnsStarsByTheRulesAndTheLevelMapShowsThem() {
        AppServer server = AppServer.start();
        String tid = server.openSession(1003);
        SPUtils.getInstance().put("tid", tid);
        ActivityController<BaseActivity> quiz = Robolectric.buildActivity(BaseActivity.class).setup();
        // Ten questions with nine right, a start time 30 s back, id 1301; this form, with two
        // flags before the list, opens GameResultActivity.
        quiz.get().toResultActivity("oral", 10, 9, System.currentTimeMillis() - 30000, 1301, false, true, new ArrayList<>());
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
        ActivityController<GameResultActivity> screen = Robolectric.buildActivity(GameResultActivity.class, result).setup();
        // The share label is already set right after setup, before the submit request is seen.
        assertEquals("分享得奖学金", ((TextView) screen.get().findViewById(R.id.btn_success)).getText().toString());
        Idle.until(() -> server.requests().contains("/jw/submitResult"));
        screen.pause().stop().destroy();

        // getReactContext is called, its value unused, so the React context is in place before the
        // native module is fetched.
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool(tid, 1003, "oral");
        // goNativeTool starts the map from the application context, so its intent is read from the
        // application's shadow, not an activity's.
        ActivityController<GameStepFirstActivity> map = Robolectric.buildActivity(GameStepFirstActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        TextView stars = map.get().findViewById(R.id.tv_current_star);
        android.support.v7.widget.RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        // Once loaded, the map shows 3 of 6 stars over 5 sections for this session.
        Idle.until(() -> "3/6".contentEquals(stars.getText()) && sections.getAdapter() != null
                && sections.getAdapter().getItemCount() == 5);

        // The section with stars shares for its red packet: the server hears of the share, the map
        // reloads and claims the packet, which is paid into the scholarship.
        com.midero.tools.Screens.deviceCanShare();
        double before = server.scholarship(1003);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 6000);
        sections.getChildAt(2).performClick();
        // Clicking the third section asks to share for the red packet; in this dialog the negative
        // button is the one that goes on to share.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("分享后领取红包，解锁下一关？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ((android.support.v7.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the work the click posted, which starts the chooser.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent sheet = shadowOf(map.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        // The balance is compared within 1e-9 because 0.1 is not exact in binary floating point.
        Idle.until(() -> Math.abs(server.scholarship(1003) - before - 0.1) < 1e-9);
        assertTrue(server.requests().contains("/jw/shareCallBack"));
        map.pause().stop().destroy();
        quiz.pause().stop().destroy();
    }

    @Test
    public void aDictationResultIsMarkedAgainstItsCategoryLeadsToTheNextAndTheLastSharesForTheRedPacket() throws Exception {
        AppServer server = AppServer.start();
        String tid = server.openSession(1007);
        SPUtils.getInstance().put("tid", tid);
        // Same JS route as the first test, with the dictation tool type.
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool(tid, 1007, "write");
        ActivityController<GameStepFirstActivity> map = Robolectric.buildActivity(GameStepFirstActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        android.support.v7.widget.RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        // The dictation map has 8 sections; the second one's book cover opens a category list with
        // 2 entries.
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() == 8);
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 6000);
        sections.getChildAt(1).findViewById(R.id.iv_game_style_book_face).performClick();
        ActivityController<GameStepSecondActivity> categories = Robolectric.buildActivity(GameStepSecondActivity.class,
                shadowOf(map.get()).getNextStartedActivity()).setup();
        android.support.v7.widget.RecyclerView list = categories.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        ArrayList<AnswerResult> answers = rightAnswers(1, 2);
        ActivityController<BaseActivity> quiz = Robolectric.buildActivity(BaseActivity.class).setup();
        // Topics 1 and 2 both right for id 180101; the form with the list before a single flag
        // opens the dictation result screen.
        quiz.get().toResultActivity("write", 2, 2, System.currentTimeMillis(), 180101, answers, false);
        ActivityController<GameResultTingXieActivity> result = Robolectric.buildActivity(GameResultTingXieActivity.class,
                shadowOf(quiz.get()).getNextStartedActivity()).setup();
        TextView next = result.get().findViewById(R.id.btn_success);
        // Both the next-level label and the submit request must appear; clicking then reopens the
        // category screen for the same tool type.
        Idle.until(() -> "下一关".contentEquals(next.getText()) && server.requests().contains("/jw/submitResult"));
        next.performClick();
        Intent nextStep = shadowOf(result.get()).getNextStartedActivity();
        assertEquals("write", nextStep.getStringExtra("toolType"));
        ActivityController<GameStepSecondActivity> again = Robolectric.buildActivity(GameStepSecondActivity.class, nextStep).setup();
        android.support.v7.widget.RecyclerView both = again.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> both.getAdapter() != null && both.getAdapter().getItemCount() == 2);

        // The last category shares for the section's red packet: the device brings the open map
        // forward (its launch mode) with the intent, and the map claims the packet.
        com.midero.tools.Screens.deviceCanShare();
        double before = server.scholarship(1007);
        // The first answer is reused with topic 3 and copied into a one-item ArrayList, now for
        // the last category, id 180102.
        answers.get(0).setTopicId(3);
        quiz.get().toResultActivity("write", 1, 1, System.currentTimeMillis(), 180102, new ArrayList<>(answers.subList(0, 1)), false);
        ActivityController<GameResultTingXieActivity> last = Robolectric.buildActivity(GameResultTingXieActivity.class,
                shadowOf(quiz.get()).getNextStartedActivity()).setup();
        TextView share = last.get().findViewById(R.id.btn_success);
        Idle.until(() -> "分享得奖学金".contentEquals(share.getText()));
        share.performClick();
        // The share click first starts the chooser; the map intent is a second start that comes
        // later.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(last.get()).getNextStartedActivity().getAction());
        Idle.until(() -> shadowOf(last.get()).peekNextStartedActivity() != null);
        Intent back = shadowOf(last.get()).getNextStartedActivity();
        // The map is declared singleTask, so a device would hand this intent to the open map; the
        // test does the same with newIntent on the existing controller.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                map.get().getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        map.newIntent(back);
        Idle.until(() -> Math.abs(server.scholarship(1007) - before - 0.1) < 1e-9);
        // Controllers are torn down in the reverse of the order they were built.
        last.pause().stop().destroy();
        again.pause().stop().destroy();
        result.pause().stop().destroy();
        quiz.pause().stop().destroy();
        categories.pause().stop().destroy();
        map.pause().stop().destroy();
    }

    @Test
    public void unansweredQuestionsCountAsWrongOnBothResultScreens() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1012));
        ArrayList<AnswerResult> answers = rightAnswers(41, 42);
        // The second answer is left unanswered with a null result.
        answers.get(1).setResult(null);
        ActivityController<BaseActivity> quiz = Robolectric.buildActivity(BaseActivity.class).setup();
        quiz.get().toResultActivity("listen", 2, 1, System.currentTimeMillis(), 1801, false, true, answers);
        ActivityController<GameResultActivity> listening = Robolectric.buildActivity(GameResultActivity.class,
                shadowOf(quiz.get()).getNextStartedActivity()).setup();
        TextView counts = listening.get().findViewById(R.id.tv_answer);
        // Two questions, one right: the null answer counts as wrong, 2 = 1 + 1.
        Idle.until(() -> "共2题，答对1题，答错1题".contentEquals(counts.getText()));

        ArrayList<AnswerResult> unanswered = rightAnswers(3);
        unanswered.get(0).setResult(null);
        // The dictation form, with its trailing flag true this time and no answer right.
        quiz.get().toResultActivity("write", 1, 0, System.currentTimeMillis(), 180102, unanswered, true);
        ActivityController<GameResultTingXieActivity> writing = Robolectric.buildActivity(GameResultTingXieActivity.class,
                shadowOf(quiz.get()).getNextStartedActivity()).setup();
        TextView marks = writing.get().findViewById(R.id.tv_answer);
        // One question, none right, one wrong: the null answer again counts as wrong.
        Idle.until(() -> "共1题，答对0题，答错1题".contentEquals(marks.getText()));
        writing.pause().stop().destroy();
        listening.pause().stop().destroy();
        quiz.pause().stop().destroy();
    }

    @Test
    public void aPracticeRunFromJsShowsItsCountsOnThePracticeResult() {
        // No AppServer is started here; the counts are read straight after setup.
        ActivityController<BaseActivity> quiz = Robolectric.buildActivity(BaseActivity.class).setup();
        quiz.get().toPracticeResultActivity("oral", 10, 7, System.currentTimeMillis(), 1301, false, true, new ArrayList<>());
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        ActivityController<PracticeResultActivity> screen = Robolectric.buildActivity(PracticeResultActivity.class, result).setup();
        // The wrong count is total minus right: 10 − 7 = 3.
        assertEquals("共10题，答对7题，答错3题", ((TextView) screen.get().findViewById(R.id.tv_answer)).getText().toString());
        screen.pause().stop().destroy();
        quiz.pause().stop().destroy();
    }

    @Test
    public void aPhotoOfTheWrittenWorkIsUploadedAndReportedForThePracticeSection() throws Exception {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1008));
        // Storage and camera permissions are granted up front so no permission request interrupts
        // the upload path.
        shadowOf(MainApplication.getApp()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        // The stored section id is the same 1301 that the result carries and that the report is
        // looked up under.
        com.midero.base.utils.CacheUtils.saveLianZiSesctionId(1301);
        ArrayList<AnswerResult> answers = rightAnswers(11, 12);
        ActivityController<BaseActivity> quiz = Robolectric.buildActivity(BaseActivity.class).setup();
        quiz.get().toResultActivity("practice", 2, 2, System.currentTimeMillis(), 1301, false, true, answers);
        ActivityController<GameResultActivity> screen = Robolectric.buildActivity(GameResultActivity.class,
                shadowOf(quiz.get()).getNextStartedActivity()).setup();
        android.view.View upload = screen.get().findViewById(R.id.layout_upload_img);
        Idle.until(() -> upload.getVisibility() == android.view.View.VISIBLE);

        upload.performClick();
        Idle.until(() -> shadowOf(MainApplication.getApp()).getLatestPopupWindow() != null);
        // The popup's albums entry starts a picker for result; its request intent is kept so it
        // can be answered.
        shadowOf(MainApplication.getApp()).getLatestPopupWindow().getContentView().findViewById(R.id.albums).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(screen.get()).getNextStartedActivityForResult();
        // A small temporary .png file serves as the chosen photo; its file Uri comes back as the
        // picker's result data.
        java.io.File photo = java.io.File.createTempFile("work", ".png");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(screen.get()).receiveResult(pick.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        screen.get().findViewById(R.id.btn_success).performClick();
        // The report for session 1008 and section 1301 must reach AppServer.
        Idle.until(() -> server.reportedWork(1008, 1301) != null);
        screen.pause().stop().destroy();
        quiz.pause().stop().destroy();
    }
}
