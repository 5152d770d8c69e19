/*
 * Holds app-wide fixed values in one singleton: numeric IDs that tag dialogs and loaders, currency
 * and country codes, layout and font identifiers, colour codes, tab and navigation keys, tutorial
 * keys, retry counts and time spans in milliseconds. Nearly all are const val, so the compiler
 * inlines each value where it is used, and changing one takes effect only in code compiled against
 * the new value. The one runtime-built value, DEFAULT_BG_COLOR, is computed when the object is
 * first initialised. Several string constants share a value, so code comparing against them cannot
 * tell those aliases apart.
 */
package com.dalsadex

import android.graphics.Color

/**
 * A Kotlin object has exactly one instance, and members are read as Constant.NAME. Java callers
 * see the const vals as static final fields.
 */
object Constant {

    /**
     * The two cart kinds are told apart only by these integers, 1 and 2.
     */
    const val CART_ID_REGULAR = 1
    const val CART_ID_KIOSK = 2

    /**
     * Three-letter uppercase ISO 4217 currency codes, so string comparisons against them are
     * case-sensitive.
     */
    const val CURRENCY_CODE_EUR = "EUR"
    const val CURRENCY_CODE_USD = "USD"
    const val CURRENCY_CODE_GBP = "GBP"

    /**
     * Two-letter uppercase ISO 3166-1 alpha-2 country codes.
     */
    const val COUNTRY_CODE_GERMANY = "DE"
    const val COUNTRY_CODE_AUSTRIA = "AT"
    const val COUNTRY_CODE_BELGIUM = "BE"
    const val COUNTRY_CODE_FRANCE = "FR"
    const val COUNTRY_CODE_SPAIN = "ES"
    const val COUNTRY_CODE_NETHERLANDS = "NL"
    const val COUNTRY_CODE_ITALY = "IT"

    /**
     * Lowercase file extensions without the leading dot. JPEG and JPG are two spellings of one
     * format, so a check meant to cover both must test each.
     */
    const val PNG = "png"
    const val JPEG = "jpeg"
    const val JPG = "jpg"

    /**
     * These are attempt counts, not durations. The delay below is a separate wait in milliseconds.
     */
    const val API_AUTH_REQUEST_RETRIES_COUNT = 1
    const val API_REQUEST_RETRIES_COUNT = 3
    const val API_REQUEST_RETRY_DELAY_MILLISECONDS = 500L
    /**
     * 5 * 60 * 1000L = 300,000 ms, which is five minutes. The L on the last factor makes the
     * product a Long.
     */
    const val API_REQUEST_TIMEOUT_MILLISECONDS = 5 * 60 * 1000L

    const val INTENT_ACTION_DEFAULT_START_ACTIVITY = 1
    const val SAVE_IMAGE_QUALITY = 90

    /**
     * 60 * 60 * 1000L = 3,600,000 ms, which is one hour.
     */
    const val APP_UPDATE_CONFIG_TIME_MILLISECONDS = 60 * 60 * 1000L
    /**
     * 10 * 60 * 1000L = 600,000 ms, which is ten minutes.
     */
    const val CONFIGS_UPDATE_MIN_INTERVAL_MILLISECONDS = 10 * 60 * 1000L

    /**
     * Checked one by one, no two LOADER_ID constants here share a value, and none equals any
     * DIALOG_ID constant. Keep new IDs distinct so one dialog or loader cannot be mistaken for
     * another.
     */
    const val LOADER_ID_UPDATE_CONFIGS = 9
    const val LOADER_ID_SPLASH_LOAD_UPDATE = 10

    /**
     * Dialog IDs are grouped by screen rather than by number. For example, 200 sits before 190,
     * and 11 appears far below 20. Checked one by one, none repeats.
     */
    const val DIALOG_ID_HOME_CONFIRM_LOGOUT = 20
    const val DIALOG_ID_HOME_CATALOG = 21
    const val DIALOG_ID_CATEGORY_LIST = 50
    const val DIALOG_ID_PRODUCT_CONTENT = 55
    const val DIALOG_ID_PHOTO_CROP_RESTORE_ORIGINAL = 110
    const val DIALOG_ID_VALIDATION_PHOTO_CROP = 120
    const val DIALOG_ID_POSTCARD_ADDRESS_LIMITS_INFO = 170
    const val DIALOG_ID_POSTCARD_CONFIRM_EMPTY_MESSAGE = 175
    const val DIALOG_ID_PRODUCT_UNAVAILABLE_UPDATE_APP = 200
    const val DIALOG_ID_CART_EDIT_CONFIRM_DISCARD = 190
    const val DIALOG_ID_CART_EDIT_REMOVE_PRODUCT = 191
    const val DIALOG_ID_CART_EDIT_REMOVE_PRODUCT_OR_EDIT = 193
    const val DIALOG_ID_CART_UNAUTHORIZED = 455
    const val DIALOG_ID_PROJECTS_REMOVE_PROJECT = 195

    const val DIALOG_ID_EDIT_PRINT_REMOVE = 220
    const val DIALOG_ID_EDIT_PRINT_APPLY_FONTS = 225
    const val DIALOG_ID_EDIT_PRINT_APPLY_BACKGROUNDS = 230
    const val DIALOG_ID_EDIT_PRINT_APPLY_BORDERS = 231
    const val DIALOG_ID_EDIT_PRINT_CHANGE_CONTENT_FORMAT = 232
    const val DIALOG_ID_SPLASH_OPEN_UPDATE = 11
    const val DIALOG_ID_COUNTRY_NOT_ELIGIBLE_SUBSCRIPTION = 523
    const val DIALOG_ID_GALLERY_SORT = 755

    const val LOADER_ID_PHOTO_CROP_LOAD_IMAGE = 101
    const val LOADER_ID_PHOTO_CROP_SAVE_IMAGE = 103

    const val LOADER_ID_HOME_LOAD_WARMZONE = 13
    const val LOADER_ID_HOME_LOAD_CATEGORIES = 14

    const val LOADER_ID_GET_DROPBOX_FOLDER = 1500
    const val LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_IMAGES = 1520
    const val LOADER_ID_GET_GOOGLE_PHOTOS_LOAD_ALBUMS = 1521

    const val DIALOG_ID_EDIT_SHIPPING_INFO = 3200
    const val DIALOG_ID_EDIT_RELAY_POINT_ERROR = 3201
    const val DIALOG_ID_UNABLE_TO_UPDATE_SHIPPING_INFO = 3210

    const val LOADER_ID_GET_DELETE_REASONS = 3300

    /**
     * Declared out of numeric order: 3401 comes before 3400.
     */
    const val DIALOG_ID_SUBSCRIPTION_CONFIRM_LESS_THAN_10_PRINTS = 3401
    const val DIALOG_ID_SUBSCRIPTION_CONFIRM_LAST_FREE_SHIPPING = 3400

    const val DIALOG_ID_PHOTOBOOK_SORT = 860
    const val DIALOG_ID_CALENDAR_SORT = 865

    const val DIALOG_ID_CHECKOUT_PAYMENT_ORDER_REPORT_FAIL = 570

    const val DIALOG_ID_PRODUCT_CLEAR_ALL_PHOTOS = 855

    const val DIALOG_ID_CHECKOUT_PAYMENT_COUPON_ERROR = 560

    const val DIALOG_ID_PHOTOSTRIPS_APPLY_FONTS = 889
    const val DIALOG_ID_PHOTOSTRIPS_APPLY_BACKGROUNDS = 890

    const val DIALOG_ID_CHECKOUT_DELETE_FLYER = 495
    const val DIALOG_ID_CHECKOUT_PAYMENT_EDIT_COUPON = 575
    const val DIALOG_ID_CHECKOUT_PAYMENT_USE_COUPON = 506
    const val DIALOG_ID_CHECKOUT_PAYMENT_EDIT_GIFT_CARD = 577
    const val DIALOG_ID_CHECKOUT_PAYMENT_CHANGE_EMAIL_RECIPIENT = 578

    const val DIALOG_ID_SELECT_PAYMENT_CONFIRM_DELETE_CARD = 535
    const val DIALOG_ID_CHECKOUT_INPUT_PHONE = 492
    const val DIALOG_ID_CHECKOUT_SUCCESS = 490

    const val DIALOG_ID_CREDIT_CARD_ERROR = 1810
    const val DIALOG_ID_POSTER_CONFIRM_TEXT = 1820

    const val DIALOG_ID_EDIT_ADDRESS_CONFIRM = 1600
    const val DIALOG_ID_ADDRESS_DELETE = 1550
    const val DIALOG_ID_ACTIVATE_SUBSCRIPTION_SUCCESS = 1700
    const val DIALOG_ID_REDEEM_CREDITS_SUCCESS = 1655

    const val DIALOG_ID_SEND_CONTACT_FORM_VALIDATE_EMAIL = 1860
    const val DIALOG_ID_SEND_CONTACT_FORM_SUCCESS = 1870

    /**
     * Authorisation dialog IDs 400 and 401 are distinct from the authorisation loader IDs 300 to
     * 335 further down.
     */
    const val DIALOG_ID_AUTHORIZE_CRM_OFFER = 400
    const val DIALOG_ID_AUTHORIZE_UPDATE_PROFILE = 401

    const val LOADER_ID_PAYMENT_LOAD_SAVED_CARDS = 520
    const val LOADER_ID_PAYMENT_DELETE_SAVED_CARD = 525

    const val LOADER_ID_CHECKOUT_INIT = 503
    const val LOADER_ID_CHECKOUT_REFRESH_CART = 504
    const val LOADER_ID_CHECKOUT_USE_COUPON = 505
    const val LOADER_ID_CHECKOUT_CONFIRM_CART = 508
    const val LOADER_ID_CHECKOUT_UPDATE_ORDER = 509
    const val LOADER_ID_CHECKOUT_UPDATE_SHIPPING_METHOD = 510
    const val LOADER_ID_CHECKOUT_LOAD_CART = 507
    const val LOADER_ID_CHECKOUT_PAYMENT_INVALID_ORDER = 511
    const val LOADER_ID_CHECKOUT_APPLY_POT = 512
    const val LOADER_ID_CHECKOUT_REMOVE_POT = 513
    const val LOADER_ID_CHECKOUT_APPLY_COUPON = 514
    const val LOADER_ID_CHECKOUT_REMOVE_COUPON = 515
    const val LOADER_ID_CHECKOUT_UPDATE_EMAIL_OF_NO_PHYSICAL_PRODUCT = 516
    const val LOADER_ID_CHECKOUT_ENABLE_SUBSCRIPTION = 521
    const val LOADER_ID_CHECKOUT_DISABLE_SUBSCRIPTION = 522
    const val LOADER_ID_CHECKOUT_USE_SUBSCRIPTION_OR_COUPON = 524
    const val LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS = 517
    const val LOADER_ID_CHECKOUT_UPDATE_ORDER_ADDRESS_PHONE = 518
    const val LOADER_ID_CHECKOUT_UPLOAD_UPDATE = 519

    const val LOADER_ID_AUTHORIZE = 300
    const val LOADER_ID_AUTHORIZE_UPDATE_PROFILE = 315
    const val LOADER_ID_AUTHORIZE_COMPLETE = 320
    const val LOADER_ID_AUTHORIZE_FACEBOOK_LOGIN = 325
    const val LOADER_ID_AUTHORIZE_GOOGLE_LOGIN = 330
    const val LOADER_ID_AUTHORIZE_HUAWEI_LOGIN = 335


    const val LOADER_ID_CHECKOUT_PAYMENT_COMPLETE = 586
    const val LOADER_ID_CHECKOUT_PAYMENT_PREPARE = 585
    const val LOADER_ID_CHECKOUT_PAYMENT_PROCESS = 587
    const val LOADER_ID_CHECKOUT_PAYMENT_IDEAL_ISSUERS = 588

    const val LOADER_ID_CHECKOUT_LOAD_USER_PROFILE = 589

    const val LOADER_ID_DELETE_PROMOTION_CART = 593

    const val LOADER_ID_ADD_PROMOTION_CART = 592

    const val LOADER_ID_CHECKOUT_UPLOAD_INVALID = 500

    const val LOADER_ID_CREATE_CART = 590
    const val LOADER_ID_REFRESH_CART = 591

    const val LOADER_ID_CART_INIT_ORDER = 450

    const val DIALOG_ID_AUTHORIZE_GOOGLE_ACCESS = 331

    const val DIALOG_ID_WALKTHROUGH_TOS_CONFIRM = 600

    const val LOADER_ID_GALLERY_DROPBOX_LOAD_ALBUMS = 715

    const val LOADER_ID_GALLERY_INSTAGRAM_IMAGES = 700
    const val LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUMS = 705
    const val LOADER_ID_GALLERY_FACEBOOK_LOAD_ALBUM_IMAGES = 710

    const val DIALOG_ID_AUTHORIZATION_FAIL = 3010
    const val DIALOG_ID_AUTHORIZATION_FAIL_COMPAT = 3011
    const val DIALOG_ID_BOX_MINIMUM = 3100

    const val DIALOG_ID_GALLERY_CONFIRM_EXIT = 750
    const val DIALOG_ID_GALLERY_KEEP_PROJECT = 760

    const val DIALOG_ID_CREATOR_CONFIRM_SAVE = 770
    const val DIALOG_ID_CREATOR_LEAVE = 771
    const val DIALOG_ID_CREATOR_DELETED_FILES = 780
    const val DIALOG_ID_CREATOR_SCROLL_TO_ITEM = 785
    const val DIALOG_ID_CREATOR_VALIDATION = 790

    /**
     * Client type string used as the default, "visitor".
     */
    const val DEFAULT_CLIENT_TYPE = "visitor"

    /**
     * 24 * 60 * 60 * 1000L = 86,400,000 ms, which is one day.
     */
    const val ORDER_EXPIRATION_TIME = 24 * 60 * 60 * 1000L
    /**
     * 60 * 1000L = 60,000 ms, which is one minute.
     */
    const val ORDER_LOCK_TIME = 60 * 1000L
    /**
     * Two seconds, written directly in milliseconds.
     */
    const val INTENT_ACTION_LOCK_TIME = 2000L

    /**
     * Same string as LAYOUT_COVER_BIG_SQUARE, "cover_1_big".
     */
    const val DEFAULT_PORTRAIT_COVER_LAYOUT = "cover_1_big"
    /**
     * "FULLPAGE" is shared with LAYOUT_COVER_FULL_MINI, LAYOUT_PAGE_FULL_MINI and
     * LAYOUT_LITTLE_POSTER1_FULL, so all four compare equal.
     */
    const val DEFAULT_BABY_COVER_LAYOUT = "FULLPAGE"
    /**
     * The two rotations have opposite signs. Normalised to 0–359, -90 becomes 270, matching
     * IMAGE_ROTATION_270_DEGREES, while the postcard value matches IMAGE_ROTATION_90_DEGREES.
     */
    const val BABY_BOOK_PORTRAIT_PHOTO_ROTATION = -90
    const val POSTCARD_PORTRAIT_PHOTO_ROTATION = 90

    /**
     * Each of the three deprecated flavour names triggers a compiler deprecation warning wherever
     * it is referenced.
     */
    @Deprecated("")
    const val DALSADEX_FLAVOR = "dalsadex"
    @Deprecated("")
    const val PHOTOWEB_FLAVOR = "photoweb"
    @Deprecated("")
    const val FNAC_FLAVOR = "fnac"

    const val FNAC_APP = "Fnac"

    const val LAYOUT_FLYER_VINTAGE = "lovely_message_vintage"
    const val LAYOUT_FLYER_MINIVINTAGE = "lovely_message_minivintage"

    const val EXTRA_ONLY_NO_PHYSICAL_PRODUCTS = "OnlyNoPhysicalProducts"
    const val EXTRA_PHYSICAL_PRODUCTS = "PhysicalProducts"
    const val EXTRA_FROM_PAGE = "fromPage"


    /**
     * The numeric part of these layout names matches the photo count they carry in their own
     * names, for example cover_4_square or page_2_landscape.
     */
    const val LAYOUT_COVER_BIG_SQUARE = "cover_1_big"
    const val LAYOUT_COVER_SIDE_SQUARE6 = "cover_6"

    const val LAYOUT_COVER_FULL = "cover_1_fullpage"
    const val LAYOUT_COVER_FULL_MINI = "FULLPAGE"

    const val LAYOUT_COVER_SQUARE = "cover_1_square"
    const val LAYOUT_COVER_SQUARE4 = "cover_4_square"
    const val LAYOUT_COVER_SQUARE6 = "cover_6_square"
    const val LAYOUT_COVER_SQUARE9 = "cover_9_square"

    const val LAYOUT_COVER_OUTER_SQUARE4 = "cover_4_square_out"
    const val LAYOUT_COVER_CENTERED_SQUARE4 = "cover_4_square_centered"

    const val LAYOUT_PAGE_BIG = "page_1_big"
    const val LAYOUT_PAGE_BIG_LANDSCAPE3 = "page_3_landscape_big"

    const val LAYOUT_PAGE_FULL = "page_1_fullpage"
    const val LAYOUT_PAGE_FULL_MINI = "FULLPAGE"

    const val LAYOUT_PAGE_LANDSCAPE = "page_1_landscape"
    const val LAYOUT_PAGE_LANDSCAPE2 = "page_2_landscape"
    const val LAYOUT_PAGE_LANDSCAPE3 = "page_3_landscape"

    const val LAYOUT_PAGE_PORTRAIT = "page_1_portrait"
    const val LAYOUT_PAGE_PORTRAIT2 = "page_2_portrait"

    const val LAYOUT_PAGE_SQUARE = "page_1_square"
    const val LAYOUT_PAGE_SQUARE2 = "page_2_square"

    const val LAYOUT_PAGE_ORIGINAL3 = "page_3_original"

    const val LAYOUT_PAGE_MONTH_RIGHT = "page_month_1_right"
    const val LAYOUT_PAGE_MONTH_BOTTOM = "page_month_1_bottom"

    /**
     * LAYOUT_LITTLE_POSTER1, LAYOUT_LITTLE_POSTER1_DEFAULT and LAYOUT_POSTER_1 are all "layout1",
     * so a when over them matches whichever branch comes first.
     */
    const val LAYOUT_LITTLE_POSTER1 = "layout1"
    const val LAYOUT_LITTLE_POSTER1_DEFAULT = "layout1"
    const val LAYOUT_LITTLE_POSTER1_FULL = "FULLPAGE"

    const val LAYOUT_POSTER_1 = "layout1"
    const val LAYOUT_POSTER_12 = "layout12"
    const val LAYOUT_POSTER_24 = "layout24"
    const val LAYOUT_POSTER_35 = "layout35"

    /**
     * The default is an alias of the Baskerville layout string, not a separate layout.
     */
    const val LAYOUT_INSPIRATIONAL_POSTER_DEFAULT = "layout_librebaskerville"
    const val LAYOUT_INSPIRATIONAL_POSTER_BASKERVILLE = "layout_librebaskerville"
    const val LAYOUT_INSPIRATIONAL_POSTER_AVENIR = "layout_avenir"
    const val LAYOUT_INSPIRATIONAL_POSTER_BEBASNEUE = "layout_bebasneue"
    const val LAYOUT_INSPIRATIONAL_POSTER_NICKAINLEY = "layout_nickainley"

    /**
     * Font IDs are not contiguous: 2–6, 25–27, 100 and 110–112. None repeats, so each maps to
     * exactly one font.
     */
    const val FONT_AVENIR_BLACK = 2
    const val FONT_RIGHT_HAND = 3
    const val FONT_ARIAL = 4
    const val FONT_COURIER_NEW = 5
    const val FONT_SIGN_PAINTER = 6
    const val FONT_OPEN_SANS_REGULAR = 100
    const val FONT_LIBRE_BASKERVILLE_REGULAR = 25
    const val FONT_BEBASNEUE_REGULAR = 26
    const val FONT_NICKAINLEY_REGULAR = 27
    const val FONT_GRAND_HOTEL_REGULAR = 110
    const val FONT_KAUSHAN_SCRIPT_REGULAR = 111
    const val FONT_VOLKOV_REGULAR = 112

    /**
     * Cell design name as a snake_case string.
     */
    const val CELL_DESIGN_IMAGE_ONLY = "image_only"

    /**
     * Six-digit #RRGGBB code. The same string is reused by BOOK_FULL_COVER_TITLE_COLOR_CODE.
     */
    const val DEFAULT_BG_COLOR_CODE = "#ffffff"
    @JvmField
    val DEFAULT_BG_COLOR = Color.parseColor(DEFAULT_BG_COLOR_CODE)

    /**
     * Alias of FRAME_COLOR_WOOD_BLACK. Frame names pair with the colour codes declared beside
     * them.
     */
    const val FRAME_COLOR_DEFAULT = "wood-black"

    const val FRAME_COLOR_WOOD_BLACK = "wood-black"
    const val WOOD_BLACK_FRAME_COLOR_CODE = "#000000"

    const val FRAME_COLOR_WOOD_NATURE = "wood-nature"
    const val WOOD_NATURE_FRAME_COLOR_CODE = "#F0DEBF"

    /**
     * Rotation angles in whole degrees, all multiples of 90. IMAGE_ROTATION_NONE is 0.
     */
    const val IMAGE_ROTATION_90_DEGREES = 90
    const val IMAGE_ROTATION_180_DEGREES = 180
    const val IMAGE_ROTATION_270_DEGREES = 270
    const val IMAGE_ROTATION_NONE = 0

    const val BOOK_FULL_COVER_TITLE_COLOR_CODE = "#ffffff"
    /**
     * Eight digits read as #AARRGGBB. An alpha of 0x50 is 80 of 255, about 31 %, applied over
     * black.
     */
    const val BOOK_FULL_COVER_TITLE_BG_COLOR_CODE = "#50000000"

    const val TAB_HOME = "mainTab"
    const val TAB_PROJECTS = "projectsTab"
    const val TAB_CART = "cartTab"
    const val TAB_PROFILE = "profileTab"

    /**
     * Four bullet characters, not ASCII, so this file must stay UTF-8 encoded.
     */
    const val CARD_SUFFIX = "••••"

    /**
     * 0x99 is 153 of 255, about 60 % opacity for hint text.
     */
    const val TEXT_HINT_COLOR_ALPHA = 0x99
    const val PRODUCT_PREVIEW_BENEFITS_RATE = 0.66584f

    /**
     * Orientation codes 1 and 2. Zero is neither.
     */
    const val PRODUCT_ORIENTATION_PORTRAIT = 1
    const val PRODUCT_ORIENTATION_LANDSCAPE = 2

    /**
     * Validation IDs are not declared in numeric order: 160 comes before 130, and 150 before 140
     * and 141. Anything sorted by ID follows the numbers, not this order.
     */
    const val PRODUCT_VALIDATION_ID_EMPTY_SLOTS = 100
    const val PRODUCT_VALIDATION_ID_MIN_PAGES_LIMIT = 110
    const val PRODUCT_VALIDATION_ID_MAX_PAGES_LIMIT = 120
    const val PRODUCT_VALIDATION_ID_EMPTY_MESSAGE = 160
    const val PRODUCT_VALIDATION_ID_INSPIRATIONAL_MESSAGE_TRIM = 130
    const val PRODUCT_VALIDATION_ID_MAX_PRINTS = 150
    const val PRODUCT_VALIDATION_ID_MIN_PRINTS = 140
    const val PRODUCT_VALIDATION_ID_MIN_BOX_PRINTS = 141

    /**
     * Navigation page keys are lowercase with no separators, so a lookup must match that exact
     * spelling.
     */
    const val NAVIGATE_PAGE_CART = "cart"
    const val NAVIGATE_PAGE_CHECKOUT = "checkout"
    const val NAVIGATE_PAGE_REFERRAL = "referral"
    const val NAVIGATE_PAGE_REWARD = "reward"
    const val NAVIGATE_PAGE_REDEEM_GIFT_CARD = "redeemgiftcard"
    const val NAVIGATE_PAGE_CREDIT_CARDS = "creditcards"
    const val NAVIGATE_PAGE_GIFT_CARDS = "giftcards"
    const val NAVIGATE_PAGE_MY_ORDERS = "myorders"
    const val NAVIGATE_PAGE_SUBSCRIPTION_PRODUCT = "subscriptionproduct"
    const val NAVIGATE_PAGE_ACTIVATE_SUBSCRIPTION = "activatesubscription"

    /**
     * Google Photos album ID used to mean every photo rather than a single album.
     */
    const val ALL_PHOTOS_GOOGLE_PHOTOS_ID = "all"

    const val PRODUCT_CALENDAR_YEAR = 2021

    /**
     * 2 * 60 * 1000L = 120,000 ms, which is two minutes.
     */
    const val EMAIL_VALIDATE_LOCK_TIME_MILLISECONDS = 2 * 60 * 1000L
    /**
     * Maximum email input length in characters.
     */
    const val EMAIL_INPUT_MAX_LENGTH = 250

    /**
     * Cover limits per book type: landscape 6, square 9, soft 1.
     */
    const val LANDSCAPE_BOOK_MAX_COVERS_COUNT = 6
    const val SQUARE_BOOK_MAX_COVERS_COUNT = 9
    const val SOFT_BOOK_MAX_COVERS_COUNT = 1

    /**
     * 10 * 1000L = 10,000 ms, which is ten seconds.
     */
    const val TOKEN_REFRESH_LOCK_TIME = 10 * 1000L

    /**
     * Number of greeting cards in one pack.
     */
    const val GREETING_CARDS_AMOUNT_IN_PACK = 8

    /**
     * 300 ms delay before a tutorial is shown.
     */
    const val TUTORIAL_SHOW_DELAY_MILLISECONDS = 300L

    const val HERE_GEOCODE_WRONG_QUERY_LOG_EVENT = "here_geocode_wrong_query"

    /**
     * Tutorial keys are plain distinct strings. Renaming one gives it a new identity.
     */
    const val TUTORIAL_KEY_BOOK_MANUAL_FILL = "book_tutorial_manual_fill"
    const val TUTORIAL_KEY_CALENDAR_MANUAL_FILL = "calendar_tutorial_manual_fill"
    const val TUTORIAL_KEY_BOOK_EMPTY_BOOK = "book_tutorial_empty_book"
    const val TUTORIAL_KEY_BOOK_DELETED_PHOTO = "book_tutorial_deleted_photo"
    const val TUTORIAL_KEY_BOOK_GLOBAL_TAB = "book_tutorial_global_tab"
    const val TUTORIAL_KEY_BOOK_GLOBAL_LAYOUT = "book_tutorial_global_layout"
    const val TUTORIAL_KEY_BOOK_GALLERY_LAYOUT = "book_tutorial_gallery_layout"
    const val TUTORIAL_KEY_BOOK_CREATOR_LAYOUT = "book_tutorial_creator_layout"
    const val TUTORIAL_KEY_WALLDECO_GALLERY_LAYOUT = "walldeco_tutorial_gallery_layout"
    const val TUTORIAL_KEY_WALLDECO_CREATOR_LAYOUT = "walldeco_tutorial_creator_layout"
    const val TUTORIAL_KEY_RESTORE_ORIGINAL_PHOTO = "tutorial_restore_original_photo"
    const val TUTORIAL_KEY_IMAGE_PICKER = "tutorial_image_picker"

    /**
     * Version number paired with TUTORIAL_KEY_BOOK_DELETED_PHOTO.
     */
    const val TUTORIAL_VERSION_BOOK_DELETED_PHOTO = 1

    /**
     * Opacities on the 0–1 float scale. An unfocused view, at 0.3, is more transparent than one
     * being dragged, at 0.6.
     */
    const val PRODUCT_VIEW_OPACITY_DEFAULT = 1.0f
    const val PRODUCT_VIEW_OPACITY_UNFOCUSED = 0.3f
    const val PRODUCT_VIEW_OPACITY_DRAGGING = 0.6f

    /**
     * Zoom level for the address map preview, as a Float.
     */
    const val ADDRESS_MAP_PREVIEW_ZOOM = 15f

    /**
     * OAuth scope string requesting read-only access to the Google Photos library. It must match
     * the scope text exactly.
     */
    const val GOOGLE_PHOTOS_API_PHOTO_LIBRARY_READ_ONLY_SCOPE = "https://www.googleapis.com/auth/photoslibrary.readonly"
}
