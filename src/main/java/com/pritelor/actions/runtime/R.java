package com.pritelor.actions.runtime;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int action_placeholder = 2130771980;
  }

  public static final class attr {
    private attr() {}

    public static int actionImageIconHeight = 2130968592;

    public static int actionImageIconMinimumHeight = 2130968593;

    public static int actionImageIconMinimumWidth = 2130968594;

    public static int actionImageIconWidth = 2130968595;

    public static int actionImageLargeSize = 2130968596;

    public static int actionImageSmallSize = 2130968597;

    public static int actionPlaceholderColor = 2130968618;

    public static int actionProgressIconSize = 2130968619;

    public static int actionProgressLargeSize = 2130968620;

    public static int actionProgressSmallSize = 2130968621;

    public static int actionRowIconWidth = 2130968623;

    public static int actionRowOverflowForeground = 2130968624;

    public static int actionRowOverflowIcon = 2130968625;

    public static int actionRowOverflowPadding = 2130968626;

    public static int actionRowOverflowTint = 2130968627;

    public static int actionRowOverflowWidth = 2130968628;

    public static int actionRowPopupPadding = 2130968629;

    public static int actionRowPopupWidth = 2130968630;

    public static int actionRowSmallWidth = 2130968631;

    public static int actionTextColor = 2130968632;

    public static int actionTextSize = 2130968634;

    public static int actionTextSubtitleColor = 2130968635;

    public static int actionTextSubtitleSize = 2130968636;

    public static int actionTextSubtitleTypeface = 2130968637;

    public static int actionTextSubtitleUppercase = 2130968638;

    public static int actionTextTitleColor = 2130968639;

    public static int actionTextTitleSize = 2130968640;

    public static int actionTextTitleTypeface = 2130968641;

    public static int actionTextTitleUppercase = 2130968642;

    public static int actionTextTypeface = 2130968643;

    public static int actionTextUppercase = 2130968644;
  }

  public static final class color {
    private color() {}

    public static int action_color = 2131099675;

    public static int action_disabled_icon_color = 2131099676;

    public static int action_disabled_text_color = 2131099677;

    public static int action_pending_color = 2131099679;

    public static int action_placeholder_color = 2131099680;

    public static int action_placeholder_text_color = 2131099681;

    public static int action_progress_color = 2131099682;

    public static int action_row_overflow_color = 2131099683;

    public static int action_selected_text_color = 2131099684;
  }

  public static final class dimen {
    private dimen() {}

    public static int action_icon_minimum_height = 2131165265;

    public static int action_icon_minimum_width = 2131165266;

    public static int action_image_icon_height = 2131165267;

    public static int action_image_icon_width = 2131165268;

    public static int action_image_large_size = 2131165269;

    public static int action_image_small_size = 2131165270;

    public static int action_large_height = 2131165271;

    public static int action_large_width = 2131165272;

    public static int action_progress_icon_size = 2131165273;

    public static int action_progress_large_size = 2131165274;

    public static int action_progress_small_size = 2131165275;

    public static int action_row_overflow_padding = 2131165276;

    public static int action_row_overflow_width = 2131165277;

    public static int action_row_popup_padding = 2131165278;

    public static int action_row_popup_width = 2131165279;

    public static int action_small_height = 2131165280;

    public static int action_small_minimum_height = 2131165281;

    public static int action_small_width = 2131165282;

    public static int action_text_size = 2131165283;

    public static int action_text_subtitle_size = 2131165284;

    public static int action_text_title_size = 2131165285;

    public static int placeholder_action_icon_height = 2131166156;

    public static int placeholder_action_icon_width = 2131166157;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_more_vert_black_24dp = 2131231190;
  }

  public static final class id {
    private id() {}

    public static int action_layout_type_tag = 2131296323;

    public static int action_style = 2131296333;

    public static int bold = 2131296392;

    public static int italic = 2131296808;

    public static int normal = 2131297017;

    public static int progressBar = 2131297083;
  }

  public static final class layout {
    private layout() {}

    public static int action_button_contained_icon = 2131492892;

    public static int action_button_outlined_icon = 2131492893;

    public static int action_button_text_icon = 2131492894;

    public static int action_progress_bar = 2131492897;

    public static int action_progress_spinner = 2131492898;
  }

  public static final class string {
    private string() {}

    public static int action_placeholder_text = 2131886435;

    public static int action_row_overflow_alt_text = 2131886438;

    public static int action_runtime_version = 2131886439;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] ActionView;

    public static int ActionViewRow_actionRowIconWidth = 0;

    public static int ActionViewRow_actionRowOverflowForeground = 1;

    public static int ActionViewRow_actionRowOverflowIcon = 2;

    public static int ActionViewRow_actionRowOverflowPadding = 3;

    public static int ActionViewRow_actionRowOverflowTint = 4;

    public static int ActionViewRow_actionRowOverflowWidth = 5;

    public static int ActionViewRow_actionRowPopupPadding = 6;

    public static int ActionViewRow_actionRowPopupWidth = 7;

    public static int ActionViewRow_actionRowSmallWidth = 8;

    public static int ActionView_actionImageIconHeight = 0;

    public static int ActionView_actionImageIconMinimumHeight = 1;

    public static int ActionView_actionImageIconMinimumWidth = 2;

    public static int ActionView_actionImageIconWidth = 3;

    public static int ActionView_actionImageLargeSize = 4;

    public static int ActionView_actionImageSmallSize = 5;

    public static int ActionView_actionPlaceholderColor = 6;

    public static int ActionView_actionProgressIconSize = 7;

    public static int ActionView_actionProgressLargeSize = 8;

    public static int ActionView_actionProgressSmallSize = 9;

    public static int ActionView_actionTextColor = 10;

    public static int ActionView_actionTextSize = 11;

    public static int ActionView_actionTextSubtitleColor = 12;

    public static int ActionView_actionTextSubtitleSize = 13;

    public static int ActionView_actionTextSubtitleTypeface = 14;

    public static int ActionView_actionTextSubtitleUppercase = 15;

    public static int ActionView_actionTextTitleColor = 16;

    public static int ActionView_actionTextTitleSize = 17;

    public static int ActionView_actionTextTitleTypeface = 18;

    public static int ActionView_actionTextTitleUppercase = 19;

    public static int ActionView_actionTextTypeface = 20;

    public static int ActionView_actionTextUppercase = 21;

    public static int[] ActionViewRow;

    static {
      ActionView = new int[] {
          2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
          2130968597, 2130968618, 2130968619, 2130968620, 2130968621,
          2130968632, 2130968634, 2130968635, 2130968636, 2130968637,
          2130968638, 2130968639, 2130968640, 2130968641, 2130968642,
          2130968643, 2130968644 };
      ActionViewRow = new int[] {
          2130968623, 2130968624, 2130968625, 2130968626, 2130968627,
          2130968628, 2130968629, 2130968630, 2130968631 };
    }
  }
}
