/*
 * Wraps a record reached through jgxJNI with float fields x and y, matching gxPNT except for the
 * field type.
 */
package gx;

public class gxPNTF {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxPNTF(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxPNTF obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership before the release stops a later call from freeing the record again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxPNTF(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The float is handed over as given; no rounding or range check happens here.
   */
  public void setX(float value) {
    jgxJNI.gxPNTF_x_set(swigCPtr, this, value);
  }

  public float getX() {
    return jgxJNI.gxPNTF_x_get(swigCPtr, this);
  }

  public void setY(float value) {
    jgxJNI.gxPNTF_y_set(swigCPtr, this, value);
  }

  public float getY() {
    return jgxJNI.gxPNTF_y_get(swigCPtr, this);
  }

  public gxPNTF() {
    this(jgxJNI.new_gxPNTF(), true);
  }

}
