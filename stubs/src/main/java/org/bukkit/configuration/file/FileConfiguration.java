// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public record FileConfiguration(Map<String, Object> values){
	public String getString(String key){ return (String) values.get(key); }
	/**
	 * A missing key throws here; Bukkit returns a default.
	 */
	public double getDouble(String key){ return ((Number) values.get(key)).doubleValue(); }
	public boolean getBoolean(String key){ return (Boolean) values.get(key); }
	public List<?> getList(String key){ return (List<?>) values.get(key); }
}
