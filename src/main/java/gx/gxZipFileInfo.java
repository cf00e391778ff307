package gx;

/**
 * Entry time record handed from GetFileInfo to CreateFile; it has no fields of its own on the Java
 * side.
 */
public class gxZipFileInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public gxZipFileInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxZipFileInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is dropped before the native delete and the pointer zeroed after, so a second
    // delete or finalize does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxZipFileInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
