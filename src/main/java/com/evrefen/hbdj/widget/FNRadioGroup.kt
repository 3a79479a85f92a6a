/*
 * Makes RadioButtons nested at any depth below this LinearLayout act as one single-choice set.
 * addView walks each added subtree and hands every RadioButton to attachRadioButtons. That method
 * gives the button an id if it has none, takes a pre-checked button as the current choice, and
 * installs the one shared child listener. When the user checks a button, that listener unchecks
 * the button named by mCheckedId and then reports the new id through setCheckedId. The
 * mProtectFromCheckedChange flag is raised around each programmatic uncheck, so the listener
 * ignores the change it causes itself.
 */
package com.evrefen.hbdj.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * 像 RadioGroup 一样单选，但 RadioButton 可以嵌在任意层的子布局里（例如分行排列）。
 */
class FNRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(group: FNRadioGroup?, checkedId: Int)
    }

    /**
     * Id of the button currently taken as checked, or View.NO_ID. It is resolved with
     * findViewById, so the id is expected to be unique within this layout.
     */
    private var mCheckedId = View.NO_ID
    private var mProtectFromCheckedChange = false
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Shared by every attached button. Uncheck events return at once, so only the button turning
     * on drives a change. Example: with button 5 checked, tapping 7 unchecks 5 under the guard,
     * then reports 7 once.
     */
    private val mChildOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (mProtectFromCheckedChange || !isChecked) {
            return@OnCheckedChangeListener
        }
        // Uncheck the button checked before, then report the new one.
        if (mCheckedId != View.NO_ID && mCheckedId != buttonView.id) {
            mProtectFromCheckedChange = true
            (findViewById<View>(mCheckedId) as? RadioButton)?.isChecked = false
            mProtectFromCheckedChange = false
        }
        setCheckedId(buttonView.id)
    }

    /**
     * The other addView forms of ViewGroup delegate to this overload, so children inflated from
     * XML pass here too. Only the subtree as it stands at the moment of adding is walked.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        attachRadioButtons(child)
    }

    private fun attachRadioButtons(view: View) {
        if (view is RadioButton) {
            if (view.id == View.NO_ID) {
                // A generated id lets mCheckedId and findViewById refer to a button declared
                // without one.
                view.id = View.generateViewId()
            }
            // A button checked in XML becomes the choice without notifying the group listener. If
            // an earlier one was checked, it is unchecked, so the last checked button added wins.
            if (view.isChecked) {
                mProtectFromCheckedChange = true
                if (mCheckedId != View.NO_ID) {
                    (findViewById<View>(mCheckedId) as? RadioButton)?.isChecked = false
                }
                mProtectFromCheckedChange = false
                mCheckedId = view.id
            }
            view.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                attachRadioButtons(view.getChildAt(i))
            }
        }
    }

    /**
     * Called only from the child listener, so choices picked up while attaching never reach
     * mOnCheckedChangeListener.
     */
    private fun setCheckedId(id: Int) {
        mCheckedId = id
        mOnCheckedChangeListener?.onCheckedChanged(this, mCheckedId)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
    }
}
