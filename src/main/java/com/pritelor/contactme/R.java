package com.pritelor.contactme;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int contactme_button_background_disabled_color=0x7f060089;

    public static int contactme_button_background_enabled_color=0x7f06008a;

    public static int contactme_button_text_color=0x7f06008b;

    public static int contactme_details_border_color=0x7f06008c;

    public static int contactme_details_placeholder_text_color=0x7f06008d;

    public static int contactme_details_text_color=0x7f06008e;

    public static int contactme_instructions_text_color=0x7f06008f;

    public static int contactme_terms_of_use_text_color=0x7f060090;
  }

  public static final class dimen {
    private dimen() {}

    public static int contactme_details_font=0x7f070090;

    public static int contactme_instructions_font=0x7f070091;

    public static int contactme_terms_of_use_font=0x7f070092;
  }

  public static final class drawable {
    private drawable() {}

    public static int button_bg_stroke=0x7f0800bf;
  }

  public static final class id {
    private id() {}

    public static int btn_contact_me=0x7f09009a;

    public static int contact_me_fragment=0x7f0900e9;

    public static int content_layout=0x7f0900f1;

    public static int divider=0x7f090133;

    public static int icon_contact_me=0x7f090205;

    public static int loading_container=0x7f090270;

    public static int row=0x7f090364;

    public static int submit_button=0x7f0903e6;

    public static int terms_of_use_link=0x7f090418;

    public static int terms_of_use_text=0x7f090419;

    public static int text_box=0x7f090422;

    public static int text_box_header=0x7f090423;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_contact_me=0x7f0c0080;

    public static int section_contact_me=0x7f0c0155;
  }

  public static final class string {
    private string() {}

    public static int button_request_contact_me_text=0x7f1201fc;

    public static int cancel_alert_button_cancel=0x7f12020b;

    public static int cancel_alert_button_delete_draft=0x7f12020c;

    public static int cancel_alert_message=0x7f12020d;

    public static int cancel_alert_title=0x7f12020e;

    public static int contact_me_text_box_header=0x7f120257;

    public static int contact_me_text_box_hint=0x7f120258;

    public static int contact_me_tos_text=0x7f120259;

    public static int contact_me_version=0x7f12025a;

    public static int contact_me_view_title_text=0x7f12025b;

    public static int error_alert_button=0x7f1202d7;

    public static int error_alert_message=0x7f1202d8;

    public static int error_alert_title=0x7f1202d9;

    public static int no_connectivity_alert_button=0x7f12051c;

    public static int no_connectivity_alert_message=0x7f12051d;

    public static int no_connectivity_alert_title=0x7f12051e;

    public static int sending_indicator_text=0x7f120650;

    public static int submit_button_text=0x7f1206f7;

    public static int submitted_contact_me_details_text=0x7f1206fb;

    public static int success_toast_message_text=0x7f1206fd;

    public static int terms_of_service_url=0x7f12073d;

    public static int terms_of_service_url_text=0x7f12073e;

    public static int unsubmitted_contact_me_details_text=0x7f1207b9;
  }

  public static final class style {
    private style() {}

    public static int ContactMe_Form_Button=0x7f13012b;

    public static int contactme_terms_of_use_link=0x7f130556;
  }
}
