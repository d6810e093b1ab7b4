/*
 * Lets the user choose stations from a list that StationPickerViewModel filters, shown in a
 * RecyclerView through StationPickerAdapter. Stations passed in under "stationsList" are added to
 * the view model's selection before the observers are attached. When the view model fires
 * viewResultsEvent, the activity returns RESULT_OK with the selection under the same key and
 * finishes. Callers build the launch intent with startIntent and read the result from that key.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.obtavo.basetrams.R
import com.obtavo.basetrams.databinding.ActivityZonalFilterStationSelectBinding
import com.obtavo.common_ktx.hideKeyboard
import com.obtavo.livedata_ktx.postValueIfMutable

class StationPickerActivity : AppCompatActivity() {

    private lateinit var viewModel: StationPickerViewModel
    private lateinit var binding: ActivityZonalFilterStationSelectBinding
    private val adapter: StationPickerAdapter by lazy { StationPickerAdapter() }

    /**
     * Clears the bundle after super has filled it, so no saved view or fragment state is restored
     * on recreation; selection survives only through the view model.
     */
    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        oldInstanceState.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(StationPickerViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zonal_filter_station_select)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.setLifecycleOwner(this)
        binding.recyclerView.adapter = adapter

        binding.toolbar.title = title
        binding.toolbar.navigationIcon = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        if (savedInstanceState == null && intent.extras != null) {
            if (intent.extras!!.containsKey("stationsList")) {
                try {
                    // A missing list or one of the wrong type throws here, and the catch below
                    // only prints the trace, leaving the selection as it was.
                    val stations = intent.extras!!.getParcelableArrayList<SimpleStation>("stationsList")!!
                    stations.map { viewModel.selectedStations.add(it) }
                    // Publishes the seeded selection so observers of selectedStationsLiveData see
                    // the stations passed in.
                    viewModel.selectedStationsLiveData.postValueIfMutable(viewModel.selectedStations)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        viewModel.resultsFiltered.observe(this, Observer {
            it?.let { adapter.update(it) }
        })
        viewModel.viewResultsEvent.observe(this, Observer {
            // The intent is returned with RESULT_OK even when it has no extra, so callers must
            // check whether "stationsList" is present.
            val resultIntent = Intent()
            if (viewModel.selectedStations.size >= 2) {
                //only send back if set of stations has at least 2 selections
                resultIntent.putExtra("stationsList", viewModel.selectedStations as ArrayList<SimpleStation>)
            }
            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.clear -> {
                hideKeyboard()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun startIntent(context: Context): Intent {
            return Intent(context, StationPickerActivity::class.java)
        }
    }
}
