/*
 * Wraps a property store reached through jgxJNI. Named values can be loaded from and saved to a
 * file; read as text, int or double; set and cleared; listed by prefix; and linked to a parent
 * name. A separate Module group reads and writes module properties. Each method forwards the
 * stored pointer and this instance with its arguments, and returns exactly what that call gives
 * back. gxPropertyFile extends this class, so its release chains through this delete() and then
 * gxHandle's.
 */
package gx;

public class gxProperty extends gxHandle {
  private long swigCPtr;

  /**
   * Passes the upcast pointer to gxHandle and keeps the original. A subclass such as
   * gxPropertyFile passes its own upcast value into this constructor.
   */
  public gxProperty(long cPtr, boolean cMemoryOwn) {
    super(jgxJNI.gxProperty_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(gxProperty obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases this level's object at most once, then lets gxHandle release its part.
   * gxPropertyFile's delete() calls this after releasing its own level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        jgxJNI.delete_gxProperty(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new store with no file name and owns it. The String form below passes a file name to
   * the creating call.
   */
  public gxProperty() {
    this(jgxJNI.new_gxProperty__SWIG_0(), true);
  }

  public gxProperty(String filename) {
    this(jgxJNI.new_gxProperty__SWIG_1(filename), true);
  }

  public boolean Load(String filename) {
    return jgxJNI.gxProperty_Load(swigCPtr, this, filename);
  }

  /**
   * add_system_info is passed as given. The one-argument Save below leaves that choice to the
   * function it calls.
   */
  public boolean Save(String filename, boolean add_system_info) {
    return jgxJNI.gxProperty_Save__SWIG_0(swigCPtr, this, filename, add_system_info);
  }

  public boolean Save(String filename) {
    return jgxJNI.gxProperty_Save__SWIG_1(swigCPtr, this, filename);
  }

  public boolean Flush() {
    return jgxJNI.gxProperty_Flush(swigCPtr, this);
  }

  /**
   * The three Get forms read one name as text, int or double. Each is a separate jgxJNI call, so
   * any conversion happens there and not in Java.
   */
  public String GetProperty(String name_buffer) {
    return jgxJNI.gxProperty_GetProperty(swigCPtr, this, name_buffer);
  }

  public int GetPropertyInt(String name_buffer) {
    return jgxJNI.gxProperty_GetPropertyInt(swigCPtr, this, name_buffer);
  }

  public double GetPropertyFloat(String name_buffer) {
    return jgxJNI.gxProperty_GetPropertyFloat(swigCPtr, this, name_buffer);
  }

  /**
   * SetProperty has four overloads, taking a string, no value, an int or a double. Java picks one
   * by argument type: SetProperty(name, 5) uses the int form and SetProperty(name, 5.0) uses the
   * double form.
   */
  public boolean SetProperty(String name_buffer, String literal_value) {
    return jgxJNI.gxProperty_SetProperty__SWIG_0(swigCPtr, this, name_buffer, literal_value);
  }

  /**
   * Sends only the name; the called function decides the resulting value.
   */
  public boolean SetProperty(String name_buffer) {
    return jgxJNI.gxProperty_SetProperty__SWIG_1(swigCPtr, this, name_buffer);
  }

  public boolean ClearProperty(String name_buffer) {
    return jgxJNI.gxProperty_ClearProperty(swigCPtr, this, name_buffer);
  }

  public boolean SetProperty(String name_buffer, int int_value) {
    return jgxJNI.gxProperty_SetProperty__SWIG_2(swigCPtr, this, name_buffer, int_value);
  }

  public boolean SetProperty(String name_buffer, double float_value) {
    return jgxJNI.gxProperty_SetProperty__SWIG_3(swigCPtr, this, name_buffer, float_value);
  }

  public int GetPropertyType(String name_buffer) {
    return jgxJNI.gxProperty_GetPropertyType(swigCPtr, this, name_buffer);
  }

  public boolean RmProperties(String name_buffer) {
    return jgxJNI.gxProperty_RmProperties(swigCPtr, this, name_buffer);
  }

  /**
   * Both list methods return a String array built by the called function from prefix.
   * GetProperties and GetAllProperties call different functions, so their results can differ.
   */
  public String[] GetProperties(String prefix) {
    return jgxJNI.gxProperty_GetProperties(swigCPtr, this, prefix);
  }

  public String[] GetAllProperties(String prefix) {
    return jgxJNI.gxProperty_GetAllProperties(swigCPtr, this, prefix);
  }

  /**
   * Parent links are set, read and cleared by name through three separate calls.
   */
  public boolean SetPropertyParent(String name_buffer, String parent_name) {
    return jgxJNI.gxProperty_SetPropertyParent(swigCPtr, this, name_buffer, parent_name);
  }

  public String GetPropertyParent(String name_buffer) {
    return jgxJNI.gxProperty_GetPropertyParent(swigCPtr, this, name_buffer);
  }

  public boolean ClearPropertyParent(String name_buffer) {
    return jgxJNI.gxProperty_ClearPropertyParent(swigCPtr, this, name_buffer);
  }

  /**
   * The Module group mirrors the get and set calls above but reaches different jgxJNI functions.
   * Its set overloads are chosen by argument type in the same way as SetProperty.
   */
  public String GetModuleProperty(String name_buffer) {
    return jgxJNI.gxProperty_GetModuleProperty(swigCPtr, this, name_buffer);
  }

  public int GetModulePropertyInt(String name_buffer) {
    return jgxJNI.gxProperty_GetModulePropertyInt(swigCPtr, this, name_buffer);
  }

  public double GetModulePropertyFloat(String name_buffer) {
    return jgxJNI.gxProperty_GetModulePropertyFloat(swigCPtr, this, name_buffer);
  }

  public boolean SetModuleProperty(String name_buffer, String literal_value) {
    return jgxJNI.gxProperty_SetModuleProperty__SWIG_0(swigCPtr, this, name_buffer, literal_value);
  }

  public boolean SetModuleProperty(String name_buffer, int int_value) {
    return jgxJNI.gxProperty_SetModuleProperty__SWIG_1(swigCPtr, this, name_buffer, int_value);
  }

  public boolean SetModuleProperty(String name_buffer, double float_value) {
    return jgxJNI.gxProperty_SetModuleProperty__SWIG_2(swigCPtr, this, name_buffer, float_value);
  }

}
