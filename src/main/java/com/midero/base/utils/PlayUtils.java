package com.midero.base.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads a word aloud with the device's speech engine.
 */
public class PlayUtils {
    private static TextToSpeech tts;

    public static void play(Context context, final String text) {
        if (tts == null) {
            tts = new TextToSpeech(context.getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.CHINESE);
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
                }
            });
        } else {
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }
}
