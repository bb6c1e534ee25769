/*
 * Delivers Weixin responses to WXEntryActivity through the OpenSDK's own sender, then builds the
 * activity from the intent that sender started and checks what reached the static login listener.
 * sendAsWeixin is also used by the payment test. Each test sets its listener before create(),
 * because the result is expected during creation. Each test also expects the activity to finish
 * whether or not the response was accepted.
 */
package com.brilevia.bghu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Weixin's login result, sent as Weixin sends it, through WXEntryActivity to the waiting login service.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	/** Sends resp to target with Weixin's own sender, with or without Weixin's token; returns the intent that the app's manifest resolves to target. */
	static Intent sendAsWeixin(Class<? extends Activity> target, BaseResp resp, boolean token) {
		Application app = RuntimeEnvironment.getApplication();
		MMessageActV2.Args args = new MMessageActV2.Args();
		args.targetPkgName = app.getPackageName();
		args.targetClassName = target.getName();
		args.content = "weixin://sendresp";
		args.bundle = new Bundle();
		resp.toBundle(args.bundle);
		// Without the token key, the test below expects the response to reach no listener.
		if (token) {
			args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
		}
		assertTrue(MMessageActV2.send(app, args));
		// Robolectric records the started intent instead of launching anything, so the test takes
		// it here and builds the activity from it itself.
		Intent intent = shadowOf(app).getNextStartedActivity();
		// Resolving through the manifest fails if the activity is undeclared. The exported check
		// matters because Weixin, as another app, can only start an exported activity.
		ActivityInfo info = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
		assertEquals(target.getName(), info.name);
		assertTrue(info.exported);
		return intent;
	}

	@Test
	public void loginResultReachesTheLoginServiceAndCloses() {
		List<BaseResp> got = new ArrayList<>();
		// The listener is a static field, so each test replaces whatever an earlier test left
		// there.
		AbsWXCallbackActivity.listener = got::add;
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "code-1";
		resp.state = "state-1";
		resp.errCode = BaseResp.ErrCode.ERR_OK;

		Activity activity = Robolectric.buildActivity(WXEntryActivity.class,
				sendAsWeixin(WXEntryActivity.class, resp, true)).create().get();

		assertEquals(1, got.size());
		SendAuth.Resp read = (SendAuth.Resp) got.get(0);
		assertEquals("code-1", read.code);
		assertEquals("state-1", read.state);
		assertEquals(BaseResp.ErrCode.ERR_OK, read.errCode);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void intentWithoutWeixinTokenReachesNoListenerAndStillCloses() {
		List<BaseResp> got = new ArrayList<>();
		AbsWXCallbackActivity.listener = got::add;
		SendAuth.Resp resp = new SendAuth.Resp();
		resp.code = "code-2";

		Activity activity = Robolectric.buildActivity(WXEntryActivity.class,
				sendAsWeixin(WXEntryActivity.class, resp, false)).create().get();

		assertTrue(got.isEmpty());
		assertTrue(activity.isFinishing());
	}
}
