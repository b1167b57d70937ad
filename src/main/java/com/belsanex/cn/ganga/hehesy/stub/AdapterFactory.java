/*
 * Hands out one lazily created adapter per interface for each factory instance: every accessor
 * builds its implementation on the first call and returns that same object afterwards. The objects
 * live in the fields below, so separate factories get separate adapters. ActivityStubImpl and
 * UserManagerImpl, however, keep their state in static fields that all instances share.
 */
package com.belsanex.cn.ganga.hehesy.stub;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IAdapterFactory;
import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.base.IUserManager;

public class AdapterFactory implements IAdapterFactory {
	
	@Override
	public ICharger charger() {
		if(chargerImpl == null){
			chargerImpl = new ChargerImpl();
		}
		return chargerImpl;
	}
	
	@Override
	public IActivityStub activityStub() {
		if(activityStubImpl == null){
			activityStubImpl = new ActivityStubImpl();
		}
		return activityStubImpl;
	}
	
	@Override
	public IExiter exiter() {
		if(exiterImpl == null){
			exiterImpl = new ExiterImpl();
		}
		return exiterImpl;
	}
	
	@Override
	public IUserManager userManager() {
		if(userManagerImpl == null){
			userManagerImpl = new UserManagerImpl();
		}
		return userManagerImpl;
	}
	
	@Override
	public IExtend extend() {
		if(extend == null){
			extend = new ExtendImpl();
		}
		return extend;
	}
	
	
	private ChargerImpl chargerImpl;
	private ActivityStubImpl activityStubImpl;
	private ExiterImpl exiterImpl;
	private UserManagerImpl userManagerImpl;
	private ExtendImpl extend;
	
}
