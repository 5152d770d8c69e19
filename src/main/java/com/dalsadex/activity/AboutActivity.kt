/*
 * Inflates the about layout, fills its version text from App.instance and routes the up button
 * through the shared back path; this activity asks for no injection.
 */
package com.dalsadex.activity

import android.os.Bundle
import com.dalsadex.App
import com.dalsadex.ui.databinding.AboutBinding

/**
 * About the app: who makes it and the version installed.
 */
class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.aboutVersion.text = App.instance.displayVersion
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up reuses the back path, so a fragment intercepting back can consume it too; returning
        // true marks up as handled.
        onNavigateBack()
        return true
    }
}
