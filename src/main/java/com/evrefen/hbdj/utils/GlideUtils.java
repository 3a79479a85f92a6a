/*
 * Builds Glide RequestOptions for avatars, rounded-corner images and video thumbnails. The
 * non-circular variants start from a placeholder and error drawable, then add a center crop. When
 * the angle is positive they also add rounded corners, with the dp radius converted to pixels by
 * ConvertUtil.dp2px. The circular avatar options are built once, cached in a static field and
 * returned on later calls.
 */
package com.evrefen.hbdj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.evrefen.hbdj.R;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class GlideUtils {
    /**
     * Filled on the first call of getCircleRequestOptions and then shared; its drawable comes from
     * the Context passed on that first call.
     */
    private static RequestOptions mCircleRequestOptions;

    public static RequestOptions getDefaultRequestOptions(@DrawableRes int defaultImgResId) {
        return getBaseRequestOptions(defaultImgResId);
    }

    /**
     * 圆形图片请求配置
     */
    public static RequestOptions getCircleRequestOptions(Context context) {

        if (mCircleRequestOptions == null) {
            RoundedBitmapDrawable roundedBitmapDrawable;
            // The logged-out avatar bitmap is wrapped in a circular drawable so the placeholder
            // matches the circle-cropped result.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.avatar_unlogin);
            roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
            roundedBitmapDrawable.setCircular(true);
            mCircleRequestOptions = new RequestOptions()
                    .placeholder(roundedBitmapDrawable)
                    .error(roundedBitmapDrawable)
                    .circleCrop();

        }

        return mCircleRequestOptions;

    }

    /**
     * 圆角图片请求配置
     */
    public static RequestOptions getRoundRectangleRequestOptions(Context context, int angle) {
        return getRoundRectangleRequestOptions(context, angle, false);
    }

    public static RequestOptions getRoundRectangleRequestOptions(Context context, int angle, boolean isImageDefaultResources) {

        RequestOptions request;

        // true uses image_default and false uses default_bg, each as both the placeholder and the
        // error image.
        if (isImageDefaultResources) {
            request = getBaseRequestOptions(R.mipmap.image_default);
        } else {
            request = getBaseRequestOptions(R.mipmap.default_bg);
        }

        // A zero or negative angle gives a plain center crop; e.g. angle 8 rounds the corners by
        // dp2px(context, 8) pixels.
        if (angle > 0) {
            return request.transform(new CenterCrop(), new RoundedCorners(ConvertUtil.dp2px(context, angle)));
        } else {
            return request.transform(new CenterCrop());
        }
    }

    /**
     * 视频第一帧
     */
    public static RequestOptions getVideoFirstFrameRequestOptions(Context context, int angle, boolean isImageDefaultResources) {

        // frame(1) asks Glide's video decoder for the frame at 1 microsecond, close to the first
        // frame. The placeholder is image_default and the error image default_bg.
        RequestOptions request = new RequestOptions()
                .frame(1)
                .centerCrop()
                .placeholder(R.mipmap.image_default).error(R.mipmap.default_bg);

        // The transform call replaces the centerCrop set above with CenterCrop, plus
        // RoundedCorners when the angle is positive.
        if (angle > 0) {
            return request.transform(new CenterCrop(), new RoundedCorners(ConvertUtil.dp2px(context, angle)));
        } else {
            return request.transform(new CenterCrop());
        }
    }

    /**
     * 圆角图片请求配置
     */
    public static RequestOptions getRoundRectangleRequestOptions(Context context, int angle, @DrawableRes int defaultImgResId) {

        RequestOptions request = getBaseRequestOptions(defaultImgResId);

        if (angle > 0) {
            return request.transform(new CenterCrop(), new RoundedCorners(ConvertUtil.dp2px(context, angle)));
        } else {
            return request.transform(new CenterCrop());
        }
    }

    private static RequestOptions getBaseRequestOptions(@DrawableRes int defaultImgResId) {
        return new RequestOptions().placeholder(defaultImgResId).error(defaultImgResId);
    }
}
