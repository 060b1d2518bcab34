package com.google.android.gms.auth.api.signin;

import org.json.JSONException;
import org.json.JSONObject;

/** Plain stand-in for play-services-auth's sign-in options (no registry serves it here). */
public final class GoogleSignInOptions {
  public final JSONObject json;

  private GoogleSignInOptions(JSONObject json) {
    this.json = json;
  }

  /** Reads options stored as JSON; malformed text throws JSONException. */
  public static GoogleSignInOptions i(String json) throws JSONException {
    return new GoogleSignInOptions(new JSONObject(json));
  }
}
