/*
 * Tests plain records, copies of gxDeviceInfo, gxSystem's global error state with its push and pop
 * stack, gxException snapshots, system info queries and calls on a deleted object.
 */
package gx;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SystemTest {
  @Test
  void recordsKeepWhatIsSet() {
    gxPG4 pg = new gxPG4();
    pg.setX1(1);
    pg.setY4(-8);
    assertEquals(1, pg.getX1());
    assertEquals(-8, pg.getY4());
    assertEquals(0, pg.getX2());
    gxPNTF p = new gxPNTF();
    p.setX(1.25f);
    assertEquals(1.25f, p.getX());
    gxRCT r = new gxRCT();
    r.setRight(640);
    r.setBottom(480);
    assertEquals(640, r.getRight());
    assertEquals(480, r.getBottom());
  }

  @Test
  void deviceInfoCopiesAndDisposes() {
    gxDeviceInfo d = new gxDeviceInfo();
    // 4000000000 exceeds int, so the serial travels as a long; the copy keeps all values after
    // Dispose clears the original.
    d.SetSerial(4000000000L);
    d.SetPriority(3);
    d.SetType("camera");
    d.SetName("front");
    gxDeviceInfo copy = new gxDeviceInfo(d);
    d.Dispose();
    assertNull(d.GetName());
    assertEquals(0, d.GetSerial());
    assertEquals(4000000000L, copy.GetSerial());
    assertEquals(3, copy.GetPriority());
    assertEquals("camera", copy.GetType());
    assertEquals("front", copy.GetName());
  }

  @Test
  void errorStateIsSetAppendedAndPrepended() {
    gxSystem.SetError(5, 0, "read failed");
    // Appending replaces the code with 2 and joins the texts with "; "; prepending 22 with no text
    // adds "error 22" in front.
    gxSystem.AppendError(2, "no file");
    assertEquals(2, gxSystem.GetErrorCode());
    assertEquals("read failed; no file", gxSystem.GetErrorString());
    gxSystem.PrependError(22);
    assertEquals("error 22; read failed; no file", gxSystem.GetErrorString());
    gxSystem.ClearError();
    assertEquals(0, gxSystem.GetErrorCode());
    assertEquals("", gxSystem.GetErrorString());
  }

  @Test
  void pushedErrorComesBackOnPop() {
    gxSystem.SetError(95, "not supported");
    // PushError saves the error and clears it; PopError restores code and text, and fails once the
    // stack is empty.
    assertTrue(gxSystem.PushError());
    assertEquals(0, gxSystem.GetErrorCode());
    gxSystem.SetError(2);
    assertTrue(gxSystem.PopError());
    assertEquals(95, gxSystem.GetErrorCode());
    assertEquals("not supported", gxSystem.GetErrorString());
    assertFalse(gxSystem.PopError());
  }

  @Test
  void exceptionIsASnapshot() {
    gxSystem.SetError(5, "disk");
    gxException e = new gxException();
    // The exception copied code and text when built, so clearing afterwards does not change it.
    gxSystem.ClearError();
    assertEquals(5, e.GetErrorCode());
    assertEquals("disk", e.GetErrorString());
  }

  @Test
  void systemInfo() {
    assertEquals(Runtime.getRuntime().availableProcessors(), gxSystem.GetSystemInfo(0));
    assertTrue(gxSystem.GetSystemInfo(1) > 0);
    gxSystem.ClearError();
    assertEquals(-1, gxSystem.GetSystemInfo(7));
    assertEquals(22, gxSystem.GetErrorCode());
  }

  @Test
  void deletedObjectThrows() {
    gxPNT p = new gxPNT();
    long pointer = gxPNT.getCPtr(p);
    p.delete();
    // After delete the pointer no longer resolves, so a new wrapper on it is expected to throw, as
    // is the deleted wrapper.
    assertThrows(NullPointerException.class, () -> new gxPNT(pointer, false).getX());
    assertThrows(NullPointerException.class, () -> p.getX());
  }
}
