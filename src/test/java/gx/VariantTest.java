/*
 * Tests gxVariant conversions between types, lists addressed by index or id, trees read by id
 * path, carrying a gxPG4, and gxTrafo saved, loaded and passed through a variant.
 */
package gx;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigInteger;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VariantTest {
  @Test
  void convertsToTheTypeAsked() {
    gxVariant v = new gxVariant();
    assertTrue(v.Create(1, "42"));
    assertEquals(1, v.GetType());
    assertEquals("42", v.GetUnicode(0));
    assertEquals(4, v.GetSize());
    // 4000000000 exceeds int and reads back as long or BigInteger; type 8 holds 2^64 - 1, which
    // only BigInteger can represent.
    assertTrue(v.Create(2, "4000000000"));
    assertEquals(4000000000L, v.GetUInt());
    assertEquals(new BigInteger("4000000000"), v.GetULInt());
    assertTrue(v.Create(8, "18446744073709551615"));
    assertEquals(new BigInteger("18446744073709551615"), v.GetULInt());
    assertTrue(v.Create(4, 7));
    assertArrayEquals(new byte[] {'7'}, v.GetByteArray());
    assertTrue(v.CreateEmpty(5, 3));
    assertEquals(3, v.GetSize());
    // Text that does not parse for the type fails with 22, and a failed float read gives 0.0 with
    // 22.
    assertFalse(v.Create(1, "forty"));
    assertEquals(22, gxSystem.GetErrorCode());
    v.Create(4, "x");
    assertEquals(0.0, v.GetFloat());
    assertEquals(22, gxSystem.GetErrorCode());
  }

  @Test
  void listItemsByIndexAndId() {
    gxVariant list = new gxVariant();
    assertTrue(list.CreateList(1));
    gxVariant item = new gxVariant();
    item.Create(4, "10");
    assertTrue(list.AddItem(0, -1, 100, item));
    item.Create(4, "30");
    assertTrue(list.AddItem(0, -1, 300, item));
    item.Create(4, "20");
    // Index -1 appends and index 1 inserts, so the ids stand 100, 200, 300.
    assertTrue(list.AddItem(0, 1, 200, item));
    assertEquals(3, list.GetNItems());
    gxVariant got = new gxVariant();
    assertTrue(list.GetItem(got, 0, 1, 0));
    assertEquals(1, got.GetType());
    assertEquals(20, got.GetInt());
    assertEquals(200, got.GetID());
    assertTrue(list.GetItem(got, 4, -1, 300));
    assertEquals("30", got.GetUnicode(0));
    // The double-brace subclass builds a type 1 value 30, which is expected to match the item
    // stored as text "30" at index 2.
    assertEquals(2, list.FindItem(new gxVariant() {{ Create(1, 30); }}));
    assertTrue(list.CutItem(got, 0, -1, 100));
    assertEquals(10, got.GetInt());
    assertEquals(2, list.GetNItems());
    assertEquals(-1, list.FindItem(got));
    // After cutting id 100, index 0 holds id 200, so removing it makes the lookup by 200 fail with
    // 2.
    assertTrue(list.RemoveItem(0, 0, 0));
    assertFalse(list.GetItem(got, 0, -1, 200));
    assertEquals(2, gxSystem.GetErrorCode());
  }

  @Test
  void treeIsReadByPath() {
    gxVariant leaf = new gxVariant();
    leaf.Create(4, "deep");
    gxVariant middle = new gxVariant();
    middle.CreateEmptyList(0);
    middle.AddChild(0, -1, 7, leaf);
    gxVariant root = new gxVariant();
    root.CreateEmptyList(0);
    root.AddChild(0, -1, 3, middle);
    gxVariant found = new gxVariant();
    // The path follows child id 3, then id 7; a missing id fails with 2.
    assertTrue(root.GetItemByPath(found, "3/7"));
    assertEquals("deep", found.GetUnicode(0));
    assertFalse(root.GetItemByPath(found, "3/8"));
    assertEquals(2, gxSystem.GetErrorCode());
    assertTrue(root.Unref());
    assertEquals(0, root.GetNChildren());
  }

  @Test
  void pg4RoundTrip() {
    gxPG4 pg = new gxPG4();
    pg.setX1(1);
    pg.setY2(2);
    pg.setX3(3);
    pg.setY4(4);
    gxVariant v = new gxVariant();
    // Type 7 accepts a gxPG4, type 1 does not, and a copy made with Create(v) keeps all four
    // values.
    assertTrue(v.Create(7, pg));
    gxVariant copy = new gxVariant();
    assertTrue(copy.Create(v));
    gxPG4 back = copy.GetGxPG4();
    assertEquals(1, back.getX1());
    assertEquals(2, back.getY2());
    assertEquals(3, back.getX3());
    assertEquals(4, back.getY4());
    assertFalse(v.Create(1, pg));
  }

  @Test
  void trafoSavedLoadedAndCarried(@TempDir Path dir) {
    gxTrafo trafo = new gxTrafo("lens", "x*2");
    assertTrue(trafo.IsValid());
    String file = dir.resolve("lens.trafo").toString();
    assertTrue(trafo.Save(file));
    gxTrafoHandler handler = new gxTrafoHandler(file);
    gxTrafo loaded = new gxTrafo(handler);
    assertTrue(loaded.IsValid());
    gxVariant v = loaded.ToVariant(0);
    gxVariant name = new gxVariant();
    // In the variant of a gxTrafo, child id 1 holds the name.
    assertTrue(v.GetChild(name, 0, -1, 1));
    assertEquals("lens", name.GetUnicode(0));
    gxTrafo carried = new gxTrafo();
    assertFalse(carried.IsValid());
    assertTrue(carried.FromVariant(v));
    assertTrue(carried.IsValid());
    assertEquals(1, carried.ref());
    assertFalse(new gxTrafo().Load(dir.resolve("none").toString()));
    assertEquals(2, gxSystem.GetErrorCode());
  }
}
