/*
 * Wraps a native gxTrafoData object whose ref, xsize and ysize values are read from native on
 * every call. The no-argument constructor allocates one that this wrapper owns and frees on
 * delete.
 */
package gx;

public class gxTrafoData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxTrafoData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxTrafoData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxTrafoData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public gxTrafoData() {
    this(jgxJNI.new_gxTrafoData(), true);
  }

  /**
   * Leaves swigCPtr and ownership untouched, so a later delete still frees the native object.
   */
  public void Dispose() {
    jgxJNI.gxTrafoData_Dispose(swigCPtr, this);
  }

  public int ref() {
    return jgxJNI.gxTrafoData_ref(swigCPtr, this);
  }

  public int xsize() {
    return jgxJNI.gxTrafoData_xsize(swigCPtr, this);
  }

  public int ysize() {
    return jgxJNI.gxTrafoData_ysize(swigCPtr, this);
  }

}
