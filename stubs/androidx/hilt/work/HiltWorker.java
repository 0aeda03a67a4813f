// Stand-in for androidx.hilt:hilt-work (not served by Maven Central): the marker the project's
// workers carry. DaggerAppComponent's worker factories are written by hand, so nothing reads it.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
