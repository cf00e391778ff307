/*
 * Wraps a record reached through jgxJNI with int fields x and y, read and written through the
 * stored pointer. The no-argument constructor creates and owns the record, and delete(), which
 * finalize() also runs, releases it at most once.
 */
package gx;

public class gxPNT {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxPNT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxPNT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * When this wrapper does not own the record, the release is skipped but the pointer is still
   * zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxPNT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX(int value) {
    jgxJNI.gxPNT_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return jgxJNI.gxPNT_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    jgxJNI.gxPNT_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return jgxJNI.gxPNT_y_get(swigCPtr, this);
  }

  public gxPNT() {
    this(jgxJNI.new_gxPNT(), true);
  }

}
