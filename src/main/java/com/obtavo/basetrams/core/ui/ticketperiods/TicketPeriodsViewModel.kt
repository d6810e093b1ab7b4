/*
 * Backs the ticket periods screen. It starts a refresh of ticket data from the repository as soon
 * as it is created, and it exposes the lower-level categories for whichever category id is set.
 * Each category is wrapped in a TicketPeriodViewModel whose click posts a one-shot event. loading
 * reports the refresh's progress and errorWarning reports its failure.
 */
package com.obtavo.basetrams.core.ui.ticketperiods

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.switchMap
import com.obtavo.viewmodel_ktx.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TicketPeriodsViewModel(application: Application) : ScopedViewModel(application) {

    val showTicketVariantsForSingleCategoryEvent = SingleLiveEvent<Int>()

    private val ticketCategoryId = MutableLiveData<Int>()

    /**
     * Subscribes to the repository again for each new id, so the list always follows the latest
     * id.
     */
    val ticketPeriodsViewModels: LiveData<List<TicketPeriodViewModel>> = ticketCategoryId.switchMap {
        Autogen.ticketCategoryRepo.getAllLowerLevelByCategoryIdLiveData(it).map { ticketPeriods ->
            ticketPeriods.map { category -> TicketPeriodViewModel(category, this::onTicketCategoryClick) }
        }
    }
    val loading = MutableLiveData<Boolean>()
    val errorWarning = SingleLiveEvent<String>()

    init {
        loadData()
    }

    /**
     * postValue lets callers on any thread set the id, and the change reaches observers later on
     * the main thread.
     */
    fun setTicketCategoryId(categoryId: Int) = ticketCategoryId.postValue(categoryId)

    fun loadData() {
        loading.postValue(true)
        // The fetch runs on the IO dispatcher. loading is cleared whether or not it succeeds. A
        // failure without a message falls back to the generic unknown-error text.
        launch {
            val result = withContext(Dispatchers.IO) {
                Autogen.ticketCategoryRepo.fetchLatestTickets()
            }
            if (!result.success) {
                errorWarning.postValue(result.error?.message ?: getString(R.string.generic_error_unknown_error))
            }
            loading.postValue(false)
        }
    }

    private fun onTicketCategoryClick(ticketCategoryId: Int) {
        showTicketVariantsForSingleCategoryEvent.postValue(ticketCategoryId)
    }
}
