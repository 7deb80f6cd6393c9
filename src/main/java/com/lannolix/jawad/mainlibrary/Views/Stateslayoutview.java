package com.lannolix.jawad.mainlibrary.Views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lannolix.jawad.mainlibrary.Enums.LayoutStatesEnum;
import com.lannolix.jawad.mainlibrary.R;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * A frame whose XML children are the success content. It adds one view for each other state and
 * FlipLayout shows exactly one state at a time, starting with SuccessLayout.
 */
public class Stateslayoutview extends FrameLayout {

    private final Map<LayoutStatesEnum, View> stateViews = new EnumMap<>(LayoutStatesEnum.class);
    /**
     * Visibility of each content child when it was hidden; empty while the content shows.
     */
    private final Map<View, Integer> hiddenContent = new HashMap<>();

    public Stateslayoutview(Context context) {
        super(context);
        Init(context);
    }

    public Stateslayoutview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context);
    }

    public Stateslayoutview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context);
    }

    private void Init(Context context) {
        addStateView(LayoutStatesEnum.Waitinglayout, new ProgressBar(context));
        addStateView(LayoutStatesEnum.Nodatalayout, stateText(context, R.string.mainlibrary_no_data));
        addStateView(LayoutStatesEnum.Noconnectionlayout, stateText(context, R.string.mainlibrary_no_connection));
        addStateView(LayoutStatesEnum.NopermissionLayout, stateText(context, R.string.mainlibrary_no_permission));
    }

    private TextView stateText(Context context, int text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.mainlibrary_state_text));
        return textView;
    }

    private void addStateView(LayoutStatesEnum key, View view) {
        view.setVisibility(GONE);
        stateViews.put(key, view);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * SuccessLayout gives the XML children back the visibility they had and hides the state views;
     * any other state hides the children and shows only its own view.
     */
    public void FlipLayout(LayoutStatesEnum state) {
        if (state == LayoutStatesEnum.SuccessLayout) {
            for (Map.Entry<View, Integer> entry : hiddenContent.entrySet()) {
                entry.getKey().setVisibility(entry.getValue());
            }
            hiddenContent.clear();
        } else if (hiddenContent.isEmpty()) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (stateViews.containsValue(child)) continue;
                hiddenContent.put(child, child.getVisibility());
                child.setVisibility(GONE);
            }
        }
        for (Map.Entry<LayoutStatesEnum, View> entry : stateViews.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == state ? VISIBLE : GONE);
        }
    }
}
