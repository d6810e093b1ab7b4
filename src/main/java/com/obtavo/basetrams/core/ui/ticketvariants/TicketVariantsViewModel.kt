/*
 * Holds the state for the ticket variants screen, keyed by a category id. setTicketCategoryId
 * posts the id, and two switchMap chains react to it. One loads the category to expose its title,
 * and the other loads the category's variants and wraps each one in a TicketVariantViewModel. A
 * click on a variant flows back through onTicketVariantClick into purchaseTicketVariantEvent.
 */
package com.obtavo.basetrams.core.ui.ticketvariants

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.autogen.Autogen
import com.obtavo.basetrams.core.ui.common.ScopedViewModel
import com.obtavo.common.vo.Resource
import com.obtavo.livedata.SingleLiveEvent
import com.obtavo.livedata_ktx.map
import com.obtavo.livedata_ktx.switchMap
import kotlinx.coroutines.launch

class TicketVariantsViewModel(application: Application) : ScopedViewModel(application) {
    val purchaseTicketVariantEvent =
            SingleLiveEvent<Int>()
    private val ticketCategoryId =
            MutableLiveData<Int>()

    val loading = MutableLiveData<Boolean>()
    val tryGeneratePurchaseTokenProcess = SingleLiveEvent<Resource<String>>()

    private var ticketCategory = ticketCategoryId.switchMap {
        Autogen.ticketCategoryRepo.getTicketCategoryByIdLiveData(it)
    }

    /**
     * The category for the posted id must exist, because a null value from the repository throws
     * inside this mapping.
     */
    val ticketCategoryName: LiveData<String> = ticketCategory.map {
        it!!.title
    }

    /**
     * Each new id swaps the variant list source to the new category, and every emitted list is
     * rebuilt into fresh item view models.
     */
    val ticketVariantViewModels = ticketCategoryId.switchMap {
        Autogen.ticketVariantRepo.getAllTicketVariantsByCategoryLiveData(it).map { ticketVariants ->
            ticketVariants.map { ticketVariant ->
                TicketVariantViewModel(ticketVariant, this::onTicketVariantClick)
            }
        }
    }

    private fun onTicketVariantClick(ticketVariantId: Int) {
        purchaseTicketVariantEvent.postValue(ticketVariantId)
    }

    fun setTicketCategoryId(id: Int) {
        // postValue hands the id to the main thread later, so observers see it asynchronously. If
        // two ids are posted in quick succession, only the last may be delivered.
        ticketCategoryId.postValue(id)
    }

    /**
     * Sets loading to true, then, in a coroutine launched on this ViewModel, rebuilds the category
     * chain from ticketCategoryId and sets loading back to false.
     */
    fun loadData() {
        loading.postValue(true)
        launch {
            ticketCategory = ticketCategoryId.switchMap {
                Autogen.ticketCategoryRepo.getTicketCategoryByIdLiveData(it)
            }
            loading.postValue(false)
        }
    }
}
