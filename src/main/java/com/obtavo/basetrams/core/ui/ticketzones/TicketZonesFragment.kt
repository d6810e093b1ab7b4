/*
 * Shows the ticket zones of one ticket category and turns the view model's events into UI actions.
 * onCreateView inflates the binding and gets the view model before initView and initObservers run,
 * because both use them. The observers fill the adapter with zones sorted by priority, open a
 * downloaded zonal map PDF through a chooser, and navigate to ticket periods after a background
 * category lookup. The station picker shares the view model's selectedStations list: the list goes
 * out in an intent extra under "stationsList", and the returned list is merged back in and
 * reposted.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.databinding.FragmentTicketZonesBinding
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import java.io.Serializable

class TicketZonesFragment : Fragment() {
    private var requestedDate: String? = null
    private val adapter by lazy { TicketZonesAdapter() }
    private lateinit var viewModel: TicketZonesViewModel

    private lateinit var binding: FragmentTicketZonesBinding
    private val args: TicketZonesFragmentArgs by navArgs()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketZonesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProviders.of(this).get(TicketZonesViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Read straight from the raw arguments bundle under the key "requestedDate", so it is null
        // when the key is absent or when there are no arguments at all.
        requestedDate = (arguments ?: bundleOf()).getString("requestedDate")

        initView()
        initObservers()

        handleExtras()

        return binding.root
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
        binding.swipe.setOnRefreshListener { viewModel.loadData() }
    }


    private fun handleExtras() {
        // The category id comes from the required navigation argument, so fromBundle has already
        // rejected a missing id.
        viewModel.setTicketCategoryId(args.ticketCategoryId)
    }

    private fun initObservers() {

        viewModel.zonalMapDownloadedEvent.observe(viewLifecycleOwner) {
            val pdfFile = it!!.data
            if (pdfFile != null) {
                val pdfIntent: Intent = Intent(Intent.ACTION_VIEW)
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                // The file URI comes from the FileProvider whose authority is the package name
                // plus ".provider". FLAG_GRANT_READ_URI_PERMISSION lets the chosen PDF viewer read
                // it.
                pdfIntent.setDataAndType(FileProvider.getUriForFile(requireContext(), requireContext().applicationContext.packageName + ".provider",pdfFile),
                        "application/pdf")
                startActivity(Intent.createChooser(pdfIntent, "Share PDF"))

                // deleteOnExit only removes the file when the virtual machine shuts down, not when
                // the viewer closes.
                pdfFile.deleteOnExit()
            } else {
                // When no file arrived, the exception message is shown, or the generic
                // unknown-error text if there is no message.
                val errorMsg = it.exception?.message ?: getString(R.string.generic_error_unknown_error)
                Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_LONG).show()
            }
        }

        viewModel.filteredZonesViewModels.observe(this.viewLifecycleOwner) {
            if (it != null)
                // Sorting is ascending by _priority, so zones with priorities 3, 1, 2 are shown in
                // the order 1, 2, 3. A null list leaves the adapter as it is.
                adapter.update(it.sortedBy {
                    it._priority
                })
        }

        viewModel.showTicketPeriodsForSingleCategoryEvent.observe(viewLifecycleOwner) { categoryInstanceId ->
            doAsync {
                val category = Autogen.ticketCategoryRepo.getTicketCategoryById(categoryInstanceId!!)

                uiThread {

                    this@TicketZonesFragment.findNavController().navigate(
                        TicketZonesFragmentDirections.actionTicketZonesFragment2ToTicketPeriodsFragment2(
                            categoryInstanceId, requestedDate, category!!.title
                        )
                    )

                }
            }
        }

        viewModel.showStationSelectorEvent.observe(viewLifecycleOwner) {

            context?.let {
                val intent = Intent(it, StationPickerActivity::class.java)
                Log.d("list", viewModel.selectedStations.toString())
                // The list is cast to ArrayList so it can go as a Serializable extra under
                // "stationsList", the same key the result callback reads.
                intent.putExtra("stationsList", viewModel.selectedStations as ArrayList<SimpleStation> as Serializable)
                resultLauncher.launch(intent)

            }
        }

    }
    /**
     * This is registered in a property initializer, so registration happens when the fragment is
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val resultLauncher =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // There are no request codes
                    val data: Intent? = result.data
                    val res = data?.getParcelableArrayListExtra<SimpleStation?>("stationsList")
                    if (res != null) {
                        // tempList is the view model's own list, not a copy, so the edits below
                        // change selectedStations directly.
                        val tempList = viewModel.selectedStations
                        // Stations missing from the result are dropped and new ones are appended
                        // in result order, so kept stations keep their places: [A,B,C] with result
                        // [C,D] becomes [C,D]. The contains check stops a station being added
                        // twice.
                        tempList.removeIf { !res.contains(it) }
                        res.forEach {
                            if (!tempList.contains(it)) {
                                tempList.add(it)
                            }
                        }
                        // postValue publishes the same list object again so observers of
                        // selectedStationsLiveData pick up the change.
                        viewModel.selectedStationsLiveData.postValue(tempList)
                    }

                }

            }
}
