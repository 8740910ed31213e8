/*
 * Maps a fixed integer kind to one branch of invoke(). The branches return ProvidedValue objects,
 * Unit, TRUE, two reflective Method lookups, a random int, an int constant, kotlinx.serialization
 * serializers for string lists and sets, task types and named enums, or an always-thrown
 * WorkRequest error. Any other kind gets an OBJECT descriptor named "kotlin.Unit". The kind is the
 * only state, so one instance always takes the same branch. Cases 4 and 5 catch every Throwable
 * and turn a failed lookup into a null result instead of an exception.
 */
package app.session;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.room.r0_2;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

import k5.EnumNameSerializer;
import k5.ResumeData;
import k5.Task;
import k5.TaskException;

/**
 * The provider selected by kind; every call to invoke() builds or returns that kind's value, and any
 * kind not listed falls through to the default branch.
 */
public final class DescriptorFactory implements kotlin.jvm.functions.Function0 {

    /**
     * Fixed at construction; 0 through 28 select a numbered case, and every other value, including
     * negatives, reaches the default branch.
     */
    public final int kind;

    public DescriptorFactory(int kind) {
        this.kind = kind;
    }

    public DescriptorFactory(Object obj, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Shared by cases 4, 5 and the default; case 5 returns it still null when its lazy Method
        // or that method's return type is null, or when any reflective step throws.
        Object result = null;
        switch (kind) {
            case 0:
                return new ProvidedValue(0);
            case 1:
                return kotlin.Unit.INSTANCE;
            case 2:
                return Boolean.TRUE;
            case 3:
                return new ProvidedValue(1);
            case 4:
                // Hidden SQLiteDatabase API, looked up reflectively; null when unavailable
                try {
                    // Reflection treats a null parameter-type array as no parameters, so only the
                    // no-argument overload matches.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    // setAccessible runs before result is assigned, so a method that cannot be
                    // opened is never returned; the throw lands in the catch and null comes back.
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable e) {}
                return result;
            case 5:
                // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the thread session type
                try {
                    // Reads the shared lazy Method; getValue() computes it on first access, and
                    // the return type of that Method is the class searched for beginTransaction
                    // below.
                    Method value = (Method) ((kotlin.Lazy) c3.SQLiteCompat.getThreadSessionMethod).getValue();
                    if (value != null) {
                        Class returnType = value.getReturnType();
                        if (returnType != null) {
                            Class[] parameterTypes = new Class[4];
                            // The chained assignment puts int.class in slots 0 and 2; the order
                            // int, listener, int, signal must match the declared signature
                            // exactly, or getDeclaredMethod throws NoSuchMethodException and null
                            // is returned.
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            // getDeclaredMethod searches only methods declared on that exact
                            // class, not inherited ones, and the found method is not made
                            // accessible here.
                            result = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable e) {}
                return result;
            case 6:
                return new ProvidedValue(3);
            case 7:
                return new ProvidedValue(2);
            case 8:
                return new ProvidedValue(4);
            case 9:
                {
                    kotlin.random.Random.Default randomDefault = kotlin.random.Random.Default;
                    // Random value in [65536, 2147483648)
                    return randomDefault.nextInt(2147418112) + 65536;
                }
            case 10:
                return 33554432;
            case 11:
                return new ProvidedValue(5);
            case 12:
                return new ProvidedValue(5);
            case 13:
                // Cases 13 to 16, 20, 21 and 26 each build a new List<String> serializer on every
                // call; case 19 differs only in producing a Set.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 14:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 15:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 16:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 17:
                // Cases 17, 24 and 27 differ only in the serial name and the pair of r0_2
                // arguments (10/11, 16/17, 18/19).
                return new EnumNameSerializer("BaseDirectory", new r0_2(10), new r0_2(11));
            case 18:
                return Task.Companion.serializer();
            case 19:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.SetSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 20:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 21:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 22:
                return TaskException.Companion.serializer();
            case 23:
                return ResumeData.Companion.serializer();
            case 24:
                return new EnumNameSerializer("TaskStatus", new r0_2(16), new r0_2(17));
            case 25:
                return Task.Companion.serializer();
            case 26:
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 27:
                return new EnumNameSerializer("Updates", new r0_2(18), new r0_2(19));
            case 28:
                // Every invoke() with this kind throws, so it never yields a value.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            default:
                {
                    kotlinx.serialization.descriptors.SerialKind serialKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                    kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters = new kotlinx.serialization.descriptors.SerialDescriptor[0];
                    // If either check fails, an IllegalArgumentException carries its message.
                    if (!kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
                        // With the literal name and the OBJECT kind fixed above, the blank check
                        // and the CLASS check both pass, so this branch always reaches
                        // buildSerialDescriptor with a builder that adds nothing.
                        if (!serialKind.equals(kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE)) {
                            result = kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", serialKind, typeParameters, builder -> kotlin.Unit.INSTANCE);
                        } else {
                            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    return result;
                }
        }
    }
}
