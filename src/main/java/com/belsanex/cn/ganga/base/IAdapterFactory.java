package com.belsanex.cn.ganga.base;

/**
 * What the host framework asks of a channel adapter: one part for each of its calls.
 */
public interface IAdapterFactory {
	ICharger charger();

	IActivityStub activityStub();

	IExiter exiter();

	IUserManager userManager();

	IExtend extend();
}
