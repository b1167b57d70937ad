/*
 * Passes game data to the adapter, including the player's role, server and bound order.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setData(Context context, String roleName, Object object);

	void setRoleData(Context context, String roleId, String serverId, String serverName, String roleName,
			String bindOrderId);
}
