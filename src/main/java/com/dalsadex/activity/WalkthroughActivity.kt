package com.dalsadex.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.dalsadex.adapter.WalkthroughAdapter
import com.dalsadex.service.PropertiesService
import com.dalsadex.sharedUri
import com.dalsadex.ui.databinding.WalkthroughBinding
import com.dalsadex.util.AnalyticsEventHelper
import com.dalsadex.util.openExternalUrl

/**
 * First-run walkthrough: three pages and the terms page. Validating the terms stores the consent
 * choices, marks the walkthrough completed and opens the home screen.
 */
class WalkthroughActivity : BaseActivity() {

    override val isHasInjection: Boolean = true

    lateinit var propertiesService: PropertiesService

    private lateinit var binding: WalkthroughBinding

    private lateinit var adapter: WalkthroughAdapter

    /**
     * True once the skip button jumped to the terms page.
     */
    private var isSkipped = false

    /**
     * The walkthrough ends whatever the answer to the notification permission.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { completeWalkthrough() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WalkthroughBinding.inflate(layoutInflater)
        setContentView(binding.root)

        isSkipped = savedInstanceState?.getBoolean(STATE_SKIPPED) ?: false
        adapter = WalkthroughAdapter(
            layoutInflater,
            ::onNavigateNextPage,
            ::onValidate,
            { link -> openExternalUrl(this, link) },
            savedInstanceState
        )
        binding.walkthroughPager.adapter = adapter
        binding.walkthroughPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateSkipVisibility(position)
            }
        })
        binding.walkthroughSkip.setOnClickListener {
            isSkipped = true
            binding.walkthroughPager.currentItem = adapter.count - 1
        }
        updateSkipVisibility(binding.walkthroughPager.currentItem)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SKIPPED, isSkipped)
    }

    private fun updateSkipVisibility(position: Int) {
        // The terms page has no skip: it must be validated.
        binding.walkthroughSkip.visibility =
            if (position < adapter.count - 1) View.VISIBLE else View.GONE
    }

    private fun onNavigateNextPage() {
        binding.walkthroughPager.currentItem = binding.walkthroughPager.currentItem + 1
    }

    /**
     * Called only with the terms accepted; the analytics consent is the user's choice.
     */
    internal fun onValidate(analyticsTracking: Boolean) {
        propertiesService.setGDPRInfo(true, analyticsTracking)
        // The notification permission is asked for only when the user opted in, and only where
        // the system has one (API 33 and later).
        if (adapter.notifications && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            completeWalkthrough()
        }
    }

    private fun completeWalkthrough() {
        propertiesService.setWalkthroughCompleted()
        AnalyticsEventHelper.onWalkthroughCompleted(isSkipped)
        startActivity(Intent(this, HomeActivity::class.java).putExtra(Intent.EXTRA_STREAM, intent.sharedUri))
        finish()
    }

    companion object {
        private const val STATE_SKIPPED = "walkthrough:skipped"
    }
}
