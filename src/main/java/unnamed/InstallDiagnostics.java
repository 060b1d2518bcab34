/*
 * Two callbacks; the result's data parameter is untyped, so receivers must cast it.
 */
package unnamed;

/** Receives the profile installer's diagnostics and its result code. */
public interface InstallDiagnostics {
  void onDiagnosticCompressed();

  void onInstallResult(int code, Object data);
}
