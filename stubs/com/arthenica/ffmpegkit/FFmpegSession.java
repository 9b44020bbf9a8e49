// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.FFmpegSession (SDK not served).
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    private final long sessionId;
    private final String[] arguments;
    private final FFmpegSessionCompleteCallback completeCallback;
    private final List<String> logs = new ArrayList<>();
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        this.sessionId = sessionIdGenerator.getAndIncrement();
        this.arguments = arguments;
        this.completeCallback = completeCallback;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    public FFmpegSessionCompleteCallback getCompleteCallback() {
        return completeCallback;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public synchronized String getLogsAsString() {
        StringBuilder builder = new StringBuilder();
        for (String line : logs) {
            builder.append(line);
        }
        return builder.toString();
    }

    synchronized void addLog(String line) {
        logs.add(line);
    }

    void complete(ReturnCode returnCode) {
        this.returnCode = returnCode;
    }
}
