/*
 * Static getters that read keys from the shared config field, which SedexPet.onEnable must set
 * first; before that every getter throws a NullPointerException.
 */
package br.net.DorviNo.SedexPet;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

public class SPConfig{

	static FileConfiguration config;

	static String getString(String key){
		return config.getString(key);
	}

	static double getDouble(String key){
		return config.getDouble(key);
	}

	static boolean getBool(String key){
		return config.getBoolean(key);
	}

	static List<?> getList(String key){
		return config.getList(key);
	}
}
