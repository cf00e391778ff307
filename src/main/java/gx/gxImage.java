/*
 * Wraps a native image whose base part is a gxImageHandler. Constructors create an empty image,
 * take a file name, or copy from a handler or another image, and every method forwards this
 * object's own pointer with this to a static jgxJNI call. Methods taking a destination or source
 * pass that object's pointer too. Short overloads each reach their own jgxJNI entry, so Java fills
 * in no defaults. Results come back as booleans, ints, byte arrays or a non-owning gxVariant.
 */
package gx;

public class gxImage extends gxImageHandler {
  private long swigCPtr;

  /**
   * The superclass receives the upcast form of cPtr while this field keeps cPtr itself. The
   * inherited swigCMemOwn flag is shared, and cMemoryOwn true makes delete free the image.
   */
  public gxImage(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxImage_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns this class's own pointer, not the upcast one held by gxImageHandler; a null image
   * gives 0.
   */
  public static long getCPtr(gxImage obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the inherited flag before delete_gxImage means super.delete() then runs with
   * ownership false. A second invocation finds the pointer 0 and skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxImage(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * The lowercase accessors, ref through sline, and the Get methods below each call a separate
   * jgxJNI entry; nothing on the Java side ties the two sets together.
   */
  public int ref() {
    return jgxJNI.gxImage_ref(swigCPtr, this);
  }

  public int simage() {
    return jgxJNI.gxImage_simage(swigCPtr, this);
  }

  public int format() {
    return jgxJNI.gxImage_format(swigCPtr, this);
  }

  public int xsize() {
    return jgxJNI.gxImage_xsize(swigCPtr, this);
  }

  public int ysize() {
    return jgxJNI.gxImage_ysize(swigCPtr, this);
  }

  public int sline() {
    return jgxJNI.gxImage_sline(swigCPtr, this);
  }

  /**
   * xres and yres are overloaded: with no argument they read, and with one they write, through the
   * __SWIG_0 and __SWIG_1 entries respectively.
   */
  public int xres() {
    return jgxJNI.gxImage_xres__SWIG_0(swigCPtr, this);
  }

  public int yres() {
    return jgxJNI.gxImage_yres__SWIG_0(swigCPtr, this);
  }

  public void xres(int value) {
    jgxJNI.gxImage_xres__SWIG_1(swigCPtr, this, value);
  }

  public void yres(int value) {
    jgxJNI.gxImage_yres__SWIG_1(swigCPtr, this, value);
  }

  public int GetRef() {
    return jgxJNI.gxImage_GetRef(swigCPtr, this);
  }

  /**
   * Returns whatever byte array jgxJNI hands back; its length is not checked here.
   */
  public byte[] GetPixels() {
    return jgxJNI.gxImage_GetPixels(swigCPtr, this);
  }

  public int GetSImage() {
    return jgxJNI.gxImage_GetSImage(swigCPtr, this);
  }

  public int GetPixelFormat() {
    return jgxJNI.gxImage_GetPixelFormat(swigCPtr, this);
  }

  public int GetXSize() {
    return jgxJNI.gxImage_GetXSize(swigCPtr, this);
  }

  public int GetYSize() {
    return jgxJNI.gxImage_GetYSize(swigCPtr, this);
  }

  public int GetSLine() {
    return jgxJNI.gxImage_GetSLine(swigCPtr, this);
  }

  public int GetXRes() {
    return jgxJNI.gxImage_GetXRes(swigCPtr, this);
  }

  public int GetYRes() {
    return jgxJNI.gxImage_GetYRes(swigCPtr, this);
  }

  /**
   * Unlike the void xres(int) and yres(int) setters, these report their outcome as a boolean.
   */
  public boolean SetXRes(int res) {
    return jgxJNI.gxImage_SetXRes(swigCPtr, this, res);
  }

  public boolean SetYRes(int res) {
    return jgxJNI.gxImage_SetYRes(swigCPtr, this, res);
  }

  public gxImage() {
    this(jgxJNI.new_gxImage__SWIG_0(), true);
  }

  /**
   * The file name is handed to the creating jgxJNI call itself, and the new image is owned by this
   * wrapper.
   */
  public gxImage(String filename) {
    this(jgxJNI.new_gxImage__SWIG_1(filename), true);
  }

  public gxImage(String filename, String oname) {
    this(jgxJNI.new_gxImage__SWIG_2(filename, oname), true);
  }

  /**
   * Copy-style constructors pass both the source pointer and the source object; a null source
   * sends pointer 0.
   */
  public gxImage(gxImageHandler h) {
    this(jgxJNI.new_gxImage__SWIG_3(gxImageHandler.getCPtr(h), h), true);
  }

  public gxImage(gxImage i) {
    this(jgxJNI.new_gxImage__SWIG_4(gxImage.getCPtr(i), i), true);
  }

  /**
   * Dispose leaves swigCPtr and the ownership flag untouched, so delete or finalize still runs
   * later.
   */
  public void Dispose() {
    jgxJNI.gxImage_Dispose(swigCPtr, this);
  }

  public int GetPixelSize() {
    return jgxJNI.gxImage_GetPixelSize(swigCPtr, this);
  }

  /**
   * The three-argument form reaches a separate jgxJNI entry without accel, so no value for it is
   * chosen in Java.
   */
  public boolean Create(int width, int height, int format, int accel) {
    return jgxJNI.gxImage_Create__SWIG_0(swigCPtr, this, width, height, format, accel);
  }

  public boolean Create(int width, int height, int format) {
    return jgxJNI.gxImage_Create__SWIG_1(swigCPtr, this, width, height, format);
  }

  /**
   * Which pointer is sent for dst, gxImageData.getCPtr or gxImage.getCPtr, follows the declared
   * type at the call site. The forms without dst pass only this image's pointer.
   */
  public boolean Convert(gxImageData dst, int accel, int dither, int cpuflags, int flags) {
    return jgxJNI.gxImage_Convert__SWIG_0(swigCPtr, this, gxImageData.getCPtr(dst), dst, accel, dither, cpuflags, flags);
  }

  public boolean Convert(gxImageData dst, int accel, int dither, int cpuflags) {
    return jgxJNI.gxImage_Convert__SWIG_1(swigCPtr, this, gxImageData.getCPtr(dst), dst, accel, dither, cpuflags);
  }

  public boolean Convert(gxImage dst, int accel, int dither, int cpuflags, int flags) {
    return jgxJNI.gxImage_Convert__SWIG_2(swigCPtr, this, gxImage.getCPtr(dst), dst, accel, dither, cpuflags, flags);
  }

  public boolean Convert(gxImage dst, int accel, int dither, int cpuflags) {
    return jgxJNI.gxImage_Convert__SWIG_3(swigCPtr, this, gxImage.getCPtr(dst), dst, accel, dither, cpuflags);
  }

  public boolean Convert(int accel, int dither, int cpuflags, int flags) {
    return jgxJNI.gxImage_Convert__SWIG_4(swigCPtr, this, accel, dither, cpuflags, flags);
  }

  public boolean Convert(int accel, int dither, int cpuflags) {
    return jgxJNI.gxImage_Convert__SWIG_5(swigCPtr, this, accel, dither, cpuflags);
  }

  public boolean Convert(int format) {
    return jgxJNI.gxImage_Convert__SWIG_6(swigCPtr, this, format);
  }

  /**
   * Copy with a source passes the source's pointer; Copy() further down takes none and calls a
   * different entry.
   */
  public boolean Copy(gxImageData src) {
    return jgxJNI.gxImage_Copy__SWIG_0(swigCPtr, this, gxImageData.getCPtr(src), src);
  }

  public boolean Copy(gxImage src) {
    return jgxJNI.gxImage_Copy__SWIG_1(swigCPtr, this, gxImage.getCPtr(src), src);
  }

  /**
   * Zoom overloads shorten the argument list from flags down to hight, merging scalex and scaley
   * into one scale in the six-argument form. Each reaches its own jgxJNI entry, so Zoom(dst, 0, 0,
   * 100) sends only x, y and width.
   */
  public boolean Zoom(gxImageData dst, int x, int y, int width, int hight, int scalex, int scaley, int flags) {
    return jgxJNI.gxImage_Zoom__SWIG_0(swigCPtr, this, gxImageData.getCPtr(dst), dst, x, y, width, hight, scalex, scaley, flags);
  }

  public boolean Zoom(gxImageData dst, int x, int y, int width, int hight, int scalex, int scaley) {
    return jgxJNI.gxImage_Zoom__SWIG_1(swigCPtr, this, gxImageData.getCPtr(dst), dst, x, y, width, hight, scalex, scaley);
  }

  public boolean Zoom(gxImageData dst, int x, int y, int width, int hight, int scale) {
    return jgxJNI.gxImage_Zoom__SWIG_2(swigCPtr, this, gxImageData.getCPtr(dst), dst, x, y, width, hight, scale);
  }

  public boolean Zoom(gxImageData dst, int x, int y, int width, int hight) {
    return jgxJNI.gxImage_Zoom__SWIG_3(swigCPtr, this, gxImageData.getCPtr(dst), dst, x, y, width, hight);
  }

  public boolean Zoom(gxImageData dst, int x, int y, int width) {
    return jgxJNI.gxImage_Zoom__SWIG_4(swigCPtr, this, gxImageData.getCPtr(dst), dst, x, y, width);
  }

  public boolean Zoom(gxImage dst, int x, int y, int width, int hight, int scalex, int scaley, int flags) {
    return jgxJNI.gxImage_Zoom__SWIG_5(swigCPtr, this, gxImage.getCPtr(dst), dst, x, y, width, hight, scalex, scaley, flags);
  }

  public boolean Zoom(gxImage dst, int x, int y, int width, int hight, int scalex, int scaley) {
    return jgxJNI.gxImage_Zoom__SWIG_6(swigCPtr, this, gxImage.getCPtr(dst), dst, x, y, width, hight, scalex, scaley);
  }

  public boolean Zoom(gxImage dst, int x, int y, int width, int hight, int scale) {
    return jgxJNI.gxImage_Zoom__SWIG_7(swigCPtr, this, gxImage.getCPtr(dst), dst, x, y, width, hight, scale);
  }

  public boolean Zoom(gxImage dst, int x, int y, int width, int hight) {
    return jgxJNI.gxImage_Zoom__SWIG_8(swigCPtr, this, gxImage.getCPtr(dst), dst, x, y, width, hight);
  }

  public boolean Zoom(gxImage dst, int x, int y, int width) {
    return jgxJNI.gxImage_Zoom__SWIG_9(swigCPtr, this, gxImage.getCPtr(dst), dst, x, y, width);
  }

  public boolean Rotate(gxImageData dst, int angle) {
    return jgxJNI.gxImage_Rotate__SWIG_0(swigCPtr, this, gxImageData.getCPtr(dst), dst, angle);
  }

  public boolean Rotate(gxImage dst, int angle) {
    return jgxJNI.gxImage_Rotate__SWIG_1(swigCPtr, this, gxImage.getCPtr(dst), dst, angle);
  }

  public boolean Mirror(gxImageData dst, int direction) {
    return jgxJNI.gxImage_Mirror__SWIG_0(swigCPtr, this, gxImageData.getCPtr(dst), dst, direction);
  }

  public boolean Mirror(gxImage dst, int direction) {
    return jgxJNI.gxImage_Mirror__SWIG_1(swigCPtr, this, gxImage.getCPtr(dst), dst, direction);
  }

  /**
   * The one-argument Mirror passes no destination pointer, only this image's.
   */
  public boolean Mirror(int direction) {
    return jgxJNI.gxImage_Mirror__SWIG_2(swigCPtr, this, direction);
  }

  /**
   * A null reserved or opts variant is sent as pointer 0 together with the null object.
   */
  public boolean Load(String filename, int flags, gxVariant reserved, gxVariant opts) {
    return jgxJNI.gxImage_Load__SWIG_0(swigCPtr, this, filename, flags, gxVariant.getCPtr(reserved), reserved, gxVariant.getCPtr(opts), opts);
  }

  public boolean Load(String filename, int flags) {
    return jgxJNI.gxImage_Load__SWIG_1(swigCPtr, this, filename, flags);
  }

  public boolean Load(String filename) {
    return jgxJNI.gxImage_Load__SWIG_2(swigCPtr, this, filename);
  }

  public boolean Save(String filename, int flags, gxVariant reserved, gxVariant opts) {
    return jgxJNI.gxImage_Save__SWIG_0(swigCPtr, this, filename, flags, gxVariant.getCPtr(reserved), reserved, gxVariant.getCPtr(opts), opts);
  }

  public boolean Save(String filename, int flags) {
    return jgxJNI.gxImage_Save__SWIG_1(swigCPtr, this, filename, flags);
  }

  public boolean LoadFromMem(byte[] filedata, int flags, gxVariant reserved, gxVariant opts) {
    return jgxJNI.gxImage_LoadFromMem__SWIG_0(swigCPtr, this, filedata, flags, gxVariant.getCPtr(reserved), reserved, gxVariant.getCPtr(opts), opts);
  }

  public byte[] SaveToMem(int type, gxVariant reserved, gxVariant opts) {
    return jgxJNI.gxImage_SaveToMem__SWIG_0(swigCPtr, this, type, gxVariant.getCPtr(reserved), reserved, gxVariant.getCPtr(opts), opts);
  }

  public boolean LoadFromMem(byte[] filedata, int flags) {
    return jgxJNI.gxImage_LoadFromMem__SWIG_1(swigCPtr, this, filedata, flags);
  }

  public byte[] SaveToMem(int type) {
    return jgxJNI.gxImage_SaveToMem__SWIG_1(swigCPtr, this, type);
  }

  public boolean IsValid() {
    return jgxJNI.gxImage_IsValid(swigCPtr, this);
  }

  public boolean Copy() {
    return jgxJNI.gxImage_Copy__SWIG_2(swigCPtr, this);
  }

  public boolean Paste() {
    return jgxJNI.gxImage_Paste(swigCPtr, this);
  }

  public boolean FromVariant(gxVariant a) {
    return jgxJNI.gxImage_FromVariant(swigCPtr, this, gxVariant.getCPtr(a), a);
  }

  /**
   * A zero pointer becomes null. Otherwise the gxVariant is built with ownership false, so the new
   * wrapper does not own the returned object and its delete will not free it.
   */
  public gxVariant ToVariant(int flags) {
    long cPtr = jgxJNI.gxImage_ToVariant(swigCPtr, this, flags);
    return (cPtr == 0) ? null : new gxVariant(cPtr, false);
  }

  /**
   * Both overloads return jgxJNI's int result, one sending a byte array and the other a file name.
   */
  public int TestImageFileFormat(byte[] memdata) {
    return jgxJNI.gxImage_TestImageFileFormat__SWIG_0(swigCPtr, this, memdata);
  }

  public int TestImageFileFormat(String filename) {
    return jgxJNI.gxImage_TestImageFileFormat__SWIG_1(swigCPtr, this, filename);
  }

}
