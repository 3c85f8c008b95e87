// Stand-in for MobAPM (com.mob.mobapm), a monitoring service that is not rebuilt here: the marker
// annotation of an instrumented class.
package com.mob.mobapm.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface MobInstrumented {
}
