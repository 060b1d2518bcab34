/*
 * Runs one media download as a state machine. start and resume queue run on the storage command
 * executor, and run fetches url?alt=media through the BackoffSender and feeds the stream to the
 * SizeLimitedCollector. Every move goes through tryChangeState, which checks allowedFrom under the
 * object lock. Success and failure listeners fire when a run ends as done or failed, and failure
 * listeners also fire on cancel.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Downloads an object's bytes and hands the stream to its processor. Its state is one flag: 1 not
 * started, 2 queued, 4 in progress, 8 pausing, 16 paused, 32 cancelling, 64 failed, 128 done,
 * 256 cancelled. A pause or cancel asked for while it runs takes effect once the host answers.
 */
public final class ByteStreamDownload {
    public InputStream currentStream;
    public long bytesDownloaded;
    public StorageRef reference;
    public BackoffSender sender;
    public SizeLimitedCollector streamProcessor;
    public final TaskListeners<OnSuccessListener> successListeners = new TaskListeners<>();
    public final TaskListeners<OnFailureListener> failureListeners = new TaskListeners<>();
    public volatile int stateFlags = 1;

    public void start() {
        // From not started or paused this moves to queued; from any other state nothing is
        // scheduled.
        if (tryChangeState(new int[]{2}, false)) {
            StorageExecutors.commandExecutor.execute(this::run);
        }
    }

    public boolean pause() {
        // Paused (16) is tried before pausing (8). A task that has not started stops at once,
        // while a running task (4) only moves to 8 and stops the next time run checks.
        return tryChangeState(new int[]{16, 8}, true);
    }

    public boolean resume() {
        // Only a paused or unstarted task can move to queued; a resumed run requests the whole
        // object again and adds to bytesDownloaded.
        boolean resumed = tryChangeState(new int[]{2}, true);
        if (resumed) {
            StorageExecutors.commandExecutor.execute(this::run);
        }
        return resumed;
    }

    /** Moves to the first of states that the current state may move to; false if none. */
    public synchronized boolean tryChangeState(int[] states, boolean userInitiated) {
        for (int state : states) {
            // States are tried in the order the caller gives, so the first allowed one wins.
            if ((allowedFrom(stateFlags) & state) != 0) {
                stateFlags = state;
                // Failure listeners receive the cancellation while the lock is still held, before
                // tryChangeState returns.
                if (state == 256) {
                    ReportedError cancelled = new ReportedError("canceled", "The task was cancelled.");
                    failureListeners.fire(l -> l.onFailure(cancelled));
                }
                return true;
            }
        }
        return false;
    }

    private static int allowedFrom(int state) {
        switch (state) {
            case 1: return 2 | 16 | 256;
            case 2: return 4 | 16 | 256;
            case 4: return 8 | 32 | 64 | 128;
            case 8: return 16 | 32 | 64 | 128;
            case 16: return 2 | 256;
            case 32: return 64 | 128 | 256;
            default: return 0;
        }
    }

    private void run() {
        // A task that was paused or cancelled while queued leaves run without doing anything.
        if (!tryChangeState(new int[]{4}, false)) {
            return;
        }
        Exception error = null;
        try {
            HttpURLConnection c = sender.send(reference.url() + "?alt=media");
            StorageErrors.check(c.getResponseCode());
            currentStream = c.getInputStream();
            // From 4 neither target is allowed, so this only stops a run that moved to pausing (8)
            // or cancelling (32) during the request. The stream is closed, and only a cancel
            // notifies listeners.
            if (tryChangeState(new int[]{16, 256}, false)) {
                currentStream.close();
                return;
            }
            bytesDownloaded += streamProcessor.doInBackground(currentStream);
        } catch (Exception e) {
            error = e;
        }
        Exception failure = error;
        // From 4, 8 or 32 both end states are allowed, so a pause asked for while the stream is
        // being read still ends as done or failed.
        if (tryChangeState(new int[]{failure == null ? 128 : 64}, false)) {
            if (failure == null) {
                successListeners.fire(l -> l.onSuccess(this));
            } else {
                failureListeners.fire(l -> l.onFailure(failure));
            }
        }
    }
}
