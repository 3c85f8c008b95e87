/*
 * Speaks text through one TextToSpeech engine kept in static fields. The first call creates the
 * engine. Text from calls made before it reports ready is parked, and only the latest parked text
 * is spoken.
 */
package com.midero.base.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * Reads a word aloud with the device's speech engine.
 */
public class PlayUtils {
    private static TextToSpeech tts;
    private static boolean ready;
    private static String pendingText;

    public static void play(Context context, final String text) {
        if (tts == null) {
            pendingText = text;
            tts = new TextToSpeech(context.getApplicationContext(), status -> {
                if (status == TextToSpeech.SUCCESS) {
                    ready = true;
                    tts.setLanguage(Locale.CHINESE);
                    tts.speak(pendingText, TextToSpeech.QUEUE_FLUSH, null, pendingText);
                } else {
                    // If initialization fails, the engine is dropped, so the next call builds a
                    // new one.
                    tts.shutdown();
                    tts = null;
                }
                pendingText = null;
            });
        } else if (!ready) {
            pendingText = text;
        } else {
            // QUEUE_FLUSH cuts off any speech still playing, and the text doubles as the utterance
            // id.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
        }
    }
}
