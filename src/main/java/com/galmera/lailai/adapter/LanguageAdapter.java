/*
 * Lists languages by name from the inherited items, giving each row's item layout a click listener
 * that carries the adapter and the row's position. The bound row is passed back through the base
 * class's getView, whose result is what the list receives.
 */
package com.galmera.lailai.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmera.lailai.R;
import com.galmera.lailai.model.Language;
import com.galmera.lailai.utils.CommonUtil;

/**
 * 外语列表
 *
 */
public class LanguageAdapter extends SimpleAdapter<Language>
{

    /**
     * A static holder, so it keeps no reference to the adapter.
     */
    private static class LanguageViewHolder
    {
        private TextView title;
        private LinearLayout item;
    }

    public LanguageAdapter(Context context)
    {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LanguageViewHolder holder;

        if (convertView == null)
        {
            holder = new LanguageViewHolder();

            convertView = inflater.inflate(R.layout.item_language, null);
            holder.title = (TextView) convertView
                    .findViewById(R.id.item_language_title);
            holder.item = (LinearLayout) convertView
                    .findViewById(R.id.item_language_item);

            convertView.setTag(holder);
        } else
        {
            holder = (LanguageViewHolder) convertView.getTag();
        }

        // Binding is skipped when the items list is empty, leaving the inflated row's views
        // unfilled.
        if (!CommonUtil.isEmptyList(items))
        {
            holder.title.setText(items.get(position).getName());
            holder.item
                    .setOnClickListener(new LanguageClickListener(this, position));
        }

        return super.getView(position, convertView, parent);
    }

}
