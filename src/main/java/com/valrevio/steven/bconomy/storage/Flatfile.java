/*
 * Keeps a YAML file's top-level map in memory. The constructor copies a bundled default in when
 * the file is missing and then loads it, and set writes the whole map back after each change.
 * Reads use only the in-memory map, so edits made to the file after construction are not seen.
 */
package com.valrevio.steven.bconomy.storage;

import com.valrevio.steven.bconomy.BConomy;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * A YAML file of plain keys and values in a folder.
 */
public class Flatfile {
    private final File file;
    private Map<String, Object> values;

    /** defaults names the bundled resource copied in when the file is missing, or is null. */
    public Flatfile(BConomy plugin, String fileName, File folder, String defaults) {
        file = new File(folder, fileName);
        try {
            // With defaults null and no file, nothing is read, and values falls back to an empty
            // map below.
            if (!file.exists() && defaults != null) {
                folder.mkdirs();
                Files.copy(plugin.getResource(defaults), file.toPath());
            }
            if (file.exists()) {
                try (InputStream in = Files.newInputStream(file.toPath())) {
                    values = new Yaml().load(in);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read " + file, e);
        }
        // SnakeYAML's load returns null for an empty document, so this also covers an empty file.
        if (values == null) {
            values = new LinkedHashMap<String, Object>();
        }
    }

    public boolean hasInt(String key) {
        return values.get(key) instanceof Integer;
    }

    public int getInt(String key) {
        // Unboxing throws NullPointerException when the key is absent and ClassCastException when
        // the value is not an Integer; hasInt can check first.
        return (Integer) values.get(key);
    }

    public String getString(String key) {
        return String.valueOf(values.get(key));
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    /** Sets the value and saves the file. */
    public void set(String key, Object value) {
        values.put(key, value);
        file.getParentFile().mkdirs();
        try (Writer out = Files.newBufferedWriter(file.toPath())) {
            new Yaml().dump(values, out);
        } catch (IOException e) {
            throw new IllegalStateException("Could not write " + file, e);
        }
    }
}
