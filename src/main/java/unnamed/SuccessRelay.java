/*
 * On any success callback it tries to fail the completion source. trySetException does nothing if
 * the source already holds a result, so only downloads whose bytes were never delivered end up
 * failed.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/** When a download succeeds without its bytes having been handed over, fails the completion source. */
public final class SuccessRelay implements OnSuccessListener {
    private final TaskCompletionSource completion;

    public SuccessRelay(TaskCompletionSource completion) {
        this.completion = completion;
    }

    @Override
    public void onSuccess(Object snapshot) {
        completion.trySetException(new IllegalStateException("The download ended without its bytes."));
    }
}
