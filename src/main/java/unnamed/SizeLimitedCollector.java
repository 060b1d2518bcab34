/*
 * Copies a stream into memory in chunks and throws IndexOutOfBoundsException once the total would
 * pass maxSize. On success the bytes complete the task source and their count is returned.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads a download's bytes into its completion source, failing past the size limit. */
public final class SizeLimitedCollector {
    private final long maxSize;
    private final TaskCompletionSource completion;

    public SizeLimitedCollector(long maxSize, TaskCompletionSource completion) {
        this.maxSize = maxSize;
        this.completion = completion;
    }

    /** Reads and closes the stream; returns the number of bytes read. */
    long doInBackground(InputStream stream) throws IOException {
        // try-with-resources closes the stream even when the limit check throws.
        try (stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16384];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                // The check runs before each write, so a stream of exactly maxSize bytes passes.
                // Example: with maxSize 20000, reads of 16384 and then 4000 throw on the second,
                // since 20384 > 20000.
                if (out.size() + n > maxSize) {
                    throw new IndexOutOfBoundsException("the maximum allowed buffer size was exceeded.");
                }
                out.write(buffer, 0, n);
            }
            // trySetResult leaves an already completed source unchanged instead of throwing.
            completion.trySetResult(out.toByteArray());
            return out.size();
        }
    }
}
