/*
 * Holds a native error record by pointer and reads its code and text through jgxJNI. It extends no
 * Throwable, so it cannot be thrown, only inspected, and it is freed by delete or finalize when
 * owned.
 */
package gx;

public class gxException {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxException(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxException obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxException(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int GetErrorCode() {
    return jgxJNI.gxException_GetErrorCode(swigCPtr, this);
  }

  public String GetErrorString() {
    return jgxJNI.gxException_GetErrorString(swigCPtr, this);
  }

  public gxException() {
    this(jgxJNI.new_gxException(), true);
  }

}
