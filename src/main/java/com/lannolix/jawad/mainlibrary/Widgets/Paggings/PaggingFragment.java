/*
 * Hosts a PaggingView that shows a row of page labels and reports which one the user picks.
 * getInstance packs the labels and starting index into the arguments bundle. onViewCreated reads
 * them back, hands the labels to the view and selects the starting index. The view reports pod
 * clicks as a position, which is turned into the label at that position and passed to
 * onPageSelectListener.
 */
package com.lannolix.jawad.mainlibrary.Widgets.Paggings;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lannolix.jawad.mainlibrary.R;
import com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod.OnPodClickListener;

public class PaggingFragment extends Fragment {
    /**
     * Bundle keys shared by getInstance and onViewCreated. Reassigning either one makes
     * onViewCreated look up a different key than the one the arguments were stored under.
     */
    public static String PAGGES_FLAG = "PAGGES_FLAG";
    public static String CURRENT_FLAG = "CURRENT_FLAG";
    PaggingView pageview;
    String[] pagges;
    public OnPageSelectListener onPageSelectListener;

    public void setOnPageSelectListener(OnPageSelectListener onPageSelectListener) {
        this.onPageSelectListener = onPageSelectListener;
    }

    /**
     * onViewCreated reads both values back from the arguments set here, so fragments should be
     * made through this factory.
     */
    public static PaggingFragment getInstance(String[] pagges, int current) {
        PaggingFragment fragment = new PaggingFragment();
        Bundle args = new Bundle();
        args.putStringArray(PAGGES_FLAG, pagges);
        args.putInt(CURRENT_FLAG, current);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pagging_fragment_layout, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    // Fills the pager with the pages and selects the current one once the view exists
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pageview = view.findViewById(R.id.pageview);
        pagges = getArguments().getStringArray(PAGGES_FLAG);

        // A missing CURRENT_FLAG reads as 0, the first page.
        final int current = getArguments().getInt(CURRENT_FLAG);

        pageview.setPods(pagges);
        pageview.setcurrentpod(current);

        // The selection is set once straight away and again 1000 ms later. Each setcurrentpod call
        // delays its own animation by 100 ms, so the pod animates at about 100 ms and again at
        // about 1100 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageview.setcurrentpod(current);
            }
        }, 1000);

        // The listener field is read at click time, so setOnPageSelectListener may be called
        // before or after the view exists. With no listener set, clicks are dropped.
        pageview.setOnPodClickListener(new OnPodClickListener() {

            @Override
            public void onPodClick(int position) {
                if (onPageSelectListener != null)
                    onPageSelectListener.onSelect(pagges[position], position);
            }
        });
    }


}
