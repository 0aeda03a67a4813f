/*
 * Gives each drawable name a fixed int id, so other code can name a drawable with a compile-time
 * constant instead of a string. The class holds no state and declares no methods. Each member is a
 * public static final int set from a literal, which makes it a constant variable that the Java
 * compiler copies into every class that reads it. The values run without gaps from 0x7f08003e to
 * 0x7f08066f, one per field, and rise by one in the order of the field names. Nothing here runs at
 * run time, so no call order applies.
 */
package com.solrilin.djidrone;

/**
 * The class is final, so it cannot be subclassed. Java still gives it the default constructor, but
 * none of its members need an instance. Reading one of these constants does not trigger class
 * initialization, because constant variables are resolved when the reading class is compiled. That
 * also means a changed value here does not reach callers that were compiled earlier; they keep the
 * old number until they are recompiled.
 */
public final class R$drawable {
  /**
   * The abc_ names form one contiguous run from 0x7f08003e to 0x7f08008c. The count is 0x8c - 0x3e
   * + 1 = 0x4f, which is 79 fields, and that matches the 79 declarations that start here. Every id
   * in the class is exactly one more than the id declared just before it, so a field's place in
   * the list alone fixes its value relative to its neighbours.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08003e;

  public static final int abc_action_bar_item_background_material = 0x7f08003f;

  public static final int abc_btn_borderless_material = 0x7f080040;

  /**
   * This field and the next show how a name that is a prefix of a longer name sorts:
   * abc_btn_check_material gets 0x7f080041 and abc_btn_check_material_anim gets 0x7f080042. The
   * shorter name always comes first in the shown values.
   */
  public static final int abc_btn_check_material = 0x7f080041;

  public static final int abc_btn_check_material_anim = 0x7f080042;

  /**
   * The numeric suffixes _000 and _015 are ordered as characters, not as numbers. Here the two
   * orders agree because both suffixes have three digits, which gives 0x7f080043 and then
   * 0x7f080044.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080043;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080044;

  public static final int abc_btn_colored_material = 0x7f080045;

  public static final int abc_btn_default_mtrl_shape = 0x7f080046;

  public static final int abc_btn_radio_material = 0x7f080047;

  public static final int abc_btn_radio_material_anim = 0x7f080048;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080049;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08004a;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08004b;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08004c;

  public static final int abc_cab_background_internal_bg = 0x7f08004d;

  public static final int abc_cab_background_top_material = 0x7f08004e;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08004f;

  public static final int abc_control_background_material = 0x7f080050;

  public static final int abc_dialog_material_background = 0x7f080051;

  public static final int abc_edit_text_material = 0x7f080052;

  public static final int abc_ic_ab_back_material = 0x7f080053;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080054;

  public static final int abc_ic_clear_material = 0x7f080055;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080056;

  public static final int abc_ic_go_search_api_material = 0x7f080057;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080058;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080059;

  public static final int abc_ic_menu_overflow_material = 0x7f08005a;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08005b;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08005c;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08005d;

  public static final int abc_ic_search_api_material = 0x7f08005e;

  public static final int abc_ic_voice_search_api_material = 0x7f08005f;

  public static final int abc_item_background_holo_dark = 0x7f080060;

  public static final int abc_item_background_holo_light = 0x7f080061;

  public static final int abc_list_divider_material = 0x7f080062;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080063;

  public static final int abc_list_focused_holo = 0x7f080064;

  public static final int abc_list_longpressed_holo = 0x7f080065;

  public static final int abc_list_pressed_holo_dark = 0x7f080066;

  public static final int abc_list_pressed_holo_light = 0x7f080067;

  /**
   * The _dark and _light pairs in this stretch always put _dark first ('d' before 'l'). So
   * abc_list_selector_background_transition_holo_dark is 0x7f080068 and its _light twin is
   * 0x7f080069.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080068;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080069;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08006a;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08006b;

  public static final int abc_list_selector_holo_dark = 0x7f08006c;

  public static final int abc_list_selector_holo_light = 0x7f08006d;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08006e;

  public static final int abc_popup_background_mtrl_mult = 0x7f08006f;

  public static final int abc_ratingbar_indicator_material = 0x7f080070;

  public static final int abc_ratingbar_material = 0x7f080071;

  public static final int abc_ratingbar_small_material = 0x7f080072;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080073;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080074;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080075;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080076;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080077;

  public static final int abc_seekbar_thumb_material = 0x7f080078;

  public static final int abc_seekbar_tick_mark_material = 0x7f080079;

  public static final int abc_seekbar_track_material = 0x7f08007a;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08007b;

  public static final int abc_spinner_textfield_background_material = 0x7f08007c;

  public static final int abc_star_black_48dp = 0x7f08007d;

  public static final int abc_star_half_black_48dp = 0x7f08007e;

  public static final int abc_switch_thumb_material = 0x7f08007f;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080080;

  public static final int abc_tab_indicator_material = 0x7f080081;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080082;

  public static final int abc_text_cursor_material = 0x7f080083;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080084;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080085;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080086;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080087;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080088;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080089;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08008a;

  public static final int abc_textfield_search_material = 0x7f08008b;

  /**
   * abc_vector_test closes the abc_ run at 0x7f08008c. The admob_ names that follow start at
   * 0x7f08008d, so runs with different prefixes meet with no unused value between them.
   */
  public static final int abc_vector_test = 0x7f08008c;

  /**
   * The two admob_ fields (0x7f08008d, 0x7f08008e) are followed by the single ads_ field at
   * 0x7f08008f. "admob_" sorts before "ads_" because 'm' comes before 's' at the fourth character.
   */
  public static final int admob_close_button_black_circle_white_cross = 0x7f08008d;

  public static final int admob_close_button_white_circle_black_cross = 0x7f08008e;

  public static final int ads_rounded_corners_shape = 0x7f08008f;

  /**
   * The al_exo_ run holds 44 fields, from 0x7f080090 to 0x7f0800bb (0xbb - 0x90 + 1 = 44). Its
   * suffixes repeat those of the exo_ and applovin_exo_ runs further down, yet each name has its
   * own id. For example, al_exo_controls_play is 0x7f080095 while exo_controls_play is 0x7f0801c9.
   * All of these are plain ints, so a wrong prefix still compiles and only shows up as a different
   * drawable.
   */
  public static final int al_exo_controls_fastforward = 0x7f080090;

  public static final int al_exo_controls_fullscreen_enter = 0x7f080091;

  public static final int al_exo_controls_fullscreen_exit = 0x7f080092;

  public static final int al_exo_controls_next = 0x7f080093;

  public static final int al_exo_controls_pause = 0x7f080094;

  public static final int al_exo_controls_play = 0x7f080095;

  public static final int al_exo_controls_previous = 0x7f080096;

  public static final int al_exo_controls_repeat_all = 0x7f080097;

  public static final int al_exo_controls_repeat_off = 0x7f080098;

  public static final int al_exo_controls_repeat_one = 0x7f080099;

  public static final int al_exo_controls_rewind = 0x7f08009a;

  public static final int al_exo_controls_shuffle_off = 0x7f08009b;

  public static final int al_exo_controls_shuffle_on = 0x7f08009c;

  public static final int al_exo_controls_vr = 0x7f08009d;

  public static final int al_exo_notification_fastforward = 0x7f08009e;

  public static final int al_exo_notification_next = 0x7f08009f;

  public static final int al_exo_notification_pause = 0x7f0800a0;

  public static final int al_exo_notification_play = 0x7f0800a1;

  public static final int al_exo_notification_previous = 0x7f0800a2;

  public static final int al_exo_notification_rewind = 0x7f0800a3;

  public static final int al_exo_notification_small_icon = 0x7f0800a4;

  public static final int al_exo_notification_stop = 0x7f0800a5;

  /**
   * The al_exo_styled_controls_ names come after the al_exo_notification_ names because "s" sorts
   * after "n". So al_exo_notification_stop is 0x7f0800a5 and al_exo_styled_controls_audiotrack is
   * the next value, 0x7f0800a6.
   */
  public static final int al_exo_styled_controls_audiotrack = 0x7f0800a6;

  public static final int al_exo_styled_controls_check = 0x7f0800a7;

  public static final int al_exo_styled_controls_fastforward = 0x7f0800a8;

  public static final int al_exo_styled_controls_fullscreen_enter = 0x7f0800a9;

  public static final int al_exo_styled_controls_fullscreen_exit = 0x7f0800aa;

  public static final int al_exo_styled_controls_next = 0x7f0800ab;

  public static final int al_exo_styled_controls_overflow_hide = 0x7f0800ac;

  public static final int al_exo_styled_controls_overflow_show = 0x7f0800ad;

  public static final int al_exo_styled_controls_pause = 0x7f0800ae;

  public static final int al_exo_styled_controls_play = 0x7f0800af;

  public static final int al_exo_styled_controls_previous = 0x7f0800b0;

  public static final int al_exo_styled_controls_repeat_all = 0x7f0800b1;

  public static final int al_exo_styled_controls_repeat_off = 0x7f0800b2;

  public static final int al_exo_styled_controls_repeat_one = 0x7f0800b3;

  public static final int al_exo_styled_controls_rewind = 0x7f0800b4;

  public static final int al_exo_styled_controls_settings = 0x7f0800b5;

  public static final int al_exo_styled_controls_shuffle_off = 0x7f0800b6;

  public static final int al_exo_styled_controls_shuffle_on = 0x7f0800b7;

  public static final int al_exo_styled_controls_speed = 0x7f0800b8;

  public static final int al_exo_styled_controls_subtitle_off = 0x7f0800b9;

  public static final int al_exo_styled_controls_subtitle_on = 0x7f0800ba;

  public static final int al_exo_styled_controls_vr = 0x7f0800bb;

  /**
   * The amu_ pair (0x7f0800bc and 0x7f0800bd) sits between al_exo_ and applovin_ in name order,
   * because "am" follows "al" and precedes "ap".
   */
  public static final int amu_bubble_mask = 0x7f0800bc;

  public static final int amu_bubble_shadow = 0x7f0800bd;

  /**
   * The applovin_ run spans 0x7f0800be to 0x7f080114, which is 0x114 - 0xbe + 1 = 87 fields.
   * Inside it, the consent, creative, exo, ic and rounded sub-prefixes follow one another in plain
   * name order.
   */
  public static final int applovin_consent_flow_gdpr_flow_switch_thumb = 0x7f0800be;

  public static final int applovin_consent_flow_gdpr_flow_switch_track = 0x7f0800bf;

  public static final int applovin_consent_flow_gdpr_positive_button_background = 0x7f0800c0;

  public static final int applovin_consent_flow_gdpr_rounded_background = 0x7f0800c1;

  public static final int applovin_creative_debugger_report_ad_rounded_button = 0x7f0800c2;

  /**
   * applovin_exo_ is a third set of player-control names besides al_exo_ and exo_. As an example,
   * applovin_exo_icon_play is 0x7f0800db, which differs from both al_exo_controls_play and
   * exo_icon_play.
   */
  public static final int applovin_exo_edit_mode_logo = 0x7f0800c3;

  public static final int applovin_exo_ic_audiotrack = 0x7f0800c4;

  public static final int applovin_exo_ic_check = 0x7f0800c5;

  public static final int applovin_exo_ic_chevron_left = 0x7f0800c6;

  public static final int applovin_exo_ic_chevron_right = 0x7f0800c7;

  public static final int applovin_exo_ic_default_album_image = 0x7f0800c8;

  public static final int applovin_exo_ic_forward = 0x7f0800c9;

  public static final int applovin_exo_ic_fullscreen_enter = 0x7f0800ca;

  public static final int applovin_exo_ic_fullscreen_exit = 0x7f0800cb;

  public static final int applovin_exo_ic_pause_circle_filled = 0x7f0800cc;

  public static final int applovin_exo_ic_play_circle_filled = 0x7f0800cd;

  public static final int applovin_exo_ic_rewind = 0x7f0800ce;

  public static final int applovin_exo_ic_settings = 0x7f0800cf;

  public static final int applovin_exo_ic_skip_next = 0x7f0800d0;

  public static final int applovin_exo_ic_skip_previous = 0x7f0800d1;

  public static final int applovin_exo_ic_speed = 0x7f0800d2;

  public static final int applovin_exo_ic_subtitle_off = 0x7f0800d3;

  public static final int applovin_exo_ic_subtitle_on = 0x7f0800d4;

  public static final int applovin_exo_icon_circular_play = 0x7f0800d5;

  public static final int applovin_exo_icon_fastforward = 0x7f0800d6;

  public static final int applovin_exo_icon_fullscreen_enter = 0x7f0800d7;

  public static final int applovin_exo_icon_fullscreen_exit = 0x7f0800d8;

  public static final int applovin_exo_icon_next = 0x7f0800d9;

  public static final int applovin_exo_icon_pause = 0x7f0800da;

  public static final int applovin_exo_icon_play = 0x7f0800db;

  public static final int applovin_exo_icon_previous = 0x7f0800dc;

  public static final int applovin_exo_icon_repeat_all = 0x7f0800dd;

  public static final int applovin_exo_icon_repeat_off = 0x7f0800de;

  public static final int applovin_exo_icon_repeat_one = 0x7f0800df;

  public static final int applovin_exo_icon_rewind = 0x7f0800e0;

  public static final int applovin_exo_icon_shuffle_off = 0x7f0800e1;

  public static final int applovin_exo_icon_shuffle_on = 0x7f0800e2;

  public static final int applovin_exo_icon_stop = 0x7f0800e3;

  public static final int applovin_exo_icon_vr = 0x7f0800e4;

  public static final int applovin_exo_rounded_rectangle = 0x7f0800e5;

  public static final int applovin_ic_baseline_add_circle_outline = 0x7f0800e6;

  public static final int applovin_ic_check_mark_bordered = 0x7f0800e7;

  public static final int applovin_ic_check_mark_borderless = 0x7f0800e8;

  public static final int applovin_ic_disclosure_arrow = 0x7f0800e9;

  /**
   * The applovin_ic_mediation_ names form 29 consecutive ids, from 0x7f0800ea to 0x7f080106 (0x106
   * - 0xea + 1 = 29). applovin_ic_mediation_placeholder sits at 0x7f0800ff, between the pangle and
   * smaato names. This shows the ids follow spelling only, not any grouping by role.
   */
  public static final int applovin_ic_mediation_adcolony = 0x7f0800ea;

  public static final int applovin_ic_mediation_admob = 0x7f0800eb;

  public static final int applovin_ic_mediation_amazon_marketplace = 0x7f0800ec;

  public static final int applovin_ic_mediation_applovin = 0x7f0800ed;

  public static final int applovin_ic_mediation_bidmachine = 0x7f0800ee;

  public static final int applovin_ic_mediation_chartboost = 0x7f0800ef;

  public static final int applovin_ic_mediation_criteo = 0x7f0800f0;

  public static final int applovin_ic_mediation_facebook = 0x7f0800f1;

  public static final int applovin_ic_mediation_fyber = 0x7f0800f2;

  public static final int applovin_ic_mediation_google_ad_manager = 0x7f0800f3;

  public static final int applovin_ic_mediation_hyprmx = 0x7f0800f4;

  public static final int applovin_ic_mediation_inmobi = 0x7f0800f5;

  public static final int applovin_ic_mediation_ironsource = 0x7f0800f6;

  public static final int applovin_ic_mediation_line = 0x7f0800f7;

  public static final int applovin_ic_mediation_maio = 0x7f0800f8;

  public static final int applovin_ic_mediation_mintegral = 0x7f0800f9;

  public static final int applovin_ic_mediation_mobilefuse = 0x7f0800fa;

  public static final int applovin_ic_mediation_mytarget = 0x7f0800fb;

  public static final int applovin_ic_mediation_nend = 0x7f0800fc;

  public static final int applovin_ic_mediation_ogury_presage = 0x7f0800fd;

  public static final int applovin_ic_mediation_pangle = 0x7f0800fe;

  public static final int applovin_ic_mediation_placeholder = 0x7f0800ff;

  public static final int applovin_ic_mediation_smaato = 0x7f080100;

  public static final int applovin_ic_mediation_tapjoy = 0x7f080101;

  public static final int applovin_ic_mediation_tiktok = 0x7f080102;

  public static final int applovin_ic_mediation_unity = 0x7f080103;

  public static final int applovin_ic_mediation_verve = 0x7f080104;

  public static final int applovin_ic_mediation_vungle = 0x7f080105;

  public static final int applovin_ic_mediation_yandex = 0x7f080106;

  /**
   * applovin_ic_mute_to_unmute (0x7f080107) and applovin_ic_unmute_to_mute (0x7f08010d) are six
   * ids apart. Only name order places them; nothing in this class pairs them.
   */
  public static final int applovin_ic_mute_to_unmute = 0x7f080107;

  public static final int applovin_ic_pause_icon = 0x7f080108;

  public static final int applovin_ic_play_icon = 0x7f080109;

  public static final int applovin_ic_privacy_icon = 0x7f08010a;

  public static final int applovin_ic_privacy_icon_layered_list = 0x7f08010b;

  public static final int applovin_ic_replay_icon = 0x7f08010c;

  public static final int applovin_ic_unmute_to_mute = 0x7f08010d;

  public static final int applovin_ic_warning = 0x7f08010e;

  public static final int applovin_ic_warning_outline = 0x7f08010f;

  public static final int applovin_ic_white_small = 0x7f080110;

  public static final int applovin_ic_x_mark = 0x7f080111;

  public static final int applovin_rounded_black_background = 0x7f080112;

  public static final int applovin_rounded_button = 0x7f080113;

  public static final int applovin_rounded_text_view_border = 0x7f080114;

  /**
   * The two avd_ fields, 0x7f080115 and 0x7f080116, come between applovin_ and bg_ in name order.
   * Their hide/show order follows 'h' before 's'.
   */
  public static final int avd_hide_password = 0x7f080115;

  public static final int avd_show_password = 0x7f080116;

  /**
   * The bg_ run covers 0x7f080117 to 0x7f080169, which is 0x169 - 0x117 + 1 = 83 fields, the
   * third-largest prefix run in the class.
   */
  public static final int bg_btn_camera_view = 0x7f080117;

  public static final int bg_btn_cancel_subscription = 0x7f080118;

  public static final int bg_btn_fly = 0x7f080119;

  public static final int bg_btn_go_fly = 0x7f08011a;

  public static final int bg_btn_start = 0x7f08011b;

  public static final int bg_camera_expose_enter = 0x7f08011c;

  public static final int bg_capacity_upgrade_firmware = 0x7f08011d;

  public static final int bg_circle_overlay = 0x7f08011e;

  public static final int bg_drone_alert = 0x7f08011f;

  public static final int bg_drone_setting = 0x7f080120;

  public static final int bg_drone_setting_choose_option = 0x7f080121;

  public static final int bg_drone_setting_enter = 0x7f080122;

  public static final int bg_ds_benefit = 0x7f080123;

  /**
   * These three ids show how '_' compares to a letter. bg_ds_item_normal is 0x7f080124,
   * bg_ds_item_promoted is 0x7f080125, and bg_ds_items_oct_v2 is 0x7f080126. At the point where
   * "item_" and "items" differ, '_' (code 95) sorts before 's' (code 115), so both item_ names
   * come first.
   */
  public static final int bg_ds_item_normal = 0x7f080124;

  public static final int bg_ds_item_promoted = 0x7f080125;

  public static final int bg_ds_items_oct_v2 = 0x7f080126;

  public static final int bg_ds_v2 = 0x7f080127;

  public static final int bg_ds_video = 0x7f080128;

  public static final int bg_enhanced_warning_zone = 0x7f080129;

  public static final int bg_flight_status_connected = 0x7f08012a;

  public static final int bg_flight_status_disconnect = 0x7f08012b;

  public static final int bg_flight_status_selector = 0x7f08012c;

  public static final int bg_green = 0x7f08012d;

  public static final int bg_green_medium = 0x7f08012e;

  public static final int bg_green_playstore = 0x7f08012f;

  public static final int bg_home = 0x7f080130;

  public static final int bg_home_disconnect = 0x7f080131;

  public static final int bg_img_ds_oct_v2 = 0x7f080132;

  public static final int bg_info_fly_zone = 0x7f080133;

  public static final int bg_item_benefit_light = 0x7f080134;

  public static final int bg_item_benefit_oct_v1 = 0x7f080135;

  public static final int bg_item_category_device = 0x7f080136;

  public static final int bg_item_category_device_normal = 0x7f080137;

  /**
   * The four bg_item_ds_dark_ fields pair a base name with a _free_trial form. Each base name
   * comes just before its longer form: normal 0x7f080138, normal_free_trial 0x7f080139, selected
   * 0x7f08013a, selected_free_trial 0x7f08013b.
   */
  public static final int bg_item_ds_dark_normal = 0x7f080138;

  public static final int bg_item_ds_dark_normal_free_trial = 0x7f080139;

  public static final int bg_item_ds_dark_selected = 0x7f08013a;

  public static final int bg_item_ds_dark_selected_free_trial = 0x7f08013b;

  public static final int bg_item_ds_light_normal = 0x7f08013c;

  public static final int bg_item_ds_light_selected = 0x7f08013d;

  public static final int bg_item_main_setting = 0x7f08013e;

  public static final int bg_item_normal = 0x7f08013f;

  public static final int bg_item_oct_best_offer_v1 = 0x7f080140;

  public static final int bg_item_oct_description_v1 = 0x7f080141;

  public static final int bg_item_oct_v1 = 0x7f080142;

  public static final int bg_item_oct_v1_promoted = 0x7f080143;

  public static final int bg_item_oct_v2 = 0x7f080144;

  public static final int bg_item_oct_v2_promoted = 0x7f080145;

  public static final int bg_item_promoted = 0x7f080146;

  public static final int bg_item_rect = 0x7f080147;

  public static final int bg_item_round = 0x7f080148;

  public static final int bg_item_subs_default = 0x7f080149;

  public static final int bg_item_subs_disabled = 0x7f08014a;

  public static final int bg_item_subs_enabled = 0x7f08014b;

  public static final int bg_layout_ds = 0x7f08014c;

  public static final int bg_map_type_2 = 0x7f08014d;

  public static final int bg_marker_altitude = 0x7f08014e;

  public static final int bg_media_tab = 0x7f08014f;

  public static final int bg_native_ads_action = 0x7f080150;

  public static final int bg_ob_continue = 0x7f080151;

  public static final int bg_ob_v2_continue = 0x7f080152;

  /**
   * bg_pano_switch_ names run from 0x7f080153 to 0x7f080158, with end before start ('e' before
   * 's'). The next field, bg_panorama, is 0x7f080159 because "bg_pano_" sorts before "bg_panor"
   * ('_' is 95, 'r' is 114).
   */
  public static final int bg_pano_switch_end_off = 0x7f080153;

  public static final int bg_pano_switch_end_on = 0x7f080154;

  public static final int bg_pano_switch_end_selector = 0x7f080155;

  public static final int bg_pano_switch_start_off = 0x7f080156;

  public static final int bg_pano_switch_start_on = 0x7f080157;

  public static final int bg_pano_switch_start_selector = 0x7f080158;

  public static final int bg_panorama = 0x7f080159;

  public static final int bg_panorama_value = 0x7f08015a;

  public static final int bg_photo_extension = 0x7f08015b;

  public static final int bg_preflight_check = 0x7f08015c;

  public static final int bg_preflight_check_state_action = 0x7f08015d;

  public static final int bg_preflight_check_state_normal = 0x7f08015e;

  public static final int bg_rating_pop_up = 0x7f08015f;

  public static final int bg_restricted_zone = 0x7f080160;

  public static final int bg_sliding_action = 0x7f080161;

  public static final int bg_sliding_seekbar_text = 0x7f080162;

  public static final int bg_sorry_pop_up = 0x7f080163;

  public static final int bg_text_overlay = 0x7f080164;

  public static final int bg_title_benefit_oct_v1 = 0x7f080165;

  public static final int bg_top_ds_oct_v1_blur = 0x7f080166;

  public static final int bg_transition_ds_oct_v2 = 0x7f080167;

  public static final int bg_warning_zone = 0x7f080168;

  public static final int bg_waypoint_dialog = 0x7f080169;

  /**
   * The btn_ run holds 21 fields, from 0x7f08016a to 0x7f08017e (0x17e - 0x16a + 1 = 21). Its
   * radio and segmented names sit together only because of spelling.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08016a;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08016b;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f08016c;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08016d;

  public static final int btn_draw_end = 0x7f08016e;

  public static final int btn_draw_start_plane = 0x7f08016f;

  public static final int btn_draw_started = 0x7f080170;

  public static final int btn_draw_starter = 0x7f080171;

  public static final int btn_lock_selector = 0x7f080172;

  public static final int btn_radio_off_mtrl = 0x7f080173;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080174;

  public static final int btn_radio_on_mtrl = 0x7f080175;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080176;

  public static final int btn_radio_selector = 0x7f080177;

  /**
   * The btn_segmented_ names list center, left, right, and then the _two_ forms. "two_center"
   * comes after "right" because 't' follows 'r'. That gives 0x7f080178 through 0x7f08017d for the
   * six fields.
   */
  public static final int btn_segmented_center = 0x7f080178;

  public static final int btn_segmented_left = 0x7f080179;

  public static final int btn_segmented_right = 0x7f08017a;

  public static final int btn_segmented_two_center = 0x7f08017b;

  public static final int btn_segmented_two_left = 0x7f08017c;

  public static final int btn_segmented_two_right = 0x7f08017d;

  public static final int btn_zoom_selector = 0x7f08017e;

  public static final int card_background = 0x7f08017f;

  public static final int centerpoint_cross = 0x7f080180;

  /**
   * This shows prefix-before-longer order inside one word. circle is 0x7f080181,
   * circle_indicator_selected 0x7f080182, circle_indicator_unselect 0x7f080183, and
   * circular_progress 0x7f080184. At the fifth character, "circle" and "circular" differ by 'e'
   * against 'u'.
   */
  public static final int circle = 0x7f080181;

  public static final int circle_indicator_selected = 0x7f080182;

  public static final int circle_indicator_unselect = 0x7f080183;

  public static final int circular_progress = 0x7f080184;

  public static final int circular_progress_background = 0x7f080185;

  /**
   * The com_facebook_ run holds 23 fields, from 0x7f080186 to 0x7f08019c (0x19c - 0x186 + 1 = 23).
   * It ends with the eight tooltip_ names: black before blue, and then bottomnub, topnub and xout
   * in that order.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f080186;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f080187;

  public static final int com_facebook_auth_dialog_header_background = 0x7f080188;

  public static final int com_facebook_button_background = 0x7f080189;

  public static final int com_facebook_button_icon = 0x7f08018a;

  public static final int com_facebook_button_like_background = 0x7f08018b;

  public static final int com_facebook_button_like_icon_selected = 0x7f08018c;

  public static final int com_facebook_button_send_background = 0x7f08018d;

  public static final int com_facebook_button_send_icon_blue = 0x7f08018e;

  public static final int com_facebook_button_send_icon_white = 0x7f08018f;

  public static final int com_facebook_close = 0x7f080190;

  public static final int com_facebook_favicon_blue = 0x7f080191;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080192;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080193;

  public static final int com_facebook_send_button_icon = 0x7f080194;

  public static final int com_facebook_tooltip_black_background = 0x7f080195;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080196;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080197;

  public static final int com_facebook_tooltip_black_xout = 0x7f080198;

  public static final int com_facebook_tooltip_blue_background = 0x7f080199;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08019a;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08019b;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08019c;

  public static final int common_full_open_on_phone = 0x7f08019d;

  /**
   * The common_google_signin_btn_ run is 18 fields, 0x7f08019e to 0x7f0801af. It splits into icon
   * and text halves of nine each. Each half holds dark, dark_focused, dark_normal,
   * dark_normal_background, disabled, and the same four light names, so 2 × 9 = 18.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08019e;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f08019f;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0801a0;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0801a1;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0801a2;

  public static final int common_google_signin_btn_icon_light = 0x7f0801a3;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0801a4;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0801a5;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0801a6;

  public static final int common_google_signin_btn_text_dark = 0x7f0801a7;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0801a8;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0801a9;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0801aa;

  public static final int common_google_signin_btn_text_disabled = 0x7f0801ab;

  public static final int common_google_signin_btn_text_light = 0x7f0801ac;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0801ad;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0801ae;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0801af;

  /**
   * compass (0x7f0801b0) comes before compass_background and compass_show_icon, again by the
   * prefix rule. The run then moves on to custom_thumb at 0x7f0801b3.
   */
  public static final int compass = 0x7f0801b0;

  public static final int compass_background = 0x7f0801b1;

  public static final int compass_show_icon = 0x7f0801b2;

  public static final int custom_thumb = 0x7f0801b3;

  public static final int custom_track = 0x7f0801b4;

  public static final int design_fab_background = 0x7f0801b5;

  public static final int design_ic_visibility = 0x7f0801b6;

  public static final int design_ic_visibility_off = 0x7f0801b7;

  public static final int design_password_eye = 0x7f0801b8;

  public static final int design_snackbar_background = 0x7f0801b9;

  /**
   * This stretch holds names with unrelated prefixes, from design_ through ds_bg (0x7f0801b5 to
   * 0x7f0801c3). They share nothing but their place in the alphabet.
   */
  public static final int digital_turbine_logo = 0x7f0801ba;

  public static final int direct_store_item_highlight = 0x7f0801bb;

  public static final int direct_store_item_normal_background = 0x7f0801bc;

  public static final int direct_store_video_bottom = 0x7f0801bd;

  public static final int divider_20dp = 0x7f0801be;

  public static final int dot_background = 0x7f0801bf;

  public static final int draw_arrow = 0x7f0801c0;

  public static final int draw_route = 0x7f0801c1;

  public static final int draw_route_pass = 0x7f0801c2;

  public static final int ds_bg = 0x7f0801c3;

  /**
   * The exo_ run spans 0x7f0801c4 to 0x7f080212, 0x212 - 0x1c4 + 1 = 79 fields. Within it,
   * controls_, edit_mode_, ic_, icon_, notification_, rounded_ and styled_controls_ names follow
   * one another by spelling. That is why exo_ic_ (0x7f0801d3 on) comes before exo_icon_
   * (0x7f0801e4 on): "ic_" sorts before "ico".
   */
  public static final int exo_controls_fastforward = 0x7f0801c4;

  public static final int exo_controls_fullscreen_enter = 0x7f0801c5;

  public static final int exo_controls_fullscreen_exit = 0x7f0801c6;

  public static final int exo_controls_next = 0x7f0801c7;

  public static final int exo_controls_pause = 0x7f0801c8;

  public static final int exo_controls_play = 0x7f0801c9;

  public static final int exo_controls_previous = 0x7f0801ca;

  public static final int exo_controls_repeat_all = 0x7f0801cb;

  public static final int exo_controls_repeat_off = 0x7f0801cc;

  public static final int exo_controls_repeat_one = 0x7f0801cd;

  public static final int exo_controls_rewind = 0x7f0801ce;

  public static final int exo_controls_shuffle_off = 0x7f0801cf;

  public static final int exo_controls_shuffle_on = 0x7f0801d0;

  public static final int exo_controls_vr = 0x7f0801d1;

  public static final int exo_edit_mode_logo = 0x7f0801d2;

  public static final int exo_ic_audiotrack = 0x7f0801d3;

  public static final int exo_ic_check = 0x7f0801d4;

  public static final int exo_ic_chevron_left = 0x7f0801d5;

  public static final int exo_ic_chevron_right = 0x7f0801d6;

  public static final int exo_ic_default_album_image = 0x7f0801d7;

  public static final int exo_ic_forward = 0x7f0801d8;

  public static final int exo_ic_fullscreen_enter = 0x7f0801d9;

  public static final int exo_ic_fullscreen_exit = 0x7f0801da;

  public static final int exo_ic_pause_circle_filled = 0x7f0801db;

  public static final int exo_ic_play_circle_filled = 0x7f0801dc;

  public static final int exo_ic_rewind = 0x7f0801dd;

  public static final int exo_ic_settings = 0x7f0801de;

  public static final int exo_ic_skip_next = 0x7f0801df;

  public static final int exo_ic_skip_previous = 0x7f0801e0;

  public static final int exo_ic_speed = 0x7f0801e1;

  public static final int exo_ic_subtitle_off = 0x7f0801e2;

  public static final int exo_ic_subtitle_on = 0x7f0801e3;

  /**
   * exo_icon_circular_play at 0x7f0801e4 leads the exo_icon_ names. It sorts before
   * exo_icon_fastforward because 'c' precedes 'f'.
   */
  public static final int exo_icon_circular_play = 0x7f0801e4;

  public static final int exo_icon_fastforward = 0x7f0801e5;

  public static final int exo_icon_fullscreen_enter = 0x7f0801e6;

  public static final int exo_icon_fullscreen_exit = 0x7f0801e7;

  public static final int exo_icon_next = 0x7f0801e8;

  public static final int exo_icon_pause = 0x7f0801e9;

  public static final int exo_icon_play = 0x7f0801ea;

  public static final int exo_icon_previous = 0x7f0801eb;

  public static final int exo_icon_repeat_all = 0x7f0801ec;

  public static final int exo_icon_repeat_off = 0x7f0801ed;

  public static final int exo_icon_repeat_one = 0x7f0801ee;

  public static final int exo_icon_rewind = 0x7f0801ef;

  public static final int exo_icon_shuffle_off = 0x7f0801f0;

  public static final int exo_icon_shuffle_on = 0x7f0801f1;

  public static final int exo_icon_stop = 0x7f0801f2;

  public static final int exo_icon_vr = 0x7f0801f3;

  public static final int exo_notification_fastforward = 0x7f0801f4;

  public static final int exo_notification_next = 0x7f0801f5;

  public static final int exo_notification_pause = 0x7f0801f6;

  public static final int exo_notification_play = 0x7f0801f7;

  public static final int exo_notification_previous = 0x7f0801f8;

  public static final int exo_notification_rewind = 0x7f0801f9;

  public static final int exo_notification_small_icon = 0x7f0801fa;

  public static final int exo_notification_stop = 0x7f0801fb;

  public static final int exo_rounded_rectangle = 0x7f0801fc;

  public static final int exo_styled_controls_audiotrack = 0x7f0801fd;

  public static final int exo_styled_controls_check = 0x7f0801fe;

  public static final int exo_styled_controls_fastforward = 0x7f0801ff;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f080200;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f080201;

  public static final int exo_styled_controls_next = 0x7f080202;

  public static final int exo_styled_controls_overflow_hide = 0x7f080203;

  public static final int exo_styled_controls_overflow_show = 0x7f080204;

  public static final int exo_styled_controls_pause = 0x7f080205;

  public static final int exo_styled_controls_play = 0x7f080206;

  public static final int exo_styled_controls_previous = 0x7f080207;

  public static final int exo_styled_controls_repeat_all = 0x7f080208;

  public static final int exo_styled_controls_repeat_off = 0x7f080209;

  public static final int exo_styled_controls_repeat_one = 0x7f08020a;

  public static final int exo_styled_controls_rewind = 0x7f08020b;

  public static final int exo_styled_controls_settings = 0x7f08020c;

  public static final int exo_styled_controls_shuffle_off = 0x7f08020d;

  public static final int exo_styled_controls_shuffle_on = 0x7f08020e;

  public static final int exo_styled_controls_speed = 0x7f08020f;

  public static final int exo_styled_controls_subtitle_off = 0x7f080210;

  public static final int exo_styled_controls_subtitle_on = 0x7f080211;

  public static final int exo_styled_controls_vr = 0x7f080212;

  /**
   * The freshchat_ run covers 0x7f080213 to 0x7f080248, which is 0x248 - 0x213 + 1 = 54 fields.
   * Its ic_calendar_ names alone take nine consecutive ids, 0x7f080229 to 0x7f080230.
   */
  public static final int freshchat_bg_texture = 0x7f080213;

  public static final int freshchat_calendar_email_secondary_button_bg = 0x7f080214;

  public static final int freshchat_calendar_timeslot_item_selector = 0x7f080215;

  public static final int freshchat_calendar_timeslot_normal = 0x7f080216;

  public static final int freshchat_calendar_timeslot_selected = 0x7f080217;

  public static final int freshchat_carousel_card_error_image = 0x7f080218;

  public static final int freshchat_carousel_card_placeholder_image = 0x7f080219;

  public static final int freshchat_category_alt_text_bg = 0x7f08021a;

  public static final int freshchat_channel_alt_text_bg = 0x7f08021b;

  public static final int freshchat_channel_unread_count_bg = 0x7f08021c;

  public static final int freshchat_chat_bubble_left = 0x7f08021d;

  public static final int freshchat_chat_bubble_right = 0x7f08021e;

  public static final int freshchat_contact_us_btn_bg = 0x7f08021f;

  public static final int freshchat_drop_down_box_bg = 0x7f080220;

  public static final int freshchat_empty = 0x7f080221;

  public static final int freshchat_error = 0x7f080222;

  public static final int freshchat_faq_category_listitem_bg = 0x7f080223;

  public static final int freshchat_ic_action_contact_us = 0x7f080224;

  public static final int freshchat_ic_action_search_dark = 0x7f080225;

  public static final int freshchat_ic_action_search_light = 0x7f080226;

  public static final int freshchat_ic_attach = 0x7f080227;

  public static final int freshchat_ic_bot_faq = 0x7f080228;

  public static final int freshchat_ic_calendar = 0x7f080229;

  public static final int freshchat_ic_calendar_agent_avatar = 0x7f08022a;

  public static final int freshchat_ic_calendar_awaiting_confirmation = 0x7f08022b;

  public static final int freshchat_ic_calendar_cancel_invite = 0x7f08022c;

  public static final int freshchat_ic_calendar_close = 0x7f08022d;

  public static final int freshchat_ic_calendar_customer_avatar = 0x7f08022e;

  public static final int freshchat_ic_calendar_error = 0x7f08022f;

  public static final int freshchat_ic_calendar_scheduled = 0x7f080230;

  public static final int freshchat_ic_cancel = 0x7f080231;

  public static final int freshchat_ic_drop_down_btn = 0x7f080232;

  public static final int freshchat_ic_image_loading_placeholder = 0x7f080233;

  /**
   * freshchat_ic_message_status_pending (0x7f080234) comes before ..._sent (0x7f080235) because
   * 'p' precedes 's'. The name order says nothing about the order of any states.
   */
  public static final int freshchat_ic_message_status_pending = 0x7f080234;

  public static final int freshchat_ic_message_status_sent = 0x7f080235;

  public static final int freshchat_ic_play = 0x7f080236;

  public static final int freshchat_ic_record = 0x7f080237;

  public static final int freshchat_ic_send = 0x7f080238;

  public static final int freshchat_ic_send_normal = 0x7f080239;

  public static final int freshchat_ic_stop = 0x7f08023a;

  public static final int freshchat_ic_unread_count = 0x7f08023b;

  public static final int freshchat_list_item_bot_faq_bg = 0x7f08023c;

  public static final int freshchat_live_translate_icon = 0x7f08023d;

  public static final int freshchat_message_chip_bg = 0x7f08023e;

  public static final int freshchat_message_list_bg = 0x7f08023f;

  public static final int freshchat_message_unknown_bg = 0x7f080240;

  public static final int freshchat_message_unknown_icon = 0x7f080241;

  public static final int freshchat_no_internet = 0x7f080242;

  public static final int freshchat_original_message_bar = 0x7f080243;

  public static final int freshchat_picture_message_placeholder_image = 0x7f080244;

  public static final int freshchat_translation_toggle_button_bg = 0x7f080245;

  public static final int freshchat_voice_message_seekbar = 0x7f080246;

  public static final int freshchat_voice_message_seekbar_thumb = 0x7f080247;

  public static final int freshchat_voice_visualizer_drawable = 0x7f080248;

  /**
   * Four fyber_ fields (0x7f080249 to 0x7f08024c) come next, then two googleg_ fields and the
   * single gps_signal_level at 0x7f08024f. Note that gps_signal_level is a separate id from
   * uxsdk_gps_signal_level_list further down.
   */
  public static final int fyber_clip_drawable = 0x7f080249;

  public static final int fyber_info_button = 0x7f08024a;

  public static final int fyber_logo_green = 0x7f08024b;

  public static final int fyber_logo_white = 0x7f08024c;

  public static final int googleg_disabled_color_18 = 0x7f08024d;

  public static final int googleg_standard_color_18 = 0x7f08024e;

  public static final int gps_signal_level = 0x7f08024f;

  /**
   * The ia_ run is 21 fields, from 0x7f080250 to 0x7f080264. The ia_ib_ names sit inside it
   * because "ia_ib" sorts after "ia_expand" and before "ia_mute".
   */
  public static final int ia_circle_overlay_bg = 0x7f080250;

  public static final int ia_close = 0x7f080251;

  public static final int ia_collapse = 0x7f080252;

  public static final int ia_expand = 0x7f080253;

  public static final int ia_ib_background = 0x7f080254;

  public static final int ia_ib_close = 0x7f080255;

  public static final int ia_ib_left_arrow = 0x7f080256;

  public static final int ia_ib_refresh = 0x7f080257;

  public static final int ia_ib_right_arrow = 0x7f080258;

  public static final int ia_ib_unleft_arrow = 0x7f080259;

  public static final int ia_ib_unright_arrow = 0x7f08025a;

  public static final int ia_mute = 0x7f08025b;

  public static final int ia_play = 0x7f08025c;

  public static final int ia_progress_bar_drawable = 0x7f08025d;

  public static final int ia_round_overlay_bg = 0x7f08025e;

  public static final int ia_round_overlay_bg_fyber = 0x7f08025f;

  public static final int ia_round_overlay_bg_with_close = 0x7f080260;

  public static final int ia_sel_expand_collapse = 0x7f080261;

  public static final int ia_sel_mute = 0x7f080262;

  public static final int ia_sel_mute_w = 0x7f080263;

  public static final int ia_unmute = 0x7f080264;

  /**
   * The ic_ run is 268 fields, from 0x7f080265 to 0x7f080370 (0x370 - 0x265 + 1 = 268). Only the
   * uxsdk_ run is longer. Because every later field's value depends on how many names sort before
   * it, adding a name here shifts the value of every field that sorts after it.
   */
  public static final int ic_ac_battery_charging = 0x7f080265;

  public static final int ic_ac_battery_full = 0x7f080266;

  public static final int ic_ac_battery_high = 0x7f080267;

  public static final int ic_ac_battery_low = 0x7f080268;

  public static final int ic_ac_battery_mid = 0x7f080269;

  public static final int ic_ac_battery_warninng = 0x7f08026a;

  public static final int ic_ae_lock_off = 0x7f08026b;

  public static final int ic_ae_lock_on = 0x7f08026c;

  public static final int ic_aircraft_battery_disconnected = 0x7f08026d;

  public static final int ic_alert_close = 0x7f08026e;

  public static final int ic_arrow_back_black_24 = 0x7f08026f;

  public static final int ic_arrow_camera_view = 0x7f080270;

  public static final int ic_arrow_down = 0x7f080271;

  public static final int ic_arrow_right = 0x7f080272;

  public static final int ic_arrow_right_disable = 0x7f080273;

  public static final int ic_back = 0x7f080274;

  public static final int ic_back_media = 0x7f080275;

  public static final int ic_back_setting = 0x7f080276;

  public static final int ic_back_subs = 0x7f080277;

  public static final int ic_back_white = 0x7f080278;

  public static final int ic_battery_setting_hight = 0x7f080279;

  public static final int ic_battery_setting_low = 0x7f08027a;

  public static final int ic_battery_setting_mid = 0x7f08027b;

  public static final int ic_battery_setting_warning = 0x7f08027c;

  /**
   * ic_battery_settingn_full (0x7f08027d) comes after ic_battery_setting_warning (0x7f08027c)
   * rather than next to the other ic_battery_setting_ names. The extra 'n' sorts after '_', since
   * 'n' is 110 and '_' is 95.
   */
  public static final int ic_battery_settingn_full = 0x7f08027d;

  public static final int ic_benefit_ads_oct_v1 = 0x7f08027e;

  public static final int ic_benefit_badge = 0x7f08027f;

  public static final int ic_benefit_oct_v2 = 0x7f080280;

  public static final int ic_benefit_tick = 0x7f080281;

  public static final int ic_benefit_unlock_oct_v1 = 0x7f080282;

  public static final int ic_best_offer_normal = 0x7f080283;

  public static final int ic_best_offer_promoted = 0x7f080284;

  public static final int ic_bg_item_setting = 0x7f080285;

  public static final int ic_bluetooth = 0x7f080286;

  public static final int ic_bluetooth_v2 = 0x7f080287;

  public static final int ic_btn_close = 0x7f080288;

  public static final int ic_calibration_fail = 0x7f080289;

  public static final int ic_calibration_successful = 0x7f08028a;

  public static final int ic_camera = 0x7f08028b;

  public static final int ic_camera_contrast = 0x7f08028c;

  public static final int ic_camera_filters = 0x7f08028d;

  public static final int ic_camera_focus_mode_setting = 0x7f08028e;

  public static final int ic_camera_focus_mode_setting_normal = 0x7f08028f;

  public static final int ic_camera_focus_view = 0x7f080290;

  public static final int ic_camera_mode_photo = 0x7f080291;

  public static final int ic_camera_mode_video = 0x7f080292;

  public static final int ic_camera_no_sd_card = 0x7f080293;

  public static final int ic_camera_saturation = 0x7f080294;

  public static final int ic_camera_sd_card_full = 0x7f080295;

  public static final int ic_camera_setting_general = 0x7f080296;

  public static final int ic_camera_setting_general_normal = 0x7f080297;

  public static final int ic_camera_settings = 0x7f080298;

  public static final int ic_camera_sharpness = 0x7f080299;

  public static final int ic_camera_white_balance = 0x7f08029a;

  public static final int ic_category_inspire = 0x7f08029b;

  public static final int ic_category_m200_v2 = 0x7f08029c;

  public static final int ic_category_mavic = 0x7f08029d;

  public static final int ic_category_phantom = 0x7f08029e;

  public static final int ic_check = 0x7f08029f;

  public static final int ic_check_white = 0x7f0802a0;

  public static final int ic_checkbox_sliding_end = 0x7f0802a1;

  public static final int ic_checkbox_sliding_start = 0x7f0802a2;

  public static final int ic_clear = 0x7f0802a3;

  public static final int ic_clear_black_24 = 0x7f0802a4;

  public static final int ic_clear_waypoint = 0x7f0802a5;

  public static final int ic_clock_black_24dp = 0x7f0802a6;

  public static final int ic_close = 0x7f0802a7;

  public static final int ic_close_alert = 0x7f0802a8;

  public static final int ic_close_ds = 0x7f0802a9;

  public static final int ic_close_exposure_graph = 0x7f0802aa;

  public static final int ic_compass_calibration_horizontal = 0x7f0802ab;

  public static final int ic_compass_calibration_sample = 0x7f0802ac;

  public static final int ic_compass_calibration_vertical = 0x7f0802ad;

  public static final int ic_delete = 0x7f0802ae;

  public static final int ic_diamond = 0x7f0802af;

  public static final int ic_diamond_subs = 0x7f0802b0;

  public static final int ic_down = 0x7f0802b1;

  public static final int ic_drone_back_white = 0x7f0802b2;

  public static final int ic_drone_bg = 0x7f0802b3;

  public static final int ic_drone_media = 0x7f0802b4;

  public static final int ic_drone_media_disable = 0x7f0802b5;

  public static final int ic_drone_menu = 0x7f0802b6;

  public static final int ic_drone_photo_aeb = 0x7f0802b7;

  /**
   * The continuous suffixes are ordered as text, not as numbers. ic_drone_photo_continuous_10 is
   * 0x7f0802b8 and _14 is 0x7f0802b9, so both come before _2 (0x7f0802ba), _3, _5 and _7
   * (0x7f0802bd). The reason is that '1' sorts before '2' at the first differing character. Code
   * that derives one of these ids from another by adding an offset would have to follow this
   * order, not the numeric one.
   */
  public static final int ic_drone_photo_continuous_10 = 0x7f0802b8;

  public static final int ic_drone_photo_continuous_14 = 0x7f0802b9;

  public static final int ic_drone_photo_continuous_2 = 0x7f0802ba;

  public static final int ic_drone_photo_continuous_3 = 0x7f0802bb;

  public static final int ic_drone_photo_continuous_5 = 0x7f0802bc;

  public static final int ic_drone_photo_continuous_7 = 0x7f0802bd;

  public static final int ic_drone_photo_interval = 0x7f0802be;

  public static final int ic_drone_rating = 0x7f0802bf;

  public static final int ic_drone_record_video_start = 0x7f0802c0;

  public static final int ic_drone_record_video_stop = 0x7f0802c1;

  /**
   * The ic_drone_setting_ names pair each item with an _normal form, such as aircraft 0x7f0802c2
   * and aircraft_normal 0x7f0802c3. The lone close entry sits between battery_normal and general
   * because 'c' falls between 'b' and 'g'.
   */
  public static final int ic_drone_setting_aircraft = 0x7f0802c2;

  public static final int ic_drone_setting_aircraft_normal = 0x7f0802c3;

  public static final int ic_drone_setting_battery = 0x7f0802c4;

  public static final int ic_drone_setting_battery_normal = 0x7f0802c5;

  public static final int ic_drone_setting_close = 0x7f0802c6;

  public static final int ic_drone_setting_general = 0x7f0802c7;

  public static final int ic_drone_setting_general_normal = 0x7f0802c8;

  public static final int ic_drone_setting_gimbal = 0x7f0802c9;

  public static final int ic_drone_setting_gimbal_normal = 0x7f0802ca;

  public static final int ic_drone_setting_rc = 0x7f0802cb;

  public static final int ic_drone_setting_rc_normal = 0x7f0802cc;

  public static final int ic_drone_video = 0x7f0802cd;

  public static final int ic_ds_light_symbol = 0x7f0802ce;

  public static final int ic_expose = 0x7f0802cf;

  public static final int ic_focus_mode_af = 0x7f0802d0;

  public static final int ic_focus_mode_afc = 0x7f0802d1;

  public static final int ic_focus_mode_mf = 0x7f0802d2;

  public static final int ic_fpv = 0x7f0802d3;

  public static final int ic_fpv_off = 0x7f0802d4;

  public static final int ic_fpv_on = 0x7f0802d5;

  public static final int ic_frame_cross = 0x7f0802d6;

  public static final int ic_go_fly_now = 0x7f0802d7;

  public static final int ic_gps = 0x7f0802d8;

  public static final int ic_grid_focus = 0x7f0802d9;

  public static final int ic_grid_parallel = 0x7f0802da;

  public static final int ic_grid_parallel_diagonal = 0x7f0802db;

  public static final int ic_header_inspire = 0x7f0802dc;

  public static final int ic_header_m200 = 0x7f0802dd;

  public static final int ic_header_mavic = 0x7f0802de;

  public static final int ic_header_phantom = 0x7f0802df;

  public static final int ic_home = 0x7f0802e0;

  /**
   * The five ic_imu_calibration_ fields run from bottom_down at 0x7f0802e1 to top_down at
   * 0x7f0802e5 in letter order: b, l, r, ta, to.
   */
  public static final int ic_imu_calibration_bottom_down = 0x7f0802e1;

  public static final int ic_imu_calibration_left_down = 0x7f0802e2;

  public static final int ic_imu_calibration_right_down = 0x7f0802e3;

  public static final int ic_imu_calibration_tail_down = 0x7f0802e4;

  public static final int ic_imu_calibration_top_down = 0x7f0802e5;

  public static final int ic_indicator_default = 0x7f0802e6;

  public static final int ic_indicator_enabled = 0x7f0802e7;

  public static final int ic_info_fly_zone_no_selected = 0x7f0802e8;

  public static final int ic_info_fly_zone_selected = 0x7f0802e9;

  public static final int ic_keyboard_black_24dp = 0x7f0802ea;

  public static final int ic_land = 0x7f0802eb;

  public static final int ic_launcher_background = 0x7f0802ec;

  public static final int ic_launcher_foreground = 0x7f0802ed;

  public static final int ic_lifetime = 0x7f0802ee;

  /**
   * ic_location (0x7f0802ef) and ic_location_v2 (0x7f0802f0) come before ic_lock_waypoint
   * (0x7f0802f1). After "ic_loc", 'a' sorts before 'k'.
   */
  public static final int ic_location = 0x7f0802ef;

  public static final int ic_location_v2 = 0x7f0802f0;

  public static final int ic_lock_waypoint = 0x7f0802f1;

  public static final int ic_m3_chip_check = 0x7f0802f2;

  public static final int ic_m3_chip_checked_circle = 0x7f0802f3;

  public static final int ic_m3_chip_close = 0x7f0802f4;

  public static final int ic_main_setting = 0x7f0802f5;

  public static final int ic_main_setting_arrow = 0x7f0802f6;

  public static final int ic_main_setting_customer_service = 0x7f0802f7;

  public static final int ic_main_setting_faq = 0x7f0802f8;

  public static final int ic_main_setting_manage_subs = 0x7f0802f9;

  public static final int ic_main_setting_other_app = 0x7f0802fa;

  public static final int ic_main_setting_privacy = 0x7f0802fb;

  public static final int ic_main_setting_product_support = 0x7f0802fc;

  public static final int ic_main_setting_share_app = 0x7f0802fd;

  public static final int ic_main_setting_store = 0x7f0802fe;

  public static final int ic_main_tutorial_bg = 0x7f0802ff;

  public static final int ic_map_aircraft_location = 0x7f080300;

  public static final int ic_map_aircraft_location_selected = 0x7f080301;

  public static final int ic_map_aircraft_selected = 0x7f080302;

  public static final int ic_map_compass = 0x7f080303;

  public static final int ic_map_compass_aircraft = 0x7f080304;

  public static final int ic_map_compass_selected = 0x7f080305;

  public static final int ic_map_current_location = 0x7f080306;

  public static final int ic_map_current_location_selected = 0x7f080307;

  public static final int ic_map_gimbal_yaw = 0x7f080308;

  public static final int ic_map_hide = 0x7f080309;

  public static final int ic_map_home_point = 0x7f08030a;

  public static final int ic_map_hybrid = 0x7f08030b;

  public static final int ic_map_info_fly_zone = 0x7f08030c;

  public static final int ic_map_info_fly_zone_selected = 0x7f08030d;

  public static final int ic_map_open = 0x7f08030e;

  public static final int ic_map_satellite = 0x7f08030f;

  public static final int ic_map_standard = 0x7f080310;

  public static final int ic_map_type = 0x7f080311;

  public static final int ic_map_type_selected = 0x7f080312;

  public static final int ic_map_user_location = 0x7f080313;

  public static final int ic_map_user_location_selected = 0x7f080314;

  /**
   * ic_marker_15 (0x7f080315) comes before ic_marker_waypoint (0x7f080316) because the digit '1'
   * (49) sorts before any lowercase letter.
   */
  public static final int ic_marker_15 = 0x7f080315;

  public static final int ic_marker_waypoint = 0x7f080316;

  public static final int ic_media_delete = 0x7f080317;

  public static final int ic_media_download = 0x7f080318;

  public static final int ic_media_downloaded = 0x7f080319;

  public static final int ic_media_info = 0x7f08031a;

  public static final int ic_media_selected = 0x7f08031b;

  public static final int ic_media_video = 0x7f08031c;

  public static final int ic_menu_map = 0x7f08031d;

  public static final int ic_menu_map_selected = 0x7f08031e;

  public static final int ic_mini_map_aircraft_location = 0x7f08031f;

  public static final int ic_mini_map_aircraft_location_selected = 0x7f080320;

  public static final int ic_mini_map_compass = 0x7f080321;

  public static final int ic_mini_map_compass_selected = 0x7f080322;

  public static final int ic_mini_map_current_location = 0x7f080323;

  public static final int ic_minus = 0x7f080324;

  public static final int ic_mode_panorama = 0x7f080325;

  public static final int ic_mode_waypoint = 0x7f080326;

  public static final int ic_monthly = 0x7f080327;

  public static final int ic_mtrl_checked_circle = 0x7f080328;

  public static final int ic_mtrl_chip_checked_black = 0x7f080329;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08032a;

  public static final int ic_mtrl_chip_close_circle = 0x7f08032b;

  public static final int ic_not_support = 0x7f08032c;

  /**
   * The ic_pano_ names take 0x7f08032d to 0x7f080338. Off and on pairs always put off first:
   * auto_off before auto_on, and off before on, because 'f' precedes 'n'.
   */
  public static final int ic_pano_auto_off = 0x7f08032d;

  public static final int ic_pano_auto_on = 0x7f08032e;

  public static final int ic_pano_config_off = 0x7f08032f;

  public static final int ic_pano_config_on = 0x7f080330;

  public static final int ic_pano_db_off = 0x7f080331;

  public static final int ic_pano_db_on = 0x7f080332;

  public static final int ic_pano_failed = 0x7f080333;

  public static final int ic_pano_next = 0x7f080334;

  public static final int ic_pano_off = 0x7f080335;

  public static final int ic_pano_on = 0x7f080336;

  public static final int ic_pano_ready = 0x7f080337;

  public static final int ic_pano_stop = 0x7f080338;

  public static final int ic_photo = 0x7f080339;

  public static final int ic_photo_setting = 0x7f08033a;

  public static final int ic_photo_setting_normal = 0x7f08033b;

  public static final int ic_photo_single = 0x7f08033c;

  public static final int ic_photo_stop = 0x7f08033d;

  public static final int ic_photo_v2 = 0x7f08033e;

  public static final int ic_pick_mode_cancel = 0x7f08033f;

  public static final int ic_play_media_video = 0x7f080340;

  public static final int ic_plus = 0x7f080341;

  public static final int ic_premium = 0x7f080342;

  public static final int ic_rc_battery_charging = 0x7f080343;

  public static final int ic_rc_battery_disconnected = 0x7f080344;

  public static final int ic_rc_battery_full = 0x7f080345;

  public static final int ic_rc_battery_high = 0x7f080346;

  public static final int ic_rc_battery_low = 0x7f080347;

  public static final int ic_rc_battery_mid = 0x7f080348;

  public static final int ic_rc_battery_warning = 0x7f080349;

  public static final int ic_rc_button_customization = 0x7f08034a;

  public static final int ic_remote_controller = 0x7f08034b;

  public static final int ic_return_home = 0x7f08034c;

  public static final int ic_search_black_24 = 0x7f08034d;

  public static final int ic_setting = 0x7f08034e;

  public static final int ic_signal_connected = 0x7f08034f;

  public static final int ic_signal_disconnectd = 0x7f080350;

  /**
   * ic_signal_level_0 to _4 are five consecutive ids, 0x7f080351 to 0x7f080355. Here the digit
   * order and the numeric order agree. Like every field here, they are constant expressions, so
   * they can be used as switch case labels. Since no two fields in this class share a value,
   * mixing them in one switch raises no duplicate-label error.
   */
  public static final int ic_signal_level_0 = 0x7f080351;

  public static final int ic_signal_level_1 = 0x7f080352;

  public static final int ic_signal_level_2 = 0x7f080353;

  public static final int ic_signal_level_3 = 0x7f080354;

  public static final int ic_signal_level_4 = 0x7f080355;

  public static final int ic_take_off = 0x7f080356;

  public static final int ic_test = 0x7f080357;

  public static final int ic_trial_ds_oct_v2 = 0x7f080358;

  public static final int ic_tutorial = 0x7f080359;

  public static final int ic_tutorial_arrow = 0x7f08035a;

  public static final int ic_unlock_waypoint = 0x7f08035b;

  public static final int ic_video = 0x7f08035c;

  public static final int ic_video_setting = 0x7f08035d;

  public static final int ic_video_setting_arrow_white = 0x7f08035e;

  public static final int ic_video_setting_normal = 0x7f08035f;

  public static final int ic_warning_red = 0x7f080360;

  public static final int ic_warning_yellow = 0x7f080361;

  public static final int ic_waypoint = 0x7f080362;

  public static final int ic_waypoint_close = 0x7f080363;

  public static final int ic_waypoint_minus = 0x7f080364;

  public static final int ic_waypoint_next = 0x7f080365;

  public static final int ic_waypoint_off = 0x7f080366;

  public static final int ic_waypoint_on = 0x7f080367;

  public static final int ic_waypoint_pause = 0x7f080368;

  public static final int ic_waypoint_plus = 0x7f080369;

  public static final int ic_waypoint_setting = 0x7f08036a;

  public static final int ic_waypoint_start = 0x7f08036b;

  public static final int ic_waypoint_step = 0x7f08036c;

  public static final int ic_waypoint_step_1 = 0x7f08036d;

  public static final int ic_waypoint_stop = 0x7f08036e;

  public static final int ic_waypoint_test = 0x7f08036f;

  /**
   * ic_weekend closes the ic_ run at 0x7f080370. image_direct_store follows at 0x7f080371, because
   * "im" sorts after "ic".
   */
  public static final int ic_weekend = 0x7f080370;

  public static final int image_direct_store = 0x7f080371;

  public static final int img_benefit_ad_free = 0x7f080372;

  public static final int img_benefit_unlock = 0x7f080373;

  public static final int img_pano_config_selector = 0x7f080374;

  public static final int img_pano_db_selector = 0x7f080375;

  public static final int img_place_holder = 0x7f080376;

  /**
   * The indoorpointing_ pair and the two lut names (0x7f080377 to 0x7f08037a) sit between img_ and
   * m3_. lut (0x7f080379) comes before lut_dlog_m (0x7f08037a) by the prefix rule.
   */
  public static final int indoorpointing_cannotpass = 0x7f080377;

  public static final int indoorpointing_canpass = 0x7f080378;

  public static final int lut = 0x7f080379;

  public static final int lut_dlog_m = 0x7f08037a;

  /**
   * The m3_ run is 11 fields, from 0x7f08037b to 0x7f080385. It sorts before material_ because the
   * digit '3' precedes the letter 'a'.
   */
  public static final int m3_appbar_background = 0x7f08037b;

  public static final int m3_avd_hide_password = 0x7f08037c;

  public static final int m3_avd_show_password = 0x7f08037d;

  public static final int m3_password_eye = 0x7f08037e;

  public static final int m3_popupmenu_background_overlay = 0x7f08037f;

  public static final int m3_radiobutton_ripple = 0x7f080380;

  public static final int m3_selection_control_ripple = 0x7f080381;

  public static final int m3_tabs_background = 0x7f080382;

  public static final int m3_tabs_line_indicator = 0x7f080383;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080384;

  public static final int m3_tabs_transparent_background = 0x7f080385;

  /**
   * The material_ run is 10 fields, from 0x7f080386 to 0x7f08038f. Its four keyboard_arrow_ names
   * run left, next, previous, right, which is letter order and not any on-screen order.
   */
  public static final int material_cursor_drawable = 0x7f080386;

  public static final int material_ic_calendar_black_24dp = 0x7f080387;

  public static final int material_ic_clear_black_24dp = 0x7f080388;

  public static final int material_ic_edit_black_24dp = 0x7f080389;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08038a;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08038b;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08038c;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08038d;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08038e;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08038f;

  /**
   * The mbridge_ run is the second-largest after uxsdk_ and ic_ in size order: 135 fields, from
   * 0x7f080390 to 0x7f080416 (0x416 - 0x390 + 1 = 135).
   */
  public static final int mbridge_banner_close = 0x7f080390;

  public static final int mbridge_bottom_media_control = 0x7f080391;

  public static final int mbridge_cm_alertview_bg = 0x7f080392;

  public static final int mbridge_cm_alertview_cancel_bg = 0x7f080393;

  public static final int mbridge_cm_alertview_cancel_bg_nor = 0x7f080394;

  public static final int mbridge_cm_alertview_cancel_bg_pressed = 0x7f080395;

  public static final int mbridge_cm_alertview_confirm_bg = 0x7f080396;

  public static final int mbridge_cm_alertview_confirm_bg_nor = 0x7f080397;

  public static final int mbridge_cm_alertview_confirm_bg_pressed = 0x7f080398;

  public static final int mbridge_cm_backward = 0x7f080399;

  public static final int mbridge_cm_backward_disabled = 0x7f08039a;

  public static final int mbridge_cm_backward_nor = 0x7f08039b;

  public static final int mbridge_cm_backward_selected = 0x7f08039c;

  public static final int mbridge_cm_btn_shake = 0x7f08039d;

  public static final int mbridge_cm_circle_50black = 0x7f08039e;

  public static final int mbridge_cm_end_animation = 0x7f08039f;

  public static final int mbridge_cm_exits = 0x7f0803a0;

  public static final int mbridge_cm_exits_nor = 0x7f0803a1;

  public static final int mbridge_cm_exits_selected = 0x7f0803a2;

  public static final int mbridge_cm_feedback_btn_bg = 0x7f0803a3;

  public static final int mbridge_cm_feedback_choice_btn_bg = 0x7f0803a4;

  public static final int mbridge_cm_feedback_choice_btn_bg_nor = 0x7f0803a5;

  public static final int mbridge_cm_feedback_choice_btn_bg_pressed = 0x7f0803a6;

  public static final int mbridge_cm_feedback_dialog_view_bg = 0x7f0803a7;

  public static final int mbridge_cm_feedback_dialog_view_btn_bg = 0x7f0803a8;

  public static final int mbridge_cm_forward = 0x7f0803a9;

  public static final int mbridge_cm_forward_disabled = 0x7f0803aa;

  public static final int mbridge_cm_forward_nor = 0x7f0803ab;

  public static final int mbridge_cm_forward_selected = 0x7f0803ac;

  public static final int mbridge_cm_head = 0x7f0803ad;

  public static final int mbridge_cm_highlight = 0x7f0803ae;

  public static final int mbridge_cm_progress = 0x7f0803af;

  public static final int mbridge_cm_progress_drawable = 0x7f0803b0;

  public static final int mbridge_cm_progress_icon = 0x7f0803b1;

  public static final int mbridge_cm_refresh = 0x7f0803b2;

  public static final int mbridge_cm_refresh_nor = 0x7f0803b3;

  public static final int mbridge_cm_refresh_selected = 0x7f0803b4;

  public static final int mbridge_cm_tail = 0x7f0803b5;

  public static final int mbridge_demo_star_nor = 0x7f0803b6;

  public static final int mbridge_demo_star_sel = 0x7f0803b7;

  /**
   * mbridge_download_message_dialog_star_sel is 0x7f0803b8, and the next name, spelled "dilaog",
   * is 0x7f0803b9. The order comes from comparing "dia" with "dil" ('a' before 'l'), so the two
   * names land next to each other even though their suffixes differ.
   */
  public static final int mbridge_download_message_dialog_star_sel = 0x7f0803b8;

  public static final int mbridge_download_message_dilaog_star_nor = 0x7f0803b9;

  public static final int mbridge_finger_media_control = 0x7f0803ba;

  public static final int mbridge_icon_click_circle = 0x7f0803bb;

  public static final int mbridge_icon_click_hand = 0x7f0803bc;

  public static final int mbridge_icon_play_bg = 0x7f0803bd;

  public static final int mbridge_interstitial_close = 0x7f0803be;

  public static final int mbridge_interstitial_over = 0x7f0803bf;

  public static final int mbridge_native_bg_loading_camera = 0x7f0803c0;

  public static final int mbridge_nativex_close = 0x7f0803c1;

  public static final int mbridge_nativex_cta_land_nor = 0x7f0803c2;

  public static final int mbridge_nativex_cta_land_pre = 0x7f0803c3;

  public static final int mbridge_nativex_cta_por_nor = 0x7f0803c4;

  public static final int mbridge_nativex_cta_por_pre = 0x7f0803c5;

  public static final int mbridge_nativex_full_land_close = 0x7f0803c6;

  public static final int mbridge_nativex_full_protial_close = 0x7f0803c7;

  public static final int mbridge_nativex_fullview_background = 0x7f0803c8;

  public static final int mbridge_nativex_pause = 0x7f0803c9;

  public static final int mbridge_nativex_play = 0x7f0803ca;

  public static final int mbridge_nativex_play_bg = 0x7f0803cb;

  public static final int mbridge_nativex_play_progress = 0x7f0803cc;

  /**
   * The mbridge_nativex_sound1 to sound8 fields are 0x7f0803cd to 0x7f0803d4. With single digits,
   * numeric and text order agree, so soundN equals 0x7f0803cc + N. For example, sound5 is
   * 0x7f0803cc + 5 = 0x7f0803d1.
   */
  public static final int mbridge_nativex_sound1 = 0x7f0803cd;

  public static final int mbridge_nativex_sound2 = 0x7f0803ce;

  public static final int mbridge_nativex_sound3 = 0x7f0803cf;

  public static final int mbridge_nativex_sound4 = 0x7f0803d0;

  public static final int mbridge_nativex_sound5 = 0x7f0803d1;

  public static final int mbridge_nativex_sound6 = 0x7f0803d2;

  public static final int mbridge_nativex_sound7 = 0x7f0803d3;

  public static final int mbridge_nativex_sound8 = 0x7f0803d4;

  public static final int mbridge_nativex_sound_animation = 0x7f0803d5;

  public static final int mbridge_nativex_sound_bg = 0x7f0803d6;

  public static final int mbridge_nativex_sound_close = 0x7f0803d7;

  public static final int mbridge_nativex_sound_open = 0x7f0803d8;

  public static final int mbridge_order_layout_list_bg = 0x7f0803d9;

  public static final int mbridge_reward_activity_ad_end_land_des_rl_hot = 0x7f0803da;

  public static final int mbridge_reward_close = 0x7f0803db;

  public static final int mbridge_reward_close_ec = 0x7f0803dc;

  public static final int mbridge_reward_end_close_shape_oval = 0x7f0803dd;

  public static final int mbridge_reward_end_land_shape = 0x7f0803de;

  public static final int mbridge_reward_end_pager_logo = 0x7f0803df;

  public static final int mbridge_reward_end_shape_oval = 0x7f0803e0;

  public static final int mbridge_reward_flag_cn = 0x7f0803e1;

  public static final int mbridge_reward_flag_en = 0x7f0803e2;

  public static final int mbridge_reward_more_offer_default_bg = 0x7f0803e3;

  public static final int mbridge_reward_notice = 0x7f0803e4;

  public static final int mbridge_reward_popview_close = 0x7f0803e5;

  public static final int mbridge_reward_shape_choice = 0x7f0803e6;

  public static final int mbridge_reward_shape_choice_rl = 0x7f0803e7;

  public static final int mbridge_reward_shape_end_pager = 0x7f0803e8;

  public static final int mbridge_reward_shape_mf_selector = 0x7f0803e9;

  public static final int mbridge_reward_shape_mof_like_normal = 0x7f0803ea;

  public static final int mbridge_reward_shape_mof_like_pressed = 0x7f0803eb;

  public static final int mbridge_reward_shape_order = 0x7f0803ec;

  public static final int mbridge_reward_shape_order_history = 0x7f0803ed;

  public static final int mbridge_reward_shape_progress = 0x7f0803ee;

  public static final int mbridge_reward_shape_videoend_buttonbg = 0x7f0803ef;

  public static final int mbridge_reward_sound_close = 0x7f0803f0;

  public static final int mbridge_reward_sound_open = 0x7f0803f1;

  /**
   * The mbridge_reward_two_title_ names come as _land/_por pairs per suffix, with _land first
   * because 'l' precedes 'p'. Seven pairs fill 0x7f0803f2 to 0x7f0803ff, and then _zh and _zh_trad
   * take 0x7f080400 and 0x7f080401.
   */
  public static final int mbridge_reward_two_title_arabia_land = 0x7f0803f2;

  public static final int mbridge_reward_two_title_arabia_por = 0x7f0803f3;

  public static final int mbridge_reward_two_title_en_land = 0x7f0803f4;

  public static final int mbridge_reward_two_title_en_por = 0x7f0803f5;

  public static final int mbridge_reward_two_title_france_land = 0x7f0803f6;

  public static final int mbridge_reward_two_title_france_por = 0x7f0803f7;

  public static final int mbridge_reward_two_title_germany_land = 0x7f0803f8;

  public static final int mbridge_reward_two_title_germany_por = 0x7f0803f9;

  public static final int mbridge_reward_two_title_japan_land = 0x7f0803fa;

  public static final int mbridge_reward_two_title_japan_por = 0x7f0803fb;

  public static final int mbridge_reward_two_title_korea_land = 0x7f0803fc;

  public static final int mbridge_reward_two_title_korea_por = 0x7f0803fd;

  public static final int mbridge_reward_two_title_russian_land = 0x7f0803fe;

  public static final int mbridge_reward_two_title_russian_por = 0x7f0803ff;

  public static final int mbridge_reward_two_title_zh = 0x7f080400;

  public static final int mbridge_reward_two_title_zh_trad = 0x7f080401;

  public static final int mbridge_reward_user = 0x7f080402;

  public static final int mbridge_reward_vast_end_close = 0x7f080403;

  public static final int mbridge_reward_vast_end_ok = 0x7f080404;

  public static final int mbridge_reward_video_icon = 0x7f080405;

  public static final int mbridge_reward_video_progress_bg = 0x7f080406;

  public static final int mbridge_reward_video_progressbar_bg = 0x7f080407;

  public static final int mbridge_reward_video_time_count_num_bg = 0x7f080408;

  public static final int mbridge_shape_btn = 0x7f080409;

  public static final int mbridge_shape_line = 0x7f08040a;

  public static final int mbridge_shape_splash_corners_14 = 0x7f08040b;

  public static final int mbridge_slide_hand = 0x7f08040c;

  public static final int mbridge_slide_rightarrow = 0x7f08040d;

  public static final int mbridge_splash_adchoice = 0x7f08040e;

  public static final int mbridge_splash_button_bg_gray = 0x7f08040f;

  public static final int mbridge_splash_button_bg_gray_55 = 0x7f080410;

  public static final int mbridge_splash_button_bg_green = 0x7f080411;

  public static final int mbridge_splash_close_bg = 0x7f080412;

  public static final int mbridge_splash_notice = 0x7f080413;

  public static final int mbridge_video_common_full_star = 0x7f080414;

  public static final int mbridge_video_common_full_while_star = 0x7f080415;

  public static final int mbridge_video_common_half_star = 0x7f080416;

  public static final int media_tab_color_selector = 0x7f080417;

  /**
   * Nine messenger_ fields (0x7f080418 to 0x7f080420) come before the 37 mtrl_ fields (0x7f080421
   * to 0x7f080445). "me" sorts before "mt".
   */
  public static final int messenger_bubble_large_blue = 0x7f080418;

  public static final int messenger_bubble_large_white = 0x7f080419;

  public static final int messenger_bubble_small_blue = 0x7f08041a;

  public static final int messenger_bubble_small_white = 0x7f08041b;

  public static final int messenger_button_blue_bg_round = 0x7f08041c;

  public static final int messenger_button_blue_bg_selector = 0x7f08041d;

  public static final int messenger_button_send_round_shadow = 0x7f08041e;

  public static final int messenger_button_white_bg_round = 0x7f08041f;

  public static final int messenger_button_white_bg_selector = 0x7f080420;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f080421;

  public static final int mtrl_checkbox_button = 0x7f080422;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080423;

  public static final int mtrl_checkbox_button_icon = 0x7f080424;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080425;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080426;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080427;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080428;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080429;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f08042a;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f08042b;

  public static final int mtrl_dialog_background = 0x7f08042c;

  public static final int mtrl_dropdown_arrow = 0x7f08042d;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08042e;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08042f;

  public static final int mtrl_ic_cancel = 0x7f080430;

  public static final int mtrl_ic_check_mark = 0x7f080431;

  public static final int mtrl_ic_checkbox_checked = 0x7f080432;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f080433;

  public static final int mtrl_ic_error = 0x7f080434;

  public static final int mtrl_ic_indeterminate = 0x7f080435;

  public static final int mtrl_navigation_bar_item_background = 0x7f080436;

  public static final int mtrl_popupmenu_background = 0x7f080437;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080438;

  /**
   * The mtrl_switch_thumb_ names fill ten ids, 0x7f080439 to 0x7f080442. Compound states such as
   * checked_pressed and pressed_checked are separate fields with separate values, even though they
   * use the same words.
   */
  public static final int mtrl_switch_thumb = 0x7f080439;

  public static final int mtrl_switch_thumb_checked = 0x7f08043a;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f08043b;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f08043c;

  public static final int mtrl_switch_thumb_pressed = 0x7f08043d;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08043e;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08043f;

  public static final int mtrl_switch_thumb_unchecked = 0x7f080440;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080441;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080442;

  public static final int mtrl_switch_track = 0x7f080443;

  public static final int mtrl_switch_track_decoration = 0x7f080444;

  public static final int mtrl_tabs_default_indicator = 0x7f080445;

  public static final int navigation_empty_icon = 0x7f080446;

  public static final int newthumb = 0x7f080447;

  public static final int newtrack = 0x7f080448;

  /**
   * The notification_ run has 11 fields (0x7f080449 to 0x7f080453).
   * notify_panel_notification_icon_bg follows at 0x7f080454, because "notif" and "notify" differ
   * at 'i' against 'y'.
   */
  public static final int notification_action_background = 0x7f080449;

  public static final int notification_bg = 0x7f08044a;

  public static final int notification_bg_low = 0x7f08044b;

  public static final int notification_bg_low_normal = 0x7f08044c;

  public static final int notification_bg_low_pressed = 0x7f08044d;

  public static final int notification_bg_normal = 0x7f08044e;

  public static final int notification_bg_normal_pressed = 0x7f08044f;

  public static final int notification_icon_background = 0x7f080450;

  public static final int notification_template_icon_bg = 0x7f080451;

  public static final int notification_template_icon_low_bg = 0x7f080452;

  public static final int notification_tile_bg = 0x7f080453;

  public static final int notify_panel_notification_icon_bg = 0x7f080454;

  public static final int outline_skip_next_white_18dp = 0x7f080455;

  public static final int outline_volume_off_white_18dp = 0x7f080456;

  public static final int outline_volume_up_white_18dp = 0x7f080457;

  public static final int pano_switch_thumb = 0x7f080458;

  public static final int pano_switch_tracker = 0x7f080459;

  public static final int places_ic_clear = 0x7f08045a;

  public static final int places_ic_search = 0x7f08045b;

  public static final int powered_by_google_dark = 0x7f08045c;

  public static final int powered_by_google_light = 0x7f08045d;

  public static final int price_background = 0x7f08045e;

  public static final int radio_checked = 0x7f08045f;

  public static final int radio_unchecked = 0x7f080460;

  public static final int scan_qr_center_line = 0x7f080461;

  /**
   * The selector_ run holds 23 fields, from 0x7f080462 to 0x7f080478. Many of its names match
   * earlier ic_ or bg_ names, but they have their own ids; selector_map_compass, for example, is
   * 0x7f08046f, not ic_map_compass's 0x7f080303.
   */
  public static final int selector_ae_lock = 0x7f080462;

  public static final int selector_bg_item_ds_dark = 0x7f080463;

  public static final int selector_bg_item_ds_dark_free_trial = 0x7f080464;

  public static final int selector_bg_item_ds_light = 0x7f080465;

  public static final int selector_camera_focus_mode_setting = 0x7f080466;

  public static final int selector_camera_setting_general = 0x7f080467;

  public static final int selector_drone_setting_aircraft = 0x7f080468;

  public static final int selector_drone_setting_battery = 0x7f080469;

  public static final int selector_drone_setting_general = 0x7f08046a;

  public static final int selector_drone_setting_gimbal = 0x7f08046b;

  public static final int selector_drone_setting_rc = 0x7f08046c;

  public static final int selector_item_category_device = 0x7f08046d;

  public static final int selector_map_aircraft_location = 0x7f08046e;

  public static final int selector_map_compass = 0x7f08046f;

  public static final int selector_map_info_fly_zone = 0x7f080470;

  public static final int selector_map_menu = 0x7f080471;

  public static final int selector_map_type = 0x7f080472;

  public static final int selector_map_user_location = 0x7f080473;

  public static final int selector_mini_map_aircraft_location = 0x7f080474;

  public static final int selector_mini_map_compass = 0x7f080475;

  public static final int selector_photo_setting = 0x7f080476;

  public static final int selector_video_setting = 0x7f080477;

  public static final int selector_waypoint_lock = 0x7f080478;

  public static final int sliding_seekbar_thumb = 0x7f080479;

  public static final int sliding_seekbar_thumb_normal = 0x7f08047a;

  public static final int spring_dot_background = 0x7f08047b;

  public static final int spring_dot_stroke_background = 0x7f08047c;

  public static final int step_rect_progress = 0x7f08047d;

  public static final int step_rounded_item = 0x7f08047e;

  public static final int step_rounded_progress = 0x7f08047f;

  public static final int switch_pano_config = 0x7f080480;

  public static final int test_level_drawable = 0x7f080481;

  public static final int text_premium_upgrade = 0x7f080482;

  public static final int tkup_completed_step = 0x7f080483;

  public static final int tooltip_frame_dark = 0x7f080484;

  public static final int tooltip_frame_light = 0x7f080485;

  /**
   * The tt_ run is 190 fields, from 0x7f080486 to 0x7f080543 (0x543 - 0x486 + 1 = 190). It is the
   * third-largest prefix run in the class.
   */
  public static final int tt_ad_arrow_backward = 0x7f080486;

  public static final int tt_ad_arrow_backward_wrapper = 0x7f080487;

  public static final int tt_ad_arrow_forward = 0x7f080488;

  public static final int tt_ad_arrow_forward_wrapper = 0x7f080489;

  /**
   * tt_ad_closed_background_300_250 (0x7f08048a) comes before ..._320_50 (0x7f08048b) because the
   * first differing characters are '0' against '2'.
   */
  public static final int tt_ad_closed_background_300_250 = 0x7f08048a;

  public static final int tt_ad_closed_background_320_50 = 0x7f08048b;

  public static final int tt_ad_closed_logo_red = 0x7f08048c;

  public static final int tt_ad_cover_btn_begin_bg = 0x7f08048d;

  public static final int tt_ad_download_progress_bar_horizontal = 0x7f08048e;

  public static final int tt_ad_feedback = 0x7f08048f;

  public static final int tt_ad_landing_loading_three_left = 0x7f080490;

  public static final int tt_ad_landing_loading_three_mid = 0x7f080491;

  public static final int tt_ad_landing_loading_three_right = 0x7f080492;

  public static final int tt_ad_link = 0x7f080493;

  public static final int tt_ad_loading_rect = 0x7f080494;

  public static final int tt_ad_loading_three_left = 0x7f080495;

  public static final int tt_ad_loading_three_mid = 0x7f080496;

  public static final int tt_ad_loading_three_right = 0x7f080497;

  public static final int tt_ad_logo = 0x7f080498;

  public static final int tt_ad_logo_new = 0x7f080499;

  public static final int tt_ad_logo_reward_full = 0x7f08049a;

  public static final int tt_ad_refresh = 0x7f08049b;

  public static final int tt_ad_report_info_bg = 0x7f08049c;

  public static final int tt_ad_report_info_button_bg = 0x7f08049d;

  public static final int tt_ad_skip_btn_bg = 0x7f08049e;

  public static final int tt_ad_skip_btn_bg2 = 0x7f08049f;

  public static final int tt_ad_threedots = 0x7f0804a0;

  public static final int tt_ad_xmark = 0x7f0804a1;

  public static final int tt_app_open_top_bg = 0x7f0804a2;

  public static final int tt_back_video = 0x7f0804a3;

  public static final int tt_backup_btn_1 = 0x7f0804a4;

  public static final int tt_backup_btn_2 = 0x7f0804a5;

  public static final int tt_browser_download_selector = 0x7f0804a6;

  public static final int tt_browser_progress_style = 0x7f0804a7;

  public static final int tt_button_back = 0x7f0804a8;

  public static final int tt_button_blue_back = 0x7f0804a9;

  public static final int tt_circle_solid_mian = 0x7f0804aa;

  public static final int tt_close_btn = 0x7f0804ab;

  public static final int tt_close_move_detail = 0x7f0804ac;

  public static final int tt_close_move_details_normal = 0x7f0804ad;

  public static final int tt_close_move_details_pressed = 0x7f0804ae;

  public static final int tt_comment_tv = 0x7f0804af;

  public static final int tt_custom_dialog_bg = 0x7f0804b0;

  public static final int tt_detail_video_btn_bg = 0x7f0804b1;

  public static final int tt_dislike_bottom_seletor = 0x7f0804b2;

  public static final int tt_dislike_cancle_bg_selector = 0x7f0804b3;

  public static final int tt_dislike_dialog_bg = 0x7f0804b4;

  public static final int tt_dislike_icon = 0x7f0804b5;

  public static final int tt_dislike_icon2 = 0x7f0804b6;

  public static final int tt_dislike_middle_seletor = 0x7f0804b7;

  public static final int tt_dislike_top_bg = 0x7f0804b8;

  public static final int tt_dislike_top_seletor = 0x7f0804b9;

  public static final int tt_download_corner_bg = 0x7f0804ba;

  public static final int tt_enlarge_video = 0x7f0804bb;

  public static final int tt_forward_video = 0x7f0804bc;

  public static final int tt_full_reward_loading_progress_style = 0x7f0804bd;

  public static final int tt_interact_circle = 0x7f0804be;

  public static final int tt_interact_four_transparent_round_rect = 0x7f0804bf;

  public static final int tt_interact_oval = 0x7f0804c0;

  public static final int tt_interact_round_rect = 0x7f0804c1;

  public static final int tt_interact_round_rect_stroke = 0x7f0804c2;

  public static final int tt_item_background_material = 0x7f0804c3;

  public static final int tt_landingpage_loading_1_progress_style = 0x7f0804c4;

  public static final int tt_landingpage_loading_text_rect = 0x7f0804c5;

  public static final int tt_leftbackbutton_titlebar_photo_preview = 0x7f0804c6;

  public static final int tt_leftbackicon_selector = 0x7f0804c7;

  public static final int tt_leftbackicon_selector_for_dark = 0x7f0804c8;

  public static final int tt_lefterbackicon_titlebar = 0x7f0804c9;

  public static final int tt_lefterbackicon_titlebar_for_dark = 0x7f0804ca;

  public static final int tt_lefterbackicon_titlebar_press = 0x7f0804cb;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 0x7f0804cc;

  public static final int tt_lefterbackicon_titlebar_press_wrapper = 0x7f0804cd;

  public static final int tt_mute = 0x7f0804ce;

  public static final int tt_mute_btn_bg = 0x7f0804cf;

  public static final int tt_mute_wrapper = 0x7f0804d0;

  public static final int tt_new_pause_video = 0x7f0804d1;

  public static final int tt_new_pause_video_press = 0x7f0804d2;

  public static final int tt_new_play_video = 0x7f0804d3;

  public static final int tt_normalscreen_loading = 0x7f0804d4;

  public static final int tt_pangle_ad_close_btn_bg = 0x7f0804d5;

  public static final int tt_pangle_ad_close_drawable = 0x7f0804d6;

  public static final int tt_pangle_ad_mute_btn_bg = 0x7f0804d7;

  public static final int tt_pangle_banner_btn_bg = 0x7f0804d8;

  public static final int tt_pangle_btn_bg = 0x7f0804d9;

  public static final int tt_pangle_close_icon = 0x7f0804da;

  public static final int tt_pangle_logo_white = 0x7f0804db;

  public static final int tt_pangle_star_empty_bg = 0x7f0804dc;

  public static final int tt_pangle_star_full_bg = 0x7f0804dd;

  public static final int tt_play_movebar_textpage = 0x7f0804de;

  public static final int tt_playable_btn_bk = 0x7f0804df;

  public static final int tt_playable_progress_style = 0x7f0804e0;

  public static final int tt_privacy_back_icon = 0x7f0804e1;

  public static final int tt_privacy_bg = 0x7f0804e2;

  public static final int tt_privacy_btn_bg = 0x7f0804e3;

  public static final int tt_privacy_progress_style = 0x7f0804e4;

  public static final int tt_privacy_webview_bg = 0x7f0804e5;

  public static final int tt_refreshing_video_textpage = 0x7f0804e6;

  public static final int tt_refreshing_video_textpage_normal = 0x7f0804e7;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f0804e8;

  public static final int tt_reward_countdown_bg = 0x7f0804e9;

  public static final int tt_reward_dislike_icon = 0x7f0804ea;

  public static final int tt_reward_full_feedback = 0x7f0804eb;

  public static final int tt_reward_full_mute = 0x7f0804ec;

  public static final int tt_reward_full_new_bar_bg = 0x7f0804ed;

  public static final int tt_reward_full_new_bar_btn_bg = 0x7f0804ee;

  public static final int tt_reward_full_unmute = 0x7f0804ef;

  public static final int tt_reward_full_video_backup_btn_bg = 0x7f0804f0;

  public static final int tt_reward_video_download_btn_bg = 0x7f0804f1;

  public static final int tt_seek_progress = 0x7f0804f2;

  public static final int tt_seek_thumb = 0x7f0804f3;

  public static final int tt_seek_thumb_fullscreen = 0x7f0804f4;

  public static final int tt_seek_thumb_fullscreen_press = 0x7f0804f5;

  public static final int tt_seek_thumb_fullscreen_selector = 0x7f0804f6;

  public static final int tt_seek_thumb_normal = 0x7f0804f7;

  public static final int tt_seek_thumb_press = 0x7f0804f8;

  public static final int tt_shadow_btn_back = 0x7f0804f9;

  public static final int tt_shadow_btn_back_withoutnight = 0x7f0804fa;

  public static final int tt_shadow_fullscreen_top = 0x7f0804fb;

  public static final int tt_shadow_lefterback_titlebar = 0x7f0804fc;

  public static final int tt_shadow_lefterback_titlebar_press = 0x7f0804fd;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 0x7f0804fe;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 0x7f0804ff;

  public static final int tt_shrink_fullscreen = 0x7f080500;

  public static final int tt_shrink_video = 0x7f080501;

  public static final int tt_skip_btn = 0x7f080502;

  public static final int tt_skip_btn_wrapper = 0x7f080503;

  /**
   * tt_slide_up_1 is 0x7f080504, then _10 through _15 take 0x7f080505 to 0x7f08050a, and _2
   * through _9 take 0x7f08050b to 0x7f080512. For example, _2 is 0x7f08050b, seven above _1,
   * because the six two-digit names sort between them.
   */
  public static final int tt_slide_up_1 = 0x7f080504;

  public static final int tt_slide_up_10 = 0x7f080505;

  public static final int tt_slide_up_11 = 0x7f080506;

  public static final int tt_slide_up_12 = 0x7f080507;

  public static final int tt_slide_up_13 = 0x7f080508;

  public static final int tt_slide_up_14 = 0x7f080509;

  public static final int tt_slide_up_15 = 0x7f08050a;

  public static final int tt_slide_up_2 = 0x7f08050b;

  public static final int tt_slide_up_3 = 0x7f08050c;

  public static final int tt_slide_up_4 = 0x7f08050d;

  public static final int tt_slide_up_5 = 0x7f08050e;

  public static final int tt_slide_up_6 = 0x7f08050f;

  public static final int tt_slide_up_7 = 0x7f080510;

  public static final int tt_slide_up_8 = 0x7f080511;

  public static final int tt_slide_up_9 = 0x7f080512;

  public static final int tt_splash_brush_bg = 0x7f080513;

  public static final int tt_splash_hand = 0x7f080514;

  public static final int tt_splash_hand2 = 0x7f080515;

  public static final int tt_splash_hand3 = 0x7f080516;

  public static final int tt_splash_mute = 0x7f080517;

  public static final int tt_splash_rock = 0x7f080518;

  public static final int tt_splash_shake_hand = 0x7f080519;

  public static final int tt_splash_slide_right_bg = 0x7f08051a;

  public static final int tt_splash_slide_right_circle = 0x7f08051b;

  /**
   * tt_splash_slide_up_10 (0x7f08051c) stands alone. The other tt_splash_slide_up_ names are
   * arrow, bg, circle and finger, and all of them sort after the digit.
   */
  public static final int tt_splash_slide_up_10 = 0x7f08051c;

  public static final int tt_splash_slide_up_arrow = 0x7f08051d;

  public static final int tt_splash_slide_up_bg = 0x7f08051e;

  public static final int tt_splash_slide_up_circle = 0x7f08051f;

  public static final int tt_splash_slide_up_finger = 0x7f080520;

  public static final int tt_splash_twist = 0x7f080521;

  public static final int tt_splash_unlock_btn_bg = 0x7f080522;

  public static final int tt_splash_unlock_icon_empty = 0x7f080523;

  public static final int tt_splash_unlock_image_arrow = 0x7f080524;

  public static final int tt_splash_unlock_image_arrow_wrapper = 0x7f080525;

  public static final int tt_splash_unlock_image_go = 0x7f080526;

  public static final int tt_splash_unmute = 0x7f080527;

  public static final int tt_star = 0x7f080528;

  public static final int tt_star_thick = 0x7f080529;

  public static final int tt_stop_movebar_textpage = 0x7f08052a;

  public static final int tt_suggestion_logo = 0x7f08052b;

  public static final int tt_titlebar_close = 0x7f08052c;

  public static final int tt_titlebar_close_drawable = 0x7f08052d;

  public static final int tt_titlebar_close_for_dark = 0x7f08052e;

  public static final int tt_titlebar_close_press = 0x7f08052f;

  public static final int tt_titlebar_close_press_for_dark = 0x7f080530;

  public static final int tt_titlebar_close_seletor = 0x7f080531;

  public static final int tt_titlebar_close_seletor_for_dark = 0x7f080532;

  public static final int tt_unmute = 0x7f080533;

  public static final int tt_unmute_wrapper = 0x7f080534;

  public static final int tt_up_slide = 0x7f080535;

  public static final int tt_user = 0x7f080536;

  public static final int tt_user_info = 0x7f080537;

  public static final int tt_video_black_desc_gradient = 0x7f080538;

  public static final int tt_video_close = 0x7f080539;

  public static final int tt_video_close_drawable = 0x7f08053a;

  public static final int tt_video_loading_progress_bar = 0x7f08053b;

  public static final int tt_video_progress = 0x7f08053c;

  public static final int tt_video_progress_drawable = 0x7f08053d;

  public static final int tt_white_lefterbackicon_titlebar = 0x7f08053e;

  public static final int tt_white_lefterbackicon_titlebar_press = 0x7f08053f;

  public static final int tt_white_righterbackicon_titlebar = 0x7f080540;

  public static final int tt_white_slide_up = 0x7f080541;

  public static final int tt_wriggle_union = 0x7f080542;

  public static final int tt_wriggle_union_white = 0x7f080543;

  /**
   * The uxsdk_ run is the largest, 297 fields from 0x7f080544 to 0x7f08066c (0x66c - 0x544 + 1 =
   * 297). It ends three ids before the last field in the class.
   */
  public static final int uxsdk_background_battery_voltage_bg_danger = 0x7f080544;

  public static final int uxsdk_background_battery_voltage_bg_normal = 0x7f080545;

  public static final int uxsdk_background_battery_voltage_bg_overheating = 0x7f080546;

  public static final int uxsdk_background_black_rectangle = 0x7f080547;

  public static final int uxsdk_background_dialog_rounded_corners = 0x7f080548;

  public static final int uxsdk_background_rounded_edit_text = 0x7f080549;

  public static final int uxsdk_background_sliding_seekbar_text = 0x7f08054a;

  public static final int uxsdk_cancel_landing_selector = 0x7f08054b;

  public static final int uxsdk_compass_attitude = 0x7f08054c;

  public static final int uxsdk_compass_rc = 0x7f08054d;

  public static final int uxsdk_distance_bg = 0x7f08054e;

  public static final int uxsdk_flyzone_legend_drawable = 0x7f08054f;

  public static final int uxsdk_gps_signal_level_list = 0x7f080550;

  public static final int uxsdk_gradient_error = 0x7f080551;

  public static final int uxsdk_gradient_good = 0x7f080552;

  public static final int uxsdk_gradient_offline = 0x7f080553;

  public static final int uxsdk_gradient_warning = 0x7f080554;

  public static final int uxsdk_ic_aircraft_battery_temperature = 0x7f080555;

  public static final int uxsdk_ic_alert_error = 0x7f080556;

  public static final int uxsdk_ic_alert_good = 0x7f080557;

  public static final int uxsdk_ic_alert_red = 0x7f080558;

  public static final int uxsdk_ic_alert_yellow = 0x7f080559;

  public static final int uxsdk_ic_arrow_down = 0x7f08055a;

  public static final int uxsdk_ic_arrow_up = 0x7f08055b;

  public static final int uxsdk_ic_auto_exposure_lock = 0x7f08055c;

  public static final int uxsdk_ic_auto_exposure_unlock = 0x7f08055d;

  public static final int uxsdk_ic_avoid_disable_all = 0x7f08055e;

  public static final int uxsdk_ic_avoid_left_danger = 0x7f08055f;

  public static final int uxsdk_ic_avoid_left_warning = 0x7f080560;

  public static final int uxsdk_ic_avoid_normal_all = 0x7f080561;

  public static final int uxsdk_ic_avoid_normal_front_back = 0x7f080562;

  public static final int uxsdk_ic_avoid_right_danger = 0x7f080563;

  public static final int uxsdk_ic_avoid_right_warning = 0x7f080564;

  public static final int uxsdk_ic_back_arrow = 0x7f080565;

  public static final int uxsdk_ic_back_arrow_pressed = 0x7f080566;

  public static final int uxsdk_ic_camera_decrement_minus = 0x7f080567;

  public static final int uxsdk_ic_camera_increment_plus = 0x7f080568;

  public static final int uxsdk_ic_camera_mode_photo = 0x7f080569;

  public static final int uxsdk_ic_camera_mode_video = 0x7f08056a;

  public static final int uxsdk_ic_cancel_landing = 0x7f08056b;

  public static final int uxsdk_ic_cancel_landing_disabled = 0x7f08056c;

  public static final int uxsdk_ic_center_metering_target = 0x7f08056d;

  public static final int uxsdk_ic_centerpoint_cross = 0x7f08056e;

  public static final int uxsdk_ic_centerpoint_frame = 0x7f08056f;

  public static final int uxsdk_ic_centerpoint_frame_and_cross = 0x7f080570;

  public static final int uxsdk_ic_centerpoint_narrow_cross = 0x7f080571;

  public static final int uxsdk_ic_centerpoint_square = 0x7f080572;

  public static final int uxsdk_ic_centerpoint_square_and_cross = 0x7f080573;

  public static final int uxsdk_ic_centerpoint_standard = 0x7f080574;

  public static final int uxsdk_ic_chevron_right = 0x7f080575;

  public static final int uxsdk_ic_chevron_right_disabled = 0x7f080576;

  public static final int uxsdk_ic_close = 0x7f080577;

  public static final int uxsdk_ic_close_pressed = 0x7f080578;

  public static final int uxsdk_ic_compass_aircraft = 0x7f080579;

  public static final int uxsdk_ic_compass_background = 0x7f08057a;

  public static final int uxsdk_ic_compass_gimbal_yaw = 0x7f08057b;

  public static final int uxsdk_ic_compass_home = 0x7f08057c;

  public static final int uxsdk_ic_compass_inner_circles = 0x7f08057d;

  public static final int uxsdk_ic_compass_north = 0x7f08057e;

  public static final int uxsdk_ic_compass_status = 0x7f08057f;

  public static final int uxsdk_ic_config_internal_none = 0x7f080580;

  public static final int uxsdk_ic_config_internal_normal = 0x7f080581;

  public static final int uxsdk_ic_config_internal_warning = 0x7f080582;

  public static final int uxsdk_ic_config_sd_none = 0x7f080583;

  public static final int uxsdk_ic_config_sd_normal = 0x7f080584;

  public static final int uxsdk_ic_config_sd_warning = 0x7f080585;

  public static final int uxsdk_ic_connected = 0x7f080586;

  public static final int uxsdk_ic_dashboard_compass_background = 0x7f080587;

  public static final int uxsdk_ic_disconnected = 0x7f080588;

  public static final int uxsdk_ic_double_arrow = 0x7f080589;

  public static final int uxsdk_ic_emmc = 0x7f08058a;

  public static final int uxsdk_ic_exposure_settings_aperture = 0x7f08058b;

  public static final int uxsdk_ic_exposure_settings_manual = 0x7f08058c;

  public static final int uxsdk_ic_exposure_settings_normal = 0x7f08058d;

  public static final int uxsdk_ic_exposure_settings_program = 0x7f08058e;

  public static final int uxsdk_ic_exposure_settings_shutter = 0x7f08058f;

  public static final int uxsdk_ic_flight_mode_list_item = 0x7f080590;

  public static final int uxsdk_ic_flyzone_locked = 0x7f080591;

  public static final int uxsdk_ic_flyzone_unlocked = 0x7f080592;

  public static final int uxsdk_ic_focus_switch_auto = 0x7f080593;

  public static final int uxsdk_ic_focus_switch_manual = 0x7f080594;

  public static final int uxsdk_ic_focus_target_auto = 0x7f080595;

  public static final int uxsdk_ic_focus_target_manual = 0x7f080596;

  public static final int uxsdk_ic_gimbal_control_arrow = 0x7f080597;

  public static final int uxsdk_ic_gimbal_control_move = 0x7f080598;

  public static final int uxsdk_ic_gimbal_control_point = 0x7f080599;

  public static final int uxsdk_ic_hasselblad_shutter_start = 0x7f08059a;

  public static final int uxsdk_ic_hasselblad_shutter_start_pressed = 0x7f08059b;

  public static final int uxsdk_ic_hasselblad_shutter_stop = 0x7f08059c;

  public static final int uxsdk_ic_home = 0x7f08059d;

  public static final int uxsdk_ic_imu_status = 0x7f08059e;

  public static final int uxsdk_ic_internal_storage_full = 0x7f08059f;

  public static final int uxsdk_ic_internal_storage_not_inserted = 0x7f0805a0;

  public static final int uxsdk_ic_internal_storage_slow = 0x7f0805a1;

  public static final int uxsdk_ic_land = 0x7f0805a2;

  public static final int uxsdk_ic_land_yellow = 0x7f0805a3;

  public static final int uxsdk_ic_map_gimbal_yaw = 0x7f0805a4;

  public static final int uxsdk_ic_max_flight_altitude = 0x7f0805a5;

  public static final int uxsdk_ic_max_flight_distance = 0x7f0805a6;

  public static final int uxsdk_ic_metering_switch = 0x7f0805a7;

  public static final int uxsdk_ic_omni_perception_horizontal = 0x7f0805a8;

  public static final int uxsdk_ic_omni_perception_vertical = 0x7f0805a9;

  public static final int uxsdk_ic_overview_status = 0x7f0805aa;

  public static final int uxsdk_ic_person = 0x7f0805ab;

  public static final int uxsdk_ic_person_log_in = 0x7f0805ac;

  public static final int uxsdk_ic_person_log_out = 0x7f0805ad;

  public static final int uxsdk_ic_photo_mode_aeb_continuous_3 = 0x7f0805ae;

  public static final int uxsdk_ic_photo_mode_aeb_continuous_5 = 0x7f0805af;

  public static final int uxsdk_ic_photo_mode_aeb_continuous_7 = 0x7f0805b0;

  public static final int uxsdk_ic_photo_mode_continuous_10 = 0x7f0805b1;

  public static final int uxsdk_ic_photo_mode_continuous_14 = 0x7f0805b2;

  public static final int uxsdk_ic_photo_mode_continuous_3 = 0x7f0805b3;

  public static final int uxsdk_ic_photo_mode_continuous_5 = 0x7f0805b4;

  public static final int uxsdk_ic_photo_mode_continuous_7 = 0x7f0805b5;

  public static final int uxsdk_ic_photo_mode_hdr = 0x7f0805b6;

  public static final int uxsdk_ic_photo_mode_nor = 0x7f0805b7;

  public static final int uxsdk_ic_photo_mode_pano_180 = 0x7f0805b8;

  public static final int uxsdk_ic_photo_mode_pano_3x1 = 0x7f0805b9;

  public static final int uxsdk_ic_photo_mode_pano_3x3 = 0x7f0805ba;

  public static final int uxsdk_ic_photo_mode_pano_sphere = 0x7f0805bb;

  public static final int uxsdk_ic_photo_mode_raw_burst_10 = 0x7f0805bc;

  public static final int uxsdk_ic_photo_mode_raw_burst_14 = 0x7f0805bd;

  public static final int uxsdk_ic_photo_mode_raw_burst_3 = 0x7f0805be;

  public static final int uxsdk_ic_photo_mode_raw_burst_5 = 0x7f0805bf;

  public static final int uxsdk_ic_photo_mode_raw_burst_7 = 0x7f0805c0;

  public static final int uxsdk_ic_photo_mode_raw_burst_infinity = 0x7f0805c1;

  public static final int uxsdk_ic_photo_mode_shallow_focus = 0x7f0805c2;

  /**
   * The timepause suffixes sort as text. 10s (0x7f0805c3) and 15s (0x7f0805c4) come before 1s
   * (0x7f0805c5), because the second characters '0' (48) and '5' (53) both precede 's' (115). Then
   * 20s, 2s, 30s, 3s, 40s, 4s, 5s, 60s and 7s follow in the same way.
   */
  public static final int uxsdk_ic_photo_mode_timepause_10s = 0x7f0805c3;

  public static final int uxsdk_ic_photo_mode_timepause_15s = 0x7f0805c4;

  public static final int uxsdk_ic_photo_mode_timepause_1s = 0x7f0805c5;

  public static final int uxsdk_ic_photo_mode_timepause_20s = 0x7f0805c6;

  public static final int uxsdk_ic_photo_mode_timepause_2s = 0x7f0805c7;

  public static final int uxsdk_ic_photo_mode_timepause_30s = 0x7f0805c8;

  public static final int uxsdk_ic_photo_mode_timepause_3s = 0x7f0805c9;

  public static final int uxsdk_ic_photo_mode_timepause_40s = 0x7f0805ca;

  public static final int uxsdk_ic_photo_mode_timepause_4s = 0x7f0805cb;

  public static final int uxsdk_ic_photo_mode_timepause_5s = 0x7f0805cc;

  public static final int uxsdk_ic_photo_mode_timepause_60s = 0x7f0805cd;

  public static final int uxsdk_ic_photo_mode_timepause_7s = 0x7f0805ce;

  public static final int uxsdk_ic_radar_arrow = 0x7f0805cf;

  /**
   * The uxsdk_ic_radar_backward_ names form a 4 × 7 block of 28 ids, 0x7f0805d0 to 0x7f0805eb.
   * Each index 0 to 3 has a bare name followed by six _0 to _5 names. For example, backward_2_3 is
   * 0x7f0805d0 + 2 × 7 + 1 + 3 = 0x7f0805e2.
   */
  public static final int uxsdk_ic_radar_backward_0 = 0x7f0805d0;

  public static final int uxsdk_ic_radar_backward_0_0 = 0x7f0805d1;

  public static final int uxsdk_ic_radar_backward_0_1 = 0x7f0805d2;

  public static final int uxsdk_ic_radar_backward_0_2 = 0x7f0805d3;

  public static final int uxsdk_ic_radar_backward_0_3 = 0x7f0805d4;

  public static final int uxsdk_ic_radar_backward_0_4 = 0x7f0805d5;

  public static final int uxsdk_ic_radar_backward_0_5 = 0x7f0805d6;

  public static final int uxsdk_ic_radar_backward_1 = 0x7f0805d7;

  public static final int uxsdk_ic_radar_backward_1_0 = 0x7f0805d8;

  public static final int uxsdk_ic_radar_backward_1_1 = 0x7f0805d9;

  public static final int uxsdk_ic_radar_backward_1_2 = 0x7f0805da;

  public static final int uxsdk_ic_radar_backward_1_3 = 0x7f0805db;

  public static final int uxsdk_ic_radar_backward_1_4 = 0x7f0805dc;

  public static final int uxsdk_ic_radar_backward_1_5 = 0x7f0805dd;

  public static final int uxsdk_ic_radar_backward_2 = 0x7f0805de;

  public static final int uxsdk_ic_radar_backward_2_0 = 0x7f0805df;

  public static final int uxsdk_ic_radar_backward_2_1 = 0x7f0805e0;

  public static final int uxsdk_ic_radar_backward_2_2 = 0x7f0805e1;

  public static final int uxsdk_ic_radar_backward_2_3 = 0x7f0805e2;

  public static final int uxsdk_ic_radar_backward_2_4 = 0x7f0805e3;

  public static final int uxsdk_ic_radar_backward_2_5 = 0x7f0805e4;

  public static final int uxsdk_ic_radar_backward_3 = 0x7f0805e5;

  public static final int uxsdk_ic_radar_backward_3_0 = 0x7f0805e6;

  public static final int uxsdk_ic_radar_backward_3_1 = 0x7f0805e7;

  public static final int uxsdk_ic_radar_backward_3_2 = 0x7f0805e8;

  public static final int uxsdk_ic_radar_backward_3_3 = 0x7f0805e9;

  public static final int uxsdk_ic_radar_backward_3_4 = 0x7f0805ea;

  public static final int uxsdk_ic_radar_backward_3_5 = 0x7f0805eb;

  /**
   * The forward block repeats the backward layout directly after it: 28 ids from 0x7f0805ec to
   * 0x7f080607. So forward_i_j is 0x7f0805ec + 7i + 1 + j; forward_3_5, for example, is 0x7f0805ec
   * + 21 + 6 = 0x7f080607.
   */
  public static final int uxsdk_ic_radar_forward_0 = 0x7f0805ec;

  public static final int uxsdk_ic_radar_forward_0_0 = 0x7f0805ed;

  public static final int uxsdk_ic_radar_forward_0_1 = 0x7f0805ee;

  public static final int uxsdk_ic_radar_forward_0_2 = 0x7f0805ef;

  public static final int uxsdk_ic_radar_forward_0_3 = 0x7f0805f0;

  public static final int uxsdk_ic_radar_forward_0_4 = 0x7f0805f1;

  public static final int uxsdk_ic_radar_forward_0_5 = 0x7f0805f2;

  public static final int uxsdk_ic_radar_forward_1 = 0x7f0805f3;

  public static final int uxsdk_ic_radar_forward_1_0 = 0x7f0805f4;

  public static final int uxsdk_ic_radar_forward_1_1 = 0x7f0805f5;

  public static final int uxsdk_ic_radar_forward_1_2 = 0x7f0805f6;

  public static final int uxsdk_ic_radar_forward_1_3 = 0x7f0805f7;

  public static final int uxsdk_ic_radar_forward_1_4 = 0x7f0805f8;

  public static final int uxsdk_ic_radar_forward_1_5 = 0x7f0805f9;

  public static final int uxsdk_ic_radar_forward_2 = 0x7f0805fa;

  public static final int uxsdk_ic_radar_forward_2_0 = 0x7f0805fb;

  public static final int uxsdk_ic_radar_forward_2_1 = 0x7f0805fc;

  public static final int uxsdk_ic_radar_forward_2_2 = 0x7f0805fd;

  public static final int uxsdk_ic_radar_forward_2_3 = 0x7f0805fe;

  public static final int uxsdk_ic_radar_forward_2_4 = 0x7f0805ff;

  public static final int uxsdk_ic_radar_forward_2_5 = 0x7f080600;

  public static final int uxsdk_ic_radar_forward_3 = 0x7f080601;

  public static final int uxsdk_ic_radar_forward_3_0 = 0x7f080602;

  public static final int uxsdk_ic_radar_forward_3_1 = 0x7f080603;

  public static final int uxsdk_ic_radar_forward_3_2 = 0x7f080604;

  public static final int uxsdk_ic_radar_forward_3_3 = 0x7f080605;

  public static final int uxsdk_ic_radar_forward_3_4 = 0x7f080606;

  public static final int uxsdk_ic_radar_forward_3_5 = 0x7f080607;

  public static final int uxsdk_ic_radar_left = 0x7f080608;

  public static final int uxsdk_ic_radar_right = 0x7f080609;

  public static final int uxsdk_ic_radio_quality = 0x7f08060a;

  public static final int uxsdk_ic_rc_battery = 0x7f08060b;

  public static final int uxsdk_ic_rc_list_item = 0x7f08060c;

  public static final int uxsdk_ic_record_video = 0x7f08060d;

  public static final int uxsdk_ic_record_video_pressed = 0x7f08060e;

  public static final int uxsdk_ic_return_home = 0x7f08060f;

  public static final int uxsdk_ic_return_home_altitude = 0x7f080610;

  public static final int uxsdk_ic_return_home_yellow = 0x7f080611;

  public static final int uxsdk_ic_rtk_status = 0x7f080612;

  public static final int uxsdk_ic_sdcard = 0x7f080613;

  public static final int uxsdk_ic_sdcard_full = 0x7f080614;

  public static final int uxsdk_ic_sdcard_not_inserted = 0x7f080615;

  public static final int uxsdk_ic_sdcard_slow = 0x7f080616;

  public static final int uxsdk_ic_shoot_photo_raw = 0x7f080617;

  public static final int uxsdk_ic_shutter_stop = 0x7f080618;

  public static final int uxsdk_ic_simulator = 0x7f080619;

  public static final int uxsdk_ic_simulator_active = 0x7f08061a;

  public static final int uxsdk_ic_speaker_delete_not_pressed = 0x7f08061b;

  public static final int uxsdk_ic_speaker_delete_pressed = 0x7f08061c;

  public static final int uxsdk_ic_spot_metering_target = 0x7f08061d;

  public static final int uxsdk_ic_ssd = 0x7f08061e;

  public static final int uxsdk_ic_ssd_full = 0x7f08061f;

  public static final int uxsdk_ic_ssd_icon = 0x7f080620;

  public static final int uxsdk_ic_ssd_not_inserted = 0x7f080621;

  public static final int uxsdk_ic_ssd_not_inserted_gray = 0x7f080622;

  public static final int uxsdk_ic_ssd_status_icon = 0x7f080623;

  public static final int uxsdk_ic_ssd_warning = 0x7f080624;

  public static final int uxsdk_ic_stop_record_video = 0x7f080625;

  public static final int uxsdk_ic_stop_record_video_pressed = 0x7f080626;

  public static final int uxsdk_ic_system_status_list_novice_mode = 0x7f080627;

  public static final int uxsdk_ic_takeoff = 0x7f080628;

  public static final int uxsdk_ic_takeoff_yellow = 0x7f080629;

  public static final int uxsdk_ic_telemetry_location = 0x7f08062a;

  public static final int uxsdk_ic_topbar_adsb_disconnected = 0x7f08062b;

  public static final int uxsdk_ic_topbar_adsb_normal = 0x7f08062c;

  /**
   * The topbar battery names group by double and single before the state words, because the names
   * are compared from the left. All double_ states (0x7f08062d to 0x7f080630) come before any
   * single_ state (0x7f080631 to 0x7f080635).
   */
  public static final int uxsdk_ic_topbar_battery_double_land_immediately = 0x7f08062d;

  public static final int uxsdk_ic_topbar_battery_double_nor = 0x7f08062e;

  public static final int uxsdk_ic_topbar_battery_double_overheating = 0x7f08062f;

  public static final int uxsdk_ic_topbar_battery_double_warning = 0x7f080630;

  public static final int uxsdk_ic_topbar_battery_single_error = 0x7f080631;

  public static final int uxsdk_ic_topbar_battery_single_land_immediately = 0x7f080632;

  public static final int uxsdk_ic_topbar_battery_single_nor = 0x7f080633;

  public static final int uxsdk_ic_topbar_battery_single_overheating = 0x7f080634;

  public static final int uxsdk_ic_topbar_battery_single_warning = 0x7f080635;

  public static final int uxsdk_ic_topbar_external_gps = 0x7f080636;

  public static final int uxsdk_ic_topbar_flight_mode = 0x7f080637;

  public static final int uxsdk_ic_topbar_gps = 0x7f080638;

  public static final int uxsdk_ic_topbar_hd = 0x7f080639;

  public static final int uxsdk_ic_topbar_remote_controller = 0x7f08063a;

  /**
   * uxsdk_ic_topbar_signal_level_0 to _5 are six consecutive ids, 0x7f08063b to 0x7f080640. Level
   * N is 0x7f08063b + N. This set has one more level than the ic_signal_level_ set above.
   */
  public static final int uxsdk_ic_topbar_signal_level_0 = 0x7f08063b;

  public static final int uxsdk_ic_topbar_signal_level_1 = 0x7f08063c;

  public static final int uxsdk_ic_topbar_signal_level_2 = 0x7f08063d;

  public static final int uxsdk_ic_topbar_signal_level_3 = 0x7f08063e;

  public static final int uxsdk_ic_topbar_signal_level_4 = 0x7f08063f;

  public static final int uxsdk_ic_topbar_signal_level_5 = 0x7f080640;

  public static final int uxsdk_ic_topbar_visual_closed = 0x7f080641;

  public static final int uxsdk_ic_topbar_visual_error = 0x7f080642;

  public static final int uxsdk_ic_topbar_visual_normal = 0x7f080643;

  public static final int uxsdk_ic_travel_mode_active = 0x7f080644;

  public static final int uxsdk_ic_travel_mode_inactive = 0x7f080645;

  public static final int uxsdk_ic_unit_type = 0x7f080646;

  public static final int uxsdk_ic_upward_obstacle = 0x7f080647;

  public static final int uxsdk_ic_vision_sensors = 0x7f080648;

  public static final int uxsdk_ic_vps_disabled = 0x7f080649;

  public static final int uxsdk_ic_vps_enabled = 0x7f08064a;

  public static final int uxsdk_round_background_highlighted = 0x7f08064b;

  public static final int uxsdk_rtk_status_bg = 0x7f08064c;

  public static final int uxsdk_seek_bar = 0x7f08064d;

  public static final int uxsdk_seek_bar_highlight = 0x7f08064e;

  public static final int uxsdk_seek_thumb = 0x7f08064f;

  public static final int uxsdk_selector_blue_rect_mask = 0x7f080650;

  public static final int uxsdk_selector_chevron_right = 0x7f080651;

  public static final int uxsdk_selector_cycle_button_background = 0x7f080652;

  public static final int uxsdk_selector_dialog_button_background = 0x7f080653;

  public static final int uxsdk_selector_hasselblad_shoot_photo = 0x7f080654;

  public static final int uxsdk_selector_icon_delete = 0x7f080655;

  public static final int uxsdk_selector_radio_button_first = 0x7f080656;

  public static final int uxsdk_selector_radio_button_last = 0x7f080657;

  public static final int uxsdk_selector_radio_button_middle = 0x7f080658;

  public static final int uxsdk_selector_simulator_button_background = 0x7f080659;

  public static final int uxsdk_selector_slider_bar_track = 0x7f08065a;

  public static final int uxsdk_selector_start_record_video = 0x7f08065b;

  public static final int uxsdk_selector_stop_record_video = 0x7f08065c;

  public static final int uxsdk_selector_switch_thumb = 0x7f08065d;

  public static final int uxsdk_shape_circle = 0x7f08065e;

  public static final int uxsdk_signal_level_list = 0x7f08065f;

  public static final int uxsdk_simulator_row_background = 0x7f080660;

  public static final int uxsdk_sliding_seekbar_progress = 0x7f080661;

  public static final int uxsdk_sliding_seekbar_thumb = 0x7f080662;

  public static final int uxsdk_sliding_seekbar_thumb_normal = 0x7f080663;

  public static final int uxsdk_switch_background = 0x7f080664;

  public static final int uxsdk_switch_off_background = 0x7f080665;

  public static final int uxsdk_switch_on_background = 0x7f080666;

  public static final int uxsdk_switch_thumb = 0x7f080667;

  public static final int uxsdk_switch_thumb_disabled = 0x7f080668;

  public static final int uxsdk_system_status_button_background_selector = 0x7f080669;

  public static final int uxsdk_system_status_edit_background_selector = 0x7f08066a;

  public static final int uxsdk_title_bar_back_button_selector = 0x7f08066b;

  public static final int uxsdk_title_bar_close_button_selector = 0x7f08066c;

  /**
   * The last three fields, white_hand, worm_dot_background and worm_dot_stroke_background, end the
   * class at 0x7f08066f. Counting from 0x7f08003e, that gives 0x66f - 0x3e + 1 = 1586 fields, one
   * per declaration, with no value repeated.
   */
  public static final int white_hand = 0x7f08066d;

  public static final int worm_dot_background = 0x7f08066e;

  public static final int worm_dot_stroke_background = 0x7f08066f;
}
