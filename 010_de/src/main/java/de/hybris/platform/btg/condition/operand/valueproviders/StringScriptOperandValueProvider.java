/*
 * Evaluates a script stored on the operand with a javax.script engine and returns its result as
 * the operand value. The engine is chosen by the operand's script language. It receives two
 * bindings: the Spring application context, injected through setApplicationContext, and the
 * current user. The operand's collection flag decides the reported value and atomic types, and
 * also whether the result is type-checked.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGStringScriptOperandModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Provides value from a script.
 */
public class StringScriptOperandValueProvider implements CollectionOperandValueProvider<BTGStringScriptOperandModel>, ApplicationContextAware
{
	/**
	 * Filled by the container through ApplicationContextAware and exposed to every script under
	 * the name applicationContext.
	 */
	private ApplicationContext applicationContext;

	@Override
	public Class getAtomicValueType(final BTGStringScriptOperandModel operand)
	{
		// Only collection-valued scripts have an atomic type, so asking for one on a single-valued
		// operand throws.
		if (operand.isCollection())
		{
			return operand.getReturnType();
		}
		else
		{
			throw new RuntimeException("Not collection Type");
		}
	}

	@Override
	public Object getValue(final BTGStringScriptOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{
		// A manager is created on each call, and the engine is looked up by the operand's language
		// name.
		final ScriptEngineManager manager = new ScriptEngineManager();
		final ScriptEngine engine = manager.getEngineByName(operand.getScriptLanguage());

		// This check sits outside the try, so a missing engine raises ScriptOperandException
		// directly, with no wrapping cause.
		if (engine == null)
		{
			throw new ScriptOperandException("Cannot find script engine for " + operand.getScriptLanguage());
		}

		try
		{
			// set the variables
			engine.put("applicationContext", applicationContext);
			engine.put("user", user);

			final Object result = engine.eval(operand.getScript());
			// Collection results are returned without any type check.
			if (operand.isCollection())
			{
				return result;
			}
			else
			{
				final Class resultClass = operand.getReturnType();
				// If the declared return type is Number, a script yielding an Integer passes,
				// while a String causes a ClassCastException. A null result fails at getClass.
				// Both failures are wrapped by the catch below.
				if (resultClass.isAssignableFrom(result.getClass()))
				{
					return result;
				}
				else
				{
					throw new ClassCastException("returned type " + result.getClass().toString() + " but "
							+ operand.getItemtype() + " declarated");
				}


			}
		}
		catch (final Exception e)
		{
			// Every failure inside the try, including the type mismatch above, surfaces as a
			// ScriptOperandException carrying the script text and the cause.
			throw new ScriptOperandException("Error firing script " + operand.getScript(), e);
		}
	}

	@Override
	public Class getValueType(final BTGStringScriptOperandModel operand)
	{
		if (operand.isCollection())
		{
			return Collection.class;
		}
		else
		{
			return operand.getReturnType();
		}

	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}
}
