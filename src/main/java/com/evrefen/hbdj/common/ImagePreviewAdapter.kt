/*
 * Supplies ViewPager pages that each show one image URL. URLs ending in ".gif" go to a plain
 * ImageView, and every other URL goes to a zoomable SubsamplingScaleImageView fed from a file that
 * Glide downloads. A long press on either image view opens a one-item dialog. Choosing that item
 * calls saveImage, which downloads the URL again as a file through Glide and hands it to
 * FileUtil.saveFileToGallery under a time-based name. The constructor's list is kept as the same
 * object, and getCount reports its size.
 */
package com.evrefen.hbdj.common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter

import com.evrefen.hbdj.R
import com.evrefen.hbdj.utils.FileUtil
import com.evrefen.hbdj.utils.ToastUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

import java.io.File

class ImagePreviewAdapter(activity: Activity, imageUrls: ArrayList<String>):PagerAdapter() {
    /**
     * Dialog item labels; showSaveDialog reacts only to index 0, the first entry.
     */
    private val mTips = arrayOf("保存图片到相册")
    private val mImageUrls: ArrayList<String> = imageUrls
    /**
     * Assigned from the constructor's activity. It is used to inflate pages, to check isFinishing
     * before the dialog is shown, and as the Context for saving.
     */
    private var mContext: Activity?=null

    init {
        mContext=activity
    }

    /**
     * Inflates a page, wires both image views and picks the GIF or still-image path. It then adds
     * the page at index 0 of the container and returns the view itself, which is the key that
     * isViewFromObject compares against.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView=mContext?.layoutInflater?.inflate(R.layout.item_image_preview, container, false)

        // Both views get a long-press handler, and the boolean tells saveImage which extension to
        // use. Returning true consumes the long press.
        photoView?.findViewById<SubsamplingScaleImageView>(R.id.iv_item_pic)?.setOnLongClickListener {
            showSaveDialog(it,position,false)
            true
        }
        photoView?.findViewById<ImageView>(R.id.iv_item_gif_pic)?.setOnLongClickListener {
            showSaveDialog(it,position,true)
            true
        }

        // Zoom limits for the still-image view: it can zoom up to 6x, and a double tap zooms to
        // 1.5x.
        photoView?.findViewById<SubsamplingScaleImageView>(R.id.iv_item_pic)?.maxScale = 6F
        photoView?.findViewById<SubsamplingScaleImageView>(R.id.iv_item_pic)?.setDoubleTapZoomScale(1.5F)

        // The path is chosen only from the URL suffix, and the check is case-sensitive, so "a.GIF"
        // or "a.gif?x=1" take the still-image path.
        if(mImageUrls[position].endsWith(".gif")){
            photoView?.findViewById<SubsamplingScaleImageView>(R.id.iv_item_pic)?.visibility = View.GONE
            photoView?.findViewById<ProgressBar>(R.id.pb_item_loading_bar)?.visibility = View.GONE
            photoView?.findViewById<ImageView>(R.id.iv_item_gif_pic)?.visibility = View.VISIBLE
            Glide.with(container.context).load(mImageUrls[position]).into(photoView!!.findViewById<ImageView>(
                R.id.iv_item_gif_pic))
        }else{
            // The URL is loaded as a local file because SubsamplingScaleImageView is given a file
            // path. The loading bar stays visible until one of the callbacks runs.
            Glide.with(container.context)
                .asFile()
                .load(mImageUrls[position])
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        photoView?.findViewById<SubsamplingScaleImageView>(R.id.iv_item_pic)
                            ?.setImage(ImageSource.uri(resource.absolutePath))
                        photoView?.findViewById<SubsamplingScaleImageView>(R.id.iv_item_pic)?.visibility = View.VISIBLE
                        photoView?.findViewById<ProgressBar>(R.id.pb_item_loading_bar)?.visibility = View.GONE

                    }

                    // On failure only the loading bar is hidden; no image is set on the zoomable
                    // view.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        photoView?.findViewById<ProgressBar>(R.id.pb_item_loading_bar)?.visibility = View.GONE
                    }
                })
        }

        container.addView(photoView, 0)
        return photoView!!
    }

    /**
     * Pages are their own keys, since instantiateItem returns the inflated view.
     */
    override fun isViewFromObject(p0: View, p1: Any): Boolean {
        return p0 == p1
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

    }

    override fun getCount(): Int {
        return mImageUrls.size
    }

    /**
     * position is the page index captured when the long-press listener was set, and position2 is
     * the tapped dialog row.
     */
    private fun showSaveDialog(v: View, position: Int, isGif: Boolean){
        // Comparing with false also skips the dialog when mContext is null.
        if(mContext?.isFinishing == false){
            AlertDialog.Builder(v.context)
                .setItems(mTips){_, position2 ->
                    if(position2 == 0){
                        saveImage(mContext!!, mImageUrls[position],isGif)
                    }
                }
                .show()
        }
    }

    private fun saveImage(context: Context, imageUrl: String,isGif: Boolean) {
        // The name is the current epoch milliseconds in lowercase hex plus an extension; for
        // example, a value of 4096 gives "1000.gif".
        var fileName = ""
        if (isGif){
            fileName = System.currentTimeMillis().toString(16) + ".gif"
        }else{
            fileName = System.currentTimeMillis().toString(16) + ".jpg"
        }

        Glide.with(context)
            .asFile()
            .load(imageUrl)
            .into(object : SimpleTarget<File>() {
                // Any exception from saving shows the failure toast. onLoadFailed is not
                // overridden, so a failed download shows no toast at all.
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    try {
                        FileUtil.saveFileToGallery(context, resource, fileName);
                        ToastUtil.showCenterToast(context, R.string.gallery_save_picture_success);
                    } catch (e: Exception) {
                        ToastUtil.showCenterToast(context, R.string.gallery_save_picture_failed);
                    }
                }
            });
    }
}
