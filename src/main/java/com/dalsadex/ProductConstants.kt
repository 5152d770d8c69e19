/*
 * Declares the string identifiers for products and flyers as compile-time constants in one object,
 * so other code can compare against shared values instead of repeating literals. Values follow a
 * loose base-plus-suffix pattern, such as a size or a "_layoutN", "_soft", "_hard" or "_pattern"
 * suffix, and framed variants add a "framed_" prefix to the matching poster value. No two
 * constants share a value, but many values are prefixes of others, so matching must use
 * whole-string equality.
 */
package com.dalsadex

/**
 * Each const val is inlined at its use sites when compiled, so changing a value takes effect only
 * where dependent code is recompiled.
 */
object ProductConstants {

    /**
     * Print values share the "print_" prefix, so a startsWith("print_") check matches all of these
     * and also PHOTOSTRIPS, but not KIOSK_ORIGINAL_PRINT, whose "print_10x15" comes after
     * "kiosk_".
     */
    const val PRODUCT_SKU_ORIGINAL_PRINT = "print_10x15"
    const val PRODUCT_SKU_ORIGINAL_XL_PRINT = "print_15x20"
    const val PRODUCT_SKU_STANDARD_XL_PRINT = "print_20x27"
    const val PRODUCT_SKU_SQUARE_PRINT = "print_10x10"
    const val PRODUCT_SKU_SQUARE_XL_PRINT = "print_20x20"
    const val PRODUCT_SKU_REGULAR_XL_PRINT = "print_13x19"
    const val PRODUCT_SKU_REGULAR_PRINT = "print_10x13"
    const val PRODUCT_SKU_MINIREGULAR_PRINT = "print_10x7"
    const val PRODUCT_SKU_MINIVINTAGE_PRINT = "print_minivintage"
    const val PRODUCT_SKU_VINTAGE_PRINT = "print_vintage"
    const val PRODUCT_SKU_KIOSK_ORIGINAL_PRINT = "kiosk_print_10x15"
    /**
     * FRAMED_POSTER ("framed_poster_50x70") is a prefix of the four layout values below it and of
     * FRAMED_INSPIRATIONAL_POSTER, so a prefix test on it would match five other constants.
     */
    const val PRODUCT_SKU_FRAMED_POSTER = "framed_poster_50x70"
    const val PRODUCT_SKU_FRAMED_POSTER1 = "framed_poster_50x70_layout1"
    const val PRODUCT_SKU_FRAMED_POSTER12 = "framed_poster_50x70_layout12"
    const val PRODUCT_SKU_FRAMED_POSTER24 = "framed_poster_50x70_layout24"
    const val PRODUCT_SKU_FRAMED_POSTER35 = "framed_poster_50x70_layout35"
    const val PRODUCT_SKU_FRAMED_REGULAR_POSTER1 = "framed_poster_40x60_layout1"
    const val PRODUCT_SKU_FRAMED_SMALL_POSTER = "framed_poster_30x40"
    const val PRODUCT_SKU_FRAMED_SMALL_POSTER1 = "framed_poster_30x40_layout1"
    const val PRODUCT_SKU_FRAMED_SQUARE_SMALL_POSTER1 = "framed_poster_30x30_layout1"
    /**
     * Each value here equals its framed counterpart above with "framed_" removed, for example
     * "framed_poster_30x40_layout1" and "poster_30x40_layout1".
     */
    const val PRODUCT_SKU_POSTER = "poster_50x70"
    const val PRODUCT_SKU_POSTER1 = "poster_50x70_layout1"
    const val PRODUCT_SKU_POSTER12 = "poster_50x70_layout12"
    const val PRODUCT_SKU_POSTER24 = "poster_50x70_layout24"
    const val PRODUCT_SKU_POSTER35 = "poster_50x70_layout35"
    const val PRODUCT_SKU_REGULAR_POSTER1 = "poster_40x60_layout1"
    const val PRODUCT_SKU_SMALL_POSTER = "poster_30x40"
    const val PRODUCT_SKU_SMALL_POSTER1 = "poster_30x40_layout1"
    const val PRODUCT_SKU_SQUARE_SMALL_POSTER1 = "poster_30x30_layout1"
    /**
     * These text-layout values also begin with the plain 50x70 poster value, so only exact
     * equality tells them apart from it.
     */
    const val PRODUCT_SKU_FRAMED_INSPIRATIONAL_POSTER = "framed_poster_50x70_layout_text"
    const val PRODUCT_SKU_INSPIRATIONAL_POSTER = "poster_50x70_layout_text"
    const val PRODUCT_SKU_PHOTOSTRIPS = "print_photostrips"
    /**
     * "box_print_minivintage" is a prefix of both MINIVINTAGE_BOX_OLD and MINIREGULAR_BOX, and
     * "box_print_classic" is a prefix of the 10x15 and 10x13 classic box values.
     */
    const val PRODUCT_SKU_MINIVINTAGE_BOX = "box_print_minivintage"
    const val PRODUCT_SKU_CLASSIC_BOX = "box_print_classic"
    const val PRODUCT_SKU_LALA_BOX = "box_print_vintage_classic"
    const val PRODUCT_SKU_LALA_SQUARE_BOX = "box_print_vintage_classic_10x10"
    const val PRODUCT_SKU_BIGGIE_BOX = "box_print_vintage_biggie"
    const val PRODUCT_SKU_BIGGIE_SQUARE_BOX = "box_print_vintage_biggie_10x10"
    /**
     * Each _OLD constant holds a value different from its counterpart without the suffix, so the
     * two never compare equal; code that must accept both has to check each value.
     */
    const val PRODUCT_SKU_LALA_BOX_OLD = "box_print_vintage_48"
    const val PRODUCT_SKU_BIGGIE_BOX_OLD = "box_print_vintage_120"
    const val PRODUCT_SKU_MINIVINTAGE_BOX_OLD = "box_print_minivintage_75"
    const val PRODUCT_SKU_MINIREGULAR_BOX = "box_print_minivintage_print_10x7"
    /**
     * "pouch_print_classic" is a prefix of the two sized pouch values that follow.
     */
    const val PRODUCT_SKU_CLASSIC_POUCH = "pouch_print_classic"
    const val PRODUCT_SKU_CLASSIC15_POUCH = "pouch_print_classic_10x15"
    const val PRODUCT_SKU_CLASSIC13_POUCH = "pouch_print_classic_10x13"
    const val PRODUCT_SKU_CLASSIC15_BOX = "box_print_classic_10x15"
    const val PRODUCT_SKU_CLASSIC13_BOX = "box_print_classic_10x13"
    const val PRODUCT_SKU_SQUARE_MAGNETS = "magnet_square"
    const val PRODUCT_SKU_ROUND_MAGNETS = "magnet_round"
    const val PRODUCT_SKU_HEART_MAGNETS = "magnet_heart"
    const val PRODUCT_SKU_MINIVINTAGE_MAGNETS = "magnet_minivintage"
    /**
     * Unlike the other magnet values, this one begins with "pack_" rather than "magnet_", so a
     * "magnet_" prefix test does not match it.
     */
    const val PRODUCT_SKU_SQUARE_MAGNETS_OLD = "pack_magnet_5x5_10"
    const val PRODUCT_SKU_SQUARE_MINI_STICKER = "sticker_square_5x5"
    const val PRODUCT_SKU_SQUARE_SMALL_STICKER = "sticker_square_7x7"
    /**
     * Calendar and alu values are mixed together in this block; the calendar values all start with
     * "calendar_" and the alu values with "alu_".
     */
    const val PRODUCT_SKU_LANDSCAPE_CALENDAR = "calendar_landscape"
    const val PRODUCT_SKU_LANDSCAPE_ALU_DIBOND = "alu_30x40"
    const val PRODUCT_SKU_SQUARE_CALENDAR = "calendar_square"
    const val PRODUCT_SKU_WOOD_CALENDAR = "calendar_wood"
    const val PRODUCT_SKU_SQUARE_ALU_DIBOND = "alu_30x30"
    const val PRODUCT_SKU_DESKTOP_CALENDAR = "calendar_desk"
    const val PRODUCT_SKU_SQUARE_XL_CALENDAR = "calendar_square_xl"
    const val PRODUCT_SKU_POSTCARDS = "postcard_10x15"
    /**
     * The canvas layout constants are listed out of numeric order, and the plain "canvas_50x50"
     * and "canvas_30x30" values are prefixes of their layout variants.
     */
    const val PRODUCT_SKU_SQUARE_XL_CANVAS4 = "canvas_50x50_layout4"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS16 = "canvas_50x50_layout16"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS25 = "canvas_50x50_layout25"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS9 = "canvas_50x50_layout9"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS1 = "canvas_50x50_layout1"
    const val PRODUCT_SKU_SQUARE_XL_CANVAS = "canvas_50x50"
    const val PRODUCT_SKU_SQUARE_CANVAS1 = "canvas_30x30_layout1"
    const val PRODUCT_SKU_SQUARE_CANVAS3 = "canvas_30x30_layout3"
    const val PRODUCT_SKU_SQUARE_CANVAS = "canvas_30x30"
    /**
     * The old and current greeting card values have different prefixes ("pack_greetingcard" versus
     * "greeting_card"), so neither contains the other.
     */
    const val PRODUCT_SKU_GREETING_CARDS_OLD = "pack_greetingcard_10x15_8"
    const val PRODUCT_SKU_GREETING_CARDS = "greeting_card_10x15"
    const val PRODUCT_SKU_SQUARE_FRAMED_PRINT = "framed_print_30x30"
    const val PRODUCT_SKU_SQUARE_FRAMED_PRINT1 = "framed_print_30x30_layout1"
    const val PRODUCT_SKU_SQUARE_FRAMED_PRINT4 = "framed_print_30x30_layout4"
    /**
     * "cover" is a prefix of "cover_landscape", so only an exact match separates the square cover
     * from the landscape one.
     */
    const val PRODUCT_SKU_SQUARE_COVER = "cover"
    const val PRODUCT_SKU_LANDSCAPE_COVER = "cover_landscape"
    const val PRODUCT_SKU_GIFT_CARD = "giftcard"
    /**
     * "diy_book_32x22" is a prefix of the two sized DIY book values after it.
     */
    const val PRODUCT_SKU_DIY_BOOK = "diy_book_32x22"
    const val PRODUCT_SKU_MINIREGULAR_DIY_BOOK = "diy_book_32x22_10x7"
    const val PRODUCT_SKU_ORIGINAL_DIY_BOOK = "diy_book_32x22_10x15"
    const val PRODUCT_SKU_BABY_SOFT_BOOK = "book_15x10_soft"
    const val PRODUCT_SKU_SOFT_BOOK = "book_14x14_soft"
    /**
     * PATTERN_SOFT_BOOK_OLD lacks the "_soft" part that PATTERN_SOFT_BOOK has, so the two differ
     * even though they share the "book_14x14_" start.
     */
    const val PRODUCT_SKU_PATTERN_SOFT_BOOK_OLD = "book_14x14_pattern"
    const val PRODUCT_SKU_PATTERN_SOFT_BOOK = "book_14x14_soft_pattern"
    const val PRODUCT_SKU_BIG_SOFT_BOOK = "book_21x21_soft"
    const val PRODUCT_SKU_PATTERN_HARD_SQUARE_BOOK = "book_21x21_hard_pattern"
    const val PRODUCT_SKU_PORTRAIT_BOOK = "book_21x28_hard"
    const val PRODUCT_SKU_PORTRAIT_PATTERN_BOOK = "book_21x28_hard_pattern"
    const val PRODUCT_SKU_PORTRAIT_SOFT_BOOK = "book_21x28_soft"
    const val PRODUCT_SKU_PORTRAIT_SOFT_PATTERN_BOOK = "book_21x28_soft_pattern"
    const val PRODUCT_SKU_PORTRAIT_FINEART_BOOK = "book_21x28_fineart"
    const val PRODUCT_SKU_LARGE_SQUARE_BOOK = "book_30x30_hard"
    const val PRODUCT_SKU_BIG_PATTERN_SOFT_BOOK = "book_21x21_soft_pattern"
    /**
     * "book_21x21" is a prefix of every other 21x21 book value, including the soft, hard and
     * pattern ones; the same holds for "book_28x21" below.
     */
    const val PRODUCT_SKU_SQUARE_BOOK_OLD = "book_21x21"
    const val PRODUCT_SKU_SQUARE_BOOK = "book_21x21_hard"
    const val PRODUCT_SKU_LANDSCAPE_BOOK_OLD = "book_28x21"
    const val PRODUCT_SKU_LANDSCAPE_BOOK = "book_28x21_hard"
    const val PRODUCT_SKU_LANDSCAPE_PATTERN_BOOK = "book_28x21_hard_pattern"
    /**
     * HOME uses "home_subscription" while the others start with "subscription_print", and
     * "subscription_print" is itself a prefix of the _100 and _200 values.
     */
    const val PRODUCT_SKU_SUBSCRIPTION_HOME = "home_subscription"
    const val PRODUCT_SKU_SUBSCRIPTION_PRINT = "subscription_print"
    const val PRODUCT_SKU_SUBSCRIPTION_PRINT_100 = "subscription_print_100"
    const val PRODUCT_SKU_SUBSCRIPTION_PRINT_200 = "subscription_print_200"

    /**
     * Flyer constants use a FLYER_SKU_ name prefix instead of PRODUCT_SKU_, keeping them apart
     * from the product identifiers above.
     */
    const val FLYER_SKU_LOVELY_MESSAGE_MINIVINTAGE = "flyer_lovely_message_minivintage"
    const val FLYER_SKU_LOVELY_MESSAGE_VINTAGE = "flyer_lovely_message_vintage"
}
