/*
 * Completion listener that boxes a storage task's result, or its wrapped exception, into a Result
 * and hands it to the reply callback.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Sends a storage task's outcome as the call's reply. Mode 10 (download URL) sends the value as a
 * string; other modes send it as it is.
 */
public final class CompletionRelay implements OnCompleteListener {
    private final StorageReplyCallback callback;
    private final int mode;

    public CompletionRelay(StorageReplyCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        // Failures go through StorageErrors.wrap; in mode 10, a null result becomes the string
        // null.
        callback.invoke(Result.box_impl(!task.isSuccessful() ? new Result.Failure(StorageErrors.wrap(task.getException()))
                : mode == 10 ? String.valueOf(task.getResult()) : task.getResult()));
    }
}
