/*
 * Presents a consent dialog that cannot be cancelled, whose body text holds a tappable
 * privacy-policy link, and reports the user's choice. onCreateView inflates the layout.
 * onActivityCreated then wires the two buttons, styles the window and builds the spannable body
 * text. Agreeing posts one string on the default EventBus, calls App.instance.initThirdSDK() and
 * dismisses the dialog. Declining posts a different string and dismisses it, so subscribers tell
 * the two choices apart only by the posted string.
 */
package com.evrefen.hbdj.common

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.evrefen.hbdj.App
import com.evrefen.hbdj.R

import org.greenrobot.eventbus.EventBus

class LoginAgreementFragDg : DialogFragment() {

    lateinit var agreeListen: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.login_agreement_frag_dg, container, false)
    }

    fun setListeren(listen: ()-> Unit){
        agreeListen = listen
    }

    /**
     * Runs after onCreateView, so requireView() returns the inflated layout here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            EventBus.getDefault().post("同意")
            // Third-party initialisation happens only on the agree path, after the event has been
            // posted.
            App.instance.initThirdSDK()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvDissent).setOnClickListener {
            EventBus.getDefault().post("取消")
            dismiss()
        }


        // Back presses and outside touches do not dismiss the dialog; only the two buttons close
        // it.
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_7feaea_15)

        val spannablStrBuilder = SpannableStringBuilder()
        val str = "欢迎使用示例应用，我们非常重视您的隐私保护和个人信息保护，请认真阅读<<用户隐私协议>>全部条款，我们将严格按照各项条款，为您提供更好的服务。" +"\n" +
                "如您同意此政策，请点击“同意”我们会尽全力保护您的个人信息安全。"
        spannablStrBuilder.append(str)
        // The range runs from the first '<' to two characters past the first '>', so it covers
        // "<<用户隐私协议>>" including both closing brackets.
        val firstClickTextStartIndex = str.indexOf("<")
        val firstClickTextEndIndex = str.indexOf(">") + 2

        // Opens the policy page with an ACTION_VIEW intent. If no activity can handle it,
        // startActivity throws, and the exception is caught and printed.
        var firstClickableSpan: ClickableSpan? = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.addCategory(Intent.CATEGORY_BROWSABLE)
                    i.data = Uri.parse("https://app.example/manager/app/public/privacy/privacy.html")
                    startActivity(i)
                } catch (e: Exception) {
                    println("当前手机未安装浏览器")
                }
            }
        }

        spannablStrBuilder.setSpan(
            firstClickableSpan,
            firstClickTextStartIndex,
            firstClickTextEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannablStrBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            firstClickTextStartIndex,
            firstClickTextEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Because the two '<' are adjacent, lastIndexOf("<") - 1 lands on the first '<', and
        // lastIndexOf(">") + 1 ends just past the second '>'. This gives the same start and end as
        // the first range, so both span pairs cover the same characters.
        val tmpTextStartIndex = str.lastIndexOf("<") - 1
        val tmpTextEndIndex = str.lastIndexOf(">") + 1
        var lastClickableSpan: ClickableSpan? = object : ClickableSpan() {
            override fun onClick(widget: View) {
                try {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.addCategory(Intent.CATEGORY_BROWSABLE)
                    i.data = Uri.parse("https://app.example/manager/app/public/privacy/privacy.html")
                    startActivity(i)
                } catch (e: Exception) {
                    println("当前手机未安装浏览器")
                }
            }
        }
        spannablStrBuilder.setSpan(
            lastClickableSpan,
            tmpTextStartIndex,
            tmpTextEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannablStrBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            tmpTextStartIndex,
            tmpTextEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Taps on a ClickableSpan only reach onClick when the TextView uses LinkMovementMethod.
        requireView().findViewById<TextView>(R.id.tvLoginAgreementContent).movementMethod = LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.tvLoginAgreementContent).text = spannablStrBuilder


    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginAgreementFragDg {
            return LoginAgreementFragDg()
        }
    }
}
