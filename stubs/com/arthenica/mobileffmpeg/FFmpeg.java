/*
 * Stand-in for mobile-ffmpeg (no registry here serves it; its ffmpeg is a native library): runs the
 * ffmpeg program found on the PATH with the same arguments, on a background thread, and hands its
 * return code to the callback on the main thread. A run that can't start (no ffmpeg installed)
 * returns 1; a cancelled run returns RETURN_CODE_CANCEL.
 */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong lastId = new AtomicLong(3000);
    private static final Map<Long, Process> running = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> cancelled = new ConcurrentHashMap<>();

    /** Splits the command on spaces outside quotes, as mobile-ffmpeg does. */
    public static long executeAsync(String command, ExecuteCallback callback) {
        List<String> args = new ArrayList<>();
        StringBuilder arg = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else arg.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c;
            } else if (c == ' ') {
                if (arg.length() > 0) args.add(arg.toString());
                arg.setLength(0);
            } else {
                arg.append(c);
            }
        }
        if (arg.length() > 0) args.add(arg.toString());
        return executeAsync(args.toArray(new String[0]), callback);
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = lastId.incrementAndGet();
        Thread thread = new Thread(() -> {
            List<String> cmd = new ArrayList<>();
            cmd.add("ffmpeg");
            cmd.add("-nostdin");
            for (String a : arguments) cmd.add(a);
            int rc;
            try {
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true)
                        .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                running.put(id, process);
                if (cancelled.containsKey(id)) process.destroy();
                rc = process.waitFor();
            } catch (IOException e) {
                rc = 1;
            } catch (InterruptedException e) {
                rc = Config.RETURN_CODE_CANCEL;
            }
            running.remove(id);
            if (cancelled.remove(id) != null) rc = Config.RETURN_CODE_CANCEL;
            int returnCode = rc;
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(id, returnCode));
        }, "ffmpeg-" + id);
        thread.start();
        return id;
    }

    /** Stops the run: ffmpeg ends on the signal and closes its output file. */
    public static void cancel(long executionId) {
        cancelled.put(executionId, true);
        Process process = running.get(executionId);
        if (process != null) process.destroy();
    }
}
