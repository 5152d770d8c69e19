/*
 * Holds integer resource IDs as named constants, so other code can pass an ID such as
 * imgly_icon_tool_focus to any Android API that takes a resource ID, and the platform looks it up
 * in the app's resource table at run time. The class has no methods, no mutable state and no call
 * order to follow. It only groups the constants under one name. Every value is a compile-time
 * constant, so the Java compiler copies the number straight into each class that reads it.
 */
package ly.img.android.pesdk.ui.focus;

/**
 * Marked abstract so it cannot be instantiated. Every member is static and final, so code reads
 * the fields through the class name and never needs an instance.
 */
public abstract class R$drawable {
  /**
   * Each value uses Android's packed resource ID layout: the top byte is the package, the next
   * byte is the resource type and the low 16 bits are the entry index. For 0x7f08002f that gives
   * package 0x7f, type 0x08 and entry 0x002f, which is 47. Every field in this class shares the
   * upper half 0x7f08, so all of them belong to one package and one resource type.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002f;
  
  /**
   * These are static final int fields with constant initialisers, so javac inlines the literal
   * value into every class that reads them. If a value changes here, callers compiled earlier keep
   * the old number until they are rebuilt, and the platform would then resolve the old ID.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080030;
  
  public static final int abc_btn_borderless_material = 0x7f080031;
  
  public static final int abc_btn_check_material = 0x7f080032;
  
  public static final int abc_btn_check_material_anim = 0x7f080033;
  
  /**
   * In this class the values rise in the same order as the names sort. For example,
   * abc_btn_check_to_on_mtrl_000 is 0x7f080034 and the next name, abc_btn_check_to_on_mtrl_015, is
   * 0x7f080035. Treat this as a pattern seen here, not a rule to build logic on.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080034;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080035;
  
  public static final int abc_btn_colored_material = 0x7f080036;
  
  public static final int abc_btn_default_mtrl_shape = 0x7f080037;
  
  public static final int abc_btn_radio_material = 0x7f080038;
  
  public static final int abc_btn_radio_material_anim = 0x7f080039;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003a;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003b;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003c;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003d;
  
  /**
   * Because the fields are compile-time constants, they can be used as case labels in a switch
   * over a resource ID. A non-constant or computed value could not be used that way.
   */
  public static final int abc_cab_background_internal_bg = 0x7f08003e;
  
  public static final int abc_cab_background_top_material = 0x7f08003f;
  
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080040;
  
  public static final int abc_control_background_material = 0x7f080041;
  
  public static final int abc_dialog_material_background = 0x7f080042;
  
  public static final int abc_edit_text_material = 0x7f080043;
  
  public static final int abc_ic_ab_back_material = 0x7f080044;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080045;
  
  public static final int abc_ic_clear_material = 0x7f080046;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080047;
  
  public static final int abc_ic_go_search_api_material = 0x7f080048;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080049;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004a;
  
  public static final int abc_ic_menu_overflow_material = 0x7f08004b;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004c;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004d;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004e;
  
  public static final int abc_ic_search_api_material = 0x7f08004f;
  
  public static final int abc_ic_voice_search_api_material = 0x7f080050;
  
  public static final int abc_item_background_holo_dark = 0x7f080051;
  
  public static final int abc_item_background_holo_light = 0x7f080052;
  
  public static final int abc_list_divider_material = 0x7f080053;
  
  public static final int abc_list_divider_mtrl_alpha = 0x7f080054;
  
  public static final int abc_list_focused_holo = 0x7f080055;
  
  public static final int abc_list_longpressed_holo = 0x7f080056;
  
  public static final int abc_list_pressed_holo_dark = 0x7f080057;
  
  public static final int abc_list_pressed_holo_light = 0x7f080058;
  
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080059;
  
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005a;
  
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005b;
  
  public static final int abc_list_selector_disabled_holo_light = 0x7f08005c;
  
  public static final int abc_list_selector_holo_dark = 0x7f08005d;
  
  public static final int abc_list_selector_holo_light = 0x7f08005e;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005f;
  
  public static final int abc_popup_background_mtrl_mult = 0x7f080060;
  
  public static final int abc_ratingbar_indicator_material = 0x7f080061;
  
  public static final int abc_ratingbar_material = 0x7f080062;
  
  public static final int abc_ratingbar_small_material = 0x7f080063;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080064;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080065;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080066;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080067;
  
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080068;
  
  public static final int abc_seekbar_thumb_material = 0x7f080069;
  
  public static final int abc_seekbar_tick_mark_material = 0x7f08006a;
  
  public static final int abc_seekbar_track_material = 0x7f08006b;
  
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006c;
  
  public static final int abc_spinner_textfield_background_material = 0x7f08006d;
  
  public static final int abc_star_black_48dp = 0x7f08006e;
  
  public static final int abc_star_half_black_48dp = 0x7f08006f;
  
  public static final int abc_switch_thumb_material = 0x7f080070;
  
  public static final int abc_switch_track_mtrl_alpha = 0x7f080071;
  
  public static final int abc_tab_indicator_material = 0x7f080072;
  
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080073;
  
  public static final int abc_text_cursor_material = 0x7f080074;
  
  public static final int abc_text_select_handle_left_mtrl = 0x7f080075;
  
  public static final int abc_text_select_handle_middle_mtrl = 0x7f080076;
  
  public static final int abc_text_select_handle_right_mtrl = 0x7f080077;
  
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080078;
  
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080079;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007a;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007b;
  
  public static final int abc_textfield_search_material = 0x7f08007c;
  
  /**
   * The next value, 0x7f080093, is 22 higher than 0x7f08007d, so the numbers are not contiguous.
   * Code must never compute one ID by adding an offset to another. It should always name the field
   * it wants.
   */
  public static final int abc_vector_test = 0x7f08007d;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f080093;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080094;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080095;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080096;
  
  public static final int btn_radio_off_mtrl = 0x7f080097;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080098;
  
  public static final int btn_radio_on_mtrl = 0x7f080099;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08009a;
  
  /**
   * The jump from 0x7f08009a to 0x7f080334 is another break in the sequence. Any loop that walks
   * from one constant to another by incrementing would pass through numbers that no field here
   * names.
   */
  public static final int ic_call_answer = 0x7f080334;
  
  public static final int ic_call_answer_low = 0x7f080335;
  
  public static final int ic_call_answer_video = 0x7f080336;
  
  public static final int ic_call_answer_video_low = 0x7f080337;
  
  public static final int ic_call_decline = 0x7f080338;
  
  public static final int ic_call_decline_low = 0x7f080339;
  
  /**
   * The imgly_ names begin here and run up to the transparent_identity group. Their entries range
   * from 0x044d upward, still under the same 0x7f08 package and type half as the earlier fields.
   */
  public static final int imgly_broken_or_missing_file = 0x7f08044d;
  
  public static final int imgly_button = 0x7f08044e;
  
  public static final int imgly_button_click_overlay = 0x7f08044f;
  
  public static final int imgly_button_disabled = 0x7f080450;
  
  public static final int imgly_button_normal = 0x7f080451;
  
  public static final int imgly_button_pressed = 0x7f080452;
  
  /**
   * This constant is a plain int like the others. Whatever it refers to is resolved from the
   * resource table at run time, not by this class.
   */
  public static final int imgly_dct_table_lut = 0x7f080453;
  
  public static final int imgly_dialog_background = 0x7f080457;
  
  public static final int imgly_filter_preview_photo = 0x7f080458;
  
  public static final int imgly_icon_add = 0x7f08047d;
  
  public static final int imgly_icon_back = 0x7f08047e;
  
  public static final int imgly_icon_bgremoval = 0x7f08047f;
  
  public static final int imgly_icon_cancel = 0x7f080480;
  
  public static final int imgly_icon_color_picker = 0x7f080481;
  
  public static final int imgly_icon_color_selected = 0x7f080482;
  
  public static final int imgly_icon_confirm = 0x7f080483;
  
  public static final int imgly_icon_default_color_bg = 0x7f080485;
  
  public static final int imgly_icon_default_color_fill = 0x7f080486;
  
  public static final int imgly_icon_delete = 0x7f080487;
  
  public static final int imgly_icon_download = 0x7f080488;
  
  public static final int imgly_icon_edit = 0x7f080489;
  
  public static final int imgly_icon_focus_center_thumb = 0x7f08048a;
  
  public static final int imgly_icon_focus_gradient_thumb = 0x7f08048b;
  
  public static final int imgly_icon_horizontal_flip = 0x7f08048d;
  
  public static final int imgly_icon_item_options = 0x7f08048f;
  
  public static final int imgly_icon_mute_unmute = 0x7f080490;
  
  public static final int imgly_icon_muted = 0x7f080491;
  
  public static final int imgly_icon_option_add = 0x7f080492;
  
  /**
   * A base name followed by _active and _normal variants takes three consecutive values here:
   * 0x7f08049c, 0x7f08049d and 0x7f08049e. That adjacency comes only from the names sorting next
   * to each other, so code that needs a variant should read its own field instead of adding 1 or 2
   * to the base ID.
   */
  public static final int imgly_icon_option_align_resize = 0x7f08049c;
  
  public static final int imgly_icon_option_align_resize_active = 0x7f08049d;
  
  public static final int imgly_icon_option_align_resize_normal = 0x7f08049e;
  
  public static final int imgly_icon_option_bgremoval = 0x7f0804a2;
  
  public static final int imgly_icon_option_bgremoval_active = 0x7f0804a3;
  
  public static final int imgly_icon_option_bgremoval_normal = 0x7f0804a4;
  
  public static final int imgly_icon_option_bring_to_front = 0x7f0804ab;
  
  public static final int imgly_icon_option_color_pipette = 0x7f0804af;
  
  public static final int imgly_icon_option_flip_horizontal = 0x7f0804b6;
  
  public static final int imgly_icon_option_flip_horizontal_active = 0x7f0804b7;
  
  public static final int imgly_icon_option_flip_horizontal_normal = 0x7f0804b8;
  
  public static final int imgly_icon_option_flip_vertical = 0x7f0804b9;
  
  public static final int imgly_icon_option_flip_vertical_active = 0x7f0804ba;
  
  public static final int imgly_icon_option_flip_vertical_normal = 0x7f0804bb;
  
  public static final int imgly_icon_option_focus_gaussian = 0x7f0804bc;
  
  public static final int imgly_icon_option_focus_gaussian_active = 0x7f0804bd;
  
  public static final int imgly_icon_option_focus_gaussian_normal = 0x7f0804be;
  
  public static final int imgly_icon_option_focus_linear = 0x7f0804bf;
  
  public static final int imgly_icon_option_focus_linear_active = 0x7f0804c0;
  
  public static final int imgly_icon_option_focus_linear_normal = 0x7f0804c1;
  
  public static final int imgly_icon_option_focus_mirrored = 0x7f0804c2;
  
  public static final int imgly_icon_option_focus_mirrored_active = 0x7f0804c3;
  
  public static final int imgly_icon_option_focus_mirrored_normal = 0x7f0804c4;
  
  /**
   * As a worked case, imgly_icon_option_focus_none is 0x7f0804c5. Its entry index is 0x04c5, that
   * is 4 × 256 + 197 = 1221. The _active and _normal variants that follow are 1222 and 1223.
   */
  public static final int imgly_icon_option_focus_none = 0x7f0804c5;
  
  public static final int imgly_icon_option_focus_none_active = 0x7f0804c6;
  
  public static final int imgly_icon_option_focus_none_normal = 0x7f0804c7;
  
  public static final int imgly_icon_option_focus_radial = 0x7f0804c8;
  
  public static final int imgly_icon_option_focus_radial_active = 0x7f0804c9;
  
  public static final int imgly_icon_option_focus_radial_normal = 0x7f0804ca;
  
  public static final int imgly_icon_option_magic = 0x7f0804d7;
  
  public static final int imgly_icon_option_magic_active = 0x7f0804d8;
  
  public static final int imgly_icon_option_magic_normal = 0x7f0804d9;
  
  public static final int imgly_icon_option_opacity = 0x7f0804da;
  
  public static final int imgly_icon_option_opacity_active = 0x7f0804db;
  
  public static final int imgly_icon_option_opacity_normal = 0x7f0804dc;
  
  public static final int imgly_icon_option_rotate_left = 0x7f0804de;
  
  public static final int imgly_icon_option_rotate_left_active = 0x7f0804df;
  
  public static final int imgly_icon_option_rotate_left_normal = 0x7f0804e0;
  
  public static final int imgly_icon_option_rotate_right = 0x7f0804e1;
  
  public static final int imgly_icon_option_rotate_right_active = 0x7f0804e2;
  
  public static final int imgly_icon_option_rotate_right_normal = 0x7f0804e3;
  
  /**
   * Names ending in _bg and _fill come in pairs with adjacent values, here 0x7f0804e7 and
   * 0x7f0804e8. Each half is still a separate ID that callers must reference by its own field.
   */
  public static final int imgly_icon_option_selected_brush_color_bg = 0x7f0804e7;
  
  public static final int imgly_icon_option_selected_brush_color_fill = 0x7f0804e8;
  
  public static final int imgly_icon_option_sprite_duration = 0x7f0804f1;
  
  public static final int imgly_icon_option_sticker_color_bg = 0x7f0804f5;
  
  public static final int imgly_icon_option_sticker_color_fill = 0x7f0804f6;
  
  public static final int imgly_icon_option_text_background_color_bg = 0x7f080500;
  
  public static final int imgly_icon_option_text_background_color_fill = 0x7f080501;
  
  public static final int imgly_icon_option_text_color_bg = 0x7f080502;
  
  public static final int imgly_icon_option_text_color_fill = 0x7f080503;
  
  public static final int imgly_icon_option_undo = 0x7f080507;
  
  public static final int imgly_icon_pause = 0x7f08050b;
  
  public static final int imgly_icon_photoroll = 0x7f08050c;
  
  public static final int imgly_icon_play = 0x7f08050d;
  
  public static final int imgly_icon_play_pause = 0x7f08050e;
  
  public static final int imgly_icon_play_pause_option = 0x7f08050f;
  
  /**
   * The redo base name and its _disabled and _enabled variants are three distinct IDs, 0x7f080510
   * to 0x7f080512. Choosing between them is up to the calling code, since this class holds only
   * the numbers.
   */
  public static final int imgly_icon_redo = 0x7f080510;
  
  public static final int imgly_icon_redo_disabled = 0x7f080511;
  
  public static final int imgly_icon_redo_enabled = 0x7f080512;
  
  public static final int imgly_icon_remove_bg = 0x7f080513;
  
  public static final int imgly_icon_replace = 0x7f080514;
  
  public static final int imgly_icon_reset = 0x7f080515;
  
  public static final int imgly_icon_restore_bg = 0x7f080516;
  
  public static final int imgly_icon_save = 0x7f080518;
  
  public static final int imgly_icon_save_compat = 0x7f080519;
  
  public static final int imgly_icon_straighten = 0x7f080520;
  
  public static final int imgly_icon_to_front = 0x7f080535;
  
  public static final int imgly_icon_to_front_disabled = 0x7f080536;
  
  public static final int imgly_icon_to_front_enabled = 0x7f080537;
  
  public static final int imgly_icon_tool_adjust = 0x7f080538;
  
  public static final int imgly_icon_tool_audio = 0x7f080539;
  
  public static final int imgly_icon_tool_brush = 0x7f08053a;
  
  public static final int imgly_icon_tool_filters = 0x7f08053b;
  
  public static final int imgly_icon_tool_focus = 0x7f08053c;
  
  public static final int imgly_icon_tool_frame = 0x7f08053d;
  
  public static final int imgly_icon_tool_overlay = 0x7f08053e;
  
  public static final int imgly_icon_tool_sticker = 0x7f08053f;
  
  public static final int imgly_icon_tool_text = 0x7f080540;
  
  public static final int imgly_icon_tool_text_design = 0x7f080541;
  
  public static final int imgly_icon_tool_transform = 0x7f080542;
  
  public static final int imgly_icon_tool_trim = 0x7f080543;
  
  public static final int imgly_icon_tool_video_composition = 0x7f080544;
  
  /**
   * The undo set mirrors the redo set: the base, _disabled and _enabled names get three adjacent
   * IDs, 0x7f080545 to 0x7f080547.
   */
  public static final int imgly_icon_undo = 0x7f080545;
  
  public static final int imgly_icon_undo_disabled = 0x7f080546;
  
  public static final int imgly_icon_undo_enabled = 0x7f080547;
  
  public static final int imgly_icon_unmuted = 0x7f080548;
  
  public static final int imgly_icon_vertical_flip = 0x7f080549;
  
  public static final int imgly_icon_wait = 0x7f08054a;
  
  public static final int imgly_item_activatable_border = 0x7f08054b;
  
  public static final int imgly_item_border = 0x7f08054c;
  
  public static final int imgly_item_color_overlay = 0x7f08054d;
  
  public static final int imgly_item_folder_overlay = 0x7f08054e;
  
  public static final int imgly_item_folder_overlay_active = 0x7f08054f;
  
  public static final int imgly_item_folder_overlay_normal = 0x7f080550;
  
  public static final int imgly_item_select = 0x7f080551;
  
  public static final int imgly_item_underline = 0x7f080558;
  
  public static final int imgly_layer_element_color_pipette = 0x7f080559;
  
  public static final int imgly_layer_element_color_pipette_mask = 0x7f08055a;
  
  public static final int imgly_list_item_label_background = 0x7f08055b;
  
  public static final int imgly_list_thumb = 0x7f08055c;
  
  public static final int imgly_list_thumb_handle = 0x7f08055d;
  
  public static final int imgly_list_thumb_normal = 0x7f08055e;
  
  public static final int imgly_list_thumb_pressed = 0x7f08055f;
  
  /**
   * Between imgly_list_thumb_pressed at 0x7f08055f and this field at 0x7f0805a9 the entry index
   * jumps by 74. This is another reason never to infer one ID from a neighbour's value.
   */
  public static final int imgly_slider_background = 0x7f0805a9;
  
  public static final int imgly_slider_progress = 0x7f0805aa;
  
  public static final int imgly_slider_thumb = 0x7f0805ab;
  
  public static final int imgly_slider_thumb_disabled = 0x7f0805ac;
  
  public static final int imgly_slider_thumb_normal = 0x7f0805ad;
  
  public static final int imgly_slider_thumb_pressed = 0x7f0805ae;
  
  /**
   * The four transparent_identity names take the adjacent IDs 0x7f08063c to 0x7f08063f. They
   * follow the same naming-order pattern as the other groups.
   */
  public static final int imgly_transparent_identity = 0x7f08063c;
  
  public static final int imgly_transparent_identity_alpha_slider = 0x7f08063d;
  
  public static final int imgly_transparent_identity_color_item = 0x7f08063e;
  
  public static final int imgly_transparent_identity_image_bg = 0x7f08063f;
  
  /**
   * The notification_ names run from 0x7f08069a to 0x7f0806a5, and
   * notify_panel_notification_icon_bg follows at 0x7f0806a6. This is consistent with the values
   * tracking the sorted order of the names.
   */
  public static final int notification_action_background = 0x7f08069a;
  
  public static final int notification_bg = 0x7f08069b;
  
  public static final int notification_bg_low = 0x7f08069c;
  
  public static final int notification_bg_low_normal = 0x7f08069d;
  
  public static final int notification_bg_low_pressed = 0x7f08069e;
  
  public static final int notification_bg_normal = 0x7f08069f;
  
  public static final int notification_bg_normal_pressed = 0x7f0806a0;
  
  public static final int notification_icon_background = 0x7f0806a1;
  
  public static final int notification_oversize_large_icon_bg = 0x7f0806a2;
  
  public static final int notification_template_icon_bg = 0x7f0806a3;
  
  public static final int notification_template_icon_low_bg = 0x7f0806a4;
  
  public static final int notification_tile_bg = 0x7f0806a5;
  
  public static final int notify_panel_notification_icon_bg = 0x7f0806a6;
  
  /**
   * This is an ordinary constant with entry index 0x06ff, that is 1791. It is declared and
   * resolved the same way as every other field in the class.
   */
  public static final int test_level_drawable = 0x7f0806ff;
  
  public static final int tooltip_frame_dark = 0x7f080702;
  
  /**
   * This is the last and highest value, 0x7f080703, whose entry index is 1795. Java accepts two
   * fields with the same value without complaint, so a duplicate number would make both names
   * resolve to the same resource. Any value added here must differ from all of the existing ones.
   */
  public static final int tooltip_frame_light = 0x7f080703;
}
