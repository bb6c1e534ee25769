/*
 * Delivers a cancelled payment response to WXPayEntryActivity through the shared sendAsWeixin. It
 * checks that the payment listener, not the login one, gets it once with its fields intact, and
 * that the activity finishes.
 */
package com.brilevia.bghu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;
import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Weixin's payment result, sent as Weixin sends it, through WXPayEntryActivity to the waiting payment service.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
	@Test
	public void paymentResultReachesThePaymentServiceAndCloses() {
		List<BaseResp> got = new ArrayList<>();
		AbsWXPayCallbackActivity.listener = got::add;
		// AbsWXPayCallbackActivity extends the login callback, so a response routed to the
		// inherited login listener would fail the test instead of going unnoticed.
		AbsWXCallbackActivity.listener = resp -> fail("the login service got a payment result");
		PayResp resp = new PayResp();
		// A non-OK error code shows that failed results are passed on too, not only successes.
		resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
		resp.prepayId = "prepay-1";
		resp.extData = "order-1";

		Activity activity = Robolectric.buildActivity(WXPayEntryActivity.class,
				WXEntryActivityTest.sendAsWeixin(WXPayEntryActivity.class, resp, true)).create().get();

		assertEquals(1, got.size());
		PayResp read = (PayResp) got.get(0);
		assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, read.errCode);
		assertEquals("prepay-1", read.prepayId);
		assertEquals("order-1", read.extData);
		assertTrue(activity.isFinishing());
	}
}
