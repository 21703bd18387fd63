// Replacement for BaseRecyclerViewAdapterHelper 2.x: a row of a BaseMultiItemQuickAdapter.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
