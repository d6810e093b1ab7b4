/*
 * Shows one category's ticket variants and opens the purchase screen for the chosen one.
 * onCreateView inflates the binding, gets the view model, connects the adapter and
 * pull-to-refresh, subscribes to the view model's LiveData, and then gives it the category id from
 * the navigation arguments. New variant lists go to the adapter. A purchase event carries a
 * variant id, which is looked up in the repository on a background thread. Navigation to the
 * purchase activity then runs on the UI thread, passing the requested date read from the
 * arguments.
 */
package com.obtavo.basetrams.core.ui.ticketvariants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.autogen.database.table.TicketVariant
import com.obtavo.basetrams.databinding.FragmentTicketVariantsBinding
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class TicketVariantsFragment : Fragment() {

    private val adapter: TicketVariantsAdapter by lazy { TicketVariantsAdapter() }
    private val args: TicketVariantsFragmentArgs by navArgs()
    private lateinit var viewModel: TicketVariantsViewModel
    private lateinit var binding: FragmentTicketVariantsBinding
    var requestedDate: String? = null
    lateinit var variant: TicketVariant

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTicketVariantsBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so it outlives configuration changes for as long as the
        // fragment does.
        viewModel = ViewModelProviders.of(this).get(TicketVariantsViewModel::class.java)
        with(binding) {
            viewModel = this@TicketVariantsFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initView()
        initObservers()
        handleExtras()

        // With no arguments an empty bundle is used, so requestedDate stays null.
        val bundle = arguments ?: bundleOf()

        // Set after the observers are registered. It is only read when a purchase event fires.
        requestedDate = bundle.getString("requestedDate")

        return binding.root
    }

    private fun handleExtras() {
        with(viewModel) {
            setTicketCategoryId(args.ticketCategoryId)
        }
    }

    private fun initView() {
        with(binding) {
            recyclerView.adapter = adapter
            swipe.setOnRefreshListener {
                this@TicketVariantsFragment.viewModel.loadData()
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            ticketVariantViewModels.observe(viewLifecycleOwner, Observer { list -> adapter.update(list) })
            purchaseTicketVariantEvent.observe(viewLifecycleOwner, Observer {
               // Look up the variant off the main thread, then navigate on the UI thread
               this@TicketVariantsFragment.doAsync {
                   // A null event value skips both the lookup and the navigation.
                   if (it == null) return@doAsync
                   variant = Autogen.ticketVariantRepo.getTicketVariantById(it)!!

                   Autogen.registrationRepo.isUserLoggedIn()
                   uiThread {
                       moveToPurchaseScreen(variant,requestedDate)
                   }
               }
            })

        }
    }

fun moveToPurchaseScreen(variant: TicketVariant, requestedDate: String?){
   val action = TicketVariantsFragmentDirections.actionTicketVariantsFragmentToTicketPurchaseActivity(variant.id,requestedDate,null,null)

    // Does nothing if the fragment has no view by the time the lookup finishes.
    view?.findNavController()?.navigate(action)
}
}
