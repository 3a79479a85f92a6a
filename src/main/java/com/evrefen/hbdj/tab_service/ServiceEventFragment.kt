/*
 * Fragment that inflates an event list screen and records the position it was created with. When
 * its view is created, it fills an in-memory list with three fixed EventBean entries and then sets
 * a vertical layout manager on the RecyclerView. Data preparation runs before view setup in
 * onViewCreated, which is the point where the synthetic view references are usable.
 */
package com.evrefen.hbdj.tab_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evrefen.hbdj.R
import com.evrefen.hbdj.model.EventBean
import kotlinx.android.synthetic.main.fragment_service_event.*

class ServiceEventFragment : Fragment() {
    // Read from the "position" argument in onCreate, and stays 0 when no arguments were supplied.
    private var postType: Int = 0

    private val eventList = ArrayList<EventBean>()

    companion object {
        // Stores pos in the arguments bundle rather than a constructor parameter, so the value
        // survives when the framework recreates the fragment.
        fun newInstance(pos: Int): ServiceEventFragment {
            val bundle = Bundle()
            bundle.putInt("position", pos)
            val fragment = ServiceEventFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Missing "position" keys fall back to 0, the same as the field's initial value.
            postType = getInt("position", 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_service_event, container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
    }

    private fun initData() {
        // Each entry pairs a drawable with two numbers, a title and a time text, in the order
        // EventBean's constructor takes them.
        eventList.add(EventBean(R.drawable.address_one, 1, 300, "携永诗篇  红心向党活动", "2020-06-24 18:00"))
        eventList.add(EventBean(R.drawable.address_two, 0, 100, "关心留守老人  党员进社区活动", "2020-07-04 18:00"))
        eventList.add(EventBean(R.drawable.address_one, 1, 200, "乐高社区党群服务市民之家互帮互组", "2020-04-24 14:00"))
    }

    private fun initView() {
        service_event_rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
