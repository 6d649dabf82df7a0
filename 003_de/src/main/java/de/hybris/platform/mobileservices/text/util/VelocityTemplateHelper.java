/*
 * Expands Velocity template strings against message data and also acts as Velocity's log sink. The
 * constructor registers the instance as the runtime log system and initializes the static Velocity
 * singleton, so all instances share one engine. Both expand variants evaluate an inline template
 * against a fresh context. The LogChute methods report every level disabled and drop every
 * message, so Velocity's own log output is silenced.
 */
package de.hybris.platform.mobileservices.text.util;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;

import java.io.StringWriter;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.exception.MethodInvocationException;
import org.apache.velocity.exception.ParseErrorException;
import org.apache.velocity.exception.ResourceNotFoundException;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.RuntimeServices;
import org.apache.velocity.runtime.log.LogChute;

public class VelocityTemplateHelper implements LogChute
{
	private final static Logger MYLOG = Logger.getLogger(VelocityTemplateHelper.class.getName());

	public VelocityTemplateHelper()
	{
		try
		{
			// Registering before init lets Velocity pick this object up as its log system.
			Velocity.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM, this);
			Velocity.init();
		}
		catch (final Exception e)
		{
			// Initialization failures are only logged, with their cause. Velocity tries to initialize
			// again on each later expand, and a failure there reaches its caller.
			VelocityTemplateHelper.MYLOG
					.error("Error initialization velocity. Please check that all the required libraries are in place.", e);
		}
	}

	public String expand(final String input, final MobileMessageContextModel data)
	{
		String ret = "";
		// Null or empty input skips evaluation and yields an empty string.
		if (!StringUtils.isEmpty(input))
		{
			final VelocityContext ctx = new VelocityContext();
			ctx.put("ctx", data);
			final StringWriter result = new StringWriter();
			try
			{
				// Parse, method-invocation and missing-resource errors are only logged, and
				// whatever was written before the failure is still returned.
				Velocity.evaluate(ctx, result, "MessageContextModel", input);
			}
			catch (final ParseErrorException e)
			{
				MYLOG.error("There was error during parsing template string", e);
			}
			catch (final MethodInvocationException e)
			{
				MYLOG.error("There was error during invoking method", e);
			}
			catch (final ResourceNotFoundException e)
			{
				MYLOG.error("Resource not found", e);
			}
			ret = result.toString();
			// Strips each leftover $ctx. reference up to the next whitespace, since Velocity
			// writes unresolved references literally: "Hi $ctx.nick! Bye" becomes "Hi  Bye" when
			// nick does not resolve.
			ret = ret.replaceAll("\\$ctx\\.[\\S]+", "");
		}
		return ret;
	}

	public String expand(final String input, final Map<String, Object> data, final ItemModel item, final String link,
			final UserModel user)
	{
		if (StringUtils.isEmpty(input))
		{
			return "";
		}
		// Unlike the other variant, this one exposes the map as ctx alongside item, user and link,
		// and it leaves unresolved references in the output.
		final VelocityContext ctx = new VelocityContext();
		ctx.put("ctx", data);
		ctx.put("item", item);
		ctx.put("user", user);
		ctx.put("link", link);
		final StringWriter result = new StringWriter();
		try
		{
			Velocity.evaluate(ctx, result, "MessageContextModel", input);
		}
		catch (final ParseErrorException e)
		{
			MYLOG.error("There was error during parsing template string", e);
		}
		catch (final MethodInvocationException e)
		{
			MYLOG.error("There was error during invoking method", e);
		}
		catch (final ResourceNotFoundException e)
		{
			MYLOG.error("Resource not found", e);
		}
		return result.toString();
	}

	@Override
	public void init(final RuntimeServices rs) throws Exception
	{
		return;
	}

	@Override
	public boolean isLevelEnabled(final int level)
	{
		return false;
	}

	@Override
	public void log(final int level, final String message)
	{
	}

	@Override
	public void log(final int level, final String message, final Throwable t)
	{
	}
}
