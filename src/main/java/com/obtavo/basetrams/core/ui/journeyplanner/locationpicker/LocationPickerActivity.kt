/*
 * Lets the user pick a location for either the departure or the destination of a journey and
 * returns it to the calling screen. The caller builds the launch intent with startIntent, and
 * onCreate reads those extras to set up the StopSearchViewModel and the screen. The activity then
 * observes the view model's LiveData for search results, permission requests, location-search
 * progress, errors and the final choice. The final choice is returned through setResult before the
 * activity finishes. For the current location, the view model names a permission, PermissionHelper
 * requests it, and onPermissionStatus either starts the search or shows a toast.
 */
package com.obtavo.basetrams.core.ui.journeyplanner.locationpicker

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obtavo.basetrams.R
import com.obtavo.basetrams.core.ui.common.InfoDialogFragment
import com.obtavo.basetrams.databinding.ActivityStopSearchBinding
import com.obtavo.common_ktx.hideKeyboard
import com.obtavo.permission.PermissionActivity
import com.obtavo.permission.PermissionHelper

class LocationPickerActivity : PermissionActivity(), InfoDialogFragment.Callback {

    companion object {
        /**
         * These keys are read by the caller from the result intent.
         */
        const val RESULT_FOR_DESTINATION = "result_for_destination"
        const val RESULT_LOCATION_RESULT = "location_result"

        private const val INCOMING_EXTRA_FOR_DESTINATION = "incoming_for_destination"
        private const val INCOMING_EXTRA_EXCLUDE = "incoming_exclude"
        private const val INCOMING_EXTRA_LOCATION = "incoming_location_bool"
        private const val INCOMING_EXTRA_CURRENT_SELECTION = "incoming_extra_current_selection"

        /**
         * Only the id of exclude is passed on. currentLocation is matched against result names so
         * they can be hidden, and locationSelected set to true hides the my-location button.
         */
        fun startIntent(
            context: Context,
            forDestination: Boolean,
            exclude: LocationResult? = null,
            locationSelected: Boolean,
            currentLocation: String
        ) =
            Intent(context, LocationPickerActivity::class.java).apply {
                val bundle = Bundle()
                bundle.putBoolean(INCOMING_EXTRA_FOR_DESTINATION, forDestination)
                bundle.putBoolean(INCOMING_EXTRA_LOCATION, locationSelected)
                bundle.putString(INCOMING_EXTRA_CURRENT_SELECTION, currentLocation)
                // The key is left out when there is nothing to exclude, and onCreate checks for it
                // with containsKey to choose setExcludeId(null).
                if (exclude != null) bundle.putString(INCOMING_EXTRA_EXCLUDE, exclude.id)
                putExtras(bundle)
            }
    }

    private lateinit var binding: ActivityStopSearchBinding
    private lateinit var viewModel: StopSearchViewModel
    /**
     * The adapter is built during construction, but its lambda only uses viewModel when an item is
     * tapped, which is after onCreate has assigned it.
     */
    private val adapter = StopSearchAdapter {
        viewModel.selectLocation(it)
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Nothing is kept across recreation
        oldInstanceState.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this)[StopSearchViewModel::class.java]

        binding = DataBindingUtil.setContentView(this, R.layout.activity_stop_search)
        binding.viewModel = viewModel
        // A lifecycle owner is needed for the layout's bindings to observe the view model's
        // LiveData.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar.root as Toolbar)

        binding.recyclerView.adapter = adapter


        val bundle = intent.extras

        if (bundle != null) {
            // getBoolean returns false when the extra is missing, so the picker then defaults to
            // the departure side.
            viewModel.forDestination.value = bundle.getBoolean(INCOMING_EXTRA_FOR_DESTINATION)

            if (bundle.containsKey(
                    INCOMING_EXTRA_EXCLUDE
                )
            ) {
                viewModel.excludeId = bundle.getString(INCOMING_EXTRA_EXCLUDE)
            } else {
                viewModel.excludeId = null
            }

            if (bundle.getBoolean(INCOMING_EXTRA_LOCATION)) {
                binding.myLocationButton.visibility = View.GONE
            }
        }

        // A missing bundle also gives "Departing From".
        val toolbarTitle =
            if (bundle?.getBoolean(INCOMING_EXTRA_FOR_DESTINATION) == true) "Destination" else "Departing From"
        binding.toolbar.title = toolbarTitle

        viewModel.results.observe(this, Observer { searches ->
            // Leave out the location that is currently selected
            val results = arrayListOf<StopSearchViewModels>()
            // The extra is read again on every emission. If it is absent, getString returns null
            // and results are compared against null.
            searches.filter { it.name != bundle?.getString(INCOMING_EXTRA_CURRENT_SELECTION) }
                .mapTo(results) { it }
            adapter.update(results)
        })

        viewModel.requestPermission.observe(this, Observer {
            // Null or blank values are ignored, so a cleared request does not start a new
            // permission prompt.
            if (it.isNullOrBlank()) {
                return@Observer
            }
            PermissionHelper.requestPermission(
                this,
                arrayOf(it)
            )
        })

        viewModel.searchingForLocation.observe(this, Observer {
            // While a search runs, the icon spins, the button is disabled and the searching text
            // is shown; when it stops, all three are put back.
            if (it) {
                binding.myLocationIcon.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.rotate_indefinitely
                    )
                )
            } else {
                binding.myLocationIcon.clearAnimation()
            }
            binding.myLocationButton.isEnabled = !it
            binding.myLocationText.setText(if (it) R.string.location_picker_my_location_searching else R.string.location_picker_my_location_inactive)
        })

        viewModel.resultFound.observe(this, Observer {
            // A null result is skipped, so only a real choice ends the screen.
            if (null == it) return@Observer

            val resultExtra = Intent()
            resultExtra.putExtra(
                RESULT_FOR_DESTINATION,
                viewModel.forDestination.value == true
            )
            resultExtra.putExtra(RESULT_LOCATION_RESULT, it)

            setResult(Activity.RESULT_OK, resultExtra)
            finish()
        })

        viewModel.locationError.observe(this, Observer {
            if (it != null) Toast.makeText(
                this,
                it,
                Toast.LENGTH_SHORT
            ).show()
        })
    }

    override fun onPermissionStatus(permissionMap: Map<String, Boolean>) {
        // The search starts only when fine location was granted. In every other case, the
        // permission reason title is shown as a toast.
        if (permissionMap[ACCESS_FINE_LOCATION] == true) {
            viewModel.searchForLocation()
        } else {
            Toast.makeText(
                this,
                R.string.location_picker_request_location_permission_reason_title,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPermissionRationaleRequired(permissions: Array<out String>) {
        // The dialog offers yes and no answers; its button press is handled in
        // onInfoDialogFragmentButtonClick.
        val args = InfoDialogFragment.Arguments(
            title = getString(
                R.string.location_picker_request_location_permission_reason_title
            ),
            message = getString(
                R.string.location_picker_request_location_permission_reason_message
            ),
            positiveButtonText = getString(android.R.string.yes),
            negativeButtonText = getString(android.R.string.no)
        )
        InfoDialogFragment.newInstance(args).show(supportFragmentManager, null)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.stop_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            // The clear action resets the search, drops focus from the search box and hides the
            // keyboard.
            R.id.clear -> {
                viewModel.clearSearch()
                binding.searchBox.clearFocus()
                hideKeyboard()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onInfoDialogFragmentButtonClick(
        fragmentTag: String,
        buttonType: InfoDialogFragment.ButtonType
    ) {
        // Only the positive button asks for fine location again; every other button does nothing.
        when (buttonType) {
            InfoDialogFragment.ButtonType.POSITIVE -> PermissionHelper.rationaleAccepted(
                this,
                *arrayOf(
                    ACCESS_FINE_LOCATION
                )
            )
            else -> Unit
        }
    }
}
