/*
 * Stand-in for the native library libjgx: variants (gxVariant), a typed value with an id, items
 * and children. Integer values are kept as BigInteger and cut to their type's width.
 */
package jgx;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Variant {
  private static final BigInteger ULINT = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
  private static final String[] PG4 = {"x1", "y1", "x2", "y2", "x3", "y3", "x4", "y4"};
  private int type;
  private Object value;
  private int id;
  private int itemType;
  private int refs = 1;
  private List<Variant> items = new ArrayList<>();
  private List<Variant> children = new ArrayList<>();

  public Variant() {}

  /** The value of type from, converted to type to: 1 int, 2 uint, 8 ulint, 3 float, 4 string, 5 binary. */
  static Object convert(int from, Object v, int to) {
    try {
      if (from == 6 || to == 6 || to == 7) {
        if (from != to) {
          throw new IllegalArgumentException();
        }
        return to == 7 ? ((int[]) v).clone() : null;
      }
      switch (to) {
        case 0:
          return null;
        case 1:
        case 2:
        case 8:
          BigInteger b = from == 3 ? new BigDecimal((Double) v).toBigInteger()
              : from == 4 ? new BigInteger(((String) v).trim())
              : from == 5 ? new BigInteger(1, reverse((byte[]) v)) : (BigInteger) Objects.requireNonNull(v);
          return to == 1 ? BigInteger.valueOf(b.intValue())
              : to == 2 ? BigInteger.valueOf(b.longValue() & 0xFFFFFFFFL) : b.and(ULINT);
        case 3:
          return from == 4 ? Double.valueOf(((String) v).trim())
              : from == 5 ? ByteBuffer.wrap((byte[]) v).order(ByteOrder.LITTLE_ENDIAN).getDouble()
              : ((Number) v).doubleValue();
        case 4:
          return from == 5 ? new String((byte[]) v, StandardCharsets.UTF_8)
              : from == 4 ? v : ((Number) v).toString();
        case 5:
          ByteBuffer buffer = ByteBuffer.allocate(from == 1 || from == 2 ? 4 : 8).order(ByteOrder.LITTLE_ENDIAN);
          return from == 1 || from == 2 ? buffer.putInt(((BigInteger) v).intValue()).array()
              : from == 8 ? buffer.putLong(((BigInteger) v).longValue()).array()
              : from == 3 ? buffer.putDouble((Double) v).array()
              : from == 4 ? ((String) v).getBytes(StandardCharsets.UTF_8) : ((byte[]) v).clone();
        default:
          throw new IllegalArgumentException();
      }
    } catch (RuntimeException e) {
      throw new Fail(22, "cannot convert a variant of type " + from + " to type " + to);
    }
  }

  private static byte[] reverse(byte[] bytes) {
    byte[] out = new byte[bytes.length];
    for (int i = 0; i < bytes.length; i++) {
      out[i] = bytes[bytes.length - 1 - i];
    }
    return out;
  }

  private boolean set(int type, Object value) {
    this.type = type;
    this.value = value;
    items.clear();
    children.clear();
    return true;
  }

  private Variant copy(int to) {
    Variant c = new Variant();
    c.Create(this);
    if (to != 0 && to != type) {
      c.value = convert(type, value, to);
      c.type = to;
    }
    return c;
  }

  public void Dispose() {
    set(0, null);
  }

  public boolean Ref() {
    refs++;
    return true;
  }

  public boolean Unref() {
    if (--refs <= 0) {
      Dispose();
    }
    return true;
  }

  public boolean Create(int type, byte[] data) {
    return set(type, convert(5, data, type));
  }

  public boolean CreateEmpty(int type, int alloc) {
    return set(type, type == 5 ? new byte[alloc] : type == 4 ? "" : type == 7 ? new int[8]
        : type == 0 || type == 6 ? null : convert(1, BigInteger.ZERO, type));
  }

  public boolean Create(int type, int value) {
    return set(type, convert(1, BigInteger.valueOf(value), type));
  }

  public boolean Create(int type, double value) {
    return set(type, convert(3, value, type));
  }

  public boolean Create(int type, String value) {
    return set(type, convert(4, value, type));
  }

  public boolean Create(int type, Struct pg4) {
    int[] coordinates = new int[8];
    for (int i = 0; i < 8; i++) {
      coordinates[i] = pg4.integer(PG4[i]);
    }
    return set(type, convert(7, coordinates, type));
  }

  public boolean CreateEmptyList(int type) {
    set(6, null);
    itemType = type;
    return true;
  }

  public boolean CreateList(int itemType) {
    return CreateEmptyList(itemType);
  }

  public boolean Create(Variant var) {
    type = var.type;
    value = convert(type, var.value, type);
    id = var.id;
    itemType = var.itemType;
    items = copies(var.items);
    children = copies(var.children);
    return true;
  }

  private static List<Variant> copies(List<Variant> list) {
    List<Variant> out = new ArrayList<>();
    list.forEach(v -> out.add(v.copy(0)));
    return out;
  }

  public int GetID() {
    return id;
  }

  public int GetType() {
    return type;
  }

  public int GetSize() {
    return GetByteArray().length;
  }

  public int GetNItems() {
    return items.size();
  }

  public int GetNChildren() {
    return children.size();
  }

  public int GetInt() {
    return ((BigInteger) convert(type, value, 1)).intValue();
  }

  public long GetUInt() {
    return ((BigInteger) convert(type, value, 2)).longValue();
  }

  public BigInteger GetULInt() {
    return (BigInteger) convert(type, value, 8);
  }

  public double GetFloat() {
    return (Double) convert(type, value, 3);
  }

  public String GetUnicode(int charset) {
    return (String) convert(type, value, 4);
  }

  public byte[] GetByteArray() {
    return (byte[]) convert(type, value, 5);
  }

  public Struct GetGxPG4() {
    int[] coordinates = (int[]) convert(type, value, 7);
    Struct pg4 = new Struct();
    for (int i = 0; i < 8; i++) {
      pg4.with(PG4[i], coordinates[i]);
    }
    return pg4;
  }

  /** Inserts a copy of var, converted to type, at index sign (-1 at the end) with id signId. */
  private static boolean add(List<Variant> list, int type, int sign, int signId, Variant var) {
    if (sign > list.size()) {
      throw new Fail(22, "index " + sign + " out of range");
    }
    Variant c = var.copy(type);
    c.id = signId;
    list.add(sign < 0 ? list.size() : sign, c);
    return true;
  }

  /** The index of the element at index sign when sign >= 0, else of the one with id signId. */
  private static int index(List<Variant> list, int sign, int signId) {
    for (int i = 0; i < list.size(); i++) {
      if (sign >= 0 ? i == sign : list.get(i).id == signId) {
        return i;
      }
    }
    throw new Fail(2, sign >= 0 ? "no element at index " + sign : "no element with id " + signId);
  }

  private static boolean get(List<Variant> list, Variant into, int type, int sign, int signId, boolean cut) {
    int i = index(list, sign, signId);
    into.Create(list.get(i).copy(type));
    if (cut) {
      list.remove(i);
    }
    return true;
  }

  private static int find(List<Variant> list, Variant v) {
    for (int i = 0; i < list.size(); i++) {
      if (list.get(i).type == v.type && Objects.deepEquals(list.get(i).value, v.value)) {
        return i;
      }
    }
    return -1;
  }

  public boolean GetItem(Variant into, int type, int sign, int signId) {
    return get(items, into, type, sign, signId, false);
  }

  public boolean CutItem(Variant into, int type, int sign, int signId) {
    return get(items, into, type, sign, signId, true);
  }

  public int FindItem(Variant item) {
    return find(items, item);
  }

  public boolean AddItem(int type, int sign, int signId, Variant var) {
    return add(items, type == 0 ? itemType : type, sign, signId, var);
  }

  public boolean RemoveItem(int type, int sign, int signId) {
    items.remove(index(items, sign, signId));
    return true;
  }

  public boolean GetChild(Variant into, int type, int sign, int signId) {
    return get(children, into, type, sign, signId, false);
  }

  public boolean CutChild(Variant into, int type, int sign, int signId) {
    return get(children, into, type, sign, signId, true);
  }

  public int FindChild(Variant child) {
    return find(children, child);
  }

  public boolean AddChild(int type, int sign, int signId, Variant var) {
    return add(children, type, sign, signId, var);
  }

  public boolean RemoveChild(int type, int sign, int signId) {
    children.remove(index(children, sign, signId));
    return true;
  }

  /** The child reached through child ids separated by '/'. */
  public boolean GetItemByPath(Variant into, String path) {
    Variant v = this;
    for (String part : path.split("/")) {
      if (!part.isEmpty()) {
        v = v.children.get(index(v.children, -1, Integer.parseInt(part)));
      }
    }
    into.Create(v);
    return true;
  }
}
