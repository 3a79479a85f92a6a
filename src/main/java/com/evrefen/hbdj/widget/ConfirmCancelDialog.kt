/*
 * The Builder collects the texts, style, card radius and two listeners, and build copies them into
 * a new dialog's fields. onCreateView applies them to the bound layout, and onStart sizes the
 * window. Each action button calls its listener, if one is set, and then dismisses the dialog, so
 * a listener does not need to dismiss it.
 */
package com.evrefen.hbdj.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.evrefen.hbdj.base.BaseDialogFragment
import com.evrefen.hbdj.databinding.DialogConfirmCancelBinding

/**
 * 确认/取消对话框。标题为空时不显示标题；点击左右按钮先回调各自的监听再关闭。
 */
class ConfirmCancelDialog : BaseDialogFragment() {

    private var mTitle: String? = null
    private var mMessage: String? = null
    // Material style: no divider line under the title.
    private var mMaterialStyle = false
    /**
     * Zero or less keeps the radius defined in the layout.
     */
    private var mCardRadius = 0
    /**
     * Default button texts, replaced by the Builder's values in build.
     */
    private var mLeftActionText = "取消"
    private var mRightActionText = "确定"
    private var mOnLeftActionListener: View.OnClickListener? = null
    private var mOnRightActionListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogConfirmCancelBinding.inflate(inflater, container, false)
        if (mCardRadius > 0) {
            binding.dialogCardView.radius = mCardRadius.toFloat()
        }
        binding.dialogTitleTv.visibility = if (mTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dialogTitleTv.text = mTitle
        // The divider is shown only when there is a title and the style is not material.
        binding.dialogCenterLine.visibility = if (mMaterialStyle || mTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The layout's image and tips views are not used by this dialog and stay hidden.
        binding.dialogContentIv.visibility = View.GONE
        binding.dialogMessageTipsTv.visibility = View.GONE
        binding.dialogMessageTv.text = mMessage
        binding.dialogLeftActionTv.text = mLeftActionText
        binding.dialogRightActionTv.text = mRightActionText
        binding.dialogLeftActionTv.setOnClickListener {
            mOnLeftActionListener?.onClick(it)
            // dismissAllowingStateLoss lets a click close the dialog even after the host's state
            // has been saved.
            dismissAllowingStateLoss()
        }
        binding.dialogRightActionTv.setOnClickListener {
            mOnRightActionListener?.onClick(it)
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // A transparent background leaves only the card's shape visible. The width is 80% of the
        // screen, for example 864 px on a 1080 px wide display.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout((resources.displayMetrics.widthPixels * 0.8f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Builder defaults match the dialog's own, so no setter is required, and an unset message
     * leaves the text empty.
     */
    class Builder {
        private var title: String? = null
        private var message: String? = null
        private var materialStyle = false
        private var cancelable = true
        private var cardRadius = 0
        private var leftActionText = "取消"
        private var rightActionText = "确定"
        private var onLeftActionListener: View.OnClickListener? = null
        private var onRightActionListener: View.OnClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setMaterialStyle(materialStyle: Boolean): Builder {
            this.materialStyle = materialStyle
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCardRadius(radius: Int): Builder {
            this.cardRadius = radius
            return this
        }

        fun setLeftActionText(text: String): Builder {
            this.leftActionText = text
            return this
        }

        fun setRightActionText(text: String): Builder {
            this.rightActionText = text
            return this
        }

        fun setOnLeftActionListener(listener: View.OnClickListener): Builder {
            this.onLeftActionListener = listener
            return this
        }

        fun setOnRightActionListener(listener: View.OnClickListener): Builder {
            this.onRightActionListener = listener
            return this
        }

        /**
         * Each call creates a new dialog, so one Builder can produce several dialogs.
         */
        fun build(): ConfirmCancelDialog {
            val dialog = ConfirmCancelDialog()
            dialog.mTitle = title
            dialog.mMessage = message
            dialog.mMaterialStyle = materialStyle
            // Cancelable is set on the DialogFragment itself, which decides whether back or a
            // touch outside closes it.
            dialog.isCancelable = cancelable
            dialog.mCardRadius = cardRadius
            dialog.mLeftActionText = leftActionText
            dialog.mRightActionText = rightActionText
            dialog.mOnLeftActionListener = onLeftActionListener
            dialog.mOnRightActionListener = onRightActionListener
            return dialog
        }
    }
}
