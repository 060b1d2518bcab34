/*
 * Owns one fragment host, view model store, factory and extras, each created with the activity.
 * Its lifecycle drives the host's stateSaved flag: onStart clears it and onSaveInstanceState sets
 * it, so runPendingOps without state loss is refused between saving and the next start.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** The activity that hosts the biometric prompt: its fragments and its view models. */
public class HostActivity extends Activity {
  final FragmentHost fragmentHost = new FragmentHost(this);
  final StoreRef store = new StoreRef();
  final FactoryRef factory = new FactoryRef();
  final ExtrasRef extras = new ExtrasRef();

  public FragmentHost getFragmentHost() {
    return fragmentHost;
  }

  public StoreRef getViewModelStore() {
    return store;
  }

  public FactoryRef getViewModelFactory() {
    return factory;
  }

  public ExtrasRef getCreationExtras() {
    return extras;
  }

  @Override
  protected void onStart() {
    super.onStart();
    fragmentHost.stateSaved = false;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    fragmentHost.stateSaved = true;
  }
}
