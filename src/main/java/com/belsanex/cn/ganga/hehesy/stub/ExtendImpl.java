/*
 * Records the current role for payments and reports it to the SDK. setRoleData builds a fresh
 * RoleInfo from the role id and server id and stores it on the ConfigLoader singleton, where
 * ChargerImpl reads it. It then forwards all the fields to setRoleDate. setData does nothing.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.hehesy.config.ConfigLoader;
import com.belsanex.cn.ganga.hehesy.config.RoleInfo;
import com.wancms.sdk.WancmsSDKManager;

public final class ExtendImpl implements IExtend {
	@Override
	public final void setData(Context context, String roleName, Object object) {
	}

	@Override
	public final void setRoleData(Context context, String roleId, String serverId, String serverName, String roleName,
			String bindOrderId) {
		RoleInfo info = new RoleInfo();
		info.roleId = roleId;
		// The zone is the server id. ChargerImpl passes it as the zone argument of showPay.
		info.zoneId = serverId;
		ConfigLoader.getInstance().roleInfo = info;
		WancmsSDKManager.getInstance(context).setRoleDate(context, roleId, serverId, serverName, roleName, bindOrderId, null);
	}
}
