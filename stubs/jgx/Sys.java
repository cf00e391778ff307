/*
 * Stand-in for the native library libjgx: the error state that gxSystem reads and sets, the
 * snapshot behind gxException, and system information from the running JVM.
 */
package jgx;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.NoSuchFileException;
import java.util.ArrayDeque;
import java.util.Deque;

public class Sys {
  static int code;
  static String message = "";
  private static final Deque<Object[]> saved = new ArrayDeque<>();

  public static boolean ClearError() {
    return SetError(0, "");
  }

  public static boolean SetError(int id) {
    return SetError(id, "error " + id);
  }

  public static boolean SetError(int id, int func, String msg) {
    return SetError(id, msg);
  }

  public static boolean SetError(int id, String msg) {
    code = id;
    message = msg;
    return true;
  }

  public static boolean AppendError(int id) {
    return AppendError(id, "error " + id);
  }

  public static boolean AppendError(int id, String msg) {
    return SetError(id, message.isEmpty() ? msg : message + "; " + msg);
  }

  public static boolean PrependError(int id) {
    return PrependError(id, "error " + id);
  }

  public static boolean PrependError(int id, String msg) {
    return SetError(id, message.isEmpty() ? msg : msg + "; " + message);
  }

  public static int GetErrorCode() {
    return code;
  }

  public static String GetErrorString() {
    return message;
  }

  public static boolean PushError() {
    saved.push(new Object[] {code, message});
    return ClearError();
  }

  public static boolean PopError() {
    Object[] last = saved.poll();
    return last != null && SetError((Integer) last[0], (String) last[1]);
  }

  public static int GetSystemInfo(int id) {
    if (id == 0) {
      return Runtime.getRuntime().availableProcessors();
    }
    if (id == 1) {
      return (int) (Runtime.getRuntime().maxMemory() >> 20);
    }
    throw new Fail(22, "unknown system information " + id, -1);
  }

  /** Sets the error state for a failure, a bad argument or an I/O error; false for anything else. */
  static boolean recorded(Throwable t) {
    if (t instanceof Fail) {
      SetError(((Fail) t).code, t.getMessage());
    } else if (t instanceof IllegalArgumentException) {
      SetError(22, t.toString());
    } else if (t instanceof IOException) {
      boolean missing = t instanceof NoSuchFileException || t instanceof FileNotFoundException;
      SetError(missing ? 2 : 5, t.toString());
    } else {
      return false;
    }
    return true;
  }

  /** Runs work that may fail and records the failure; for constructors, which still give an object. */
  static boolean attempt(Work work) {
    try {
      work.run();
      return true;
    } catch (IOException | RuntimeException e) {
      if (!recorded(e)) {
        throw (RuntimeException) e;
      }
      return false;
    }
  }

  interface Work {
    void run() throws IOException;
  }

  /** gxException: the error state as it was when the object was made. */
  public static class Snapshot {
    private final int code = Sys.code;
    private final String message = Sys.message;

    public int GetErrorCode() {
      return code;
    }

    public String GetErrorString() {
      return message;
    }
  }
}

/** A failed call: the error code and message to set, and what the call returns (null: false, 0, null). */
class Fail extends RuntimeException {
  final int code;
  final Object ret;

  Fail(int code, String message) {
    this(code, message, null);
  }

  Fail(int code, String message, Object ret) {
    super(message);
    this.code = code;
    this.ret = ret;
  }
}
