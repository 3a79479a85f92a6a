/*
 * Gives callers typed references to the views of the item_todo_task layout, so they read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each of the seven required children by id and builds an instance only when all of
 * them are present. Otherwise it throws, naming the first id it could not find. The root is kept
 * private and returned through getRoot as a LinearLayout.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

public final class ItemTodoTaskBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. The cast runs only after every lookup
   * succeeds, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todoTaskCreateTimeTv;

  @NonNull
  public final View todoTaskLineTwo;

  @NonNull
  public final TextView todoTaskLocationTv;

  @NonNull
  public final TextView todoTaskName;

  @NonNull
  public final RelativeLayout todoTaskPreviewRl;

  @NonNull
  public final TextView todoTaskTimeTv;

  @NonNull
  public final LinearLayout todoTaskTitleLl;

  private ItemTodoTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todoTaskCreateTimeTv, @NonNull View todoTaskLineTwo,
      @NonNull TextView todoTaskLocationTv, @NonNull TextView todoTaskName,
      @NonNull RelativeLayout todoTaskPreviewRl, @NonNull TextView todoTaskTimeTv,
      @NonNull LinearLayout todoTaskTitleLl) {
    this.rootView = rootView;
    this.todoTaskCreateTimeTv = todoTaskCreateTimeTv;
    this.todoTaskLineTwo = todoTaskLineTwo;
    this.todoTaskLocationTv = todoTaskLocationTv;
    this.todoTaskName = todoTaskName;
    this.todoTaskPreviewRl = todoTaskPreviewRl;
    this.todoTaskTimeTv = todoTaskTimeTv;
    this.todoTaskTitleLl = todoTaskTitleLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned tree is detached and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which is what
    // bind needs. Passing parent still lets the inflater give that root layout params suited to
    // the parent.
    View root = inflater.inflate(R.layout.item_todo_task, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.todo_task_create_time_tv;
      TextView todoTaskCreateTimeTv = rootView.findViewById(id);
      if (todoTaskCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.todo_task_line_two;
      View todoTaskLineTwo = rootView.findViewById(id);
      if (todoTaskLineTwo == null) {
        break missingId;
      }

      id = R.id.todo_task_location_tv;
      TextView todoTaskLocationTv = rootView.findViewById(id);
      if (todoTaskLocationTv == null) {
        break missingId;
      }

      id = R.id.todo_task_name;
      TextView todoTaskName = rootView.findViewById(id);
      if (todoTaskName == null) {
        break missingId;
      }

      id = R.id.todo_task_preview_rl;
      RelativeLayout todoTaskPreviewRl = rootView.findViewById(id);
      if (todoTaskPreviewRl == null) {
        break missingId;
      }

      id = R.id.todo_task_time_tv;
      TextView todoTaskTimeTv = rootView.findViewById(id);
      if (todoTaskTimeTv == null) {
        break missingId;
      }

      id = R.id.todo_task_title_ll;
      LinearLayout todoTaskTitleLl = rootView.findViewById(id);
      if (todoTaskTitleLl == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ItemTodoTaskBinding((LinearLayout) rootView, todoTaskCreateTimeTv,
          todoTaskLineTwo, todoTaskLocationTv, todoTaskName, todoTaskPreviewRl, todoTaskTimeTv,
          todoTaskTitleLl);
    }
    // Converts the numeric id to its resource name so the message identifies the view. It is
    // thrown as a NullPointerException, so no partly bound object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
