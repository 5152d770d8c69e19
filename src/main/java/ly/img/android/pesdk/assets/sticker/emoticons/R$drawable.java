/*
 * Maps drawable names to fixed int values through public static final int constants on an abstract
 * holder type that has no methods, no instances and no mutable state. Callers read the constants
 * statically by name, and nothing runs beyond the constant initializers, so no call order applies.
 * The values rise strictly in the same order as the alphabetical names. They are all distinct and
 * positive, and they share identical upper 16 bits, differing only in the low part. The numbering
 * has gaps between name groups, so code must treat each value as an opaque key and never derive
 * one from another by offset.
 */
package ly.img.android.pesdk.assets.sticker.emoticons;

/**
 * Being abstract, the type cannot be instantiated with new and serves only as a namespace for the
 * constants below. Every field is a constant variable in the Java sense (static, final, primitive,
 * initialized with a literal). As a result, javac copies each value into any class that reads it,
 * so editing a number here changes nothing in already-compiled callers until they are rebuilt too.
 */
public abstract class R$drawable
{
    /**
     * The abc_ group runs from 2131230767 to 2131230845 with no holes: 79 names over a span of 78,
     * so each line is exactly one above the previous. That contiguity is local to this block and
     * must not be assumed beyond it, as the next group shows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;
    public static final int abc_action_bar_item_background_material = 2131230768;
    public static final int abc_btn_borderless_material = 2131230769;
    public static final int abc_btn_check_material = 2131230770;
    public static final int abc_btn_check_material_anim = 2131230771;
    /**
     * Numeric suffixes such as 000 and 015 belong only to the name and bear no arithmetic relation
     * to the value, which is simply 2131230772 here and 2131230773 on the next line.
     */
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
    /**
     * Dark and light variants of the same list drawable sit on consecutive values, for example
     * 2131230801 and 2131230802. A variant is chosen by naming it, never by adding one to its
     * partner.
     */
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
    /**
     * Last abc_ entry, at 2131230845. Because these are compile-time constants, they may serve as
     * switch case labels; the compiler rejects two labels with equal values, which the strictly
     * rising numbering here rules out.
     */
    public static final int abc_vector_test = 2131230845;
    /**
     * The btn_ group starts 22 above abc_vector_test (2131230867 minus 2131230845), so stepping
     * from the last abc_ value by one reaches no name in this table. Eight consecutive values
     * follow, ending at 2131230874.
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
     * A jump of 102 (2131230976 minus 2131230874) opens the common_ group of 19 constants, which
     * are again consecutive and end at 2131230994.
     */
    public static final int common_full_open_on_phone = 2131230976;
    /**
     * Dark, light, focused, normal and disabled variants each get their own constant. Neighbours
     * differ by one, but a variant is selected by its name and not by adding an offset to the base
     * name's value.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230977;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230978;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230979;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230980;
    public static final int common_google_signin_btn_icon_disabled = 2131230981;
    public static final int common_google_signin_btn_icon_light = 2131230982;
    public static final int common_google_signin_btn_icon_light_focused = 2131230983;
    public static final int common_google_signin_btn_icon_light_normal = 2131230984;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230985;
    public static final int common_google_signin_btn_text_dark = 2131230986;
    public static final int common_google_signin_btn_text_dark_focused = 2131230987;
    public static final int common_google_signin_btn_text_dark_normal = 2131230988;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230989;
    public static final int common_google_signin_btn_text_disabled = 2131230990;
    public static final int common_google_signin_btn_text_light = 2131230991;
    public static final int common_google_signin_btn_text_light_focused = 2131230992;
    public static final int common_google_signin_btn_text_light_normal = 2131230993;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230994;
    /**
     * The googleg_ entries sit 520 above the end of the common_ group (2131231514 minus
     * 2131230994) and form an adjacent pair.
     */
    public static final int googleg_disabled_color_18 = 2131231514;
    public static final int googleg_standard_color_18 = 2131231515;
    /**
     * Six ic_call_ constants occupy 2131231540 to 2131231545. Each plain name is immediately
     * followed by its _low counterpart, one higher.
     */
    public static final int ic_call_answer = 2131231540;
    public static final int ic_call_answer_low = 2131231541;
    public static final int ic_call_answer_video = 2131231542;
    public static final int ic_call_answer_video_low = 2131231543;
    public static final int ic_call_decline = 2131231544;
    public static final int ic_call_decline_low = 2131231545;
    /**
     * The imgly_ family begins at 2131231821 and spans to 2131232319 across many sub-groups.
     * Within it the values stay sorted by name but skip numbers repeatedly.
     */
    public static final int imgly_broken_or_missing_file = 2131231821;
    public static final int imgly_button = 2131231822;
    public static final int imgly_button_click_overlay = 2131231823;
    public static final int imgly_button_disabled = 2131231824;
    public static final int imgly_button_normal = 2131231825;
    public static final int imgly_button_pressed = 2131231826;
    public static final int imgly_dct_table_lut = 2131231827;
    /**
     * Skips four values after imgly_dct_table_lut (2131231831 minus 2131231827), one of several
     * holes inside the imgly_ family.
     */
    public static final int imgly_dialog_background = 2131231831;
    public static final int imgly_filter_preview_photo = 2131231832;
    /**
     * Icon names start at 2131231869, 37 above imgly_filter_preview_photo at 2131231832.
     */
    public static final int imgly_icon_add = 2131231869;
    public static final int imgly_icon_back = 2131231870;
    public static final int imgly_icon_bgremoval = 2131231871;
    public static final int imgly_icon_cancel = 2131231872;
    public static final int imgly_icon_color_picker = 2131231873;
    public static final int imgly_icon_color_selected = 2131231874;
    public static final int imgly_icon_confirm = 2131231875;
    /**
     * A one-value hole sits just before this line: imgly_icon_confirm is 2131231875 and this entry
     * is 2131231877, so 2131231876 has no name in this table.
     */
    public static final int imgly_icon_default_color_bg = 2131231877;
    public static final int imgly_icon_default_color_fill = 2131231878;
    public static final int imgly_icon_delete = 2131231879;
    public static final int imgly_icon_download = 2131231880;
    public static final int imgly_icon_edit = 2131231881;
    public static final int imgly_icon_horizontal_flip = 2131231885;
    public static final int imgly_icon_item_options = 2131231887;
    public static final int imgly_icon_mute_unmute = 2131231888;
    public static final int imgly_icon_muted = 2131231889;
    public static final int imgly_icon_option_add = 2131231890;
    /**
     * Option icons here come as triples of base name, _active and _normal on three consecutive
     * values, for example 2131231900, 2131231901 and 2131231902. The pattern is not universal,
     * since some option names, such as bring_to_front and color_pipette, appear alone.
     */
    public static final int imgly_icon_option_align_resize = 2131231900;
    public static final int imgly_icon_option_align_resize_active = 2131231901;
    public static final int imgly_icon_option_align_resize_normal = 2131231902;
    public static final int imgly_icon_option_bgremoval = 2131231906;
    public static final int imgly_icon_option_bgremoval_active = 2131231907;
    public static final int imgly_icon_option_bgremoval_normal = 2131231908;
    public static final int imgly_icon_option_bring_to_front = 2131231915;
    public static final int imgly_icon_option_color_pipette = 2131231919;
    public static final int imgly_icon_option_flip_horizontal = 2131231926;
    public static final int imgly_icon_option_flip_horizontal_active = 2131231927;
    public static final int imgly_icon_option_flip_horizontal_normal = 2131231928;
    public static final int imgly_icon_option_flip_vertical = 2131231929;
    public static final int imgly_icon_option_flip_vertical_active = 2131231930;
    public static final int imgly_icon_option_flip_vertical_normal = 2131231931;
    public static final int imgly_icon_option_magic = 2131231959;
    public static final int imgly_icon_option_magic_active = 2131231960;
    public static final int imgly_icon_option_magic_normal = 2131231961;
    public static final int imgly_icon_option_opacity = 2131231962;
    public static final int imgly_icon_option_opacity_active = 2131231963;
    public static final int imgly_icon_option_opacity_normal = 2131231964;
    public static final int imgly_icon_option_rotate_left = 2131231966;
    public static final int imgly_icon_option_rotate_left_active = 2131231967;
    public static final int imgly_icon_option_rotate_left_normal = 2131231968;
    public static final int imgly_icon_option_rotate_right = 2131231969;
    public static final int imgly_icon_option_rotate_right_active = 2131231970;
    public static final int imgly_icon_option_rotate_right_normal = 2131231971;
    /**
     * Colour swatch icons come as _bg and _fill pairs on adjacent values, here 2131231975 and
     * 2131231976. Each layer needs its own name to be referenced separately.
     */
    public static final int imgly_icon_option_selected_brush_color_bg = 2131231975;
    public static final int imgly_icon_option_selected_brush_color_fill = 2131231976;
    public static final int imgly_icon_option_sprite_duration = 2131231985;
    public static final int imgly_icon_option_sticker_brightness = 2131231986;
    public static final int imgly_icon_option_sticker_brightness_active = 2131231987;
    public static final int imgly_icon_option_sticker_brightness_normal = 2131231988;
    public static final int imgly_icon_option_sticker_color_bg = 2131231989;
    public static final int imgly_icon_option_sticker_color_fill = 2131231990;
    public static final int imgly_icon_option_sticker_contrast = 2131231991;
    public static final int imgly_icon_option_sticker_contrast_active = 2131231992;
    public static final int imgly_icon_option_sticker_contrast_normal = 2131231993;
    public static final int imgly_icon_option_sticker_saturation = 2131231994;
    public static final int imgly_icon_option_sticker_saturation_active = 2131231995;
    public static final int imgly_icon_option_sticker_saturation_normal = 2131231996;
    public static final int imgly_icon_option_text_background_color_bg = 2131232000;
    public static final int imgly_icon_option_text_background_color_fill = 2131232001;
    public static final int imgly_icon_option_text_color_bg = 2131232002;
    public static final int imgly_icon_option_text_color_fill = 2131232003;
    public static final int imgly_icon_option_undo = 2131232007;
    /**
     * 2131232011 follows option_undo's 2131232007, leaving three unnamed values between them.
     */
    public static final int imgly_icon_pause = 2131232011;
    public static final int imgly_icon_photoroll = 2131232012;
    public static final int imgly_icon_play = 2131232013;
    public static final int imgly_icon_play_pause = 2131232014;
    public static final int imgly_icon_play_pause_option = 2131232015;
    /**
     * Undo and redo each have a base name plus _disabled and _enabled variants. For redo these are
     * 2131232016, 2131232017 and 2131232018.
     */
    public static final int imgly_icon_redo = 2131232016;
    public static final int imgly_icon_redo_disabled = 2131232017;
    public static final int imgly_icon_redo_enabled = 2131232018;
    public static final int imgly_icon_remove_bg = 2131232019;
    public static final int imgly_icon_replace = 2131232020;
    public static final int imgly_icon_reset = 2131232021;
    public static final int imgly_icon_restore_bg = 2131232022;
    public static final int imgly_icon_save = 2131232024;
    public static final int imgly_icon_save_compat = 2131232025;
    public static final int imgly_icon_straighten = 2131232032;
    /**
     * to_front follows straighten with a gap of 21 (2131232053 minus 2131232032).
     */
    public static final int imgly_icon_to_front = 2131232053;
    public static final int imgly_icon_to_front_disabled = 2131232054;
    public static final int imgly_icon_to_front_enabled = 2131232055;
    /**
     * Thirteen tool_ icons run without a break from 2131232056 (adjust) to 2131232068
     * (video_composition).
     */
    public static final int imgly_icon_tool_adjust = 2131232056;
    public static final int imgly_icon_tool_audio = 2131232057;
    public static final int imgly_icon_tool_brush = 2131232058;
    public static final int imgly_icon_tool_filters = 2131232059;
    public static final int imgly_icon_tool_focus = 2131232060;
    public static final int imgly_icon_tool_frame = 2131232061;
    public static final int imgly_icon_tool_overlay = 2131232062;
    public static final int imgly_icon_tool_sticker = 2131232063;
    public static final int imgly_icon_tool_text = 2131232064;
    public static final int imgly_icon_tool_text_design = 2131232065;
    public static final int imgly_icon_tool_transform = 2131232066;
    public static final int imgly_icon_tool_trim = 2131232067;
    public static final int imgly_icon_tool_video_composition = 2131232068;
    public static final int imgly_icon_undo = 2131232069;
    public static final int imgly_icon_undo_disabled = 2131232070;
    public static final int imgly_icon_undo_enabled = 2131232071;
    public static final int imgly_icon_unmuted = 2131232072;
    public static final int imgly_icon_vertical_flip = 2131232073;
    public static final int imgly_icon_wait = 2131232074;
    public static final int imgly_item_activatable_border = 2131232075;
    public static final int imgly_item_border = 2131232076;
    public static final int imgly_item_color_overlay = 2131232077;
    public static final int imgly_item_folder_overlay = 2131232078;
    public static final int imgly_item_folder_overlay_active = 2131232079;
    public static final int imgly_item_folder_overlay_normal = 2131232080;
    public static final int imgly_item_select = 2131232081;
    /**
     * imgly_item_underline is 2131232088, seven above imgly_item_select at 2131232081.
     */
    public static final int imgly_item_underline = 2131232088;
    public static final int imgly_layer_element_color_pipette = 2131232089;
    public static final int imgly_layer_element_color_pipette_mask = 2131232090;
    public static final int imgly_list_item_label_background = 2131232091;
    public static final int imgly_list_thumb = 2131232092;
    public static final int imgly_list_thumb_handle = 2131232093;
    public static final int imgly_list_thumb_normal = 2131232094;
    public static final int imgly_list_thumb_pressed = 2131232095;
    /**
     * Slider entries start 74 above imgly_list_thumb_pressed (2131232169 minus 2131232095).
     */
    public static final int imgly_slider_background = 2131232169;
    public static final int imgly_slider_progress = 2131232170;
    public static final int imgly_slider_thumb = 2131232171;
    public static final int imgly_slider_thumb_disabled = 2131232172;
    public static final int imgly_slider_thumb_normal = 2131232173;
    public static final int imgly_slider_thumb_pressed = 2131232174;
    /**
     * The sticker_emoticons_ block is the group matching this package's name. It holds 58
     * constants that run consecutively from 2131232175 to 2131232232. Their order follows the
     * names alphabetically, so a position in this run carries no meaning beyond sort order, and
     * callers should reference the names rather than index from the first value.
     */
    public static final int imgly_sticker_emoticons_alien = 2131232175;
    public static final int imgly_sticker_emoticons_angel = 2131232176;
    public static final int imgly_sticker_emoticons_angry = 2131232177;
    public static final int imgly_sticker_emoticons_anxious = 2131232178;
    public static final int imgly_sticker_emoticons_asleep = 2131232179;
    public static final int imgly_sticker_emoticons_attention = 2131232180;
    public static final int imgly_sticker_emoticons_baby_chicken = 2131232181;
    public static final int imgly_sticker_emoticons_batman = 2131232182;
    public static final int imgly_sticker_emoticons_beer = 2131232183;
    public static final int imgly_sticker_emoticons_blush = 2131232184;
    public static final int imgly_sticker_emoticons_boxer = 2131232185;
    public static final int imgly_sticker_emoticons_business = 2131232186;
    public static final int imgly_sticker_emoticons_chicken = 2131232187;
    public static final int imgly_sticker_emoticons_cool = 2131232188;
    public static final int imgly_sticker_emoticons_cry = 2131232189;
    public static final int imgly_sticker_emoticons_deceased = 2131232190;
    public static final int imgly_sticker_emoticons_devil = 2131232191;
    public static final int imgly_sticker_emoticons_duckface = 2131232192;
    public static final int imgly_sticker_emoticons_furious = 2131232193;
    public static final int imgly_sticker_emoticons_grin = 2131232194;
    public static final int imgly_sticker_emoticons_guitar = 2131232195;
    public static final int imgly_sticker_emoticons_harry_potter = 2131232196;
    public static final int imgly_sticker_emoticons_hippie = 2131232197;
    public static final int imgly_sticker_emoticons_hitman = 2131232198;
    public static final int imgly_sticker_emoticons_humourous = 2131232199;
    public static final int imgly_sticker_emoticons_idea = 2131232200;
    public static final int imgly_sticker_emoticons_impatient = 2131232201;
    public static final int imgly_sticker_emoticons_kiss = 2131232202;
    public static final int imgly_sticker_emoticons_kisses = 2131232203;
    public static final int imgly_sticker_emoticons_laugh = 2131232204;
    public static final int imgly_sticker_emoticons_loud_cry = 2131232205;
    public static final int imgly_sticker_emoticons_loving = 2131232206;
    public static final int imgly_sticker_emoticons_masked = 2131232207;
    public static final int imgly_sticker_emoticons_music = 2131232208;
    public static final int imgly_sticker_emoticons_nerd = 2131232209;
    public static final int imgly_sticker_emoticons_ninja = 2131232210;
    public static final int imgly_sticker_emoticons_not_speaking_to_you = 2131232211;
    public static final int imgly_sticker_emoticons_pig = 2131232212;
    public static final int imgly_sticker_emoticons_pumpkin = 2131232213;
    public static final int imgly_sticker_emoticons_question = 2131232214;
    public static final int imgly_sticker_emoticons_rabbit = 2131232215;
    public static final int imgly_sticker_emoticons_sad = 2131232216;
    public static final int imgly_sticker_emoticons_sick = 2131232217;
    public static final int imgly_sticker_emoticons_skateboard = 2131232218;
    public static final int imgly_sticker_emoticons_skull = 2131232219;
    public static final int imgly_sticker_emoticons_sleepy = 2131232220;
    public static final int imgly_sticker_emoticons_smile = 2131232221;
    public static final int imgly_sticker_emoticons_smoking = 2131232222;
    public static final int imgly_sticker_emoticons_sobbing = 2131232223;
    public static final int imgly_sticker_emoticons_star = 2131232224;
    public static final int imgly_sticker_emoticons_steaming_furious = 2131232225;
    public static final int imgly_sticker_emoticons_sunbathing = 2131232226;
    public static final int imgly_sticker_emoticons_tired = 2131232227;
    public static final int imgly_sticker_emoticons_tongue_out_wink = 2131232228;
    public static final int imgly_sticker_emoticons_wave = 2131232229;
    public static final int imgly_sticker_emoticons_wide_grin = 2131232230;
    public static final int imgly_sticker_emoticons_wink = 2131232231;
    /**
     * Last emoticon value, 2131232232. The next constant jumps by 84, to 2131232316.
     */
    public static final int imgly_sticker_emoticons_wrestler = 2131232232;
    /**
     * Four transparent_identity_ constants, consecutive from 2131232316 to 2131232319, close the
     * imgly_ family.
     */
    public static final int imgly_transparent_identity = 2131232316;
    public static final int imgly_transparent_identity_alpha_slider = 2131232317;
    public static final int imgly_transparent_identity_color_item = 2131232318;
    public static final int imgly_transparent_identity_image_bg = 2131232319;
    /**
     * notification_ and notify_ names share one run of 13 consecutive values, 2131232410 to
     * 2131232422. notify_panel sorts after every notification_ name because at the sixth character
     * 'y' follows 'i'.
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
     * test_level_drawable sits alone at 2131232511, 89 above the end of the notification run.
     */
    public static final int test_level_drawable = 2131232511;
    /**
     * The table ends with the two tooltip_ frames at 2131232514 and 2131232515, the highest values
     * here. Every value in the file stays below Integer.MAX_VALUE (2147483647), so none wraps
     * negative as an int.
     */
    public static final int tooltip_frame_dark = 2131232514;
    public static final int tooltip_frame_light = 2131232515;
}
