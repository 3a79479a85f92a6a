/*
 * Binds the views of the activity_address_center layout to typed final fields. The layout is a
 * FrameLayout holding text views, a CyclerViewPager, a WebView, a LinearLayout and a plain View.
 * inflate builds the layout and gives its root to bind, which looks up every required child by id
 * in order and passes them to the private constructor. The first id that yields null stops the
 * lookups and is reported in a NullPointerException, so a returned binding always has all its
 * fields set.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.CyclerViewPager;

public final class ActivityAddressCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressCenterActionTv;

  @NonNull
  public final TextView addressCenterAddressTv;

  @NonNull
  public final CyclerViewPager addressCenterBannerVp;

  @NonNull
  public final WebView addressCenterContentWebView;

  @NonNull
  public final TextView addressCenterNameTv;

  @NonNull
  public final TextView addressCenterOpenPhoneTv;

  @NonNull
  public final TextView addressCenterOpenTimeTv;

  @NonNull
  public final LinearLayout centerNaviLl;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View verticalLine;

  /**
   * Reached only from bind, after all nine child lookups succeed.
   */
  private ActivityAddressCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressCenterActionTv, @NonNull TextView addressCenterAddressTv,
      @NonNull CyclerViewPager addressCenterBannerVp, @NonNull WebView addressCenterContentWebView,
      @NonNull TextView addressCenterNameTv, @NonNull TextView addressCenterOpenPhoneTv,
      @NonNull TextView addressCenterOpenTimeTv, @NonNull LinearLayout centerNaviLl,
      @NonNull View verticalLine) {
    this.rootView = rootView;
    this.addressCenterActionTv = addressCenterActionTv;
    this.addressCenterAddressTv = addressCenterAddressTv;
    this.addressCenterBannerVp = addressCenterBannerVp;
    this.addressCenterContentWebView = addressCenterContentWebView;
    this.addressCenterNameTv = addressCenterNameTv;
    this.addressCenterOpenPhoneTv = addressCenterOpenPhoneTv;
    this.addressCenterOpenTimeTv = addressCenterOpenTimeTv;
    this.centerNaviLl = centerNaviLl;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_address_center, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressCenterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.address_center_action_tv;
      TextView addressCenterActionTv = rootView.findViewById(id);
      if (addressCenterActionTv == null) {
        break missingId;
      }

      id = R.id.address_center_address_tv;
      TextView addressCenterAddressTv = rootView.findViewById(id);
      if (addressCenterAddressTv == null) {
        break missingId;
      }

      id = R.id.address_center_banner_vp;
      // The generic findViewById casts to CyclerViewPager on assignment, so another view class
      // under this id throws ClassCastException rather than failing the null check.
      CyclerViewPager addressCenterBannerVp = rootView.findViewById(id);
      if (addressCenterBannerVp == null) {
        break missingId;
      }

      id = R.id.address_center_content_web_view;
      WebView addressCenterContentWebView = rootView.findViewById(id);
      if (addressCenterContentWebView == null) {
        break missingId;
      }

      id = R.id.address_center_name_tv;
      TextView addressCenterNameTv = rootView.findViewById(id);
      if (addressCenterNameTv == null) {
        break missingId;
      }

      id = R.id.address_center_open_phone_tv;
      TextView addressCenterOpenPhoneTv = rootView.findViewById(id);
      if (addressCenterOpenPhoneTv == null) {
        break missingId;
      }

      id = R.id.address_center_open_time_tv;
      TextView addressCenterOpenTimeTv = rootView.findViewById(id);
      if (addressCenterOpenTimeTv == null) {
        break missingId;
      }

      id = R.id.center_navi_ll;
      LinearLayout centerNaviLl = rootView.findViewById(id);
      if (centerNaviLl == null) {
        break missingId;
      }

      id = R.id.vertical_line;
      View verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top element isn't a
      // FrameLayout, even when every id was found.
      return new ActivityAddressCenterBinding((FrameLayout) rootView, addressCenterActionTv,
          addressCenterAddressTv, addressCenterBannerVp, addressCenterContentWebView,
          addressCenterNameTv, addressCenterOpenPhoneTv, addressCenterOpenTimeTv, centerNaviLl,
          verticalLine);
    }
    // The message names the view, e.g. "com.evrefen.hbdj:id/vertical_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
