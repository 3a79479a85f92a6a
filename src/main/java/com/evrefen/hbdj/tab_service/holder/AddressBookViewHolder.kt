/*
 * Shows one bookable place as a RecyclerView row. newInstance inflates the row, and bindData fills
 * the image grid, name, capacity, description and equipment from an AddressPlaceBean. The book
 * button checks PartyUserManager's login state when tapped. It then opens either the booking
 * record screen, with orgId and the place id, or the login screen.
 */
package com.evrefen.hbdj.tab_service.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.login.LoginAndRegisterActivity
import com.evrefen.hbdj.manager.PartyUserManager
import com.evrefen.hbdj.model.AddressPlaceBean
import com.evrefen.hbdj.tab_service.AddressBookRecordActivity
import com.evrefen.hbdj.utils.HtmlUtil
import com.bumptech.glide.Glide

class AddressBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object{
        @JvmStatic
        fun newInstance(parent: ViewGroup): AddressBookViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_address_book, parent, false)
            return AddressBookViewHolder(view)
        }
    }

    fun bindData(orgId:Int,itemData:AddressPlaceBean){
        val images = itemData.image
        // Both branches set visibility explicitly because a recycled holder may still carry the
        // state of an earlier row.
        if(images==null||images.isEmpty()){
            itemView.findViewById<GridLayout>(R.id.address_img_grid).visibility = View.GONE
        }
        else{
            itemView.findViewById<GridLayout>(R.id.address_img_grid).visibility = View.VISIBLE
            // Images are "|"-separated; at most four are shown
            val imageList = images.split("|").take(4)
            val imageIv1 = itemView.findViewById<ImageView>(R.id.address_img_1)
            // getOrNull returns null past the end of the list. So "a.jpg|b.jpg" fills slots 1 and
            // 2 and hides slots 3 and 4, and "a.jpg||b.jpg" also hides slot 2 because its segment
            // is empty.
            setImageView(imageIv1,imageList.getOrNull(0))
            val imageIv2 = itemView.findViewById<ImageView>(R.id.address_img_2)
            setImageView(imageIv2,imageList.getOrNull(1))
            val imageIv3 = itemView.findViewById<ImageView>(R.id.address_img_3)
            setImageView(imageIv3,imageList.getOrNull(2))
            val imageIv4 = itemView.findViewById<ImageView>(R.id.address_img_4)
            setImageView(imageIv4,imageList.getOrNull(3))
        }
        itemView.findViewById<TextView>(R.id.address_loc_tv).text = itemData.name
        itemView.findViewById<TextView>(R.id.address_volume_tv).text = "${itemData.accommodate}人"

        val desc = HtmlUtil.cleanHtml(itemData.desc)
        itemView.findViewById<TextView>(R.id.address_desc_tv).text = desc
        itemView.findViewById<TextView>(R.id.address_device_tv).text = itemData.equipment
        // Login is checked at each click, not at bind time, so a login made after the row was
        // drawn is picked up.
        itemView.findViewById<TextView>(R.id.address_book_action).setOnClickListener {
            if(PartyUserManager.getInstance().isLogin()){
                AddressBookRecordActivity.start(itemView.context, orgId, itemData.id)
            }
            else {
                LoginAndRegisterActivity.start(itemView.context)
            }
        }
    }


    /**
     * A null or empty url hides the slot; otherwise the slot is shown and Glide loads the url into
     * it.
     */
    private fun setImageView(imageView:ImageView, url:String?){
        if(TextUtils.isEmpty(url)){
            imageView.visibility = View.GONE
        }
        else{
            imageView.visibility = View.VISIBLE
            Glide.with(imageView.context).load(url).into(imageView)
        }
    }

}
