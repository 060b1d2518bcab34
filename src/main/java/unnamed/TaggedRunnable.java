/*
 * Calls first as a Callable and sets its value on second, a TaskCompletionSource. Any Exception,
 * checked or not, becomes the source's exception. Errors are not caught, and kind is not kept.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/** Runs a Callable into a TaskCompletionSource: its result, or the exception it throws. */
public final class TaggedRunnable implements Runnable {
  final Object first;
  final Object second;

  public TaggedRunnable(int kind, Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public void run() {
    TaskCompletionSource source = (TaskCompletionSource) second;
    try {
      source.setResult(((Callable) first).call());
    } catch (Exception e) {
      source.setException(e);
    }
  }
}
