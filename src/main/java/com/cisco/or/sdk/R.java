package com.cisco.or.sdk;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 2131165442;
  }

  public static final class layout {
    private layout() {}

    public static int activity_s_d_k = 2131492905;
  }

  public static final class string {
    private string() {}

    public static int first_fragment_label = 2131886963;

    public static int hello_first_fragment = 2131887013;

    public static int hello_second_fragment = 2131887014;

    public static int next = 2131887384;

    public static int previous = 2131887486;

    public static int second_fragment_label = 2131887675;

    public static int title_activity_s_d_k = 2131887943;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131951627;

    public static int AppTheme_AppBarOverlay = 2131951628;

    public static int AppTheme_NoActionBar = 2131951629;

    public static int AppTheme_PopupOverlay = 2131951630;
  }
}
