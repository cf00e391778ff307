/*
 * Stand-in for the native library libjgx, which this project cannot get. It binds every native
 * method of gx.jgxJNI to one libffi closure; the closure boxes the arguments into an Object[] and
 * hands the call to the Java stand-in jgx.Dispatch.call(name, args), which does the work.
 */
#include <jni.h>
#include <ffi.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
  jstring name;
  char kinds[32]; /* one letter a parameter: Z I J F D, or L for any object */
  int count;
  char ret; /* V Z I J F D L */
  ffi_cif cif;
  ffi_type *types[34];
} Binding;

static const char *PRIMS = "ZIJFD";
static const char *BOXES[] = {"java/lang/Boolean", "java/lang/Integer", "java/lang/Long",
                              "java/lang/Float", "java/lang/Double"};
static jclass boxClass[5], objectClass, dispatchClass;
static jmethodID valueOf[5], unbox[5], callMethod;

static ffi_type *ffiType(char kind) {
  switch (kind) {
    case 'V': return &ffi_type_void;
    case 'Z': return &ffi_type_uint8;
    case 'I': return &ffi_type_sint32;
    case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;
    case 'D': return &ffi_type_double;
    default: return &ffi_type_pointer;
  }
}

/* Reads one type of a descriptor at *p, moves past it and gives its kind letter. */
static char nextKind(const char **p) {
  const char *s = *p;
  char kind = *s;
  while (*s == '[') s++;
  if (*s == 'L') s = strchr(s, ';');
  *p = s + 1;
  return (kind == '[' || kind == 'L') ? 'L' : kind;
}

static void handler(ffi_cif *cif, void *ret, void **args, void *data) {
  Binding *b = data;
  JNIEnv *env = *(JNIEnv **) args[0];
  jobjectArray boxed = (*env)->NewObjectArray(env, b->count, objectClass, NULL);
  for (int i = 0; i < b->count; i++) {
    void *arg = args[i + 2];
    char kind = b->kinds[i];
    jobject value;
    if (kind == 'L') {
      value = *(jobject *) arg;
    } else {
      jvalue v;
      switch (kind) {
        case 'Z': v.z = *(jboolean *) arg; break;
        case 'I': v.i = *(jint *) arg; break;
        case 'J': v.j = *(jlong *) arg; break;
        case 'F': v.f = *(jfloat *) arg; break;
        default: v.d = *(jdouble *) arg;
      }
      int k = strchr(PRIMS, kind) - PRIMS;
      value = (*env)->CallStaticObjectMethodA(env, boxClass[k], valueOf[k], &v);
    }
    (*env)->SetObjectArrayElement(env, boxed, i, value);
  }
  jobject result = (*env)->CallStaticObjectMethod(env, dispatchClass, callMethod, b->name, boxed);
  memset(ret, 0, cif->rtype->size > sizeof(ffi_arg) ? cif->rtype->size : sizeof(ffi_arg));
  if ((*env)->ExceptionCheck(env) || b->ret == 'V') return; /* the exception stays pending */
  switch (b->ret) {
    case 'L': *(jobject *) ret = result; break;
    case 'Z': *(ffi_arg *) ret = (*env)->CallBooleanMethod(env, result, unbox[0]); break;
    case 'I': *(ffi_sarg *) ret = (*env)->CallIntMethod(env, result, unbox[1]); break;
    case 'J': *(jlong *) ret = (*env)->CallLongMethod(env, result, unbox[2]); break;
    case 'F': *(jfloat *) ret = (*env)->CallFloatMethod(env, result, unbox[3]); break;
    case 'D': *(jdouble *) ret = (*env)->CallDoubleMethod(env, result, unbox[4]); break;
  }
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
  JNIEnv *env;
  if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_8) != JNI_OK) return JNI_ERR;
  static const char *UNBOX[][2] = {{"booleanValue", "()Z"}, {"intValue", "()I"},
                                   {"longValue", "()J"}, {"floatValue", "()F"},
                                   {"doubleValue", "()D"}};
  jclass number = (*env)->FindClass(env, "java/lang/Number");
  for (int k = 0; k < 5; k++) {
    char sig[64];
    snprintf(sig, sizeof sig, "(%c)L%s;", PRIMS[k], BOXES[k]);
    boxClass[k] = (*env)->NewGlobalRef(env, (*env)->FindClass(env, BOXES[k]));
    valueOf[k] = (*env)->GetStaticMethodID(env, boxClass[k], "valueOf", sig);
    unbox[k] = (*env)->GetMethodID(env, k ? number : boxClass[0], UNBOX[k][0], UNBOX[k][1]);
  }
  objectClass = (*env)->NewGlobalRef(env, (*env)->FindClass(env, "java/lang/Object"));
  jclass found = (*env)->FindClass(env, "jgx/Dispatch");
  if (found == NULL) return JNI_ERR;
  dispatchClass = (*env)->NewGlobalRef(env, found);
  callMethod = (*env)->GetStaticMethodID(env, dispatchClass, "call",
                                         "(Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
  jmethodID natives = (*env)->GetStaticMethodID(env, dispatchClass, "natives", "()[Ljava/lang/String;");
  jobjectArray list = (*env)->CallStaticObjectMethod(env, dispatchClass, natives);
  if ((*env)->ExceptionCheck(env)) return JNI_ERR;
  int count = (*env)->GetArrayLength(env, list) / 2;
  JNINativeMethod *methods = calloc(count, sizeof *methods);
  for (int i = 0; i < count; i++) {
    jstring name = (*env)->GetObjectArrayElement(env, list, 2 * i);
    jstring descriptor = (*env)->GetObjectArrayElement(env, list, 2 * i + 1);
    Binding *b = calloc(1, sizeof *b);
    b->name = (*env)->NewGlobalRef(env, name);
    const char *utf = (*env)->GetStringUTFChars(env, name, NULL);
    methods[i].name = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, name, utf);
    utf = (*env)->GetStringUTFChars(env, descriptor, NULL);
    methods[i].signature = strdup(utf);
    (*env)->ReleaseStringUTFChars(env, descriptor, utf);
    const char *p = methods[i].signature + 1;
    b->types[0] = b->types[1] = &ffi_type_pointer; /* JNIEnv *, jclass */
    while (*p != ')') {
      b->kinds[b->count] = nextKind(&p);
      b->types[b->count + 2] = ffiType(b->kinds[b->count]);
      b->count++;
    }
    p++;
    b->ret = nextKind(&p);
    void *code;
    ffi_closure *closure = ffi_closure_alloc(sizeof(ffi_closure), &code);
    if (ffi_prep_cif(&b->cif, FFI_DEFAULT_ABI, b->count + 2, ffiType(b->ret), b->types) != FFI_OK
        || ffi_prep_closure_loc(closure, &b->cif, handler, b, code) != FFI_OK) return JNI_ERR;
    methods[i].fnPtr = code;
  }
  jclass target = (*env)->FindClass(env, "gx/jgxJNI");
  if ((*env)->RegisterNatives(env, target, methods, count) != 0) return JNI_ERR;
  return JNI_VERSION_1_8;
}
