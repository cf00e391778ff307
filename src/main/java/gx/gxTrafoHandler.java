/*
 * Wraps a native handler object that is built empty, from a file name with an optional
 * description, or from another handler, and that the wrapper owns in each of those cases.
 */
package gx;

public class gxTrafoHandler extends gxHandle {
  private long swigCPtr;

  public gxTrafoHandler(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxTrafoHandler_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxTrafoHandler obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag inherited from gxHandle before freeing, so the base-class delete
   * that follows sees it false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxTrafoHandler(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxTrafoHandler() {
    this(jgxJNI.new_gxTrafoHandler__SWIG_0(), true);
  }

  public gxTrafoHandler(String Filename, String Desc) {
    this(jgxJNI.new_gxTrafoHandler__SWIG_1(Filename, Desc), true);
  }

  public gxTrafoHandler(String Filename) {
    this(jgxJNI.new_gxTrafoHandler__SWIG_2(Filename), true);
  }

  public gxTrafoHandler(gxTrafoHandler trafo) {
    this(jgxJNI.new_gxTrafoHandler__SWIG_3(gxTrafoHandler.getCPtr(trafo), trafo), true);
  }

}
