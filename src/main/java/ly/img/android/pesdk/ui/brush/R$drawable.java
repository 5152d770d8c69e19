/*
 * Holds integer identifiers for drawable resources as named constants, so other code can ask the
 * platform for an image or shape by a Java name rather than a bare number. The class keeps no
 * state and has no methods; each field is a compile-time constant that callers read directly.
 * Reading order does not matter, and no constant depends on another.
 */
package ly.img.android.pesdk.ui.brush;

/**
 * Declared abstract so the class itself cannot be created with new. Every member is static, so
 * callers reach each value through the class name, as in R$drawable.imgly_icon_undo, and never
 * need an instance.
 */
public abstract class R$drawable {
    /**
     * Each field below is a static final int with a literal initializer, which Java treats as a
     * constant variable. The number is copied into every class that reads the field when that
     * class is compiled. If a value here is changed and those classes are not recompiled, they
     * keep the old number and look up the wrong drawable, or one that does not exist. Values rise
     * strictly from top to bottom: this one, 2131230767, is the smallest, and no two fields share
     * a value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha =2131230767;

    public static final int abc_action_bar_item_background_material =2131230768;

    public static final int abc_btn_borderless_material =2131230769;

    public static final int abc_btn_check_material =2131230770;

    public static final int abc_btn_check_material_anim =2131230771;

    public static final int abc_btn_check_to_on_mtrl_000 =2131230772;

    public static final int abc_btn_check_to_on_mtrl_015 =2131230773;

    public static final int abc_btn_colored_material =2131230774;

    public static final int abc_btn_default_mtrl_shape =2131230775;

    public static final int abc_btn_radio_material =2131230776;

    public static final int abc_btn_radio_material_anim =2131230777;

    public static final int abc_btn_radio_to_on_mtrl_000 =2131230778;

    public static final int abc_btn_radio_to_on_mtrl_015 =2131230779;

    public static final int abc_btn_switch_to_on_mtrl_00001 =2131230780;

    public static final int abc_btn_switch_to_on_mtrl_00012 =2131230781;

    public static final int abc_cab_background_internal_bg =2131230782;

    public static final int abc_cab_background_top_material =2131230783;

    public static final int abc_cab_background_top_mtrl_alpha =2131230784;

    public static final int abc_control_background_material =2131230785;

    public static final int abc_dialog_material_background =2131230786;

    public static final int abc_edit_text_material =2131230787;

    public static final int abc_ic_ab_back_material =2131230788;

    public static final int abc_ic_arrow_drop_right_black_24dp =2131230789;

    public static final int abc_ic_clear_material =2131230790;

    public static final int abc_ic_commit_search_api_mtrl_alpha =2131230791;

    public static final int abc_ic_go_search_api_material =2131230792;

    public static final int abc_ic_menu_copy_mtrl_am_alpha =2131230793;

    public static final int abc_ic_menu_cut_mtrl_alpha =2131230794;

    public static final int abc_ic_menu_overflow_material =2131230795;

    public static final int abc_ic_menu_paste_mtrl_am_alpha =2131230796;

    public static final int abc_ic_menu_selectall_mtrl_alpha =2131230797;

    public static final int abc_ic_menu_share_mtrl_alpha =2131230798;

    public static final int abc_ic_search_api_material =2131230799;

    public static final int abc_ic_voice_search_api_material =2131230800;

    public static final int abc_item_background_holo_dark =2131230801;

    public static final int abc_item_background_holo_light =2131230802;

    public static final int abc_list_divider_material =2131230803;

    public static final int abc_list_divider_mtrl_alpha =2131230804;

    public static final int abc_list_focused_holo =2131230805;

    public static final int abc_list_longpressed_holo =2131230806;

    public static final int abc_list_pressed_holo_dark =2131230807;

    public static final int abc_list_pressed_holo_light =2131230808;

    public static final int abc_list_selector_background_transition_holo_dark =2131230809;

    public static final int abc_list_selector_background_transition_holo_light =2131230810;

    public static final int abc_list_selector_disabled_holo_dark =2131230811;

    public static final int abc_list_selector_disabled_holo_light =2131230812;

    public static final int abc_list_selector_holo_dark =2131230813;

    public static final int abc_list_selector_holo_light =2131230814;

    public static final int abc_menu_hardkey_panel_mtrl_mult =2131230815;

    public static final int abc_popup_background_mtrl_mult =2131230816;

    public static final int abc_ratingbar_indicator_material =2131230817;

    public static final int abc_ratingbar_material =2131230818;

    public static final int abc_ratingbar_small_material =2131230819;

    public static final int abc_scrubber_control_off_mtrl_alpha =2131230820;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 =2131230821;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 =2131230822;

    public static final int abc_scrubber_primary_mtrl_alpha =2131230823;

    public static final int abc_scrubber_track_mtrl_alpha =2131230824;

    public static final int abc_seekbar_thumb_material =2131230825;

    public static final int abc_seekbar_tick_mark_material =2131230826;

    public static final int abc_seekbar_track_material =2131230827;

    public static final int abc_spinner_mtrl_am_alpha =2131230828;

    public static final int abc_spinner_textfield_background_material =2131230829;

    public static final int abc_star_black_48dp =2131230830;

    public static final int abc_star_half_black_48dp =2131230831;

    public static final int abc_switch_thumb_material =2131230832;

    public static final int abc_switch_track_mtrl_alpha =2131230833;

    public static final int abc_tab_indicator_material =2131230834;

    public static final int abc_tab_indicator_mtrl_alpha =2131230835;

    public static final int abc_text_cursor_material =2131230836;

    public static final int abc_text_select_handle_left_mtrl =2131230837;

    public static final int abc_text_select_handle_middle_mtrl =2131230838;

    public static final int abc_text_select_handle_right_mtrl =2131230839;

    public static final int abc_textfield_activated_mtrl_alpha =2131230840;

    public static final int abc_textfield_default_mtrl_alpha =2131230841;

    public static final int abc_textfield_search_activated_mtrl_alpha =2131230842;

    public static final int abc_textfield_search_default_mtrl_alpha =2131230843;

    public static final int abc_textfield_search_material =2131230844;

    /**
     * The first run of names ends here with a dense block of consecutive values: 79 fields from
     * 2131230767 to 2131230845, since 2131230845 - 2131230767 = 78.
     */
    public static final int abc_vector_test =2131230845;

    /**
     * The numbering jumps from 2131230845 to 2131230867, skipping 21 values that no field in this
     * class uses. Code must not assume that adding one to an identifier gives the next drawable
     * listed here.
     */
    public static final int btn_checkbox_checked_mtrl =2131230867;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =2131230868;

    public static final int btn_checkbox_unchecked_mtrl =2131230869;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =2131230870;

    public static final int btn_radio_off_mtrl =2131230871;

    public static final int btn_radio_off_to_on_mtrl_animation =2131230872;

    public static final int btn_radio_on_mtrl =2131230873;

    public static final int btn_radio_on_to_off_mtrl_animation =2131230874;

    /**
     * Another jump, from 2131230874 to 2131231540. The fields stay in name order, and the values
     * rise with it, so a constant added to this class must keep both orders consistent with its
     * neighbours.
     */
    public static final int ic_call_answer =2131231540;

    public static final int ic_call_answer_low =2131231541;

    public static final int ic_call_answer_video =2131231542;

    public static final int ic_call_answer_video_low =2131231543;

    public static final int ic_call_decline =2131231544;

    public static final int ic_call_decline_low =2131231545;

    /**
     * Fields with the imgly_ prefix begin here and run to 2131232319. Their order still follows
     * the names: imgly_icon_to_front at 2131232053 comes before imgly_icon_tool_adjust at
     * 2131232056, because the underscore sorts before the letter o.
     */
    public static final int imgly_broken_or_missing_file =2131231821;

    public static final int imgly_button =2131231822;

    public static final int imgly_button_click_overlay =2131231823;

    public static final int imgly_button_disabled =2131231824;

    public static final int imgly_button_normal =2131231825;

    public static final int imgly_button_pressed =2131231826;

    /**
     * This entry is 2131231827, and the next is 2131231831. The three values in between are not
     * named in this class.
     */
    public static final int imgly_dct_table_lut =2131231827;

    public static final int imgly_dialog_background =2131231831;

    public static final int imgly_filter_preview_photo =2131231832;

    public static final int imgly_icon_add =2131231869;

    public static final int imgly_icon_back =2131231870;

    public static final int imgly_icon_bgremoval =2131231871;

    public static final int imgly_icon_cancel =2131231872;

    public static final int imgly_icon_color_picker =2131231873;

    public static final int imgly_icon_color_selected =2131231874;

    public static final int imgly_icon_confirm =2131231875;

    public static final int imgly_icon_default_color_bg =2131231877;

    public static final int imgly_icon_default_color_fill =2131231878;

    public static final int imgly_icon_delete =2131231879;

    public static final int imgly_icon_download =2131231880;

    public static final int imgly_icon_edit =2131231881;

    public static final int imgly_icon_horizontal_flip =2131231885;

    public static final int imgly_icon_item_options =2131231887;

    public static final int imgly_icon_mute_unmute =2131231888;

    public static final int imgly_icon_muted =2131231889;

    public static final int imgly_icon_option_add =2131231890;

    /**
     * These option icons come in groups of three separate identifiers: a plain name plus _active
     * and _normal variants, here 2131231900, 2131231901 and 2131231902. Each is its own constant,
     * so a caller that wants one state must use that exact field.
     */
    public static final int imgly_icon_option_align_resize =2131231900;

    public static final int imgly_icon_option_align_resize_active =2131231901;

    public static final int imgly_icon_option_align_resize_normal =2131231902;

    public static final int imgly_icon_option_bgremoval =2131231906;

    public static final int imgly_icon_option_bgremoval_active =2131231907;

    public static final int imgly_icon_option_bgremoval_normal =2131231908;

    public static final int imgly_icon_option_bring_to_front =2131231915;

    public static final int imgly_icon_option_color_pipette =2131231919;

    public static final int imgly_icon_option_flip_horizontal =2131231926;

    public static final int imgly_icon_option_flip_horizontal_active =2131231927;

    public static final int imgly_icon_option_flip_horizontal_normal =2131231928;

    public static final int imgly_icon_option_flip_vertical =2131231929;

    public static final int imgly_icon_option_flip_vertical_active =2131231930;

    public static final int imgly_icon_option_flip_vertical_normal =2131231931;

    /**
     * The hardness group follows the same three-field pattern, 2131231953 to 2131231955. The gap
     * from 2131231931 before it means the two groups are not adjacent in the numbering.
     */
    public static final int imgly_icon_option_hardness =2131231953;

    public static final int imgly_icon_option_hardness_active =2131231954;

    public static final int imgly_icon_option_hardness_normal =2131231955;

    public static final int imgly_icon_option_magic =2131231959;

    public static final int imgly_icon_option_magic_active =2131231960;

    public static final int imgly_icon_option_magic_normal =2131231961;

    public static final int imgly_icon_option_opacity =2131231962;

    public static final int imgly_icon_option_opacity_active =2131231963;

    public static final int imgly_icon_option_opacity_normal =2131231964;

    public static final int imgly_icon_option_rotate_left =2131231966;

    public static final int imgly_icon_option_rotate_left_active =2131231967;

    public static final int imgly_icon_option_rotate_left_normal =2131231968;

    public static final int imgly_icon_option_rotate_right =2131231969;

    public static final int imgly_icon_option_rotate_right_active =2131231970;

    public static final int imgly_icon_option_rotate_right_normal =2131231971;

    public static final int imgly_icon_option_selected_brush_color_bg =2131231975;

    public static final int imgly_icon_option_selected_brush_color_fill =2131231976;

    public static final int imgly_icon_option_sprite_duration =2131231985;

    public static final int imgly_icon_option_sticker_color_bg =2131231989;

    public static final int imgly_icon_option_sticker_color_fill =2131231990;

    public static final int imgly_icon_option_text_background_color_bg =2131232000;

    public static final int imgly_icon_option_text_background_color_fill =2131232001;

    public static final int imgly_icon_option_text_color_bg =2131232002;

    public static final int imgly_icon_option_text_color_fill =2131232003;

    public static final int imgly_icon_option_undo =2131232007;

    public static final int imgly_icon_pause =2131232011;

    public static final int imgly_icon_photoroll =2131232012;

    public static final int imgly_icon_play =2131232013;

    public static final int imgly_icon_play_pause =2131232014;

    public static final int imgly_icon_play_pause_option =2131232015;

    /**
     * Redo and undo each have three fields: a plain name plus _disabled and _enabled, for example
     * 2131232016, 2131232017 and 2131232018. The disabled form sorts before the enabled one by
     * name, so it gets the lower value.
     */
    public static final int imgly_icon_redo =2131232016;

    public static final int imgly_icon_redo_disabled =2131232017;

    public static final int imgly_icon_redo_enabled =2131232018;

    public static final int imgly_icon_remove_bg =2131232019;

    public static final int imgly_icon_replace =2131232020;

    public static final int imgly_icon_reset =2131232021;

    public static final int imgly_icon_restore_bg =2131232022;

    public static final int imgly_icon_save =2131232024;

    public static final int imgly_icon_save_compat =2131232025;

    public static final int imgly_icon_straighten =2131232032;

    /**
     * This starts the longest consecutive run after the first block: 29 fields from 2131232053 to
     * 2131232081, because 2131232081 - 2131232053 = 28.
     */
    public static final int imgly_icon_to_front =2131232053;

    public static final int imgly_icon_to_front_disabled =2131232054;

    public static final int imgly_icon_to_front_enabled =2131232055;

    public static final int imgly_icon_tool_adjust =2131232056;

    public static final int imgly_icon_tool_audio =2131232057;

    public static final int imgly_icon_tool_brush =2131232058;

    public static final int imgly_icon_tool_filters =2131232059;

    public static final int imgly_icon_tool_focus =2131232060;

    public static final int imgly_icon_tool_frame =2131232061;

    public static final int imgly_icon_tool_overlay =2131232062;

    public static final int imgly_icon_tool_sticker =2131232063;

    public static final int imgly_icon_tool_text =2131232064;

    public static final int imgly_icon_tool_text_design =2131232065;

    public static final int imgly_icon_tool_transform =2131232066;

    public static final int imgly_icon_tool_trim =2131232067;

    public static final int imgly_icon_tool_video_composition =2131232068;

    public static final int imgly_icon_undo =2131232069;

    public static final int imgly_icon_undo_disabled =2131232070;

    public static final int imgly_icon_undo_enabled =2131232071;

    public static final int imgly_icon_unmuted =2131232072;

    public static final int imgly_icon_vertical_flip =2131232073;

    public static final int imgly_icon_wait =2131232074;

    public static final int imgly_item_activatable_border =2131232075;

    public static final int imgly_item_border =2131232076;

    public static final int imgly_item_color_overlay =2131232077;

    public static final int imgly_item_folder_overlay =2131232078;

    public static final int imgly_item_folder_overlay_active =2131232079;

    public static final int imgly_item_folder_overlay_normal =2131232080;

    public static final int imgly_item_select =2131232081;

    /**
     * The values skip from 2131232081 to 2131232088, and later from 2131232095 to 2131232169.
     * Loops or range checks over these identifiers cannot treat the imgly_ block as one continuous
     * range.
     */
    public static final int imgly_item_underline =2131232088;

    public static final int imgly_layer_element_color_pipette =2131232089;

    public static final int imgly_layer_element_color_pipette_mask =2131232090;

    public static final int imgly_list_item_label_background =2131232091;

    public static final int imgly_list_thumb =2131232092;

    public static final int imgly_list_thumb_handle =2131232093;

    public static final int imgly_list_thumb_normal =2131232094;

    public static final int imgly_list_thumb_pressed =2131232095;

    public static final int imgly_slider_background =2131232169;

    public static final int imgly_slider_progress =2131232170;

    public static final int imgly_slider_thumb =2131232171;

    public static final int imgly_slider_thumb_disabled =2131232172;

    public static final int imgly_slider_thumb_normal =2131232173;

    public static final int imgly_slider_thumb_pressed =2131232174;

    /**
     * The four transparent_identity fields are consecutive, 2131232316 to 2131232319. They are
     * distinct constants, so a switch over them can use each one as its own case label.
     */
    public static final int imgly_transparent_identity =2131232316;

    public static final int imgly_transparent_identity_alpha_slider =2131232317;

    public static final int imgly_transparent_identity_color_item =2131232318;

    public static final int imgly_transparent_identity_image_bg =2131232319;

    /**
     * Names without the imgly_ prefix continue here in the same rising order. They use 2131232410
     * to 2131232422 as one consecutive block of 13 fields.
     */
    public static final int notification_action_background =2131232410;

    public static final int notification_bg =2131232411;

    public static final int notification_bg_low =2131232412;

    public static final int notification_bg_low_normal =2131232413;

    public static final int notification_bg_low_pressed =2131232414;

    public static final int notification_bg_normal =2131232415;

    public static final int notification_bg_normal_pressed =2131232416;

    public static final int notification_icon_background =2131232417;

    public static final int notification_oversize_large_icon_bg =2131232418;

    public static final int notification_template_icon_bg =2131232419;

    public static final int notification_template_icon_low_bg =2131232420;

    public static final int notification_tile_bg =2131232421;

    public static final int notify_panel_notification_icon_bg =2131232422;

    /**
     * Only a single value, 2131232511, sits between the notification block and the tooltip pair,
     * with gaps on both sides.
     */
    public static final int test_level_drawable =2131232511;

    public static final int tooltip_frame_dark =2131232514;

    /**
     * The last and largest value is 2131232515. All values are positive and fit in an int, with
     * 2147483647 - 2131232515 = 16251132 to spare, so none of them wraps into the negative range.
     */
    public static final int tooltip_frame_light =2131232515;
}
