/* Stand-in for the Lanvebex portal, the host program that loads the plug-ins: a named settings repository, read from NAME.properties on the classpath (empty when there is none). */
package com.lanvebex.catweb.base.settings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SettingRepository {

	private final Properties settings = new Properties();

	private SettingRepository(String name) {
		try (InputStream in = SettingRepository.class.getClassLoader().getResourceAsStream(name + ".properties")) {
			if (in != null) {
				settings.load(in);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static SettingRepository getRepository(String name) {
		return new SettingRepository(name);
	}

	/** The setting, null when there is none. */
	public String readString(String key) {
		return settings.getProperty(key);
	}
}
