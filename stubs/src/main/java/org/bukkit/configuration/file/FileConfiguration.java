package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

// Bukkit stand-in: YAML keyed by dotted paths.
public class FileConfiguration extends LinkedHashMap<String, Object> {
	private final File file;

	public FileConfiguration(File file) {
		this.file = file;
		try {
			if (file.exists())
				putAll(new Yaml().load(Files.readString(file.toPath())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void addDefault(String path, Object value) { putIfAbsent(path, value); }
	public FileConfiguration options() { return this; }
	/**
	 * Empty: addDefault already stores real values that save writes; Bukkit saves defaults only
	 * after copyDefaults(true).
	 */
	public void copyDefaults(boolean copy) {}
	public String getString(String path) { return Objects.toString(get(path), null); }
	public void set(String path, Object value) { put(path, value); }

	public void save() {
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml().dumpAsMap(this));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
