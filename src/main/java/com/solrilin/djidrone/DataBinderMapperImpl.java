/*
 * Turns a layout resource id plus the root view of an inflated layout into the matching data
 * binding object for this module's 94 layouts, and hands everything else to two dependency
 * mappers. A lookup first converts the resource id into a dense local index through
 * layoutIndexByResId. getDataBinder then checks the root view's tag and picks one of two part
 * methods by index range, and that method's switch builds the binding class. The View[] overload
 * does the same for the fourteen layouts whose bindings take several roots. getLayoutId works the
 * other way, from tag to resource id, and convertBrIdToString names binding variable ids; all
 * three tables are static and filled once in static initializers when the class loads.
 */
package com.solrilin.djidrone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.databinding.ActivityChooseDeviceBindingImpl;
import com.solrilin.djidrone.databinding.ActivityDirectStoreBindingImpl;
import com.solrilin.djidrone.databinding.ActivityDirectStoreDarkBindingImpl;
import com.solrilin.djidrone.databinding.ActivityDirectStoreLightBindingImpl;
import com.solrilin.djidrone.databinding.ActivityDirectStoreOctV1BindingImpl;
import com.solrilin.djidrone.databinding.ActivityDirectStoreOctV2BindingImpl;
import com.solrilin.djidrone.databinding.ActivityDirectStoreOneBindingImpl;
import com.solrilin.djidrone.databinding.ActivityDroneBindingImpl;
import com.solrilin.djidrone.databinding.ActivityMainBindingImpl;
import com.solrilin.djidrone.databinding.ActivityMediaManagerBindingImpl;
import com.solrilin.djidrone.databinding.ActivityOnBoardingBindingImpl;
import com.solrilin.djidrone.databinding.ActivityOnBoardingV2BindingImpl;
import com.solrilin.djidrone.databinding.ActivityPanoDbBindingImpl;
import com.solrilin.djidrone.databinding.ActivitySubscriptionBindingImpl;
import com.solrilin.djidrone.databinding.DialogLanguagesBindingImpl;
import com.solrilin.djidrone.databinding.DialogNotSupportBindingImpl;
import com.solrilin.djidrone.databinding.FragmentCameraSettingBindingImpl;
import com.solrilin.djidrone.databinding.FragmentChooseYourNextStepBindingImpl;
import com.solrilin.djidrone.databinding.FragmentDroneGeneralSettingBindingImpl;
import com.solrilin.djidrone.databinding.FragmentDroneSettingBindingImpl;
import com.solrilin.djidrone.databinding.FragmentHomeBindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroFourBindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroOneBindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroOneV2BindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroThreeBindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroThreeV2BindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroTwoBindingImpl;
import com.solrilin.djidrone.databinding.FragmentIntroTwoV2BindingImpl;
import com.solrilin.djidrone.databinding.FragmentListCategoryDeviceBindingImpl;
import com.solrilin.djidrone.databinding.FragmentListDeviceBindingImpl;
import com.solrilin.djidrone.databinding.FragmentMediaDetailBindingImpl;
import com.solrilin.djidrone.databinding.FragmentMediaListBindingImpl;
import com.solrilin.djidrone.databinding.FragmentPanoramaDbMainBindingImpl;
import com.solrilin.djidrone.databinding.FragmentPanoramaFileBindingImpl;
import com.solrilin.djidrone.databinding.FragmentPanoramaFilesBindingImpl;
import com.solrilin.djidrone.databinding.FragmentPermissionBindingImpl;
import com.solrilin.djidrone.databinding.FragmentPermissionV2BindingImpl;
import com.solrilin.djidrone.databinding.FragmentSettingBindingImpl;
import com.solrilin.djidrone.databinding.FragmentTutorialBindingImpl;
import com.solrilin.djidrone.databinding.ItemButtonCustomizationBindingImpl;
import com.solrilin.djidrone.databinding.ItemCategoryDeviceBindingImpl;
import com.solrilin.djidrone.databinding.ItemCheckValueBindingImpl;
import com.solrilin.djidrone.databinding.ItemDeviceBindingImpl;
import com.solrilin.djidrone.databinding.ItemFiltersBindingImpl;
import com.solrilin.djidrone.databinding.ItemInfoFlyZoneBindingImpl;
import com.solrilin.djidrone.databinding.ItemLanguageBindingImpl;
import com.solrilin.djidrone.databinding.ItemNativeAdsBackBindingImpl;
import com.solrilin.djidrone.databinding.ItemWhiteBalanceBindingImpl;
import com.solrilin.djidrone.databinding.LayoutPanoramaModeBindingImpl;
import com.solrilin.djidrone.databinding.ViewAeLockBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraContrastSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraExposeBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraExposeSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraFiltersSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraFocusModeBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraGeneralSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraSaturationSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraSharpnessSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCameraWhiteBalanceSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewCompassBindingImpl;
import com.solrilin.djidrone.databinding.ViewDistanceRcBindingImpl;
import com.solrilin.djidrone.databinding.ViewDroneAicraftSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewDroneBatterySettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewDroneGimbalSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewDroneRcSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewFocusModeBindingImpl;
import com.solrilin.djidrone.databinding.ViewFpvBindingImpl;
import com.solrilin.djidrone.databinding.ViewFpvInteractionBindingImpl;
import com.solrilin.djidrone.databinding.ViewHistogramBindingImpl;
import com.solrilin.djidrone.databinding.ViewInfoFlyZoneBindingImpl;
import com.solrilin.djidrone.databinding.ViewLocationBindingImpl;
import com.solrilin.djidrone.databinding.ViewMediaBindingImpl;
import com.solrilin.djidrone.databinding.ViewPanoramaMenuBindingImpl;
import com.solrilin.djidrone.databinding.ViewPanoramaSwitchBindingImpl;
import com.solrilin.djidrone.databinding.ViewPanoramaToogleBindingImpl;
import com.solrilin.djidrone.databinding.ViewPhotoFileFormatBindingImpl;
import com.solrilin.djidrone.databinding.ViewPhotoSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewPhotoShootingModeSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewPhotoSizeBindingImpl;
import com.solrilin.djidrone.databinding.ViewPhotoVideoSwitchBindingImpl;
import com.solrilin.djidrone.databinding.ViewPreflightCheckBindingImpl;
import com.solrilin.djidrone.databinding.ViewRcBatteryBindingImpl;
import com.solrilin.djidrone.databinding.ViewRecordVideoBindingImpl;
import com.solrilin.djidrone.databinding.ViewReturnHomeBindingImpl;
import com.solrilin.djidrone.databinding.ViewShootModeBindingImpl;
import com.solrilin.djidrone.databinding.ViewShootPhotoBindingImpl;
import com.solrilin.djidrone.databinding.ViewVideoAntiFlickerBindingImpl;
import com.solrilin.djidrone.databinding.ViewVideoCompressionStandardBindingImpl;
import com.solrilin.djidrone.databinding.ViewVideoFileFormatBindingImpl;
import com.solrilin.djidrone.databinding.ViewVideoResolutionBindingImpl;
import com.solrilin.djidrone.databinding.ViewVideoSettingBindingImpl;
import com.solrilin.djidrone.databinding.ViewVideoStandardBindingImpl;
import com.solrilin.djidrone.databinding.ViewWhiteBalanceChooseCustomValueBindingImpl;
import com.solrilin.djidrone.databinding.ViewWidgetMapBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the androidx data binding runtime through the DataBinderMapper contract. Every method
 * answers with null or 0 for ids and tags it does not know, instead of throwing. The exceptions
 * come only from the two getDataBinder paths, when a layout this class owns arrives with a root
 * view that has no tag or a tag naming a different layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds a new list with new mapper instances on each call: the androidx base adapters mapper
     * and one library module's mapper. Layouts and binding ids owned by those modules are absent
     * from every table in this class, so this class answers null or 0 for them, and the dependency
     * mappers are the ones that can supply bindings for them.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 2 matches the two adds that follow. Adding another dependency
        // only grows the list, so the number is a sizing hint and not a limit.
        ArrayList<DataBinderMapper> dataBinderMapper = new ArrayList<>(2);
        // The base adapters mapper comes first in the returned list, and the library module's
        // mapper is appended after it.
        dataBinderMapper.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dataBinderMapper.add(new co.solvaza.library.DataBinderMapperImpl());
        // The list is mutable and not cached, so a caller that changes it affects only its own
        // copy.
        return dataBinderMapper;
    }

    // Maps a layout resource id to the local index (1..92) used by the binder switches
    public static final SparseIntArray layoutIndexByResId = new SparseIntArray(92);

    static {
        // Each index must equal the case number that builds the same layout in
        // createBindingPartOne or createBindingPartTwo, because the switches dispatch on this
        // value and not on the resource id. Indexes are unique; if two layouts shared one, both
        // would reach the same case and the second layout would fail that case's tag check with
        // IllegalArgumentException. Putting the same resource id twice would silently keep only
        // the last index.
        layoutIndexByResId.put(R.layout.activity_choose_device, 1);
        layoutIndexByResId.put(R.layout.activity_direct_store, 2);
        layoutIndexByResId.put(R.layout.activity_direct_store_dark, 3);
        layoutIndexByResId.put(R.layout.activity_direct_store_light, 4);
        layoutIndexByResId.put(R.layout.activity_direct_store_oct_v1, 5);
        layoutIndexByResId.put(R.layout.activity_direct_store_oct_v2, 6);
        layoutIndexByResId.put(R.layout.activity_direct_store_one, 7);
        layoutIndexByResId.put(R.layout.activity_drone, 8);
        layoutIndexByResId.put(R.layout.activity_main, 9);
        layoutIndexByResId.put(R.layout.activity_media_manager, 10);
        layoutIndexByResId.put(R.layout.activity_on_boarding, 11);
        layoutIndexByResId.put(R.layout.activity_on_boarding_v2, 12);
        layoutIndexByResId.put(R.layout.activity_pano_db, 13);
        layoutIndexByResId.put(R.layout.activity_subscription, 14);
        // dialog_not_support sits at 15, between the activity entries and the fragment entries, so
        // its case is in createBindingPartOne.
        layoutIndexByResId.put(R.layout.dialog_not_support, 15);
        layoutIndexByResId.put(R.layout.fragment_camera_setting, 16);
        layoutIndexByResId.put(R.layout.fragment_choose_your_next_step, 17);
        layoutIndexByResId.put(R.layout.fragment_drone_general_setting, 18);
        layoutIndexByResId.put(R.layout.fragment_drone_setting, 19);
        layoutIndexByResId.put(R.layout.fragment_home, 20);
        layoutIndexByResId.put(R.layout.fragment_intro_four, 21);
        layoutIndexByResId.put(R.layout.fragment_intro_one, 22);
        layoutIndexByResId.put(R.layout.fragment_intro_one_v2, 23);
        layoutIndexByResId.put(R.layout.fragment_intro_three, 24);
        layoutIndexByResId.put(R.layout.fragment_intro_three_v2, 25);
        layoutIndexByResId.put(R.layout.fragment_intro_two, 26);
        layoutIndexByResId.put(R.layout.fragment_intro_two_v2, 27);
        layoutIndexByResId.put(R.layout.fragment_list_category_device, 28);
        layoutIndexByResId.put(R.layout.fragment_list_device, 29);
        layoutIndexByResId.put(R.layout.fragment_media_detail, 30);
        layoutIndexByResId.put(R.layout.fragment_media_list, 31);
        layoutIndexByResId.put(R.layout.fragment_panorama_db_main, 32);
        layoutIndexByResId.put(R.layout.fragment_panorama_file, 33);
        layoutIndexByResId.put(R.layout.fragment_panorama_files, 34);
        layoutIndexByResId.put(R.layout.fragment_permission, 35);
        layoutIndexByResId.put(R.layout.fragment_permission_v2, 36);
        layoutIndexByResId.put(R.layout.fragment_setting, 37);
        layoutIndexByResId.put(R.layout.fragment_tutorial, 38);
        layoutIndexByResId.put(R.layout.item_button_customization, 39);
        layoutIndexByResId.put(R.layout.item_category_device, 40);
        layoutIndexByResId.put(R.layout.item_check_value, 41);
        layoutIndexByResId.put(R.layout.item_device, 42);
        layoutIndexByResId.put(R.layout.item_filters, 43);
        layoutIndexByResId.put(R.layout.item_info_fly_zone, 44);
        layoutIndexByResId.put(R.layout.item_native_ads_back, 45);
        layoutIndexByResId.put(R.layout.item_white_balance, 46);
        layoutIndexByResId.put(R.layout.layout_panorama_mode, 47);
        // view_ae_lock at 48 is one of the multi-root layouts. Its index also appears as a case in
        // the View[] overload of getDataBinder, so any change to this number has to be repeated
        // there.
        layoutIndexByResId.put(R.layout.view_ae_lock, 48);
        layoutIndexByResId.put(R.layout.view_camera_contrast_setting, 49);
        // Index 50 is the last one routed to createBindingPartOne: (50 - 1) / 50 = 0.
        layoutIndexByResId.put(R.layout.view_camera_expose, 50);
        // Index 51 is the first one routed to createBindingPartTwo: (51 - 1) / 50 = 1. A layout
        // moved across this boundary needs its case moved to the other part method as well.
        layoutIndexByResId.put(R.layout.view_camera_expose_setting, 51);
        layoutIndexByResId.put(R.layout.view_camera_filters_setting, 52);
        layoutIndexByResId.put(R.layout.view_camera_focus_mode, 53);
        layoutIndexByResId.put(R.layout.view_camera_general_setting, 54);
        layoutIndexByResId.put(R.layout.view_camera_saturation_setting, 55);
        layoutIndexByResId.put(R.layout.view_camera_sharpness_setting, 56);
        layoutIndexByResId.put(R.layout.view_camera_white_balance_setting, 57);
        // view_compass at 58 and view_distance_rc at 59 both take the multi-root constructor, so
        // both also need matching cases in the View[] overload.
        layoutIndexByResId.put(R.layout.view_compass, 58);
        layoutIndexByResId.put(R.layout.view_distance_rc, 59);
        layoutIndexByResId.put(R.layout.view_drone_aicraft_setting, 60);
        layoutIndexByResId.put(R.layout.view_drone_battery_setting, 61);
        layoutIndexByResId.put(R.layout.view_drone_gimbal_setting, 62);
        layoutIndexByResId.put(R.layout.view_drone_rc_setting, 63);
        layoutIndexByResId.put(R.layout.view_focus_mode, 64);
        layoutIndexByResId.put(R.layout.view_fpv, 65);
        layoutIndexByResId.put(R.layout.view_fpv_interaction, 66);
        layoutIndexByResId.put(R.layout.view_histogram, 67);
        layoutIndexByResId.put(R.layout.view_info_fly_zone, 68);
        layoutIndexByResId.put(R.layout.view_location, 69);
        layoutIndexByResId.put(R.layout.view_media, 70);
        layoutIndexByResId.put(R.layout.view_panorama_menu, 71);
        layoutIndexByResId.put(R.layout.view_panorama_switch, 72);
        layoutIndexByResId.put(R.layout.view_panorama_toogle, 73);
        layoutIndexByResId.put(R.layout.view_photo_file_format, 74);
        layoutIndexByResId.put(R.layout.view_photo_setting, 75);
        layoutIndexByResId.put(R.layout.view_photo_shooting_mode_setting, 76);
        layoutIndexByResId.put(R.layout.view_photo_size, 77);
        layoutIndexByResId.put(R.layout.view_photo_video_switch, 78);
        layoutIndexByResId.put(R.layout.view_preflight_check, 79);
        layoutIndexByResId.put(R.layout.view_rc_battery, 80);
        layoutIndexByResId.put(R.layout.view_record_video, 81);
        layoutIndexByResId.put(R.layout.view_return_home, 82);
        layoutIndexByResId.put(R.layout.view_shoot_mode, 83);
        layoutIndexByResId.put(R.layout.view_shoot_photo, 84);
        layoutIndexByResId.put(R.layout.view_video_anti_flicker, 85);
        layoutIndexByResId.put(R.layout.view_video_compression_standard, 86);
        layoutIndexByResId.put(R.layout.view_video_file_format, 87);
        layoutIndexByResId.put(R.layout.view_video_resolution, 88);
        layoutIndexByResId.put(R.layout.view_video_setting, 89);
        layoutIndexByResId.put(R.layout.view_video_standard, 90);
        layoutIndexByResId.put(R.layout.view_white_balance_choose_custom_value, 91);
        layoutIndexByResId.put(R.layout.view_widget_map, 92);
        // dialog_languages and item_language are numbered after the alphabetical run, at 93 and
        // 94. Integer division sends both to part two: (93 - 1) / 50 = 1 and (94 - 1) / 50 = 1.
        // The cases for both sit at the end of createBindingPartTwo.
        layoutIndexByResId.put(R.layout.dialog_languages, 93);
        layoutIndexByResId.put(R.layout.item_language, 94);
    }

    /**
     * Resolves the binding for a single root view. The resource id becomes a local index; index 0
     * means a foreign layout and returns null. Otherwise the tag must be present, and the index
     * range picks the part method that compares the tag and constructs the binding. Multi-root
     * layouts also pass through here: their part-method cases wrap the single view in a
     * one-element array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id from a dependency module, or any id never put into the table, this
        // yields 0. The positive test that follows then skips straight to the null return, without
        // reading the tag.
        int localizedLayoutId = layoutIndexByResId.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to be this module's. Because of that
            // order, a view of a foreign layout that has no tag still gets null here instead of an
            // exception.
            final Object tag = view.getTag();
            if (tag == null) {
                // A known layout whose root carries no tag cannot be matched to any binding class.
                // This path fails loudly instead of returning null, which would look like "not my
                // layout".
                throw new RuntimeException("view must have a tag");
            }
            // Splits the indexes into blocks of 50 so that each part method holds at most 50
            // cases. Worked values: 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1, 94 gives 93 / 50
            // = 1. An index of 101 or more would give 2, match neither case, and fall through to
            // the null return.
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    // Part one covers indexes 1 through 50, and the tag already checked as
                    // non-null is passed along so that it is not read again.
                    return createBindingPartOne(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Part two covers indexes 51 through 94. The table fills indexes only up to
                    // 94, so an index that reaches this call always has a case.
                    return createBindingPartTwo(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for ids this module does not own, and for an index whose bucket has no case. In
        // both situations the null result tells the caller that this mapper has no binding for the
        // id.
        return null;
    }

    /**
     * Builds the binding for local indexes 1 through 50. Each case compares the tag with the fixed
     * string "layout/<layout name>_0" and either constructs that layout's binding or throws
     * IllegalArgumentException that includes the received tag. Writing the literal first in the
     * equals call means a tag of any other type, such as an Integer, simply fails the comparison
     * instead of throwing NullPointerException or ClassCastException. An index outside 1 through
     * 50 falls through to null.
     */
    public final ViewDataBinding createBindingPartOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 1, taken from the first entry of layoutIndexByResId. Worked trace: resource id
            // for activity_choose_device maps to 1, (1 - 1) / 50 = 0 selects this method, and case
            // 1 needs the tag "layout/activity_choose_device_0".
            case 1: {
                if ("layout/activity_choose_device_0".equals(tag)) {
                    return new ActivityChooseDeviceBindingImpl(component, view);
                }
                // A known index with a different tag means the view was inflated from another
                // layout than the layoutId the caller claims. Returning null here would hide that
                // mismatch, so the method throws and reports what it received.
                throw new IllegalArgumentException("The tag for activity_choose_device is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout/activity_direct_store_0".equals(tag)) {
                    return new ActivityDirectStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_store is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout/activity_direct_store_dark_0".equals(tag)) {
                    return new ActivityDirectStoreDarkBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_store_dark is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout/activity_direct_store_light_0".equals(tag)) {
                    return new ActivityDirectStoreLightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_store_light is invalid. Received: " + tag);
            }
            case 5: {
                if ("layout/activity_direct_store_oct_v1_0".equals(tag)) {
                    return new ActivityDirectStoreOctV1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_store_oct_v1 is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout/activity_direct_store_oct_v2_0".equals(tag)) {
                    return new ActivityDirectStoreOctV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_store_oct_v2 is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_direct_store_one_0".equals(tag)) {
                    return new ActivityDirectStoreOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_direct_store_one is invalid. Received: " + tag);
            }
            case 8: {
                if ("layout/activity_drone_0".equals(tag)) {
                    return new ActivityDroneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_drone is invalid. Received: " + tag);
            }
            // Index 9, activity_main. Like the other single-root cases it calls the constructor
            // that takes one View, with the root passed as is.
            case 9: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout/activity_media_manager_0".equals(tag)) {
                    return new ActivityMediaManagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_media_manager is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout/activity_on_boarding_0".equals(tag)) {
                    return new ActivityOnBoardingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_boarding is invalid. Received: " + tag);
            }
            case 12: {
                if ("layout/activity_on_boarding_v2_0".equals(tag)) {
                    return new ActivityOnBoardingV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_boarding_v2 is invalid. Received: " + tag);
            }
            case 13: {
                if ("layout/activity_pano_db_0".equals(tag)) {
                    return new ActivityPanoDbBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_pano_db is invalid. Received: " + tag);
            }
            case 14: {
                if ("layout/activity_subscription_0".equals(tag)) {
                    return new ActivitySubscriptionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
            }
            // Index 15, dialog_not_support. The switch order follows the table order, so it
            // appears between the activity cases and the fragment cases here too.
            case 15: {
                if ("layout/dialog_not_support_0".equals(tag)) {
                    return new DialogNotSupportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_not_support is invalid. Received: " + tag);
            }
            case 16: {
                if ("layout/fragment_camera_setting_0".equals(tag)) {
                    return new FragmentCameraSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_camera_setting is invalid. Received: " + tag);
            }
            case 17: {
                if ("layout/fragment_choose_your_next_step_0".equals(tag)) {
                    return new FragmentChooseYourNextStepBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_choose_your_next_step is invalid. Received: " + tag);
            }
            case 18: {
                if ("layout/fragment_drone_general_setting_0".equals(tag)) {
                    return new FragmentDroneGeneralSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drone_general_setting is invalid. Received: " + tag);
            }
            case 19: {
                if ("layout/fragment_drone_setting_0".equals(tag)) {
                    return new FragmentDroneSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_drone_setting is invalid. Received: " + tag);
            }
            case 20: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 21: {
                if ("layout/fragment_intro_four_0".equals(tag)) {
                    return new FragmentIntroFourBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_four is invalid. Received: " + tag);
            }
            case 22: {
                if ("layout/fragment_intro_one_0".equals(tag)) {
                    return new FragmentIntroOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_one is invalid. Received: " + tag);
            }
            case 23: {
                if ("layout/fragment_intro_one_v2_0".equals(tag)) {
                    return new FragmentIntroOneV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_one_v2 is invalid. Received: " + tag);
            }
            case 24: {
                if ("layout/fragment_intro_three_0".equals(tag)) {
                    return new FragmentIntroThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_three is invalid. Received: " + tag);
            }
            // The v2 intro layouts at 23, 25 and 27 are separate layouts with their own tag
            // strings and binding classes. Their cases are interleaved with the originals because
            // the table is sorted by name.
            case 25: {
                if ("layout/fragment_intro_three_v2_0".equals(tag)) {
                    return new FragmentIntroThreeV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_three_v2 is invalid. Received: " + tag);
            }
            case 26: {
                if ("layout/fragment_intro_two_0".equals(tag)) {
                    return new FragmentIntroTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_two is invalid. Received: " + tag);
            }
            case 27: {
                if ("layout/fragment_intro_two_v2_0".equals(tag)) {
                    return new FragmentIntroTwoV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_two_v2 is invalid. Received: " + tag);
            }
            case 28: {
                if ("layout/fragment_list_category_device_0".equals(tag)) {
                    return new FragmentListCategoryDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_category_device is invalid. Received: " + tag);
            }
            case 29: {
                if ("layout/fragment_list_device_0".equals(tag)) {
                    return new FragmentListDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_device is invalid. Received: " + tag);
            }
            case 30: {
                if ("layout/fragment_media_detail_0".equals(tag)) {
                    return new FragmentMediaDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_detail is invalid. Received: " + tag);
            }
            case 31: {
                if ("layout/fragment_media_list_0".equals(tag)) {
                    return new FragmentMediaListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_media_list is invalid. Received: " + tag);
            }
            case 32: {
                if ("layout/fragment_panorama_db_main_0".equals(tag)) {
                    return new FragmentPanoramaDbMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_panorama_db_main is invalid. Received: " + tag);
            }
            case 33: {
                if ("layout/fragment_panorama_file_0".equals(tag)) {
                    return new FragmentPanoramaFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_panorama_file is invalid. Received: " + tag);
            }
            case 34: {
                if ("layout/fragment_panorama_files_0".equals(tag)) {
                    return new FragmentPanoramaFilesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_panorama_files is invalid. Received: " + tag);
            }
            case 35: {
                if ("layout/fragment_permission_0".equals(tag)) {
                    return new FragmentPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_permission is invalid. Received: " + tag);
            }
            case 36: {
                if ("layout/fragment_permission_v2_0".equals(tag)) {
                    return new FragmentPermissionV2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_permission_v2 is invalid. Received: " + tag);
            }
            case 37: {
                if ("layout/fragment_setting_0".equals(tag)) {
                    return new FragmentSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
            }
            // Index 38, fragment_tutorial, is the last fragment layout. The item layouts at 39
            // through 46 follow and use the same single-view constructor.
            case 38: {
                if ("layout/fragment_tutorial_0".equals(tag)) {
                    return new FragmentTutorialBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
            }
            case 39: {
                if ("layout/item_button_customization_0".equals(tag)) {
                    return new ItemButtonCustomizationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_button_customization is invalid. Received: " + tag);
            }
            case 40: {
                if ("layout/item_category_device_0".equals(tag)) {
                    return new ItemCategoryDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_category_device is invalid. Received: " + tag);
            }
            case 41: {
                if ("layout/item_check_value_0".equals(tag)) {
                    return new ItemCheckValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_check_value is invalid. Received: " + tag);
            }
            case 42: {
                if ("layout/item_device_0".equals(tag)) {
                    return new ItemDeviceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
            }
            case 43: {
                if ("layout/item_filters_0".equals(tag)) {
                    return new ItemFiltersBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_filters is invalid. Received: " + tag);
            }
            case 44: {
                if ("layout/item_info_fly_zone_0".equals(tag)) {
                    return new ItemInfoFlyZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_info_fly_zone is invalid. Received: " + tag);
            }
            // Index 45, item_native_ads_back. Its tag must match exactly, the same as any other
            // item layout, or the item's binding fails with IllegalArgumentException.
            case 45: {
                if ("layout/item_native_ads_back_0".equals(tag)) {
                    return new ItemNativeAdsBackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_native_ads_back is invalid. Received: " + tag);
            }
            case 46: {
                if ("layout/item_white_balance_0".equals(tag)) {
                    return new ItemWhiteBalanceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_white_balance is invalid. Received: " + tag);
            }
            // Index 47, layout_panorama_mode. This is the only entry whose name starts with
            // layout_, so its tag reads "layout/layout_panorama_mode_0", with the word repeated.
            case 47: {
                if ("layout/layout_panorama_mode_0".equals(tag)) {
                    return new LayoutPanoramaModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_panorama_mode is invalid. Received: " + tag);
            }
            // Index 48, view_ae_lock, is the first multi-root layout reached through the
            // single-view path. Its binding takes an array of roots, so the one root is wrapped.
            case 48: {
                if ("layout/view_ae_lock_0".equals(tag)) {
                    // The one-element array lets the single-view entry point build a binding whose
                    // constructor expects several roots. The View[] overload passes the caller's
                    // whole array to the same class.
                    return new ViewAeLockBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_ae_lock is invalid. Received: " + tag);
            }
            case 49: {
                if ("layout/view_camera_contrast_setting_0".equals(tag)) {
                    return new ViewCameraContrastSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_contrast_setting is invalid. Received: " + tag);
            }
            // Index 50 is the last case here. An index of 51 would already have been sent to
            // createBindingPartTwo by the division in getDataBinder.
            case 50: {
                if ("layout/view_camera_expose_0".equals(tag)) {
                    return new ViewCameraExposeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_expose is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no case in 1 through 50, which getDataBinder never
        // passes. A direct caller passing such an index gets null.
        return null;
    }

    /**
     * Builds the binding for local indexes 51 through 94 with the same tag rule as
     * createBindingPartOne. A mismatched tag throws IllegalArgumentException naming the layout,
     * and an index outside the range falls through to null. Multi-root layouts in this range are
     * built by wrapping the single root in a one-element array.
     */
    public final ViewDataBinding createBindingPartTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 51, view_camera_expose_setting, is the first case here, matching the (51 - 1)
            // / 50 = 1 bucket.
            case 51: {
                if ("layout/view_camera_expose_setting_0".equals(tag)) {
                    return new ViewCameraExposeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_expose_setting is invalid. Received: " + tag);
            }
            case 52: {
                if ("layout/view_camera_filters_setting_0".equals(tag)) {
                    return new ViewCameraFiltersSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_filters_setting is invalid. Received: " + tag);
            }
            case 53: {
                if ("layout/view_camera_focus_mode_0".equals(tag)) {
                    return new ViewCameraFocusModeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_focus_mode is invalid. Received: " + tag);
            }
            case 54: {
                if ("layout/view_camera_general_setting_0".equals(tag)) {
                    return new ViewCameraGeneralSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_general_setting is invalid. Received: " + tag);
            }
            case 55: {
                if ("layout/view_camera_saturation_setting_0".equals(tag)) {
                    return new ViewCameraSaturationSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_saturation_setting is invalid. Received: " + tag);
            }
            case 56: {
                if ("layout/view_camera_sharpness_setting_0".equals(tag)) {
                    return new ViewCameraSharpnessSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_sharpness_setting is invalid. Received: " + tag);
            }
            case 57: {
                if ("layout/view_camera_white_balance_setting_0".equals(tag)) {
                    return new ViewCameraWhiteBalanceSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_camera_white_balance_setting is invalid. Received: " + tag);
            }
            // Indexes 58 and 59, view_compass and view_distance_rc, take the multi-root
            // constructor. Each has a twin case in the View[] overload that passes the caller's
            // full array instead.
            case 58: {
                if ("layout/view_compass_0".equals(tag)) {
                    return new ViewCompassBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_compass is invalid. Received: " + tag);
            }
            case 59: {
                if ("layout/view_distance_rc_0".equals(tag)) {
                    return new ViewDistanceRcBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_distance_rc is invalid. Received: " + tag);
            }
            // Index 60 keeps the spelling view_drone_aicraft_setting. The tag string, the lookup
            // key and the table entry all use that spelling, so a rename has to change all of them
            // together.
            case 60: {
                if ("layout/view_drone_aicraft_setting_0".equals(tag)) {
                    return new ViewDroneAicraftSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_drone_aicraft_setting is invalid. Received: " + tag);
            }
            case 61: {
                if ("layout/view_drone_battery_setting_0".equals(tag)) {
                    return new ViewDroneBatterySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_drone_battery_setting is invalid. Received: " + tag);
            }
            case 62: {
                if ("layout/view_drone_gimbal_setting_0".equals(tag)) {
                    return new ViewDroneGimbalSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_drone_gimbal_setting is invalid. Received: " + tag);
            }
            case 63: {
                if ("layout/view_drone_rc_setting_0".equals(tag)) {
                    return new ViewDroneRcSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_drone_rc_setting is invalid. Received: " + tag);
            }
            // Indexes 64, 65 and 66, view_focus_mode, view_fpv and view_fpv_interaction, form a
            // run of multi-root layouts. Each is wrapped here and also handled in the View[]
            // overload.
            case 64: {
                if ("layout/view_focus_mode_0".equals(tag)) {
                    return new ViewFocusModeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_focus_mode is invalid. Received: " + tag);
            }
            case 65: {
                if ("layout/view_fpv_0".equals(tag)) {
                    return new ViewFpvBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_fpv is invalid. Received: " + tag);
            }
            case 66: {
                if ("layout/view_fpv_interaction_0".equals(tag)) {
                    return new ViewFpvInteractionBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_fpv_interaction is invalid. Received: " + tag);
            }
            // Index 67, view_histogram, goes back to the single-view constructor even though its
            // neighbours take arrays. Because of that, the View[] overload has no case for it.
            case 67: {
                if ("layout/view_histogram_0".equals(tag)) {
                    return new ViewHistogramBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_histogram is invalid. Received: " + tag);
            }
            case 68: {
                if ("layout/view_info_fly_zone_0".equals(tag)) {
                    return new ViewInfoFlyZoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_info_fly_zone is invalid. Received: " + tag);
            }
            // Indexes 69 and 70, view_location and view_media, are multi-root again. Both also
            // appear in the View[] overload.
            case 69: {
                if ("layout/view_location_0".equals(tag)) {
                    return new ViewLocationBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_location is invalid. Received: " + tag);
            }
            case 70: {
                if ("layout/view_media_0".equals(tag)) {
                    return new ViewMediaBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_media is invalid. Received: " + tag);
            }
            case 71: {
                if ("layout/view_panorama_menu_0".equals(tag)) {
                    return new ViewPanoramaMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_panorama_menu is invalid. Received: " + tag);
            }
            case 72: {
                if ("layout/view_panorama_switch_0".equals(tag)) {
                    return new ViewPanoramaSwitchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_panorama_switch is invalid. Received: " + tag);
            }
            // Index 73 uses the spelling view_panorama_toogle, and the tag comparison needs
            // exactly that spelling.
            case 73: {
                if ("layout/view_panorama_toogle_0".equals(tag)) {
                    return new ViewPanoramaToogleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_panorama_toogle is invalid. Received: " + tag);
            }
            case 74: {
                if ("layout/view_photo_file_format_0".equals(tag)) {
                    return new ViewPhotoFileFormatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_file_format is invalid. Received: " + tag);
            }
            case 75: {
                if ("layout/view_photo_setting_0".equals(tag)) {
                    return new ViewPhotoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_setting is invalid. Received: " + tag);
            }
            case 76: {
                if ("layout/view_photo_shooting_mode_setting_0".equals(tag)) {
                    return new ViewPhotoShootingModeSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_shooting_mode_setting is invalid. Received: " + tag);
            }
            case 77: {
                if ("layout/view_photo_size_0".equals(tag)) {
                    return new ViewPhotoSizeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_photo_size is invalid. Received: " + tag);
            }
            // Index 78, view_photo_video_switch, is multi-root and is wrapped in a one-element
            // array. Its View[] case sits second in that overload's switch, out of numeric order.
            case 78: {
                if ("layout/view_photo_video_switch_0".equals(tag)) {
                    return new ViewPhotoVideoSwitchBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_photo_video_switch is invalid. Received: " + tag);
            }
            // Index 79, view_preflight_check, is single-root and breaks up the multi-root runs at
            // 78 and at 80 through 84.
            case 79: {
                if ("layout/view_preflight_check_0".equals(tag)) {
                    return new ViewPreflightCheckBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_preflight_check is invalid. Received: " + tag);
            }
            // Indexes 80 through 84, view_rc_battery through view_shoot_photo, are the last run of
            // multi-root layouts. Each one wraps the root here and has its own case in the View[]
            // overload.
            case 80: {
                if ("layout/view_rc_battery_0".equals(tag)) {
                    return new ViewRcBatteryBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_rc_battery is invalid. Received: " + tag);
            }
            case 81: {
                if ("layout/view_record_video_0".equals(tag)) {
                    return new ViewRecordVideoBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_record_video is invalid. Received: " + tag);
            }
            case 82: {
                if ("layout/view_return_home_0".equals(tag)) {
                    return new ViewReturnHomeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_return_home is invalid. Received: " + tag);
            }
            case 83: {
                if ("layout/view_shoot_mode_0".equals(tag)) {
                    return new ViewShootModeBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_shoot_mode is invalid. Received: " + tag);
            }
            case 84: {
                if ("layout/view_shoot_photo_0".equals(tag)) {
                    return new ViewShootPhotoBindingImpl(component, new View[]{view});
                }
                throw new IllegalArgumentException("The tag for view_shoot_photo is invalid. Received: " + tag);
            }
            // Indexes 85 through 92, the video settings, white balance and map views, all take the
            // single-view constructor and have no case in the View[] overload.
            case 85: {
                if ("layout/view_video_anti_flicker_0".equals(tag)) {
                    return new ViewVideoAntiFlickerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_anti_flicker is invalid. Received: " + tag);
            }
            case 86: {
                if ("layout/view_video_compression_standard_0".equals(tag)) {
                    return new ViewVideoCompressionStandardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_compression_standard is invalid. Received: " + tag);
            }
            case 87: {
                if ("layout/view_video_file_format_0".equals(tag)) {
                    return new ViewVideoFileFormatBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_file_format is invalid. Received: " + tag);
            }
            case 88: {
                if ("layout/view_video_resolution_0".equals(tag)) {
                    return new ViewVideoResolutionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_resolution is invalid. Received: " + tag);
            }
            case 89: {
                if ("layout/view_video_setting_0".equals(tag)) {
                    return new ViewVideoSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_setting is invalid. Received: " + tag);
            }
            case 90: {
                if ("layout/view_video_standard_0".equals(tag)) {
                    return new ViewVideoStandardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_video_standard is invalid. Received: " + tag);
            }
            case 91: {
                if ("layout/view_white_balance_choose_custom_value_0".equals(tag)) {
                    return new ViewWhiteBalanceChooseCustomValueBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_white_balance_choose_custom_value is invalid. Received: " + tag);
            }
            // Index 92, view_widget_map, ends the alphabetical run. The two appended layouts
            // follow.
            case 92: {
                if ("layout/view_widget_map_0".equals(tag)) {
                    return new ViewWidgetMapBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_widget_map is invalid. Received: " + tag);
            }
            // Index 93, dialog_languages, was numbered after the sorted run. It lands here because
            // (93 - 1) / 50 = 1, not because of its name.
            case 93: {
                if ("layout/dialog_languages_0".equals(tag)) {
                    return new DialogLanguagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_languages is invalid. Received: " + tag);
            }
            // Index 94, item_language, is the highest index in the table, so it is the last value
            // the bucket division has to route.
            case 94: {
                if ("layout/item_language_0".equals(tag)) {
                    return new ItemLanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            }
        }
        // Reached only for an index with no case in 51 through 94. getDataBinder never sends such
        // an index here, but a direct caller with one gets null.
        return null;
    }

    /**
     * Resolves bindings for layouts whose binding class takes several root views. A null or empty
     * array returns null. Otherwise the local index is looked up as in the single-view overload,
     * and the first root's tag is checked against one of the fourteen multi-root layouts. The
     * whole array is handed to the binding constructor. A known single-root layout, such as
     * activity_main with index 9, has no case and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This guard has to come first, because the tag is read from views[0] and an empty array
        // would throw ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // As in the single-view overload, an id that is not in the table yields 0 and returns null
        // without reading any tag.
        int localizedLayoutId = layoutIndexByResId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is checked. Tags on the other roots in the array are not
            // examined here, and the array reaches the binding constructor as given.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Switches directly on the local index without the 50-wide bucket split, because only
            // fourteen cases exist. Java matches switch cases by value, so their order here does
            // not matter.
            switch (localizedLayoutId) {
                // Index 48 is the same value the single-view path wraps for view_ae_lock. Both
                // paths end in the same binding class, one with a single root and one with the
                // caller's array.
                case 48: {
                    if ("layout/view_ae_lock_0".equals(tag)) {
                        return new ViewAeLockBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_ae_lock is invalid. Received: " + tag);
                }
                // Index 78, view_photo_video_switch, is listed before the camera and compass
                // cases. Placement in this switch carries no meaning.
                case 78: {
                    if ("layout/view_photo_video_switch_0".equals(tag)) {
                        return new ViewPhotoVideoSwitchBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_photo_video_switch is invalid. Received: " + tag);
                }
                // Indexes 58 and 59 match the compass and remote-controller distance entries in
                // layoutIndexByResId. Renumbering either entry there requires changing it in this
                // switch too.
                case 58: {
                    if ("layout/view_compass_0".equals(tag)) {
                        return new ViewCompassBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_compass is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/view_distance_rc_0".equals(tag)) {
                        return new ViewDistanceRcBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_distance_rc is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/view_location_0".equals(tag)) {
                        return new ViewLocationBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_location is invalid. Received: " + tag);
                }
                case 70: {
                    if ("layout/view_media_0".equals(tag)) {
                        return new ViewMediaBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_media is invalid. Received: " + tag);
                }
                // Indexes 64, 65 and 66 cover the focus mode and the two FPV layouts. The same
                // three values have wrapped-array cases in createBindingPartTwo.
                case 64: {
                    if ("layout/view_focus_mode_0".equals(tag)) {
                        return new ViewFocusModeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_focus_mode is invalid. Received: " + tag);
                }
                case 65: {
                    if ("layout/view_fpv_0".equals(tag)) {
                        return new ViewFpvBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_fpv is invalid. Received: " + tag);
                }
                case 66: {
                    if ("layout/view_fpv_interaction_0".equals(tag)) {
                        return new ViewFpvInteractionBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_fpv_interaction is invalid. Received: " + tag);
                }
                // Indexes 80 through 84 cover the last run of multi-root layouts. A new multi-root
                // layout needs a case both here and in its part method.
                case 80: {
                    if ("layout/view_rc_battery_0".equals(tag)) {
                        return new ViewRcBatteryBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_rc_battery is invalid. Received: " + tag);
                }
                case 81: {
                    if ("layout/view_record_video_0".equals(tag)) {
                        return new ViewRecordVideoBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_record_video is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/view_return_home_0".equals(tag)) {
                        return new ViewReturnHomeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_return_home is invalid. Received: " + tag);
                }
                case 83: {
                    if ("layout/view_shoot_mode_0".equals(tag)) {
                        return new ViewShootModeBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_shoot_mode is invalid. Received: " + tag);
                }
                case 84: {
                    if ("layout/view_shoot_photo_0".equals(tag)) {
                        return new ViewShootPhotoBindingImpl(component, views);
                    }
                    throw new IllegalArgumentException("The tag for view_shoot_photo is invalid. Received: " + tag);
                }
            }
        }
        // Returned for foreign ids and for known layouts whose binding takes a single root, since
        // only the fourteen multi-root indexes have cases in this overload.
        return null;
    }

    /**
     * Maps a root-view tag back to its layout resource id by reading InnerLayoutIdLookup. A null
     * tag or an unknown tag gives 0, which the caller can treat as "not a layout of this module";
     * this method never throws.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returns 0 before the map lookup. A null key in HashMap.get would only yield null and
        // then 0 anyway, so this is a shortcut rather than a required check.
        if (tag == null) {
            return 0;
        }
        // The boxed result is null for any tag not in the map, for example
        // "layout/activity_main_1". The null check that follows avoids a NullPointerException from
        // unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a binding variable id using InnerBrLookup. Ids 0, 1 and 2 give "_all", "constant" and
     * "viewModel"; any other id gives null, because SparseArray.get returns null for missing keys.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No fallback is applied, so callers receive the raw null for ids this module does not
        // define.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Holds the names of binding variable ids 0, 1 and 2 for convertBrIdToString. The initial
     * capacity of 3 matches the three entries put below.
     */
    public static class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "constant");
            sKeys.put(2, "viewModel");
        }
    }

    /**
     * Holds the reverse table used by getLayoutId, from tag string to layout resource id, with one
     * entry for each layout in layoutIndexByResId. Each key has to match, character for character,
     * the string that layout's case compares against. Otherwise getLayoutId would accept a tag
     * that getDataBinder rejects, or the reverse. The initial capacity only sizes the HashMap,
     * which grows as entries are added.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

        static {
            // Keys follow the pattern "layout/<layout name>_0", the same strings tested in the
            // part methods. For example, "layout/activity_choose_device_0" maps to
            // R.layout.activity_choose_device, whose local index is 1.
            sKeys.put("layout/activity_choose_device_0", R.layout.activity_choose_device);
            sKeys.put("layout/activity_direct_store_0", R.layout.activity_direct_store);
            sKeys.put("layout/activity_direct_store_dark_0", R.layout.activity_direct_store_dark);
            sKeys.put("layout/activity_direct_store_light_0", R.layout.activity_direct_store_light);
            sKeys.put("layout/activity_direct_store_oct_v1_0", R.layout.activity_direct_store_oct_v1);
            sKeys.put("layout/activity_direct_store_oct_v2_0", R.layout.activity_direct_store_oct_v2);
            sKeys.put("layout/activity_direct_store_one_0", R.layout.activity_direct_store_one);
            sKeys.put("layout/activity_drone_0", R.layout.activity_drone);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_media_manager_0", R.layout.activity_media_manager);
            sKeys.put("layout/activity_on_boarding_0", R.layout.activity_on_boarding);
            sKeys.put("layout/activity_on_boarding_v2_0", R.layout.activity_on_boarding_v2);
            sKeys.put("layout/activity_pano_db_0", R.layout.activity_pano_db);
            sKeys.put("layout/activity_subscription_0", R.layout.activity_subscription);
            sKeys.put("layout/dialog_not_support_0", R.layout.dialog_not_support);
            sKeys.put("layout/fragment_camera_setting_0", R.layout.fragment_camera_setting);
            sKeys.put("layout/fragment_choose_your_next_step_0", R.layout.fragment_choose_your_next_step);
            sKeys.put("layout/fragment_drone_general_setting_0", R.layout.fragment_drone_general_setting);
            sKeys.put("layout/fragment_drone_setting_0", R.layout.fragment_drone_setting);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_intro_four_0", R.layout.fragment_intro_four);
            sKeys.put("layout/fragment_intro_one_0", R.layout.fragment_intro_one);
            sKeys.put("layout/fragment_intro_one_v2_0", R.layout.fragment_intro_one_v2);
            sKeys.put("layout/fragment_intro_three_0", R.layout.fragment_intro_three);
            sKeys.put("layout/fragment_intro_three_v2_0", R.layout.fragment_intro_three_v2);
            sKeys.put("layout/fragment_intro_two_0", R.layout.fragment_intro_two);
            sKeys.put("layout/fragment_intro_two_v2_0", R.layout.fragment_intro_two_v2);
            sKeys.put("layout/fragment_list_category_device_0", R.layout.fragment_list_category_device);
            sKeys.put("layout/fragment_list_device_0", R.layout.fragment_list_device);
            sKeys.put("layout/fragment_media_detail_0", R.layout.fragment_media_detail);
            sKeys.put("layout/fragment_media_list_0", R.layout.fragment_media_list);
            sKeys.put("layout/fragment_panorama_db_main_0", R.layout.fragment_panorama_db_main);
            sKeys.put("layout/fragment_panorama_file_0", R.layout.fragment_panorama_file);
            sKeys.put("layout/fragment_panorama_files_0", R.layout.fragment_panorama_files);
            sKeys.put("layout/fragment_permission_0", R.layout.fragment_permission);
            sKeys.put("layout/fragment_permission_v2_0", R.layout.fragment_permission_v2);
            sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
            sKeys.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
            sKeys.put("layout/item_button_customization_0", R.layout.item_button_customization);
            sKeys.put("layout/item_category_device_0", R.layout.item_category_device);
            sKeys.put("layout/item_check_value_0", R.layout.item_check_value);
            sKeys.put("layout/item_device_0", R.layout.item_device);
            sKeys.put("layout/item_filters_0", R.layout.item_filters);
            sKeys.put("layout/item_info_fly_zone_0", R.layout.item_info_fly_zone);
            sKeys.put("layout/item_native_ads_back_0", R.layout.item_native_ads_back);
            sKeys.put("layout/item_white_balance_0", R.layout.item_white_balance);
            sKeys.put("layout/layout_panorama_mode_0", R.layout.layout_panorama_mode);
            // view_ae_lock is listed here like any single-root layout. Reverse lookup does not
            // depend on how many roots a binding takes.
            sKeys.put("layout/view_ae_lock_0", R.layout.view_ae_lock);
            sKeys.put("layout/view_camera_contrast_setting_0", R.layout.view_camera_contrast_setting);
            sKeys.put("layout/view_camera_expose_0", R.layout.view_camera_expose);
            sKeys.put("layout/view_camera_expose_setting_0", R.layout.view_camera_expose_setting);
            sKeys.put("layout/view_camera_filters_setting_0", R.layout.view_camera_filters_setting);
            sKeys.put("layout/view_camera_focus_mode_0", R.layout.view_camera_focus_mode);
            sKeys.put("layout/view_camera_general_setting_0", R.layout.view_camera_general_setting);
            sKeys.put("layout/view_camera_saturation_setting_0", R.layout.view_camera_saturation_setting);
            sKeys.put("layout/view_camera_sharpness_setting_0", R.layout.view_camera_sharpness_setting);
            sKeys.put("layout/view_camera_white_balance_setting_0", R.layout.view_camera_white_balance_setting);
            sKeys.put("layout/view_compass_0", R.layout.view_compass);
            sKeys.put("layout/view_distance_rc_0", R.layout.view_distance_rc);
            sKeys.put("layout/view_drone_aicraft_setting_0", R.layout.view_drone_aicraft_setting);
            sKeys.put("layout/view_drone_battery_setting_0", R.layout.view_drone_battery_setting);
            sKeys.put("layout/view_drone_gimbal_setting_0", R.layout.view_drone_gimbal_setting);
            sKeys.put("layout/view_drone_rc_setting_0", R.layout.view_drone_rc_setting);
            sKeys.put("layout/view_focus_mode_0", R.layout.view_focus_mode);
            sKeys.put("layout/view_fpv_0", R.layout.view_fpv);
            sKeys.put("layout/view_fpv_interaction_0", R.layout.view_fpv_interaction);
            sKeys.put("layout/view_histogram_0", R.layout.view_histogram);
            sKeys.put("layout/view_info_fly_zone_0", R.layout.view_info_fly_zone);
            sKeys.put("layout/view_location_0", R.layout.view_location);
            sKeys.put("layout/view_media_0", R.layout.view_media);
            sKeys.put("layout/view_panorama_menu_0", R.layout.view_panorama_menu);
            sKeys.put("layout/view_panorama_switch_0", R.layout.view_panorama_switch);
            sKeys.put("layout/view_panorama_toogle_0", R.layout.view_panorama_toogle);
            sKeys.put("layout/view_photo_file_format_0", R.layout.view_photo_file_format);
            sKeys.put("layout/view_photo_setting_0", R.layout.view_photo_setting);
            sKeys.put("layout/view_photo_shooting_mode_setting_0", R.layout.view_photo_shooting_mode_setting);
            sKeys.put("layout/view_photo_size_0", R.layout.view_photo_size);
            sKeys.put("layout/view_photo_video_switch_0", R.layout.view_photo_video_switch);
            sKeys.put("layout/view_preflight_check_0", R.layout.view_preflight_check);
            sKeys.put("layout/view_rc_battery_0", R.layout.view_rc_battery);
            sKeys.put("layout/view_record_video_0", R.layout.view_record_video);
            sKeys.put("layout/view_return_home_0", R.layout.view_return_home);
            sKeys.put("layout/view_shoot_mode_0", R.layout.view_shoot_mode);
            sKeys.put("layout/view_shoot_photo_0", R.layout.view_shoot_photo);
            sKeys.put("layout/view_video_anti_flicker_0", R.layout.view_video_anti_flicker);
            sKeys.put("layout/view_video_compression_standard_0", R.layout.view_video_compression_standard);
            sKeys.put("layout/view_video_file_format_0", R.layout.view_video_file_format);
            sKeys.put("layout/view_video_resolution_0", R.layout.view_video_resolution);
            sKeys.put("layout/view_video_setting_0", R.layout.view_video_setting);
            sKeys.put("layout/view_video_standard_0", R.layout.view_video_standard);
            sKeys.put("layout/view_white_balance_choose_custom_value_0", R.layout.view_white_balance_choose_custom_value);
            sKeys.put("layout/view_widget_map_0", R.layout.view_widget_map);
            // The two appended layouts, dialog_languages and item_language, close the table in the
            // same order as their indexes 93 and 94 in layoutIndexByResId.
            sKeys.put("layout/dialog_languages_0", R.layout.dialog_languages);
            sKeys.put("layout/item_language_0", R.layout.item_language);
        }
    }
}
