// Stand-in for Umeng social's share mode: a normal share, or a share of the shake content.
package com.umeng.socialize.bean;

public enum ShareMode {
	NORMAL, SHAKE
}
