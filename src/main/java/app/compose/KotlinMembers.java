/*
 * Reflectively calls members by exact JVM name. call, callOn and construct all go to invoke, which
 * on the first use of a name collects that name's members of the class and caches them per class.
 * It then runs the first member whose parameter types accept the arguments. Primitive parameters
 * follow Java's widening rules and reference parameters get plain instance checks, and failures
 * inside the member propagate unwrapped.
 */
package app.compose;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Calls a Kotlin library member that Java source cannot name: members whose JVM names carry a
 * value-class hash or an "-impl" suffix (Updater.set-impl, PaddingKt.padding-qDBjuR0,
 * TextKt.Text--4IGK_g), their synthetic "$default" forms, and the synthetic constructors that take
 * value classes or defaults (ending in a DefaultConstructorMarker). The Compose screens written in
 * Java reach them through here with the arguments the Kotlin compiler passes.
 */
public final class KotlinMembers {
    /** Per class, its members by JVM name ("<init>" for constructors), looked up once. */
    private static final ClassValue<Map<String, Executable[]>> MEMBERS = new ClassValue<>() {
        // Each class gets its own empty concurrent map, filled one JVM name at a time by invoke,
        // so several threads can fill it at once.
        @Override
        protected Map<String, Executable[]> computeValue(Class<?> type) {
            return new ConcurrentHashMap<>();
        }
    };
    /** Each primitive kind followed by the kinds it widens to, as Java allows. */
    private static final String[] WIDENINGS = {"BSIJFD", "SIJFD", "CIJFD", "IJFD", "JFD", "FD", "D", "Z"};

    private KotlinMembers() {
    }

    /** Calls the static member {@code jvmName} of {@code owner}, which takes no arguments. */
    public static <T> T call(Class<?> owner, String jvmName) {
        return invoke(owner, null, jvmName, new Object[0]);
    }

    /**
     * Calls the static member {@code jvmName} of {@code owner}. The first argument stands apart so
     * that javac never takes a lone generic argument (another call's result) for the varargs array;
     * a second argument that is the last and such a call is written {@code (Object) call(...)}.
     */
    public static <T> T call(Class<?> owner, String jvmName, Object first, Object... rest) {
        return invoke(owner, null, jvmName, prepend(first, rest));
    }

    /** Calls the member {@code jvmName} on {@code receiver}, which takes no arguments. */
    public static <T> T callOn(Object receiver, String jvmName) {
        // Members are looked up on the receiver's runtime class, so a member of an implementation
        // class is found; a null receiver throws NullPointerException here.
        return invoke(receiver.getClass(), receiver, jvmName, new Object[0]);
    }

    /** Calls the member {@code jvmName} on {@code receiver}, as {@link #call(Class, String, Object, Object...)}. */
    public static <T> T callOn(Object receiver, String jvmName, Object first, Object... rest) {
        return invoke(receiver.getClass(), receiver, jvmName, prepend(first, rest));
    }

    /** Calls the constructor of {@code type} whose parameters take {@code args}. */
    public static <T> T construct(Class<T> type, Object... args) {
        return invoke(type, null, "<init>", args);
    }

    /**
     * For example, first a with rest [b, c] gives [a, b, c], and an empty rest gives [a].
     */
    private static Object[] prepend(Object first, Object[] rest) {
        Object[] args = new Object[rest.length + 1];
        args[0] = first;
        System.arraycopy(rest, 0, args, 1, rest.length);
        return args;
    }

    @SuppressWarnings("unchecked")
    private static <T> T invoke(Class<?> owner, Object receiver, String jvmName, Object[] args) {
        // Each name's member list is computed once and cached even when empty, so later calls skip
        // the class scan.
        Executable[] members = MEMBERS.get(owner).computeIfAbsent(jvmName, key -> {
            List<Executable> found = new ArrayList<>();
            // getDeclaredConstructors includes non-public constructors, such as the synthetic ones
            // ending in a DefaultConstructorMarker.
            if (jvmName.equals("<init>")) {
                found.addAll(List.of(owner.getDeclaredConstructors()));
            }
            // getMethods yields public methods only, inherited ones included, so a non-public
            // method is never found whatever its name.
            for (Method method : owner.getMethods()) {
                if (method.getName().equals(jvmName)) {
                    found.add(method);
                }
            }
            for (Executable member : found) {
                // A public member of a class that is not public itself (a draw scope's
                // implementation, say), or a synthetic constructor.
                if (!Modifier.isPublic(member.getModifiers()) || !Modifier.isPublic(member.getDeclaringClass().getModifiers())) {
                    member.setAccessible(true);
                }
            }
            return found.toArray(new Executable[0]);
        });
        // The first cached member whose parameter types accept the arguments is called; static
        // methods get a null receiver, which Method.invoke ignores for them.
        for (Executable member : members) {
            if (accepts(member.getParameterTypes(), args)) {
                try {
                    return member instanceof Method
                            ? (T) ((Method) member).invoke(receiver, args)
                            : (T) ((Constructor<?>) member).newInstance(args);
                } catch (InvocationTargetException e) {
                    // The member's own exception is thrown as-is rather than wrapped, so callers
                    // can catch the Kotlin exception type directly.
                    throw KotlinMembers.<RuntimeException>rethrow(e.getCause());
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached when no member of that name takes these arguments, giving a message such as
        // "Foo.bar for 3 arguments".
        throw new NoSuchMethodError(owner.getName() + "." + jvmName + " for " + args.length + " arguments");
    }

    private static boolean accepts(Class<?>[] params, Object[] args) {
        if (params.length != args.length) {
            return false;
        }
        for (int i = 0; i < params.length; i++) {
            Object arg = args[i];
            // A reference parameter takes null or any instance of its type, including boxed values
            // for wrapper-typed parameters.
            if (!params[i].isPrimitive()) {
                if (arg != null && !params[i].isInstance(arg)) {
                    return false;
                }
            } else if (arg == null || !widens(kind(arg.getClass()), kind(params[i]))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the row that starts with from and checks whether to appears in it; '?' starts no row,
     * so a non-primitive argument never widens.
     */
    private static boolean widens(char from, char to) {
        for (String widening : WIDENINGS) {
            if (widening.charAt(0) == from) {
                return widening.indexOf(to) >= 0;
            }
        }
        return false;
    }

    private static char kind(Class<?> type) {
        if (type == int.class || type == Integer.class) return 'I';
        if (type == long.class || type == Long.class) return 'J';
        if (type == float.class || type == Float.class) return 'F';
        if (type == double.class || type == Double.class) return 'D';
        if (type == boolean.class || type == Boolean.class) return 'Z';
        if (type == byte.class || type == Byte.class) return 'B';
        if (type == short.class || type == Short.class) return 'S';
        if (type == char.class || type == Character.class) return 'C';
        return '?';
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable cause) throws E {
        // E is inferred as RuntimeException at the call, so Java asks for no throws clause, and
        // any Throwable leaves unchanged. It never returns, so the caller's throw is never
        // reached.
        throw (E) cause;
    }
}
