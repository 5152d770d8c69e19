/*
 * Stores authorization arguments in a Bundle under fixed string keys. Every property reads or
 * writes that bundle directly, so the object keeps no state of its own and each change shows up in
 * args at once. The secondary constructor starts from an empty Bundle and sets signIn and email,
 * which ensures the email key is present.
 */
package com.dalsadex.data.domain

import android.os.Bundle

/**
 * A class wrapping the arguments of an authorization.
 *
 * @param args The bundle with arguments.
 */
class AuthorizeParameters(val args: Bundle) {
    /**
     * Each property uses one of these keys, so a bundle is read correctly only if it was written
     * with the same key strings.
     */
    companion object {
        private const val PARAMETER_SIGNIN = "SignIn"
        private const val PARAMETER_EMAIL = "Email"
        private const val PARAMETER_FIRST_NAME = "FirstName"
        private const val PARAMETER_LAST_NAME = "LastName"
        private const val PARAMETER_NAVIGATE_PAGE = "NavigatePage"
        private const val PARAMETER_FACEBOOK_ID = "FacebookId"
        private const val PARAMETER_FACEBOOK_TOKEN = "FacebookToken"
        private const val PARAMETER_GOOGLE_ID = "GoogleId"
        private const val PARAMETER_HUAWEI_ID = "HuaweiId"
        private const val PARAMETER_GENDER = "Gender"
        private const val PARAMETER_BIRTHDAY = "Birthday"
    }

    /**
     * getBoolean returns false when the key is absent, so a bundle without SignIn reads as false.
     */
    var signIn: Boolean
        get() = args.getBoolean(PARAMETER_SIGNIN)
        set(value) = args.putBoolean(PARAMETER_SIGNIN, value)
    
    /**
     * The !! makes this getter throw a NullPointerException when the bundle has no Email entry,
     * for example a bare Bundle passed to the primary constructor.
     */
    var email: String
        get() = args.getString(PARAMETER_EMAIL)!!
        set(value) = args.putString(PARAMETER_EMAIL, value)
    
    /**
     * The optional fields return null when their key is unset, and assigning null stores a null
     * under the key.
     */
    var firstName: String?
        get() = args.getString(PARAMETER_FIRST_NAME)
        set(value) = args.putString(PARAMETER_FIRST_NAME, value)

    var lastName: String?
        get() = args.getString(PARAMETER_LAST_NAME)
        set(value) = args.putString(PARAMETER_LAST_NAME, value)

    var navigatePage: String?
        get() = args.getString(PARAMETER_NAVIGATE_PAGE)
        set(value) = args.putString(PARAMETER_NAVIGATE_PAGE, value)

    var facebookId: String?
        get() = args.getString(PARAMETER_FACEBOOK_ID)
        set(value) = args.putString(PARAMETER_FACEBOOK_ID, value)

    var facebookToken: String?
        get() = args.getString(PARAMETER_FACEBOOK_TOKEN)
        set(value) = args.putString(PARAMETER_FACEBOOK_TOKEN, value)

    var googleId: String?
        get() = args.getString(PARAMETER_GOOGLE_ID)
        set(value) = args.putString(PARAMETER_GOOGLE_ID, value)

    var huaweiId: String?
        get() = args.getString(PARAMETER_HUAWEI_ID)
        set(value) = args.putString(PARAMETER_HUAWEI_ID, value)

    var gender: String?
        get() = args.getString(PARAMETER_GENDER)
        set(value) = args.putString(PARAMETER_GENDER, value)

    var birthday: String?
        get() = args.getString(PARAMETER_BIRTHDAY)
        set(value) = args.putString(PARAMETER_BIRTHDAY, value)

    /**
     * A constructor for an AuthorizeParameters object.
     *
     * @param signIn If we are signing in (or are signing up).
     * @param email The email we are signing in with.
     */
    constructor(signIn: Boolean, email: String): this(Bundle()) {
        this.signIn = signIn
        this.email = email
    }
}
