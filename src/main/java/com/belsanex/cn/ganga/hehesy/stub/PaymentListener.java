/*
 * Reports the SDK payment outcome for one ChargerImpl to the caller's payCallback, if there is
 * one, and logs it. It reads charger.payInfo when the result arrives, not when the payment
 * started, so a later pay or charge on the same charger changes which callback is told.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.util.Log;

import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;

final class PaymentListener implements OnPaymentListener {
	private ChargerImpl charger;
	
	PaymentListener(ChargerImpl charger) { this.charger=charger; }
	
	@Override
	public final void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
		if (charger.payInfo.payCallback != null)
			charger.payInfo.payCallback.onSuccess("pay success");
		Log.e("sfwarning", "pay success");
	}

	@Override
	public final void paymentError(PaymentErrorMsg paymentErrorMsg) {
		int code = paymentErrorMsg.code;
		String msg = paymentErrorMsg.msg;
		if (charger.payInfo.payCallback != null)
			charger.payInfo.payCallback.onFailed("pay failed");

		Log.e("sfwarning", "pay failed :" + code + "  " + msg);
	}
}
