package com.midero.tools.word;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.midero.base.utils.CacheUtils;
import com.midero.tools.kouyu.KouYuActivity;

/**
 * Speaking practice of a word category: the words to read aloud, from /jw/getWordSpeakTopic; the
 * result screens read it as the word tool in its speaking mode.
 */
public class WordKouYuActivity extends KouYuActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        CacheUtils.saveIsWordSpeck(true);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String topicUrl() {
        return "https://app.study.example/jw/getWordSpeakTopic";
    }

    @Override
    protected String idName() {
        return "categoryId";
    }

    @Override
    protected String toolType() {
        return "word";
    }
}
