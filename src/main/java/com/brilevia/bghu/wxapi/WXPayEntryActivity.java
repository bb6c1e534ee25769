/*
 * Empty subclass whose behavior all comes unchanged from AbsWXPayCallbackActivity, overriding
 * nothing.
 */
package com.brilevia.bghu.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
	
}
