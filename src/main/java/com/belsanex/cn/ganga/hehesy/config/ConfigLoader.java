/*
 * Loads a bundled resource once into a lazily created singleton: readConfigFile copies the
 * resource into memory, and getInstance decodes it with IBH.decodeXorVB1, checks a 32-bit header,
 * skips one field and keeps the third as configValue. roleInfo is never filled here; it stays null
 * until another class assigns it.
 */
package com.belsanex.cn.ganga.hehesy.config;

import com.belsanex.cn.ganga.base.IBH;
import com.belsanex.cn.ganga.base.IPR;
import com.belsanex.cn.ganga.base.IR;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ConfigLoader {
	public RoleInfo roleInfo;
	public int configValue;

	private static ConfigLoader instance;

	/**
	 * On any failure the partly built instance is still kept and returned, so configValue stays 0
	 * and later calls do not retry the load.
	 */
	public static ConfigLoader getInstance(){
		if(instance == null){
			try{
				instance = new ConfigLoader();
				byte[] data = readConfigFile().toByteArray();
				data = IBH.decodeXorVB1(data, 7);
				IPR ipr = new IPR(data);
				// magic header of the decoded config data
				int header = ipr.readI32();
				if(header!=0x89090901){
					throw new Exception();
				}
				// skip the next field
				ipr.readI32();
				instance.configValue = ipr.readI32();
			}catch(Throwable t){
				new Exception("don't find the necessary configuration file").printStackTrace();
			}
		}
		return instance;
	}
	
	/**
	 * Returns the whole resource as bytes, or null if it is missing or a read fails, which makes
	 * the caller fail on toByteArray and fall into its catch.
	 */
	private static ByteArrayOutputStream readConfigFile() {
		 InputStream is = null;
		 try{
			is = ConfigLoader.class.getResourceAsStream(IR.Base()+new String(ConfigNames.configFileBytes));
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] bts = new byte[1024];
			int len;
			while ((len = is.read(bts,0,1024)) >= 0) {
				out.write(bts,0,len);
			}
			return out;
		 }catch(Throwable t){
		 }finally{
			if(is!=null){
				try{
					is.close();
				}catch(Throwable t){}
			}
		 }
		 return null;
	}
}
