/*
 * Wraps a native object that is also a gxTrafoHandler, adding load, save, copy, validity and
 * variant conversion calls that forward to jgxJNI. The constructor hands the superclass the
 * pointer returned by gxTrafo_SWIGUpcast and keeps the unconverted one here. Each level of the
 * hierarchy therefore holds its own view of the same native object.
 */
package gx;

public class gxTrafo extends gxTrafoHandler {
  private long swigCPtr;

  public gxTrafo(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxTrafo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxTrafo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees through delete_gxTrafo first. The inherited ownership flag is cleared before
   * super.delete runs, so gxTrafoHandler.delete then only zeroes its own pointer instead of
   * freeing the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxTrafo(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int ref() {
    return jgxJNI.gxTrafo_ref(swigCPtr, this);
  }

  public int xsize() {
    return jgxJNI.gxTrafo_xsize(swigCPtr, this);
  }

  public int ysize() {
    return jgxJNI.gxTrafo_ysize(swigCPtr, this);
  }

  public gxTrafo() {
    this(jgxJNI.new_gxTrafo__SWIG_0(), true);
  }

  public gxTrafo(String Nazwa) {
    this(jgxJNI.new_gxTrafo__SWIG_1(Nazwa), true);
  }

  public gxTrafo(String Nazwa, String Equation) {
    this(jgxJNI.new_gxTrafo__SWIG_2(Nazwa, Equation), true);
  }

  public gxTrafo(gxTrafoHandler trafo) {
    // A null trafo reaches native as pointer 0.
    this(jgxJNI.new_gxTrafo__SWIG_3(gxTrafoHandler.getCPtr(trafo), trafo), true);
  }

  public gxTrafo(gxTrafo trafo) {
    this(jgxJNI.new_gxTrafo__SWIG_4(gxTrafo.getCPtr(trafo), trafo), true);
  }

  public void Dispose() {
    jgxJNI.gxTrafo_Dispose(swigCPtr, this);
  }

  public boolean Load(String Path) {
    return jgxJNI.gxTrafo_Load(swigCPtr, this, Path);
  }

  public boolean Save(String Path) {
    return jgxJNI.gxTrafo_Save(swigCPtr, this, Path);
  }

  public boolean Copy(gxTrafo trafo) {
    return jgxJNI.gxTrafo_Copy(swigCPtr, this, gxTrafo.getCPtr(trafo), trafo);
  }

  public boolean IsValid() {
    return jgxJNI.gxTrafo_IsValid(swigCPtr, this);
  }

  public boolean FromVariant(gxVariant pkg) {
    return jgxJNI.gxTrafo_FromVariant(swigCPtr, this, gxVariant.getCPtr(pkg), pkg);
  }

  public gxVariant ToVariant(int Mode) {
    long cPtr = jgxJNI.gxTrafo_ToVariant(swigCPtr, this, Mode);
    // A 0 pointer becomes null. Otherwise the wrapper is created without ownership, so deleting or
    // finalizing it never frees the native variant.
    return (cPtr == 0) ? null : new gxVariant(cPtr, false);
  }

}
