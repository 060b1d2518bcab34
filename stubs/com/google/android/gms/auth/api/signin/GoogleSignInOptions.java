package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/** Plain stand-in for play-services-auth's sign-in options (no registry serves it here). */
public final class GoogleSignInOptions {

  /** Reads options stored as JSON; malformed text throws JSONException. */
  public static GoogleSignInOptions i(String json) throws JSONException {
    new JSONObject(json);
    // Parsed JSON is discarded; real options keep its fields.
    return new GoogleSignInOptions();
  }
}
