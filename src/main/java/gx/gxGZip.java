/*
 * Wraps a native object that also backs a gxHandle. Methods declared here forward this class's own
 * pointer to jgxJNI, while inherited gxHandle methods use the upcast pointer stored in the base.
 */
package gx;

public class gxGZip extends gxHandle {
  private long swigCPtr;

  /**
   * Two pointers are kept: the base receives the upcast form of cPtr, and this field keeps cPtr
   * itself. Both share the inherited ownership flag.
   */
  public gxGZip(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxGZip_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxGZip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * For an owning wrapper, the flag is cleared and delete_gxGZip frees the object. super.delete()
   * then sees the flag false, skips delete_gxHandle and only zeroes the base pointer, so the
   * object is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxGZip(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxGZip() {
    this(jgxJNI.new_gxGZip(), true);
  }

  public boolean IsValid() {
    return jgxJNI.gxGZip_IsValid(swigCPtr, this);
  }

  public byte[] Compress(byte[] buf, int len, int level) {
    return jgxJNI.gxGZip_Compress(swigCPtr, this, buf, len, level);
  }

  public byte[] Uncompress(byte[] buf, int maxlen) {
    return jgxJNI.gxGZip_Uncompress(swigCPtr, this, buf, maxlen);
  }

  public boolean Create(String path, int level, int strategy) {
    return jgxJNI.gxGZip_Create(swigCPtr, this, path, level, strategy);
  }

  /**
   * This overrides the one-argument gxHandle.Open, but Open(path, flags) is still inherited and
   * runs on the upcast pointer.
   */
  public boolean Open(String path) {
    return jgxJNI.gxGZip_Open(swigCPtr, this, path);
  }

  public boolean Close() {
    return jgxJNI.gxGZip_Close(swigCPtr, this);
  }

  public byte[] Read(int datalen) {
    return jgxJNI.gxGZip_Read(swigCPtr, this, datalen);
  }

  public int Write(byte[] data) {
    return jgxJNI.gxGZip_Write(swigCPtr, this, data);
  }

}
