package de.hybris.platform.print.comet;

import de.hybris.platform.commons.jalo.translator.JaloTranslatorConfiguration;
import de.hybris.platform.commons.translator.RenderersFactory;
import de.hybris.platform.commons.translator.RenderersFactoryFromDB;
import de.hybris.platform.commons.translator.Translator;
import de.hybris.platform.commons.translator.TranslatorConfiguration;
import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.jalo.ItemPlacement;
import de.hybris.platform.print.jalo.Placeholder;
import de.hybris.platform.print.jalo.Placement;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.util.translator.EscapingIndesignPrerenderer;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * CallProcessor class which returns Attribute of an Item or Placement.
 */
public class GetAttributeCallProcessor implements CallProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.callprocessor.getattribute");

	/**
	 * Commands that will be processed by this.
	 */
	public static final String[] METHODS =
	{ "GET_attribute" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	/**
	 * Returns the placeholder value for the requested item. If the item or the placeholder is
	 * missing, ret[0] stays null and only a warning is logged.
	 */
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		final CometParameterMap paras = new CometParameterMap(parameters);
		final String[] ret = new String[1];
		final Item item = paras.getItem();
		final Placeholder placeholder = paras.getPlaceholder();

		if (item != null && placeholder != null)
		{
			String value = "";
			// The cast makes Java pick the Placement overload of getValue. Overloads are chosen at
			// compile time, so passing it as a plain Item would call the other overload.
			if (item instanceof Placement)
			{
				value = placeholder.getValue((Placement) item);
			}
			else
			{
				value = placeholder.getValue(item);
			}

			// Primitive conversion renders the value through the translator and marks it as tagged
			// text. The "%!TT" prefix is added only when the rendered text lacks it, so it never
			// appears twice.
			if (placeholder.isConvertAsPrimitive())
			{
				value = convert(value, item);
				if (!value.startsWith("%!TT"))
				{
					value = "%!TT" + value;
				}
			}
			else
			{
				value = prepareValue(value);
			}
			ret[0] = value;


		}
		else
		{
			log.warn("Placeholder (" + placeholder + ") or Item (" + item + ") is null ");
		}

		return ret;
	}

	private String prepareValue(final String value)
	{
		String ret = value;

		//only handle line breaks here
		ret = CometPrintTools.prepareLineBreaksForInDesign(ret);

		return ret;
	}

	/**
	 * Renders the given string placeholder attribute.
	 * 
	 * @param rawValue
	 *           - the attribute value as string to process
	 * @param item
	 *           - The item to use as base object for evaluation
	 * @return Returns the resultant (modified) string of the attribute as tagged text.
	 */
	private String convert(final String rawValue, final Item item)
	{
		/* create translator */
		final JaloTranslatorConfiguration translatorConfig = PrintManager.getInstance().getSessionManager().getCometConfiguration()
				.getTranslatorConfiguration();

		// A new translator is built on every call from the session's comet translator
		// configuration and the current session context.
		final RenderersFactory renderersFactory = new RenderersFactoryFromDB(translatorConfig, JaloSession.getCurrentSession()
				.getSessionContext());
		final TranslatorConfiguration config = new TranslatorConfiguration(translatorConfig.getParserPropertiesAsMap(),
				renderersFactory);
		// The prerenderer must be added to the config before the Translator is created from it.
		config.addPrerenderer(new EscapingIndesignPrerenderer());
		final Translator translator = new Translator(config);

		/* create additional context properties */
		final HashMap<String, Object> additionalContextProperties = new HashMap<String, Object>(2);
		// fetch item from Placement and check not null
		final Item sourceItem = (item instanceof ItemPlacement) ? ((ItemPlacement) item).getItem() : item;
		// For an ItemPlacement the wrapped item is the source. If that item is null, sourceItemPK
		// becomes an empty string instead of failing on getPK.
		additionalContextProperties.put("sourceItemPK", (sourceItem != null) ? sourceItem.getPK().getLongValueAsString() : "");
		// Makes a CometPrintTools instance available to rendering under the context property name
		// cometPrintTools.
		additionalContextProperties.put("cometPrintTools", new CometPrintTools());
		translator.addAllContextProperties(additionalContextProperties);

		/* create node tree */
		final AbstractNode mainNode = translator.prepareNode(translator.createNodesTree(rawValue));

		/* render node tree as string */
		return translator.renderTextFromNode(mainNode);
	}

}
