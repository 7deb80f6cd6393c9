package com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolix.jawad.mainlibrary.R;

/**
 * A row of equally wide pods, one TextView each. The selected pod is drawn in the highlight
 * colours; a tap selects that pod and reports its index.
 */
public class PodSlider extends LinearLayout {

    private OnPodClickListener podClickListener;
    private int selectedPod = 0;

    public PodSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Null stops reporting taps; the pods still change selection.
     */
    public void setPodClickListener(OnPodClickListener podClickListener) {
        this.podClickListener = podClickListener;
    }

    /**
     * Replaces all pods with count new ones, labelled 1 to count until setPodTexts names them, and
     * selects the first.
     */
    public void setNumberOfPods(int count) {
        removeAllViews();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView pod = new TextView(getContext());
            pod.setText(String.valueOf(i + 1));
            pod.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            pod.setGravity(Gravity.CENTER);
            pod.setPadding(padding, 0, padding, 0);
            pod.setClickable(true);
            pod.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentlySelectedPodAndAnimate(position);
                    if (podClickListener != null)
                        podClickListener.onPodClick(position);
                }
            });
            addView(pod, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        selectedPod = 0;
        drawSelection();
    }

    /**
     * Labels the pods in order; extra texts or extra pods are left as they are.
     */
    public void setPodTexts(String[] texts) {
        for (int i = 0; i < getChildCount() && i < texts.length; i++) {
            ((TextView) getChildAt(i)).setText(texts[i]);
        }
    }

    /**
     * Moves the highlight to the pod at position; an index outside the pods leaves none selected.
     */
    public void setCurrentlySelectedPodAndAnimate(int position) {
        selectedPod = position;
        drawSelection();
    }

    private void drawSelection() {
        int text = ContextCompat.getColor(getContext(), R.color.mainlibrary_pod_text);
        int selected = ContextCompat.getColor(getContext(), R.color.mainlibrary_pod_selected);
        int selectedText = ContextCompat.getColor(getContext(), R.color.mainlibrary_pod_selected_text);
        for (int i = 0; i < getChildCount(); i++) {
            TextView pod = (TextView) getChildAt(i);
            boolean isSelected = i == selectedPod;
            pod.setSelected(isSelected);
            pod.setBackgroundColor(isSelected ? selected : Color.TRANSPARENT);
            pod.setTextColor(isSelected ? selectedText : text);
        }
    }
}
