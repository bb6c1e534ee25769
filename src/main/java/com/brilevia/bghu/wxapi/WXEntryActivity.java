/*
 * Empty subclass whose behavior all comes unchanged from AbsWXCallbackActivity, overriding
 * nothing.
 */
package com.brilevia.bghu.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
	
}
