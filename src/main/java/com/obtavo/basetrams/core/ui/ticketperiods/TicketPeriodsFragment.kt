/*
 * Shows the ticket periods of one category. It binds a view model to the layout, passes the view
 * model's row list to the adapter and reloads on swipe. When a single-category event arrives, it
 * loads that category in the background and navigates to its ticket variants with the requested
 * date.
 */
package com.obtavo.basetrams.core.ui.ticketperiods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.databinding.FragmentTicketPeriodsBinding
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TicketPeriodsFragment : Fragment() {
    private lateinit var binding: FragmentTicketPeriodsBinding
    private val adapter by lazy { TicketPeriodsAdapter() }
    private lateinit var viewModel: TicketPeriodsViewModel
    private val args: TicketPeriodsFragmentArgs by navArgs()
    var requestedDate: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTicketPeriodsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same instance is kept when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(TicketPeriodsViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Read straight from the arguments bundle; it stays null when there are no arguments or no
        // such key.
        requestedDate = (arguments ?: bundleOf()).getString("requestedDate")

        initView()
        initObservers()
        handleExtras()

        return binding.root
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter

        binding.swipe.setOnRefreshListener {
            viewModel.loadData()
        }
    }

    private fun handleExtras() {
        viewModel.setTicketCategoryId(args.ticketCategoryId)
    }

    private fun initObservers() {

        viewModel.ticketPeriodsViewModels.observe(viewLifecycleOwner) { list ->
            adapter.update(list)
        }

        viewModel.showTicketVariantsForSingleCategoryEvent.observe(viewLifecycleOwner) { categoryId ->
            doAsync {
                // The repository lookup runs off the main thread, and the category title it
                // returns is needed for navigation.
                val category = Autogen.ticketCategoryRepo.getTicketCategoryById(categoryId!!)
                uiThread {
                    // Qualified with the fragment because inside doAsync an unqualified this
                    // refers to the async context.
                    this@TicketPeriodsFragment.findNavController().navigate(
                        TicketPeriodsFragmentDirections.actionTicketPeriodsFragment2ToTicketVariantsFragment(
                            categoryId,
                            requestedDate,
                            category!!.title
                        )
                    )
                }
            }
        }
    }
}
