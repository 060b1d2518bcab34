package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Callable;

/** A runnable whose kind picks its role. Kind 23: runs a Callable into a TaskCompletionSource. */
public final class TaggedRunnable implements Runnable {
  final int kind;
  final Object first;
  final Object second;

  public TaggedRunnable(int kind, Object first, Object second) {
    this.kind = kind;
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
