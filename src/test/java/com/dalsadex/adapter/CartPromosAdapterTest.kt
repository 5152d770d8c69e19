package com.dalsadex.adapter

import android.content.ClipboardManager
import android.content.Context
import android.widget.FrameLayout
import com.dalsadex.data.api.local.EligibleCoupon
import com.dalsadex.data.api.local.LocalizedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The promos of a cart product: each eligible coupon shows its message in the app's language and
 * its code, and a tap on the code copies it.
 */
@RunWith(RobolectricTestRunner::class)
class CartPromosAdapterTest {

    @Test
    fun aCouponShowsItsMessageInTheLanguageAndATapCopiesItsCode() {
        val app = RuntimeEnvironment.getApplication()
        val message = LocalizedString().apply { put("en", "10% off"); put("fr", "-10 %") }
        val adapter = CartPromosAdapter(listOf(EligibleCoupon("SPRING10", message)), "fr")
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)

        adapter.onBindViewHolder(holder, 0)
        assertEquals("-10 %", holder.binding.cartPromoTitle.text.toString())
        assertEquals("SPRING10", holder.binding.cartPromoCoupon.text.toString())

        holder.binding.cartPromoCoupon.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SPRING10", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
