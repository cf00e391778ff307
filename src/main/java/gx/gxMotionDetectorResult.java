/*
 * Wraps a result record reached through jgxJNI that holds min_difference, max_difference,
 * found_x1, found_y1, found_x2 and found_y2. Each field has a get/set pair that reads or writes
 * through the stored pointer. A separate group of Get methods with matching names calls other
 * jgxJNI functions. Unlike the gxHandle subclasses, this class keeps its own ownership flag, and
 * its delete() has no superclass to chain to.
 */
package gx;

public class gxMotionDetectorResult {
  /**
   * Address of the record. It is 0 for a wrapper built on a zero pointer and after delete().
   */
  private long swigCPtr;
  /**
   * True only when this wrapper must release the record. The no-argument constructor sets it, and
   * the (long, boolean) constructor takes it from the caller, for example false for a record that
   * another owner frees.
   */
  protected boolean swigCMemOwn;

  public gxMotionDetectorResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxMotionDetectorResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the release and the pointer is zeroed after it. So two calls, such
   * as an explicit call followed by finalize(), free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxMotionDetectorResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Setters write straight through to the record, and the Java side makes no range check.
   */
  public void setMin_difference(int value) {
    jgxJNI.gxMotionDetectorResult_min_difference_set(swigCPtr, this, value);
  }

  public int getMin_difference() {
    return jgxJNI.gxMotionDetectorResult_min_difference_get(swigCPtr, this);
  }

  public void setMax_difference(int value) {
    jgxJNI.gxMotionDetectorResult_max_difference_set(swigCPtr, this, value);
  }

  public int getMax_difference() {
    return jgxJNI.gxMotionDetectorResult_max_difference_get(swigCPtr, this);
  }

  public void setFound_x1(int value) {
    jgxJNI.gxMotionDetectorResult_found_x1_set(swigCPtr, this, value);
  }

  public int getFound_x1() {
    return jgxJNI.gxMotionDetectorResult_found_x1_get(swigCPtr, this);
  }

  public void setFound_y1(int value) {
    jgxJNI.gxMotionDetectorResult_found_y1_set(swigCPtr, this, value);
  }

  public int getFound_y1() {
    return jgxJNI.gxMotionDetectorResult_found_y1_get(swigCPtr, this);
  }

  public void setFound_x2(int value) {
    jgxJNI.gxMotionDetectorResult_found_x2_set(swigCPtr, this, value);
  }

  public int getFound_x2() {
    return jgxJNI.gxMotionDetectorResult_found_x2_get(swigCPtr, this);
  }

  public void setFound_y2(int value) {
    jgxJNI.gxMotionDetectorResult_found_y2_set(swigCPtr, this, value);
  }

  public int getFound_y2() {
    return jgxJNI.gxMotionDetectorResult_found_y2_get(swigCPtr, this);
  }

  public gxMotionDetectorResult() {
    this(jgxJNI.new_gxMotionDetectorResult(), true);
  }

  /**
   * These Get methods take no argument and call jgxJNI functions separate from those used by the
   * lowercase getters above.
   */
  public int GetMinDifference() {
    return jgxJNI.gxMotionDetectorResult_GetMinDifference(swigCPtr, this);
  }

  public int GetMaxDifference() {
    return jgxJNI.gxMotionDetectorResult_GetMaxDifference(swigCPtr, this);
  }

  public int GetFoundX1() {
    return jgxJNI.gxMotionDetectorResult_GetFoundX1(swigCPtr, this);
  }

  public int GetFoundY1() {
    return jgxJNI.gxMotionDetectorResult_GetFoundY1(swigCPtr, this);
  }

  public int GetFoundX2() {
    return jgxJNI.gxMotionDetectorResult_GetFoundX2(swigCPtr, this);
  }

  public int GetFoundY2() {
    return jgxJNI.gxMotionDetectorResult_GetFoundY2(swigCPtr, this);
  }

}
