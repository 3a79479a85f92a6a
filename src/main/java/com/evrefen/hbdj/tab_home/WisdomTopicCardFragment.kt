/*
 * Displays one card of a topic series. newInstance stores the card's zero-based position and the
 * total count in the fragment arguments. After the view is created, initView turns these into a
 * one-based counter and fills the title and body. The title and body are fixed strings, so every
 * card shows the same text and only the counter differs.
 */
package com.evrefen.hbdj.tab_home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.evrefen.hbdj.R

class WisdomTopicCardFragment : Fragment() {

    companion object {
        fun newInstance(pos: Int, size: Int): WisdomTopicCardFragment {
            val args = Bundle().apply {
                putInt("position", pos)
                putInt("size", size)
            }
            return WisdomTopicCardFragment().apply {
                arguments = args
            }
        }
    }

    private var postType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            postType = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wisdom_topic_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both helpers run after onCreateView has returned the inflated layout, so requireView
        // finds the card's views.
        initData()
        initView()
    }

    private fun initView() {
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when the
        // arguments are null.
        val postCardIndex = arguments?.getInt("position") ?: 1
        val postCardTotalNum = arguments?.getInt("size") ?: 1

        requireView().findViewById<TextView>(R.id.ws_topic_size).run {
            // For example, position 2 with size 5 shows "3/5".
            text = "${postCardIndex + 1}/$postCardTotalNum"
        }

        requireView().findViewById<TextView>(R.id.ws_topic_title).run {
            text = "党的组织建设"
        }

        requireView().findViewById<TextView>(R.id.ws_topic_content).run {
            text = "党的组织建设，是指党的组织制度、党的中央组织、党的地方组织、党的基层组织、党的干部、党的纪律、党的纪律检查机关、党组等内容。主要包括民主集中制建设、党的基层组织建设、干部队伍建设和党员队伍建设等内容。 " +
                    "党的组织体系是依据党的纲领和章程、按照民主集中制的原则，自下而上组织起来的统一整体。党要实现各个历史时期的政治任务，必须始终把加强党的组织建设摆在突出位置。"

        }
    }

    private fun initData() {

    }

}
