/*
 * generateRingtone sets this as TextToSpeech's utterance listener, and the engine calls it for the
 * speech file. onDone starts the FFmpegKit join, whose completion goes to the ConcatCallbackData.
 * onError skips the join and hands the dialog and context to the UI thread instead.
 */
package ads;

import android.speech.tts.UtteranceProgressListener;

import androidx.activity.p_2;

import com.arthenica.ffmpegkit.FFmpegKit;

/**
 * Waits for TextToSpeech to finish the name maker's speech file, then has FFmpegKit join it with
 * the background music. A failed synthesis ends like a failed join.
 */
public final class SynthesisListener extends UtteranceProgressListener {
    public final String command;
    public final ConcatCallbackData callbackData;

    public SynthesisListener(String command, ConcatCallbackData callbackData) {
        this.command = command;
        this.callbackData = callbackData;
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onDone(String utteranceId) {
        // executeAsync returns at once. The join runs in the background, and its end reaches
        // callbackData.apply.
        FFmpegKit.executeAsync(this.command, this.callbackData);
    }

    @Override
    public final void onError(String utteranceId) {
        this.callbackData.activity.runOnUiThread(new p_2(this.callbackData.progressDialog, 7, this.callbackData.context));
    }
}
