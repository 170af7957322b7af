package com.pritelor.feature.registration;

public final class R {
	private R() {}

	public static final class drawable {
		public static int ic_registration_mandatory=0x7f0801f5;
		public static int ic_registration_register=0x7f0801f6;
		public static int ic_registration_unregister=0x7f0801f7;
		public static int ic_registration_waitlist_available=0x7f0801f8;
		public static int ic_registration_waitlisted=0x7f0801f9;

		private drawable() {}
	}

	public static final class string {
		public static int SEMANTICS_registration_drop_swap_success_message=0x7f1200d1;
		public static int SEMANTICS_registration_dropswap_confirmation_cancel_button=0x7f1200d2;
		public static int SEMANTICS_registration_dropswap_confirmation_confirm_button=0x7f1200d3;
		public static int SEMANTICS_registration_dropswap_confirmation_message=0x7f1200d4;
		public static int SEMANTICS_registration_dropswap_confirmation_title=0x7f1200d5;
		public static int SEMANTICS_registration_multi_dropswap_confirmation_message=0x7f1200d6;
		public static int SEMANTIC_local_registration_conflict_lock_alert_message=0x7f12010f;
		public static int SEMANTIC_local_registration_conflict_lock_alert_title=0x7f120110;
		public static int SEMANTIC_local_registration_conflict_mandatory_alert_message=0x7f120111;
		public static int registration_add_success_message=0x7f1205dc;
		public static int registration_add_waitlist_message=0x7f1205dd;
		public static int registration_add_waitlisted_message=0x7f1205de;
		public static int registration_cannot_register=0x7f1205e0;
		public static int registration_failure_message=0x7f1205e5;
		public static int registration_invited=0x7f1205e6;
		public static int registration_loading=0x7f1205e7;
		public static int registration_mandatory=0x7f1205e8;
		public static int registration_mandatory_message=0x7f1205e9;
		public static int registration_register=0x7f1205ea;
		public static int registration_remove_success_message=0x7f1205eb;
		public static int registration_unregister=0x7f1205ed;
		public static int registration_version=0x7f1205ee;
		public static int registration_wait_list_available=0x7f1205ef;
		public static int registration_wait_listed=0x7f1205f0;
		public static int unregister_confirmation_cancel_button=0x7f1207b5;
		public static int unregister_confirmation_confirm_button=0x7f1207b6;
		public static int unregister_confirmation_message=0x7f1207b7;
		public static int unregister_confirmation_title=0x7f1207b8;

		private string() {}
	}
}
