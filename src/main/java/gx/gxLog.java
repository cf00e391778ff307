/*
 * Wraps a log object reached through jgxJNI and lets Java code write messages at several levels.
 * Each Write method forwards the stored pointer and this instance with its arguments, and returns
 * the boolean that call gives back. The public constructors create and own the object. delete()
 * releases it at most once, whether it is called directly or from finalize().
 */
package gx;

public class gxLog extends gxHandle {
  private long swigCPtr;

  public gxLog(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxLog_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxLog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr after the release makes repeated calls harmless. Ownership is dropped first,
   * so only an owning wrapper frees the object, and the gxHandle part is released afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxLog(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxLog() {
    this(jgxJNI.new_gxLog__SWIG_0(), true);
  }

  public gxLog(String file_name, String description) {
    this(jgxJNI.new_gxLog__SWIG_1(file_name, description), true);
  }

  public gxLog(String file_name) {
    this(jgxJNI.new_gxLog__SWIG_2(file_name), true);
  }

  /**
   * Forwards to jgxJNI without clearing swigCPtr or the ownership flag, so a later delete() still
   * performs its own release.
   */
  public void Dispose() {
    jgxJNI.gxLog_Dispose(swigCPtr, this);
  }

  /**
   * The five-argument form adds a subsystem name, an error number and extra info to the level and
   * text. The two-argument form below sends only level and text.
   */
  public boolean WriteLog(int level, String sub_sys, int error, String text, String info) {
    return jgxJNI.gxLog_WriteLog__SWIG_0(swigCPtr, this, level, sub_sys, error, text, info);
  }

  public boolean WriteLog(int level, String text) {
    return jgxJNI.gxLog_WriteLog__SWIG_1(swigCPtr, this, level, text);
  }

  /**
   * None of these single-text helpers takes a level argument. The level written is decided by the
   * jgxJNI function each one calls.
   */
  public boolean WriteEmergency(String text) {
    return jgxJNI.gxLog_WriteEmergency(swigCPtr, this, text);
  }

  public boolean WriteFatal(String text) {
    return jgxJNI.gxLog_WriteFatal(swigCPtr, this, text);
  }

  public boolean WriteError(String text) {
    return jgxJNI.gxLog_WriteError(swigCPtr, this, text);
  }

  public boolean WriteWarning(String text) {
    return jgxJNI.gxLog_WriteWarning(swigCPtr, this, text);
  }

  public boolean WriteInfo(String text) {
    return jgxJNI.gxLog_WriteInfo(swigCPtr, this, text);
  }

  public boolean WriteInfo2(String text) {
    return jgxJNI.gxLog_WriteInfo2(swigCPtr, this, text);
  }

  public boolean WriteInfo3(String text) {
    return jgxJNI.gxLog_WriteInfo3(swigCPtr, this, text);
  }

}
