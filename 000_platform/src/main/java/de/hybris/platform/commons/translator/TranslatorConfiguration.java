package de.hybris.platform.commons.translator;

import de.hybris.platform.commons.jalo.translator.ParserProperty;
import de.hybris.platform.commons.translator.parsers.AbstractParser;
import de.hybris.platform.commons.translator.parsers.HtmlSimpleParser;
import de.hybris.platform.commons.translator.prerenderers.Prerenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;


/**
 * What a {@link Translator} translates with: its parsers (made of parser properties: name, start and end expression,
 * parser class), the factory of its renderers and its prerenderers.
 */
public class TranslatorConfiguration
{
	private final List<AbstractParser> parsers = new ArrayList<>();
	private final RenderersFactory renderersFactory;
	private final List<Prerenderer> prerenderers = new ArrayList<>();

	/**
	 * @param parserProperties
	 *           the properties of the parsers, by name; a parser without a class is an {@link HtmlSimpleParser}
	 * @throws IllegalArgumentException
	 *            if a parser class can't be made
	 */
	public TranslatorConfiguration(final Map<String, ParserProperty> parserProperties, final RenderersFactory renderersFactory)
	{
		this.renderersFactory = renderersFactory;
		for (final ParserProperty property : parserProperties.values())
		{
			parsers.add(createParser(property));
		}
	}

	private static AbstractParser createParser(final ParserProperty property)
	{
		final String className = property.getParserClass();
		if (className == null || className.trim().isEmpty())
		{
			return new HtmlSimpleParser(property.getName(), property.getStartExp(), property.getEndExp());
		}
		try
		{
			final AbstractParser parser = (AbstractParser) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
			parser.setName(property.getName());
			parser.setStartExpression(property.getStartExp());
			parser.setEndExpression(property.getEndExp());
			return parser;
		}
		catch (final ReflectiveOperationException | ClassCastException e)
		{
			throw new IllegalArgumentException("cannot make parser " + property.getName() + " of class " + className, e);
		}
	}

	public List<AbstractParser> getParsers()
	{
		return Collections.unmodifiableList(parsers);
	}

	public RenderersFactory getRenderersFactory()
	{
		return renderersFactory;
	}

	public void addPrerenderer(final Prerenderer prerenderer)
	{
		prerenderers.add(prerenderer);
	}

	public List<Prerenderer> getPrerenderers()
	{
		return Collections.unmodifiableList(prerenderers);
	}
}
