/*
 * Holds the single RecyclerView of the activity_todo_list layout, which bind finds by ID after
 * either inflate method creates the tree from that layout.
 */
package com.evrefen.hbdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evrefen.hbdj.R;

/**
 * ActivityTodoListBinding - 待办列表页面
 */
public final class ActivityTodoListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView todoListRv;

    private ActivityTodoListBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView todoListRv) {
        this.rootView = rootView;
        this.todoListRv = todoListRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTodoListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only supplies layout params; the root is added by hand when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_todo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTodoListBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block, and getResourceName runs only when the
        // view is absent.
        RecyclerView todoListRv = rootView.findViewById(R.id.todo_list_rv);
        if (todoListRv == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(R.id.todo_list_rv));
        }
        return new ActivityTodoListBinding((LinearLayout) rootView, todoListRv);
    }
}
