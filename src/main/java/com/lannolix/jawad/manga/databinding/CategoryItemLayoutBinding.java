/*
 * Binds one MangaCategory to a row holding a name label and a check box, and keeps the box and the
 * category's selection flag in step in both directions. setCategory or setVariable stores the
 * category, marks it dirty and asks for a rebind. executeBindings later reads the name and
 * selection and pushes them into the views. The mDirtyFlags mask, guarded by the binding's own
 * lock, is the state the setters and executeBindings share. The static inflate and bind methods
 * create instances, and bind refuses any view whose root tag does not name this layout.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannolix.jawad.manga.BR;
import com.lannolix.jawad.manga.R;
import com.lannolix.jawad.manga.data.entities.MangaCategory;

/**
 * Generated binding for category_item_layout that shows a MangaCategory's name and its selection
 * check box. The box is two-way: ticking it calls setIsSelectedCategory on the bound category.
 * Dirty bit 1 means the category changed, and bit 2 means everything must be rebound.
 */
public class CategoryItemLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private MangaCategory mCategory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    /**
     * Pending-work mask set by setCategory and invalidateAll and read and reset by
     * executeBindings; every access except the constructor's first write holds the lock on this
     * binding.
     */
    private long mDirtyFlags;
    // Two-way: a tap on the box writes its state back into the bound MangaCategory.
    private InverseBindingListener mboundView2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView2.isChecked();
            // Copied to a local so the null check and the call use the same object; with no
            // category bound, a tap changes nothing in the model.
            MangaCategory category = mCategory;
            if (category != null) {
                category.setIsSelectedCategory( callbackArg_0 );
            }
        }
    };

    static {
        sViewsWithIds = null;
    }

    public CategoryItemLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super( bindingComponent, root, 0 );
        this.mDirtyFlags = -1L;
        // Finds the layout's three views from the tags the binding tooling put in the layout: the
        // root at index 0, the label at 1 and the check box at 2.
        Object[] bindings = mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag( null );
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag( null );
        setRootTag( root );
        // Overwrites the -1 set above with bit 2, so the first pass both fills the views and
        // installs the check box listener.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it; bit 2 alone is enough because
            // executeBindings tests the mask against both 3 and 2.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call until executeBindings clears the mask to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false; a value that is not a
        // MangaCategory makes the cast throw ClassCastException.
        if (BR.category == variableId) {
            setCategory( (MangaCategory) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable MangaCategory Category) {
        // A null category is allowed: the next pass then sets the label text to null and unchecks
        // the box.
        this.mCategory = Category;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged( BR.category );
        // Only schedules executeBindings; the views keep their old values until that pass runs.
        super.requestRebind();
    }

    @Nullable
    public MangaCategory getCategory() {
        return this.mCategory;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observed fields, so no field change ever calls for a
        // rebind here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter called during the binding pass sets fresh
        // bits and brings on another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MangaCategory category = this.mCategory;
        String categoryCategoryName = null;
        boolean categoryIsSelected = false;
        // Example: after setCategory alone the mask is 1, and 1 & 3 is nonzero, so name and
        // selection are read; after invalidateAll it is 2, and 2 & 3 is also nonzero.
        if ((dirtyFlags & 3L) != 0L && category != null) {
            categoryCategoryName = category.getCategoryName();
            categoryIsSelected = category.isSelected();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText( this.mboundView1, categoryCategoryName );
            // Writes only a changed state; the listener then writes that same value back.
            CompoundButtonBindingAdapter.setChecked( this.mboundView2, categoryIsSelected );
        }
        // The listener is installed once, on the first full pass.
        if ((dirtyFlags & 2L) != 0L) {
            // With mask 1, 1 & 2 is 0, so a plain category change does not reinstall the listener;
            // the null argument means no ordinary OnCheckedChangeListener is kept.
            CompoundButtonBindingAdapter.setListeners( this.mboundView2, (CompoundButton.OnCheckedChangeListener) null, mboundView2androidCheckedAttrChanged );
        }
    }

    @NonNull
    public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when the caller supplies none.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for its root.
        return (CategoryItemLayoutBinding) DataBindingUtil.inflate( inflater, R.layout.category_item_layout, root, attachToRoot, bindingComponent );
    }

    @NonNull
    public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind( inflater.inflate( R.layout.category_item_layout, null, false ), bindingComponent );
    }

    @NonNull
    public static CategoryItemLayoutBinding bind(@NonNull View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    @NonNull
    public static CategoryItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of category_item_layout carries this tag, so a view from any other layout fails
        // the check.
        if ("layout/category_item_layout_0".equals( view.getTag() )) {
            return new CategoryItemLayoutBinding( bindingComponent, view );
        }
        // The message includes the tag that was actually found.
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
