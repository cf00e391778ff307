/*
 * Wraps a property store that extends gxProperty, so every gxProperty method works on it through
 * the upcast pointer passed to the superclass. Its delete() releases this level first, then
 * gxProperty's and gxHandle's through super.delete().
 */
package gx;

public class gxPropertyFile extends gxProperty {
  private long swigCPtr;

  public gxPropertyFile(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxPropertyFile_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxPropertyFile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxPropertyFile(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxPropertyFile() {
    this(jgxJNI.new_gxPropertyFile__SWIG_0(), true);
  }

  /**
   * path goes to the creating call, and this wrapper owns the result.
   */
  public gxPropertyFile(String path) {
    this(jgxJNI.new_gxPropertyFile__SWIG_1(path), true);
  }

}
