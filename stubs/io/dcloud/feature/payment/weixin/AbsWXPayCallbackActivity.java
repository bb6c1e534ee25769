package io.dcloud.feature.payment.weixin;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.function.Consumer;

/**
 * Stand-in for the uni-app engine's Weixin payment callback, which no registry serves: it reads
 * Weixin's intent as the login stand-in does and hands the result to the payment service that
 * waits for it.
 */
public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
	/** Set by the payment service that waits for Weixin's result. */
	public static Consumer<BaseResp> listener;

	@Override
	public void onResp(BaseResp resp) {
		if (listener != null) {
			listener.accept(resp);
		}
	}
}
