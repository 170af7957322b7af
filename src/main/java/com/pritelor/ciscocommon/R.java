package com.pritelor.ciscocommon;

public final class R {
    private R() {}

    public static final class bool {
        public static int CONFIG_cisco_use_eventbase_proxy=2131034115;

        private bool() {
        }
    }

    public static final class color {
        public static int open_roaming_button_color=2131100736;
        public static int open_roaming_post_connection_button_color=2131100737;

        private color() {
        }
    }

    public static final class drawable {
        public static int btn_favorite_lock=2131230890;

        private drawable() {
        }
    }

    public static final class id {
        public static int btnOpenRoamingConnect=2131296404;
        public static int cb_auto_scroll=2131296446;
        public static int cb_foreground=2131296448;
        public static int cb_show_config=2131296449;
        public static int ivOpenRoamingHeader=2131296810;
        public static int ll_config=2131296867;
        public static int progressBar=2131297083;
        public static int sv_content=2131297263;
        public static int tvOpenRoamingDescription=2131297372;
        public static int tvOpenRoamingTermsOfService=2131297373;
        public static int tvOpenRoamingTitle=2131297374;
        public static int tv_log=2131297401;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_loading_overlay=2131492901;
        public static int fragment_open_roaming=2131493023;
        public static int mist_debug=2131493104;

        private layout() {
        }
    }

    public static final class string {
        public static int CONFIG_cisco_eventbase_proxy=2131886101;
        public static int SEMANTICS_open_roaming_android_permission_request_message = 2131886259;
        public static int SEMANTICS_open_roaming_connect_button = 2131886260;
        public static int SEMANTICS_open_roaming_failed_connection_confirm_button = 2131886261;
        public static int SEMANTICS_open_roaming_failed_connection_message = 2131886262;
        public static int SEMANTICS_open_roaming_failed_connection_title = 2131886263;
        public static int SEMANTICS_open_roaming_incompatible_version_alert_message_android = 2131886264;
        public static int SEMANTICS_open_roaming_incompatible_version_alert_title = 2131886265;
        public static int SEMANTICS_open_roaming_incompatible_version_confirm_button = 2131886266;
        public static int SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_button_text = 2131886267;
        public static int SEMANTICS_open_roaming_more_details_enable_terms_and_conditions_link_url = 2131886268;
        public static int SEMANTICS_open_roaming_no_internet_alert_message = 2131886269;
        public static int SEMANTICS_open_roaming_no_internet_alert_title = 2131886270;
        public static int SEMANTICS_open_roaming_no_internet_confirm_button = 2131886271;
        public static int SEMANTICS_open_roaming_post_connection_button_text = 2131886272;
        public static int SEMANTICS_open_roaming_success_confirm_button = 2131886273;
        public static int SEMANTICS_open_roaming_success_message = 2131886274;
        public static int SEMANTICS_open_roaming_success_title = 2131886275;
        public static int SEMANTICS_open_roaming_terms_of_service = 2131886276;
        public static int SEMANTICS_open_roaming_title = 2131886277;
        public static int SEMANTICS_open_roaming_user_declined_alert_message = 2131886278;
        public static int SEMANTICS_open_roaming_user_declined_alert_title = 2131886279;
        public static int SEMANTICS_open_roaming_user_declined_confirm_button = 2131886280;

        public static int app_name=2131886474;
        public static int cisco_dna_spaces_key=2131886637;
        public static int cisco_not_favoritable_alert_message=2131886638;
        public static int cisco_not_favoritable_alert_title=2131886639;
        public static int cisco_past_registration_alert_message=2131886640;
        public static int cisco_past_registration_alert_title=2131886641;
        public static int cisco_registration_alert_message=2131886642;
        public static int cisco_registration_alert_title=2131886643;
        public static int cisco_required_session_alert_message=2131886644;
        public static int cisco_required_session_alert_title=2131886645;
        public static int cisco_standby_seating_alert_message=2131886646;
        public static int cisco_standby_seating_alert_title=2131886647;
        public static int cisco_version=2131886648;

        public static int edit_favorite_error_message_data_extension=2131886779;

        private string() {
        }
    }
}
