/*
 * Wraps a native watchdog handle built empty or from a file name with an optional description. Its
 * only operation, Set, forwards an int mode to native and returns the boolean result.
 */
package gx;

public class gxWatchdog extends gxHandle {
  private long swigCPtr;

  public gxWatchdog(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxWatchdog_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxWatchdog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag inherited from gxHandle before freeing, then lets the base class
   * finish with that flag already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxWatchdog(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxWatchdog() {
    this(jgxJNI.new_gxWatchdog__SWIG_0(), true);
  }

  public gxWatchdog(String filename, String desc) {
    this(jgxJNI.new_gxWatchdog__SWIG_1(filename, desc), true);
  }

  public gxWatchdog(String filename) {
    this(jgxJNI.new_gxWatchdog__SWIG_2(filename), true);
  }

  public boolean Set(int mode) {
    return jgxJNI.gxWatchdog_Set(swigCPtr, this, mode);
  }

}
