// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

public class JavaPlugin {
	private final String name = new Config(() -> getClass().getResourceAsStream("/plugin.yml")).getProperty("name");
	private final Path file = Paths.get("plugins", name, "config.yml");
	private Config config;

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public Config getConfig() {
		if (config == null)
			config = new Config(() -> Files.exists(file) ? Files.newInputStream(file) : null);
		return config;
	}

	public void saveDefaultConfig() {
		try {
			if (!Files.exists(file)) {
				Files.createDirectories(file.getParent());
				Files.copy(getClass().getResourceAsStream("/config.yml"), file);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static class Config extends Properties {
		Config(Callable<InputStream> source) {
			super(new Properties());
			// Loads Java properties, not YAML, so only flat key: value lines are read.
			try (InputStream in = source.call()) {
				if (in != null)
					load(in);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}

		public void addDefault(String path, Object value) {
			defaults.setProperty(path, String.valueOf(value));
		}

		public Config options() {
			return this;
		}

		/**
		 * Has no effect here, whereas in Bukkit it makes added defaults part of the config.
		 */
		public void copyDefaults(boolean copy) {
		}

		public boolean getBoolean(String path) {
			return Boolean.parseBoolean(getProperty(path));
		}
	}
}
