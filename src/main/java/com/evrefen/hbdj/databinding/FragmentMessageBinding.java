/*
 * Gives typed access to four views of the fragment_message layout, whose root must be a
 * LinearLayout: the conversation list, the empty-state text, the add-session image and the title.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both routes end in bind, which finds the four children by id and stops at
 * the first absent one with a NullPointerException that names it.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversationRv;

  @NonNull
  public final TextView emptyTipsTv;

  @NonNull
  public final ImageView messageAddSession;

  @NonNull
  public final TextView messageTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationRv, @NonNull TextView emptyTipsTv,
      @NonNull ImageView messageAddSession, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.conversationRv = conversationRv;
    this.emptyTipsTv = emptyTipsTv;
    this.messageAddSession = messageAddSession;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the result is the layout root itself; attaching to
    // parent happens afterwards, by hand.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order conversation_rv, empty_tips_tv, message_add_session, message_title.
    // Only the first missing id is reported, even if several are absent.
    missingId: {
      id = R.id.conversation_rv;
      RecyclerView conversationRv = rootView.findViewById(id);
      if (conversationRv == null) {
        break missingId;
      }

      id = R.id.empty_tips_tv;
      TextView emptyTipsTv = rootView.findViewById(id);
      if (emptyTipsTv == null) {
        break missingId;
      }

      id = R.id.message_add_session;
      ImageView messageAddSession = rootView.findViewById(id);
      if (messageAddSession == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // Example: a layout whose root is a FrameLayout but which has all four children gets here
      // and throws ClassCastException, not the missing-view exception.
      return new FragmentMessageBinding((LinearLayout) rootView, conversationRv, emptyTipsTv,
          messageAddSession, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
