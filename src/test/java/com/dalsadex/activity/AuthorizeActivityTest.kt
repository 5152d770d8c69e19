/*
 * Pending sign-up details are stored in the properties service before AuthorizeActivity is built
 * with the code and secret extras. The fragment in R.id.base is therefore expected to be the
 * sign-up one, prefilled from those details. The names are then cleared and the sign button
 * clicked to check the form's validation.
 */
package com.dalsadex.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.dalsadex.App
import com.dalsadex.fragment.AuthorizeSignUpFragment
import com.dalsadex.lifecycle.viewmodel.AuthorizeViewModel
import com.dalsadex.ui.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The emailed link returns to the pending sign-up with its names, and sign-up asks for both names
 * before anything is sent. Runs on the app of the manifest (it needs the injection graph).
 */
@RunWith(RobolectricTestRunner::class)
class AuthorizeActivityTest {

    @Test
    fun theLinkReturnsToThePendingSignUpWhichRequiresBothNames() {
        val app = RuntimeEnvironment.getApplication() as App
        // signIn = false records the pending flow as a sign-up; the cast below throws if the
        // activity showed a different fragment.
        app.propertiesService.setPreCredentials(email = "ann@example.com", firstName = "Ann", lastName = "Lee", signIn = false)
        val intent = Intent(app, AuthorizeActivity::class.java)
            .putExtra("AuthCode", "code")
            .putExtra("AuthSecret", "secret")

        val activity = Robolectric.buildActivity(AuthorizeActivity::class.java, intent).setup().get()
        val view = (activity.supportFragmentManager.findFragmentById(R.id.base) as AuthorizeSignUpFragment).requireView()
        assertEquals("ann@example.com", view.findViewById<EditText>(R.id.authorize_email).text.toString())
        assertEquals("Ann", view.findViewById<EditText>(R.id.authorize_first_name).text.toString())

        view.findViewById<EditText>(R.id.authorize_first_name).setText("")
        // The last name is a single space, so a blank value must count as missing just as an empty
        // one does.
        view.findViewById<EditText>(R.id.authorize_last_name).setText(" ")
        view.findViewById<View>(R.id.authorize_sign).performClick()

        assertEquals(app.getString(R.string.edit_email_first_name_empty), view.findViewById<TextInputLayout>(R.id.authorize_first_name_layout).error)
        assertEquals(app.getString(R.string.edit_email_last_name_empty), view.findViewById<TextInputLayout>(R.id.authorize_last_name_layout).error)
        // A null sign state means the view model never started a sign request, so validation
        // stopped the click before anything was sent.
        assertNull(ViewModelProvider(activity)[AuthorizeViewModel::class.java].getSignLiveData().state.value)
    }
}
