/*
 * Shows the system biometric prompt for the host activity and falls back to the device-credential
 * confirmation screen. attach must run first: it stores the activity and fetches the shared
 * PromptViewModel, whose request, executor and callback every other method reads. showPrompt
 * builds the prompt with a negative button that either starts credential confirmation or reports
 * an error, then authenticates with or without a crypto object. Results and errors reach the
 * caller only through the view model's callback, run on the view model's executor.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Reflection;

/** The prompt's fragment: shows the system biometric prompt, or the device-credential screen. */
public class PromptFragment {
  /** Error code given for a press of the negative button. */
  static final int ERROR_NEGATIVE_BUTTON = 13;
  /**
   * Bound to the main thread's looper, whatever thread builds the fragment.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public PromptViewModel viewModel;
  HostActivity activity;

  void attach(HostActivity activity) {
    this.activity = activity;
    // Looks up the view model under the lifecycle library's default key for the class in the
    // activity's store, so the activity and this fragment share one instance.
    viewModel = (PromptViewModel) new ProviderTuple(activity.getViewModelStore(), activity.getViewModelFactory(),
        activity.getCreationExtras()).get(Reflection.getOrCreateKotlinClass(PromptViewModel.class),
        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + PromptViewModel.class.getCanonicalName());
  }

  public HostActivity getHostActivity() {
    return activity;
  }

  /** The prompt allows the device credential, which this fragment then confirms itself. */
  public boolean usesDeviceCredential() {
    // Example: an authenticator mask that includes DEVICE_CREDENTIAL gives true; the unset mask 0
    // gives false.
    return (viewModel.promptInfo.authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
  }

  public CharSequence loadText(int id) {
    return activity.getText(id);
  }

  public void showPrompt() {
    PromptViewModel model = viewModel;
    // A negative text set on the view model overrides the one in the request.
    CharSequence negative = model.negativeText != null ? model.negativeText : model.promptInfo.negativeText;
    BiometricPrompt prompt = new BiometricPrompt.Builder(activity).setTitle(model.promptInfo.title)
        .setNegativeButton(negative, model.executor, (dialog, which) -> {
          // When the device credential is allowed, the negative button opens credential
          // confirmation instead of ending with an error.
          if (usesDeviceCredential()) {
            launchCredentialConfirmation();
          } else {
            // Reports the press as error 13 with the button's text as the message; the listener
            // already runs on the model's executor.
            model.callback.onAuthenticationError(ERROR_NEGATIVE_BUTTON, negative);
          }
        }).build();
    // Authenticates with the crypto object when one is set, and plainly otherwise; either way
    // results go to the model's callback on its executor.
    if (model.cryptoObject != null) {
      prompt.authenticate(model.cryptoObject, new CancellationSignal(), model.executor, model.callback);
    } else {
      prompt.authenticate(new CancellationSignal(), model.executor, model.callback);
    }
  }

  /** Starts the device-credential screen; with no secure lock set, the callback gets an error. */
  public void launchCredentialConfirmation() {
    Intent intent = activity.getSystemService(KeyguardManager.class)
        .createConfirmDeviceCredentialIntent(viewModel.promptInfo.title, null);
    if (intent == null) {
      // The confirming flag is cleared before the error is queued, so the view model shows no
      // confirmation running when the callback sees it.
      viewModel.confirmingCredential = false;
      // The error is delivered on the model's executor, like every other prompt result.
      viewModel.executor.execute(() -> viewModel.callback.onAuthenticationError(
          BiometricPrompt.BIOMETRIC_ERROR_NO_DEVICE_CREDENTIAL, "No device credential"));
      return;
    }
    // The outcome comes back through the activity's onActivityResult with request code 1.
    activity.startActivityForResult(intent, 1);
  }
}
