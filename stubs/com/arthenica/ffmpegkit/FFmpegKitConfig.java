// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegKitConfig (SDK not served). It runs no
// ffmpeg: a command joins the bytes of its -i inputs, in order, into its last argument.
package com.arthenica.ffmpegkit;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.tasks.TaskRunnable;

public class FFmpegKitConfig {
    private static final ExecutorService asyncExecutorService = Executors.newFixedThreadPool(2);

    private FFmpegKitConfig() {
    }

    /**
     * The app's TaskRunnable(session) is the async execute task: it runs ffmpegExecute and then
     * the session's complete callback.
     */
    static void asyncFFmpegExecute(FFmpegSession session) {
        asyncExecutorService.submit(new TaskRunnable(session));
    }

    /**
     * Return code 0 when every input was read and the output written; 1 with a log line otherwise.
     */
    public static void ffmpegExecute(FFmpegSession session) {
        String[] arguments = session.getArguments();
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i]) && i + 1 < arguments.length - 1) {
                String input = arguments[++i];
                try {
                    joined.write(Files.readAllBytes(new File(input).toPath()));
                } catch (IOException e) {
                    session.addLog(input + ": No such file or directory\n");
                    session.complete(new ReturnCode(1));
                    return;
                }
            }
        }
        if (arguments.length == 0) {
            session.addLog("No output file given\n");
            session.complete(new ReturnCode(1));
            return;
        }
        String output = arguments[arguments.length - 1];
        try (FileOutputStream outputStream = new FileOutputStream(output)) {
            joined.writeTo(outputStream);
        } catch (IOException e) {
            session.addLog(output + ": " + e.getMessage() + "\n");
            session.complete(new ReturnCode(1));
            return;
        }
        session.complete(new ReturnCode(ReturnCode.SUCCESS));
    }

    /**
     * Logs are recorded as they are written, so none are ever still in transmission.
     */
    public static int messagesInTransmit(long sessionId) {
        return 0;
    }
}
