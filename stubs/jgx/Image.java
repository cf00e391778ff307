/*
 * Stand-in for the native library libjgx: images (gxImage, gxImageData) with javax.imageio for
 * BMP, JPEG and PNG files, and the motion detector (gxMotionDetector) that compares them.
 */
package jgx;

import java.awt.color.ColorSpace;
import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.imageio.ImageIO;

/**
 * Holds a frame as packed bytes in format 1 (gray), 2 (R, G, B) or 3 (R, G, B, alpha). convert
 * moves between formats: gray is (299R+587G+114B+500)/1000, and an added alpha is 255. decode and
 * encode bridge to javax.imageio, keeping 8-bit gray as format 1 and dropping alpha for BMP and
 * JPEG. Zoom, Rotate and Mirror write a new array into dst, which may be this image. Copy and
 * Paste share one static clipboard. Motion keeps a gray copy of the previous frame and counts the
 * pixels that differ by more than the threshold property (10 if unset). It reports their box, all
 * -1 when there are none.
 */
public class Image extends Handle.Camera {
  private static final String[] FILE_TYPES = {null, "bmp", "jpeg", "png"};
  private static final int[] BUFFER_TYPES = {0, BufferedImage.TYPE_BYTE_GRAY, BufferedImage.TYPE_3BYTE_BGR,
      BufferedImage.TYPE_4BYTE_ABGR};
  private static Image clipboard;
  int width;
  int height;
  int format;
  byte[] pixels;
  private int xres;
  private int yres;
  private Variant variant;

  public Image() {}

  public Image(String file) {
    Sys.attempt(() -> Load(file));
  }

  public Image(String file, String description) {
    this(file);
    describe(description);
  }

  /** From an image, a copy; from a camera, one frame. */
  public Image(Handle.Camera source) {
    if (source instanceof Image) {
      Copy((Image) source);
    } else {
      Sys.attempt(() -> Load(source.camera));
    }
  }

  static int pixelSize(int format) {
    return format == 1 ? 1 : format + 1;
  }

  static byte[] convert(byte[] src, int from, int to) {
    if (to < 1 || to > 3) {
      throw new Fail(22, "unknown pixel format " + to);
    }
    int n = src.length / pixelSize(from);
    int fs = pixelSize(from);
    int ts = pixelSize(to);
    byte[] out = new byte[n * ts];
    for (int i = 0; i < n; i++) {
      int r = src[i * fs] & 255;
      int g = from == 1 ? r : src[i * fs + 1] & 255;
      int b = from == 1 ? r : src[i * fs + 2] & 255;
      if (to == 1) {
        out[i] = (byte) ((299 * r + 587 * g + 114 * b + 500) / 1000);
      } else {
        out[i * ts] = (byte) r;
        out[i * ts + 1] = (byte) g;
        out[i * ts + 2] = (byte) b;
        if (to == 3) {
          out[i * ts + 3] = from == 3 ? src[i * fs + 3] : (byte) 255;
        }
      }
    }
    return out;
  }

  void set(int width, int height, int format, byte[] pixels) {
    this.width = width;
    this.height = height;
    this.format = format;
    this.pixels = pixels;
  }

  private void need(boolean ok, String what) {
    if (pixels == null || !ok) {
      throw new Fail(22, pixels == null ? "the image is empty" : what);
    }
  }

  byte[] encode(int type) throws IOException {
    need(type >= 1 && type <= 3, "unknown file type " + type);
    int to = type != 3 && format == 3 ? 2 : format;
    BufferedImage image = new BufferedImage(width, height, BUFFER_TYPES[to]);
    byte[] px = convert(pixels, format, to);
    int[] samples = new int[px.length];
    for (int i = 0; i < px.length; i++) {
      samples[i] = px[i] & 255;
    }
    image.getRaster().setPixels(0, 0, width, height, samples);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    if (!ImageIO.write(image, FILE_TYPES[type], out)) {
      throw new Fail(95, "cannot write this image as " + FILE_TYPES[type]);
    }
    return out.toByteArray();
  }

  /** Decodes a file's bytes into the pixel format flags, 0 as stored. */
  void decode(byte[] data, int flags) throws IOException {
    if (flags < 0 || flags > 3) {
      throw new Fail(22, "unknown pixel format " + flags);
    }
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
    if (image == null) {
      throw new Fail(22, "no image data that can be read");
    }
    int w = image.getWidth();
    int h = image.getHeight();
    Raster raster = image.getRaster();
    byte[] px;
    int stored;
    if (raster.getNumBands() == 1 && raster.getSampleModel().getSampleSize(0) == 8
        && image.getColorModel().getColorSpace().getType() == ColorSpace.TYPE_GRAY) {
      stored = 1;
      int[] samples = raster.getPixels(0, 0, w, h, (int[]) null);
      px = new byte[samples.length];
      for (int i = 0; i < px.length; i++) {
        px[i] = (byte) samples[i];
      }
    } else {
      stored = image.getColorModel().hasAlpha() ? 3 : 2;
      int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
      px = new byte[argb.length * 4];
      for (int i = 0; i < argb.length; i++) {
        for (int k = 0; k < 4; k++) {
          px[i * 4 + k] = (byte) (argb[i] >> (k == 3 ? 24 : 16 - 8 * k));
        }
      }
      px = convert(px, 3, stored);
    }
    int to = flags == 0 ? stored : flags;
    set(w, h, to, convert(px, stored, to));
  }

  public int ref() {
    return 1;
  }

  public int simage() {
    return pixels == null ? 0 : pixels.length;
  }

  public int format() {
    return format;
  }

  public int xsize() {
    return width;
  }

  public int ysize() {
    return height;
  }

  public int sline() {
    return width * pixelSize(format);
  }

  public int xres() {
    return xres;
  }

  public int yres() {
    return yres;
  }

  public void xres(int value) {
    xres = value;
  }

  public void yres(int value) {
    yres = value;
  }

  public int GetRef() {
    return ref();
  }

  public byte[] GetPixels() {
    return pixels == null ? null : pixels.clone();
  }

  public int GetSImage() {
    return simage();
  }

  public int GetPixelFormat() {
    return format;
  }

  public int GetXSize() {
    return width;
  }

  public int GetYSize() {
    return height;
  }

  public int GetSLine() {
    return sline();
  }

  public int GetXRes() {
    return xres;
  }

  public int GetYRes() {
    return yres;
  }

  public boolean SetXRes(int res) {
    xres = res;
    return true;
  }

  public boolean SetYRes(int res) {
    yres = res;
    return true;
  }

  public int GetPixelSize() {
    return pixelSize(format);
  }

  public void Dispose() {
    set(0, 0, 0, null);
  }

  public boolean IsValid() {
    return pixels != null;
  }

  public boolean Create(int width, int height, int format) {
    if (width <= 0 || height <= 0 || format < 1 || format > 3) {
      throw new Fail(22, "cannot create a " + width + "x" + height + " image of format " + format);
    }
    set(width, height, format, new byte[width * height * pixelSize(format)]);
    return true;
  }

  public boolean Create(int width, int height, int format, int accel) {
    return Create(width, height, format);
  }

  public boolean Convert(int format) {
    need(true, null);
    set(width, height, format, convert(pixels, this.format, format));
    return true;
  }

  public boolean Convert(int accel, int dither, int cpuflags) {
    return true;
  }

  public boolean Convert(int accel, int dither, int cpuflags, int flags) {
    return true;
  }

  public boolean Convert(Image dst, int accel, int dither, int cpuflags) {
    need(true, null);
    int to = dst.pixels == null ? format : dst.format;
    dst.set(width, height, to, convert(pixels, format, to));
    return true;
  }

  public boolean Convert(Image dst, int accel, int dither, int cpuflags, int flags) {
    return Convert(dst, accel, dither, cpuflags);
  }

  public boolean Copy(Image src) {
    set(src.width, src.height, src.format, src.GetPixels());
    xres = src.xres;
    yres = src.yres;
    return true;
  }

  public boolean Copy() {
    clipboard = new Image(this);
    return true;
  }

  public boolean Paste() {
    if (clipboard == null) {
      throw new Fail(2, "the clipboard is empty");
    }
    return Copy(clipboard);
  }

  public boolean Zoom(Image dst, int x, int y, int width) {
    return Zoom(dst, x, y, width, height - y);
  }

  public boolean Zoom(Image dst, int x, int y, int width, int hight) {
    return Zoom(dst, x, y, width, hight, 100);
  }

  public boolean Zoom(Image dst, int x, int y, int width, int hight, int scale) {
    return Zoom(dst, x, y, width, hight, scale, scale);
  }

  public boolean Zoom(Image dst, int x, int y, int width, int hight, int scalex, int scaley, int flags) {
    return Zoom(dst, x, y, width, hight, scalex, scaley);
  }

  /** dst becomes the region scaled by scalex/100 and scaley/100, each pixel the nearest one. */
  public boolean Zoom(Image dst, int x, int y, int width, int hight, int scalex, int scaley) {
    need(x >= 0 && y >= 0 && width > 0 && hight > 0 && x + width <= this.width && y + hight <= height
        && scalex > 0 && scaley > 0, "zoom region or scale out of range");
    int w = Math.max(1, width * scalex / 100);
    int h = Math.max(1, hight * scaley / 100);
    int ps = pixelSize(format);
    byte[] out = new byte[w * h * ps];
    for (int j = 0; j < h; j++) {
      for (int i = 0; i < w; i++) {
        System.arraycopy(pixels, ((y + j * 100 / scaley) * this.width + x + i * 100 / scalex) * ps, out,
            (j * w + i) * ps, ps);
      }
    }
    dst.set(w, h, format, out);
    return true;
  }

  /** Rotates counterclockwise by a multiple of 90 degrees. */
  public boolean Rotate(Image dst, int angle) {
    need(angle % 90 == 0, "angle not a multiple of 90 degrees: " + angle);
    int ps = pixelSize(format);
    byte[] src = pixels;
    int w = width;
    int h = height;
    for (int turn = 0; turn < Math.floorMod(angle / 90, 4); turn++) {
      byte[] out = new byte[src.length];
      for (int y = 0; y < h; y++) {
        for (int x = 0; x < w; x++) {
          System.arraycopy(src, (y * w + x) * ps, out, ((w - 1 - x) * h + y) * ps, ps);
        }
      }
      src = out;
      w = h;
      h = width + height - w;
    }
    dst.set(w, h, format, src == pixels ? src.clone() : src);
    return true;
  }

  /** Direction 1 mirrors left-right, 2 top-bottom, 3 both. */
  public boolean Mirror(Image dst, int direction) {
    need(direction >= 1 && direction <= 3, "unknown mirror direction " + direction);
    int ps = pixelSize(format);
    byte[] out = new byte[pixels.length];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        int ty = (direction & 2) != 0 ? height - 1 - y : y;
        int tx = (direction & 1) != 0 ? width - 1 - x : x;
        System.arraycopy(pixels, (y * width + x) * ps, out, (ty * width + tx) * ps, ps);
      }
    }
    dst.set(width, height, format, out);
    return true;
  }

  public boolean Mirror(int direction) {
    return Mirror(this, direction);
  }

  public boolean Load(String file) throws IOException {
    return Load(file, 0);
  }

  public boolean Load(String file, int flags) throws IOException {
    decode(Files.readAllBytes(Path.of(file)), flags);
    return true;
  }

  public boolean Load(String file, int flags, Variant reserved, Variant opts) throws IOException {
    return Load(file, flags);
  }

  public boolean Save(String file, int flags) throws IOException {
    Files.write(Path.of(file), encode(flags));
    return true;
  }

  public boolean Save(String file, int flags, Variant reserved, Variant opts) throws IOException {
    return Save(file, flags);
  }

  public boolean LoadFromMem(byte[] data, int flags) throws IOException {
    decode(data, flags);
    return true;
  }

  public boolean LoadFromMem(byte[] data, int flags, Variant reserved, Variant opts) throws IOException {
    return LoadFromMem(data, flags);
  }

  public byte[] SaveToMem(int type) throws IOException {
    return encode(type);
  }

  public byte[] SaveToMem(int type, Variant reserved, Variant opts) throws IOException {
    return encode(type);
  }

  /** The file type that the first bytes tell: 1 BMP, 2 JPEG, 3 PNG, 0 none of them. */
  public int TestImageFileFormat(byte[] data) {
    String head = new String(data, 0, Math.min(4, data.length), java.nio.charset.StandardCharsets.ISO_8859_1);
    return head.startsWith("BM") ? 1 : head.startsWith("\u00ff\u00d8\u00ff") ? 2 : head.equals("\u0089PNG") ? 3 : 0;
  }

  public int TestImageFileFormat(String file) throws IOException {
    return TestImageFileFormat(Files.readAllBytes(Path.of(file)));
  }

  public Variant ToVariant(int type) throws IOException {
    variant = new Variant();
    variant.Create(5, encode(type));
    return variant;
  }

  public boolean FromVariant(Variant v) throws IOException {
    decode(v.GetByteArray(), 0);
    return true;
  }

  /** gxMotionDetector: compares each gray frame with the one before. */
  public static class Motion extends Handle {
    private Image last;

    public Motion() {}

    public Motion(String file) {
      Sys.attempt(() -> Open(file));
    }

    public Motion(String file, String description) {
      this(file);
      describe(description);
    }

    /** The number of pixels whose difference is above the threshold; the result gets their box. */
    private int compare(Image frame, Struct result) {
      if (frame.pixels == null) {
        throw new Fail(22, "the frame is empty", -1);
      }
      Image before = last;
      last = new Image();
      last.set(frame.width, frame.height, 1, convert(frame.pixels, frame.format, 1));
      if (before != null && (before.width != frame.width || before.height != frame.height)) {
        throw new Fail(22, "the frame size changed", -1);
      }
      int threshold = find("threshold") == null ? 10 : GetPropertyInt("threshold");
      int count = 0;
      int min = 256;
      int max = -1;
      int x1 = frame.width;
      int y1 = frame.height;
      int x2 = -1;
      int y2 = -1;
      for (int i = 0; before != null && i < before.pixels.length; i++) {
        int difference = Math.abs((last.pixels[i] & 255) - (before.pixels[i] & 255));
        if (difference > threshold) {
          count++;
          min = Math.min(min, difference);
          max = Math.max(max, difference);
          x1 = Math.min(x1, i % frame.width);
          x2 = Math.max(x2, i % frame.width);
          y1 = Math.min(y1, i / frame.width);
          y2 = Math.max(y2, i / frame.width);
        }
      }
      boolean none = count == 0;
      result.with("min_difference", none ? -1 : min).with("max_difference", max)
          .with("found_x1", none ? -1 : x1).with("found_y1", none ? -1 : y1).with("found_x2", x2).with("found_y2", y2);
      return count;
    }

    public int Iteration(Image frame) {
      return compare(frame, new Struct());
    }

    public boolean Iteration(Image frame, Struct result) {
      return compare(frame, result) > 0;
    }
  }
}
