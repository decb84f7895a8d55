/* Stand-in for the Mono runtime's native side: each bound n_ method boxes its arguments and calls Runtime.invoke. */
#include <jni.h>
#include <string.h>

static jclass runtime, object, integer;
static jmethodID invoke, valueOf, intValue, booleanValue;

/* A pending exception leaves the result null, and JNI hands it on to the peer's caller. */
static jobject call (JNIEnv *env, jobject self, int n, jobject a, jobject b)
{
	jobjectArray args = (*env)->NewObjectArray (env, n, object, a);
	if (n > 1)
		(*env)->SetObjectArrayElement (env, args, 1, b);
	return (*env)->CallStaticObjectMethod (env, runtime, invoke, self, args);
}

static void v (JNIEnv *env, jobject self) { call (env, self, 0, NULL, NULL); }
static jobject l (JNIEnv *env, jobject self) { return call (env, self, 0, NULL, NULL); }
static jobject l_l (JNIEnv *env, jobject self, jobject a) { return call (env, self, 1, a, NULL); }
static jobject i_l (JNIEnv *env, jobject self, jint a) { return call (env, self, 1, (*env)->CallStaticObjectMethod (env, integer, valueOf, a), NULL); }
static void ll_v (JNIEnv *env, jobject self, jobject a, jobject b) { call (env, self, 2, a, b); }

static jint i (JNIEnv *env, jobject self)
{
	jobject r = call (env, self, 0, NULL, NULL);
	return r ? (*env)->CallIntMethod (env, r, intValue) : 0;
}

static jboolean z (JNIEnv *env, jobject self)
{
	jobject r = call (env, self, 0, NULL, NULL);
	return r ? (*env)->CallBooleanMethod (env, r, booleanValue) : JNI_FALSE;
}

static const struct { const char *shape; void *fn; } shapes[] = {
	{ "()V", v }, { "()Z", z }, { "()I", i }, { "()L", l }, { "(L)L", l_l }, { "(I)L", i_l }, { "(LL)V", ll_v },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass peer, jstring name, jstring signature, jstring shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		invoke = (*env)->GetStaticMethodID (env, cls, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		object = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		integer = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Integer"));
		valueOf = (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;");
		intValue = (*env)->GetMethodID (env, integer, "intValue", "()I");
		booleanValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Boolean"), "booleanValue", "()Z");
	}
	const char *s = (*env)->GetStringUTFChars (env, shape, NULL);
	JNINativeMethod m = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), NULL };
	for (size_t k = 0; k < sizeof shapes / sizeof shapes[0]; k++)
		if (!strcmp (s, shapes[k].shape))
			m.fnPtr = shapes[k].fn;
	if (m.fnPtr)
		(*env)->RegisterNatives (env, peer, &m, 1);
	else
		(*env)->ThrowNew (env, (*env)->FindClass (env, "java/lang/UnsatisfiedLinkError"), s);
	(*env)->ReleaseStringUTFChars (env, shape, s);
	(*env)->ReleaseStringUTFChars (env, name, m.name);
	(*env)->ReleaseStringUTFChars (env, signature, m.signature);
}
