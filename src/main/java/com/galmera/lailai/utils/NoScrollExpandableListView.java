/*
 * Expandable list that measures itself to the height of all its rows, so inside a ScrollView every
 * group and child is laid out and the outer view does the scrolling. The selection overrides only
 * call the parent class.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 
 * 解决ScrollView中自带滚动条不能完全显示的问题
 * 
 *
 */
public class NoScrollExpandableListView extends ExpandableListView
{

    public NoScrollExpandableListView(Context context)
    {
        super(context);
    }

    public NoScrollExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NoScrollExpandableListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Integer.MAX_VALUE >> 2 is the largest size that fits MeasureSpec's 30-bit size field,
        // since the mode takes the top two bits; with AT_MOST the list grows to its full content
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public void setSelectedGroup(int groupPosition)
    {
        super.setSelectedGroup(groupPosition);
    }

    @Override
    public boolean setSelectedChild(int groupPosition, int childPosition, boolean shouldExpandGroup)
    {
        return super.setSelectedChild(groupPosition, childPosition, shouldExpandGroup);
    }

}
