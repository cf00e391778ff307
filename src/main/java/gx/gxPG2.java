/*
 * Wraps a record reached through jgxJNI with four int fields, x1, y1, x2 and y2, each read and
 * written through the stored pointer by a get/set pair. The no-argument constructor creates and
 * owns a new record. delete(), which finalize() also runs, releases it at most once.
 */
package gx;

public class gxPG2 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxPG2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxPG2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls delete_gxPG2; a non-owning one just forgets its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxPG2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX1(int value) {
    jgxJNI.gxPG2_x1_set(swigCPtr, this, value);
  }

  public int getX1() {
    return jgxJNI.gxPG2_x1_get(swigCPtr, this);
  }

  public void setY1(int value) {
    jgxJNI.gxPG2_y1_set(swigCPtr, this, value);
  }

  public int getY1() {
    return jgxJNI.gxPG2_y1_get(swigCPtr, this);
  }

  public void setX2(int value) {
    jgxJNI.gxPG2_x2_set(swigCPtr, this, value);
  }

  public int getX2() {
    return jgxJNI.gxPG2_x2_get(swigCPtr, this);
  }

  public void setY2(int value) {
    jgxJNI.gxPG2_y2_set(swigCPtr, this, value);
  }

  public int getY2() {
    return jgxJNI.gxPG2_y2_get(swigCPtr, this);
  }

  public gxPG2() {
    this(jgxJNI.new_gxPG2(), true);
  }

}
