/*
 * Maps each drawable name to a fixed int resource ID in the 0x7F08 type range and carries no
 * logic, so nothing here runs beyond class loading. A caller passes one of these ints to the
 * platform's resource lookup, which resolves it against the resource table packaged in the same
 * build. The name and the number agree only as long as both come from that one build. Values rise
 * down the list in runs with unused numbers between them, and the numeric distance between two
 * fields carries no meaning.
 */
package com.hipay.fullservice;

/**
 * Holds compile-time int constants naming drawable resources. Because the fields are static final,
 * javac copies each value into every class that reads it. A changed value only reaches callers
 * that are recompiled, and stale copies keep pointing at whatever now has the old number. Being
 * constants also lets them serve as switch case labels. The class is abstract, so only its static
 * fields are used and no instance is created.
 */
public abstract class R$drawable {
  /**
   * Worked example: 2131230767 is 0x7F08002F, which splits into package byte 0x7F, type byte 0x08
   * and entry index 0x002F (47). Every value in this class shares the 0x7F08 high half. An ID
   * taken from another type, such as the 0x7F03 of the array table, resolves to a different
   * resource or to none at all.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;
  /**
   * Subtracting the type base 0x7F080000, which is 2131230720, from 2131230768 gives entry index
   * 48 (0x30), and the same subtraction turns any field below into its index. Every value here is
   * positive as a Java int because the top byte 0x7F is below 0x80; a top byte of 0x80 or more
   * would set the sign bit and the value would compare as negative.
   */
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
  /**
   * Index 110 (0x6E). If an entry whose name sorts before this one were added, a regenerated table
   * would give this name 111, while any copy of the old constant would still hold 110.
   */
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
   * Index 125 (0x7D), the end of the first unbroken run, which starts at index 47 and covers 79
   * values, one per field. The numbers 126 through 134 that follow carry no field in this class,
   * so code holding one of them has no name here to match it against.
   */
  public static final int abc_vector_test = 2131230845;
  /**
   * IDs are not contiguous: this value is 10 above the previous field. Never derive one ID by
   * adding an offset to a neighbour, and never walk a numeric range expecting every number to be a
   * drawable. Refer to each one by its field.
   */
  public static final int avd_hide_password = 2131230855;
  /**
   * Index 136 (0x88). The ten numbers 137 through 146 after it have no field, which is why the
   * next entry lands on 147 rather than 137.
   */
  public static final int avd_show_password = 2131230856;
  public static final int btn_checkbox_checked_mtrl = 2131230867;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230868;
  public static final int btn_checkbox_unchecked_mtrl = 2131230869;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230870;
  public static final int btn_radio_off_mtrl = 2131230871;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230872;
  public static final int btn_radio_on_mtrl = 2131230873;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230874;
  /**
   * Another jump, from 0x7F08009A to 0x7F080116. Counting fields between two IDs says nothing
   * about the difference between their values.
   */
  public static final int cvc_amex = 2131230998;
  /**
   * Index 279 (0x117). The next field sits at 281, so 280 is skipped even though the names around
   * it look like one group; grouping by name says nothing about whether values are adjacent.
   */
  public static final int cvc_mv = 2131230999;
  public static final int design_fab_background = 2131231001;
  public static final int design_ic_visibility = 2131231002;
  public static final int design_ic_visibility_off = 2131231003;
  public static final int design_password_eye = 2131231004;
  public static final int design_snackbar_background = 2131231005;
  /**
   * Index 807 (0x327). 2131231527 minus 2131231005 is 522, so the 521 numbers between the previous
   * field at index 285 and this one have no field in this class.
   */
  public static final int ic_arrow_back = 2131231527;
  public static final int ic_arrow_back_black = 2131231528;
  public static final int ic_clock_black_24dp = 2131231561;
  /**
   * Indices 845 to 852 form an unbroken run of eight. Code that picks one of these per card kind
   * has to name each field explicitly, because a name sorting inside the run being added or
   * removed would break the run on the next regeneration.
   */
  public static final int ic_credit_card_amex = 2131231565;
  public static final int ic_credit_card_bcmc = 2131231566;
  public static final int ic_credit_card_black = 2131231567;
  public static final int ic_credit_card_cb = 2131231568;
  public static final int ic_credit_card_diners = 2131231569;
  public static final int ic_credit_card_maestro = 2131231570;
  public static final int ic_credit_card_mastercard = 2131231571;
  public static final int ic_credit_card_visa = 2131231572;
  /**
   * Index 886, while the next field is 888 and the one after that 897. The unused numbers are
   * spread unevenly, so even a short span cannot be assumed to be dense.
   */
  public static final int ic_info_nfc_black = 2131231606;
  public static final int ic_keyboard_black_24dp = 2131231608;
  public static final int ic_lock_black = 2131231617;
  public static final int ic_m3_chip_check = 2131231620;
  public static final int ic_m3_chip_checked_circle = 2131231621;
  public static final int ic_m3_chip_close = 2131231622;
  /**
   * Index 913, eleven numbers past ic_m3_chip_close at 902. The four ic_mtrl names from here run
   * unbroken up to index 916.
   */
  public static final int ic_mtrl_checked_circle = 2131231633;
  public static final int ic_mtrl_chip_checked_black = 2131231634;
  public static final int ic_mtrl_chip_checked_circle = 2131231635;
  public static final int ic_mtrl_chip_close_circle = 2131231636;
  public static final int ic_navigate_next_black = 2131231638;
  public static final int ic_nfc_black = 2131231665;
  /**
   * Index 964, nineteen numbers past ic_nfc_black at 945, which itself lies 27 past
   * ic_navigate_next_black at 918.
   */
  public static final int ic_payment_iban = 2131231684;
  public static final int ic_person_black = 2131231688;
  public static final int ic_photo_camera_black = 2131231689;
  /**
   * Index 995, the last ic_ entry. The first icon_product name follows at 1017, 22 numbers later.
   */
  public static final int ic_settings_black = 2131231715;
  /**
   * IDs are handed out in name order, as the ascending values down this list show. Adding or
   * removing a name can therefore move the ID of every entry sorted after it when the table is
   * regenerated. Never store these ints anywhere that outlives a build, such as files or server
   * data. Store the resource name instead and resolve it at run time.
   */
  public static final int icon_product_3xcb = 2131231737;
  /**
   * Index 1018, second in the longest unbroken run here: 75 consecutive values from 2131231737 to
   * 2131231811, indices 1017 through 1091, with one field per number.
   */
  public static final int icon_product_3xcb_no_fees = 2131231738;
  public static final int icon_product_4xcb = 2131231739;
  public static final int icon_product_4xcb_no_fees = 2131231740;
  public static final int icon_product_account_klarna = 2131231741;
  public static final int icon_product_american_express = 2131231742;
  public static final int icon_product_argencard = 2131231743;
  public static final int icon_product_aura = 2131231744;
  public static final int icon_product_baloto = 2131231745;
  public static final int icon_product_banamex = 2131231746;
  public static final int icon_product_banco_do_brasil = 2131231747;
  public static final int icon_product_bank_transfer = 2131231748;
  public static final int icon_product_bbva_bancomer = 2131231749;
  public static final int icon_product_bcmc = 2131231750;
  public static final int icon_product_bcmc_mobile = 2131231751;
  public static final int icon_product_bcp = 2131231752;
  public static final int icon_product_bitcoin = 2131231753;
  public static final int icon_product_boleto_bancario = 2131231754;
  public static final int icon_product_bradesco = 2131231755;
  public static final int icon_product_cabal = 2131231756;
  public static final int icon_product_caixa = 2131231757;
  public static final int icon_product_card = 2131231758;
  public static final int icon_product_carte_accord = 2131231759;
  public static final int icon_product_cb = 2131231760;
  public static final int icon_product_cbc_online = 2131231761;
  public static final int icon_product_censosud = 2131231762;
  public static final int icon_product_cobro_express = 2131231763;
  public static final int icon_product_cofinoga = 2131231764;
  public static final int icon_product_dcb = 2131231765;
  /**
   * Index 1046 (0x416). Its place between its neighbours comes only from name order, so its value
   * would shift like any other if a name sorting before it were added.
   */
  public static final int icon_product_default = 2131231766;
  public static final int icon_product_dexia_directnet = 2131231767;
  public static final int icon_product_discover = 2131231768;
  public static final int icon_product_efecty = 2131231769;
  public static final int icon_product_elo = 2131231770;
  public static final int icon_product_giropay = 2131231771;
  public static final int icon_product_hipercard = 2131231772;
  public static final int icon_product_ideal = 2131231773;
  public static final int icon_product_ing_homepay = 2131231774;
  public static final int icon_product_itau = 2131231775;
  public static final int icon_product_ixe = 2131231776;
  public static final int icon_product_jcb = 2131231777;
  public static final int icon_product_kbc_online = 2131231778;
  public static final int icon_product_klarnacheckout = 2131231779;
  public static final int icon_product_klarnainvoice = 2131231780;
  public static final int icon_product_maestro = 2131231781;
  public static final int icon_product_mastercard = 2131231782;
  public static final int icon_product_mastercard_debit = 2131231783;
  public static final int icon_product_mercado_livre = 2131231784;
  public static final int icon_product_multibanco = 2131231785;
  public static final int icon_product_naranja = 2131231786;
  public static final int icon_product_oxxo = 2131231787;
  public static final int icon_product_pago_facil = 2131231788;
  public static final int icon_product_paypal = 2131231789;
  public static final int icon_product_paysafecard = 2131231790;
  public static final int icon_product_payshop = 2131231791;
  public static final int icon_product_payulatam = 2131231792;
  public static final int icon_product_postfinance_card = 2131231793;
  public static final int icon_product_prelevement = 2131231794;
  public static final int icon_product_provincia = 2131231795;
  public static final int icon_product_przelewy24 = 2131231796;
  public static final int icon_product_qiwi_wallet = 2131231797;
  public static final int icon_product_rapipago = 2131231798;
  public static final int icon_product_ripsa = 2131231799;
  public static final int icon_product_santander_cash = 2131231800;
  public static final int icon_product_santander_home_banking = 2131231801;
  public static final int icon_product_sdd = 2131231802;
  public static final int icon_product_sepa_bank_transfer = 2131231803;
  public static final int icon_product_sisal = 2131231804;
  public static final int icon_product_sofort_lastshrift = 2131231805;
  public static final int icon_product_sofort_uberweisung = 2131231806;
  public static final int icon_product_tarjeta_shopping = 2131231807;
  public static final int icon_product_visa = 2131231808;
  public static final int icon_product_visa_debit = 2131231809;
  public static final int icon_product_webmoney_transfer = 2131231810;
  /**
   * Index 1091 (0x443), closing the long run. The next field is 2131232343 at index 1623, so the
   * 531 numbers from 1092 to 1622 have no field here.
   */
  public static final int icon_product_yandex = 2131231811;
  /**
   * Values must stay unique within this class. Two fields sharing one number would make both names
   * load the same drawable, with no error at compile time or at run time.
   */
  public static final int m3_popupmenu_background_overlay = 2131232343;
  /**
   * Index 1624. From the previous field at 1623 the values rise by one per field until index 1639
   * at material_ic_menu_arrow_up_black_24dp.
   */
  public static final int m3_radiobutton_ripple = 2131232344;
  public static final int m3_selection_control_ripple = 2131232345;
  public static final int m3_tabs_background = 2131232346;
  public static final int m3_tabs_line_indicator = 2131232347;
  public static final int m3_tabs_rounded_line_indicator = 2131232348;
  public static final int m3_tabs_transparent_background = 2131232349;
  public static final int material_cursor_drawable = 2131232350;
  public static final int material_ic_calendar_black_24dp = 2131232351;
  public static final int material_ic_clear_black_24dp = 2131232352;
  public static final int material_ic_edit_black_24dp = 2131232353;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232354;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232355;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232356;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232357;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232358;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232359;
  /**
   * Index 1661. The 21 numbers from 1640 to 1660 between the previous field and this one have no
   * name in this class.
   */
  public static final int mtrl_dialog_background = 2131232381;
  public static final int mtrl_dropdown_arrow = 2131232382;
  public static final int mtrl_ic_arrow_drop_down = 2131232383;
  public static final int mtrl_ic_arrow_drop_up = 2131232384;
  public static final int mtrl_ic_cancel = 2131232385;
  /**
   * Index 1669, four above mtrl_ic_cancel at 1665. The numbers 1666 to 1668 have no field, and the
   * next field, at 1671, skips 1670 as well.
   */
  public static final int mtrl_ic_error = 2131232389;
  public static final int mtrl_navigation_bar_item_background = 2131232391;
  public static final int mtrl_popupmenu_background = 2131232392;
  public static final int mtrl_popupmenu_background_overlay = 2131232393;
  /**
   * Index 1686 (0x696). The twelve numbers 1674 to 1685 after the previous field at 1673 are
   * unused here.
   */
  public static final int mtrl_tabs_default_indicator = 2131232406;
  public static final int navigation_empty_icon = 2131232408;
  public static final int notification_action_background = 2131232410;
  public static final int notification_bg = 2131232411;
  public static final int notification_bg_low = 2131232412;
  public static final int notification_bg_low_normal = 2131232413;
  public static final int notification_bg_low_pressed = 2131232414;
  public static final int notification_bg_normal = 2131232415;
  public static final int notification_bg_normal_pressed = 2131232416;
  public static final int notification_icon_background = 2131232417;
  /**
   * Index 1699. The number 1698 after notification_icon_background has no field, so this group of
   * names is split into two runs.
   */
  public static final int notification_template_icon_bg = 2131232419;
  public static final int notification_template_icon_low_bg = 2131232420;
  public static final int notification_tile_bg = 2131232421;
  public static final int notify_panel_notification_icon_bg = 2131232422;
  /**
   * Index 1779. The 76 numbers from 1703, just past the previous field at 1702, up to 1778 carry
   * no field here.
   */
  public static final int selector_button = 2131232499;
  public static final int selector_checkable = 2131232500;
  public static final int selector_false = 2131232501;
  public static final int selector_list = 2131232502;
  public static final int selector_nfc_layout = 2131232503;
  public static final int selector_scan_button = 2131232504;
  public static final int selector_subtle = 2131232505;
  public static final int selector_true = 2131232506;
  /**
   * Index 1791, five above selector_true at 1786, with 1787 to 1790 unused.
   */
  public static final int test_level_drawable = 2131232511;
  /**
   * Index 1794, directly before the final entry at 1795. The two numbers 1792 and 1793 between the
   * previous field and this one have no field.
   */
  public static final int tooltip_frame_dark = 2131232514;
  /**
   * Last and highest entry: 2131232515 is 0x7F080703, entry index 1795. The entry index occupies
   * the low 16 bits, so one type holds at most 65536 entries before IDs would spill into the type
   * byte.
   */
  public static final int tooltip_frame_light = 2131232515;
}
