/*
 * Runs one metadata request on the calling thread. It sends to the reference's URL through the
 * sender, rejects non-200 replies and parses the body as a JSON object. It then completes the task
 * source with either every top-level field as a map (kind 0) or a media URL built from the first
 * download token. Any exception along the way, including a bad status, fails the source instead of
 * leaving run.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads an object's metadata from the storage host and completes with it (kind 0) or with the
 * object's download URL, made from its first download token (kind 1).
 */
public final class StorageOperation implements Runnable {
    private final int kind;
    public StorageRef reference;
    public TaskCompletionSource completion;
    public BackoffSender sender;

    public StorageOperation(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // reference, completion and sender are public fields that must be set before run,
            // because the constructor sets none of them.
            HttpURLConnection c = sender.send(reference.url());
            StorageErrors.check(c.getResponseCode());
            JSONObject json;
            try (InputStream in = c.getInputStream()) {
                json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            if (kind == 0) {
                Map<String, Object> metadata = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    metadata.put(key, json.get(key));
                }
                completion.setResult(metadata);
            } else {
                // optString gives an empty string when the field is absent, so split yields one
                // empty token and the check below throws. Example: "a1,b2" gives token a1.
                String token = json.optString("downloadTokens").split(",")[0];
                if (token.isEmpty()) {
                    throw new ReportedError("unknown", "The object has no download token.");
                }
                // Adds the alt=media and token query parameters to the object URL that url()
                // built.
                completion.setResult(Uri.parse(reference.url()).buildUpon()
                        .appendQueryParameter("alt", "media").appendQueryParameter("token", token).build());
            }
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
