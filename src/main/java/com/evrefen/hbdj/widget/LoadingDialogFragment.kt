/*
 * Keeps one loading dialog per FragmentManager, found again by a fixed tag. show returns early
 * when that tag is present, so repeated calls do not stack dialogs. The message travels in the
 * arguments bundle and is read back in onCreateView. hide dismisses whatever DialogFragment holds
 * the tag, allowing state loss.
 */
package com.evrefen.hbdj.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evrefen.hbdj.R

/**
 * 加载中对话框，不可手动取消，由 hide 关闭。
 */
class LoadingDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "LoadingDialogFragment"
        private const val KEY_MSG = "msg"

        @JvmStatic
        fun show(msg: String, fm: FragmentManager) {
            // Flushing first makes an add that is still queued visible to the tag check. Without
            // it, two quick calls could each add a dialog.
            fm.executePendingTransactions()
            if (fm.findFragmentByTag(TAG) != null) {
                return
            }
            val fragment = LoadingDialogFragment()
            fragment.arguments = Bundle().apply { putString(KEY_MSG, msg) }
            // Not cancelable, so back and outside taps leave it open until hide runs.
            fragment.isCancelable = false
            // Added at once so that a hide right after finds it.
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        }

        @JvmStatic
        fun hide(fm: FragmentManager) {
            (fm.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_loading_dialog, container, false)
        view.findViewById<TextView>(R.id.load_msg).text = arguments?.getString(KEY_MSG)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Clears the window's own background so only the layout's drawn content shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
