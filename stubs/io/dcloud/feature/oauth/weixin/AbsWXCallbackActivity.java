package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.function.Consumer;

/**
 * Stand-in for the uni-app engine's Weixin login callback, which no registry serves: it reads
 * Weixin's intent with the real OpenSDK, hands the response to the login service that waits
 * for it, and closes.
 */
public class AbsWXCallbackActivity extends Activity implements IWXAPIEventHandler {
	/** Set by the login service that waits for Weixin's result. */
	public static Consumer<BaseResp> listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handle(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		handle(intent);
	}

	private void handle(Intent intent) {
		WXAPIFactory.createWXAPI(this, null, false).handleIntent(intent, this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if (listener != null) {
			listener.accept(resp);
		}
	}
}
