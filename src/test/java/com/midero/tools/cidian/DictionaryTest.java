/*
 * Exercises the dictionary search screen after starting AppServer. It types 十, presses search,
 * waits for the result text and checks the radical, stroke count and compound words in it. It then
 * searches 龘 in the same screen and waits for the not-found message in the same text view.
 */
package com.midero.tools.cidian;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

    @Test
    public void aCharacterIsLookedUpAndOneTheDictionaryLacksSaysSo() {
        AppServer.start();
        ActivityController<DictSearchActivity> dictionary = Robolectric.buildActivity(DictSearchActivity.class).setup();
        // Views are taken by child position in the layout's root: the input at 0, the search
        // button at 1, and the scroll view holding the result text at 2, so reordering that layout
        // breaks the test.
        ViewGroup page = (ViewGroup) ((ViewGroup) dictionary.get().findViewById(android.R.id.content)).getChildAt(0);
        EditText input = (EditText) page.getChildAt(0);
        TextView result = (TextView) ((ScrollView) page.getChildAt(2)).getChildAt(0);
        input.setText("十");
        page.getChildAt(1).performClick();
        // The lookup finishes asynchronously, so the text is read only once it is non-empty.
        Idle.until(() -> result.length() > 0);
        assertTrue(result.getText().toString().contains("部首：十  笔画：2"));
        assertTrue(result.getText().toString().contains("组词：十分、十足"));
        input.setText("龘");
        page.getChildAt(1).performClick();
        Idle.until(() -> "没有找到这个字".contentEquals(result.getText()));
        dictionary.pause().stop().destroy();
    }
}
