/*
 * Follows a background product save by task id and, once it finishes, moves on to the matching
 * cart screen. A ProductsSaveResultState arrives from onProductSaveResult or from saved instance
 * state. setupSaveProductsObserver then asks productService for that task's live data and observes
 * it. While the task runs, a progress fragment is shown under a tag; when it stops, the progress
 * fragment is removed and onProductsSaved runs. The pending state is written to the bundle, so
 * observation resumes after recreation.
 */
package com.dalsadex.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.result.ActivityResult
import com.dalsadex.activity.CartEditActivity
import com.dalsadex.activity.HomeActivity
import com.dalsadex.activity.KioskCartEditActivity
import com.dalsadex.data.domain.ProductsSaveResultState
import com.dalsadex.service.ProductService
import com.dalsadex.service.PropertiesService
import com.dalsadex.ui.R
import com.dalsadex.util.Logger
import com.dalsadex.util.ProductHelper

abstract class BaseProductCreateFragment : BaseFragment(true) {

  lateinit var productService: ProductService

  lateinit var propertiesService: PropertiesService

  /**
   * Non-null only while a save is still being followed; it is cleared just before onProductsSaved
   * is reported.
   */
  private var productsSaveResultState: ProductsSaveResultState? = null

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable(STATE_PRODUCTS_SAVE_RESULT_STATE, productsSaveResultState)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) {
      productsSaveResultState = savedInstanceState.getParcelable(STATE_PRODUCTS_SAVE_RESULT_STATE)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Re-subscribes here rather than in onCreate, because observing needs viewLifecycleOwner.
    productsSaveResultState?.let { setupSaveProductsObserver(it) }
  }

  protected fun setupSaveProductsObserver(resultState: ProductsSaveResultState) {
    val observable = productService.getProductsUpdateStateLiveData(resultState.taskId)
    // No live data means the task is no longer tracked, so it is reported as finished using the
    // state already held.
    if (observable == null) {
      productsSaveResultState = null
      onProductsSaved(resultState)
    } else {
      productsSaveResultState = resultState
      // Updates stop when the view is destroyed, and onViewCreated re-subscribes from the saved
      // state.
      observable.observe(viewLifecycleOwner) { onSaveProductsWorkersChange(it) }
    }
  }

  private fun onSaveProductsWorkersChange(state: ProductsSaveResultState?) {
    state?.let {
      // The progress fragment is placed in the activity's R.id.base container, so it is looked up
      // in the activity's fragment manager.
      val fragmentManager = requireActivity().supportFragmentManager
      var saveProductsDialogFragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG_SAVE_PRODUCT)
      if (!state.state.isRunning) {
        if (saveProductsDialogFragment != null) {
          // commitAllowingStateLoss lets the removal go through even after instance state has been
          // saved.
          fragmentManager.beginTransaction().remove(saveProductsDialogFragment!!).commitAllowingStateLoss()
        }
        productsSaveResultState = null
        onProductsSaved(state)
      } else if (saveProductsDialogFragment == null) {
        saveProductsDialogFragment = ProgressFragment.createInstance(R.string.product_process_message)
        fragmentManager.beginTransaction().add(R.id.base, saveProductsDialogFragment!!, FRAGMENT_TAG_SAVE_PRODUCT)
          .commitAllowingStateLoss()
      }
    }
  }

  protected open fun onProductsSaved(result: ProductsSaveResultState) {
    try {
      // Project saves skip navigation; any exception, such as requireView failing without a view,
      // is logged instead of thrown.
      if (!result.isProject) {
        requireView().performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        onProductSaved(result.variantSku)
      }
    } catch (e: Exception) {
      Logger.error(LOG_TAG, "Failed to navigate next view", e)
    }
  }

  protected open fun navigateToProjectsView() {
    // The tab is stored even when the fragment is detached and no activity gets started.
    propertiesService.setNavigationHomeTab("projectsTab")
    val activity = activity ?: return
    val intent = Intent(activity, HomeActivity::class.java)
    // CLEAR_TOP returns to an existing HomeActivity in the task and finishes the activities above
    // it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
  }

  protected open fun onProductSaved(variantSku: String) {
    val activity = activity ?: return
    if (ProductHelper.isKioskPrintProduct(variantSku)) {
      startActivity(Intent(activity, KioskCartEditActivity::class.java))
    } else {
      startActivity(Intent(activity, CartEditActivity::class.java))
    }
  }

  protected fun onProductSaveResult(result: ActivityResult) {
    // Only an OK result with data is used, and the state is read from the "SaveResultState" extra.
    if (result.resultCode == Activity.RESULT_OK && result.data != null) {
      result.data?.getParcelableExtra<ProductsSaveResultState>("SaveResultState")?.let { setupSaveProductsObserver(it) }
    }
  }

  companion object {
    private const val LOG_TAG = "ProductCreate"
    private const val FRAGMENT_TAG_SAVE_PRODUCT = "SaveProduct"
    private const val STATE_PRODUCTS_SAVE_RESULT_STATE = "ProductsSaveResultState"
  }

}
