/*
 * Loads args[0], prints its size and format, then zooms the whole image at 50 into a new gxImage,
 * mirrors that with mode 1 and saves it to args[1] with type 3. Any failure prints gxSystem's
 * error text and exits with status 1; in the || chain the first false result skips the remaining
 * steps.
 */
import gx.gxImage;
import gx.gxSystem;

/** Loads an image, prints its size and format, and writes a half-size PNG copy mirrored left-right. */
public class HalfMirror {
  public static void main(String[] args) {
    gxImage image = new gxImage(args[0]);
    if (!image.IsValid()) {
      System.err.println("cannot load " + args[0] + ": " + gxSystem.GetErrorString());
      System.exit(1);
    }
    System.out.println(args[0] + ": " + image.GetXSize() + "x" + image.GetYSize() + ", pixel format "
        + image.GetPixelFormat());
    gxImage half = new gxImage();
    if (!image.Zoom(half, 0, 0, image.GetXSize(), image.GetYSize(), 50) || !half.Mirror(1)
        || !half.Save(args[1], 3)) {
      System.err.println("cannot write " + args[1] + ": " + gxSystem.GetErrorString());
      System.exit(1);
    }
    System.out.println(args[1] + ": " + half.GetXSize() + "x" + half.GetYSize());
  }
}
