/*
 * Wraps a record reached through jgxJNI with eight int fields, x1 to x4 and y1 to y4, each
 * accessed through the stored pointer by a get/set pair. The class has no superclass, so its
 * delete() handles ownership alone. The no-argument constructor creates and owns a record. The
 * (long, boolean) constructor wraps an existing pointer and lets the caller say whether this
 * wrapper frees it.
 */
package gx;

public class gxPG4 {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Stores the pointer as given, without checks. A 0 pointer gives a wrapper whose delete() does
   * nothing.
   */
  public gxPG4(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so callers can pass an absent record as a zero pointer.
   */
  public static long getCPtr(gxPG4 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so an explicit call and a finalize() call cannot both see a nonzero pointer with
   * ownership set and free the record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxPG4(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setX1(int value) {
    jgxJNI.gxPG4_x1_set(swigCPtr, this, value);
  }

  public int getX1() {
    return jgxJNI.gxPG4_x1_get(swigCPtr, this);
  }

  public void setY1(int value) {
    jgxJNI.gxPG4_y1_set(swigCPtr, this, value);
  }

  public int getY1() {
    return jgxJNI.gxPG4_y1_get(swigCPtr, this);
  }

  public void setX2(int value) {
    jgxJNI.gxPG4_x2_set(swigCPtr, this, value);
  }

  public int getX2() {
    return jgxJNI.gxPG4_x2_get(swigCPtr, this);
  }

  public void setY2(int value) {
    jgxJNI.gxPG4_y2_set(swigCPtr, this, value);
  }

  public int getY2() {
    return jgxJNI.gxPG4_y2_get(swigCPtr, this);
  }

  public void setX3(int value) {
    jgxJNI.gxPG4_x3_set(swigCPtr, this, value);
  }

  public int getX3() {
    return jgxJNI.gxPG4_x3_get(swigCPtr, this);
  }

  public void setY3(int value) {
    jgxJNI.gxPG4_y3_set(swigCPtr, this, value);
  }

  public int getY3() {
    return jgxJNI.gxPG4_y3_get(swigCPtr, this);
  }

  public void setX4(int value) {
    jgxJNI.gxPG4_x4_set(swigCPtr, this, value);
  }

  public int getX4() {
    return jgxJNI.gxPG4_x4_get(swigCPtr, this);
  }

  public void setY4(int value) {
    jgxJNI.gxPG4_y4_set(swigCPtr, this, value);
  }

  public int getY4() {
    return jgxJNI.gxPG4_y4_get(swigCPtr, this);
  }

  public gxPG4() {
    this(jgxJNI.new_gxPG4(), true);
  }

}
