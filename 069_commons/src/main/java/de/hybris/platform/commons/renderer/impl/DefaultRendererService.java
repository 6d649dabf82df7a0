package de.hybris.platform.commons.renderer.impl;

import de.hybris.platform.commons.model.renderer.RendererTemplateModel;
import de.hybris.platform.commons.renderer.RendererService;
import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.util.ServicesUtil;

import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.context.Context;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.log.Log4JLogChute;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;


/**
 * The renderer service on Velocity. A template's text is the data of its content media in the session's language; it
 * is evaluated with the context given: a Velocity {@link Context} as it is, any other object (a model, say) as the
 * variable <code>$ctx</code>, so that <code>$ctx.code</code> gives its code.
 */
public class DefaultRendererService implements RendererService, InitializingBean
{
	/**
	 * The name under which a context object that is no Velocity context is available to the template.
	 */
	public static final String CONTEXT_VARIABLE = "ctx";

	private static final String TEMPLATE_QUERY = "SELECT {pk} FROM {" + RendererTemplateModel._TYPECODE + "} WHERE {"
			+ RendererTemplateModel.CODE + "} = ?code";

	private FlexibleSearchService flexibleSearchService;
	private MediaService mediaService;
	private VelocityEngine velocityEngine;

	/**
	 * Starts the Velocity engine, which logs through the log4j logger of this class.
	 */
	@Override
	public void afterPropertiesSet()
	{
		final Properties properties = new Properties();
		properties.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, Log4JLogChute.class.getName());
		properties.setProperty(Log4JLogChute.RUNTIME_LOG_LOG4J_LOGGER, DefaultRendererService.class.getName());
		velocityEngine = new VelocityEngine();
		velocityEngine.init(properties);
	}

	@Override
	public RendererTemplateModel getRendererTemplateForCode(final String code)
	{
		ServicesUtil.validateParameterNotNull(code, "the code must not be null");
		final List<RendererTemplateModel> templates = flexibleSearchService.<RendererTemplateModel> search(TEMPLATE_QUERY,
				Map.of("code", code)).getResult();
		ServicesUtil.validateIfSingleResult(templates, "no renderer template of code " + code,
				templates.size() + " renderer templates of code " + code);
		return templates.get(0);
	}

	/**
	 * @throws IllegalArgumentException
	 *            if the template has no content in the session's language
	 * @throws org.apache.velocity.exception.VelocityException
	 *            if the template text can't be parsed or a method it calls fails
	 */
	@Override
	public void render(final RendererTemplateModel template, final Object context, final Writer output)
	{
		ServicesUtil.validateParameterNotNull(template, "the template must not be null");
		ServicesUtil.validateParameterNotNull(output, "the output must not be null");
		final MediaModel content = template.getContent();
		if (content == null)
		{
			throw new IllegalArgumentException("renderer template " + template.getCode()
					+ " has no content in the session's language");
		}
		render(template.getCode(), new String(mediaService.getDataFromMedia(content), StandardCharsets.UTF_8), context, output);
	}

	/**
	 * @throws org.apache.velocity.exception.VelocityException
	 *            if the text can't be parsed or a method it calls fails
	 */
	@Override
	public void render(final String name, final String text, final Object context, final Writer output)
	{
		final Context velocityContext;
		if (context instanceof Context)
		{
			velocityContext = (Context) context;
		}
		else
		{
			velocityContext = new VelocityContext();
			velocityContext.put(CONTEXT_VARIABLE, context);
		}
		velocityEngine.evaluate(velocityContext, output, name, text);
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}
}
