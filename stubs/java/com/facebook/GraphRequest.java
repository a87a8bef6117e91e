package com.facebook;

import org.json.JSONObject;

/** Stand-in for the Facebook SDK's GraphRequest: only its JSON-object callback interface. */
public class GraphRequest {

  private GraphRequest() {
  }

  public interface GraphJSONObjectCallback {
    void onCompleted(JSONObject object, GraphResponse response);
  }
}
