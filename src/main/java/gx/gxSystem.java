/*
 * Gives Java access to a native system object and to static error and system-info calls. Each
 * static call forwards straight to a native method in jgxJNI and returns its result unchanged. An
 * instance holds only a native pointer and an ownership flag. Its delete, called directly or from
 * finalize, frees the native object at most once and then leaves the wrapper inert.
 */
package gx;

public class gxSystem {
  /**
   * Address of the wrapped native object; 0 means none or already released, and getCPtr also
   * reports 0 for a null wrapper.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxSystem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxSystem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag before the native free means a later delete or finalize skips the
        // free.
        swigCMemOwn = false;
        jgxJNI.delete_gxSystem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static boolean ClearError() {
    return jgxJNI.gxSystem_ClearError();
  }

  public static boolean SetError(int Func) {
    return jgxJNI.gxSystem_SetError__SWIG_0(Func);
  }

  public static boolean AppendError(int Func) {
    return jgxJNI.gxSystem_AppendError__SWIG_0(Func);
  }

  public static boolean PrependError(int Func) {
    return jgxJNI.gxSystem_PrependError__SWIG_0(Func);
  }

  public static boolean SetError(int ErrorID, int Func, String Msg) {
    return jgxJNI.gxSystem_SetError__SWIG_1(ErrorID, Func, Msg);
  }

  public static boolean SetError(int Errorid, String Msg) {
    return jgxJNI.gxSystem_SetError__SWIG_2(Errorid, Msg);
  }

  public static boolean AppendError(int Errorid, String Msg) {
    return jgxJNI.gxSystem_AppendError__SWIG_1(Errorid, Msg);
  }

  public static boolean PrependError(int Errorid, String Msg) {
    return jgxJNI.gxSystem_PrependError__SWIG_1(Errorid, Msg);
  }

  public static int GetErrorCode() {
    return jgxJNI.gxSystem_GetErrorCode();
  }

  public static String GetErrorString() {
    return jgxJNI.gxSystem_GetErrorString();
  }

  public static boolean PushError() {
    return jgxJNI.gxSystem_PushError();
  }

  public static boolean PopError() {
    return jgxJNI.gxSystem_PopError();
  }

  public static int GetSystemInfo(int ID) {
    return jgxJNI.gxSystem_GetSystemInfo(ID);
  }

  public gxSystem() {
    this(jgxJNI.new_gxSystem(), true);
  }

}
