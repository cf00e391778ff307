/*
 * Stand-in for the native library libjgx: the plain records (points, polygons, rectangles, zip
 * entry details, motion results, device information). The dispatcher reads and writes their
 * fields by name; fields start at 0 or null.
 */
package jgx;

import java.util.HashMap;
import java.util.Map;

public class Struct {
  final Map<String, Object> fields = new HashMap<>();

  public Struct() {}

  Struct with(String field, Object value) {
    fields.put(field, value);
    return this;
  }

  int integer(String field) {
    return (Integer) fields.getOrDefault(field, 0);
  }

  /** gxDeviceInfo: serial, priority, type and name. */
  public static class DeviceInfo extends Struct {
    public DeviceInfo() {}

    public DeviceInfo(DeviceInfo other) {
      fields.putAll(other.fields);
    }

    public void Dispose() {
      fields.clear();
    }

    public void SetSerial(long n) {
      fields.put("serial", n);
    }

    public void SetPriority(int prio) {
      fields.put("priority", prio);
    }

    public void SetType(String type) {
      fields.put("type", type);
    }

    public void SetName(String name) {
      fields.put("name", name);
    }

    public Object GetSerial() {
      return fields.get("serial");
    }

    public Object GetPriority() {
      return fields.get("priority");
    }

    public Object GetType() {
      return fields.get("type");
    }

    public Object GetName() {
      return fields.get("name");
    }
  }

  /** gxMotionDetectorResult: what the last frame compared found. */
  public static class Result extends Struct {
    public int GetMinDifference() {
      return integer("min_difference");
    }

    public int GetMaxDifference() {
      return integer("max_difference");
    }

    public int GetFoundX1() {
      return integer("found_x1");
    }

    public int GetFoundY1() {
      return integer("found_y1");
    }

    public int GetFoundX2() {
      return integer("found_x2");
    }

    public int GetFoundY2() {
      return integer("found_y2");
    }
  }
}
