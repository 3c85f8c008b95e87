/*
 * Runs the first-launch consent flow end to end. With no stored consent, the launcher finishes and
 * opens YSActivity, which shows two linked, highlighted titles and ignores Back. Agreeing stores
 * IS_TONG and starts MainActivity again. A second launch then stays open and starts nothing.
 */
package cn.valnevel.saas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentGateTest {

    @Test
    public void firstLaunchAsksForConsentAndAgreeingOpensTheHost() {
        // utilcode keeps its preference objects across tests
        SPUtils.getInstance().remove("IS_TONG");
        // setup runs create, start and resume, so any redirect made in those callbacks has already
        // happened.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(YSActivity.class.getName(), next.getComponent().getClassName());

        // Building YSActivity from the intent that MainActivity sent gives it whatever extras that
        // intent carries.
        YSActivity consent = Robolectric.buildActivity(YSActivity.class, next).setup().get();
        Spanned text = (Spanned) ((TextView) consent.findViewById(R.id.tv_xieyi)).getText();
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals(2, links.length);
        assertEquals("《晨光阅读社隐私政策》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《晨光阅读社用户协议》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // Each title keeps its own highlight.
        assertEquals(2, text.getSpans(0, text.length(), ForegroundColorSpan.class).length);

        // A full Back press, down then up, must not close the consent screen.
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        consent.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(consent.isFinishing());

        // Agreeing is checked by both effects: the stored flag, and a finish that starts
        // MainActivity.
        consent.findViewById(R.id.tv_tongyi).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("IS_TONG", false));
        assertTrue(consent.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());

        // A fresh MainActivity now finds the stored flag, so it neither finishes nor starts
        // another screen.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(host.isFinishing());
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
