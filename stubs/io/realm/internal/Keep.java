// Stand-in for io.realm.internal.Keep (Realm's native library does not load on the JVM): marks a
// model class to be kept by code shrinkers.
package io.realm.internal;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Keep {
}
