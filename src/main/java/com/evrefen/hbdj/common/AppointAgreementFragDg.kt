/*
 * Shows a modal dialog with a pledge text of venue-use rules that the user must accept. The layout
 * is inflated in onCreateView and wired up in onActivityCreated, which runs after the view exists,
 * so requireView is valid there. Agreeing posts the plain string "appointAgree" on the default
 * EventBus, so subscribers must match that exact string. Declining only closes the dialog.
 */
package com.evrefen.hbdj.common

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evrefen.hbdj.R
import org.greenrobot.eventbus.EventBus

class AppointAgreementFragDg : DialogFragment() {
    /**
     * Because this is lateinit, reading it before setListeren has run throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var agreeListen:()->Unit
    companion object{
        @JvmStatic
        fun newInstance() = AppointAgreementFragDg()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.appoint_agreement_frag_dg,container,false)
    }

    public fun setListeren(listener: () -> Unit){
        agreeListen=listener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvAppointAgree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The event is posted before dismiss, so subscribers hear of the agreement while
                // the dialog is still showing.
                EventBus.getDefault().post("appointAgree")
                dismiss()
            }
        })
        requireView().findViewById<TextView>(R.id.tvAppointDissent).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        // Either the dialog or its window may be null. In that case the default dialog background
        // stays.
        dialog?.let {
            it.window?.let {

                it.setBackgroundDrawableResource(R.drawable.bg_7feaea_15)
            }
        }
        val spannable=SpannableStringBuilder();
        spannable.append("  为便于相山区党群服务中心管理，明确各使用单位（部门）与中心的责任，使用单位（部门）在使用场地过程中保证做到如下方面：\n" +
                "    一、严格遵守国家法律法规，做好相关的安全防范措施，保证不存在安全隐患。导致安全事故、治安、纠纷等，使用单位（部门）承担安全治安责任和由此产生的一切经济损失。\n" +
                "    二、遵守相山区委区政府及相关部门对场管的管理要求，不以任何形式开展有损中心名誉及在社会上产生负面影响的活动，否则中心有权立即收回场馆使用权，并由使用单位（部门）自行承担一切责任。\n" +
                "    三、申请使用场地一律以平台预约结果为准，且需服从中心调度安排，以中心最终审核结果为准，遇特殊情况，中心有权重新调整。\n" +
                "    四、保持场地内物品摆放整洁，并确保使用器材、公物的完好性，如有损坏，由使用单位（部门）承担相应的赔偿责任。\n" +
                "    ");
        val dlgText=requireView().findViewById<TextView>(R.id.tvAppointDlgText)
        // LinkMovementMethod extends ScrollingMovementMethod, so the long pledge text can also
        // scroll inside this TextView.
        dlgText.setMovementMethod(LinkMovementMethod.getInstance())
        requireView().findViewById<TextView>(R.id.tvAppointDlgText).setText(spannable);
        requireView().findViewById<TextView>(R.id.tvAppointDlgLable).setText("场馆使用承诺书")
    }
}
