/*
 * Row models for the station picker list. Each row holds a stop's data, its layout and a tap
 * callback, and onItemSelected sends the row's own fields back through that callback.
 * showSelectedColor starts from the selection flag, and the zone labels come from the first two
 * entries of zones. Rows compare only by id, name and layout, so the selection flag and zones
 * never make two rows differ.
 */
package com.obtavo.basetrams.core.ui.ticketzones

import androidx.lifecycle.MutableLiveData
import com.obtavo.basetrams.R
import com.obtavo.livedata_ktx.postValueIfMutable

sealed class StationViewModels (val id: String, val position: Int, val name: String, private val zones: List<Int>?, val layout : Int, val itemSelected : (id : String, name: String , zones: List<Int>?, position: Int) -> Unit, val isCurrentlySelected: Boolean){

    val itemBackground = MutableLiveData<String>()
    val showSelectedColor = MutableLiveData<Boolean>()

    init {
        showSelectedColor.postValueIfMutable(isCurrentlySelected)
    }

    private val secondZone = zones?.getOrNull(1)
    private val firstZone = zones?.getOrNull(0)

    /**
     * With zones [1,2] both flags are true and the labels are "Zone 1" and "Zone 2". With [2],
     * showZone1 is false, zone1Name is null and zone2Name is "Zone 2".
     */
    val showZone1 = secondZone != null
    val showZone2 = firstZone != null

    // Two zones are named in list order; a single zone is named in the second slot
    val zone1Name = if(showZone1){ firstZone?.let { "Zone $it" } }else secondZone?.let { "Zone $it" }
    val zone2Name = if(showZone1){ secondZone?.let { "Zone $it" } }else firstZone?.let { "Zone $it" }

    fun onItemSelected(){
      itemSelected.invoke(id, name, zones, position)
    }
    /**
     * Fixes the layout to list_item_zonal_filter_station.
     */
    class TramStopResult(id: String, position: Int, name: String, zones: List<Int>?, itemSelected: (String, String, List<Int>?, Int) -> Unit, isCurrentlySelected: Boolean) :
        StationViewModels(id, position, name, zones, R.layout.list_item_zonal_filter_station, itemSelected, isCurrentlySelected)

    /**
     * Accepts any StationViewModels subclass and ignores zones and isCurrentlySelected.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StationViewModels) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (layout != other.layout) return false

        return true
    }

    /**
     * Hashes the same three fields equals compares, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + layout
        return result
    }


}
