/*
 * Wraps an image-handler object reached through jgxJNI: each instance keeps its own pointer and
 * passes an upcast form of it to gxHandle. The public constructors create a new object and own it,
 * while the (long, boolean) constructor wraps an existing pointer with the ownership the caller
 * gives.
 */
package gx;

public class gxImageHandler extends gxHandle {
  /**
   * Pointer to this class's object. It is 0 after delete(), which makes any later delete() skip
   * the release.
   */
  private long swigCPtr;

  public gxImageHandler(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxImageHandler_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxImageHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the release, so a second call, such as one from finalize() after
   * an explicit delete(), never frees twice. super.delete() still runs on every call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxImageHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxImageHandler() {
    this(jgxJNI.new_gxImageHandler__SWIG_0(), true);
  }

  public gxImageHandler(String webcam_id, String description) {
    this(jgxJNI.new_gxImageHandler__SWIG_1(webcam_id, description), true);
  }

  public gxImageHandler(String webcam_id) {
    this(jgxJNI.new_gxImageHandler__SWIG_2(webcam_id), true);
  }

  public gxImageHandler(gxImageHandler sampleHandle) {
    this(jgxJNI.new_gxImageHandler__SWIG_3(gxImageHandler.getCPtr(sampleHandle), sampleHandle), true);
  }

}
