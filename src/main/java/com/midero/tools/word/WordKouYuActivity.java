package com.midero.tools.word;

import com.midero.tools.kouyu.KouYuActivity;

/**
 * Speaking practice of a word category: the words to read aloud, from /jw/getWordSpeakTopic.
 */
public class WordKouYuActivity extends KouYuActivity {

    @Override
    protected String topicUrl() {
        return "https://app.study.example/jw/getWordSpeakTopic";
    }

    @Override
    protected String idName() {
        return "categoryId";
    }
}
