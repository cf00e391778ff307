/*
 * Wraps a record reached through jgxJNI with int fields left, top, right and bottom, each read and
 * written through the stored pointer by a get/set pair. No ordering between left and right, or
 * between top and bottom, is checked here. The no-argument constructor creates and owns a record,
 * and delete(), which finalize() also runs, releases it at most once.
 */
package gx;

public class gxRCT {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing pointer. Pass false for cMemoryOwn when another owner will release the
   * record; delete() then only drops the pointer.
   */
  public gxRCT(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxRCT obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxRCT(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * After delete() the pointer is 0, and these accessors pass that 0 on to jgxJNI.
   */
  public void setLeft(int value) {
    jgxJNI.gxRCT_left_set(swigCPtr, this, value);
  }

  public int getLeft() {
    return jgxJNI.gxRCT_left_get(swigCPtr, this);
  }

  public void setTop(int value) {
    jgxJNI.gxRCT_top_set(swigCPtr, this, value);
  }

  public int getTop() {
    return jgxJNI.gxRCT_top_get(swigCPtr, this);
  }

  public void setRight(int value) {
    jgxJNI.gxRCT_right_set(swigCPtr, this, value);
  }

  public int getRight() {
    return jgxJNI.gxRCT_right_get(swigCPtr, this);
  }

  public void setBottom(int value) {
    jgxJNI.gxRCT_bottom_set(swigCPtr, this, value);
  }

  public int getBottom() {
    return jgxJNI.gxRCT_bottom_get(swigCPtr, this);
  }

  public gxRCT() {
    this(jgxJNI.new_gxRCT(), true);
  }

}
