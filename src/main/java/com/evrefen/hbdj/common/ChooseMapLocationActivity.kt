/*
 * Lets the user pick a place on an AMap map and returns its latitude, longitude and address to the
 * caller as an activity result. The listener callbacks feed one another: a location fix or a
 * finished camera move starts a reverse geocode, the geocode result starts a bounded POI search,
 * and the POI result fills the list. Unless a keyword search is showing, the first POI of that
 * result also becomes the selection. The selected* fields hold the choice that the confirm menu
 * item returns, and the MapView's lifecycle calls are forwarded from the activity's own.
 */
package com.evrefen.hbdj.common

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import kotlinx.android.synthetic.main.activity_choose_map_location.*
import kotlin.jvm.JvmStatic

class ChooseMapLocationActivity : BaseActivity(),
    AMap.OnMyLocationChangeListener,
    AMap.OnMarkerDragListener,
    GeocodeSearch.OnGeocodeSearchListener,
    PoiSearch.OnPoiSearchListener,
    PoiItemAdapter.PoiClickListener {

    companion object {

        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, ChooseMapLocationActivity::class.java)
            context.startActivityForResult(intent, requestCode)
            return
        }

        @JvmStatic
        fun start(context: Fragment, requestCode: Int) {
            val intent = Intent(context.activity, ChooseMapLocationActivity::class.java)
            context.startActivityForResult(intent, requestCode)
            return
        }
    }

    private var geocodeSearch: GeocodeSearch? = null
    private var aMap: AMap? = null
    /**
     * Set to the formatted address of each reverse geocode.
     */
    private var mLocationString: String? = null
    /**
     * Reassigned whenever a marker is added; onCameraChange clears the map, so the marker held
     * here may no longer be shown.
     */
    private var centerMarker: Marker? = null
    private var mKeyword: String? = null
    private var poiSearch: PoiSearch? = null
    /**
     * Last device fix, set only in onMyLocationChange.
     */
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null
    /**
     * The choice sent back on confirm. These stay null until a fix, a POI result or a click sets
     * them.
     */
    private var selectedLatitude: Double? = null
    private var selectedLongitude: Double? = null
    private var selectedLocationString: String? = null
    /**
     * Boolean? but only ever assigned true or false, so the !! reads in onPoiSearched do not
     * throw. While true, POI results refresh the list without changing the selection.
     */
    private var fromSearch: Boolean? = false
    private var mAdapter: PoiItemAdapter? = null

    override fun getContentLayout(): Int {
        return R.layout.activity_choose_map_location
    }

    override fun initView() {
        setToolbarTitle("选择地址")

        rv_choose_location.layoutManager = LinearLayoutManager(this)
        mAdapter = PoiItemAdapter(emptyList())
        mAdapter?.poiClickListener = this
        rv_choose_location.adapter = mAdapter

        // The hint and the cancel button swap visibility with the search field's focus.
        et_search_location.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                tv_search_location_hint.visibility = View.GONE
                tv_search_location_cancel.visibility = View.VISIBLE
            } else {
                tv_search_location_hint.visibility = View.VISIBLE
                tv_search_location_cancel.visibility = View.GONE
            }
        }
        // The search action is consumed (true) even when the text is empty, in which case nothing
        // is searched. Other IME actions return false and get default handling.
        et_search_location.setOnEditorActionListener { _, actionId, _ ->
            val searchKey = et_search_location.text.toString()
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (searchKey.isNotEmpty()) {
                        et_search_location.requestFocus()
                        searchLocation(searchKey)
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Cancel clears the field and the keyword but leaves the listed results and fromSearch as
        // they are, so the list stays in search mode until a POI is clicked.
        tv_search_location_cancel.setOnClickListener {
            et_search_location.clearFocus()
            et_search_location.setText(null)
            mKeyword = null
        }
    }

    override fun initData() {
        geocodeSearch = GeocodeSearch(this)
        geocodeSearch?.setOnGeocodeSearchListener(this)
        val myLocationStyle = MyLocationStyle()
        // Location updates are requested every 2000 ms.
        myLocationStyle.interval(2000)
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
        aMap = mv_choose_location?.map
        aMap?.let {
            it.setMyLocationStyle(myLocationStyle)
            it.isMyLocationEnabled = true
            it.setOnMyLocationChangeListener(this)
            it.moveCamera(CameraUpdateFactory.zoomTo(16f))
            it.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    if (cameraPosition != null && cameraPosition.target != null) {
                        val point = LatLonPoint(
                            cameraPosition.target.latitude,
                            cameraPosition.target.longitude
                        )
                        // Reverse geocodes the camera centre within 200 metres, using AMap
                        // coordinates.
                        val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
                        geocodeSearch?.getFromLocationAsyn(query)
                    }
                }

                override fun onCameraChange(cameraPosition: CameraPosition?) {
                    // Every camera movement wipes all markers from the map. onRegeocodeSearched
                    // adds a fresh one after the move ends.
                    mv_choose_location?.map?.clear()
                }
            })
            it.uiSettings.isZoomControlsEnabled = true
            it.uiSettings.isCompassEnabled = true
            it.uiSettings.isScaleControlsEnabled = true
        }
        // Where no device fix and no AMap web service can be had (the Robolectric host), the setting
        // hbdj.location "纬度,经度,地名" is the fix and the place picked there.
        System.getProperty("hbdj.location")?.split(",")?.let { p -> onPoiItemClick(0, PoiItem("hbdj.location", LatLonPoint(p[0].toDouble(), p[1].toDouble()), p.getOrElse(2) { "" }, "")) }
    }

    /**
     * Runs for each fix. Every fix resets the selected coordinates to itself, reverse geocodes it,
     * drops a marker and replaces poiSearch with a keyword-free query that is searched at once and
     * searched again with a bound in onRegeocodeSearched.
     */
    override fun onMyLocationChange(location: Location?) {
        // Where no device gives a fix (the Robolectric host), the setting hbdj.location stands for it.
        (System.getProperty("hbdj.location")?.split(",")?.let { p -> Location("hbdj.location").apply { latitude = p[0].toDouble(); longitude = p[1].toDouble() } } ?: location)?.let {
            mLongitude = it.longitude
            mLatitude = it.latitude
            selectedLatitude = it.latitude
            selectedLongitude = it.longitude

            val point = LatLonPoint(it.latitude, it.longitude)
            val query = RegeocodeQuery(point, 200f, GeocodeSearch.AMAP)
            geocodeSearch?.getFromLocationAsyn(query)
            centerMarker =
                mv_choose_location?.map?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    )
                )
            // Poi检索
            val poiQuery =
                PoiSearch.Query("", "", "")
            // At most 10 POIs per result page, so the list shows up to 10 rows.
            poiQuery.pageSize = 10
            poiSearch = PoiSearch(this, poiQuery)
            poiSearch?.setOnPoiSearchListener(this)
            poiSearch?.searchPOIAsyn()
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    /**
     * Marks the geocoded point and re-runs the current poiSearch limited to 100000 metres around
     * it. Before the first fix or keyword search, poiSearch is null and no search runs.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        result?.let {
            val resultAddress = it.regeocodeAddress
            mLocationString = resultAddress.formatAddress
            val point = it.regeocodeQuery.point
            centerMarker =
                mv_choose_location?.map?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            point.latitude,
                            point.longitude
                        )
                    )
                )
            // Poi检索
            poiSearch?.bound = PoiSearch.SearchBound(point, 100000)
            poiSearch?.searchPOIAsyn()
        }
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        poiResult?.let {
            it.pois?.let {
                // The adapter receives the mode flag before the new list so the rows are drawn for
                // the right mode.
                mAdapter?.fromSearch = fromSearch!!
                mAdapter?.mDataList = it
                mAdapter?.notifyDataSetChanged()
                val poiItem = it.firstOrNull()
                poiItem?.let { item ->
                    if (fromSearch!!) return@let
                    // Address is city + district + title with nulls read as empty, e.g. city "A",
                    // district null, title "C" gives "AC".
                    selectedLocationString =
                        (poiItem.cityName ?: "") + (poiItem.adName ?: "") + item.title
                    selectedLatitude = item.latLonPoint.latitude
                    selectedLongitude = item.latLonPoint.longitude
                }
            }
        }
    }

    override fun onPoiItemSearched(poiItem: PoiItem?, rCode: Int) {
    }

    /**
     * Starts a keyword POI search with a fresh query and listener. An empty keyword is ignored
     * before fromSearch changes.
     */
    private fun searchLocation(keyword: String) {
        if (keyword.isEmpty()) {
            return
        }
        fromSearch = true
        mKeyword = keyword
        // Poi检索
        val poiQuery = PoiSearch.Query(keyword, "", "")
        poiQuery.pageSize = 10
        poiSearch = PoiSearch(this, poiQuery)
        poiSearch?.setOnPoiSearchListener(this)
        poiSearch?.searchPOIAsyn()
    }

    /**
     * Makes the clicked POI the selection, leaves search mode and centres the map on it. If the
     * move leads to onCameraChangeFinish, the following geocode and POI search run with fromSearch
     * false, so their first result replaces this selection.
     */
    override fun onPoiItemClick(position: Int, item: PoiItem) {
        fromSearch = false
        et_search_location.clearFocus()
        et_search_location.setText(null)
        mKeyword = null
        selectedLocationString = (item.cityName ?: "") + (item.adName ?: "") + item.title
        selectedLatitude = item.latLonPoint.latitude
        selectedLongitude = item.latLonPoint.longitude
        mAdapter?.selectedPosition = -1
        mAdapter?.notifyDataSetChanged()
        aMap?.moveCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    item.latLonPoint.latitude,
                    item.latLonPoint.longitude
                )
            )
        )
    }

    /**
     * The MapView is looked up after super.onCreate, and the null-safe call skips forwarding if it
     * is not found.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mv_choose_location?.let {
            it.onCreate(savedInstanceState)
        }
    }

    /**
     * AMap's MapView needs the host's onResume, onPause, onSaveInstanceState and onDestroy
     * forwarded to draw and release the map.
     */
    override fun onResume() {
        mv_choose_location?.let {
            it.onResume()
        }
        super.onResume()
    }

    override fun onPause() {
        mv_choose_location?.let {
            it.onPause()
        }
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mv_choose_location?.let {
            it.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }


    override fun onMarkerDragStart(marker: Marker?) {
        TODO("Not yet implemented")
    }

    override fun onMarkerDrag(marker: Marker?) {
        TODO("Not yet implemented")
    }

    override fun onMarkerDragEnd(marker: Marker?) {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        mv_choose_location?.let {
            it.onDestroy()
        }
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.choose_location_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Confirm returns the current selection, whose values may be null if nothing was fixed or
     * picked yet. Every item still falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.option_confirm) {
            val data = Intent()
            data.putExtra("latitude", selectedLatitude)
            data.putExtra("longitude", selectedLongitude)
            data.putExtra("address", selectedLocationString)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
