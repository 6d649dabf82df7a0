/*
 * Runs a script stored in a media item to produce a condition value, using the JSR-223 engine
 * named by the media's script language. The script can read the Spring application context and the
 * current user as the variables "applicationContext" and "user". The operand decides whether the
 * result is passed on as a collection or is first checked against its declared return type. The
 * media service must be set before getValue is called.
 */
package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.enums.BTGConditionEvaluationScope;
import de.hybris.platform.btg.model.BTGMediaScriptOperandModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.media.MediaService;

import java.io.InputStreamReader;
import java.util.Collection;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class MediaScriptOperandValueProvider implements CollectionOperandValueProvider<BTGMediaScriptOperandModel>,
		ApplicationContextAware
{
	private MediaService mediaService;
	private ApplicationContext applicationContext;

	@Override
	public Class getAtomicValueType(final BTGMediaScriptOperandModel operand)
	{
		// Only collection operands have an element type, which is the operand's return type.
		// Single-value operands throw IllegalStateException instead.
		if (operand.isCollection())
		{
			return operand.getReturnType();
		}
		else
		{
			throw new IllegalStateException("Not a collection type");
		}
	}

	@Override
	public Object getValue(final BTGMediaScriptOperandModel operand, final UserModel user,
			final BTGConditionEvaluationScope evaluationScope)
	{

		// A new engine manager and a new engine are created on each call, so no script state
		// carries over between evaluations.
		final ScriptEngineManager manager = new ScriptEngineManager();
		final ScriptEngine engine = manager.getEngineByName(operand.getScriptMedia().getScriptLanguage());
		if (engine == null)
		{
			throw new ScriptOperandException("Cannot find script engine for " + operand.getScriptMedia().getScriptLanguage());
		}

		// The try-with-resources block closes the media stream after evaluation. Any exception
		// raised inside it, including the ClassCastException below, is wrapped in a
		// ScriptOperandException that names the media's file.
		try (final InputStreamReader reader = new InputStreamReader(mediaService.getDataStreamFromMedia(operand.getScriptMedia())))
		{
			engine.put("applicationContext", applicationContext);
			engine.put("user", user);

			final Object result = engine.eval(reader);

			// Collection results are passed on without a check. A single result must be an
			// instance of the declared return type.
			if (operand.isCollection())
			{
				return result;
			}
			else
			{
				final Class resultClass = operand.getReturnType();
				if (resultClass.isAssignableFrom(result.getClass()))
				{
					return result;
				}
				else
				{
					throw new ClassCastException("returned type " + result.getClass().toString() + " but " + operand.getItemtype()
							+ " declarated");
				}
			}
		}
		catch (final Exception e)
		{
			throw new ScriptOperandException("Error firing script " + operand.getScriptMedia().getRealfilename(), e);
		}

	}

	@Override
	public Class getValueType(final BTGMediaScriptOperandModel operand)
	{
		// A null operand yields String.class.
		if (operand == null)
		{
			return String.class;
		}
		else if (operand.isCollection())
		{
			return Collection.class;
		}
		else
		{
			return operand.getReturnType();
		}
	}

	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}

}
