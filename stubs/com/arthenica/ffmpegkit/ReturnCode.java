// Stand-in for FFmpegKit's com.arthenica.ffmpegkit.ReturnCode (SDK not served).
package com.arthenica.ffmpegkit;

public class ReturnCode {
    public static final int SUCCESS = 0;

    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
