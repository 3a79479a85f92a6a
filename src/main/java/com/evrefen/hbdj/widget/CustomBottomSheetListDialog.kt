/*
 * Builds its rows in code inside a vertical LinearLayout: an optional grey title, one inflated row
 * per item and a final cancel row. The Builder writes straight into one dialog instance, and show
 * adds it under a fixed tag.
 */
package com.evrefen.hbdj.widget

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.evrefen.hbdj.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 底部弹出的列表选择框：可选标题，每项一行，末尾一行“取消”。点击某项后回调其下标并关闭。
 */
class CustomBottomSheetListDialog : BottomSheetDialogFragment() {

    private var mTitle: String? = null
    private var mItems: Array<String> = arrayOf()
    private var mListener: DialogInterface.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext())
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)

        if (!mTitle.isNullOrEmpty()) {
            // 14 dp of padding converted to pixels, which is 42 px at density 3.
            val padding = (resources.displayMetrics.density * 14).toInt()
            val titleView = TextView(requireContext())
            titleView.text = mTitle
            titleView.gravity = Gravity.CENTER
            titleView.setTextColor(Color.parseColor("#999999"))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            titleView.setPadding(padding, padding, padding, padding)
            root.addView(titleView)
        }

        // The listener receives the row's position in the items array, not counting the title,
        // together with the dialog as its DialogInterface.
        mItems.forEachIndexed { index, item ->
            val itemView = inflater.inflate(R.layout.item_bottom_sheet_dialog, root, false)
            itemView.findViewById<TextView>(R.id.tv_bottom_sheet_item).text = item
            itemView.setOnClickListener {
                mListener?.onClick(dialog, index)
                dismissAllowingStateLoss()
            }
            root.addView(itemView)
        }

        val cancelView = inflater.inflate(R.layout.item_bottom_sheet_dialog, root, false)
        cancelView.findViewById<TextView>(R.id.tv_bottom_sheet_item).text = "取消"
        // Cancel only dismisses the dialog and does not call the listener.
        cancelView.setOnClickListener { dismissAllowingStateLoss() }
        root.addView(cancelView)
        return root
    }

    class Builder {
        /**
         * Setters write straight into this single dialog, which show then displays.
         */
        private val mDialog = CustomBottomSheetListDialog()

        fun setTitle(title: String): Builder {
            mDialog.mTitle = title
            return this
        }

        /**
         * Items and listener are set together. Without this call, only the title and the cancel
         * row appear.
         */
        fun setItems(items: Array<String>, listener: DialogInterface.OnClickListener): Builder {
            mDialog.mItems = items
            mDialog.mListener = listener
            return this
        }

        fun show(fm: FragmentManager) {
            mDialog.show(fm, "CustomBottomSheetListDialog")
        }
    }
}
