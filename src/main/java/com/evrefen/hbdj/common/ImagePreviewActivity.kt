/*
 * Shows a swipeable full-screen gallery of image URLs passed in through the launching Intent. It
 * opens at a chosen index and keeps a "page of total" label in step with the current page. The
 * static start method packs the URL list and the index into extras. initData reads them back into
 * mPosition and mImageUrls and hands the list to initImage, which installs ImagePreviewAdapter on
 * the pager, jumps to the start page and then listens for page changes. initView only wires the
 * back button.
 */
package com.evrefen.hbdj.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.evrefen.hbdj.widget.HackyViewPager

class ImagePreviewActivity : BaseActivity() {
    /**
     * Zero-based index of the page to open first, read from KEY_POSITION and defaulting to 0 when
     * the extra is absent.
     */
    private var mPosition = 0
    private val mImageUrls=ArrayList<String>()

    override fun initView() {
        findViewById<ImageView>(R.id.gallery_top_back).setOnClickListener{
            finish()
        }
    }

    override fun initData() {
        mPosition=intent.getIntExtra(KEY_POSITION,0)

        // When the list extra is missing, mImageUrls stays empty, so the pager gets zero pages and
        // the label is formatted with mPosition + 1 and a total of 0.
        val imgs=intent.getStringArrayListExtra(KEY_IMAGES)
        if(imgs!=null){
            mImageUrls.addAll(imgs)
        }

        initImage(mImageUrls)
    }

    private fun initImage(imgs: ArrayList<String>) {
        val indicateView = findViewById<TextView>(R.id.gallery_page_indicate_image)
        indicateView.visibility = View.VISIBLE
        findViewById<HackyViewPager>(R.id.gallery_view_page).adapter = ImagePreviewAdapter(this, imgs)
        // The label is 1-based: opening at index 2 of a 5-image list passes 3 and 5 to the format
        // string.
        findViewById<TextView>(R.id.gallery_page_indicate_image).text =
            getString(R.string.page_number_indicate, mPosition + 1, imgs.size)
        // The jump happens after the adapter is set so that the pages exist. The listener is only
        // registered afterwards, so it is not called for this jump, which is why the label is
        // filled in by hand above.
        findViewById<HackyViewPager>(R.id.gallery_view_page).currentItem = mPosition
        findViewById<HackyViewPager>(R.id.gallery_view_page).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                findViewById<TextView>(R.id.gallery_page_indicate_image).text =
                    getString(R.string.page_number_indicate, position + 1, imgs.size)
            }
        })
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_preview_image
    }

    override fun useToolbar(): Boolean {
        return false
    }

    companion object {
        private const val KEY_IMAGES = "key_images"
        private const val KEY_POSITION = "key_position"

        @JvmStatic
        fun start(context: Context, urls: ArrayList<String>, position: Int) {
            val i = Intent(context, ImagePreviewActivity::class.java)
            i.putExtra(KEY_IMAGES, urls)
            i.putExtra(KEY_POSITION, position)
            context.startActivity(i)
        }
    }

}
