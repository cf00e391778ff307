/*
 * Stand-in for the native library libjgx: jgx.c hands every call of gx.jgxJNI to call(name, args),
 * which finds the object behind each pointer and runs the behaviour of the stand-in classes.
 */
package jgx;

import gx.jgxJNI;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class Dispatch {
  /** The stand-in class behind each gx class; one object serves a class and its bases. */
  private static final Map<String, Class<?>> KINDS = new HashMap<>();
  private static final Map<String, Method> NATIVES = new HashMap<>();
  private static final Map<Long, Object> objects = new HashMap<>();
  private static final Map<Object, Long> ids = new IdentityHashMap<>();
  private static long nextId = 1;

  static {
    for (String name : new String[] {"gxPG2", "gxPG4", "gxPNT", "gxPNTF", "gxRCT", "gxZipFileDetInfo",
        "gxZipFileInfo"}) {
      KINDS.put(name, Struct.class);
    }
    KINDS.put("gxDeviceInfo", Struct.DeviceInfo.class);
    KINDS.put("gxSystem", Sys.class);
    KINDS.put("gxException", Sys.Snapshot.class);
    KINDS.put("gxHandle", Handle.class);
    KINDS.put("gxProperty", Handle.Property.class);
    KINDS.put("gxPropertyFile", Handle.Property.class);
    KINDS.put("gxLog", Handle.Log.class);
    KINDS.put("gxWatchdog", Handle.Watchdog.class);
    KINDS.put("gxMotionDetectorResult", Struct.Result.class);
    KINDS.put("gxImageHandler", Handle.Camera.class);
    KINDS.put("gxImage", Image.class);
    KINDS.put("gxImageData", Image.class);
    KINDS.put("gxMotionDetector", Image.Motion.class);
    KINDS.put("gxVariant", Variant.class);
    KINDS.put("gxZip", Zip.class);
    KINDS.put("gxGZip", Zip.GZip.class);
    KINDS.put("gxTrafoHandler", Trafo.class);
    KINDS.put("gxTrafo", Trafo.Named.class);
    KINDS.put("gxTrafoData", Trafo.Named.class);
  }

  private Dispatch() {}

  /** Name and JNI descriptor of every native method of gx.jgxJNI, in pairs. */
  public static String[] natives() {
    List<String> list = new ArrayList<>();
    for (Method m : jgxJNI.class.getDeclaredMethods()) {
      if (Modifier.isNative(m.getModifiers())) {
        NATIVES.put(m.getName(), m);
        list.add(m.getName());
        list.add(MethodType.methodType(m.getReturnType(), m.getParameterTypes()).toMethodDescriptorString());
      }
    }
    return list.toArray(new String[0]);
  }

  public static synchronized Object call(String name, Object[] a) throws Throwable {
    Method m = NATIVES.get(name);
    Class<?>[] types = m.getParameterTypes();
    String op = name.replaceAll("__SWIG_\\d+$", "");
    if (op.endsWith("_SWIGUpcast")) {
      return a[0];
    }
    if (op.startsWith("delete_")) {
      ids.remove(objects.remove(a[0]));
      return null;
    }
    List<Object> args = new ArrayList<>();
    for (int i = 0; i < a.length; i++) {
      if (types[i] == long.class && i + 1 < a.length && types[i + 1].getPackageName().equals("gx")) {
        long id = (Long) a[i++];
        args.add(id == 0 && (i > 1 || op.startsWith("new_")) ? null : object(id));
      } else {
        args.add(a[i]);
      }
    }
    try {
      if (op.startsWith("new_")) {
        return result(m, run(KINDS.get(op.substring(4)), null, op, args));
      }
      String kind = op.substring(0, op.indexOf('_'));
      String member = op.substring(kind.length() + 1);
      boolean instance = types.length > 1 && types[1].getSimpleName().equals(kind);
      Object target = instance ? args.remove(0) : null;
      if (target instanceof Struct && member.matches(".+_[sg]et")) {
        Map<String, Object> fields = ((Struct) target).fields;
        String field = member.substring(0, member.length() - 4);
        return member.endsWith("_set") ? fields.put(field, args.get(0)) : result(m, fields.get(field));
      }
      return result(m, run(instance ? target.getClass() : KINDS.get(kind), target, member, args));
    } catch (Throwable t) {
      if (!Sys.recorded(t)) {
        throw t;
      }
      return result(m, t instanceof Fail ? ((Fail) t).ret : null);
    }
  }

  private static Object object(long id) {
    Object o = objects.get(id);
    if (o == null) {
      throw new NullPointerException("no object with pointer " + id);
    }
    return o;
  }

  /** Gives an object of the stand-in its pointer: the same one each time. */
  private static long pointer(Object o) {
    if (o == null) {
      return 0;
    }
    return ids.computeIfAbsent(o, k -> {
      objects.put(nextId, k);
      return nextId++;
    });
  }

  /** Turns what the behaviour gave into what the native method returns; null is false, 0 or null. */
  private static Object result(Method m, Object r) {
    Class<?> type = m.getReturnType();
    if (type == boolean.class) {
      return Boolean.TRUE.equals(r);
    }
    if (type == long.class && r != null && !(r instanceof Number)) {
      return pointer(r);
    }
    return r == null && type.isPrimitive() && type != void.class ? 0 : r;
  }

  /** Runs the constructor (for new_) or the method of that name whose parameters take the args. */
  private static Object run(Class<?> kind, Object target, String op, List<Object> args) throws Throwable {
    boolean create = op.startsWith("new_");
    for (Executable e : kind == null ? new Executable[0] : create ? kind.getConstructors() : kind.getMethods()) {
      if ((create || e.getName().equals(op)) && takes(e.getParameterTypes(), args)) {
        try {
          return create ? ((Constructor<?>) e).newInstance(args.toArray())
              : ((Method) e).invoke(target, args.toArray());
        } catch (InvocationTargetException x) {
          throw x.getCause();
        }
      }
    }
    throw new UnsupportedOperationException("the stand-in has no " + op + " for " + kind);
  }

  private static boolean takes(Class<?>[] params, List<Object> args) {
    if (params.length != args.size()) {
      return false;
    }
    for (int i = 0; i < params.length; i++) {
      Object arg = args.get(i);
      Class<?> type = MethodType.methodType(params[i]).wrap().returnType();
      if (arg == null ? params[i].isPrimitive() : !type.isInstance(arg)) {
        return false;
      }
    }
    return true;
  }
}
