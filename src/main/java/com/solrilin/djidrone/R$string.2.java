/*
 * Holds 385 named int constants in one final class that declares no methods and keeps no other
 * state. The names run in strict ASCII order, and the values rise by exactly one per line from
 * 0x7f130603 to 0x7f130783. So any constant's value is 0x7f130603 plus its zero-based position in
 * the list, and no two constants share a value. Callers read a constant by name. Every field is
 * static final with a literal initializer, so it is a compile-time constant that the Java compiler
 * copies into each referencing class; a changed value reaches those callers only once they are
 * recompiled.
 */
package com.solrilin.djidrone;

/**
 * The class is final, so it cannot be extended. No constructor is declared, so Java supplies a
 * public no-argument one. An instance would carry nothing, since every member is static and is
 * read through the class name.
 */
public final class R$string {
    /**
     * Smallest value in the list, 0x7f130603, which is 2131953155 in decimal. Each later constant
     * adds its offset from here, so the next line holds 0x7f130604 and one placed 20 lines further
     * down holds 0x7f130617.
     */
    public static final int freshchat_error_no_matching_faqs_found=0x7f130603;
    public static final int freshchat_error_send_message_when_no_internet=0x7f130604;
    public static final int freshchat_error_was_encountered=0x7f130605;
    /**
     * Starts eleven constants sharing the freshchat_faq_ stem, running to
     * freshchat_faq_voting_prompt at 0x7f130610. freshchat_faqs_reload_and_redirect follows them
     * because '_' (0x5F) sorts below 's' (0x73) at the point where the names first differ.
     */
    public static final int freshchat_faq_downvote=0x7f130606;
    public static final int freshchat_faq_failed_to_load=0x7f130607;
    public static final int freshchat_faq_list_empty=0x7f130608;
    public static final int freshchat_faq_name_placeholder=0x7f130609;
    public static final int freshchat_faq_not_helpful_contact_us=0x7f13060a;
    public static final int freshchat_faq_rich_media_content_cannot_be_displayed=0x7f13060b;
    public static final int freshchat_faq_search_query_hint=0x7f13060c;
    public static final int freshchat_faq_upvote=0x7f13060d;
    public static final int freshchat_faq_video_loading=0x7f13060e;
    public static final int freshchat_faq_vote_successful=0x7f13060f;
    /**
     * At 0x7f130610 the low hex digit wraps from f to 0 with a carry. The step from 0x7f13060f on
     * the line above is still exactly one, so the carry skips no value.
     */
    public static final int freshchat_faq_voting_prompt=0x7f130610;
    public static final int freshchat_faqs_reload_and_redirect=0x7f130611;
    /**
     * Offset 15 from the first constant gives 0x7f130603 + 0xF = 0x7f130612, which matches the
     * literal. The same offset rule holds on every line, which makes it a quick check after any
     * edit.
     */
    public static final int freshchat_file_provider_authority=0x7f130612;
    public static final int freshchat_loading=0x7f130613;
    public static final int freshchat_menu_item_contact_us=0x7f130614;
    public static final int freshchat_menu_item_search_faqs=0x7f130615;
    public static final int freshchat_menu_item_toggle_speaker=0x7f130616;
    public static final int freshchat_message_content_copied_to_clipboard=0x7f130617;
    public static final int freshchat_message_sending_failed=0x7f130618;
    public static final int freshchat_minimum_search_criteria=0x7f130619;
    /**
     * A name sorts ahead of every longer name that begins with it. So freshchat_no (0x7f13061a)
     * comes before freshchat_no_articles_found through freshchat_no_faqs, which take 0x7f13061b to
     * 0x7f13061f in that order.
     */
    public static final int freshchat_no=0x7f13061a;
    public static final int freshchat_no_articles_found=0x7f13061b;
    public static final int freshchat_no_connection=0x7f13061c;
    public static final int freshchat_no_faq_categories=0x7f13061d;
    public static final int freshchat_no_faq_found=0x7f13061e;
    public static final int freshchat_no_faqs=0x7f13061f;
    public static final int freshchat_original_message_title=0x7f130620;
    public static final int freshchat_pagination_error_with_retry=0x7f130621;
    public static final int freshchat_pagination_no_internet_with_retry=0x7f130622;
    public static final int freshchat_placeholder_app_name=0x7f130623;
    public static final int freshchat_placeholder_minutes=0x7f130624;
    public static final int freshchat_promotional_message_notification_title=0x7f130625;
    public static final int freshchat_retry=0x7f130626;
    public static final int freshchat_speaker_phone_off=0x7f130627;
    public static final int freshchat_speaker_phone_on=0x7f130628;
    public static final int freshchat_support_message_notification_title=0x7f130629;
    /**
     * Five typically_replies_within_ constants run from 0x7f13062a to 0x7f13062e. The 2_hours name
     * leads them because the digit '2' (0x32) sorts below every lowercase letter.
     */
    public static final int freshchat_typically_replies_within_2_hours=0x7f13062a;
    public static final int freshchat_typically_replies_within_a_minute=0x7f13062b;
    public static final int freshchat_typically_replies_within_an_hour=0x7f13062c;
    public static final int freshchat_typically_replies_within_few_hours=0x7f13062d;
    public static final int freshchat_typically_replies_within_x_minutes=0x7f13062e;
    public static final int freshchat_unknown_message_fragment=0x7f13062f;
    public static final int freshchat_view_text=0x7f130630;
    public static final int freshchat_voice_message_preview=0x7f130631;
    public static final int freshchat_voice_message_preview_duration_tag=0x7f130632;
    public static final int freshchat_voice_message_too_long=0x7f130633;
    public static final int freshchat_voice_message_too_short=0x7f130634;
    /**
     * The three auto_start_prompt constants, 0x7f130635 to 0x7f130637, sort as message, negative,
     * positive. That is plain letter order on the part after the shared stem.
     */
    public static final int freshchat_xiaomi_auto_start_prompt_message=0x7f130635;
    public static final int freshchat_xiaomi_auto_start_prompt_negative=0x7f130636;
    public static final int freshchat_xiaomi_auto_start_prompt_positive=0x7f130637;
    /**
     * Last of the 54 freshchat_ constants. The gap 0x7f130638 - 0x7f130603 is 0x35, which is 53
     * steps and therefore 54 values.
     */
    public static final int freshchat_yes=0x7f130638;
    /**
     * Values continue straight on from the previous group with no gap. The boundary between one
     * name prefix and the next cannot be seen in the numbers, only in the names.
     */
    public static final int gcm_defaultSenderId=0x7f130639;
    public static final int geo_zones=0x7f13063a;
    public static final int go_fly=0x7f13063b;
    /**
     * Four constants share the prefix on this line, taking 0x7f13063c through 0x7f13063f. The next
     * line then carries into 0x7f130640.
     */
    public static final int google_api_key=0x7f13063c;
    public static final int google_app_id=0x7f13063d;
    public static final int google_crash_reporting_api_key=0x7f13063e;
    public static final int google_storage_bucket=0x7f13063f;
    /**
     * Position 61 (0x3D) gives 0x7f130603 + 0x3D = 0x7f130640. This is where the second-lowest hex
     * digit moves from 3 to 4.
     */
    public static final int hide_bottom_view_on_scroll_behavior=0x7f130640;
    public static final int how_to_remove_subscription=0x7f130641;
    /**
     * Six ia_ constants, 0x7f130642 to 0x7f130647. ia_str_video_error comes before every ia_video_
     * name because 's' sorts below 'v'.
     */
    public static final int ia_str_video_error=0x7f130642;
    public static final int ia_video_app_info_text=0x7f130643;
    public static final int ia_video_before_skip_format=0x7f130644;
    public static final int ia_video_install_now_text=0x7f130645;
    public static final int ia_video_instant_install_text=0x7f130646;
    public static final int ia_video_skip_text=0x7f130647;
    public static final int icon_content_description=0x7f130648;
    public static final int initial_memory=0x7f130649;
    /**
     * installation_cancelled and installation_failed sort ahead of installing_module. At the
     * eighth character, 'a' is lower than 'i', so the longer installation_ names come first.
     */
    public static final int installation_cancelled=0x7f13064a;
    public static final int installation_failed=0x7f13064b;
    public static final int installing_module=0x7f13064c;
    public static final int interstitial_ads_id=0x7f13064d;
    public static final int invalid_point_cloud_file=0x7f13064e;
    public static final int item_view_role_description=0x7f13064f;
    public static final int lidar_map_local_file_error=0x7f130650;
    /**
     * limit_reached (0x7f130651) precedes the four limit_tips_touch names because 'r' sorts below
     * 't'. The bare limit_tips_touch leads its own group as the shortest of them.
     */
    public static final int limit_reached=0x7f130651;
    public static final int limit_tips_touch=0x7f130652;
    public static final int limit_tips_touch_auth=0x7f130653;
    public static final int limit_tips_touch_limit_height=0x7f130654;
    public static final int limit_tips_touch_special_unlock=0x7f130655;
    /**
     * Starts fifteen m3_ constants, 0x7f130656 to 0x7f130664: four ref_typeface_ names, then
     * eleven sys_motion_easing_ names. The digit '3' (0x33) places the whole block before
     * mSplashData_.
     */
    public static final int m3_ref_typeface_brand_medium=0x7f130656;
    public static final int m3_ref_typeface_brand_regular=0x7f130657;
    public static final int m3_ref_typeface_plain_medium=0x7f130658;
    public static final int m3_ref_typeface_plain_regular=0x7f130659;
    /**
     * Within the easing names, each bare name comes first and its suffixed forms follow in letter
     * order. Here that gives emphasized, then _accelerate, _decelerate and _path_data.
     */
    public static final int m3_sys_motion_easing_emphasized=0x7f13065a;
    public static final int m3_sys_motion_easing_emphasized_accelerate=0x7f13065b;
    public static final int m3_sys_motion_easing_emphasized_decelerate=0x7f13065c;
    public static final int m3_sys_motion_easing_emphasized_path_data=0x7f13065d;
    public static final int m3_sys_motion_easing_legacy=0x7f13065e;
    public static final int m3_sys_motion_easing_legacy_accelerate=0x7f13065f;
    public static final int m3_sys_motion_easing_legacy_decelerate=0x7f130660;
    public static final int m3_sys_motion_easing_linear=0x7f130661;
    public static final int m3_sys_motion_easing_standard=0x7f130662;
    public static final int m3_sys_motion_easing_standard_accelerate=0x7f130663;
    public static final int m3_sys_motion_easing_standard_decelerate=0x7f130664;
    /**
     * Six mSplashData_ constants, 0x7f130665 to 0x7f13066a. The uppercase 'S' (0x53) sorts below
     * every lowercase letter, so the order is case-sensitive and the block lands ahead of
     * manager_subscription at 0x7f13066b.
     */
    public static final int mSplashData_setAdClickText=0x7f130665;
    public static final int mSplashData_setAppInfo=0x7f130666;
    public static final int mSplashData_setCountDownText=0x7f130667;
    public static final int mSplashData_setLogoImage=0x7f130668;
    public static final int mSplashData_setLogoText=0x7f130669;
    public static final int mSplashData_setNoticeImage=0x7f13066a;
    public static final int manager_subscription=0x7f13066b;
    public static final int map_init_error=0x7f13066c;
    /**
     * Starts 22 material_ constants, 0x7f13066d to 0x7f130682. The gap 0x15 is 21 steps. Inside
     * the block they fall into clock, hour, minute, motion_easing, slider and timepicker names in
     * ASCII order.
     */
    public static final int material_clock_display_divider=0x7f13066d;
    public static final int material_clock_toggle_content_description=0x7f13066e;
    public static final int material_hour_24h_suffix=0x7f13066f;
    public static final int material_hour_selection=0x7f130670;
    public static final int material_hour_suffix=0x7f130671;
    public static final int material_minute_selection=0x7f130672;
    public static final int material_minute_suffix=0x7f130673;
    /**
     * Five motion_easing_ constants, 0x7f130674 to 0x7f130678, are ordered accelerated,
     * decelerated, emphasized, linear, standard. Their values are unrelated to the similarly named
     * m3_ easing constants above.
     */
    public static final int material_motion_easing_accelerated=0x7f130674;
    public static final int material_motion_easing_decelerated=0x7f130675;
    public static final int material_motion_easing_emphasized=0x7f130676;
    public static final int material_motion_easing_linear=0x7f130677;
    public static final int material_motion_easing_standard=0x7f130678;
    public static final int material_slider_range_end=0x7f130679;
    public static final int material_slider_range_start=0x7f13067a;
    public static final int material_slider_value=0x7f13067b;
    /**
     * Seven timepicker_ constants end the material_ block at 0x7f130682. clock_mode_description
     * sorts between am and hour by letter order.
     */
    public static final int material_timepicker_am=0x7f13067c;
    public static final int material_timepicker_clock_mode_description=0x7f13067d;
    public static final int material_timepicker_hour=0x7f13067e;
    public static final int material_timepicker_minute=0x7f13067f;
    public static final int material_timepicker_pm=0x7f130680;
    public static final int material_timepicker_select_time=0x7f130681;
    public static final int material_timepicker_text_input_mode_description=0x7f130682;
    /**
     * Starts 22 constants under one prefix, 0x7f130683 to 0x7f130698: twelve cm_feedback_ names,
     * then ten reward_ names. 'c' sorts below 'r', which puts the feedback names first.
     */
    public static final int mbridge_cm_feedback_btn_text=0x7f130683;
    public static final int mbridge_cm_feedback_dialog_close_close=0x7f130684;
    public static final int mbridge_cm_feedback_dialog_close_submit=0x7f130685;
    public static final int mbridge_cm_feedback_dialog_content_fraud=0x7f130686;
    public static final int mbridge_cm_feedback_dialog_content_misleading=0x7f130687;
    public static final int mbridge_cm_feedback_dialog_content_not_play=0x7f130688;
    public static final int mbridge_cm_feedback_dialog_content_other=0x7f130689;
    public static final int mbridge_cm_feedback_dialog_content_por_violence=0x7f13068a;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems=0x7f13068b;
    public static final int mbridge_cm_feedback_dialog_privacy_des=0x7f13068c;
    public static final int mbridge_cm_feedback_dialog_submit_notice=0x7f13068d;
    public static final int mbridge_cm_feedback_dialog_title=0x7f13068e;
    public static final int mbridge_reward_appdesc=0x7f13068f;
    public static final int mbridge_reward_apptitle=0x7f130690;
    public static final int mbridge_reward_clickable_cta_btntext=0x7f130691;
    public static final int mbridge_reward_endcard_ad=0x7f130692;
    public static final int mbridge_reward_endcard_vast_notice=0x7f130693;
    public static final int mbridge_reward_heat_count_unit=0x7f130694;
    public static final int mbridge_reward_install=0x7f130695;
    /**
     * time_complete precedes time_left because 'c' sorts below 'l'. The two values, 0x7f130696 and
     * 0x7f130697, differ by one like every other neighbouring pair.
     */
    public static final int mbridge_reward_video_view_reward_time_complete=0x7f130696;
    public static final int mbridge_reward_video_view_reward_time_left=0x7f130697;
    public static final int mbridge_reward_viewed_text_str=0x7f130698;
    public static final int messenger_send_button_text=0x7f130699;
    public static final int more=0x7f13069a;
    /**
     * Seventeen motor_ constants follow. Ten escm_ names take 0x7f13069b to 0x7f1306a4, and seven
     * stop_reason_ names take 0x7f1306a5 to 0x7f1306ab.
     */
    public static final int motor_escm_block=0x7f13069b;
    public static final int motor_escm_disconnect=0x7f13069c;
    /**
     * motor_escm_eror sorts before motor_escm_error_resart because at the third letter of the
     * suffix 'o' is below 'r'. The names are ordered exactly as spelled.
     */
    public static final int motor_escm_eror=0x7f13069d;
    public static final int motor_escm_error_resart=0x7f13069e;
    public static final int motor_escm_index=0x7f13069f;
    public static final int motor_escm_motor_error=0x7f1306a0;
    public static final int motor_escm_non_balance=0x7f1306a1;
    public static final int motor_escm_propeller_off=0x7f1306a2;
    public static final int motor_escm_resistance_eror=0x7f1306a3;
    public static final int motor_escm_signal_error=0x7f1306a4;
    public static final int motor_stop_reason_auto_takeoff_lanch_faile=0x7f1306a5;
    public static final int motor_stop_reason_engine_start_failed=0x7f1306a6;
    public static final int motor_stop_reason_esc_part_empty_on_grd=0x7f1306a7;
    public static final int motor_stop_reason_esc_stall_near_gound=0x7f1306a8;
    public static final int motor_stop_reason_esc_unbalance_on_grd=0x7f1306a9;
    public static final int motor_stop_reason_roll_over_on_grd=0x7f1306aa;
    public static final int motor_stop_reason_takeoff_exception=0x7f1306ab;
    /**
     * Start of the 216 msg_ constants that run to the end of the class, 0x7f1306ac to 0x7f130783;
     * the gap 0xD7 is 215 steps. msg_3days_trial_description leads them because a digit sorts
     * below every letter.
     */
    public static final int msg_3days_trial_description=0x7f1306ac;
    public static final int msg_a=0x7f1306ad;
    public static final int msg_about=0x7f1306ae;
    public static final int msg_add=0x7f1306af;
    public static final int msg_ae_lock=0x7f1306b0;
    public static final int msg_aircraft=0x7f1306b1;
    public static final int msg_aircraft_firmware=0x7f1306b2;
    public static final int msg_aircraft_overheating=0x7f1306b3;
    public static final int msg_altitude=0x7f1306b4;
    public static final int msg_anti_clockwise=0x7f1306b5;
    public static final int msg_anti_flicker=0x7f1306b6;
    public static final int msg_app_version=0x7f1306b7;
    public static final int msg_auto=0x7f1306b8;
    public static final int msg_auto_flight_speed=0x7f1306b9;
    public static final int msg_back_to_1=0x7f1306ba;
    public static final int msg_battery=0x7f1306bb;
    public static final int msg_battery_info=0x7f1306bc;
    public static final int msg_battery_life=0x7f1306bd;
    public static final int msg_button_customization=0x7f1306be;
    public static final int msg_by_remote=0x7f1306bf;
    public static final int msg_calibrating_content=0x7f1306c0;
    public static final int msg_calibration_fail=0x7f1306c1;
    public static final int msg_calibration_successful=0x7f1306c2;
    public static final int msg_camera_focus_mode=0x7f1306c3;
    public static final int msg_camera_forward_down=0x7f1306c4;
    public static final int msg_camera_overheating=0x7f1306c5;
    public static final int msg_camera_setting=0x7f1306c6;
    public static final int msg_camera_view=0x7f1306c7;
    public static final int msg_cancel=0x7f1306c8;
    public static final int msg_capacity=0x7f1306c9;
    public static final int msg_caption=0x7f1306ca;
    public static final int msg_choose_a_device=0x7f1306cb;
    public static final int msg_choose_your_next_step=0x7f1306cc;
    public static final int msg_clockwise=0x7f1306cd;
    public static final int msg_close=0x7f1306ce;
    public static final int msg_close_app=0x7f1306cf;
    public static final int msg_coding=0x7f1306d0;
    public static final int msg_compass_calibration=0x7f1306d1;
    public static final int msg_compass_calibration_content=0x7f1306d2;
    public static final int msg_confirm=0x7f1306d3;
    public static final int msg_connect_to_the_aircraft=0x7f1306d4;
    public static final int msg_connected=0x7f1306d5;
    public static final int msg_content_tutorial_1=0x7f1306d6;
    public static final int msg_content_tutorial_2=0x7f1306d7;
    public static final int msg_content_tutorial_3=0x7f1306d8;
    public static final int msg_contrast=0x7f1306d9;
    public static final int msg_critically_low_battery=0x7f1306da;
    public static final int msg_critically_low_battery_warning=0x7f1306db;
    public static final int msg_cruising_speed=0x7f1306dc;
    public static final int msg_curve_size=0x7f1306dd;
    public static final int msg_curved_turns=0x7f1306de;
    public static final int msg_custom=0x7f1306df;
    public static final int msg_default_curve_size=0x7f1306e0;
    public static final int msg_device=0x7f1306e1;
    public static final int msg_dis_connected=0x7f1306e2;
    public static final int msg_distance=0x7f1306e3;
    public static final int msg_ds_trial_title=0x7f1306e4;
    public static final int msg_email_support=0x7f1306e5;
    public static final int msg_enable_max_distance=0x7f1306e6;
    public static final int msg_enhanced_warning_zones=0x7f1306e7;
    public static final int msg_enhanced_warning_zones_note=0x7f1306e8;
    public static final int msg_enter_the_camera_view=0x7f1306e9;
    public static final int msg_enter_the_camera_view_without_a_connection=0x7f1306ea;
    public static final int msg_error=0x7f1306eb;
    public static final int msg_expose_aperture=0x7f1306ec;
    public static final int msg_expose_ev=0x7f1306ed;
    public static final int msg_expose_iso=0x7f1306ee;
    public static final int msg_expose_shutter=0x7f1306ef;
    public static final int msg_exposure=0x7f1306f0;
    /**
     * Starts 35 msg_filters_ constants, 0x7f1306f1 to 0x7f130713 (gap 0x22, 34 steps). The bare
     * msg_filters precedes them on the line above.
     */
    public static final int msg_filters=0x7f1306f1;
    public static final int msg_filters_aqua=0x7f1306f2;
    public static final int msg_filters_art=0x7f1306f3;
    public static final int msg_filters_black_and_white=0x7f1306f4;
    public static final int msg_filters_blackboard=0x7f1306f5;
    public static final int msg_filters_bright=0x7f1306f6;
    public static final int msg_filters_cine_like=0x7f1306f7;
    public static final int msg_filters_d_log=0x7f1306f8;
    public static final int msg_filters_delta=0x7f1306f9;
    public static final int msg_filters_dk79=0x7f1306fa;
    /**
     * Ten film_ constants run from 0x7f1306fb to 0x7f130704. film_hlg falls between film_h and
     * film_i because a name sorts directly after any shorter name it begins with.
     */
    public static final int msg_filters_film_a=0x7f1306fb;
    public static final int msg_filters_film_b=0x7f1306fc;
    public static final int msg_filters_film_c=0x7f1306fd;
    public static final int msg_filters_film_d=0x7f1306fe;
    public static final int msg_filters_film_e=0x7f1306ff;
    /**
     * At 0x7f130700 two hex digits carry at once, from 0x6ff. The step is still exactly one.
     */
    public static final int msg_filters_film_f=0x7f130700;
    public static final int msg_filters_film_g=0x7f130701;
    public static final int msg_filters_film_h=0x7f130702;
    public static final int msg_filters_film_hlg=0x7f130703;
    public static final int msg_filters_film_i=0x7f130704;
    public static final int msg_filters_inverse=0x7f130705;
    public static final int msg_filters_jugo=0x7f130706;
    public static final int msg_filters_kdx=0x7f130707;
    public static final int msg_filters_m31=0x7f130708;
    public static final int msg_filters_none=0x7f130709;
    public static final int msg_filters_portrait=0x7f13070a;
    public static final int msg_filters_posterize=0x7f13070b;
    public static final int msg_filters_prismo=0x7f13070c;
    public static final int msg_filters_reminiscence=0x7f13070d;
    public static final int msg_filters_solarize=0x7f13070e;
    public static final int msg_filters_true_color=0x7f13070f;
    public static final int msg_filters_true_color_extend=0x7f130710;
    public static final int msg_filters_vision4=0x7f130711;
    public static final int msg_filters_vision6=0x7f130712;
    public static final int msg_filters_whiteboard=0x7f130713;
    public static final int msg_finish_action=0x7f130714;
    public static final int msg_firmware_version=0x7f130715;
    public static final int msg_flight_controller_version=0x7f130716;
    public static final int msg_flight_time=0x7f130717;
    public static final int msg_fly_with_caution=0x7f130718;
    /**
     * Three focus_mode_ constants, afc, auto, manual (0x7f130719 to 0x7f13071b). afc precedes auto
     * because 'f' sorts below 'u'.
     */
    public static final int msg_focus_mode_afc=0x7f130719;
    public static final int msg_focus_mode_auto=0x7f13071a;
    public static final int msg_focus_mode_manual=0x7f13071b;
    public static final int msg_format=0x7f13071c;
    public static final int msg_format_storage=0x7f13071d;
    public static final int msg_fpv=0x7f13071e;
    public static final int msg_general_settings=0x7f13071f;
    /**
     * The bare msg_gimbal (0x7f130720) heads eight longer gimbal names that end at 0x7f130728.
     * Within them, pitch, pitch_extension and pitch_value follow the shortest-first rule.
     */
    public static final int msg_gimbal=0x7f130720;
    public static final int msg_gimbal_calibration=0x7f130721;
    public static final int msg_gimbal_fpv=0x7f130722;
    public static final int msg_gimbal_free=0x7f130723;
    public static final int msg_gimbal_mode=0x7f130724;
    public static final int msg_gimbal_pitch=0x7f130725;
    public static final int msg_gimbal_pitch_extension=0x7f130726;
    public static final int msg_gimbal_pitch_value=0x7f130727;
    public static final int msg_gimbal_yaw_follow=0x7f130728;
    public static final int msg_go_first_waypoint=0x7f130729;
    public static final int msg_go_home=0x7f13072a;
    public static final int msg_go_premium=0x7f13072b;
    public static final int msg_gps_coordinates_format=0x7f13072c;
    public static final int msg_gps_no_signal=0x7f13072d;
    public static final int msg_grid=0x7f13072e;
    public static final int msg_heading=0x7f13072f;
    public static final int msg_histogram=0x7f130730;
    public static final int msg_hover=0x7f130731;
    public static final int msg_imperial=0x7f130732;
    public static final int msg_imperial_mph=0x7f130733;
    public static final int msg_imu_calibrating_content=0x7f130734;
    public static final int msg_imu_calibration=0x7f130735;
    public static final int msg_imu_calibration_content=0x7f130736;
    public static final int msg_imu_calibration_content_hide=0x7f130737;
    public static final int msg_internal_format_confirmation=0x7f130738;
    public static final int msg_internal_storage_dialog_title=0x7f130739;
    public static final int msg_intial=0x7f13073a;
    public static final int msg_land=0x7f13073b;
    public static final int msg_landing=0x7f13073c;
    public static final int msg_learn_how_to_connect_to_the_aircraft=0x7f13073d;
    public static final int msg_let_fly=0x7f13073e;
    public static final int msg_location_lat=0x7f13073f;
    public static final int msg_location_lng=0x7f130740;
    public static final int msg_lock_gimbal_when_shooting=0x7f130741;
    public static final int msg_log_in=0x7f130742;
    public static final int msg_low_battery=0x7f130743;
    public static final int msg_low_battery_warning=0x7f130744;
    public static final int msg_m=0x7f130745;
    /**
     * Ten msg_main_ constants, 0x7f130746 to 0x7f13074f. msg_main_settings comes after every
     * msg_main_setting_ name because '_' (0x5F) sorts below 's' (0x73).
     */
    public static final int msg_main_home=0x7f130746;
    public static final int msg_main_setting_customer_service=0x7f130747;
    public static final int msg_main_setting_faq=0x7f130748;
    public static final int msg_main_setting_other_app=0x7f130749;
    public static final int msg_main_setting_privacy=0x7f13074a;
    public static final int msg_main_setting_product_support=0x7f13074b;
    public static final int msg_main_setting_share_app=0x7f13074c;
    public static final int msg_main_setting_store=0x7f13074d;
    public static final int msg_main_settings=0x7f13074e;
    public static final int msg_main_tutorial=0x7f13074f;
    public static final int msg_manual=0x7f130750;
    /**
     * msg_map heads six map names through 0x7f130756. msg_map_standard precedes msg_map_type, and
     * the three map_type_ suffixes follow as hybrid, satellite, standard.
     */
    public static final int msg_map=0x7f130751;
    public static final int msg_map_standard=0x7f130752;
    public static final int msg_map_type=0x7f130753;
    public static final int msg_map_type_hybrid=0x7f130754;
    public static final int msg_map_type_satellite=0x7f130755;
    public static final int msg_map_type_standard=0x7f130756;
    public static final int msg_max_flight_altitude=0x7f130757;
    public static final int msg_max_flight_distance=0x7f130758;
    public static final int msg_max_flight_speed=0x7f130759;
    public static final int msg_max_location_accuracy=0x7f13075a;
    public static final int msg_measurement_unit=0x7f13075b;
    /**
     * Four metric names are ordered km, km_s, m_s, ms. km sorts first because 'k' is below 'm',
     * and m_s precedes ms because '_' sorts below 's'.
     */
    public static final int msg_metric_km=0x7f13075c;
    public static final int msg_metric_km_s=0x7f13075d;
    public static final int msg_metric_m_s=0x7f13075e;
    public static final int msg_metric_ms=0x7f13075f;
    public static final int msg_minus=0x7f130760;
    public static final int msg_mission_clear_map_note=0x7f130761;
    public static final int msg_mission_clear_map_title=0x7f130762;
    public static final int msg_mission_lock_note=0x7f130763;
    public static final int msg_mission_settings=0x7f130764;
    public static final int msg_multiple_flight_mode=0x7f130765;
    /**
     * msg_no (0x7f130766) is followed by msg_no_email_clients_message, then msg_none, because '_'
     * (0x5F) is below 'n' (0x6E). Next come msg_normal and the msg_not names, since 'r' is below
     * 't'.
     */
    public static final int msg_no=0x7f130766;
    public static final int msg_no_email_clients_message=0x7f130767;
    public static final int msg_none=0x7f130768;
    public static final int msg_normal=0x7f130769;
    public static final int msg_not_defined=0x7f13076a;
    public static final int msg_not_now=0x7f13076b;
    public static final int msg_not_support_content=0x7f13076c;
    /**
     * The four msg_note_ constants come after msg_not_now and msg_not_support_content, because the
     * '_' in msg_not_ sorts below the 'e' of msg_note.
     */
    public static final int msg_note_mission_setting_altitude=0x7f13076d;
    public static final int msg_note_using_auto_flight_speed=0x7f13076e;
    public static final int msg_note_waypoint_setting_gimbal=0x7f13076f;
    public static final int msg_note_waypoint_setting_heading=0x7f130770;
    public static final int msg_number_default=0x7f130771;
    public static final int msg_ok=0x7f130772;
    public static final int msg_oops=0x7f130773;
    public static final int msg_open_privacy=0x7f130774;
    public static final int msg_open_privacy_url=0x7f130775;
    public static final int msg_open_term_and_conditions=0x7f130776;
    public static final int msg_path_mode=0x7f130777;
    /**
     * msg_photo (0x7f130778) heads the eleven longer photo names that end the class.
     * capture_interval sorts first among them since 'c' is below 'f' and 'm'.
     */
    public static final int msg_photo=0x7f130778;
    public static final int msg_photo_capture_interval=0x7f130779;
    /**
     * Eight photo_format_ constants, 0x7f13077a to 0x7f130781. jpeg, jpegraw and jr keep
     * shortest-first and letter order, and radiometic_jpeg precedes raw because 'd' is below 'w'.
     */
    public static final int msg_photo_format_high_tiff=0x7f13077a;
    public static final int msg_photo_format_jpeg=0x7f13077b;
    public static final int msg_photo_format_jpegraw=0x7f13077c;
    public static final int msg_photo_format_jr=0x7f13077d;
    public static final int msg_photo_format_low_tiff=0x7f13077e;
    public static final int msg_photo_format_radiometic_jpeg=0x7f13077f;
    public static final int msg_photo_format_raw=0x7f130780;
    public static final int msg_photo_format_tiff=0x7f130781;
    public static final int msg_photo_mode_aeb=0x7f130782;
    /**
     * Last and largest value, 0x7f130783, which is 2131953539 in decimal and 15530108 below
     * Integer.MAX_VALUE. Every value in the class is positive because the top byte 0x7f leaves the
     * sign bit clear. Inserting a name partway down while keeping both the name order and the
     * one-step values would shift every later value up by one.
     */
    public static final int msg_photo_mode_burst=0x7f130783;
}
