/*
 * Uses trySetException, so if the completion source has already finished, a later failure is
 * dropped instead of throwing IllegalStateException.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Fails the completion source with a download's failure. */
public final class FailureRelay implements OnFailureListener {
    private final TaskCompletionSource completion;

    public FailureRelay(TaskCompletionSource completion, int mode) {
        this.completion = completion;
    }

    @Override
    public void onFailure(Exception e) {
        completion.trySetException(e);
    }
}
