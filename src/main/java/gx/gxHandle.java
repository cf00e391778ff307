/*
 * Wraps a native handle object. Every method forwards the stored pointer and this to a matching
 * static jgxJNI call and returns its result unchanged, and delete frees the object once when the
 * wrapper owns it. Properties are read and written by name, with a separate jgxJNI entry for each
 * value type. gxGZip builds on this class by handing it an upcast pointer.
 */
package gx;

public class gxHandle {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete frees the object. With false the wrapper only borrows the
   * pointer, and delete just zeroes it.
   */
  public gxHandle(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxHandle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * gxGZip clears swigCMemOwn in its own delete before calling this one, so for it this method
   * only zeroes the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxHandle(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public gxHandle() {
    this(jgxJNI.new_gxHandle(), true);
  }

  /**
   * Dispose leaves swigCPtr and ownership as they are, so delete or finalize still runs
   * afterwards.
   */
  public void Dispose() {
    jgxJNI.gxHandle_Dispose(swigCPtr, this);
  }

  public boolean Open(String path, String flags) {
    return jgxJNI.gxHandle_Open__SWIG_0(swigCPtr, this, path, flags);
  }

  public boolean Open(String path) {
    return jgxJNI.gxHandle_Open__SWIG_1(swigCPtr, this, path);
  }

  public boolean Close() {
    return jgxJNI.gxHandle_Close(swigCPtr, this);
  }

  public boolean IsValid() {
    return jgxJNI.gxHandle_IsValid(swigCPtr, this);
  }

  public String GetProperty(String name) {
    return jgxJNI.gxHandle_GetProperty(swigCPtr, this, name);
  }

  public int GetPropertyInt(String name) {
    return jgxJNI.gxHandle_GetPropertyInt(swigCPtr, this, name);
  }

  public double GetPropertyFloat(String name) {
    return jgxJNI.gxHandle_GetPropertyFloat(swigCPtr, this, name);
  }

  public long GetPropertyVersion(String name) {
    return jgxJNI.gxHandle_GetPropertyVersion(swigCPtr, this, name);
  }

  /**
   * The overload chosen by the Java type of set decides which jgxJNI entry receives the value. For
   * example, SetProperty("n", 3) takes the int path, not the double one.
   */
  public boolean SetProperty(String name, String set) {
    return jgxJNI.gxHandle_SetProperty__SWIG_0(swigCPtr, this, name, set);
  }

  public boolean SetProperty(String name, int set) {
    return jgxJNI.gxHandle_SetProperty__SWIG_1(swigCPtr, this, name, set);
  }

  public boolean SetProperty(String name, double set) {
    return jgxJNI.gxHandle_SetProperty__SWIG_2(swigCPtr, this, name, set);
  }

  public boolean SaveProperties(String filename, int flags) {
    return jgxJNI.gxHandle_SaveProperties__SWIG_0(swigCPtr, this, filename, flags);
  }

  public boolean SaveProperties(String filename) {
    return jgxJNI.gxHandle_SaveProperties__SWIG_1(swigCPtr, this, filename);
  }

  public boolean MPStartTransaction() {
    return jgxJNI.gxHandle_MPStartTransaction(swigCPtr, this);
  }

  public boolean MPCommit() {
    return jgxJNI.gxHandle_MPCommit(swigCPtr, this);
  }

}
