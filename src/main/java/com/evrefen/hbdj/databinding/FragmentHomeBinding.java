/*
 * Inflates the fragment_home layout, whose top-level view must be a CoordinatorLayout, and binds
 * twenty-five descendant views, from an AppBarLayout, TabLayout and ViewPager to text, image and
 * layout widgets. Both inflate overloads build the tree and pass it to bind. bind resolves the ids
 * one by one in a labeled block and either constructs the binding with all of them or leaves the
 * block and throws a NullPointerException naming the first absent id. The result is a fixed set of
 * references: public final fields for the children and getRoot() for the container, each set when
 * bind succeeds.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.evrefen.hbdj.R;
import com.evrefen.hbdj.widget.CyclerViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot(), whose covariant return type lets
   * callers use CoordinatorLayout methods without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This field is typed as the app's own CyclerViewPager, so bind fails with ClassCastException if
   * home_banner_vp in the layout is some other view class.
   */
  @NonNull
  public final CyclerViewPager homeBannerVp;

  @NonNull
  public final ImageView homeMoreTodoTaskLabel;

  @NonNull
  public final TextView homeMoreTodoTaskTv;

  @NonNull
  public final ConstraintLayout homeNoticeCl;

  @NonNull
  public final ImageView homeNoticeMore;

  @NonNull
  public final ImageView homeNotifyLabel;

  @NonNull
  public final RecyclerView homeSubjectRv;

  @NonNull
  public final TabLayout homeTabLayout;

  /**
   * This is the ViewPager found by id home_tab_vp. The code binds it alongside homeTabLayout but
   * does not connect the two.
   */
  @NonNull
  public final ViewPager homeTabVp;

  @NonNull
  public final TextView homeTaskAddressTv;

  @NonNull
  public final TextView homeTaskBeginTimeTv;

  @NonNull
  public final TextView homeTaskStatusCountTv;

  @NonNull
  public final TextView homeTaskStatusTv;

  @NonNull
  public final LinearLayout homeTaskTitleLl;

  @NonNull
  public final TextView homeTaskTitleTv;

  /**
   * This is bound as TextSwitcher, a platform ViewSwitcher subclass, so the layout entry must be
   * that class or a subclass of it.
   */
  @NonNull
  public final TextSwitcher homeTextSwitcher;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final LinearLayout homeTitleLl;

  @NonNull
  public final ImageView homeTitleLogo;

  @NonNull
  public final ConstraintLayout homeTodoFirstTaskCl;

  @NonNull
  public final ConstraintLayout homeTodoTaskCl;

  /**
   * This is declared as a plain View, so any widget class with id home_todo_task_line_two
   * satisfies bind.
   */
  @NonNull
  public final View homeTodoTaskLineTwo;

  @NonNull
  public final LinearLayout homeTodoTaskLl;

  @NonNull
  public final RelativeLayout homeTodoTaskPreviewRl;

  /**
   * The constructor is private and reached only through bind, so each of the twenty-six parameters
   * is already checked non-null. Argument order follows the field order, which is alphabetical by
   * id name.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CyclerViewPager homeBannerVp,
      @NonNull ImageView homeMoreTodoTaskLabel, @NonNull TextView homeMoreTodoTaskTv,
      @NonNull ConstraintLayout homeNoticeCl, @NonNull ImageView homeNoticeMore,
      @NonNull ImageView homeNotifyLabel, @NonNull RecyclerView homeSubjectRv,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager homeTabVp,
      @NonNull TextView homeTaskAddressTv, @NonNull TextView homeTaskBeginTimeTv,
      @NonNull TextView homeTaskStatusCountTv, @NonNull TextView homeTaskStatusTv,
      @NonNull LinearLayout homeTaskTitleLl, @NonNull TextView homeTaskTitleTv,
      @NonNull TextSwitcher homeTextSwitcher, @NonNull TextView homeTitle,
      @NonNull LinearLayout homeTitleLl, @NonNull ImageView homeTitleLogo,
      @NonNull ConstraintLayout homeTodoFirstTaskCl, @NonNull ConstraintLayout homeTodoTaskCl,
      @NonNull View homeTodoTaskLineTwo, @NonNull LinearLayout homeTodoTaskLl,
      @NonNull RelativeLayout homeTodoTaskPreviewRl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.homeBannerVp = homeBannerVp;
    this.homeMoreTodoTaskLabel = homeMoreTodoTaskLabel;
    this.homeMoreTodoTaskTv = homeMoreTodoTaskTv;
    this.homeNoticeCl = homeNoticeCl;
    this.homeNoticeMore = homeNoticeMore;
    this.homeNotifyLabel = homeNotifyLabel;
    this.homeSubjectRv = homeSubjectRv;
    this.homeTabLayout = homeTabLayout;
    this.homeTabVp = homeTabVp;
    this.homeTaskAddressTv = homeTaskAddressTv;
    this.homeTaskBeginTimeTv = homeTaskBeginTimeTv;
    this.homeTaskStatusCountTv = homeTaskStatusCountTv;
    this.homeTaskStatusTv = homeTaskStatusTv;
    this.homeTaskTitleLl = homeTaskTitleLl;
    this.homeTaskTitleTv = homeTaskTitleTv;
    this.homeTextSwitcher = homeTextSwitcher;
    this.homeTitle = homeTitle;
    this.homeTitleLl = homeTitleLl;
    this.homeTitleLogo = homeTitleLogo;
    this.homeTodoFirstTaskCl = homeTodoFirstTaskCl;
    this.homeTodoTaskCl = homeTodoTaskCl;
    this.homeTodoTaskLineTwo = homeTodoTaskLineTwo;
    this.homeTodoTaskLl = homeTodoTaskLl;
    this.homeTodoTaskPreviewRl = homeTodoTaskPreviewRl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This returns the same object passed to the constructor; the binding never creates or
    // replaces views after bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to inflating with no container: the view is created detached and the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so that the inflater never attaches. parent only lends
    // layout parameters, and the manual addView below runs only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // addView uses the layout parameters the inflater generated from parent, so the root keeps
      // its layout_ attributes once attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each assignment to id happens before its lookup, so on a break id still holds the value that
    // failed and the code after the block can name it.
    missingId: {
      // R and com.evrefen.hbdj.R name the same class through the import, so the mixed forms
      // resolve to identical ids.
      id = R.id.app_bar_layout;
      // findViewById searches rootView and its descendants; a found view of the wrong class throws
      // ClassCastException here instead of taking the missing-id path.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_banner_vp;
      CyclerViewPager homeBannerVp = rootView.findViewById(id);
      if (homeBannerVp == null) {
        break missingId;
      }

      id = R.id.home_more_todo_task_label;
      ImageView homeMoreTodoTaskLabel = rootView.findViewById(id);
      if (homeMoreTodoTaskLabel == null) {
        break missingId;
      }

      id = R.id.home_more_todo_task_tv;
      TextView homeMoreTodoTaskTv = rootView.findViewById(id);
      if (homeMoreTodoTaskTv == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_notice_cl;
      ConstraintLayout homeNoticeCl = rootView.findViewById(id);
      if (homeNoticeCl == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_notice_more;
      ImageView homeNoticeMore = rootView.findViewById(id);
      if (homeNoticeMore == null) {
        break missingId;
      }

      id = R.id.home_notify_label;
      ImageView homeNotifyLabel = rootView.findViewById(id);
      if (homeNotifyLabel == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_subject_rv;
      RecyclerView homeSubjectRv = rootView.findViewById(id);
      if (homeSubjectRv == null) {
        break missingId;
      }

      // The lookups follow alphabetical order of id name. If home_tab_layout and home_tab_vp are
      // both absent, only home_tab_layout is reported, because the first break ends the search.
      id = com.evrefen.hbdj.R.id.home_tab_layout;
      TabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_tab_vp;
      ViewPager homeTabVp = rootView.findViewById(id);
      if (homeTabVp == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_task_address_tv;
      TextView homeTaskAddressTv = rootView.findViewById(id);
      if (homeTaskAddressTv == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_task_begin_time_tv;
      TextView homeTaskBeginTimeTv = rootView.findViewById(id);
      if (homeTaskBeginTimeTv == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_task_status_count_tv;
      TextView homeTaskStatusCountTv = rootView.findViewById(id);
      if (homeTaskStatusCountTv == null) {
        break missingId;
      }

      id = R.id.home_task_status_tv;
      TextView homeTaskStatusTv = rootView.findViewById(id);
      if (homeTaskStatusTv == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_task_title_ll;
      LinearLayout homeTaskTitleLl = rootView.findViewById(id);
      if (homeTaskTitleLl == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_task_title_tv;
      TextView homeTaskTitleTv = rootView.findViewById(id);
      if (homeTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.home_text_switcher;
      TextSwitcher homeTextSwitcher = rootView.findViewById(id);
      if (homeTextSwitcher == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_title_ll;
      LinearLayout homeTitleLl = rootView.findViewById(id);
      if (homeTitleLl == null) {
        break missingId;
      }

      id = R.id.home_title_logo;
      ImageView homeTitleLogo = rootView.findViewById(id);
      if (homeTitleLogo == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_todo_first_task_cl;
      ConstraintLayout homeTodoFirstTaskCl = rootView.findViewById(id);
      if (homeTodoFirstTaskCl == null) {
        break missingId;
      }

      id = com.evrefen.hbdj.R.id.home_todo_task_cl;
      ConstraintLayout homeTodoTaskCl = rootView.findViewById(id);
      if (homeTodoTaskCl == null) {
        break missingId;
      }

      id = R.id.home_todo_task_line_two;
      View homeTodoTaskLineTwo = rootView.findViewById(id);
      if (homeTodoTaskLineTwo == null) {
        break missingId;
      }

      id = R.id.home_todo_task_ll;
      LinearLayout homeTodoTaskLl = rootView.findViewById(id);
      if (homeTodoTaskLl == null) {
        break missingId;
      }

      // This is the last lookup in the chain: home_todo_task_preview_rl sorts after every other id
      // name, so a layout missing only this view passes twenty-four checks before failing.
      id = R.id.home_todo_task_preview_rl;
      RelativeLayout homeTodoTaskPreviewRl = rootView.findViewById(id);
      if (homeTodoTaskPreviewRl == null) {
        break missingId;
      }

      // This is reached only when all twenty-five lookups succeed. The cast throws
      // ClassCastException if the top-level view of the inflated layout is not a
      // CoordinatorLayout.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, homeBannerVp,
          homeMoreTodoTaskLabel, homeMoreTodoTaskTv, homeNoticeCl, homeNoticeMore, homeNotifyLabel,
          homeSubjectRv, homeTabLayout, homeTabVp, homeTaskAddressTv, homeTaskBeginTimeTv,
          homeTaskStatusCountTv, homeTaskStatusTv, homeTaskTitleLl, homeTaskTitleTv,
          homeTextSwitcher, homeTitle, homeTitleLl, homeTitleLogo, homeTodoFirstTaskCl,
          homeTodoTaskCl, homeTodoTaskLineTwo, homeTodoTaskLl, homeTodoTaskPreviewRl);
    }
    // The name comes out as package:type/entry. For example, a missing tab pager gives "Missing
    // required view with ID: com.evrefen.hbdj:id/home_tab_vp".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
