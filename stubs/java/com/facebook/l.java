package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's callback manager (shortened build name): hands an activity
 * result to the handler registered for its request code.
 */
public class l {

  /** Stand-in plumbing: what the login manager registers for its request code. */
  public interface ResultHandler {
    void handle(int resultCode, Intent data);
  }

  private final Map<Integer, ResultHandler> handlers = new HashMap<Integer, ResultHandler>();

  l() {
  }

  public void register(int requestCode, ResultHandler handler) {
    handlers.put(requestCode, handler);
  }

  /** Returns false when nothing is registered for requestCode. */
  public boolean a(int requestCode, int resultCode, Intent data) {
    ResultHandler handler = handlers.get(requestCode);
    if (handler == null) {
      return false;
    }
    handler.handle(resultCode, data);
    return true;
  }
}
