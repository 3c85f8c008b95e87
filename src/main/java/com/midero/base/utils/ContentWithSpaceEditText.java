/*
 * A number-only EditText whose watcher rewrites the text after every change into groups of four
 * digits separated by single spaces. The formatting flag guards the watcher against reacting to
 * its own rewrite.
 */
package com.midero.base.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A number field that shows its digits in groups of four (a bank card number), e.g.
 * "6222 0212 3456".
 */
public class ContentWithSpaceEditText extends EditText {
    private boolean formatting;

    public ContentWithSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The replace below fires this method again; the flag makes that nested call
                // return at once instead of reformatting without end.
                if (formatting) {
                    return;
                }
                // Old spaces are stripped so regrouping starts fresh: deleting a digit from "6222
                // 0212 3" leaves "6222 021 3", stripped to "62220213", regrouped as "6222 0213".
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // A space goes before positions 4, 8, 12 and so on, never before the first
                    // digit and never after the last.
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Text already grouped is left alone, which avoids a needless edit and a second
                // watcher pass.
                if (!grouped.toString().equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }
}
