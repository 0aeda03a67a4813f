/*
 * Maps each of 288 names to its own int constant, with values climbing by exactly one per line
 * from 0x7f1403bf to 0x7f1404de while the names run in strict ASCII character order. The class
 * holds no state and no methods, and other code reads the fields directly. The upper sixteen bits
 * stay 0x7f14 throughout, and only the lower sixteen bits change, from 0x03bf to 0x04de. Name
 * prefixes form runs (flight_state_list_, flyfrb_, flysafe_ and fpv_), and each run covers a
 * contiguous range of values.
 */
package com.solrilin.djidrone;

// String resource identifiers for flight-state lists and FPV checklist messages.
public final class R$string {
    /**
     * The lowest value is 0x7f1403bf, or 2132018111 in decimal. Every constant below equals the
     * one above it plus one, so the constant k places after this one is 0x7f1403bf plus k. For
     * example, flyc_unpack_desc sits 22 places on, so it is 0x7f1403bf + 0x16 = 0x7f1403d5.
     */
    public static final int flight_state_list_max_height_120m_check_dialogue_yes_btn = 0x7f1403bf;
    /**
     * Name order is plain character order, so 120m sorts before 15m: the first characters match,
     * and then '2' is less than '5'. The numeric size of the embedded number plays no part, which
     * is why this 15m entry gets the larger value, 0x7f1403c0.
     */
    public static final int flight_state_list_max_height_15m_check_dialogue_content = 0x7f1403c0;
    /**
     * max_height_list follows both max_height_ entries that contain digits because '1' (0x31) is
     * below 'l' (0x6C). That keeps its value, 0x7f1403c1, one above the 15m entry.
     */
    public static final int flight_state_list_max_height_list = 0x7f1403c1;
    public static final int flight_state_list_photos_available = 0x7f1403c2;
    public static final int flight_state_list_preflight_inspection_result_cautious_flight_list = 0x7f1403c3;
    public static final int flight_state_list_preflight_inspection_result_normal_list = 0x7f1403c4;
    public static final int flight_state_list_preflight_inspection_result_unable_fly_list = 0x7f1403c5;
    public static final int flight_state_list_preflight_inspection_title_list = 0x7f1403c6;
    public static final int flight_state_list_return_altitude_list = 0x7f1403c7;
    public static final int flight_state_list_sdcard_available_list = 0x7f1403c8;
    public static final int flight_state_list_sdcard_format_list = 0x7f1403c9;
    /**
     * sdcard_list is a prefix of the two names after it, and a shorter prefix sorts first. So it
     * takes 0x7f1403ca, ahead of sdcard_list_inner_cannot_use at 0x7f1403cb and
     * sdcard_list_sdcard_cannot_use at 0x7f1403cc.
     */
    public static final int flight_state_list_sdcard_list = 0x7f1403ca;
    public static final int flight_state_list_sdcard_list_inner_cannot_use = 0x7f1403cb;
    public static final int flight_state_list_sdcard_list_sdcard_cannot_use = 0x7f1403cc;
    public static final int flight_state_list_sdcard_none_list = 0x7f1403cd;
    /**
     * storage_format_success_toast precedes the storage_formating_ names because, after the shared
     * text storage_format, the underscore (0x5F) is lower than 'i' (0x69).
     */
    public static final int flight_state_list_storage_format_success_toast = 0x7f1403ce;
    public static final int flight_state_list_storage_formating_failed_dialogue_content = 0x7f1403cf;
    public static final int flight_state_list_storage_formating_failed_dialogue_title = 0x7f1403d0;
    public static final int flight_state_list_storage_formating_failed_dialogue_yes_btn = 0x7f1403d1;
    public static final int flight_state_list_storage_location_list = 0x7f1403d2;
    public static final int flight_state_list_video_duration_available = 0x7f1403d3;
    /**
     * This is the last of the 22 flight_state_list_ constants, which occupy 0x7f1403bf through
     * 0x7f1403d4 with no gaps.
     */
    public static final int flight_state_list_virtual_guardrail_list = 0x7f1403d4;
    /**
     * This entry sits alone between the flight_state_list_ and flyfrb_ runs, since 'fli' sorts
     * below 'fly' and 'flyc' sorts below 'flyf'.
     */
    public static final int flyc_unpack_desc = 0x7f1403d5;
    /**
     * This starts the eight flyfrb_map_click_pop_ constants, 0x7f1403d6 to 0x7f1403dd. The in_
     * names fall between end_at and start_at because 'e' < 'i' < 's'.
     */
    public static final int flyfrb_map_click_pop_end_at = 0x7f1403d6;
    public static final int flyfrb_map_click_pop_in_auth_zone = 0x7f1403d7;
    public static final int flyfrb_map_click_pop_in_enhance_warning_zone = 0x7f1403d8;
    public static final int flyfrb_map_click_pop_in_height_zone = 0x7f1403d9;
    public static final int flyfrb_map_click_pop_in_limit_zone = 0x7f1403da;
    public static final int flyfrb_map_click_pop_in_warning_zone = 0x7f1403db;
    public static final int flyfrb_map_click_pop_start_at = 0x7f1403dc;
    public static final int flyfrb_map_click_pop_title = 0x7f1403dd;
    /**
     * Four flysafe_ constants follow, 0x7f1403de to 0x7f1403e1. The collision_ names come before
     * takeoff_ because 'c' sorts before 't'.
     */
    public static final int flysafe_collision_with_limit_area_in_go_home_or_smart_mode = 0x7f1403de;
    public static final int flysafe_collision_with_limit_height_area = 0x7f1403df;
    public static final int flysafe_collision_with_special_unlock_area = 0x7f1403e0;
    public static final int flysafe_takeoff_failed_outside_white_list_area = 0x7f1403e1;
    public static final int footer_freschat_msg = 0x7f1403e2;
    /**
     * fps sorts after footer_ because 'o' is below 'p', and before every fpv_ name because 's' is
     * below 'v'. That places it at 0x7f1403e3.
     */
    public static final int fps = 0x7f1403e3;
    /**
     * From here to the end, every name starts with fpv_. That is 251 constants, 0x7f1403e4 through
     * 0x7f1404de, computed as 0x4de - 0x3e4 + 1 = 0xfa + 1 = 251.
     */
    public static final int fpv_basic_flight_cannot_fly_dark_no_gps_unlock_failed_toast = 0x7f1403e4;
    public static final int fpv_basic_flight_cannot_fly_dark_no_gps_unlock_success_toast = 0x7f1403e5;
    public static final int fpv_capsule_drone_severely_low_power = 0x7f1403e6;
    public static final int fpv_capsule_drone_severely_low_voltage_landing = 0x7f1403e7;
    public static final int fpv_capsule_in_nfz_landing = 0x7f1403e8;
    /**
     * fpv_check_ sorts ahead of fpv_checklist_ because, at the first differing character, the
     * underscore (0x5F) is below 'l' (0x6C).
     */
    public static final int fpv_check_redundancy_failed_when_motor_up = 0x7f1403e9;
    /**
     * The fpv_checklist_ run starts here at 0x7f1403ea and continues to the last line, 245
     * constants in all. All values are distinct constant expressions, so any of them can serve as
     * a case label in a switch. Giving two names the same value would make such a switch fail to
     * compile with a duplicate label.
     */
    public static final int fpv_checklist_abnormal_battery_communication = 0x7f1403ea;
    public static final int fpv_checklist_abnormal_motor_power = 0x7f1403eb;
    public static final int fpv_checklist_accelerometer_bias_too_large = 0x7f1403ec;
    public static final int fpv_checklist_accelerometer_data_error = 0x7f1403ed;
    public static final int fpv_checklist_accelerometer_device_error = 0x7f1403ee;
    public static final int fpv_checklist_adsb_disconnect_error = 0x7f1403ef;
    /**
     * The three adsb_warning_level constants run 2, 3, 4 in both name and value, from 0x7f1403f0
     * to 0x7f1403f2, only because single digits happen to sort in numeric order.
     */
    public static final int fpv_checklist_adsb_warning_level2 = 0x7f1403f0;
    public static final int fpv_checklist_adsb_warning_level3 = 0x7f1403f1;
    public static final int fpv_checklist_adsb_warning_level4 = 0x7f1403f2;
    public static final int fpv_checklist_app_lock_drone = 0x7f1403f3;
    public static final int fpv_checklist_auto_fly_rc_not_midpoint = 0x7f1403f4;
    /**
     * autofly_fail follows auto_fly_rc_not_midpoint because, after 'auto', the underscore is below
     * 'f'.
     */
    public static final int fpv_checklist_autofly_fail = 0x7f1403f5;
    public static final int fpv_checklist_back_bottom_sensor_tof_abnormal = 0x7f1403f6;
    public static final int fpv_checklist_back_sensor_camera_calibration_abnormal = 0x7f1403f7;
    public static final int fpv_checklist_back_top_sensor_tof_abnormal = 0x7f1403f8;
    public static final int fpv_checklist_barometer_anomaly_flying = 0x7f1403f9;
    public static final int fpv_checklist_barometer_data_error = 0x7f1403fa;
    public static final int fpv_checklist_barometer_device_error = 0x7f1403fb;
    public static final int fpv_checklist_barometer_initialization_failed = 0x7f1403fc;
    public static final int fpv_checklist_barometer_negative = 0x7f1403fd;
    public static final int fpv_checklist_barometer_noise_large = 0x7f1403fe;
    /**
     * This value is 0x7f1403ff, the last one whose lowest two hex digits can still grow. Adding
     * one carries into the next hex digit.
     */
    public static final int fpv_checklist_barometer_stuck = 0x7f1403ff;
    /**
     * 0x7f1403ff + 1 = 0x7f140400. The carry changes the third-lowest hex digit from 3 to 4, while
     * the upper half, 0x7f14, stays the same here and for every later value.
     */
    public static final int fpv_checklist_battery_authentication_failure = 0x7f140400;
    public static final int fpv_checklist_battery_discharge_overcurrent_warning = 0x7f140401;
    public static final int fpv_checklist_battery_discharge_short_circuit = 0x7f140402;
    public static final int fpv_checklist_battery_electricity_error = 0x7f140403;
    public static final int fpv_checklist_battery_high_temperature_warning = 0x7f140404;
    public static final int fpv_checklist_battery_initial = 0x7f140405;
    public static final int fpv_checklist_battery_installation_error = 0x7f140406;
    public static final int fpv_checklist_battery_low_temperature_warning = 0x7f140407;
    public static final int fpv_checklist_battery_mos_error_to_rth = 0x7f140408;
    public static final int fpv_checklist_battery_needs_charged_and_discharged = 0x7f140409;
    public static final int fpv_checklist_battery_version_error = 0x7f14040a;
    public static final int fpv_checklist_battery_version_too_low = 0x7f14040b;
    public static final int fpv_checklist_battery_voltage_gap_too_large = 0x7f14040c;
    public static final int fpv_checklist_camera_abnormal_reboot = 0x7f14040d;
    public static final int fpv_checklist_camera_emmc_file_system_error = 0x7f14040e;
    public static final int fpv_checklist_camera_emmc_not_available = 0x7f14040f;
    public static final int fpv_checklist_camera_emmc_space_full = 0x7f140410;
    public static final int fpv_checklist_camera_error_need_repair = 0x7f140411;
    public static final int fpv_checklist_camera_high_temperature = 0x7f140412;
    public static final int fpv_checklist_camera_high_temperature_stop_video = 0x7f140413;
    public static final int fpv_checklist_camera_no_sdcard = 0x7f140414;
    public static final int fpv_checklist_camera_not_calibration = 0x7f140415;
    public static final int fpv_checklist_camera_part_calibration = 0x7f140416;
    public static final int fpv_checklist_camera_rcam_discontent = 0x7f140417;
    public static final int fpv_checklist_camera_sdcard_file_system_error = 0x7f140418;
    public static final int fpv_checklist_camera_sdcard_low_speed_type = 0x7f140419;
    public static final int fpv_checklist_camera_sdcard_not_available = 0x7f14041a;
    public static final int fpv_checklist_camera_sdcard_read_write_protection = 0x7f14041b;
    public static final int fpv_checklist_camera_sdcard_space_full = 0x7f14041c;
    public static final int fpv_checklist_camera_sdcard_space_not_enough = 0x7f14041d;
    public static final int fpv_checklist_camera_unencrypted = 0x7f14041e;
    /**
     * dark_no_gps is followed by its five longer variants before defalut appears, since 'dark'
     * sorts below 'defa' ('a' versus 'e'). The variants span 0x7f140420 to 0x7f140424.
     */
    public static final int fpv_checklist_cannot_fly_dark_no_gps = 0x7f14041f;
    public static final int fpv_checklist_cannot_fly_dark_no_gps_dialogue_cancel_btn = 0x7f140420;
    public static final int fpv_checklist_cannot_fly_dark_no_gps_dialogue_content = 0x7f140421;
    public static final int fpv_checklist_cannot_fly_dark_no_gps_dialogue_ok_btn = 0x7f140422;
    public static final int fpv_checklist_cannot_fly_dark_no_gps_dialogue_title = 0x7f140423;
    public static final int fpv_checklist_cannot_fly_dark_no_gps_unlock_btn = 0x7f140424;
    public static final int fpv_checklist_cannot_fly_defalut = 0x7f140425;
    public static final int fpv_checklist_cannot_fly_imu_init = 0x7f140426;
    public static final int fpv_checklist_cannot_fly_imu_preheating = 0x7f140427;
    public static final int fpv_checklist_cannot_fly_no_gps = 0x7f140428;
    public static final int fpv_checklist_cannot_fly_no_imu_data = 0x7f140429;
    public static final int fpv_checklist_check_hti_too_large = 0x7f14042a;
    /**
     * chip_ sorts before chips_ because the underscore (0x5F) is below 's' (0x73).
     */
    public static final int fpv_checklist_chip_high_temperature_serious_warning_in_the_sky = 0x7f14042b;
    public static final int fpv_checklist_chips_temperature_dangerous_in_air = 0x7f14042c;
    public static final int fpv_checklist_chips_temperature_warning_in_air = 0x7f14042d;
    public static final int fpv_checklist_close_to_water = 0x7f14042e;
    public static final int fpv_checklist_compass_device_error = 0x7f14042f;
    public static final int fpv_checklist_compass_error = 0x7f140430;
    public static final int fpv_checklist_compass_error_need_calibration = 0x7f140431;
    public static final int fpv_checklist_compass_install_direction_error = 0x7f140432;
    public static final int fpv_checklist_compass_need_calibration = 0x7f140433;
    public static final int fpv_checklist_compass_negative = 0x7f140434;
    public static final int fpv_checklist_compass_noise_too_large = 0x7f140435;
    public static final int fpv_checklist_compass_stuck = 0x7f140436;
    public static final int fpv_checklist_connect_da = 0x7f140437;
    public static final int fpv_checklist_core_board_temperature_too_high = 0x7f140438;
    /**
     * data_record_data_error precedes data_recorder_error because, after the shared text
     * data_record, the underscore is below 'e'.
     */
    public static final int fpv_checklist_data_record_data_error = 0x7f140439;
    public static final int fpv_checklist_data_recorder_error = 0x7f14043a;
    public static final int fpv_checklist_device_not_enough = 0x7f14043b;
    public static final int fpv_checklist_down_right_sensor_camera_abnormal = 0x7f14043c;
    public static final int fpv_checklist_down_sensor_camera_abnormal = 0x7f14043d;
    public static final int fpv_checklist_down_sensor_camera_calibration_abnormal = 0x7f14043e;
    public static final int fpv_checklist_down_sensor_camera_calibration_abnormal_automatic_calibration = 0x7f14043f;
    public static final int fpv_checklist_down_sensor_tof_abnormal = 0x7f140440;
    public static final int fpv_checklist_down_sensor_tof_calibration_abnormal = 0x7f140441;
    public static final int fpv_checklist_drone_attitude_angle_large = 0x7f140442;
    public static final int fpv_checklist_drone_battery_low_power = 0x7f140443;
    public static final int fpv_checklist_drone_battery_low_power_air = 0x7f140444;
    public static final int fpv_checklist_drone_battery_low_power_returning = 0x7f140445;
    public static final int fpv_checklist_drone_disturbed = 0x7f140446;
    public static final int fpv_checklist_drone_disturbed_wifi = 0x7f140447;
    public static final int fpv_checklist_drone_electromagnetic_interference_wifi = 0x7f140448;
    public static final int fpv_checklist_drone_gps_disturbed_error_content = 0x7f140449;
    public static final int fpv_checklist_drone_low_voltage = 0x7f14044a;
    public static final int fpv_checklist_drone_motor_speed_error_content = 0x7f14044b;
    public static final int fpv_checklist_drone_plain_paddle_use_error = 0x7f14044c;
    public static final int fpv_checklist_drone_plateau_paddle_use_error = 0x7f14044d;
    public static final int fpv_checklist_drone_severely_low_power = 0x7f14044e;
    public static final int fpv_checklist_drone_severely_low_power_landing = 0x7f14044f;
    public static final int fpv_checklist_drone_severely_low_voltage = 0x7f140450;
    public static final int fpv_checklist_drone_severely_low_voltage_landing = 0x7f140451;
    public static final int fpv_checklist_drone_shut_down_protect_force_land = 0x7f140452;
    public static final int fpv_checklist_drone_system_preheating = 0x7f140453;
    public static final int fpv_checklist_electric_core_damage = 0x7f140454;
    public static final int fpv_checklist_electric_core_damage_flying = 0x7f140455;
    public static final int fpv_checklist_electric_core_undervoltage = 0x7f140456;
    public static final int fpv_checklist_esc_connect_error = 0x7f140457;
    public static final int fpv_checklist_esc_temperatiure_high = 0x7f140458;
    public static final int fpv_checklist_esc_tweet_error = 0x7f140459;
    public static final int fpv_checklist_esc_version_not_same = 0x7f14045a;
    /**
     * fc_ names come after the esc_ names and before the flight_ names. This run spans 0x7f14045b
     * to 0x7f14045f, five constants.
     */
    public static final int fpv_checklist_fc_abnormal_battery_communication = 0x7f14045b;
    public static final int fpv_checklist_fc_egale_main_controller_temperature_too_high = 0x7f14045c;
    public static final int fpv_checklist_fc_lock_need_upgrade = 0x7f14045d;
    public static final int fpv_checklist_fc_main_controller_temperature_too_high = 0x7f14045e;
    public static final int fpv_checklist_fc_system_error = 0x7f14045f;
    public static final int fpv_checklist_flight_in_read_sd_mode = 0x7f140460;
    public static final int fpv_checklist_flying_attitude_mode = 0x7f140461;
    public static final int fpv_checklist_flying_no_gps = 0x7f140462;
    public static final int fpv_checklist_front_left_sensor_camera_abnormal = 0x7f140463;
    public static final int fpv_checklist_front_right_sensor_camera_abnormal = 0x7f140464;
    public static final int fpv_checklist_front_sensor_camera_calibration_abnormal = 0x7f140465;
    public static final int fpv_checklist_gimbal_angle_sensor_inittial_error = 0x7f140466;
    public static final int fpv_checklist_gimbal_disconnect_aircraft_error = 0x7f140467;
    public static final int fpv_checklist_gimbal_gyro_error = 0x7f140468;
    public static final int fpv_checklist_gimbal_gyro_error_repair = 0x7f140469;
    public static final int fpv_checklist_gimbal_imu_data_not_match = 0x7f14046a;
    public static final int fpv_checklist_gimbal_motor_overload = 0x7f14046b;
    public static final int fpv_checklist_gimbal_motor_protection = 0x7f14046c;
    public static final int fpv_checklist_gimbal_pitch_motor_error_repair = 0x7f14046d;
    public static final int fpv_checklist_gimbal_roll_motor_error_repair = 0x7f14046e;
    public static final int fpv_checklist_gimbal_rotate_frequency_error = 0x7f14046f;
    public static final int fpv_checklist_gimbal_start_error = 0x7f140470;
    public static final int fpv_checklist_gimbal_startup_stuck = 0x7f140471;
    public static final int fpv_checklist_gimbal_vibration_error = 0x7f140472;
    public static final int fpv_checklist_gimbal_vision_mark_error = 0x7f140473;
    public static final int fpv_checklist_gimbal_yaw_motor_error_repair = 0x7f140474;
    public static final int fpv_checklist_gps_disconnect_error = 0x7f140475;
    public static final int fpv_checklist_gps_error = 0x7f140476;
    public static final int fpv_checklist_gps_signature_invaild = 0x7f140477;
    public static final int fpv_checklist_graphic_transmission_signal_loss = 0x7f140478;
    public static final int fpv_checklist_graphic_transmission_weak_signal = 0x7f140479;
    /**
     * gypro_bias_too_large precedes gyro_device_error because, at the third character, 'p' sorts
     * before 'r'.
     */
    public static final int fpv_checklist_gypro_bias_too_large = 0x7f14047a;
    public static final int fpv_checklist_gyro_device_error = 0x7f14047b;
    /**
     * gyroscope_data_error follows gyro_device_error because, after 'gyro', the underscore (0x5F)
     * is below 's' (0x73).
     */
    public static final int fpv_checklist_gyroscope_data_error = 0x7f14047c;
    public static final int fpv_checklist_has_been_start_simulator = 0x7f14047d;
    public static final int fpv_checklist_height_limit_area_attitude = 0x7f14047e;
    public static final int fpv_checklist_height_limit_area_no_gps = 0x7f14047f;
    public static final int fpv_checklist_height_limit_area_vision = 0x7f140480;
    public static final int fpv_checklist_height_limit_move_to_open_field = 0x7f140481;
    public static final int fpv_checklist_high_altitude_low_performance = 0x7f140482;
    public static final int fpv_checklist_high_attitude = 0x7f140483;
    public static final int fpv_checklist_high_attitude_over = 0x7f140484;
    public static final int fpv_checklist_high_attitude_over_wm160 = 0x7f140485;
    public static final int fpv_checklist_imu_accelerometer_stuck = 0x7f140486;
    public static final int fpv_checklist_imu_attitude_limit = 0x7f140487;
    public static final int fpv_checklist_imu_bias_large = 0x7f140488;
    public static final int fpv_checklist_imu_calibrate_success_need_restart = 0x7f140489;
    public static final int fpv_checklist_imu_calibrating = 0x7f14048a;
    public static final int fpv_checklist_imu_calibration_not_completed = 0x7f14048b;
    public static final int fpv_checklist_imu_data_anomaly = 0x7f14048c;
    public static final int fpv_checklist_imu_direction_matrix_parameter_error = 0x7f14048d;
    public static final int fpv_checklist_imu_direction_not_same = 0x7f14048e;
    public static final int fpv_checklist_imu_error_need_calibration = 0x7f14048f;
    public static final int fpv_checklist_imu_gyroscope_stuck = 0x7f140490;
    /**
     * imu_initalization_failed_for_moving precedes imu_initialization_failed because, at the fifth
     * character of the word starting init, 'a' is below 'i'.
     */
    public static final int fpv_checklist_imu_initalization_failed_for_moving = 0x7f140491;
    public static final int fpv_checklist_imu_initialization_failed = 0x7f140492;
    public static final int fpv_checklist_imu_initializing = 0x7f140493;
    public static final int fpv_checklist_imu_noise_too_large = 0x7f140494;
    public static final int fpv_checklist_imu_sn_data_error = 0x7f140495;
    public static final int fpv_checklist_imu_uncalibrated = 0x7f140496;
    public static final int fpv_checklist_in_authorization_zone = 0x7f140497;
    public static final int fpv_checklist_in_nfz = 0x7f140498;
    public static final int fpv_checklist_in_restricted_zone = 0x7f140499;
    public static final int fpv_checklist_low_temperature = 0x7f14049a;
    /**
     * low_temperature_5_in_air falls between low_temperature and the _level entries because '5'
     * (0x35) is below 'l' (0x6C).
     */
    public static final int fpv_checklist_low_temperature_5_in_air = 0x7f14049b;
    public static final int fpv_checklist_low_temperature_level0 = 0x7f14049c;
    public static final int fpv_checklist_low_temperature_level1 = 0x7f14049d;
    public static final int fpv_checklist_low_temperature_level2 = 0x7f14049e;
    public static final int fpv_checklist_main_control_data_error = 0x7f14049f;
    public static final int fpv_checklist_motor_block = 0x7f1404a0;
    public static final int fpv_checklist_motor_blocking_rotation = 0x7f1404a1;
    public static final int fpv_checklist_motor_empty_no_load = 0x7f1404a2;
    public static final int fpv_checklist_motor_insufficient_power = 0x7f1404a3;
    public static final int fpv_checklist_motor_not_balance = 0x7f1404a4;
    public static final int fpv_checklist_motor_not_balance_close_esc = 0x7f1404a5;
    public static final int fpv_checklist_motor_not_paddle_close_esc = 0x7f1404a6;
    public static final int fpv_checklist_motor_stop_esc_shortcut = 0x7f1404a7;
    public static final int fpv_checklist_motor_stop_height_error = 0x7f1404a8;
    public static final int fpv_checklist_motor_stop_impact_detect = 0x7f1404a9;
    /**
     * motot_start_error follows every motor_ name because 'r' is below 't'.
     */
    public static final int fpv_checklist_motot_start_error = 0x7f1404aa;
    public static final int fpv_checklist_need_login_in_btn = 0x7f1404ab;
    public static final int fpv_checklist_no_login_limit_flight_range_warning = 0x7f1404ac;
    public static final int fpv_checklist_propeller_app_on_get_limit_fail = 0x7f1404ad;
    public static final int fpv_checklist_propeller_app_on_limit = 0x7f1404ae;
    public static final int fpv_checklist_propeller_app_on_no_limit = 0x7f1404af;
    public static final int fpv_checklist_propeller_fc_on_get_limit_fail = 0x7f1404b0;
    public static final int fpv_checklist_propeller_fc_on_limit = 0x7f1404b1;
    public static final int fpv_checklist_propeller_fc_on_no_limit = 0x7f1404b2;
    /**
     * The rc_ run starts here at 0x7f1404b3. The names that begin with digits, 5g and 9342, come
     * first because digits sort below lowercase letters. The run's 22 constants end at 0x7f1404c8,
     * since 0x4c8 - 0x4b3 + 1 = 22.
     */
    public static final int fpv_checklist_rc_5g_error = 0x7f1404b3;
    public static final int fpv_checklist_rc_9342_error = 0x7f1404b4;
    public static final int fpv_checklist_rc_apsrv_error = 0x7f1404b5;
    public static final int fpv_checklist_rc_battery_initialization_error = 0x7f1404b6;
    public static final int fpv_checklist_rc_battery_low_power = 0x7f1404b7;
    public static final int fpv_checklist_rc_calibration_data_error = 0x7f1404b8;
    public static final int fpv_checklist_rc_calibration_map_error = 0x7f1404b9;
    public static final int fpv_checklist_rc_calibration_midpoint_out_range_error = 0x7f1404ba;
    public static final int fpv_checklist_rc_calibration_pause_error = 0x7f1404bb;
    public static final int fpv_checklist_rc_disturbed = 0x7f1404bc;
    public static final int fpv_checklist_rc_disturbed_wifi = 0x7f1404bd;
    public static final int fpv_checklist_rc_encryption_error = 0x7f1404be;
    public static final int fpv_checklist_rc_fpga_error = 0x7f1404bf;
    public static final int fpv_checklist_rc_gps_error = 0x7f1404c0;
    public static final int fpv_checklist_rc_high_temperature = 0x7f1404c1;
    public static final int fpv_checklist_rc_need_calibration = 0x7f1404c2;
    public static final int fpv_checklist_rc_no_gps_returning_fail = 0x7f1404c3;
    public static final int fpv_checklist_rc_reset = 0x7f1404c4;
    public static final int fpv_checklist_rc_signal_loss = 0x7f1404c5;
    public static final int fpv_checklist_rc_standby_state = 0x7f1404c6;
    public static final int fpv_checklist_rc_stick_not_central = 0x7f1404c7;
    public static final int fpv_checklist_rc_weak_signal = 0x7f1404c8;
    public static final int fpv_checklist_ready_to_go_attitude_mode = 0x7f1404c9;
    public static final int fpv_checklist_ready_to_go_no_gps = 0x7f1404ca;
    /**
     * real_name_ entries follow ready_to_go_ entries because 'read' and 'real' first differ at 'd'
     * versus 'l'.
     */
    public static final int fpv_checklist_real_name_btn = 0x7f1404cb;
    public static final int fpv_checklist_real_name_firmware_updating_error_toast = 0x7f1404cc;
    public static final int fpv_checklist_real_name_fly_safe_updating_error_toast = 0x7f1404cd;
    public static final int fpv_checklist_real_name_need_bind_when_land_alert = 0x7f1404ce;
    public static final int fpv_checklist_roll_over_long_time = 0x7f1404cf;
    public static final int fpv_checklist_running_simulator = 0x7f1404d0;
    public static final int fpv_checklist_sensor_camera_error_need_calibration = 0x7f1404d1;
    public static final int fpv_checklist_sensor_camera_need_calibration = 0x7f1404d2;
    public static final int fpv_checklist_sensor_disconnect = 0x7f1404d3;
    public static final int fpv_checklist_sensor_error = 0x7f1404d4;
    public static final int fpv_checklist_shell_selfcheck_in_flight_state = 0x7f1404d5;
    public static final int fpv_checklist_shell_selfcheck_land_immediately_state = 0x7f1404d6;
    public static final int fpv_checklist_shell_selfcheck_land_slowly_state = 0x7f1404d7;
    public static final int fpv_checklist_software_data_error = 0x7f1404d8;
    public static final int fpv_checklist_strong_wind_warning = 0x7f1404d9;
    public static final int fpv_checklist_strong_wind_warning_level_one = 0x7f1404da;
    /**
     * take_off_height_error precedes the takeoff_ names because, after 'take', the underscore is
     * below 'o'.
     */
    public static final int fpv_checklist_take_off_height_error = 0x7f1404db;
    public static final int fpv_checklist_takeoff_failure_battery_communicate_error = 0x7f1404dc;
    public static final int fpv_checklist_takeoff_failure_battery_loader = 0x7f1404dd;
    /**
     * This is the last and highest value, 0x7f1404de or 2132018398, which is 287 steps above the
     * first. Like all the others, it is below Integer.MAX_VALUE (0x7fffffff), so every constant is
     * a positive int. Each field is a static final int with a constant initializer, so the Java
     * compiler copies its value into every class that uses it. Changing a value here therefore
     * takes effect in those classes only after they are recompiled.
     */
    public static final int fpv_checklist_takeoff_failure_bsp_error = 0x7f1404de;
}
