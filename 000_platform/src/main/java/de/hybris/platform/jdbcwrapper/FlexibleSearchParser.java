package de.hybris.platform.jdbcwrapper;

import de.hybris.platform.core.ItemDeployment;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.C2LManager;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearchException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.persistence.EJBItemNotFoundException;
import de.hybris.platform.persistence.property.JDBCValueMappings;
import de.hybris.platform.persistence.type.AttributeDescriptorEJB;
import de.hybris.platform.persistence.type.AttributeDescriptorRemote;
import de.hybris.platform.persistence.type.ComposedTypeRemote;
import de.hybris.platform.persistence.type.TypeManagerEJB;
import de.hybris.platform.persistence.type.TypeRemote;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Translates a flexible search query into SQL. The query is SQL whose tables are types and whose columns are
 * attributes, in braces: <code>SELECT {p:pk} FROM {Product AS p JOIN Unit AS u ON {p:unit} = {u:pk}} WHERE {p:code} =
 * ?code</code>. A type stands for the items of it and of its sub types (<code>Type!</code>: of it alone), an attribute
 * for its column, a localized one for its value in the context's language (or the language named in brackets:
 * <code>{p:name[en]}</code>), <code>{{ ... }}</code> for a sub query, <code>?name</code> and <code>?name.qualifier</code>
 * for parameters. Every value, the parameters and the type and language PKs, is a JDBC parameter of the SQL. A view
 * type (see {@link ViewType}) stands for the rows of its query, which takes its parameters from the values of the
 * query; its attributes are the columns of its select list.
 */
public class FlexibleSearchParser
{
	private static final char SUBQUERY = '\u0001';
	private static final char FROMBLOCK = '\u0002';
	static final char PARAMETER = '\u0003';
	private static final Pattern FROM = Pattern.compile("(?i)\\bFROM\\s*\\{");
	private static final Pattern TYPE = Pattern.compile("^\\s*(\\w+)([!*]?)(?:\\s+(?i:AS)\\s+(\\w+))?\\s*");
	private static final Pattern JOIN = Pattern.compile(
			"^((?i:LEFT\\s+(?:OUTER\\s+)?|RIGHT\\s+(?:OUTER\\s+)?|INNER\\s+)?(?i:JOIN))\\s+(\\w+)([!*]?)(?:\\s+(?i:AS)\\s+(\\w+))?\\s+(?i:ON)\\s+");
	private static final Pattern NEXT_JOIN = Pattern.compile(
			"(?i)\\b(?:LEFT\\s+(?:OUTER\\s+)?|RIGHT\\s+(?:OUTER\\s+)?|INNER\\s+)?JOIN\\b");
	private static final Pattern ATTRIBUTE = Pattern.compile("^\\s*(?:(\\w+)\\s*[:.]\\s*)?(\\w+)\\s*(?:\\[\\s*(\\w+)\\s*\\])?(?::[oO])?\\s*$");
	private static final Pattern PARAM = Pattern.compile("\\?(\\w+(?:\\.\\w+)*)");
	private static final Pattern GROUP_BY = Pattern.compile("(?i)\\bGROUP\\s+BY\\b");
	private static final Pattern AGGREGATE_CALL = Pattern.compile("(?i)\\b(?:MAX|MIN|SUM|AVG|COUNT)\\s*\\(\\s*$");
	private static final String ITEM_DEPLOYMENT = "de.hybris.platform.persistence.Item";

	/**
	 * @return the SQL of a query without parameters, in the session's language, for a JDBC statement (see
	 *         {@link TranslatedQuery#toStatementSQL()})
	 */
	public String doParseFlexQuery(final JaloSession session, final String query)
	{
		return translate(query, session.getSessionContext()).toStatementSQL();
	}

	/**
	 * @return the query translated for the context's language
	 */
	public TranslatedQuery translate(final String query, final SessionContext ctx)
	{
		final TranslatedQuery result = new TranslatedQuery();
		result.sql = translate(query, ctx, result, null);
		return result;
	}

	private static TypeManagerEJB tm()
	{
		return Registry.getCurrentTenant().getSystemEJB().getTypeManager();
	}

	private String translate(final String query, final SessionContext ctx, final TranslatedQuery result, final Scope parent)
	{
		final Scope scope = new Scope(parent);
		final List<String> subqueries = new ArrayList<>();
		String sql = extractSubqueries(query, subqueries);
		final List<List<TypeRef>> fromBlocks = new ArrayList<>();
		sql = extractFromBlocks(sql, fromBlocks, scope);
		if (!result.typesRead)
		{
			// the outermost query: if it selects from a view alone, its rows are the view's
			result.typesRead = true;
			result.viewType = fromBlocks.size() == 1 && fromBlocks.get(0).size() == 1 ? fromBlocks.get(0).get(0).view : null;
		}
		for (final List<TypeRef> block : fromBlocks)
		{
			for (final TypeRef ref : block)
			{
				if (ref.view != null)
				{
					ref.viewSQL = translate(ref.view.getQuery(), ctx, result, null);
				}
			}
		}
		sql = translateAttributes(sql, scope, ctx, result);
		sql = translateParameters(sql, result);
		for (final List<TypeRef> block : fromBlocks)
		{
			for (final TypeRef ref : block)
			{
				if (ref.on != null)
				{
					ref.on = translateParameters(translateAttributes(ref.on, scope, ctx, result), result);
				}
			}
		}
		final List<String> translatedSubqueries = new ArrayList<>();
		for (final String subquery : subqueries)
		{
			translatedSubqueries.add("(" + translate(subquery, ctx, result, scope) + ")");
		}
		final StringBuilder out = new StringBuilder();
		for (int i = 0; i < sql.length(); i++)
		{
			final char c = sql.charAt(i);
			if (c == SUBQUERY || c == FROMBLOCK)
			{
				final int end = sql.indexOf(c, i + 1);
				final int index = Integer.parseInt(sql.substring(i + 1, end));
				// a type block ends with a space, so that a keyword right after its closing brace stays a word of its own
				if (c == SUBQUERY && inGroupedSelectList(sql, i, out))
				{
					// the database takes a subquery over type tables in the select list of a grouped query for a value
					// outside the groups; it has one value per group, which is its MAX
					out.append("MAX(").append(translatedSubqueries.get(index)).append(')');
				}
				else
				{
					out.append(c == SUBQUERY ? translatedSubqueries.get(index) : render(fromBlocks.get(index), result) + " ");
				}
				i = end;
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * @return the index after the closing brace that matches the opening one at start, outside quoted strings; within a
	 *         subquery's double braces, a single brace closes its own single brace first (as in <code>{type}}}</code>)
	 */
	private static int matchBrace(final String text, final int start, final String open, final String close)
	{
		int depth = 0;
		int single = 0;
		boolean quoted = false;
		for (int i = start; i < text.length(); i++)
		{
			final char c = text.charAt(i);
			if (c == '\'')
			{
				quoted = !quoted;
			}
			else if (!quoted && open.length() > 1 && c == '{' && !text.startsWith(open, i))
			{
				single++;
			}
			else if (!quoted && open.length() > 1 && c == '}' && single > 0)
			{
				single--;
			}
			else if (!quoted && text.startsWith(open, i))
			{
				depth++;
				i += open.length() - 1;
			}
			else if (!quoted && text.startsWith(close, i))
			{
				depth--;
				if (depth == 0)
				{
					return i + close.length();
				}
				i += close.length() - 1;
			}
		}
		throw new FlexibleSearchException("unbalanced '" + open + "' in query: " + text);
	}

	/**
	 * @return whether the position of the query (its subqueries and type blocks taken out) lies in the select list of a
	 *         query with a GROUP BY, outside an aggregate call (the translated SQL so far given)
	 */
	private static boolean inGroupedSelectList(final String sql, final int position, final CharSequence translated)
	{
		final int firstFrom = sql.indexOf(FROMBLOCK);
		return firstFrom > position && GROUP_BY.matcher(sql.substring(firstFrom)).find()
				&& !AGGREGATE_CALL.matcher(translated).find();
	}

	private static String extractSubqueries(final String query, final List<String> subqueries)
	{
		final StringBuilder out = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < query.length(); i++)
		{
			final char c = query.charAt(i);
			if (c == '\'')
			{
				quoted = !quoted;
			}
			if (!quoted && query.startsWith("{{", i))
			{
				final int end = matchBrace(query, i, "{{", "}}");
				out.append(SUBQUERY).append(subqueries.size()).append(SUBQUERY);
				subqueries.add(query.substring(i + 2, end - 2));
				i = end - 1;
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}

	private static String extractFromBlocks(final String query, final List<List<TypeRef>> blocks, final Scope scope)
	{
		final StringBuilder out = new StringBuilder();
		int position = 0;
		final Matcher from = FROM.matcher(query);
		while (from.find(position))
		{
			final int open = from.end() - 1;
			final int end = matchBrace(query, open, "{", "}");
			out.append(query, position, open).append(FROMBLOCK).append(blocks.size()).append(FROMBLOCK);
			blocks.add(parseTypeBlock(query.substring(open + 1, end - 1), scope));
			position = end;
			// further type blocks of the same FROM clause, separated by commas
			final Matcher next = Pattern.compile("^\\s*,\\s*\\{").matcher(query.substring(position));
			while (next.find())
			{
				final int nextOpen = position + next.end() - 1;
				final int nextEnd = matchBrace(query, nextOpen, "{", "}");
				out.append(query, position, nextOpen).append(FROMBLOCK).append(blocks.size()).append(FROMBLOCK);
				blocks.add(parseTypeBlock(query.substring(nextOpen + 1, nextEnd - 1), scope));
				position = nextEnd;
				next.reset(query.substring(position));
			}
		}
		out.append(query.substring(position));
		return out.toString();
	}

	private static List<TypeRef> parseTypeBlock(final String block, final Scope scope)
	{
		final List<TypeRef> refs = new ArrayList<>();
		Matcher matcher = TYPE.matcher(block);
		if (!matcher.find())
		{
			throw new FlexibleSearchException("cannot read the types of {" + block + "}");
		}
		refs.add(scope.add(new TypeRef(null, matcher.group(1), "!".equals(matcher.group(2)), matcher.group(3), null)));
		String rest = block.substring(matcher.end());
		while (!rest.trim().isEmpty())
		{
			matcher = JOIN.matcher(rest);
			if (!matcher.find())
			{
				throw new FlexibleSearchException("cannot read the join in {" + block + "} at: " + rest);
			}
			rest = rest.substring(matcher.end());
			final int end = findNextJoin(rest);
			refs.add(scope.add(new TypeRef(matcher.group(1), matcher.group(2), "!".equals(matcher.group(3)), matcher.group(4),
					rest.substring(0, end))));
			rest = rest.substring(end);
		}
		return refs;
	}

	private static int findNextJoin(final String text)
	{
		int depth = 0;
		boolean quoted = false;
		for (int i = 0; i < text.length(); i++)
		{
			final char c = text.charAt(i);
			if (c == '\'')
			{
				quoted = !quoted;
			}
			else if (!quoted && (c == '{' || c == '('))
			{
				depth++;
			}
			else if (!quoted && (c == '}' || c == ')'))
			{
				depth--;
			}
			else if (!quoted && depth == 0 && (i == 0 || !Character.isLetterOrDigit(text.charAt(i - 1))))
			{
				final Matcher join = NEXT_JOIN.matcher(text.substring(i));
				if (join.lookingAt())
				{
					return i;
				}
			}
		}
		return text.length();
	}

	private String translateAttributes(final String sql, final Scope scope, final SessionContext ctx,
			final TranslatedQuery result)
	{
		final StringBuilder out = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < sql.length(); i++)
		{
			final char c = sql.charAt(i);
			if (c == '\'')
			{
				quoted = !quoted;
			}
			if (!quoted && c == '{')
			{
				final int end = matchBrace(sql, i, "{", "}");
				out.append(resolveAttribute(sql.substring(i + 1, end - 1), scope, ctx, result));
				i = end - 1;
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}

	private String resolveAttribute(final String reference, final Scope scope, final SessionContext ctx,
			final TranslatedQuery result)
	{
		final Matcher matcher = ATTRIBUTE.matcher(reference);
		if (!matcher.matches())
		{
			throw new FlexibleSearchException("cannot read the attribute {" + reference + "}");
		}
		final String qualifier = matcher.group(2);
		final TypeRef ref = matcher.group(1) != null ? scope.get(matcher.group(1)) : scope.findDeclaring(qualifier);
		if (ref.view != null)
		{
			return ref.sqlAlias + "." + viewColumn(ref.view, qualifier);
		}
		final AttributeDescriptorRemote descriptor = tm().findAttributeDescriptor(ref.type, qualifier);
		if (descriptor == null || descriptor.getDatabaseColumn() == null)
		{
			throw new FlexibleSearchException("type " + ref.type.getCode() + " has no searchable attribute '" + qualifier + "'");
		}
		final String column = descriptor.getDatabaseColumn().toUpperCase();
		final Class<?> javaClass = ((AttributeDescriptorEJB) descriptor).getPersistenceType() == null ? Object.class
				: ((AttributeDescriptorEJB) descriptor).getPersistenceType().getJavaClass();
		if (!descriptor.isLocalized())
		{
			ref.columns.put(column, javaClass);
			return ref.sqlAlias + "." + column;
		}
		final Language language = getLanguage(matcher.group(3), ctx);
		final int index = ref.localizedColumns.size() + 1;
		final String name = "L" + index + "_" + column;
		ref.localizedColumns.put(name, new Object[]
		{ column, result.addLiteral(language.getPK()) });
		return ref.sqlAlias + "." + name;
	}

	/**
	 * @return the language of the reference's brackets (its ISO code, or its PK), else the context's
	 */
	private static Language getLanguage(final String isoCode, final SessionContext ctx)
	{
		if (isoCode != null)
		{
			try
			{
				return isoCode.chars().allMatch(Character::isDigit)
						? (Language) JaloSession.getCurrentSession().getItem(PK.parse(isoCode))
						: C2LManager.getInstance().getLanguageByIsoCode(isoCode);
			}
			catch (final JaloItemNotFoundException e)
			{
				throw new FlexibleSearchException("no language " + isoCode);
			}
		}
		final Language language = ctx == null ? null : ctx.getLanguage();
		if (language == null)
		{
			throw new FlexibleSearchException("a localized attribute needs a language in the session context");
		}
		return language;
	}

	private static String translateParameters(final String sql, final TranslatedQuery result)
	{
		final StringBuilder out = new StringBuilder();
		boolean quoted = false;
		for (int i = 0; i < sql.length(); i++)
		{
			final char c = sql.charAt(i);
			if (c == '\'')
			{
				quoted = !quoted;
			}
			final Matcher matcher = PARAM.matcher(sql).region(i, sql.length());
			if (!quoted && c == '?' && matcher.lookingAt())
			{
				out.append(result.addParameter(matcher.group(1)));
				i = matcher.end() - 1;
			}
			else
			{
				out.append(c);
			}
		}
		return out.toString();
	}

	private static String render(final List<TypeRef> block, final TranslatedQuery result)
	{
		final StringBuilder out = new StringBuilder();
		for (final TypeRef ref : block)
		{
			if (ref.join != null)
			{
				out.append(' ').append(ref.join).append(' ');
			}
			if (ref.view != null)
			{
				out.append('(').append(ref.viewSQL).append(") ").append(ref.sqlAlias).append(" (");
				boolean first = true;
				for (final AttributeDescriptor column : ref.view.getColumns())
				{
					out.append(first ? "" : ", ").append('"').append(column.getQualifier().toUpperCase()).append('"');
					first = false;
				}
				out.append(')');
			}
			else
			{
				out.append(derivedTable(ref, result)).append(' ').append(ref.sqlAlias);
			}
			if (ref.join != null)
			{
				out.append(" ON ").append(ref.on);
			}
		}
		return out.toString();
	}

	/**
	 * @return the quoted SQL name of the view's column of the attribute
	 */
	private static String viewColumn(final ViewType view, final String qualifier)
	{
		for (final AttributeDescriptor column : view.getColumns())
		{
			if (column.getQualifier().equalsIgnoreCase(qualifier))
			{
				return '"' + column.getQualifier().toUpperCase() + '"';
			}
		}
		throw new FlexibleSearchException("view " + view.getCode() + " has no column '" + qualifier + "'");
	}

	/**
	 * @return a table of the rows of the type's items: one select per table that they are stored in, with the
	 *         referenced columns and localized values
	 */
	private static String derivedTable(final TypeRef ref, final TranslatedQuery result)
	{
		final Map<String, List<PK>> typesByTable = new LinkedHashMap<>();
		final List<ComposedTypeRemote> types = new ArrayList<>();
		types.add(ref.type);
		if (!ref.exact)
		{
			for (final Object subType : tm().getAllSubTypes(ref.type))
			{
				types.add((ComposedTypeRemote) subType);
			}
		}
		for (final ComposedTypeRemote type : types)
		{
			final ItemDeployment deployment = type.getDeployment();
			if (deployment != null && deployment.getDatabaseTableName() != null)
			{
				typesByTable.computeIfAbsent(deployment.getDatabaseTableName(), t -> new ArrayList<>()).add(type.getPK());
			}
		}
		final Map<String, Class<?>> columns = new LinkedHashMap<>();
		for (final ItemDeployment.Attribute attribute : Registry.getPersistenceManager().getItemDeployment(ITEM_DEPLOYMENT)
				.getAttributes())
		{
			columns.put(attribute.getColumnName(null).toUpperCase(), attribute.getJavaClass());
		}
		columns.putAll(ref.columns);
		final List<String> branches = new ArrayList<>();
		for (final Map.Entry<String, List<PK>> table : typesByTable.entrySet())
		{
			final Set<String> existing = getColumns(table.getKey());
			final StringBuilder branch = new StringBuilder("SELECT ");
			boolean first = true;
			for (final Map.Entry<String, Class<?>> column : columns.entrySet())
			{
				branch.append(first ? "" : ", ").append(existing.contains(column.getKey()) ? "t." + column.getKey()
						: "CAST(NULL AS " + JDBCValueMappings.getInstance().getSQLTypeDefinition(column.getValue()) + ") AS "
								+ column.getKey());
				first = false;
			}
			for (final Map.Entry<String, Object[]> localized : ref.localizedColumns.entrySet())
			{
				branch.append(", (SELECT lp.").append(localized.getValue()[0]).append(" FROM ").append(table.getKey())
						.append(JDBCValueMappings.LOC_TABLE_POSTFIX).append(" lp WHERE lp.ITEMPK = t.PK AND lp.LANGPK = ")
						.append(localized.getValue()[1]).append(") AS ").append(localized.getKey());
			}
			branch.append(" FROM ").append(table.getKey()).append(" t WHERE t.TypePkString IN (");
			for (int i = 0; i < table.getValue().size(); i++)
			{
				branch.append(i > 0 ? ", " : "").append(result.addLiteral(table.getValue().get(i)));
			}
			branches.add(branch.append(')').toString());
		}
		if (branches.isEmpty())
		{
			final StringBuilder none = new StringBuilder("SELECT ");
			boolean first = true;
			for (final Map.Entry<String, Class<?>> column : columns.entrySet())
			{
				none.append(first ? "" : ", ").append("CAST(NULL AS ")
						.append(JDBCValueMappings.getInstance().getSQLTypeDefinition(column.getValue())).append(") AS ")
						.append(column.getKey());
				first = false;
			}
			for (final String localized : ref.localizedColumns.keySet())
			{
				none.append(", CAST(NULL AS LONGVARCHAR) AS ").append(localized);
			}
			branches.add(none.append(" FROM (VALUES (0)) WHERE 1 = 0").toString());
		}
		return "(" + String.join(" UNION ALL ", branches) + ")";
	}

	private static Set<String> getColumns(final String table)
	{
		final Set<String> columns = new LinkedHashSet<>();
		try (java.sql.Connection connection = Registry.getCurrentTenant().getDataSource().getConnection();
				java.sql.ResultSet rs = connection.getMetaData().getColumns(null, null, table.toUpperCase(), null))
		{
			while (rs.next())
			{
				columns.add(rs.getString("COLUMN_NAME").toUpperCase());
			}
		}
		catch (final java.sql.SQLException e)
		{
			throw new FlexibleSearchException("cannot read the columns of " + table + ": " + e.getMessage());
		}
		return columns;
	}

	/**
	 * A type in a FROM clause: its alias, the columns that the query references and, for a joined type, the join.
	 */
	private static final class TypeRef
	{
		private final String join;
		private final ComposedTypeRemote type;
		private final boolean exact;
		private final String alias;
		// a type without an alias is named after its code in the query, and in SQL with a suffix, since a code such as
		// Order or User is a reserved word there
		private final String sqlAlias;
		private String on;
		// the view that the type is, if it is one, and its query in SQL
		private final ViewType view;
		private String viewSQL;
		private final Map<String, Class<?>> columns = new LinkedHashMap<>();
		private final Map<String, Object[]> localizedColumns = new LinkedHashMap<>();

		TypeRef(final String join, final String code, final boolean exact, final String alias, final String on)
		{
			this.join = join;
			final TypeRemote found;
			try
			{
				found = tm().getType(code);
			}
			catch (final EJBItemNotFoundException e)
			{
				throw new FlexibleSearchException("unknown type " + code);
			}
			if (!(found instanceof ComposedTypeRemote))
			{
				throw new FlexibleSearchException("type " + code + " is no composed type");
			}
			this.type = (ComposedTypeRemote) found;
			final ComposedTypeRemote metaType = found.getComposedType();
			this.view = metaType != null && ViewType.class.getName().equals(metaType.getJaloClassName())
					? (ViewType) JaloConnection.wrap(found) : null;
			this.exact = exact;
			this.alias = alias != null ? alias : code;
			this.sqlAlias = alias != null ? alias : code + "_";
			this.on = on;
		}
	}

	/**
	 * The types of a query by alias, with those of the enclosing query.
	 */
	private static final class Scope
	{
		private final Scope parent;
		private final Map<String, TypeRef> refs = new LinkedHashMap<>();

		Scope(final Scope parent)
		{
			this.parent = parent;
		}

		TypeRef add(final TypeRef ref)
		{
			refs.put(ref.alias.toLowerCase(), ref);
			return ref;
		}

		TypeRef get(final String alias)
		{
			final TypeRef ref = refs.get(alias.toLowerCase());
			if (ref != null)
			{
				return ref;
			}
			if (parent != null)
			{
				return parent.get(alias);
			}
			throw new FlexibleSearchException("unknown type alias " + alias);
		}

		/**
		 * @return the first type of the query (or of the enclosing ones) that has the attribute
		 */
		TypeRef findDeclaring(final String qualifier)
		{
			for (final TypeRef ref : refs.values())
			{
				if (ref.view != null ? ref.view.getAttributeDescriptorIncludingPrivate(qualifier) != null
						: tm().findAttributeDescriptor(ref.type, qualifier) != null)
				{
					return ref;
				}
			}
			if (parent != null)
			{
				return parent.findDeclaring(qualifier);
			}
			throw new FlexibleSearchException("no type of the query has the attribute " + qualifier);
		}
	}
}
