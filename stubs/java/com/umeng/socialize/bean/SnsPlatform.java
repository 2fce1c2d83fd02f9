// Stand-in for Umeng social's com.umeng.socialize.bean.SnsPlatform: one entry of the share board,
// with its keyword (the board's label), icons and the click listener that runs its share.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.OnSnsPlatformClickListener;

public class SnsPlatform {

	public String keyword;
	public int icon;
	public int disabledIcon;
	public OnSnsPlatformClickListener clickListener;

	public SnsPlatform(String keyword, int icon) {
		this.keyword = keyword;
		this.icon = icon;
	}
}
