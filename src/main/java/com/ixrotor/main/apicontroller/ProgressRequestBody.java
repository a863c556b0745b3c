/*
 * Streams one file into an OkHttp request in 2048-byte chunks and reports progress through
 * UploadCallbacks posted to the main looper. writeTo reads, writes and counts bytes. Each change
 * in whole percentage posts onProgressUpdate. A read or write failure posts onError and rethrows,
 * and a complete copy posts onFinish.
 */
package com.ixrotor.main.apicontroller;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * Upload body of one image file that reports, on the main thread, each new whole percentage
 * written to the connection, then onFinish once the whole file is written.
 */
public class ProgressRequestBody extends RequestBody {
    private static final int DEFAULT_BUFFER_SIZE = 2048;

    private final File file;
    private final UploadCallbacks listener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.file = file;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() {
        // OkHttp sends this as the length, so it has to match the number of bytes writeTo writes.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long fileLength = file.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        Handler handler = new Handler(Looper.getMainLooper());
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;
        // Starting at -1 makes the first chunk always post, even when it rounds to 0%.
        int lastPercentage = -1;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                // Multiplying before dividing keeps the fraction: a 10,000-byte file after one
                // 2048-byte chunk gives 100*2048/10000 = 20. An empty file never enters the loop,
                // so a length of 0 is never a divisor.
                final int percentage = (int) (100 * uploaded / fileLength);
                if (percentage != lastPercentage) {
                    lastPercentage = percentage;
                    // The callback is posted rather than called, so it runs on the main thread
                    // whatever thread is calling writeTo.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgressUpdate(percentage);
                        }
                    });
                }
            }
        } catch (IOException e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
            // The exception is rethrown so the request still fails; the finally block closes the
            // stream on both paths.
            throw e;
        } finally {
            in.close();
        }
        // Reached only when the whole file was copied without an exception.
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish();
            }
        });
    }
}
