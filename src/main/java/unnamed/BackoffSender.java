/*
 * Opens GET connections to the storage host and retries failed or retryable replies with doubling
 * waits until a time budget, fixed in the constructor, runs out.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends requests to the storage host, retrying while its retry time (copied when it is built)
 * lasts. The auth and App Check providers add tokens; none is registered here.
 */
public final class BackoffSender {
    private final long retryMillis;

    public BackoffSender(Context context, Object authProvider, Object appCheckProvider, long retryMillis) {
        this.retryMillis = retryMillis;
    }

    /**
     * GETs url. Failed connections and 408, 429 and 5xx replies are tried again after 1 s, 2 s,
     * 4 s and so on, until the next wait would end past the retry time.
     */
    HttpURLConnection send(String url) throws IOException, InterruptedException {
        // The deadline is fixed on entry. For example, retryMillis 5000 allows tries at about 0 s,
        // 1 s and 3 s; at 3 s the next 4 s wait would end past 5 s, so the third try is the last.
        long deadline = System.currentTimeMillis() + retryMillis;
        for (long wait = 1000; ; wait *= 2) {
            boolean last = System.currentTimeMillis() + wait > deadline;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                int code = c.getResponseCode();
                // On the last try any status is returned, so the caller sees the host's final
                // answer; before that, only 408, 429 and 5xx replies are retried.
                if (last || (code < 500 && code != 408 && code != 429)) {
                    return c;
                }
            } catch (IOException e) {
                // With retryMillis 0 the first try is already the last, so a single connection
                // failure ends in retry-limit-exceeded.
                if (last) {
                    throw new ReportedError("retry-limit-exceeded", "The retry time ran out: " + e);
                }
            }
            Thread.sleep(wait);
        }
    }
}
