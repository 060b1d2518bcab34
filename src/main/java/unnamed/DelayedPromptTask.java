/*
 * Defers showPrompt: the fragment is captured now, and the prompt shows only when something later
 * calls run.
 */
package unnamed;

/** Shows a fragment's prompt when run. */
public final class DelayedPromptTask implements Runnable {
  final PromptFragment fragment;

  public DelayedPromptTask(PromptFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.showPrompt();
  }
}
