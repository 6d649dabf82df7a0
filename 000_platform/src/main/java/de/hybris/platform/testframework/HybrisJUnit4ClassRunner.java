/*
 * Runs a test class with JUnit's block runner while extra run listeners are registered on the
 * notifier. The constructor creates the listener classes that RunListeners names on the test
 * class, or on a superclass since that annotation is inherited. run then activates the master
 * tenant, registers the listeners, hands the run to JUnit and unregisters them.
 */
package de.hybris.platform.testframework;

import de.hybris.platform.core.Registry;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;


/**
 * Runs the tests of a class on the started master tenant, with the run listeners that its {@link RunListeners}
 * annotation names.
 */
public class HybrisJUnit4ClassRunner extends BlockJUnit4ClassRunner
{
	private final List<RunListener> listeners = new ArrayList<>();

	public HybrisJUnit4ClassRunner(final Class<?> testClass) throws InitializationError
	{
		super(testClass);
		final RunListeners annotation = testClass.getAnnotation(RunListeners.class);
		if (annotation != null)
		{
			for (final Class<? extends RunListener> listener : annotation.value())
			{
				try
				{
					// Each listener class needs an accessible no-argument constructor; any
					// reflective failure becomes an InitializationError, so none of the class's
					// tests run.
					listeners.add(listener.getDeclaredConstructor().newInstance());
				}
				catch (final InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e)
				{
					throw new InitializationError(e);
				}
			}
		}
	}

	@Override
	public void run(final RunNotifier notifier)
	{
		Registry.activateMasterTenant();
		for (final RunListener listener : listeners)
		{
			notifier.addListener(listener);
		}
		try
		{
			super.run(notifier);
		}
		finally
		{
			// Removed in a finally block, so even a run that throws leaves a shared notifier
			// without these listeners.
			for (final RunListener listener : listeners)
			{
				notifier.removeListener(listener);
			}
		}
	}
}
