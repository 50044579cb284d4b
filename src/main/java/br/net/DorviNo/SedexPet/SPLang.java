/*
 * Fetches message text by key from the lang resource bundle.
 */
package br.net.DorviNo.SedexPet;

import java.util.ResourceBundle;

public class SPLang{

	static String get(String key){
		return ResourceBundle.getBundle("lang").getString(key);
	}
}
