package com.pritelor.actions.api;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static int action_api_version = 2131886429;
  }
}
