package com.facebook;

/** Stand-in for the Facebook SDK's GraphResponse: carries the error, null on success. */
public class GraphResponse {

  private final q error;

  public GraphResponse(q error) {
    this.error = error;
  }

  public q a() {
    return error;
  }
}
