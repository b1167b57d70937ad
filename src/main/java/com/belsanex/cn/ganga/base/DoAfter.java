package com.belsanex.cn.ganga.base;

/**
 * Told how making an order went: the order itself, or the id of the order that failed.
 */
public interface DoAfter {
	void afterSuccess(SFOrder order);

	void afterFailed(String orderID, Exception e);
}
