/*
 * Wraps a native zip archive handle. Its methods create or open an archive, write entries through
 * CreateFile, WriteToFile and CloseFile, and move between entries with FirstFile, NextFile and
 * LocateFile. Others read the current entry's name, comment, extra fields, method, level and data.
 * The Java side keeps only the native pointer, checks neither call order nor arguments, and
 * returns each native result unchanged.
 */
package gx;

public class gxZip extends gxHandle {
  private long swigCPtr;

  public gxZip(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxZip_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxZip obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the archive handle once; repeated calls find swigCPtr already 0 and go straight to
   * super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxZip(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public gxZip() {
    this(jgxJNI.new_gxZip(), true);
  }

  public boolean IsValid() {
    return jgxJNI.gxZip_IsValid(swigCPtr, this);
  }

  public boolean Create(String filename, int append_mode) {
    return jgxJNI.gxZip_Create(swigCPtr, this, filename, append_mode);
  }

  public boolean Open(String filename) {
    return jgxJNI.gxZip_Open(swigCPtr, this, filename);
  }

  public boolean Close(String comment) {
    return jgxJNI.gxZip_Close__SWIG_0(swigCPtr, this, comment);
  }

  /**
   * Uses a separate native method instead of passing an empty or null comment.
   */
  public boolean Close() {
    return jgxJNI.gxZip_Close__SWIG_1(swigCPtr, this);
  }

  public int GetNEntries() {
    return jgxJNI.gxZip_GetNEntries(swigCPtr, this);
  }

  public int GetCommentLength() {
    return jgxJNI.gxZip_GetCommentLength(swigCPtr, this);
  }

  public String GetComment() {
    return jgxJNI.gxZip_GetComment(swigCPtr, this);
  }

  /**
   * The fullest overload: a null zfi becomes pointer 0, and cp_method and both extra-field arrays
   * are passed on without change in Java.
   */
  public boolean CreateFile(String filename, int method, int level, String password, gxZipFileInfo zfi, String comment, long cp_method, byte[] globalExtra, byte[] localExtra) {
    return jgxJNI.gxZip_CreateFile__SWIG_0(swigCPtr, this, filename, method, level, password, gxZipFileInfo.getCPtr(zfi), zfi, comment, cp_method, globalExtra, localExtra);
  }

  /**
   * Omits comment, cp_method and both extra fields by calling a separate native method rather than
   * passing placeholder values.
   */
  public boolean CreateFile(String filename, int method, int level, String password, gxZipFileInfo zfi) {
    return jgxJNI.gxZip_CreateFile__SWIG_1(swigCPtr, this, filename, method, level, password, gxZipFileInfo.getCPtr(zfi), zfi);
  }

  public boolean CreateFile(String filename, int method, int level, String password) {
    return jgxJNI.gxZip_CreateFile__SWIG_2(swigCPtr, this, filename, method, level, password);
  }

  public boolean WriteToFile(byte[] data) {
    return jgxJNI.gxZip_WriteToFile(swigCPtr, this, data);
  }

  public boolean CloseFile() {
    return jgxJNI.gxZip_CloseFile(swigCPtr, this);
  }

  public boolean FirstFile() {
    return jgxJNI.gxZip_FirstFile(swigCPtr, this);
  }

  public boolean NextFile() {
    return jgxJNI.gxZip_NextFile(swigCPtr, this);
  }

  public boolean LocateFile(String filename, int case_sensitive) {
    return jgxJNI.gxZip_LocateFile__SWIG_0(swigCPtr, this, filename, case_sensitive);
  }

  public boolean LocateFile(String filename) {
    return jgxJNI.gxZip_LocateFile__SWIG_1(swigCPtr, this, filename);
  }

  /**
   * Each call allocates a new owning wrapper, so the returned info is freed when that wrapper is
   * deleted or finalized, independent of this archive. A 0 pointer is not mapped to null.
   */
  public gxZipFileInfo GetFileInfo() {
    return new gxZipFileInfo(jgxJNI.gxZip_GetFileInfo(swigCPtr, this), true);
  }

  public gxZipFileDetInfo GetFileDetInfo() {
    return new gxZipFileDetInfo(jgxJNI.gxZip_GetFileDetInfo(swigCPtr, this), true);
  }

  public String GetFileName() {
    return jgxJNI.gxZip_GetFileName(swigCPtr, this);
  }

  public String GetFileComment() {
    return jgxJNI.gxZip_GetFileComment(swigCPtr, this);
  }

  public byte[] GetFileGlobalExtraField() {
    return jgxJNI.gxZip_GetFileGlobalExtraField(swigCPtr, this);
  }

  public boolean OpenFile() {
    return jgxJNI.gxZip_OpenFile__SWIG_0(swigCPtr, this);
  }

  public boolean OpenFile(String password) {
    return jgxJNI.gxZip_OpenFile__SWIG_1(swigCPtr, this, password);
  }

  public int GetFileMethod() {
    return jgxJNI.gxZip_GetFileMethod(swigCPtr, this);
  }

  public int GetFileLevel() {
    return jgxJNI.gxZip_GetFileLevel(swigCPtr, this);
  }

  public byte[] ReadFromFile(int len) {
    return jgxJNI.gxZip_ReadFromFile(swigCPtr, this, len);
  }

  /**
   * init and the result are longs, so values above Integer.MAX_VALUE pass without a sign change.
   */
  public long CalculateCRC(long init, byte[] data) {
    return jgxJNI.gxZip_CalculateCRC(swigCPtr, this, init, data);
  }

  public long GetInitialCRC() {
    return jgxJNI.gxZip_GetInitialCRC(swigCPtr, this);
  }

  public byte[] ReadLocalExtraField(int len) {
    return jgxJNI.gxZip_ReadLocalExtraField(swigCPtr, this, len);
  }

}
