/*
 * Shows a single image full screen. start packs one image address into the launching intent under
 * KEY_IMAGES; initData reads it back and has Glide load it into the image view. The back button
 * closes the screen.
 */
package com.evrefen.hbdj.common

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.evrefen.hbdj.R
import com.evrefen.hbdj.base.BaseActivity
import com.bumptech.glide.Glide

class SimpleImagePreviewActivity : BaseActivity() {


    companion object {
        private const val KEY_IMAGES = "key_images"

        @JvmStatic
        fun start(context: Context, urls: String) {
            Intent(context, SimpleImagePreviewActivity::class.java).let {
                it.putExtra(KEY_IMAGES, urls)
                context.startActivity(it)
            }
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.gallery_top_back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // When the extra is missing, the image view is left empty and no load starts.
        intent.getStringExtra(KEY_IMAGES)?.let {
            Glide.with(this@SimpleImagePreviewActivity).load(it)
                .into(findViewById<ImageView>(R.id.single_image_iv))
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.activity_single_preview_image
    }

    override fun useToolbar(): Boolean {
        return false
    }
}
