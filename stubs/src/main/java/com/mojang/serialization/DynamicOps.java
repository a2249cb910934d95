// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.*;

public interface DynamicOps<T> {
    T createString(String value);
    T createMap(Map<String, T> map);
    /**
     * Returns plain values, where DFU's DynamicOps wraps these results in DataResult.
     */
    String getStringValue(T input);
    Map<String, T> getMap(T input);
}
