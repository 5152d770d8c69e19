/*
 * Address book screen backed by SelectAddressViewModel and AddressService. The list observes the
 * view model's items. Adding and editing both launch AddEditAddressActivity, and a returned
 * address becomes the selected one. Deleting goes through a confirm dialog, whose accept arrives
 * as a DialogRetryEvent on EventBus. Picking and deleting both report through updateLiveData, so
 * the isSelecting flag, which is saved across recreation, tells onUpdateResult whether a finished
 * update should return the address and close the screen. The event listener is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.dalsadex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsadex.adapter.SelectAddressAdapter
import com.dalsadex.data.model.ShippingAddress
import com.dalsadex.event.DialogRetryEvent
import com.dalsadex.event.EventBus
import com.dalsadex.fragment.ConfirmDialogFragment
import com.dalsadex.fragment.MessageDialogFragment
import com.dalsadex.lifecycle.LiveDataState
import com.dalsadex.lifecycle.result.LoaderLiveDataResult
import com.dalsadex.lifecycle.viewmodel.SelectAddressViewModel
import com.dalsadex.service.AddressService
import com.dalsadex.service.CountryConfigService
import com.dalsadex.setOnSafeClickListener
import com.dalsadex.ui.R
import com.dalsadex.ui.databinding.SelectAddressBinding
import com.dalsadex.util.getDisplayedErrorMessage
import com.google.common.eventbus.Subscribe

/**
 * Shared by the delete dialog and the listener, so only that dialog's events start a delete.
 */
private const val EVENT_ID_DIALOG_DELETE_ADDRESS = 501

/**
 * The address book: pick the shipping address (answers RESULT_OK with it under
 * [AddEditAddressActivity.EXTRA_ADDRESS]), add, edit or delete addresses.
 */
class SelectAddressActivity : BaseActivity(true) {

    /**
     * Read in onCreate for the default selected id and the first load, so it must be set before
     * then.
     */
    lateinit var addressService: AddressService

    lateinit var countryConfigService: CountryConfigService

    private val viewModel: SelectAddressViewModel by viewModels()

    private var viewBinding: SelectAddressBinding? = null

    /**
     * True from a pick until its answer; the same live data answers deletions.
     */
    private var isSelecting = false

    /**
     * Registered as a field initializer, before the activity is created, as the result API
     * requires. Adding (null address) and editing both launch it.
     */
    private val editAddressRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditAddressResult)

    private val eventListener = object {
        @Subscribe
        fun onDialogRetry(event: DialogRetryEvent) {
            // Events from other screens or dialog ids are ignored.
            if (event.match(this@SelectAddressActivity, EVENT_ID_DIALOG_DELETE_ADDRESS)) {
                // The address comes back from the dialog's arguments; without it nothing is
                // deleted.
                val address = getAddress(event.arguments, ARGUMENT_ADDRESS) ?: return
                // Cleared so that the FINISH of the deletion does not return a result and close
                // the screen.
                isSelecting = false
                viewModel.deleteAddress(address)
            }
        }
    }

    private val itemEventsListener = object : SelectAddressAdapter.ItemEventsListener {
        override fun onItemSelectClick(address: ShippingAddress) {
            // Set before the call, so the FINISH that selectAddress reports returns this address.
            isSelecting = true
            viewModel.selectAddress(this@SelectAddressActivity, address, true)
        }

        override fun onItemEditClick(address: ShippingAddress) {
            editAddressRequest.launch(AddEditAddressActivity.createIntent(this@SelectAddressActivity, address))
        }

        override fun onItemDeleteClick(address: ShippingAddress) {
            ConfirmDialogFragment.Builder()
                .setEventId(EVENT_ID_DIALOG_DELETE_ADDRESS)
                .setEventArguments(Bundle().apply { putParcelable(ARGUMENT_ADDRESS, address) })
                .setMessage(getString(R.string.select_address_delete_message))
                .setAcceptButton(getString(R.string.delete))
                .setDeclineButton(getString(R.string.dialog_button_cancel))
                .build()
                .show(supportFragmentManager, "DeleteAddress")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSelecting = savedInstanceState?.getBoolean(STATE_SELECTING) ?: false

        val binding = SelectAddressBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.select_address_title)

        if (savedInstanceState == null) {
            // Only on first creation; after that the view model keeps the id. An explicit extra
            // comes first, then the service's selected address id, then null. The hasExtra check
            // means the 0 default is never used.
            viewModel.selectedAddressId = intent.takeIf { it.hasExtra(EXTRA_SELECTED_ADDRESS_ID) }
                ?.getLongExtra(EXTRA_SELECTED_ADDRESS_ID, 0) ?: addressService.selectedAddress?.id
        }

        // The adapter gets a lambda rather than a value, so each call reads the current
        // selectedAddressId.
        val adapter = SelectAddressAdapter(countryConfigService, layoutInflater, itemEventsListener) { viewModel.selectedAddressId }
        binding.selectAddressList.layoutManager = LinearLayoutManager(this)
        binding.selectAddressList.adapter = adapter
        binding.selectAddressAdd.setOnSafeClickListener {
            editAddressRequest.launch(AddEditAddressActivity.createIntent(this, null))
        }

        // A null list shows as empty.
        viewModel.itemsLiveData.observe(this) { adapter.items = it.orEmpty() }
        viewModel.updateLiveData.observe(this, ::onUpdateResult)

        // The book is read once per process; later changes reach the list by themselves.
        if (addressService.addressesData.value == null) {
            addressService.load()
        }

        EventBus.register(eventListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a pick that is in flight across recreation, so its FINISH still returns the
        // address.
        outState.putBoolean(STATE_SELECTING, isSelecting)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding = null
        EventBus.unregister(eventListener)
    }

    override fun onSupportNavigateUp(): Boolean {
        onNavigateBack()
        return true
    }

    /**
     * A new address becomes the selected one once the list holds it.
     */
    private fun onEditAddressResult(result: ActivityResult) {
        // A cancelled add or edit changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return
        val address = getAddress(result.data?.extras, AddEditAddressActivity.EXTRA_ADDRESS) ?: return
        viewModel.selectNewAddress(address.createDate)
        // Rebinds every row so that the selection shown follows the view model.
        viewBinding?.selectAddressList?.adapter?.notifyDataSetChanged()
    }

    private fun onUpdateResult(result: LoaderLiveDataResult<ShippingAddress>?) {
        val binding = viewBinding ?: return
        result ?: return
        // The preloader shows only in the LOAD state.
        binding.selectAddressPreloader.visibility = if (result.state == LiveDataState.LOAD) View.VISIBLE else View.GONE
        when (result.state) {
            // A FINISH after a pick returns result.data under the key AddEditAddressActivity uses.
            // A FINISH after a delete leaves the screen open.
            LiveDataState.FINISH -> if (isSelecting) {
                isSelecting = false
                setResult(Activity.RESULT_OK, Intent().putExtra(AddEditAddressActivity.EXTRA_ADDRESS, result.data))
                finish()
            }
            LiveDataState.ERROR -> {
                // Any error ends a pending pick and rebinds the rows. The !! below expects ERROR
                // to carry an error.
                isSelecting = false
                binding.selectAddressList.adapter?.notifyDataSetChanged()
                MessageDialogFragment.Builder()
                    .setMessage(getDisplayedErrorMessage(this, result.error!!))
                    .build()
                    .show(supportFragmentManager, "SelectAddressError")
            }
            else -> Unit
        }
    }

    @Suppress("DEPRECATION")
    private fun getAddress(bundle: Bundle?, key: String): ShippingAddress? {
        bundle ?: return null
        // The class loader is set so that ShippingAddress can be unparcelled from the bundle.
        bundle.classLoader = ShippingAddress::class.java.classLoader
        // API 33 and up use the typed getParcelable; older versions use the deprecated untyped
        // one, hence the @Suppress.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(key, ShippingAddress::class.java)
        } else {
            bundle.getParcelable(key)
        }
    }

    companion object {
        private const val EXTRA_SELECTED_ADDRESS_ID = "SelectedAddressId"
        private const val ARGUMENT_ADDRESS = "Address"
        private const val STATE_SELECTING = "Selecting"

        /**
         * A null id marks the address book's selected address.
         */
        fun createIntent(context: Context, selectedAddressId: Long?): Intent {
            val intent = Intent(context, SelectAddressActivity::class.java)
            // Without the extra, onCreate falls back to the service's selected address.
            if (selectedAddressId != null) intent.putExtra(EXTRA_SELECTED_ADDRESS_ID, selectedAddressId)
            return intent
        }
    }
}
