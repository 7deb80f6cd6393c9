/*
 * Shows one ColumnSort as a row and keeps its direction in step with a toggle both ways.
 * executeBindings pushes the name and direction into the views, and the checked-state listener
 * pushes taps back through setDirection. setColumnsort and invalidateAll mark flag bits under the
 * object's lock and request a pass, and executeBindings snapshots and clears those bits. The drag
 * handle is exposed as sortbtn but is bound to nothing. The static inflate and bind methods accept
 * only a view tagged as this layout's root.
 */
package com.lannolix.jawad.manga.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lannolix.jawad.manga.BR;
import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.filteration.ColumnSort;

/**
 * Generated binding for manga_sort_item_layout that shows a ColumnSort's display name and its
 * direction toggle (checked is ascending). The toggle is two-way: a tap calls setDirection on the
 * bound column. Dirty bit 1 means the column changed, and bit 2 means everything must be rebound.
 */
public class MangaSortItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView sortbtn;
    @Nullable
    private ColumnSort mColumnsort;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ToggleButton mboundView2;
    private long mDirtyFlags;
    // Two-way: a tap on the toggle writes its state back into the bound ColumnSort.
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The toggle is read first; if no column is bound, the tap changes only the view and
            // nothing is stored.
            boolean callbackArg_0 = mboundView2.isChecked();
            ColumnSort columnsort = mColumnsort;
            if (columnsort != null) {
                columnsort.setDirection( callbackArg_0 );
            }
        }
    };

    static {
        sViewsWithIds = new SparseIntArray();
        // The drag handle has an id but no binding expression, so it is found by id and stored in
        // slot 3, after the three bound views.
        sViewsWithIds.put( R.id.sortbtn, 3 );
    }

    public MangaSortItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0 );
        this.mDirtyFlags = -1L;
        // Four slots: three come from binding tags and the handle comes from sViewsWithIds.
        Object[] bindings = mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag( null );
        this.mboundView2 = (ToggleButton) bindings[2];
        this.mboundView2.setTag( null );
        // The handle's tag is left alone because it was found by id, not by a binding tag.
        this.sortbtn = (ImageView) bindings[3];
        setRootTag( root );
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 both rebinds the values and installs the toggle listener in the next pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.columnsort == variableId) {
            // A non-ColumnSort value throws ClassCastException; null unbinds the column.
            setColumnsort( (ColumnSort) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setColumnsort(@Nullable ColumnSort Columnsort) {
        this.mColumnsort = Columnsort;
        synchronized (this) {
            // ORing keeps a pending bit 2, so the listener is still installed when setColumnsort
            // comes before the first pass: 2 | 1 gives 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged( BR.columnsort );
        super.requestRebind();
    }

    @Nullable
    public ColumnSort getColumnsort() {
        return this.mColumnsort;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ColumnSort itself is not observed, so a direction changed elsewhere shows only after
        // setColumnsort or invalidateAll.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change made during the pass leaves
            // a bit for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColumnSort columnsort = this.mColumnsort;
        String columnsortDisplayName = null;
        boolean columnsortBoolDirection = false;
        // With no column, the name is null and the direction false, so the toggle shows unchecked.
        if ((dirtyFlags & 3L) != 0L && columnsort != null) {
            columnsortDisplayName = columnsort.getDisplayName();
            // The toggle shows this boolean, and the listener writes the checked state back
            // through setDirection, so both must give true the same meaning.
            columnsortBoolDirection = columnsort.getBoolDirection();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText( this.mboundView1, columnsortDisplayName );
            // Writes only a changed state; the listener then writes that same value back.
            CompoundButtonBindingAdapter.setChecked( this.mboundView2, columnsortBoolDirection );
        }
        // The listener is installed once, on the first full pass.
        if ((dirtyFlags & 2L) != 0L) {
            // No plain change listener is passed, only the inverse one that writes back to the
            // column.
            CompoundButtonBindingAdapter.setListeners( this.mboundView2, (CompoundButton.OnCheckedChangeListener) null, mboundView2androidCheckedAttrChanged );
        }
    }

    @NonNull
    public static MangaSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangaSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MangaSortItemLayoutBinding) DataBindingUtil.inflate( inflater, R.layout.manga_sort_item_layout, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static MangaSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangaSortItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked in bind.
        return bind( inflater.inflate( R.layout.manga_sort_item_layout, null, false ), bindingComponent );
    }

    @NonNull
    public static MangaSortItemLayoutBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static MangaSortItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root passes; any other tag throws.
        if ("layout/manga_sort_item_layout_0".equals( view.getTag() )) {
            return new MangaSortItemLayoutBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
