/*
 * Maps drawable names to fixed int identifiers for the stepsindicator package, as public static
 * final constants that other code reads by name instead of writing numbers directly. Nothing is
 * computed or stored at run time: there are no methods and no state beyond these literals, so
 * there is no call order to respect. Names run in alphabetical order and their values rise
 * strictly with them from first to last, but the values are not contiguous.
 */
package com.torvolia.stepsindicator;

/**
 * Declared final and given only static fields, so it is read through its qualified name and cannot
 * be subclassed; no instance is needed to read any constant.
 */
public final class R$drawable {
/**
 * Every field is a static final int set from a literal, which makes it a compile-time constant: a
 * reference to abc_ab_share_pack_mtrl_alpha is copied as 2131230782 into the class that uses it,
 * so editing a value here changes nothing for callers until they are recompiled as well.
 */
public static final int abc_ab_share_pack_mtrl_alpha = 2131230782;
/**
 * Because values strictly increase down the list, no two names share a number, and an int
 * comparison against one of these constants matches exactly one name.
 */
public static final int abc_action_bar_item_background_material = 2131230783;
public static final int abc_btn_borderless_material = 2131230784;
public static final int abc_btn_check_material = 2131230785;
public static final int abc_btn_check_material_anim = 2131230786;
/**
 * The _000 and _015 pair sit one apart (2131230787 and 2131230788) only because of sorted name
 * order, not any arithmetic link, so each should be looked up by name rather than by adding an
 * offset to its neighbor.
 */
public static final int abc_btn_check_to_on_mtrl_000 = 2131230787;
public static final int abc_btn_check_to_on_mtrl_015 = 2131230788;
public static final int abc_btn_colored_material = 2131230789;
public static final int abc_btn_default_mtrl_shape = 2131230790;
public static final int abc_btn_radio_material = 2131230791;
public static final int abc_btn_radio_material_anim = 2131230792;
public static final int abc_btn_radio_to_on_mtrl_000 = 2131230793;
public static final int abc_btn_radio_to_on_mtrl_015 = 2131230794;
public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230795;
public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230796;
public static final int abc_cab_background_internal_bg = 2131230797;
public static final int abc_cab_background_top_material = 2131230798;
public static final int abc_cab_background_top_mtrl_alpha = 2131230799;
public static final int abc_control_background_material = 2131230800;
public static final int abc_dialog_material_background = 2131230801;
public static final int abc_edit_text_material = 2131230802;
public static final int abc_ic_ab_back_material = 2131230803;
public static final int abc_ic_arrow_drop_right_black_24dp = 2131230804;
public static final int abc_ic_clear_material = 2131230805;
public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230806;
public static final int abc_ic_go_search_api_material = 2131230807;
public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230808;
public static final int abc_ic_menu_cut_mtrl_alpha = 2131230809;
public static final int abc_ic_menu_overflow_material = 2131230810;
public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230811;
public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230812;
public static final int abc_ic_menu_share_mtrl_alpha = 2131230813;
public static final int abc_ic_search_api_material = 2131230814;
public static final int abc_ic_voice_search_api_material = 2131230815;
public static final int abc_item_background_holo_dark = 2131230816;
public static final int abc_item_background_holo_light = 2131230817;
public static final int abc_list_divider_material = 2131230818;
public static final int abc_list_divider_mtrl_alpha = 2131230819;
public static final int abc_list_focused_holo = 2131230820;
public static final int abc_list_longpressed_holo = 2131230821;
public static final int abc_list_pressed_holo_dark = 2131230822;
public static final int abc_list_pressed_holo_light = 2131230823;
public static final int abc_list_selector_background_transition_holo_dark = 2131230824;
public static final int abc_list_selector_background_transition_holo_light = 2131230825;
public static final int abc_list_selector_disabled_holo_dark = 2131230826;
public static final int abc_list_selector_disabled_holo_light = 2131230827;
public static final int abc_list_selector_holo_dark = 2131230828;
public static final int abc_list_selector_holo_light = 2131230829;
public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230830;
public static final int abc_popup_background_mtrl_mult = 2131230831;
public static final int abc_ratingbar_indicator_material = 2131230832;
public static final int abc_ratingbar_material = 2131230833;
public static final int abc_ratingbar_small_material = 2131230834;
public static final int abc_scrubber_control_off_mtrl_alpha = 2131230835;
public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230836;
public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230837;
public static final int abc_scrubber_primary_mtrl_alpha = 2131230838;
public static final int abc_scrubber_track_mtrl_alpha = 2131230839;
public static final int abc_seekbar_thumb_material = 2131230840;
public static final int abc_seekbar_tick_mark_material = 2131230841;
public static final int abc_seekbar_track_material = 2131230842;
public static final int abc_spinner_mtrl_am_alpha = 2131230843;
public static final int abc_spinner_textfield_background_material = 2131230844;
/**
 * The value jumps from 2131230844 on the line above to 2131230847 here, so no constant in this
 * class equals 2131230845 or 2131230846; a lookup that assumes a dense range of numbers would find
 * no name for those.
 */
public static final int abc_switch_thumb_material = 2131230847;
public static final int abc_switch_track_mtrl_alpha = 2131230848;
public static final int abc_tab_indicator_material = 2131230849;
public static final int abc_tab_indicator_mtrl_alpha = 2131230850;
public static final int abc_text_cursor_material = 2131230851;
/**
 * Another break: 2131230851 is followed by 2131230855, leaving three values in between with no
 * name in this class.
 */
public static final int abc_textfield_activated_mtrl_alpha = 2131230855;
public static final int abc_textfield_default_mtrl_alpha = 2131230856;
public static final int abc_textfield_search_activated_mtrl_alpha = 2131230857;
public static final int abc_textfield_search_default_mtrl_alpha = 2131230858;
public static final int abc_textfield_search_material = 2131230859;
public static final int abc_vector_test = 2131230860;
/**
 * The largest jump in the class, from 2131230860 to 2131230997, which is 137 apart; ascending
 * order still holds, so a sorted search over these values stays valid across it.
 */
public static final int avd_hide_password = 2131230997;
public static final int avd_show_password = 2131230998;
public static final int btn_checkbox_checked_mtrl = 2131231082;
public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231083;
public static final int btn_checkbox_unchecked_mtrl = 2131231084;
public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231085;
public static final int btn_radio_off_mtrl = 2131231091;
public static final int btn_radio_off_to_on_mtrl_animation = 2131231092;
public static final int btn_radio_on_mtrl = 2131231093;
public static final int btn_radio_on_to_off_mtrl_animation = 2131231094;
public static final int design_fab_background = 2131231157;
public static final int design_ic_visibility = 2131231158;
public static final int design_ic_visibility_off = 2131231159;
public static final int design_password_eye = 2131231160;
public static final int design_snackbar_background = 2131231161;
/**
 * Jumps by 68 from 2131231398 to 2131231466 on the next line, so the ic_ names here are not
 * neighbors in value.
 */
public static final int ic_clock_black_24dp = 2131231398;
public static final int ic_keyboard_black_24dp = 2131231466;
public static final int ic_mtrl_checked_circle = 2131231528;
public static final int ic_mtrl_chip_checked_black = 2131231529;
public static final int ic_mtrl_chip_checked_circle = 2131231530;
public static final int ic_mtrl_chip_close_circle = 2131231531;
/**
 * Starts a contiguous run: the ten material_ names on this line and the nine below take 2131231622
 * through 2131231631, one apart each.
 */
public static final int material_cursor_drawable = 2131231622;
public static final int material_ic_calendar_black_24dp = 2131231623;
public static final int material_ic_clear_black_24dp = 2131231624;
public static final int material_ic_edit_black_24dp = 2131231625;
public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231626;
public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231627;
public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231628;
public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231629;
public static final int material_ic_menu_arrow_down_black_24dp = 2131231630;
public static final int material_ic_menu_arrow_up_black_24dp = 2131231631;
public static final int mtrl_dialog_background = 2131231788;
public static final int mtrl_dropdown_arrow = 2131231789;
public static final int mtrl_ic_arrow_drop_down = 2131231790;
public static final int mtrl_ic_arrow_drop_up = 2131231791;
public static final int mtrl_ic_cancel = 2131231792;
/**
 * Steps by four from 2131231792, again leaving numbers between neighbors that no constant here
 * holds.
 */
public static final int mtrl_ic_error = 2131231796;
public static final int mtrl_popupmenu_background = 2131231799;
public static final int mtrl_tabs_default_indicator = 2131231813;
public static final int navigation_empty_icon = 2131231814;
/**
 * Follows navigation_empty_icon at 2131231814 with a gap of three, then the twelve notification
 * and notify names run without gaps from 2131231817 to 2131231828.
 */
public static final int notification_action_background = 2131231817;
public static final int notification_bg = 2131231818;
public static final int notification_bg_low = 2131231819;
public static final int notification_bg_low_normal = 2131231820;
public static final int notification_bg_low_pressed = 2131231821;
public static final int notification_bg_normal = 2131231822;
public static final int notification_bg_normal_pressed = 2131231823;
public static final int notification_icon_background = 2131231824;
public static final int notification_template_icon_bg = 2131231825;
public static final int notification_template_icon_low_bg = 2131231826;
public static final int notification_tile_bg = 2131231827;
public static final int notify_panel_notification_icon_bg = 2131231828;
/**
 * The three step_ names take 2131231869 to 2131231871 in a row, while tkup_completed_step below is
 * four past step_rounded_progress, so the two prefixes form no shared numeric block.
 */
public static final int step_rect_progress = 2131231869;
public static final int step_rounded_item = 2131231870;
public static final int step_rounded_progress = 2131231871;
public static final int tkup_completed_step = 2131231875;
public static final int tooltip_frame_dark = 2131231876;
/**
 * Last and largest value; the whole class spans 2131231877 minus 2131230782, which is 1095, and
 * every value stays below Integer.MAX_VALUE of 2147483647, so each fits an int without overflow.
 */
public static final int tooltip_frame_light = 2131231877;
}
