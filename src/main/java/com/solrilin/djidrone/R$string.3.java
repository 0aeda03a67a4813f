/*
 * Maps string resource names to fixed int identifiers that Android code passes to calls such as
 * Context.getString or Resources.getString to load text at run time. Each field is an independent
 * compile-time constant, so there is no shared mutable state, no method and no required call
 * order. Values rise by exactly one per field, and the fields appear in ascending name order. That
 * means position in the list and numeric value always move together, and a maintainer can check
 * any entry against its neighbours.
 */
package com.solrilin.djidrone;

/**
 * Declared final with only static constants, so it holds no instance state and cannot be extended.
 * The dollar sign is an ordinary Java identifier character here, so code refers to the class as
 * R$string directly. Because every field is a static final int set from a literal, javac copies
 * the value into each class that reads it. Changing a number here therefore has no effect on a
 * caller until that caller is recompiled.
 */
public final class R$string {

    /**
     * First constant in the list. Android resource IDs follow the standard layout in which the top
     * byte, 0x7f, marks the application package, the next byte, 0x14, marks the resource type, and
     * the low sixteen bits, 0x08c7, are the entry index. From here to the last field the index
     * grows by one per line: 0x0a1d minus 0x08c7 is 342 steps, which gives 343 constants in all.
     */
    public static final int navigation_system_tip_imu_height_not_matched=0x7f1408c7;
    /**
     * Both horizontal-velocity names share a long prefix and differ only after it.
     * measure_difference comes before not_matched because m sorts before n, and their IDs
     * 0x7f1408c8 and 0x7f1408c9 keep that same order.
     */
    public static final int navigation_system_tip_imu_horizontal_velocity_measure_difference=0x7f1408c8;
    public static final int navigation_system_tip_imu_horizontal_velocity_not_matched=0x7f1408c9;
    public static final int navigation_system_tip_imu_init_error=0x7f1408ca;
    /**
     * initializing sorts after init_error because, after the common init, the underscore (0x5F)
     * ranks below the letter i (0x69). The IDs 0x7f1408ca and 0x7f1408cb follow the names.
     */
    public static final int navigation_system_tip_imu_initializing=0x7f1408cb;
    public static final int navigation_system_tip_imu_not_divergence=0x7f1408cc;
    public static final int navigation_system_tip_imu_position_velocity_not_matched=0x7f1408cd;
    public static final int navigation_system_tip_imu_settle_attitude_difference=0x7f1408ce;
    public static final int navigation_system_tip_imu_settle_big_acceleration=0x7f1408cf;
    public static final int navigation_system_tip_imu_small_filters_course_not_matched=0x7f1408d0;
    public static final int navigation_system_tip_imu_small_filters_horizontal_attitude_not_matched=0x7f1408d1;
    public static final int navigation_system_tip_imu_small_filters_vertical_velocity_not_matched=0x7f1408d2;
    /**
     * version_error precedes vertical_velocity because after ver the next letters are s and t.
     * Reading the names downward and reading the IDs upward therefore give the same sequence.
     */
    public static final int navigation_system_tip_imu_version_error=0x7f1408d3;
    public static final int navigation_system_tip_imu_vertical_velocity_not_matched=0x7f1408d4;
    /**
     * The imu names end at 0x7f1408d4 and the radar names start at 0x7f1408d5 with no gap. One
     * subsystem's block ends exactly where the next begins, and no two fields share an ID.
     */
    public static final int navigation_system_tip_radar_comm_error_contact_assist=0x7f1408d5;
    public static final int navigation_system_tip_radar_data_error=0x7f1408d6;
    public static final int navigation_system_tip_radar_data_error_lock_dead=0x7f1408d7;
    public static final int navigation_system_tip_radar_disconnect_reset_check=0x7f1408d8;
    public static final int navigation_system_tip_radar_mount_error_contact_assist=0x7f1408d9;
    public static final int navigation_system_tip_radar_version_error_contact_assist=0x7f1408da;
    /**
     * These five calibration tips take 0x7f1408db through 0x7f1408df, one ID per name.
     * center_out_range comes first because c is the lowest leading letter in the group.
     */
    public static final int navigation_system_tip_rc_cali_error_center_out_range=0x7f1408db;
    public static final int navigation_system_tip_rc_cali_error_failed_rc_calibration_unfinished=0x7f1408dc;
    public static final int navigation_system_tip_rc_cali_error_invalid_params=0x7f1408dd;
    public static final int navigation_system_tip_rc_cali_error_mapping=0x7f1408de;
    public static final int navigation_system_tip_rc_cali_error_need_cali=0x7f1408df;
    /**
     * The rtk tips form a block of sixteen, running 0x7f1408e0 to 0x7f1408ef. All three comm_error
     * entries come before all four data_error entries, since c sorts before d, whatever their
     * suffixes.
     */
    public static final int navigation_system_tip_rtk_comm_error_adapter_plate=0x7f1408e0;
    public static final int navigation_system_tip_rtk_comm_error_contact_assist=0x7f1408e1;
    public static final int navigation_system_tip_rtk_comm_error_frequency=0x7f1408e2;
    public static final int navigation_system_tip_rtk_data_error_invalid_data=0x7f1408e3;
    public static final int navigation_system_tip_rtk_data_error_position_change=0x7f1408e4;
    public static final int navigation_system_tip_rtk_data_error_reset_check=0x7f1408e5;
    public static final int navigation_system_tip_rtk_data_error_speed_change=0x7f1408e6;
    public static final int navigation_system_tip_rtk_disconnect_reset_check=0x7f1408e7;
    public static final int navigation_system_tip_rtk_gs_antenna_error_contact_assist=0x7f1408e8;
    public static final int navigation_system_tip_rtk_heading_error_check_info=0x7f1408e9;
    public static final int navigation_system_tip_rtk_master_antenna_error_contact_assist=0x7f1408ea;
    public static final int navigation_system_tip_rtk_mount_error_offeset_incomplete=0x7f1408eb;
    public static final int navigation_system_tip_rtk_mount_error_offset_error=0x7f1408ec;
    public static final int navigation_system_tip_rtk_slave_antenna_error_contact_assist=0x7f1408ed;
    public static final int navigation_system_tip_rtk_unfixed_contact_assist=0x7f1408ee;
    public static final int navigation_system_tip_rtk_version_error_contact_assist=0x7f1408ef;
    /**
     * The sys block runs 0x7f1408f0 to 0x7f1408f4. sd_card sorts before serial_num because d ranks
     * below e at the second character.
     */
    public static final int navigation_system_tip_sys_locked_contact_assist=0x7f1408f0;
    public static final int navigation_system_tip_sys_not_activated_activate_fc=0x7f1408f1;
    public static final int navigation_system_tip_sys_sd_card_error_repair=0x7f1408f2;
    public static final int navigation_system_tip_sys_serial_num_invalid_contact_assist=0x7f1408f3;
    public static final int navigation_system_tip_sys_thrust_ratio_large_contact_assist=0x7f1408f4;
    /**
     * Six us tips take 0x7f1408f5 through 0x7f1408fa. The group sits between sys and vps because u
     * falls between s and v.
     */
    public static final int navigation_system_tip_us_comm_error_contact_assist=0x7f1408f5;
    public static final int navigation_system_tip_us_data_error_contact_assist=0x7f1408f6;
    public static final int navigation_system_tip_us_data_error_stuck=0x7f1408f7;
    public static final int navigation_system_tip_us_disconnect_reset_check=0x7f1408f8;
    public static final int navigation_system_tip_us_mount_error_contact_assist=0x7f1408f9;
    public static final int navigation_system_tip_us_version_error_contact_assist=0x7f1408fa;
    /**
     * The vps block holds eight entries, from 0x7f1408fb to 0x7f140902, so it spans the carry from
     * 08 to 09 in the third byte.
     */
    public static final int navigation_system_tip_vps_comm_error_contact_assist=0x7f1408fb;
    public static final int navigation_system_tip_vps_data_error_contact_assist=0x7f1408fc;
    public static final int navigation_system_tip_vps_data_error_position_change=0x7f1408fd;
    public static final int navigation_system_tip_vps_data_error_speed_change=0x7f1408fe;
    public static final int navigation_system_tip_vps_data_error_stuck=0x7f1408ff;
    /**
     * Adding one to 0x7f1408ff gives 0x7f140900, so the third byte moves from 08 to 09 in the
     * middle of a group. Comparing these IDs as plain ints still shows a strict rise, because the
     * top two bytes stay fixed.
     */
    public static final int navigation_system_tip_vps_disconnect_reset_check=0x7f140900;
    public static final int navigation_system_tip_vps_mount_error_contact_assist=0x7f140901;
    public static final int navigation_system_tip_vps_version_error_contact_assist=0x7f140902;
    /**
     * The navigation block ends at 0x7f140902 and this entry takes 0x7f140903. Order holds across
     * the group boundary because new sorts before next (w before x) and next before nfz (e before
     * f).
     */
    public static final int new_point_cloud=0x7f140903;
    public static final int next_payment=0x7f140904;
    /**
     * The fly-zone labels run from 0x7f140905 to 0x7f14091c, twenty-four in all. airport precedes
     * airports_commercial because a name that is a prefix of another sorts first.
     */
    public static final int nfz_fly_zone_airport=0x7f140905;
    public static final int nfz_fly_zone_airports_commercial=0x7f140906;
    public static final int nfz_fly_zone_airports_commercial_private=0x7f140907;
    public static final int nfz_fly_zone_airports_recreational=0x7f140908;
    public static final int nfz_fly_zone_airports_recreational_private=0x7f140909;
    public static final int nfz_fly_zone_class_b=0x7f14090a;
    public static final int nfz_fly_zone_class_c=0x7f14090b;
    public static final int nfz_fly_zone_class_d=0x7f14090c;
    public static final int nfz_fly_zone_class_e0=0x7f14090d;
    public static final int nfz_fly_zone_heliports=0x7f14090e;
    public static final int nfz_fly_zone_military=0x7f14090f;
    public static final int nfz_fly_zone_national_parks=0x7f140910;
    public static final int nfz_fly_zone_noaa=0x7f140911;
    public static final int nfz_fly_zone_nuclear_power_plant=0x7f140912;
    public static final int nfz_fly_zone_parcels=0x7f140913;
    public static final int nfz_fly_zone_power_plants=0x7f140914;
    public static final int nfz_fly_zone_prisons=0x7f140915;
    public static final int nfz_fly_zone_schools=0x7f140916;
    public static final int nfz_fly_zone_stadiums=0x7f140917;
    /**
     * sua_prhobited and sua_restricted share the sua prefix and are ordered by their next letter,
     * p before r.
     */
    public static final int nfz_fly_zone_sua_prhobited=0x7f140918;
    public static final int nfz_fly_zone_sua_restricted=0x7f140919;
    public static final int nfz_fly_zone_tfrs=0x7f14091a;
    public static final int nfz_fly_zone_unpaved_airports=0x7f14091b;
    public static final int nfz_fly_zone_warning=0x7f14091c;
    /**
     * Six http prompts take 0x7f14091d through 0x7f140922. too_more_license precedes
     * too_more_unlock because l sorts before u.
     */
    public static final int nfz_http_request_area_cannot_unlock_error_prompt=0x7f14091d;
    public static final int nfz_http_request_error_common_prompt=0x7f14091e;
    public static final int nfz_http_request_token_error_prompt=0x7f14091f;
    public static final int nfz_http_request_too_more_license_error_prompt=0x7f140920;
    public static final int nfz_http_request_too_more_unlock_error_prompt=0x7f140921;
    public static final int nfz_http_request_verify_error_prompt=0x7f140922;
    public static final int nfz_limit_tips_rth_cross=0x7f140923;
    public static final int nfz_limit_tips_rth_near=0x7f140924;
    /**
     * no_network precedes not_verified because, after no, the underscore (0x5F) ranks below t
     * (0x74).
     */
    public static final int nfz_no_network=0x7f140925;
    public static final int nfz_not_verified=0x7f140926;
    /**
     * Eleven server error entries occupy 0x7f140927 to 0x7f140931. sn_empty sorts before
     * system_busy because n ranks below y at the second character.
     */
    public static final int nfz_server_error_account_format=0x7f140927;
    public static final int nfz_server_error_format=0x7f140928;
    public static final int nfz_server_error_not_allow_unlimit=0x7f140929;
    public static final int nfz_server_error_not_login=0x7f14092a;
    public static final int nfz_server_error_parameter=0x7f14092b;
    public static final int nfz_server_error_signature=0x7f14092c;
    public static final int nfz_server_error_sn_empty=0x7f14092d;
    public static final int nfz_server_error_system_busy=0x7f14092e;
    public static final int nfz_server_error_too_frequent=0x7f14092f;
    public static final int nfz_server_error_too_more_unlimit=0x7f140930;
    public static final int nfz_server_error_user_not_verify=0x7f140931;
    public static final int nfz_system_busy=0x7f140932;
    public static final int nfz_unlimit_fail_toast_txt=0x7f140933;
    public static final int nfz_unlock_desc_radius=0x7f140934;
    /**
     * The five unlock type names sit in plain alphabetical order, country through whitelist, at
     * 0x7f140935 to 0x7f140939.
     */
    public static final int nfz_unlock_new_unlock_type_country=0x7f140935;
    public static final int nfz_unlock_new_unlock_type_geo=0x7f140936;
    public static final int nfz_unlock_new_unlock_type_height=0x7f140937;
    public static final int nfz_unlock_new_unlock_type_polygon=0x7f140938;
    public static final int nfz_unlock_new_unlock_type_whitelist=0x7f140939;
    public static final int nfz_unlock_special_polygon_desc=0x7f14093a;
    /**
     * The v3 entries end at 0x7f140941, and view_map follows at 0x7f140942. v3 sorts before view
     * because the digit 3 (0x33) ranks below i (0x69).
     */
    public static final int nfz_unlock_v3_app_license_too_old=0x7f14093b;
    public static final int nfz_unlock_v3_app_license_too_old_dynamic=0x7f14093c;
    public static final int nfz_unlock_v3_error_code=0x7f14093d;
    public static final int nfz_unlock_v3_error_keyversion_not_got=0x7f14093e;
    public static final int nfz_unlock_v3_error_keyversion_not_got_importing=0x7f14093f;
    public static final int nfz_unlock_v3_license_open_fail_user_not_match=0x7f140940;
    public static final int nfz_unlock_v3_uav_license_too_old=0x7f140941;
    public static final int nfz_unlock_view_map=0x7f140942;
    /**
     * no_data takes 0x7f140943, directly after the last nfz entry, because nf sorts before no.
     */
    public static final int no_data=0x7f140943;
    public static final int no_manage_subs=0x7f140944;
    public static final int no_panorama=0x7f140945;
    public static final int no_panorama_file=0x7f140946;
    /**
     * The three permission-dialog strings are ordered confirm, decline, title, with IDs 0x7f140947
     * to 0x7f140949.
     */
    public static final int notifications_permission_confirm=0x7f140947;
    public static final int notifications_permission_decline=0x7f140948;
    public static final int notifications_permission_title=0x7f140949;
    /**
     * The ob entries span sixteen IDs, 0x7f14094a to 0x7f140959. Digits rank below letters, so
     * ob_1 through ob_3 come before ob_amp, which comes before ob_v2 because a precedes v.
     */
    public static final int ob_1_colored=0x7f14094a;
    public static final int ob_1_content=0x7f14094b;
    public static final int ob_1_title=0x7f14094c;
    public static final int ob_2_colored=0x7f14094d;
    public static final int ob_2_content=0x7f14094e;
    public static final int ob_2_title=0x7f14094f;
    public static final int ob_3_colored=0x7f140950;
    public static final int ob_3_content=0x7f140951;
    public static final int ob_3_title=0x7f140952;
    public static final int ob_amp_colored=0x7f140953;
    public static final int ob_v2_1_content=0x7f140954;
    public static final int ob_v2_1_title=0x7f140955;
    public static final int ob_v2_2_content=0x7f140956;
    public static final int ob_v2_2_title=0x7f140957;
    public static final int ob_v2_3_content=0x7f140958;
    public static final int ob_v2_3_title=0x7f140959;
    /**
     * The offline_map block holds sixty-three constants, from 0x7f14095a to 0x7f140998. It is the
     * largest run in the list, and every value in it is one above the line before.
     */
    public static final int offline_map_all_pausing_text=0x7f14095a;
    public static final int offline_map_all_upgrade=0x7f14095b;
    /**
     * cancel_text precedes cancelled_text because, after cancel, the underscore ranks below l.
     */
    public static final int offline_map_cancel_text=0x7f14095c;
    public static final int offline_map_cancelled_text=0x7f14095d;
    public static final int offline_map_confirm_text=0x7f14095e;
    public static final int offline_map_delete_failing_info=0x7f14095f;
    public static final int offline_map_delete_text=0x7f140960;
    public static final int offline_map_download_all_cities=0x7f140961;
    public static final int offline_map_download_all_countries=0x7f140962;
    public static final int offline_map_download_all_regions=0x7f140963;
    public static final int offline_map_download_invalid=0x7f140964;
    public static final int offline_map_download_pause=0x7f140965;
    public static final int offline_map_download_stop=0x7f140966;
    public static final int offline_map_download_successfully=0x7f140967;
    public static final int offline_map_download_text=0x7f140968;
    public static final int offline_map_downloaded=0x7f140969;
    public static final int offline_map_downloaded_text=0x7f14096a;
    public static final int offline_map_downloading=0x7f14096b;
    public static final int offline_map_downloading_text=0x7f14096c;
    public static final int offline_map_get_offlinecity_list=0x7f14096d;
    public static final int offline_map_gps_location_off=0x7f14096e;
    public static final int offline_map_header_bar_management_title=0x7f14096f;
    public static final int offline_map_header_bar_title=0x7f140970;
    public static final int offline_map_hint_no_satellite_map=0x7f140971;
    public static final int offline_map_manager_all_download=0x7f140972;
    public static final int offline_map_manager_all_pause=0x7f140973;
    public static final int offline_map_manager_all_upgrade=0x7f140974;
    public static final int offline_map_manager_download=0x7f140975;
    public static final int offline_map_manager_empty_message=0x7f140976;
    public static final int offline_map_mapbox_downloading_region=0x7f140977;
    public static final int offline_map_mapbox_select_region_download=0x7f140978;
    public static final int offline_map_multiple_region_downloading_warning=0x7f140979;
    public static final int offline_map_multiple_region_downloading_warning_content=0x7f14097a;
    public static final int offline_map_name_new_region_title=0x7f14097b;
    public static final int offline_map_network_disconnected=0x7f14097c;
    public static final int offline_map_network_disconnected_hint=0x7f14097d;
    public static final int offline_map_network_exception=0x7f14097e;
    public static final int offline_map_network_type_in_mobile=0x7f14097f;
    public static final int offline_map_network_type_in_mobile_hint=0x7f140980;
    public static final int offline_map_pause_text=0x7f140981;
    public static final int offline_map_pausing_text=0x7f140982;
    public static final int offline_map_region_default_name=0x7f140983;
    public static final int offline_map_region_list_item_menu_cancel=0x7f140984;
    public static final int offline_map_region_list_item_menu_delete=0x7f140985;
    public static final int offline_map_region_list_item_menu_delete_failed=0x7f140986;
    /**
     * The list item menu entries run cancel, delete, delete_failed, pause, rename, resume. delete
     * precedes delete_failed because the shorter name is a prefix of the longer.
     */
    public static final int offline_map_region_list_item_menu_pause=0x7f140987;
    public static final int offline_map_region_list_item_menu_rename=0x7f140988;
    public static final int offline_map_region_list_item_menu_resume=0x7f140989;
    public static final int offline_map_region_name=0x7f14098a;
    public static final int offline_map_region_name_cannot_be_empty=0x7f14098b;
    public static final int offline_map_region_name_input_hint=0x7f14098c;
    public static final int offline_map_search_hint_text=0x7f14098d;
    public static final int offline_map_search_no_data_hint=0x7f14098e;
    public static final int offline_map_server_no_response=0x7f14098f;
    public static final int offline_map_setting=0x7f140990;
    public static final int offline_map_storage_space=0x7f140991;
    /**
     * The three storage-space names that share no_enough are ordered bare name, then _hint, then
     * _resume_download, since h sorts before r.
     */
    public static final int offline_map_storage_space_no_enough=0x7f140992;
    public static final int offline_map_storage_space_no_enough_hint=0x7f140993;
    public static final int offline_map_storage_space_no_enough_resume_download=0x7f140994;
    public static final int offline_map_tips=0x7f140995;
    public static final int offline_map_unzip_text=0x7f140996;
    public static final int offline_map_upgrade_text=0x7f140997;
    public static final int offline_map_waitting_text=0x7f140998;
    /**
     * offline_notification follows offline_map because m sorts before n, and offline_opt_in
     * follows because n sorts before o. Together these groups cover 0x7f140999 to 0x7f14099f.
     */
    public static final int offline_notification_text=0x7f140999;
    public static final int offline_notification_title=0x7f14099a;
    public static final int offline_opt_in_confirm=0x7f14099b;
    public static final int offline_opt_in_confirmation=0x7f14099c;
    public static final int offline_opt_in_decline=0x7f14099d;
    public static final int offline_opt_in_message=0x7f14099e;
    public static final int offline_opt_in_title=0x7f14099f;
    public static final int ok=0x7f1409a0;
    public static final int onetime_payment=0x7f1409a1;
    public static final int open_ads_id=0x7f1409a2;
    /**
     * The pano block holds eighteen entries, from 0x7f1409a3 to 0x7f1409b4. column precedes
     * column_by_column, and row precedes row_by_row, because each shorter name is a prefix of the
     * longer one.
     */
    public static final int pano_capture_strategy=0x7f1409a3;
    public static final int pano_column=0x7f1409a4;
    public static final int pano_column_by_column=0x7f1409a5;
    public static final int pano_db=0x7f1409a6;
    public static final int pano_delay_after=0x7f1409a7;
    public static final int pano_delay_before=0x7f1409a8;
    public static final int pano_failed=0x7f1409a9;
    public static final int pano_grid_pattern=0x7f1409aa;
    public static final int pano_height=0x7f1409ab;
    public static final int pano_linear=0x7f1409ac;
    public static final int pano_more_images=0x7f1409ad;
    public static final int pano_ready_to_view=0x7f1409ae;
    public static final int pano_row=0x7f1409af;
    public static final int pano_row_by_row=0x7f1409b0;
    public static final int pano_save_to_db=0x7f1409b1;
    public static final int pano_spherical=0x7f1409b2;
    public static final int pano_stitching=0x7f1409b3;
    public static final int pano_width=0x7f1409b4;
    /**
     * panorama_start follows pano_width because, after pano, the underscore ranks below r.
     */
    public static final int panorama_start=0x7f1409b5;
    /**
     * password_toggle comes before the path_ entries because s sorts before t at the fourth
     * character. patti_error follows path_ because h sorts before t.
     */
    public static final int password_toggle_content_description=0x7f1409b6;
    public static final int path_password_eye=0x7f1409b7;
    public static final int path_password_eye_mask_strike_through=0x7f1409b8;
    public static final int path_password_eye_mask_visible=0x7f1409b9;
    public static final int path_password_strike_through=0x7f1409ba;
    public static final int patti_error_checklist_title=0x7f1409bb;
    public static final int percent=0x7f1409bc;
    /**
     * Eleven permission entries fill 0x7f1409bd to 0x7f1409c7. Each base name, such as bluetooth,
     * location and photo, sits immediately before its _content variant.
     */
    public static final int permission_bluetooth=0x7f1409bd;
    public static final int permission_bluetooth_content=0x7f1409be;
    public static final int permission_content=0x7f1409bf;
    public static final int permission_denied=0x7f1409c0;
    public static final int permission_denied_msg=0x7f1409c1;
    public static final int permission_guilde=0x7f1409c2;
    public static final int permission_location=0x7f1409c3;
    public static final int permission_location_content=0x7f1409c4;
    public static final int permission_photo=0x7f1409c5;
    public static final int permission_photo_content=0x7f1409c6;
    public static final int permission_title=0x7f1409c7;
    /**
     * place sorts after permission because l ranks above e at the second character. Its two
     * entries take 0x7f1409c8 and 0x7f1409c9.
     */
    public static final int place_autocomplete_clear_button=0x7f1409c8;
    public static final int place_autocomplete_search_hint=0x7f1409c9;
    public static final int points_count=0x7f1409ca;
    public static final int points_memory=0x7f1409cb;
    public static final int premium_upgrade=0x7f1409cc;
    public static final int price_subscription=0x7f1409cd;
    public static final int privacy_policy=0x7f1409ce;
    public static final int progress=0x7f1409cf;
    public static final int project_id=0x7f1409d0;
    public static final int provider_init_failed=0x7f1409d1;
    public static final int publich_key_gg=0x7f1409d2;
    public static final int rate_us=0x7f1409d3;
    public static final int restore=0x7f1409d4;
    public static final int restore_title=0x7f1409d5;
    public static final int retry=0x7f1409d6;
    public static final int s1=0x7f1409d7;
    public static final int s2=0x7f1409d8;
    public static final int s3=0x7f1409d9;
    public static final int s4=0x7f1409da;
    public static final int s5=0x7f1409db;
    public static final int s6=0x7f1409dc;
    public static final int s7=0x7f1409dd;
    /**
     * scan_qr_bar_tip takes 0x7f1409de. It sorts after the entries that begin with s and a digit,
     * because digits rank below letters.
     */
    public static final int scan_qr_bar_tip=0x7f1409de;
    public static final int sdk_wifi_permission_description=0x7f1409df;
    public static final int sdk_wifi_permission_label=0x7f1409e0;
    /**
     * search_menu_title precedes searchbar and searchview because the underscore (0x5F) ranks
     * below b (0x62).
     */
    public static final int search_menu_title=0x7f1409e1;
    public static final int searchbar_scrolling_view_behavior=0x7f1409e2;
    public static final int searchview_clear_text_content_description=0x7f1409e3;
    public static final int searchview_navigation_content_description=0x7f1409e4;
    public static final int select=0x7f1409e5;
    public static final int sensor_system_tip_ultrasonic_data_error_stuck=0x7f1409e6;
    /**
     * setting_ui entries come before settings_alert_title because, after setting, the underscore
     * (0x5F) ranks below s (0x73).
     */
    public static final int setting_ui_flyfrb_unlock_refresh_empty=0x7f1409e7;
    public static final int setting_ui_flyfrb_unlock_refresh_fail=0x7f1409e8;
    public static final int setting_ui_flyfrb_unlock_refresh_success=0x7f1409e9;
    public static final int setting_ui_patti_error_checklist_tip=0x7f1409ea;
    public static final int settings_alert_title=0x7f1409eb;
    public static final int side_sheet_accessibility_pane_title=0x7f1409ec;
    public static final int side_sheet_behavior=0x7f1409ed;
    public static final int skip=0x7f1409ee;
    /**
     * Four skip_rewarded_dialog names follow the bare skip at 0x7f1409ee, in the order
     * close_button, keep_watching, sub_title, title.
     */
    public static final int skip_rewarded_dialog_close_button=0x7f1409ef;
    public static final int skip_rewarded_dialog_keep_watching=0x7f1409f0;
    public static final int skip_rewarded_dialog_sub_title=0x7f1409f1;
    public static final int skip_rewarded_dialog_title=0x7f1409f2;
    /**
     * start_trial_oct follows start_trial as a longer name with the same prefix. status_bar comes
     * next because star sorts before stat.
     */
    public static final int start_trial=0x7f1409f3;
    public static final int start_trial_oct=0x7f1409f4;
    public static final int status_bar_notification_info_overflow=0x7f1409f5;
    /**
     * stop precedes store because p ranks below r at the fourth character. stream follows both
     * because o sorts before r.
     */
    public static final int stop=0x7f1409f6;
    public static final int store=0x7f1409f7;
    /**
     * The stream_observer block holds thirty-eight constants, from 0x7f1409f8 to 0x7f140a1d. It
     * closes the list.
     */
    public static final int stream_observer_desc_aoa_get_body=0x7f1409f8;
    public static final int stream_observer_desc_aoa_get_stream=0x7f1409f9;
    /**
     * The numbered suffixes _47 and _52 sort before _default because digits rank below letters,
     * and 47 precedes 52 digit by digit.
     */
    public static final int stream_observer_desc_aoa_get_stream_47=0x7f1409fa;
    public static final int stream_observer_desc_aoa_get_stream_52=0x7f1409fb;
    public static final int stream_observer_desc_aoa_get_stream_default=0x7f1409fc;
    public static final int stream_observer_desc_aoa_get_stream_dual=0x7f1409fd;
    public static final int stream_observer_desc_aoa_get_stream_single=0x7f1409fe;
    public static final int stream_observer_desc_aoa_handle_new_method=0x7f1409ff;
    /**
     * Adding one to 0x7f1409ff gives 0x7f140a00, so the third byte moves from 09 to 0a. The
     * sequence stays strictly rising.
     */
    public static final int stream_observer_desc_aoa_handle_old_method=0x7f140a00;
    public static final int stream_observer_desc_aoa_put_video_buffer=0x7f140a01;
    public static final int stream_observer_desc_aoa_put_video_not_buffer=0x7f140a02;
    public static final int stream_observer_desc_aoa_trans_video_data_need_pack=0x7f140a03;
    public static final int stream_observer_desc_aoa_trans_video_data_no_need_pack=0x7f140a04;
    public static final int stream_observer_desc_audio_record=0x7f140a05;
    public static final int stream_observer_desc_decoder_queue_in=0x7f140a06;
    public static final int stream_observer_desc_decoder_queue_to_codec=0x7f140a07;
    public static final int stream_observer_desc_dpad_cmd_service_parse=0x7f140a08;
    public static final int stream_observer_desc_dpad_udp_service_parse=0x7f140a09;
    /**
     * parse1 and parse2 come before parse_ip0 because the digits 1 and 2 rank below the
     * underscore.
     */
    public static final int stream_observer_desc_dpad_udp_service_parse1=0x7f140a0a;
    public static final int stream_observer_desc_dpad_udp_service_parse2=0x7f140a0b;
    public static final int stream_observer_desc_dpad_udp_service_parse_ip0=0x7f140a0c;
    public static final int stream_observer_desc_dpad_udp_service_parse_ip1=0x7f140a0d;
    public static final int stream_observer_desc_dpad_udp_service_parse_lte=0x7f140a0e;
    public static final int stream_observer_desc_full_frame_transcodr_enc_data=0x7f140a0f;
    public static final int stream_observer_desc_glyuv_surface_display=0x7f140a10;
    public static final int stream_observer_desc_mammoth_service=0x7f140a11;
    public static final int stream_observer_desc_online_transcoder_frame_input=0x7f140a12;
    public static final int stream_observer_desc_online_transcoder_run=0x7f140a13;
    public static final int stream_observer_desc_p3c_service=0x7f140a14;
    /**
     * The recorder entries run audio, full_frame, mp4, quick_movie, speed_adjust by their first
     * differing letter. quick_movie_normal precedes quick_movie_quick because n sorts before q.
     */
    public static final int stream_observer_desc_recorder_audio_full_frame_input=0x7f140a15;
    public static final int stream_observer_desc_recorder_audio_mp4_input=0x7f140a16;
    public static final int stream_observer_desc_recorder_full_frame_input=0x7f140a17;
    public static final int stream_observer_desc_recorder_mp4_input=0x7f140a18;
    public static final int stream_observer_desc_recorder_quick_movie_normal=0x7f140a19;
    public static final int stream_observer_desc_recorder_quick_movie_quick=0x7f140a1a;
    public static final int stream_observer_desc_recorder_speed_adjust_input=0x7f140a1b;
    public static final int stream_observer_desc_send_message=0x7f140a1c;
    /**
     * Last constant, at 0x7f140a1d. Like every field here, its value only serves as a key into the
     * packaged resource table, so it must equal that table's entry for this name. Any class
     * compiled against an older value keeps using the older number.
     */
    public static final int stream_observer_desc_sw_udp_service_parse=0x7f140a1d;

}
