package com.dalsadex.data.domain;

import androidx.annotation.Nullable;

/**
 * What a drag or a click on a creator side refers to: the side, the edit item in the slot (null
 * for an empty slot) and the slot index in the side's layout (-1 when the item is not on the
 * side).
 */
public class CreatorPageItemInfo {

    private final CreatorPageSide pageSide;
    @Nullable
    private final ProductEditItem editItem;
    private final int layoutIndex;

    public CreatorPageItemInfo(CreatorPageSide pageSide, @Nullable ProductEditItem editItem, int layoutIndex) {
        this.pageSide = pageSide;
        this.editItem = editItem;
        this.layoutIndex = layoutIndex;
    }

    /**
     * The slot index is the item's position on the side.
     */
    public CreatorPageItemInfo(CreatorPageSide pageSide, ProductEditItem editItem) {
        this(pageSide, editItem, pageSide.getItems().indexOf(editItem));
    }

    public CreatorPageSide getPageSide() {
        return pageSide;
    }

    @Nullable
    public ProductEditItem getEditItem() {
        return editItem;
    }

    public int getLayoutIndex() {
        return layoutIndex;
    }
}
