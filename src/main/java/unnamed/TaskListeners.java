/*
 * Keeps listeners of one type, each with the executor it runs on, and fire hands every listener
 * the same callback. The list is copy-on-write, so fire iterates a snapshot, and a listener added
 * during firing waits for the next fire.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * A storage task's listeners of one kind. Each runs on its executor, or on the main thread when it
 * has none; listeners are not tied to an activity here.
 */
public final class TaskListeners<L> {
    private final List<Map.Entry<L, Executor>> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Activity activity, Executor executor, L listener) {
        // A null executor becomes the main-thread executor; adding the same listener twice makes
        // it run twice per fire.
        listeners.add(new AbstractMap.SimpleEntry<>(listener, executor == null ? TaskExecutors.MAIN_THREAD : executor));
    }

    void fire(Consumer<L> call) {
        for (Map.Entry<L, Executor> e : listeners) {
            // Each call is posted separately, so fire returns before the listeners run unless an
            // executor runs tasks inline.
            e.getValue().execute(() -> call.accept(e.getKey()));
        }
    }
}
