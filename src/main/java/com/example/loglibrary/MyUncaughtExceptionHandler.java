package com.example.loglibrary;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Writes each exception it is handed to the error log on external storage, tagged with the
// device serial, and returns: the process goes on. Callers may hand it an Activity that was never
// started, so the Context is not used.
public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "MyUncaughtExceptionHandler";

    private final String serialNumber;

    public MyUncaughtExceptionHandler(Context context, String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public static File getLogFile() {
        return new File(Environment.getExternalStorageDirectory(), "Logs/errorlog.txt");
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        File logFile = getLogFile();
        logFile.getParentFile().mkdirs();
        try (PrintWriter writer = new PrintWriter(new FileWriter(logFile, true))) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.US).format(new Date());
            writer.println(time + " serial=" + serialNumber + " thread=" + thread.getName());
            throwable.printStackTrace(writer);
        } catch (IOException e) {
            Log.e(TAG, "Unable to write " + logFile, e);
        }
        Log.e(TAG, "Exception on " + thread.getName() + " (serial " + serialNumber + ")", throwable);
    }
}
