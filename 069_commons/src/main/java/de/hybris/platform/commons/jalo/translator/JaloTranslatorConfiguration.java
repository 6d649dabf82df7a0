/*
 * Reads a translator configuration's related items into ordered maps: parser properties by name,
 * renderer templates by renderer name, and renderer engine properties by key. All reads go through
 * read, which uses the session context when one is given and the default otherwise, and turns any
 * failure into a JaloSystemException naming the attribute and item.
 */
package de.hybris.platform.commons.jalo.translator;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The jalo item of the type JaloTranslatorConfiguration.
 */
public class JaloTranslatorConfiguration extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return the parser properties of the configuration, by name
	 */
	public Map<String, ParserProperty> getParserPropertiesAsMap()
	{
		// LinkedHashMap keeps the collection's order; a duplicate name replaces the earlier value
		// but keeps its first position.
		final Map<String, ParserProperty> properties = new LinkedHashMap<>();
		for (final Object property : (Collection<?>) read(this, null, "parserProperties"))
		{
			properties.put(((ParserProperty) property).getName(), (ParserProperty) property);
		}
		return properties;
	}

	/**
	 * @return the Velocity templates of the configuration's renderers, by renderer name
	 */
	public Map<String, String> getRendererTemplates(final SessionContext ctx)
	{
		final Map<String, String> templates = new LinkedHashMap<>();
		// Each renderer is read twice, once for its name and once for its template, with the same
		// context as the collection.
		for (final Object renderer : (Collection<?>) read(this, ctx, "renderers"))
		{
			templates.put((String) read((Item) renderer, ctx, "name"), (String) read((Item) renderer, ctx, "template"));
		}
		return templates;
	}

	/**
	 * @return the properties of the renderers' Velocity engine, by key
	 */
	public Map<String, String> getRenderersPropertiesAsMap(final SessionContext ctx)
	{
		final Map<String, String> properties = new LinkedHashMap<>();
		for (final Object property : (Collection<?>) read(this, ctx, "renderersProperties"))
		{
			properties.put((String) read((Item) property, ctx, "key"), (String) read((Item) property, ctx, "value"));
		}
		return properties;
	}

	private static Object read(final Item item, final SessionContext ctx, final String qualifier)
	{
		try
		{
			// A null context falls back to the session's default context.
			return ctx == null ? item.getAttribute(qualifier) : item.getAttribute(ctx, qualifier);
		}
		catch (final Exception e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item.getPK(), 0);
		}
	}
}
