/*
 * Tests gxMotionDetector, which compares each frame given to Iteration with the one before, and
 * gxWatchdog, which writes each Set value as a line of its device file. frame builds gray PNG
 * frames flat at 100 apart from one rectangle; x2 = -1 leaves it empty.
 */
package gx;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MotionTest {
  @TempDir
  Path dir;

  /** A gray frame of value 100 with the rectangle x1..x2, y1..y2 set to value. */
  static gxImage frame(int width, int height, int x1, int y1, int x2, int y2, int value) throws Exception {
    BufferedImage b = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        b.getRaster().setSample(x, y, 0, x >= x1 && x <= x2 && y >= y1 && y <= y2 ? value : 100);
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(b, "png", out);
    gxImage image = new gxImage();
    assertTrue(image.LoadFromMem(out.toByteArray(), 0));
    return image;
  }

  @Test
  void findsTheBoxOfChangedPixels() throws Exception {
    Path settings = dir.resolve("motion.properties");
    Files.write(settings, List.of("threshold=20"));
    gxMotionDetector detector = new gxMotionDetector(settings.toString(), "yard");
    gxMotionDetectorResult result = new gxMotionDetectorResult();
    // The first frame has nothing to compare with, so no box is found.
    assertFalse(detector.Iteration(frame(10, 8, 0, 0, -1, -1, 0), result));
    assertEquals(-1, result.GetFoundX1());
    assertTrue(detector.Iteration(frame(10, 8, 2, 3, 5, 4, 150), result));
    assertEquals(2, result.getFound_x1());
    assertEquals(3, result.GetFoundY1());
    assertEquals(5, result.GetFoundX2());
    assertEquals(4, result.GetFoundY2());
    // Every changed pixel differs by 150 - 100 = 50, so minimum and maximum agree.
    assertEquals(50, result.GetMinDifference());
    assertEquals(50, result.getMax_difference());
    // 135 against the previous 150 differs by 15, below the threshold of 20, so no pixel counts.
    assertEquals(0, detector.Iteration(frame(10, 8, 2, 3, 5, 4, 135)));
    detector.SetProperty("threshold", 10);
    gxImageData data = new gxImageData();
    frame(10, 8, 0, 0, 0, 1, 200).Convert(data, 0, 0, 0);
    // With threshold 10 this frame differs from the 135 frame in the 4 x 2 = 8 pixels of the old
    // rectangle (by 35) and its 2 new ones (by 100).
    assertEquals(8 + 2, detector.Iteration(data));
    gxSystem.ClearError();
    assertEquals(-1, detector.Iteration(new gxImage()));
    assertEquals(22, gxSystem.GetErrorCode());
    // A 4 x 4 frame after 10 x 8 frames is refused with code 22.
    assertEquals(-1, detector.Iteration(frame(4, 4, 0, 0, -1, -1, 0)));
    assertEquals(22, gxSystem.GetErrorCode());
  }

  @Test
  void watchdogWritesItsMode() throws Exception {
    Path device = dir.resolve("watchdog");
    gxWatchdog dog = new gxWatchdog(device.toString());
    assertTrue(dog.Set(30));
    assertTrue(dog.Set(0));
    assertEquals(List.of("30", "0"), Files.readAllLines(device));
    assertEquals(0, dog.GetPropertyInt("mode"));
    assertFalse(dog.Set(-1));
    assertEquals(22, gxSystem.GetErrorCode());
    assertTrue(new gxWatchdog().Set(5));
  }
}
