/*
 * Exercises gxImage and gxImageData: round trips through files and memory, format conversion,
 * zooming, rotating, mirroring, the clipboard, variants and a gxImageHandler. Test images come
 * from gradient as PNG bytes, so a pixel's components give its source coordinates; failures are
 * expected to return false and leave an error code in gxSystem.
 */
package gx;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Path;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ImageTest {
  @TempDir
  Path dir;

  /** A width x height RGB image whose pixel (x, y) is (x, y, x + y), loaded from a PNG. */
  static gxImage gradient(int width, int height) throws Exception {
    BufferedImage b = new BufferedImage(width, height, BufferedImage.TYPE_3BYTE_BGR);
    for (int i = 0; i < width * height; i++) {
      int x = i % width;
      int y = i / width;
      b.getRaster().setPixel(x, y, new int[] {x, y, x + y});
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(b, "png", out);
    gxImage image = new gxImage();
    assertTrue(image.LoadFromMem(out.toByteArray(), 0));
    return image;
  }

  static int[] pixel(gxImage image, int x, int y) {
    int size = image.GetPixelSize();
    int[] out = new int[size];
    for (int k = 0; k < size; k++) {
      // The buffer is read as tight rows: offset (y * xsize + x) * pixelSize + k, so (3, 1) of a
      // 4-wide 3-byte image starts at 21; & 255 turns the signed byte into 0..255.
      out[k] = image.GetPixels()[(y * image.GetXSize() + x) * size + k] & 255;
    }
    return out;
  }

  @Test
  void savedFilesLoadBackWithTheSamePixels() throws Exception {
    gxImage image = gradient(6, 4);
    // 6 x 4 pixels of 3 bytes give 72, and 6 * 3 = 18 bytes per row.
    assertEquals(72, image.GetSImage());
    assertEquals(18, image.sline());
    for (int type : new int[] {1, 3}) {
      String file = dir.resolve("image" + type).toString();
      assertTrue(image.Save(file, type));
      assertEquals(type, image.TestImageFileFormat(file));
      gxImage back = new gxImage(file);
      assertEquals(2, back.GetPixelFormat());
      assertArrayEquals(image.GetPixels(), back.GetPixels());
    }
    for (int type = 1; type <= 3; type++) {
      byte[] data = image.SaveToMem(type);
      assertEquals(type, image.TestImageFileFormat(data));
      gxImage back = new gxImage();
      assertTrue(back.LoadFromMem(data, 1));
      assertEquals(1, back.format());
      assertEquals(6, back.xsize());
    }
    assertEquals(0, image.TestImageFileFormat(new byte[] {'G', 'I', 'F', '8'}));
    assertFalse(new gxImage().LoadFromMem(new byte[] {1, 2, 3}, 0));
    assertEquals(22, gxSystem.GetErrorCode());
    assertFalse(new gxImage(dir.resolve("none.png").toString()).IsValid());
    assertEquals(2, gxSystem.GetErrorCode());
  }

  @Test
  void convertsBetweenPixelFormats() throws Exception {
    gxImage image = gradient(4, 2);
    gxImage rgba = new gxImage();
    // The 1 x 1 target is read at (3, 1) afterwards, so Convert must give it the 4 x 2 source
    // size; (3, 1, 4) gains a fourth byte of 255.
    assertTrue(rgba.Create(1, 1, 3));
    assertTrue(image.Convert(rgba, 0, 0, 0));
    assertArrayEquals(new int[] {3, 1, 4, 255}, pixel(rgba, 3, 1));
    gxImageData copy = new gxImageData();
    assertTrue(image.Convert(copy, 0, 0, 0, 0));
    assertEquals(2, copy.GetPixelFormat());
    // Format 1 keeps one byte per pixel, (3, 1, 4) becoming 2; format 3 then repeats it three
    // times and adds 255.
    assertTrue(image.Convert(1));
    assertArrayEquals(new int[] {2}, pixel(image, 3, 1));
    assertTrue(image.Convert(3));
    assertArrayEquals(new int[] {2, 2, 2, 255}, pixel(image, 3, 1));
    assertFalse(image.Convert(4));
    assertEquals(22, gxSystem.GetErrorCode());
  }

  @Test
  void zoomsARegion() throws Exception {
    gxImage image = gradient(8, 6);
    gxImage dst = new gxImage();
    // A 4 x 4 region from (2, 2) at 50 gives 2 x 2; destination (1, 1) maps to source (4, 4),
    // value (4, 4, 8).
    assertTrue(image.Zoom(dst, 2, 2, 4, 4, 50));
    assertEquals(2, dst.GetXSize());
    assertArrayEquals(new int[] {4, 4, 8}, pixel(dst, 1, 1));
    // 200 across and 100 down turn 3 x 2 from (2, 1) into 6 x 2; destination (3, 1) maps to source
    // (2 + 3 / 2, 1 + 1) = (3, 2).
    assertTrue(image.Zoom(dst, 2, 1, 3, 2, 200, 100));
    assertEquals(6, dst.GetXSize());
    assertEquals(2, dst.GetYSize());
    assertArrayEquals(new int[] {3, 2, 5}, pixel(dst, 3, 1));
    assertTrue(image.Zoom(dst, 1, 2, 3));
    assertEquals(3, dst.GetXSize());
    assertEquals(4, dst.GetYSize());
    assertArrayEquals(new int[] {1, 2, 3}, pixel(dst, 0, 0));
    // Starting at x = 6, 3 columns pass the edge of the 8-wide image.
    assertFalse(image.Zoom(dst, 6, 0, 3, 2));
    assertEquals(22, gxSystem.GetErrorCode());
  }

  @Test
  void rotatesAndMirrors() throws Exception {
    gxImage image = gradient(3, 2);
    gxImage dst = new gxImage();
    // At 90, source (x, y) of the 3 x 2 image lands at (y, 2 - x) of the 2 x 3 result.
    assertTrue(image.Rotate(dst, 90));
    assertEquals(2, dst.GetXSize());
    assertEquals(3, dst.GetYSize());
    assertArrayEquals(pixel(image, 2, 0), pixel(dst, 0, 0));
    assertArrayEquals(pixel(image, 0, 1), pixel(dst, 1, 2));
    assertTrue(image.Rotate(dst, -90));
    assertArrayEquals(pixel(image, 0, 1), pixel(dst, 0, 0));
    assertFalse(image.Rotate(dst, 45));
    assertEquals(22, gxSystem.GetErrorCode());
    gxImageData mirrored = new gxImageData();
    assertTrue(image.Mirror(mirrored, 3));
    assertTrue(dst.Copy(mirrored));
    assertArrayEquals(pixel(image, 0, 0), pixel(dst, 2, 1));
    // Mode 1 swaps columns in place, so (0, 0) takes the old (2, 0) value (2, 0, 2).
    assertTrue(image.Mirror(1));
    assertArrayEquals(new int[] {2, 0, 2}, pixel(image, 0, 0));
    assertFalse(image.Mirror(4));
    assertEquals(22, gxSystem.GetErrorCode());
  }

  @Test
  void clipboardVariantAndCamera() throws Exception {
    assertFalse(new gxImage().Paste());
    assertEquals(2, gxSystem.GetErrorCode());
    gxImage image = gradient(5, 3);
    assertTrue(image.Copy());
    gxImage pasted = new gxImage();
    assertTrue(pasted.Paste());
    assertArrayEquals(image.GetPixels(), pasted.GetPixels());
    gxVariant v = image.ToVariant(3);
    assertEquals(5, v.GetType());
    gxImage decoded = new gxImage();
    assertTrue(decoded.FromVariant(v));
    assertArrayEquals(image.GetPixels(), decoded.GetPixels());
    String file = dir.resolve("frame.png").toString();
    assertTrue(image.Save(file, 3));
    gxImage frame = new gxImage(new gxImageHandler(file, "door"));
    assertArrayEquals(image.GetPixels(), frame.GetPixels());
  }
}
