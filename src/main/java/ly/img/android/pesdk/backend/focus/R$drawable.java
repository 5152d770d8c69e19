/*
 * Holds named integer constants for drawables, one public static final int per name, with no
 * methods and no instance state. Most fields get their value from a literal initializer, while
 * imgly_icon_focus_center_thumb and imgly_icon_focus_gradient_thumb are declared blank and filled
 * in by the static initializer at the end. That difference changes how Java treats those two
 * fields.
 */
package ly.img.android.pesdk.backend.focus;

/**
 * Declared abstract and holding only static fields, so it cannot be created with new. Reading a
 * value needs no instance, only the class name, as in R$drawable.imgly_icon_wait.
 */
public abstract class R$drawable {
  /**
   * Because its initializer is a literal, this field and each one like it is a compile-time
   * constant. javac copies the number into every class that reads it, so editing a value here
   * reaches those classes only after they are recompiled too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;
  
  public static final int abc_action_bar_item_background_material = 2131230768;
  
  public static final int abc_btn_borderless_material = 2131230769;
  
  public static final int abc_btn_check_material = 2131230770;
  
  public static final int abc_btn_check_material_anim = 2131230771;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230772;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230773;
  
  public static final int abc_btn_colored_material = 2131230774;
  
  public static final int abc_btn_default_mtrl_shape = 2131230775;
  
  public static final int abc_btn_radio_material = 2131230776;
  
  public static final int abc_btn_radio_material_anim = 2131230777;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230778;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230779;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230780;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230781;
  
  public static final int abc_cab_background_internal_bg = 2131230782;
  
  public static final int abc_cab_background_top_material = 2131230783;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230784;
  
  public static final int abc_control_background_material = 2131230785;
  
  public static final int abc_dialog_material_background = 2131230786;
  
  public static final int abc_edit_text_material = 2131230787;
  
  public static final int abc_ic_ab_back_material = 2131230788;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230789;
  
  public static final int abc_ic_clear_material = 2131230790;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230791;
  
  public static final int abc_ic_go_search_api_material = 2131230792;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230794;
  
  public static final int abc_ic_menu_overflow_material = 2131230795;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230797;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230798;
  
  public static final int abc_ic_search_api_material = 2131230799;
  
  public static final int abc_ic_voice_search_api_material = 2131230800;
  
  public static final int abc_item_background_holo_dark = 2131230801;
  
  public static final int abc_item_background_holo_light = 2131230802;
  
  public static final int abc_list_divider_material = 2131230803;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230804;
  
  public static final int abc_list_focused_holo = 2131230805;
  
  public static final int abc_list_longpressed_holo = 2131230806;
  
  public static final int abc_list_pressed_holo_dark = 2131230807;
  
  public static final int abc_list_pressed_holo_light = 2131230808;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230809;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230810;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230811;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230812;
  
  public static final int abc_list_selector_holo_dark = 2131230813;
  
  public static final int abc_list_selector_holo_light = 2131230814;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230815;
  
  public static final int abc_popup_background_mtrl_mult = 2131230816;
  
  public static final int abc_ratingbar_indicator_material = 2131230817;
  
  public static final int abc_ratingbar_material = 2131230818;
  
  public static final int abc_ratingbar_small_material = 2131230819;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230820;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230823;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230824;
  
  public static final int abc_seekbar_thumb_material = 2131230825;
  
  public static final int abc_seekbar_tick_mark_material = 2131230826;
  
  public static final int abc_seekbar_track_material = 2131230827;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230828;
  
  public static final int abc_spinner_textfield_background_material = 2131230829;
  
  public static final int abc_star_black_48dp = 2131230830;
  
  public static final int abc_star_half_black_48dp = 2131230831;
  
  public static final int abc_switch_thumb_material = 2131230832;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230833;
  
  public static final int abc_tab_indicator_material = 2131230834;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230835;
  
  public static final int abc_text_cursor_material = 2131230836;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230837;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230838;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230839;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230840;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230841;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230842;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230843;
  
  public static final int abc_textfield_search_material = 2131230844;
  
  public static final int abc_vector_test = 2131230845;
  
  /**
   * Values rise in step with the alphabetical order of the names, but not by one across groups.
   * abc_vector_test ends at 2131230845 and btn_checkbox_checked_mtrl starts at 2131230867, so no
   * constant in this class holds a value from 2131230846 to 2131230866.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230867;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230868;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230869;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230870;
  
  public static final int btn_radio_off_mtrl = 2131230871;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230872;
  
  public static final int btn_radio_on_mtrl = 2131230873;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230874;
  
  /**
   * The six ic_call_ entries run without a gap from 2131231540 to 2131231545. Each _low variant
   * sits one above the name it extends, for example ic_call_decline at 2131231544 and
   * ic_call_decline_low at 2131231545.
   */
  public static final int ic_call_answer = 2131231540;
  
  public static final int ic_call_answer_low = 2131231541;
  
  public static final int ic_call_answer_video = 2131231542;
  
  public static final int ic_call_answer_video_low = 2131231543;
  
  public static final int ic_call_decline = 2131231544;
  
  public static final int ic_call_decline_low = 2131231545;
  
  /**
   * The imgly_ entries are spread out with gaps (2131231821, 2131231827, 2131231832, ...) yet
   * still ascend by name. This includes the two thumb icons, whose values 2131231882 and
   * 2131231883 are set in the static block.
   */
  public static final int imgly_broken_or_missing_file = 2131231821;
  
  public static final int imgly_dct_table_lut = 2131231827;
  
  public static final int imgly_filter_preview_photo = 2131231832;
  
  /**
   * This field is left blank and assigned in the static block below, so, unlike the
   * literal-initialized fields, it is not a compile-time constant. Readers load it from this class
   * at run time rather than having it copied in, and it cannot serve as a switch case label.
   */
  public static final int imgly_icon_focus_center_thumb;
  
  /**
   * Like the field above, it is blank here and assigned exactly once in the static block, so its
   * value is also read at run time and never inlined.
   */
  public static final int imgly_icon_focus_gradient_thumb;
  
  public static final int imgly_icon_wait = 2131232074;
  
  /**
   * The pipette and its _mask variant are adjacent, 2131232089 and 2131232090, matching their
   * adjacent names.
   */
  public static final int imgly_layer_element_color_pipette = 2131232089;
  
  public static final int imgly_layer_element_color_pipette_mask = 2131232090;
  
  public static final int imgly_transparent_identity = 2131232316;
  
  public static final int imgly_transparent_identity_image_bg = 2131232319;
  
  /**
   * The notification_ fields, together with notify_panel_notification_icon_bg, run without a gap
   * from 2131232410 to 2131232422. That is thirteen values in name order.
   */
  public static final int notification_action_background = 2131232410;
  
  public static final int notification_bg = 2131232411;
  
  public static final int notification_bg_low = 2131232412;
  
  public static final int notification_bg_low_normal = 2131232413;
  
  public static final int notification_bg_low_pressed = 2131232414;
  
  public static final int notification_bg_normal = 2131232415;
  
  public static final int notification_bg_normal_pressed = 2131232416;
  
  public static final int notification_icon_background = 2131232417;
  
  public static final int notification_oversize_large_icon_bg = 2131232418;
  
  public static final int notification_template_icon_bg = 2131232419;
  
  public static final int notification_template_icon_low_bg = 2131232420;
  
  public static final int notification_tile_bg = 2131232421;
  
  public static final int notify_panel_notification_icon_bg = 2131232422;
  
  /**
   * test_level_drawable and the two tooltip_frame_ fields close the list with the highest values,
   * 2131232511 to 2131232515.
   */
  public static final int test_level_drawable = 2131232511;
  
  public static final int tooltip_frame_dark = 2131232514;
  
  public static final int tooltip_frame_light = 2131232515;
  
  static {
    // Both assignments run once, when the class is initialized. Because the fields are blank
    // finals, each must be assigned exactly once on every path through this block, or compilation
    // fails.
    imgly_icon_focus_center_thumb = 2131231882;
    imgly_icon_focus_gradient_thumb = 2131231883;
  }
}
