/*
 * Wraps a native device-info record held as a long pointer. Constructors create or adopt the
 * pointer, and each accessor passes it with this to a static jgxJNI call. delete, run directly or
 * from finalize, frees the record once when this wrapper owns it.
 */
package gx;

public class gxDeviceInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before freeing and the pointer is zeroed afterwards, so a second
   * call, or finalize after an explicit delete, finds 0 and does nothing. A wrapper built with
   * cMemoryOwn false only forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public gxDeviceInfo() {
    this(jgxJNI.new_gxDeviceInfo__SWIG_0(), true);
  }

  /**
   * A null x sends pointer 0, because getCPtr maps null to 0.
   */
  public gxDeviceInfo(gxDeviceInfo x) {
    this(jgxJNI.new_gxDeviceInfo__SWIG_1(gxDeviceInfo.getCPtr(x), x), true);
  }

  public void Dispose() {
    jgxJNI.gxDeviceInfo_Dispose(swigCPtr, this);
  }

  public void SetSerial(long n) {
    jgxJNI.gxDeviceInfo_SetSerial(swigCPtr, this, n);
  }

  public void SetPriority(int prio) {
    jgxJNI.gxDeviceInfo_SetPriority(swigCPtr, this, prio);
  }

  public long GetSerial() {
    return jgxJNI.gxDeviceInfo_GetSerial(swigCPtr, this);
  }

  public int GetPriority() {
    return jgxJNI.gxDeviceInfo_GetPriority(swigCPtr, this);
  }

  public void SetType(String type) {
    jgxJNI.gxDeviceInfo_SetType(swigCPtr, this, type);
  }

  public void SetName(String name) {
    jgxJNI.gxDeviceInfo_SetName(swigCPtr, this, name);
  }

  public String GetType() {
    return jgxJNI.gxDeviceInfo_GetType(swigCPtr, this);
  }

  public String GetName() {
    return jgxJNI.gxDeviceInfo_GetName(swigCPtr, this);
  }

}
