package com.dalsadex.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dalsadex.backend.AppBackend
import com.dalsadex.fragment.FAQItemFragment
import com.dalsadex.fragment.RateDialogFragment
import com.dalsadex.ui.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Help: the FAQ answers and legal pages, the support bot on Messenger (an outside app: only the
 * link the app opens is checked, and its web page) and the "enjoying the app?" prompt. Runs on the app
 * of the manifest; the browser's load of a web page is played against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HelpAndContactTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = AppBackend.start()

    @After
    fun stop() = server.stop()

    /** The address the app opened in the browser, loaded as the browser does: a web page. */
    private fun assertWebPage(url: String) {
        val page = URL(url).openConnection() as HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.contentType, page.contentType.startsWith("text/html"))
    }

    @Test
    fun theFaqOpensAnAnswerAndTheLegalPages() {
        val activity = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.faq_item_tos).performClick()
        assertEquals(app.getString(R.string.terms_of_service_url), shadowOf(activity).nextStartedActivity.dataString)
        listOf(R.string.terms_of_service_url, R.string.privacy_policy_url, R.string.faq_url).forEach { assertWebPage(app.getString(it)) }

        activity.findViewById<View>(R.id.faq_item_question_1).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        val answer = activity.supportFragmentManager.findFragmentByTag("faqItem") as FAQItemFragment
        assertEquals(app.getString(R.string.faq_question_1_response),
            answer.requireView().findViewById<TextView>(R.id.faq_item_content).text.toString())
    }

    @Test
    fun theSupportBotOpensInMessengerOrElseOnTheWeb() {
        val activity = Robolectric.buildActivity(FAQActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.faq_contact_messenger).performClick()
        assertEquals(app.getString(R.string.facebook_message_bot_url), shadowOf(activity).nextStartedActivity.dataString)
        assertWebPage(app.getString(R.string.facebook_message_bot_url))

        val messenger = ComponentName("com.facebook.orca", "com.facebook.orca.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(messenger)
            addIntentFilterForActivity(messenger, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        activity.findViewById<View>(R.id.faq_contact_messenger).performClick()
        assertEquals("fb://messaging/" + app.getString(R.string.facebook_message_bot_id), shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theEnjoyingPromptLeadsToRatingOrToTheContactForm() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.userService.setShowLoveDialog(true)
        shadowOf(Looper.getMainLooper()).idle()
        fun prompt() = (home.supportFragmentManager.findFragmentByTag("experiencing") as DialogFragment)
            .requireView().findViewById<ViewGroup>(R.id.dialog_choose_items)

        prompt().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.supportFragmentManager.findFragmentByTag("rate") is RateDialogFragment)

        // Each answer closes the prompt: it is raised again for the other one.
        home.userService.setShowLoveDialog(true)
        shadowOf(Looper.getMainLooper()).idle()
        prompt().getChildAt(1).performClick()
        assertEquals(ExperiencingContactUsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
