package renviVik;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ModuleInfo {
	String name();

	String description() default "";

	Category category();

	String displayName() default "";

	int keyCode() default 0;

	boolean enabledByDefault() default false;

	boolean canEnable() default true;
}
