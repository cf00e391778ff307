/*
 * Wraps a motion-detector object reached through jgxJNI and passes images to it through Iteration.
 * Each call sends this detector's pointer together with the pointer of a gxImageData or gxImage
 * argument. The two-argument forms also send a gxMotionDetectorResult and return a boolean instead
 * of an int. Ownership and release follow the same delete() pattern as the other gxHandle
 * subclasses.
 */
package gx;

public class gxMotionDetector extends gxHandle {
  private long swigCPtr;

  public gxMotionDetector(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxMotionDetector_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxMotionDetector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxMotionDetector(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxMotionDetector() {
    this(jgxJNI.new_gxMotionDetector__SWIG_0(), true);
  }

  public gxMotionDetector(String file_name, String description) {
    this(jgxJNI.new_gxMotionDetector__SWIG_1(file_name, description), true);
  }

  public gxMotionDetector(String file_name) {
    this(jgxJNI.new_gxMotionDetector__SWIG_2(file_name), true);
  }

  /**
   * A null argument is sent as pointer 0, because getCPtr maps null to 0. The Java object is
   * passed alongside its pointer.
   */
  public int Iteration(gxImageData data) {
    return jgxJNI.gxMotionDetector_Iteration__SWIG_0(swigCPtr, this, gxImageData.getCPtr(data), data);
  }

  public int Iteration(gxImage img) {
    return jgxJNI.gxMotionDetector_Iteration__SWIG_1(swigCPtr, this, gxImage.getCPtr(img), img);
  }

  /**
   * results is passed by its pointer, so it refers to the same object that
   * gxMotionDetectorResult's getters read afterwards. A null results argument is sent as 0.
   */
  public boolean Iteration(gxImageData data, gxMotionDetectorResult results) {
    return jgxJNI.gxMotionDetector_Iteration__SWIG_2(swigCPtr, this, gxImageData.getCPtr(data), data, gxMotionDetectorResult.getCPtr(results), results);
  }

  public boolean Iteration(gxImage img, gxMotionDetectorResult results) {
    return jgxJNI.gxMotionDetector_Iteration__SWIG_3(swigCPtr, this, gxImage.getCPtr(img), img, gxMotionDetectorResult.getCPtr(results), results);
  }

}
