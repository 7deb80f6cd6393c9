/*
 * A RelativeLayout that wraps a PodSlider from pagging_layout and forwards its clicks. Init
 * inflates the layout, fills this view with it and registers this view as the slider's click
 * listener. onPodClick then relays each position to the listener given to setOnPodClickListener.
 * setPods gives the slider one pod per label, and setcurrentpod selects a pod after a 100 ms
 * delay.
 */
package com.lannolix.jawad.mainlibrary.Widgets.Paggings;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lannolix.jawad.mainlibrary.R;
import com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod.OnPodClickListener;
import com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod.PodSlider;

public class PaggingView extends RelativeLayout implements OnPodClickListener {

    /**
     * Default of one pod labelled "1" until setPods replaces it. Init does not pass this default
     * to the slider.
     */
    private String[] pods = new String[]{"1"};
    public PodSlider pod_slider;

    public PaggingView(Context context) {
        super(context);
        Init(context, null);
    }

    public PaggingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context, attrs);
    }

    public PaggingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Init(context, attrs);
    }

    private OnPodClickListener onPodClickListener;

    public void setOnPodClickListener(OnPodClickListener onPodClickListener) {
        this.onPodClickListener = onPodClickListener;
    }

    public void Init(Context context, AttributeSet attrs) {

        // Inflated with no parent and then added with MATCH_PARENT params, so it fills this layout
        // whatever its own root params are.
        View SecondryLayout = inflate(context, R.layout.pagging_layout, null);
        SecondryLayout.setVisibility(VISIBLE);
        addView(SecondryLayout, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        pod_slider = SecondryLayout.findViewById(R.id.pod_slider);
        pod_slider.setPodClickListener(this);
    }

    public String[] getPods() {
        return pods;
    }

    /**
     * Keeps the caller's array without copying, so later changes to it show in getPods. The pod
     * count is set before the texts, and a null array throws on pods.length.
     */
    public void setPods(String[] pods) {
        this.pods = pods;
        pod_slider.clearAnimation();
        pod_slider.setNumberOfPods(pods.length);
        pod_slider.setPodTexts(pods);

    }

    /**
     * The slider's listener is removed, the animation cleared, and the listener restored before
     * the delayed selection runs 100 ms later. cnt is captured by the Runnable, so it must stay
     * effectively final.
     */
    public void setcurrentpod(int cnt) {
        pod_slider.setPodClickListener(null);
        pod_slider.clearAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pod_slider.setCurrentlySelectedPodAndAnimate(cnt);
                // Redraws this view after the slider moves its selection.
                invalidate();
            }
        }, 100);
        pod_slider.setPodClickListener(this);
    }

    /**
     * Slider positions pass straight through unchanged. With no listener set, they are dropped.
     */
    @Override
    public void onPodClick(int position) {
        if (onPodClickListener != null) {
            onPodClickListener.onPodClick(position);

        }
    }
}
