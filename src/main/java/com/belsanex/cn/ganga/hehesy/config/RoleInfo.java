/*
 * Role and zone ids that ChargerImpl sends with each payment; ExtendImpl overwrites both defaults.
 */
package com.belsanex.cn.ganga.hehesy.config;

public final class RoleInfo {
	public String roleId = "888888";
	public String zoneId = "1025";
}
