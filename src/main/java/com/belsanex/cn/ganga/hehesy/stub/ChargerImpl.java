/*
 * Runs a purchase in two steps. pay and charge record the context and PayInfo, set isCharge, and
 * ask the Charger base class to create an order, with this object as the DoAfter callback. On
 * success the order is shown through the SDK pay screen with the total price and role data. An
 * order failure reaches payInfo.payCallback directly, and the later SDK outcome reaches it through
 * PaymentListener.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.hehesy.config.ConfigLoader;
import com.belsanex.cn.ganga.hehesy.config.RoleInfo;
import com.wancms.sdk.WancmsSDKManager;

import java.math.BigDecimal;

public final class ChargerImpl extends Charger implements DoAfter {
	private Context context;
	/**
	 * Package-visible so that PaymentListener can reach payCallback; each new pay or charge
	 * replaces it, so callbacks arriving after that use the newer request.
	 */
	PayInfo payInfo;
	
	@Override
	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		createOrder(context,payInfo,this,null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		createOrder(context,payInfo,this,null);
	}

	@Override
	public final void afterFailed(String orderID, Exception e) {
		if (payInfo.payCallback != null)
			payInfo.payCallback.onFailed(orderID);
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		this.showPayDialog(order);
	}
	
	private void showPayDialog(SFOrder order) {
		// unitPrice is taken as fen and multiplied by defaultCount before conversion to yuan; for
		// example, 600 fen times 2 gives 1200 fen, that is 12 yuan.
		BigDecimal unitPrice = new BigDecimal(this.payInfo.unitPrice);
		BigDecimal count = new BigDecimal(this.payInfo.defaultCount);
		SFMoney totalPrice = SFMoney.createFromRMBFen(unitPrice).multiply(count);
		String totalPriceStr = totalPrice.valueOfRMBYuan().toString();

		// roleInfo is only set by ExtendImpl.setRoleData, so that call must come before a payment
		// reaches this point, or info is null.
		RoleInfo info = ConfigLoader.getInstance().roleInfo;
		String roleIdStr = info.roleId;
		String zoneIdStr = info.zoneId;
		Log.e("sfwarning", "roleId :" + roleIdStr + "   zoneId :" + zoneIdStr);
		WancmsSDKManager.getInstance(context).showPay(context, roleIdStr, totalPriceStr, zoneIdStr, payInfo.itemName, payInfo.itemName, order.orderId, new PaymentListener(this));
	}
}
