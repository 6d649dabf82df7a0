package de.hybris.platform.commons.translator;

import de.hybris.platform.commons.jalo.CommonsManager;
import de.hybris.platform.commons.jalo.translator.JaloTranslatorConfiguration;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.jalo.SessionContext;

import java.io.StringWriter;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;


/**
 * Renders nodes with the Velocity templates of the renderers of a stored translator configuration (a renderer renders
 * the nodes of its name), on a Velocity engine of the configuration's renderer properties. A template sees the node as
 * "node", its rendered children as "text", its attributes as "attributes" and the translator's context properties.
 */
public class RenderersFactoryFromDB implements RenderersFactory
{
	private final Map<String, String> templates;
	private final VelocityEngine engine;

	public RenderersFactoryFromDB(final JaloTranslatorConfiguration configuration, final SessionContext ctx)
	{
		this.templates = configuration.getRendererTemplates(ctx);
		final Properties properties = new Properties();
		properties.putAll(configuration.getRenderersPropertiesAsMap(ctx));
		this.engine = CommonsManager.getInstance().getVelocityEngine(properties);
	}

	@Override
	public String render(final AbstractNode node, final String childText, final Map<String, Object> context)
	{
		final String template = templates.get(node.getNodeName());
		if (template == null)
		{
			return null;
		}
		final VelocityContext velocityContext = new VelocityContext();
		for (final Map.Entry<String, Object> property : context.entrySet())
		{
			velocityContext.put(property.getKey(), property.getValue());
		}
		velocityContext.put("node", node);
		velocityContext.put("text", childText);
		velocityContext.put("attributes", node.getAttributes());
		final StringWriter writer = new StringWriter();
		engine.evaluate(velocityContext, writer, node.getNodeName(), template);
		return writer.toString();
	}
}
