/*
 * Handles taps on the share grid. Every tap shows a toast with the tapped Share item's text, and
 * position 8 also copies shareUrl to the clipboard.
 */
package com.galmera.lailai.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.galmera.lailai.model.Share;

// 点击某个分享图标时的事件处理类
class ShareItemClickListener implements AdapterView.OnItemClickListener {

    final ShareActivity activity;

    ShareItemClickListener(ShareActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Share share = (Share) activity.shareAdapter.getItem(position);
        activity.showToast(share.getText());
        // The action is tied to index 8, not to the item, so reordering the adapter's items
        // changes which tap copies the link. Taps at other positions stop after the toast.
        switch (position){
            case 8:
                // 复制链接
                ClipboardManager cManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("linkurl",activity.shareUrl);
                cManager.setPrimaryClip(clip);

                break;
            default:
                break;
        }
    }
}
