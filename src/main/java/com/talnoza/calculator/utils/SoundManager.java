package com.talnoza.calculator.utils;

import android.speech.tts.TextToSpeech;

import com.talnoza.calculator.app.MyApplication;

/**
 * 按键语音, spoken by the platform's TextToSpeech.
 */
public class SoundManager {
    private static SoundManager sInstance;
    private final TextToSpeech mTts;

    private SoundManager() {
        mTts = new TextToSpeech(MyApplication.getInstance(), null);
    }

    public static SoundManager getInstance() {
        if (sInstance == null) {
            sInstance = new SoundManager();
        }
        return sInstance;
    }

    public void playSound(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
    }

    // Speaks the texts one after another
    public void playSeqSounds(String[] texts) {
        for (String text : texts) {
            mTts.speak(text, TextToSpeech.QUEUE_ADD, null, text);
        }
    }

    // Releases the engine; the next getInstance makes a new one
    public void cleanup() {
        mTts.shutdown();
        sInstance = null;
    }
}
