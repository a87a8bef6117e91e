package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's "me" graph request (shortened build name): answers, on the main
 * looper, with the requested fields taken from the access token's user data.
 */
public class ac {

  private final a_2 token;
  private final GraphRequest.GraphJSONObjectCallback callback;
  private Bundle parameters = new Bundle();

  private ac(a_2 token, GraphRequest.GraphJSONObjectCallback callback) {
    this.token = token;
    this.callback = callback;
  }

  public static ac a(a_2 token, GraphRequest.GraphJSONObjectCallback callback) {
    return new ac(token, callback);
  }

  /** Sets the parameters; "fields" is a comma-separated list. */
  public void a(Bundle parameters) {
    this.parameters = parameters == null ? new Bundle() : parameters;
  }

  /** Executes asynchronously: the callback runs from the main looper. */
  public void h() {
    // Makes no network call, unlike the SDK, which queries the Graph API; the answer comes from
    // the token's user data.
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        execute();
      }
    });
  }

  private void execute() {
    Bundle user = token == null ? null : token.userData;
    if (user == null || user.isEmpty()) {
      callback.onCompleted(null, new GraphResponse(new q("No user data for this access token")));
      return;
    }
    String fields = parameters.getString("fields");
    JSONObject json = new JSONObject();
    try {
      // Without "fields" every stored value is returned, where the Graph API returns only default
      // fields.
      if (fields == null) {
        for (String key : user.keySet()) {
          json.put(key, user.getString(key));
        }
      } else {
        for (String field : fields.split(",")) {
          String key = field.trim();
          if (user.containsKey(key)) {
            json.put(key, user.getString(key));
          }
        }
      }
    } catch (JSONException e) {
      callback.onCompleted(null, new GraphResponse(new q(e.getMessage())));
      return;
    }
    callback.onCompleted(json, new GraphResponse(null));
  }
}
