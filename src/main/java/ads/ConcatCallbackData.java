/*
 * Carries the join's settings from NameRingtoneActivity.generateRingtone to the FFmpegKit
 * completion: play or save, the output file, the dialog and the context. SynthesisListener passes
 * it to FFmpegKit.executeAsync once speech is written. When synthesis fails, SynthesisListener
 * reads activity, progressDialog and context from it directly.
 */
package ads;

import android.app.ProgressDialog;
import android.content.Context;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.example.mynameringtonemaker.NameRingtoneActivity;

/**
 * The complete callback of the name maker's join: what TaskRunnable case 18 needs once the join
 * ends. Its work is done there, where the session's task runs it.
 */
public final class ConcatCallbackData implements FFmpegSessionCompleteCallback {
    /**
     * True for a preview, which writes mynameringtone.wav and never shows the dialog. False for a
     * save under the typed name.
     */
    public final boolean playAfterConcat;
    public final NameRingtoneActivity activity;
    public final String outputPath;
    public final ProgressDialog progressDialog;
    public final Context context;

    public ConcatCallbackData(boolean playAfterConcat, NameRingtoneActivity activity, String outputPath, ProgressDialog progressDialog, Context context) {
        this.playAfterConcat = playAfterConcat;
        this.activity = activity;
        this.outputPath = outputPath;
        this.progressDialog = progressDialog;
        this.context = context;
    }

    @Override
    public final void apply(FFmpegSession session) {
    }
}
