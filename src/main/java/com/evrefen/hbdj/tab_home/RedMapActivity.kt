/*
 * Displays an AMap map with a search box, a collapsible top panel and two switchable child
 * fragments. Each activity lifecycle callback is forwarded to the MapView by hand. Focus changes
 * on the search box resize it, show a cancel button, and collapse or expand the top panel with a
 * height animation; submitting or cancelling a search posts the query on the default EventBus. The
 * view model's label and title LiveData drive the markers: every label bean is cached by its
 * title, and markers are drawn only for the bean whose title matches the current title. The radio
 * group swaps the organization and service fragments, which the fragment manager keeps under their
 * type strings as tags.
 */
package com.evrefen.hbdj.tab_home

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseVMActivity
import com.evrefen.hbdj.model.MapLabelBean
import com.evrefen.hbdj.model.event.RedMapSearchEvent
import com.evrefen.hbdj.utils.ConvertUtil
import org.greenrobot.eventbus.EventBus

class RedMapActivity : BaseVMActivity<RedMapViewModel>(), RadioGroup.OnCheckedChangeListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, so callers need only a Context.
            context.startActivity(Intent(context, RedMapActivity::class.java))
        }

        /**
         * The two type strings double as fragment-manager tags and as the value of
         * mCurrentFragmentType.
         */
        const val TYPE_ORGANIZATION = "org"

        const val TYPE_SERVICE = "service"

        /**
         * The camera is centred on these coordinates in initView, because the my-location layer is
         * turned off.
         */
        const val xsLatitude = 33.95979
        const val xsLongitude = 116.79464

    }

    private var aMap: AMap? = null

    /**
     * Holds the top panel's height in pixels from the last collapse, so setTopMapVisible can
     * animate back to the same size.
     */
    private var mapHeight: Int = 0

    /**
     * One bean per title; a later bean with the same title replaces the earlier one.
     */
    private val mLabelsMap: MutableMap<String, MapLabelBean> = HashMap()

    /**
     * Starts as a fixed title, so markers appear for the first bean with that title even before
     * titleLiveData emits.
     */
    private var mCurrentTitle = "区委"

    /**
     * Starts empty, so that the first switchFragment call gets past its same-type guard.
     */
    private var mCurrentFragmentType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView needs this and the following lifecycle calls forwarded, or it does not
        // render or release its resources.
        findViewById<MapView>(R.id.red_map_view)?.onCreate(savedInstanceState)
    }

    override fun onResume() {
        findViewById<MapView>(R.id.red_map_view)?.onResume()
        super.onResume()
    }

    override fun onPause() {
        findViewById<MapView>(R.id.red_map_view)?.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        findViewById<MapView>(R.id.red_map_view)?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        findViewById<MapView>(R.id.red_map_view)?.onDestroy()
        super.onDestroy()
    }

    override fun providerVMClass(): Class<RedMapViewModel>? {
        return RedMapViewModel::class.java
    }

    override fun initView() {
        setToolbarTitle("红色地图")
        
        findViewById<EditText>(R.id.red_map_search_et).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    (findViewById<LinearLayout>(R.id.red_map_center_search_hint_ll).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    findViewById<TextView>(R.id.red_map_center_search_hint_tv).text = null
                    findViewById<TextView>(R.id.red_map_search_cancel_tv).visibility = View.VISIBLE
                    (findViewById<EditText>(R.id.red_map_search_et).layoutParams as FrameLayout.LayoutParams).marginEnd = ConvertUtil.dp2px(this@RedMapActivity, 60F)
                    // Gaining focus collapses the top panel, which gives the search results more
                    // room.
                    setTopMapGone()
                } else {
                    (findViewById<LinearLayout>(R.id.red_map_center_search_hint_ll).layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
                    findViewById<TextView>(R.id.red_map_center_search_hint_tv).text = "搜索"
                    // Losing focus clears the typed text and restores the centred hint, the zero
                    // end margin and the panel.
                    findViewById<EditText>(R.id.red_map_search_et).text = null
                    findViewById<TextView>(R.id.red_map_search_cancel_tv).visibility = View.GONE
                    (findViewById<EditText>(R.id.red_map_search_et).layoutParams as FrameLayout.LayoutParams).marginEnd = 0
                    setTopMapVisible()

                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<EditText>(R.id.red_map_search_et).windowToken, 0)
                }
            }
        }
        findViewById<EditText>(R.id.red_map_search_et).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAddress(findViewById<EditText>(R.id.red_map_search_et).text.toString())
                    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(findViewById<EditText>(R.id.red_map_search_et).windowToken, 0)
                    true
                } else {
                    false
                }
            }
        })
        findViewById<TextView>(R.id.red_map_search_cancel_tv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<EditText>(R.id.red_map_search_et).text = null
                // Clearing focus triggers the focus listener's else branch, which restores the
                // layout; the empty query is then posted on the bus.
                findViewById<EditText>(R.id.red_map_search_et).clearFocus()
                searchAddress("")
            }
        })
        findViewById<RadioGroup>(R.id.map_rg).setOnCheckedChangeListener(this)

        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(0)

        val mapView = findViewById<MapView>(R.id.red_map_view)
        aMap = mapView.map
        aMap?.run {
            setMyLocationStyle(myLocationStyle)
            isMyLocationEnabled = false
            // The zoom is set first, and the centre is then moved without changing that zoom.
            moveCamera(CameraUpdateFactory.zoomTo(13.0F))
            // 默认定位位置
            moveCamera(CameraUpdateFactory.changeLatLng(LatLng(xsLatitude, xsLongitude)))
            uiSettings.isZoomControlsEnabled = true
            uiSettings.isCompassEnabled = true
            uiSettings.isScaleControlsEnabled = false
        }
        // Shows the organization fragment by default, with no radio-button change needed.
        switchFragment(TYPE_ORGANIZATION)
    }

    override fun initData() {
        (getViewModel() as RedMapViewModel).labelLiveData.observe(this, object : Observer<MapLabelBean> {
            override fun onChanged(labelBean: MapLabelBean) {
                setMapMarkers(labelBean)
            }
        })
        (getViewModel() as RedMapViewModel).titleLiveData.observe(this, object : Observer<String> {
            override fun onChanged(title: String) {
                setMapMarkers(title)
            }
        })
    }

    private fun setTopMapGone() {
        findViewById<ConstraintLayout>(R.id.map_top_cl).run {
            // The current height is captured at each collapse. If the panel has no height yet,
            // nothing animates and mapHeight is left at 0.
            mapHeight = this.height
            if (mapHeight > 0) {
                val valueAnimator = ValueAnimator.ofInt(mapHeight, 0)
                valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        (animation.animatedValue as Int).run {
                            findViewById<ConstraintLayout>(R.id.map_top_cl).layoutParams.height = this
                            findViewById<ConstraintLayout>(R.id.map_top_cl).requestLayout()
                            // The panel is set to GONE only on the final frame. For example, with
                            // a height of 300 the frames run from 300 down to 0 over 200 ms.
                            if (this == 0) {
                                findViewById<ConstraintLayout>(R.id.map_top_cl).visibility = View.GONE
                            }
                        }
                    }
                })
                valueAnimator.duration = 200
                valueAnimator.start()
            }
        }
    }

    private fun setTopMapVisible() {
        // The panel is GONE at this point, so it is made VISIBLE first and then grown from 0 back
        // to mapHeight; post defers this until the view's queued work has run.
        findViewById<ConstraintLayout>(R.id.map_top_cl)?.post( object : java.lang.Runnable {
            override fun run() {
                findViewById<ConstraintLayout>(R.id.map_top_cl).visibility = View.VISIBLE
                val valueAnimator = ValueAnimator.ofInt(0, mapHeight)
                valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {

                        (animation.animatedValue as Int).run {
                            // Height ends fixed at mapHeight pixels rather than at any height
                            // defined in the layout.
                            findViewById<ConstraintLayout>(R.id.map_top_cl).layoutParams.height = this
                            findViewById<ConstraintLayout>(R.id.map_top_cl).requestLayout()
                        }
                    }
                })
                valueAnimator.duration = 200
                valueAnimator.start()
            }
        })
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Checked ids other than the two buttons are ignored.
        when(checkedId) {
            R.id.map_org_rb -> {
                switchFragment(TYPE_ORGANIZATION)
            }
            R.id.map_service_rb -> {
                switchFragment(TYPE_SERVICE)
            }
        }
    }

    private fun searchAddress(address: String) {
        val bus = EventBus.getDefault()
        // Posts a RedMapSearchEvent carrying the raw text on the default bus; cancelling posts an
        // empty string.
        bus.post(RedMapSearchEvent(address))
    }

    private fun setMapMarkers(labelBean: MapLabelBean) {
        // The bean is cached even when its title is not current, so a later title change can draw
        // it without waiting for new data.
        mLabelsMap[labelBean.title] = labelBean
        if (labelBean.title == mCurrentTitle) {
            // Clearing removes every existing marker before the bean's points are added, so only
            // one title's markers are shown at a time.
            aMap?.clear()
            labelBean.points.forEach { latLng ->
                val markerOption = MarkerOptions()
                markerOption.position(latLng)
                markerOption.draggable(false)
                // Each point decodes the same resource into a new bitmap for its icon.
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, labelBean.resId)))
                    aMap?.addMarker(markerOption)
            }
        }
    }

    private fun setMapMarkers(title: String) {
        // The title becomes current even before its bean is cached, so the bean's markers are
        // drawn when it arrives.
        mCurrentTitle = title
        // If no bean is cached for this title yet, the existing markers stay on the map.
        mLabelsMap[title]?.run {
            aMap?.clear()
            points.forEach { latLng ->
                val markerOption = MarkerOptions()
                markerOption.position(latLng)
                markerOption.draggable(false)
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, this.resId)))
                aMap?.addMarker(markerOption)
            }
        }
    }

    private fun switchFragment(toFragmentType: String) {
        // Reselecting the visible type does nothing, so no empty transaction is committed.
        if (mCurrentFragmentType == toFragmentType) return
        try {
            val transaction = supportFragmentManager.beginTransaction()
            var toFragment = supportFragmentManager.findFragmentByTag(toFragmentType)
            val curFragment = supportFragmentManager.findFragmentByTag(mCurrentFragmentType)
            if (curFragment != null) transaction.hide(curFragment)
            // A new fragment is created only when none is found under this tag; otherwise the
            // existing instance is shown again, with its state intact.
            if (toFragment == null) toFragment = createFragment(toFragmentType)
            if (toFragment != null) {
                if (!toFragment.isAdded) {
                    transaction.add(R.id.red_map_container_view, toFragment, toFragmentType)
                } else {
                    transaction.show(toFragment)
                }
            }
            // The commit runs synchronously and is allowed after the state is saved.
            // mCurrentFragmentType changes only after the commit, so a thrown exception leaves the
            // old type recorded.
            transaction.commitNowAllowingStateLoss()
            mCurrentFragmentType = toFragmentType
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun createFragment(type: String): Fragment? {
        // An unknown type returns null, so no fragment is added for it.
        when (type) {
            TYPE_ORGANIZATION -> {
                return MapOrganizationFragment()
            }
            TYPE_SERVICE -> {
                return MapServiceFragment()
            }
            else -> return null
        }
    }


    // 获取布局 id
    override fun getContentLayout(): Int {
        // This layout has to contain every view id this activity looks up, including red_map_view
        // and red_map_container_view.
        return R.layout.activity_service_map
    }
}
