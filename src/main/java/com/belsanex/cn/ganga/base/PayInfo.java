package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayListener;

/**
 * What the game wants to buy: unitPrice is in fen, defaultCount the number of items.
 */
public class PayInfo {
	public boolean isCharge;
	public int unitPrice;
	public int defaultCount;
	public String itemName;
	public SFOnlinePayListener payCallback;
}
