package com.calvitro.cockpitng.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.calvitro.cockpitng.actions.CockpitAction;

import java.lang.reflect.Modifier;

import org.junit.Test;


/**
 * The base of an action's unit test: the action under test, and the checks every action passes (it can be created by
 * the engine, which instantiates action classes by their no-argument constructor).
 *
 * @param <T>
 *           the action's type
 */
public abstract class AbstractActionUnitTest<T extends CockpitAction>
{
	/**
	 * @return the action under test
	 */
	public abstract T getActionInstance();

	@Test
	public void theEngineCanCreateTheAction() throws NoSuchMethodException
	{
		final T action = getActionInstance();
		assertNotNull(action);
		assertTrue(Modifier.isPublic(action.getClass().getConstructor().getModifiers()));
	}
}
