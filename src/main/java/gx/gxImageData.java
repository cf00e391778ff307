/*
 * Wraps a native image-data record through a long pointer, exposing read accessors, resolution
 * setters and pixel bytes through forwarding jgxJNI calls. gxImage's Convert, Zoom, Rotate, Mirror
 * and Copy accept it as source or destination by its pointer.
 */
package gx;

public class gxImageData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn true makes delete free the record; the no-argument constructor always passes true.
   */
  public gxImageData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxImageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before delete_gxImageData and zeroing the pointer afterwards makes repeat
   * calls do nothing, including finalize after an explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxImageData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public gxImageData() {
    this(jgxJNI.new_gxImageData(), true);
  }

  /**
   * Dispose keeps the pointer and ownership flag, so delete or finalize still follows.
   */
  public void Dispose() {
    jgxJNI.gxImageData_Dispose(swigCPtr, this);
  }

  public int ref() {
    return jgxJNI.gxImageData_ref(swigCPtr, this);
  }

  public int simage() {
    return jgxJNI.gxImageData_simage(swigCPtr, this);
  }

  public int format() {
    return jgxJNI.gxImageData_format(swigCPtr, this);
  }

  public int xsize() {
    return jgxJNI.gxImageData_xsize(swigCPtr, this);
  }

  public int ysize() {
    return jgxJNI.gxImageData_ysize(swigCPtr, this);
  }

  public int sline() {
    return jgxJNI.gxImageData_sline(swigCPtr, this);
  }

  public int xres() {
    return jgxJNI.gxImageData_xres__SWIG_0(swigCPtr, this);
  }

  public int yres() {
    return jgxJNI.gxImageData_yres__SWIG_0(swigCPtr, this);
  }

  /**
   * These void setters and the boolean SetXRes and SetYRes below use separate jgxJNI entries.
   */
  public void xres(int value) {
    jgxJNI.gxImageData_xres__SWIG_1(swigCPtr, this, value);
  }

  public void yres(int value) {
    jgxJNI.gxImageData_yres__SWIG_1(swigCPtr, this, value);
  }

  public int GetRef() {
    return jgxJNI.gxImageData_GetRef(swigCPtr, this);
  }

  /**
   * The array is returned as jgxJNI gives it, without checks here.
   */
  public byte[] GetPixels() {
    return jgxJNI.gxImageData_GetPixels(swigCPtr, this);
  }

  public int GetSImage() {
    return jgxJNI.gxImageData_GetSImage(swigCPtr, this);
  }

  public int GetPixelFormat() {
    return jgxJNI.gxImageData_GetPixelFormat(swigCPtr, this);
  }

  public int GetXSize() {
    return jgxJNI.gxImageData_GetXSize(swigCPtr, this);
  }

  public int GetYSize() {
    return jgxJNI.gxImageData_GetYSize(swigCPtr, this);
  }

  public int GetSLine() {
    return jgxJNI.gxImageData_GetSLine(swigCPtr, this);
  }

  public int GetXRes() {
    return jgxJNI.gxImageData_GetXRes(swigCPtr, this);
  }

  public int GetYRes() {
    return jgxJNI.gxImageData_GetYRes(swigCPtr, this);
  }

  public boolean SetXRes(int res) {
    return jgxJNI.gxImageData_SetXRes(swigCPtr, this, res);
  }

  public boolean SetYRes(int res) {
    return jgxJNI.gxImageData_SetYRes(swigCPtr, this, res);
  }

}
