package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {
	/**
	 * Makes a new order with an id unique to this call and hands it to doAfter.afterSuccess. When
	 * placing it throws (for example when paying before role data is set), doAfter.afterFailed gets
	 * the order id instead.
	 */
	protected void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, Object ext) {
		String orderId = UUID.randomUUID().toString().replace("-", "");
		try {
			doAfter.afterSuccess(new SFOrder(orderId));
		} catch (Exception e) {
			doAfter.afterFailed(orderId, e);
		}
	}
}
