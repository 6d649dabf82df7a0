package de.hybris.platform.commons.jalo;

import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.type.ComposedType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.log.Log4JLogChute;


/**
 * The manager of the commons extension: it makes the Velocity engines that the extension's renderers and their users
 * evaluate templates with, and finds the formats of an item and the documents they made of it.
 */
public class CommonsManager extends Extension
{
	public static final String EXTENSIONNAME = "commons";

	public static CommonsManager getInstance()
	{
		return (CommonsManager) JaloSession.getCurrentSession().getExtensionManager().getExtension(EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return EXTENSIONNAME;
	}

	/**
	 * @return the formats valid for the item's type or one of its super types, in the order of their creation
	 */
	public List<Format> getFormatsForItem(final Item item)
	{
		final ComposedType type = item.getComposedType();
		final List<Format> formats = new ArrayList<>();
		for (final Format format : FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Format} ORDER BY {creationtime}, {pk}", Format.class).getResult())
		{
			for (final ComposedType validFor : format.getValidFor())
			{
				if (validFor.isAssignableFrom(type))
				{
					formats.add(format);
					break;
				}
			}
		}
		return formats;
	}

	/**
	 * @return the documents that the format made of the item, oldest first
	 */
	public List<Document> getDocuments(final Item item, final Format format)
	{
		return FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {Document} WHERE {sourceItem} = ?item AND {format} = ?format ORDER BY {creationtime}, {pk}",
				Map.of("item", item, "format", format), Document.class).getResult();
	}

	/**
	 * Keeps the documents as the item's documents of the format: those that the format made of the item and that are
	 * not among them are removed.
	 *
	 * @throws ConsistencyCheckException
	 *            if a document can't be removed
	 */
	public void setDocuments(final Item item, final Format format, final Collection<Document> documents)
			throws ConsistencyCheckException
	{
		for (final Document old : getDocuments(item, format))
		{
			if (!documents.contains(old))
			{
				old.remove();
			}
		}
	}

	/**
	 * @return a new Velocity engine, initialized with the properties (logging to log4j unless they say otherwise)
	 */
	public VelocityEngine getVelocityEngine(final Properties properties)
	{
		final Properties all = new Properties();
		all.setProperty(RuntimeConstants.RUNTIME_LOG_LOGSYSTEM_CLASS, Log4JLogChute.class.getName());
		all.setProperty(Log4JLogChute.RUNTIME_LOG_LOG4J_LOGGER, CommonsManager.class.getName());
		all.putAll(properties);
		final VelocityEngine engine = new VelocityEngine();
		engine.init(all);
		return engine;
	}
}
