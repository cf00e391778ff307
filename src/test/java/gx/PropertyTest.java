/*
 * Tests key/value properties under slash-separated keys as gxProperty, gxPropertyFile and handle
 * classes use them: typed values saved and reloaded, failures and their error codes, listing and
 * removing by prefix, parent keys that supply missing values, a group opened from a file with a
 * transaction, and the tab-separated lines of gxLog.
 */
package gx;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertyTest {
  @TempDir
  Path dir;

  @Test
  void savedFileIsReadBackTyped() throws Exception {
    String file = dir.resolve("a.properties").toString();
    gxProperty p = new gxProperty();
    p.SetProperty("camera/name", "front door");
    p.SetProperty("camera/width", 640);
    p.SetProperty("camera/gamma", 2.2);
    p.SetProperty("camera/enabled");
    p.SetProperty("camera/serial", "0012345678");
    p.SetModuleProperty("speed", 3);
    assertTrue(p.Save(file, true));
    assertTrue(Files.readAllLines(Path.of(file)).get(0).startsWith("# "));
    gxPropertyFile q = new gxPropertyFile(file);
    assertEquals("front door", q.GetProperty("camera/name"));
    assertEquals(640, q.GetPropertyInt("camera/width"));
    assertEquals(2.2, q.GetPropertyFloat("camera/gamma"));
    // Digits with a leading zero stay text, keeping "0012345678" intact; types read back as 1 for
    // text, 2 integer, 3 float and 0 for a key set without a value.
    assertEquals("0012345678", q.GetProperty("camera/serial"));
    assertEquals(1, q.GetPropertyType("camera/name"));
    assertEquals(2, q.GetPropertyType("camera/width"));
    assertEquals(3, q.GetPropertyType("camera/gamma"));
    assertEquals(0, q.GetPropertyType("camera/enabled"));
    assertEquals(3, q.GetModulePropertyInt("speed"));
    q.SetProperty("camera/width", 800);
    // Flush writes q back to the file it was loaded from, so a new reader sees 800.
    assertTrue(q.Flush());
    assertEquals(800, new gxProperty(file).GetPropertyInt("camera/width"));
  }

  @Test
  void missingValuesAndFilesFail() {
    gxProperty p = new gxProperty();
    gxSystem.ClearError();
    assertNull(p.GetProperty("nothing"));
    assertEquals(2, gxSystem.GetErrorCode());
    assertEquals(-1, p.GetPropertyType("nothing"));
    p.SetProperty("word", "abc");
    gxSystem.ClearError();
    // Text that is not a number reads as 0 with code 22; Flush without a file also fails with 22.
    assertEquals(0, p.GetPropertyInt("word"));
    assertEquals(22, gxSystem.GetErrorCode());
    assertFalse(p.Flush());
    assertEquals(22, gxSystem.GetErrorCode());
    assertFalse(p.Load(dir.resolve("missing").toString()));
    assertEquals(2, gxSystem.GetErrorCode());
    gxHandle h = new gxHandle();
    assertFalse(h.Open(dir.resolve("missing").toString()));
    assertEquals(2, gxSystem.GetErrorCode());
    assertFalse(h.IsValid());
  }

  @Test
  void listsAndRemovesUnderAPrefix() {
    gxProperty p = new gxProperty();
    p.SetProperty("net/eth0/ip", "10.0.0.2");
    p.SetProperty("net/eth0/mask", 24);
    p.SetProperty("net/lo", "up");
    p.SetProperty("nettle", 1);
    // GetProperties lists only names one level under net/, while GetAllProperties lists full keys
    // at any depth; nettle shares the letters but not the slash, so neither includes it.
    assertArrayEquals(new String[] {"net/eth0", "net/lo"}, p.GetProperties("net"));
    assertArrayEquals(new String[] {"net/eth0/ip", "net/eth0/mask", "net/lo"}, p.GetAllProperties("net"));
    assertTrue(p.RmProperties("net/eth0"));
    assertArrayEquals(new String[] {"net/lo", "nettle"}, p.GetAllProperties(""));
    assertTrue(p.ClearProperty("nettle"));
    assertFalse(p.ClearProperty("nettle"));
  }

  @Test
  void parentSuppliesMissingValues() {
    gxProperty p = new gxProperty();
    p.SetProperty("default/fps", 25);
    p.SetProperty("cam2/fps", 10);
    p.SetPropertyParent("cam1", "default");
    p.SetPropertyParent("cam2", "default");
    // cam1 has no fps of its own and gets 25 from its parent default; cam2's own 10 wins.
    assertEquals(25, p.GetPropertyInt("cam1/fps"));
    assertEquals(10, p.GetPropertyInt("cam2/fps"));
    assertEquals("default", p.GetPropertyParent("cam1"));
    // This makes default and cam1 parents of each other, and a missing key is still expected to
    // come back null.
    p.SetPropertyParent("default", "cam1");
    assertNull(p.GetProperty("cam1/size"));
    assertTrue(p.ClearPropertyParent("cam1"));
    assertNull(p.GetProperty("cam1/fps"));
  }

  @Test
  void handleOpensAGroupAndHoldsATransaction() throws Exception {
    Path file = dir.resolve("h.properties");
    Files.write(file, List.of("# settings", "motion/threshold=12", "motion/version=1.2.3", "log/level=4"));
    gxMotionDetector h = new gxMotionDetector();
    assertTrue(h.Open(file.toString(), "motion"));
    assertTrue(h.IsValid());
    assertEquals(12, h.GetPropertyInt("threshold"));
    // Inside the group keys are read without the motion/ prefix, and 1.2.3 reads as one byte a
    // part, 0x010203; keys of other groups are not seen.
    assertEquals(0x010203, h.GetPropertyVersion("version"));
    assertNull(h.GetProperty("log/level"));
    assertTrue(h.MPStartTransaction());
    h.SetProperty("threshold", 30);
    // Until MPCommit the transaction hides the new value; a second commit with none open fails
    // with 22.
    assertEquals(12, h.GetPropertyInt("threshold"));
    assertTrue(h.MPCommit());
    assertEquals(30, h.GetPropertyInt("threshold"));
    assertFalse(h.MPCommit());
    assertEquals(22, gxSystem.GetErrorCode());
    Path saved = dir.resolve("saved");
    assertTrue(h.SaveProperties(saved.toString()));
    assertEquals(List.of("threshold=30", "version=1.2.3"), Files.readAllLines(saved));
    assertTrue(h.Close());
    assertFalse(h.IsValid());
    assertEquals("door", new gxWatchdog(null, "door").GetProperty("description"));
  }

  @Test
  void logAppendsOneLineAnEntry() throws Exception {
    Path file = dir.resolve("app.log");
    gxLog log = new gxLog(file.toString(), "main");
    assertTrue(log.WriteError("disk full"));
    assertTrue(log.WriteLog(6, "net", 5, "retry", "second try"));
    assertTrue(log.WriteInfo("done"));
    assertFalse(log.WriteLog(7, "nowhere"));
    assertEquals(22, gxSystem.GetErrorCode());
    List<String> lines = Files.readAllLines(file);
    assertEquals(3, lines.size());
    assertTrue(lines.get(0).endsWith("\tERROR\tmain\t\t0\tdisk full\t"));
    // Each entry is one tab-separated line; level 6 is written as INFO3, and level 7 is refused
    // without adding a line, leaving 3.
    assertTrue(lines.get(1).endsWith("\tINFO3\tmain\tnet\t5\tretry\tsecond try"));
    assertTrue(lines.get(2).contains("\tINFO\tmain\t"));
  }
}
