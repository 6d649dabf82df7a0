package de.hybris.platform.testframework;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.junit.runner.notification.RunListener;


/**
 * The run listeners that {@link HybrisJUnit4ClassRunner} adds for the tests of the class, in order.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RunListeners
{
	Class<? extends RunListener>[] value();
}
