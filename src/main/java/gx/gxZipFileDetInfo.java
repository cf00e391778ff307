/*
 * Wraps a native record of per-entry zip details, the type gxZip.GetFileDetInfo returns, whose
 * fields are read and written one at a time through jgxJNI getters and setters. No value is cached
 * in Java, so a set is seen by the next get on the same native record and by any other wrapper
 * sharing its pointer.
 */
package gx;

public class gxZipFileDetInfo {
  private long swigCPtr;
  /**
   * True for wrappers made by the no-argument constructor and by gxZip.GetFileDetInfo, so delete
   * frees the native record in both cases.
   */
  protected boolean swigCMemOwn;

  public gxZipFileDetInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxZipFileDetInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing and zeroes the pointer after, so a second delete or the
   * finalize call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxZipFileDetInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each setter writes straight into the native record with no check in Java.
   */
  public void setVersion(int value) {
    jgxJNI.gxZipFileDetInfo_version_set(swigCPtr, this, value);
  }

  public int getVersion() {
    return jgxJNI.gxZipFileDetInfo_version_get(swigCPtr, this);
  }

  public void setVersion_needed(int value) {
    jgxJNI.gxZipFileDetInfo_version_needed_set(swigCPtr, this, value);
  }

  public int getVersion_needed() {
    return jgxJNI.gxZipFileDetInfo_version_needed_get(swigCPtr, this);
  }

  public void setFlag(int value) {
    jgxJNI.gxZipFileDetInfo_flag_set(swigCPtr, this, value);
  }

  public int getFlag() {
    return jgxJNI.gxZipFileDetInfo_flag_get(swigCPtr, this);
  }

  public void setMethod(int value) {
    jgxJNI.gxZipFileDetInfo_method_set(swigCPtr, this, value);
  }

  public int getMethod() {
    return jgxJNI.gxZipFileDetInfo_method_get(swigCPtr, this);
  }

  /**
   * crc is exchanged as a long, leaving room for values above Integer.MAX_VALUE, while the size
   * fields use int.
   */
  public void setCrc(long value) {
    jgxJNI.gxZipFileDetInfo_crc_set(swigCPtr, this, value);
  }

  public long getCrc() {
    return jgxJNI.gxZipFileDetInfo_crc_get(swigCPtr, this);
  }

  public void setCompressed_size(int value) {
    jgxJNI.gxZipFileDetInfo_compressed_size_set(swigCPtr, this, value);
  }

  public int getCompressed_size() {
    return jgxJNI.gxZipFileDetInfo_compressed_size_get(swigCPtr, this);
  }

  public void setUncompressed_size(int value) {
    jgxJNI.gxZipFileDetInfo_uncompressed_size_set(swigCPtr, this, value);
  }

  public int getUncompressed_size() {
    return jgxJNI.gxZipFileDetInfo_uncompressed_size_get(swigCPtr, this);
  }

  public void setSize_filename(int value) {
    jgxJNI.gxZipFileDetInfo_size_filename_set(swigCPtr, this, value);
  }

  public int getSize_filename() {
    return jgxJNI.gxZipFileDetInfo_size_filename_get(swigCPtr, this);
  }

  public void setSize_file_extra(int value) {
    jgxJNI.gxZipFileDetInfo_size_file_extra_set(swigCPtr, this, value);
  }

  public int getSize_file_extra() {
    return jgxJNI.gxZipFileDetInfo_size_file_extra_get(swigCPtr, this);
  }

  public void setSize_file_comment(int value) {
    jgxJNI.gxZipFileDetInfo_size_file_comment_set(swigCPtr, this, value);
  }

  public int getSize_file_comment() {
    return jgxJNI.gxZipFileDetInfo_size_file_comment_get(swigCPtr, this);
  }

  public void setDisk_num_start(int value) {
    jgxJNI.gxZipFileDetInfo_disk_num_start_set(swigCPtr, this, value);
  }

  public int getDisk_num_start() {
    return jgxJNI.gxZipFileDetInfo_disk_num_start_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record owned by this wrapper.
   */
  public gxZipFileDetInfo() {
    this(jgxJNI.new_gxZipFileDetInfo(), true);
  }

}
