package de.hybris.platform.commons.translator;

import de.hybris.platform.commons.translator.nodes.AbstractNode;
import de.hybris.platform.commons.translator.nodes.SimpleNode;
import de.hybris.platform.commons.translator.parsers.AbstractParser;
import de.hybris.platform.commons.translator.prerenderers.Prerenderer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Translates a marked-up text (e.g. HTML) into another format (e.g. InDesign tagged text): its parsers make a tree of
 * nodes of the text, the prerenderers prepare it, and the renderers render each node from the rendered text of its
 * children.
 */
public class Translator
{
	/** the name of the root node of a tree */
	public static final String ROOT = "root";

	private static final int FLAGS = Pattern.CASE_INSENSITIVE | Pattern.DOTALL;

	private final TranslatorConfiguration configuration;
	private final Map<String, Object> contextProperties = new HashMap<>();

	public Translator(final TranslatorConfiguration configuration)
	{
		this.configuration = configuration;
	}

	/**
	 * Adds properties that the renderers see.
	 */
	public void addAllContextProperties(final Map<String, ?> properties)
	{
		contextProperties.putAll(properties);
	}

	/**
	 * @return the root node of the tree of the text
	 */
	public AbstractNode createNodesTree(final String text)
	{
		final SimpleNode root = new SimpleNode(ROOT, ROOT);
		root.setNodeText(text);
		root.addChildNodes(parseText(text));
		return root;
	}

	/**
	 * @return the nodes of the text: plain text between the parts that the parsers recognize, and the nodes of those
	 *         parts (an end is found past the nested parts of the same parser; a start without its end is plain text)
	 */
	public List<AbstractNode> parseText(final String text)
	{
		final List<AbstractNode> nodes = new ArrayList<>();
		if (text == null || text.isEmpty())
		{
			return nodes;
		}
		int position = 0;
		while (position < text.length())
		{
			final Match match = findFirst(text, position);
			if (match == null)
			{
				addText(nodes, text.substring(position));
				break;
			}
			addText(nodes, text.substring(position, match.start));
			final String start = text.substring(match.start, match.end);
			final String endExpression = match.selfClosing ? null : match.parser.getEndExpression(start);
			if (endExpression == null)
			{
				nodes.add(complete(match.parser.createNode(start, null, "", this), ""));
				position = match.end;
				continue;
			}
			final int[] end = findEnd(text, match.end, match.parser.getStartExpression(), endExpression);
			if (end == null)
			{
				addText(nodes, start);
				position = match.end;
				continue;
			}
			final String inner = text.substring(match.end, end[0]);
			nodes.add(complete(match.parser.createNode(start, text.substring(end[0], end[1]), inner, this), inner));
			position = end[1];
		}
		return nodes;
	}

	private AbstractNode complete(final AbstractNode node, final String inner)
	{
		if (node.getNodeText() == null)
		{
			node.setNodeText(inner);
		}
		if (node.getChildNodes().isEmpty())
		{
			node.addChildNodes(parseText(inner));
		}
		return node;
	}

	private static void addText(final List<AbstractNode> nodes, final String text)
	{
		if (!text.isEmpty())
		{
			final SimpleNode node = new SimpleNode(SimpleNode.TEXT, SimpleNode.TEXT);
			node.setNodeText(text);
			nodes.add(node);
		}
	}

	/**
	 * @return the first start of a parser from the position on (at the same position an empty element before a start)
	 */
	private Match findFirst(final String text, final int from)
	{
		Match first = null;
		for (final AbstractParser parser : configuration.getParsers())
		{
			first = earlier(first, find(parser, parser.getStartEndExpression(), true, text, from));
			first = earlier(first, find(parser, parser.getStartExpression(), false, text, from));
		}
		return first;
	}

	private static Match earlier(final Match first, final Match other)
	{
		return other != null && (first == null || other.start < first.start) ? other : first;
	}

	private static Match find(final AbstractParser parser, final String expression, final boolean selfClosing,
			final String text, final int from)
	{
		if (expression == null || expression.isEmpty())
		{
			return null;
		}
		final Matcher matcher = Pattern.compile(expression, FLAGS).matcher(text);
		return matcher.find(from) && matcher.end() > matcher.start() ? new Match(parser, matcher.start(), matcher.end(), selfClosing)
				: null;
	}

	/**
	 * @return start and end of the end that closes the part begun before the position, null if there is none
	 */
	private static int[] findEnd(final String text, final int from, final String startExpression, final String endExpression)
	{
		final Matcher starts = Pattern.compile(startExpression, FLAGS).matcher(text);
		final Matcher ends = Pattern.compile(endExpression, FLAGS).matcher(text);
		int depth = 1;
		int position = from;
		while (ends.find(position))
		{
			if (starts.find(position) && starts.start() < ends.start() && starts.end() > starts.start())
			{
				depth++;
				position = starts.end();
				continue;
			}
			depth--;
			if (depth == 0)
			{
				return new int[]
				{ ends.start(), ends.end() };
			}
			position = ends.end();
		}
		return null;
	}

	/**
	 * @return the node after the prerenderers of the configuration prepared it, in their order
	 */
	public AbstractNode prepareNode(final AbstractNode node)
	{
		AbstractNode prepared = node;
		for (final Prerenderer prerenderer : configuration.getPrerenderers())
		{
			prepared = prerenderer.prepareNode(prepared);
		}
		return prepared;
	}

	/**
	 * @return the text of the node in the output format: what its renderer makes of the rendered text of its children
	 *         (of its own text if it has none); that text itself if no renderer renders the node
	 */
	public String renderTextFromNode(final AbstractNode node)
	{
		final String childText;
		if (node.getChildNodes().isEmpty())
		{
			childText = node.getNodeText() == null ? "" : node.getNodeText();
		}
		else
		{
			final StringBuilder text = new StringBuilder();
			for (final AbstractNode child : node.getChildNodes())
			{
				text.append(renderTextFromNode(child));
			}
			childText = text.toString();
		}
		final RenderersFactory factory = configuration.getRenderersFactory();
		final String rendered = factory == null ? null : factory.render(node, childText, contextProperties);
		return rendered == null ? childText : rendered;
	}

	private static final class Match
	{
		private final AbstractParser parser;
		private final int start;
		private final int end;
		private final boolean selfClosing;

		Match(final AbstractParser parser, final int start, final int end, final boolean selfClosing)
		{
			this.parser = parser;
			this.start = start;
			this.end = end;
			this.selfClosing = selfClosing;
		}
	}
}
