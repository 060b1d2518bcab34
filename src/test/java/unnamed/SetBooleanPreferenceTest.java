/*
 * Runs the SetBooleanPreference coroutine block with a SharedPreferencesBackend. It checks that
 * the boolean lands in the Android preferences file whose name the options give. Nothing in the
 * block suspends, so startCoroutine finishes before it returns, and the completion already holds
 * the result when it is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SetBooleanPreferenceTest {
  @Test
  public void coroutineWritesTheValueIntoTheNamedPreferences() {
    Context context = RuntimeEnvironment.getApplication();
    Object[] outcome = new Object[1];
    // The completion stores the final result so it can be checked after startCoroutine returns.
    Continuation<Object> completion = new Continuation<Object>() {
      @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
      @Override public void resumeWith(Object result) { outcome[0] = result; }
    };
    SetBooleanPreference block = new SetBooleanPreference(new SharedPreferencesBackend(context),
        new SharedPreferencesPigeonOptions("trips", false), "synced", true, null);
    ContinuationKt.startCoroutine(block, GlobalScope.INSTANCE, completion);
    assertEquals(Unit.INSTANCE, outcome[0]);
    // The value is read from the same trips file with the key synced. The default of false means a
    // missing write would fail this check.
    assertTrue(context.getSharedPreferences("trips", Context.MODE_PRIVATE).getBoolean("synced", false));
  }
}
