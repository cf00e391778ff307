/*
 * Wraps a native variant built by Create overloads from an int, double, String, byte array, gxPG4
 * or another variant, or built as an empty value or list; it holds items and children selected by
 * Type, Sign and Sign_ID. Every method forwards to jgxJNI with the native pointer and returns the
 * native result. GetItem, CutItem, GetChild, CutChild and GetItemByPath write into a
 * caller-supplied NewVar and report success as a boolean, while FindItem and FindChild return an
 * int.
 */
package gx;

import java.math.BigInteger;

public class gxVariant {
  private long swigCPtr;
  /**
   * True when delete must free the native object; wrappers made by gxTrafo.ToVariant have it
   * false.
   */
  protected boolean swigCMemOwn;

  public gxVariant(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxVariant obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr after the free makes repeat calls, including the one from finalize, do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxVariant(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public gxVariant() {
    this(jgxJNI.new_gxVariant(), true);
  }

  /**
   * Does not zero swigCPtr or clear ownership, so delete later still calls delete_gxVariant on the
   * same pointer.
   */
  public void Dispose() {
    jgxJNI.gxVariant_Dispose(swigCPtr, this);
  }

  public boolean Ref() {
    return jgxJNI.gxVariant_Ref(swigCPtr, this);
  }

  public boolean Unref() {
    return jgxJNI.gxVariant_Unref(swigCPtr, this);
  }

  public boolean Create(int Type, byte[] Data) {
    return jgxJNI.gxVariant_Create__SWIG_0(swigCPtr, this, Type, Data);
  }

  public boolean CreateEmpty(int Type, int Alloc) {
    return jgxJNI.gxVariant_CreateEmpty(swigCPtr, this, Type, Alloc);
  }

  public boolean Create(int Type, int Value) {
    return jgxJNI.gxVariant_Create__SWIG_1(swigCPtr, this, Type, Value);
  }

  public boolean Create(int Type, double Value) {
    return jgxJNI.gxVariant_Create__SWIG_2(swigCPtr, this, Type, Value);
  }

  public boolean Create(int Type, String Value) {
    return jgxJNI.gxVariant_Create__SWIG_3(swigCPtr, this, Type, Value);
  }

  public boolean Create(int Type, gxPG4 pPG4) {
    return jgxJNI.gxVariant_Create__SWIG_4(swigCPtr, this, Type, gxPG4.getCPtr(pPG4), pPG4);
  }

  public boolean CreateEmptyList(int Type) {
    return jgxJNI.gxVariant_CreateEmptyList(swigCPtr, this, Type);
  }

  public boolean Create(gxVariant Var) {
    return jgxJNI.gxVariant_Create__SWIG_5(swigCPtr, this, gxVariant.getCPtr(Var), Var);
  }

  public int GetID() {
    return jgxJNI.gxVariant_GetID(swigCPtr, this);
  }

  public int GetType() {
    return jgxJNI.gxVariant_GetType(swigCPtr, this);
  }

  public int GetSize() {
    return jgxJNI.gxVariant_GetSize(swigCPtr, this);
  }

  public int GetNItems() {
    return jgxJNI.gxVariant_GetNItems(swigCPtr, this);
  }

  public int GetNChildren() {
    return jgxJNI.gxVariant_GetNChildren(swigCPtr, this);
  }

  public int GetInt() {
    return jgxJNI.gxVariant_GetInt(swigCPtr, this);
  }

  /**
   * The long return type lets values above Integer.MAX_VALUE come through without turning
   * negative.
   */
  public long GetUInt() {
    return jgxJNI.gxVariant_GetUInt(swigCPtr, this);
  }

  /**
   * BigInteger carries values beyond the range of long.
   */
  public BigInteger GetULInt() {
    return jgxJNI.gxVariant_GetULInt(swigCPtr, this);
  }

  public double GetFloat() {
    return jgxJNI.gxVariant_GetFloat(swigCPtr, this);
  }

  public String GetUnicode(int Charset) {
    return jgxJNI.gxVariant_GetUnicode(swigCPtr, this, Charset);
  }

  public byte[] GetByteArray() {
    return jgxJNI.gxVariant_GetByteArray(swigCPtr, this);
  }

  /**
   * The result goes into NewVar's native object rather than into a new wrapper; a null NewVar is
   * sent to native as pointer 0.
   */
  public boolean GetItem(gxVariant NewVar, int Type, int Sign, int Sign_ID) {
    return jgxJNI.gxVariant_GetItem(swigCPtr, this, gxVariant.getCPtr(NewVar), NewVar, Type, Sign, Sign_ID);
  }

  public boolean CutItem(gxVariant NewVar, int Type, int Sign, int Sign_ID) {
    return jgxJNI.gxVariant_CutItem(swigCPtr, this, gxVariant.getCPtr(NewVar), NewVar, Type, Sign, Sign_ID);
  }

  /**
   * Returns the native int result directly, with no search done in Java.
   */
  public int FindItem(gxVariant Item) {
    return jgxJNI.gxVariant_FindItem(swigCPtr, this, gxVariant.getCPtr(Item), Item);
  }

  public boolean AddItem(int Type, int Sign, int Sign_ID, gxVariant NewVar) {
    return jgxJNI.gxVariant_AddItem(swigCPtr, this, Type, Sign, Sign_ID, gxVariant.getCPtr(NewVar), NewVar);
  }

  public boolean RemoveItem(int Type, int Sign, int Sign_ID) {
    return jgxJNI.gxVariant_RemoveItem(swigCPtr, this, Type, Sign, Sign_ID);
  }

  public boolean GetChild(gxVariant NewVar, int Type, int Sign, int Sign_ID) {
    return jgxJNI.gxVariant_GetChild(swigCPtr, this, gxVariant.getCPtr(NewVar), NewVar, Type, Sign, Sign_ID);
  }

  public boolean CutChild(gxVariant NewVar, int Type, int Sign, int Sign_ID) {
    return jgxJNI.gxVariant_CutChild(swigCPtr, this, gxVariant.getCPtr(NewVar), NewVar, Type, Sign, Sign_ID);
  }

  public int FindChild(gxVariant Child) {
    return jgxJNI.gxVariant_FindChild(swigCPtr, this, gxVariant.getCPtr(Child), Child);
  }

  public boolean AddChild(int Type, int Sign, int Sign_ID, gxVariant Var) {
    return jgxJNI.gxVariant_AddChild(swigCPtr, this, Type, Sign, Sign_ID, gxVariant.getCPtr(Var), Var);
  }

  public boolean RemoveChild(int Type, int Sign, int Sign_ID) {
    return jgxJNI.gxVariant_RemoveChild(swigCPtr, this, Type, Sign, Sign_ID);
  }

  public boolean CreateList(int ItemType) {
    return jgxJNI.gxVariant_CreateList(swigCPtr, this, ItemType);
  }

  /**
   * Always makes a new wrapper that owns its native gxPG4, so each returned object frees its own
   * native data on delete or finalize. Unlike gxTrafo.ToVariant, a 0 pointer is not mapped to
   * null.
   */
  public gxPG4 GetGxPG4() {
    return new gxPG4(jgxJNI.gxVariant_GetGxPG4(swigCPtr, this), true);
  }

  public boolean GetItemByPath(gxVariant NewVar, String Path) {
    return jgxJNI.gxVariant_GetItemByPath(swigCPtr, this, gxVariant.getCPtr(NewVar), NewVar, Path);
  }

}
