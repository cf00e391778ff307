/*
 * Stand-in for the native library libjgx: handles and their properties (gxHandle, gxProperty,
 * gxPropertyFile), logs (gxLog) and the watchdog (gxWatchdog).
 */
package jgx;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps properties in a sorted map keyed by slash-separated names. find redirects a name through
 * parent links, taking at most as many hops as there are links, and the getters read through it.
 * They throw Fail with code 2 when nothing is found, or 22 when the text does not parse. Setters
 * write to the pending map between MPStartTransaction and MPCommit, and straight to values
 * otherwise. load types a value as Integer or Double only when its text round-trips, and save
 * writes the lines in name order. Property adds file, listing, parent and module/ operations, Log
 * appends tab-separated lines and Watchdog appends its mode to its file.
 */
public class Handle {
  /** The property store: names are paths with '/'; a null value is a name-only property. */
  final TreeMap<String, Object> values = new TreeMap<>();
  final Map<String, String> parents = new LinkedHashMap<>();
  Map<String, Object> pending;
  boolean open;

  public Handle() {}

  Handle describe(String description) {
    values.put("description", description);
    return this;
  }

  /** The name that holds the value read as name, following parent links; null when none. */
  String find(String name) {
    for (int links = 0; !values.containsKey(name); links++) {
      String next = null;
      for (Map.Entry<String, String> link : parents.entrySet()) {
        String n = link.getKey();
        if (next == null && (name.equals(n) || name.startsWith(n + "/"))) {
          next = link.getValue() + name.substring(n.length());
        }
      }
      if (next == null || links == parents.size()) {
        return null;
      }
      name = next;
    }
    return name;
  }

  String text(String name) {
    String found = find(name);
    if (found == null) {
      throw new Fail(2, "no property " + name);
    }
    Object value = values.get(found);
    return value == null ? "" : value.toString();
  }

  double number(String name) {
    String text = text(name);
    try {
      return Double.parseDouble(text);
    } catch (NumberFormatException e) {
      throw new Fail(22, name + " is not a number: " + text);
    }
  }

  boolean put(String name, Object value) {
    (pending != null ? pending : values).put(name, value);
    return true;
  }

  /**
   * Merges a property file; with a group, only the names under group/, without that prefix. A
   * number is typed only when written as it would be saved, else its text is kept as a string.
   */
  void load(String file, String group) throws IOException {
    for (String line : Files.readAllLines(Path.of(file))) {
      line = line.trim();
      int eq = line.indexOf('=');
      String name = (eq < 0 ? line : line.substring(0, eq)).trim();
      if (line.isEmpty() || line.startsWith("#") || group != null && !name.startsWith(group + "/")) {
        continue;
      }
      String text = eq < 0 ? null : line.substring(eq + 1).trim();
      Object value = text == null || !text.matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?") ? text
          : text.matches("[-+]?\\d{1,9}") ? (Object) Integer.valueOf(text) : Double.valueOf(text);
      values.put(group == null ? name : name.substring(group.length() + 1),
          value == null || value.toString().equals(text) ? value : text);
    }
  }

  void save(String file, boolean systemInfo) throws IOException {
    List<String> lines = new ArrayList<>();
    if (systemInfo) {
      lines.add("# " + LocalDateTime.now() + " " + System.getProperty("os.name") + " "
          + System.getProperty("os.arch"));
    }
    values.forEach((name, value) -> lines.add(value == null ? name : name + "=" + value));
    Files.write(Path.of(file), lines);
  }

  public void Dispose() throws IOException {
    Close();
  }

  public boolean Open(String path) throws IOException {
    return Open(path, null);
  }

  public boolean Open(String path, String group) throws IOException {
    load(path, group);
    return open = true;
  }

  public boolean Close() throws IOException {
    values.clear();
    open = false;
    return true;
  }

  public boolean IsValid() {
    return open;
  }

  public String GetProperty(String name) {
    return text(name);
  }

  public int GetPropertyInt(String name) {
    return (int) number(name);
  }

  public double GetPropertyFloat(String name) {
    return number(name);
  }

  public long GetPropertyVersion(String name) {
    String text = text(name);
    if (!text.matches("\\d+\\.\\d+\\.\\d+")) {
      throw new Fail(22, name + " is not a version: " + text);
    }
    String[] parts = text.split("\\.");
    return (Long.parseLong(parts[0]) << 16) | (Long.parseLong(parts[1]) << 8) | Long.parseLong(parts[2]);
  }

  public boolean SetProperty(String name, String value) {
    return put(name, value);
  }

  public boolean SetProperty(String name, int value) {
    return put(name, value);
  }

  public boolean SetProperty(String name, double value) {
    return put(name, value);
  }

  public boolean SaveProperties(String file) throws IOException {
    return SaveProperties(file, 0);
  }

  public boolean SaveProperties(String file, int flags) throws IOException {
    save(file, flags != 0);
    return true;
  }

  public boolean MPStartTransaction() {
    pending = new LinkedHashMap<>();
    return true;
  }

  public boolean MPCommit() {
    if (pending == null) {
      throw new Fail(22, "no transaction");
    }
    values.putAll(pending);
    pending = null;
    return true;
  }

  /** gxProperty and gxPropertyFile: a property store read from and written to a file. */
  public static class Property extends Handle {
    private String source;

    public Property() {}

    public Property(String file) {
      source = file;
      Sys.attempt(() -> Load(file));
    }

    public boolean Load(String file) throws IOException {
      load(file, null);
      return true;
    }

    public boolean Save(String file) throws IOException {
      return Save(file, false);
    }

    public boolean Save(String file, boolean systemInfo) throws IOException {
      save(file, systemInfo);
      return true;
    }

    public boolean Flush() throws IOException {
      if (source == null) {
        throw new Fail(22, "the properties come from no file");
      }
      return Save(source);
    }

    public boolean SetProperty(String name) {
      return put(name, null);
    }

    public boolean ClearProperty(String name) {
      if (!values.containsKey(name)) {
        throw new Fail(2, "no property " + name);
      }
      values.remove(name);
      return true;
    }

    public int GetPropertyType(String name) {
      String found = find(name);
      if (found == null) {
        throw new Fail(2, "no property " + name, -1);
      }
      Object value = values.get(found);
      return value == null ? 0 : value instanceof String ? 1 : value instanceof Integer ? 2 : 3;
    }

    public boolean RmProperties(String name) {
      values.keySet().removeIf(n -> n.equals(name) || n.startsWith(name + "/"));
      return true;
    }

    public String[] GetProperties(String prefix) {
      return names(prefix, true);
    }

    public String[] GetAllProperties(String prefix) {
      return names(prefix, false);
    }

    /** The names below prefix, sorted: all of them, or each one level below it once. */
    private String[] names(String prefix, boolean oneLevel) {
      String start = prefix.isEmpty() ? "" : prefix + "/";
      return values.keySet().stream().filter(n -> n.startsWith(start))
          .map(n -> oneLevel && n.indexOf('/', start.length()) > 0 ? n.substring(0, n.indexOf('/', start.length())) : n)
          .distinct().toArray(String[]::new);
    }

    public boolean SetPropertyParent(String name, String parent) {
      parents.put(name, parent);
      return true;
    }

    public String GetPropertyParent(String name) {
      if (!parents.containsKey(name)) {
        throw new Fail(2, "no parent for " + name);
      }
      return parents.get(name);
    }

    public boolean ClearPropertyParent(String name) {
      GetPropertyParent(name);
      parents.remove(name);
      return true;
    }

    public String GetModuleProperty(String name) {
      return GetProperty("module/" + name);
    }

    public int GetModulePropertyInt(String name) {
      return GetPropertyInt("module/" + name);
    }

    public double GetModulePropertyFloat(String name) {
      return GetPropertyFloat("module/" + name);
    }

    public boolean SetModuleProperty(String name, String value) {
      return put("module/" + name, value);
    }

    public boolean SetModuleProperty(String name, int value) {
      return put("module/" + name, value);
    }

    public boolean SetModuleProperty(String name, double value) {
      return put("module/" + name, value);
    }
  }

  /** gxImageHandler: a camera, whose frames are read afresh from the image file it names. */
  public static class Camera extends Handle {
    String camera;

    public Camera() {}

    public Camera(String camera) {
      this.camera = camera;
    }

    public Camera(String camera, String description) {
      this(camera);
      describe(description);
    }

    public Camera(Camera sample) {
      this(sample.camera);
    }
  }

  /** Appends a line to a file, or writes it to standard error when there is no file. */
  static void append(String file, String line) throws IOException {
    if (file == null) {
      System.err.println(line);
    } else {
      Files.writeString(Path.of(file), line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }
  }

  /** gxLog: one line an entry, appended to the log file. */
  public static class Log extends Handle {
    private static final String[] LEVELS = {"EMERGENCY", "FATAL", "ERROR", "WARNING", "INFO", "INFO2", "INFO3"};
    private final String file;

    public Log() {
      this(null);
    }

    public Log(String file) {
      this.file = file;
    }

    public Log(String file, String description) {
      this(file);
      describe(description);
    }

    public boolean WriteLog(int level, String subSystem, int error, String text, String info) throws IOException {
      if (level < 0 || level >= LEVELS.length) {
        throw new Fail(22, "unknown log level " + level);
      }
      Object description = values.getOrDefault("description", "");
      append(file, String.join("\t", LocalDateTime.now().toString(), LEVELS[level], String.valueOf(description),
          subSystem, String.valueOf(error), text, info));
      return true;
    }

    public boolean WriteLog(int level, String text) throws IOException {
      return WriteLog(level, "", 0, text, "");
    }

    public boolean WriteEmergency(String text) throws IOException {
      return WriteLog(0, text);
    }

    public boolean WriteFatal(String text) throws IOException {
      return WriteLog(1, text);
    }

    public boolean WriteError(String text) throws IOException {
      return WriteLog(2, text);
    }

    public boolean WriteWarning(String text) throws IOException {
      return WriteLog(3, text);
    }

    public boolean WriteInfo(String text) throws IOException {
      return WriteLog(4, text);
    }

    public boolean WriteInfo2(String text) throws IOException {
      return WriteLog(5, text);
    }

    public boolean WriteInfo3(String text) throws IOException {
      return WriteLog(6, text);
    }
  }

  /** gxWatchdog: keeps its mode, and writes it to the device file when it has one. */
  public static class Watchdog extends Handle {
    private final String file;

    public Watchdog() {
      this(null);
    }

    public Watchdog(String file) {
      this.file = file;
    }

    public Watchdog(String file, String description) {
      this(file);
      describe(description);
    }

    public boolean Set(int mode) throws IOException {
      if (mode < 0) {
        throw new Fail(22, "negative watchdog mode " + mode);
      }
      if (file != null) {
        append(file, String.valueOf(mode));
      }
      return put("mode", mode);
    }
  }
}
