// Stand-in for the report SDK's shared base of its int-coded enumeration classes: one instance per code.
package com.dranetor.sdk.occa.report.lib;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.IntFunction;

public abstract class EnumBase
{
    private static final Map<Class<?>, Map<Integer, EnumBase>> INSTANCES = new ConcurrentHashMap<Class<?>, Map<Integer, EnumBase>>();
    private final int code;

    protected EnumBase(int code) { this.code = code; }

    public int value() { return code; }

    @SuppressWarnings("unchecked")
    protected static <T extends EnumBase> T lookup(Class<T> type, int code, IntFunction<T> create)
    {
        Map<Integer, EnumBase> byCode = INSTANCES.computeIfAbsent(type, t -> new ConcurrentHashMap<Integer, EnumBase>());
        return (T) byCode.computeIfAbsent(code, c -> create.apply(c));
    }

    @Override
    public String toString()
    {
        for (Field f : getClass().getFields())
        {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == getClass())
            {
                try { if (f.get(null) == this) return f.getName(); }
                catch (IllegalAccessException e) { }
            }
        }
        return getClass().getSimpleName() + "(" + code + ")";
    }
}
