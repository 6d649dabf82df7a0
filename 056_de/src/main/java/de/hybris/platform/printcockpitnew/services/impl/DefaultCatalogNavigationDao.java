/*
 * Builds FlexibleSearch queries for the catalog navigation. One query returns the products of a
 * catalog version that are neither variants nor the target of a category-product relation from a
 * plain Category. The other splits a search term into tokens and unions five per-type subqueries
 * (catalogs, catalog versions, categories, products, content blocks) built by buildQueryString,
 * all filling one shared parameter map. A constant per subquery ranks the types in the combined
 * result.
 */
package de.hybris.platform.printcockpitnew.services.impl;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.core.PK;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.print.jalo.ContentBlock;
import de.hybris.platform.printcockpit.model.general.SortCriterion;
import de.hybris.platform.printcockpitnew.services.CatalogNavigationDao;
import de.hybris.platform.servicelayer.internal.dao.AbstractItemDao;
import de.hybris.platform.servicelayer.search.FlexibleSearchQuery;
import de.hybris.platform.servicelayer.search.SearchResult;
import de.hybris.platform.variants.jalo.VariantType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DefaultCatalogNavigationDao extends AbstractItemDao implements CatalogNavigationDao
{
	@Override
	public SearchResult<ProductModel> findUncategorizedProducts(final CatalogVersionModel catalogVersion)
	{
		// The product code names the FROM type, while the category and variant composed types are
		// bound as query parameters.
		final ComposedType product = TypeManager.getInstance().getComposedType(Product.class);
		final ComposedType category = TypeManager.getInstance().getComposedType(Category.class);
		final ComposedType variantType = TypeManager.getInstance().getComposedType(VariantType.class);

		final Map<String, Object> params = new HashMap<String, Object>();
		params.put("catalogVersion", catalogVersion);
		params.put("categoryType", category);
		params.put("variantType", variantType);

		final StringBuilder query = new StringBuilder();
		query.append("SELECT {prod:" + Item.PK + "} ");
		// The join on itemtype exposes each product's composed type, so the next condition can
		// filter on it.
		query.append("FROM {" + product.getCode() + " AS prod JOIN ComposedType AS ct ON {prod:itemtype}={ct:pk}} ");
		query.append("WHERE {prod:" + GeneratedCatalogConstants.Attributes.Product.CATALOGVERSION + "}=?catalogVersion ");
		query.append("AND {ct:" + Product.TYPE + "}!=?variantType ");
		query.append("AND {prod:" + Product.PK + "} NOT IN ");
		// The subquery collects every product that is the target of a category-product relation;
		// the "!" after the category code limits the join to that exact type, excluding subtypes.
		query.append("({{SELECT {c2p:target} FROM {");
		query.append(GeneratedCatalogConstants.Relations.CATEGORYPRODUCTRELATION + " AS c2p JOIN " + category.getCode()
				+ "! AS cat ON {c2p:source}={cat:" + Category.PK + "}} ");
		query.append("WHERE {cat:" + Category.TYPE + "}=?categoryType}})");

		final FlexibleSearchQuery fsQuery = new FlexibleSearchQuery(query.toString());
		// A count of -1 asks for no page limit, and needTotal fills getTotalCount, which the
		// service compares with the configured maximum.
		fsQuery.setStart(0);
		fsQuery.setCount(-1);
		fsQuery.setNeedTotal(true);
		fsQuery.addQueryParameters(params);
		return search(fsQuery);
	}

	@Override
	public SearchResult<PK> queryPrintElements(final String queryString, final List<SortCriterion> sortAttributes,
			final Set<String> permittedSubtypes)
	{
		// One map receives the parameters of all five subqueries; each parameter name contains the
		// type code, so the subqueries never overwrite each other's values.
		final Map params = new HashMap();
		final String[] tokens = queryString.split(" +");

		final StringBuilder query = new StringBuilder();
		// The literal ord2 fixes the order of types in the union (1 catalog to 5 content block);
		// ord1 is the first listed attribute and sorts rows within each type.
		query.append("SELECT x.PK FROM ({{" + buildQueryString(tokens, GeneratedCatalogConstants.TC.CATALOG, new String[]
		{ "id" }, "1 AS ord2 ", params) + "}} ");
		query.append("UNION ALL ");
		query.append("{{" + buildQueryString(tokens, GeneratedCatalogConstants.TC.CATALOGVERSION, new String[]
		{ "version" }, "2 AS ord2 ", params) + "}} ");
		query.append("UNION ALL ");
		query.append("{{" + buildQueryString(tokens, GeneratedCatalogConstants.TC.CATEGORY, new String[]
		{ "name", "code" }, "3 AS ord2 ", params) + "}} ");
		query.append("UNION ALL ");
		query.append(
				"{{" + buildQueryString(tokens, TypeManager.getInstance().getComposedType(Product.class).getCode(), new String[]
		{ "name", "code" }, "4 AS ord2 ", params) + "}} ");
		query.append("UNION ALL ");
		query.append("{{" + buildQueryString(tokens, TypeManager.getInstance().getComposedType(ContentBlock.class).getCode(),
				new String[]
		{ "code", "name" }, "5 AS ord2 ", params) + "}} ");
		query.append(") x ");
		query.append("ORDER BY x.ord2 ASC, x.ord1 ASC, x.PK ASC ");

		final FlexibleSearchQuery fsQuery = new FlexibleSearchQuery(query.toString());
		fsQuery.addQueryParameters(params);
		// Declaring PK as the only result class makes the search return primary keys, not models.
		fsQuery.setResultClassList(Collections.singletonList(PK.class));
		return search(fsQuery);
	}

	/**
	 * Returns a SELECT over the type whose WHERE clause ORs every plain token and ANDs every token
	 * that starts with "+" after the first position, matching each token case-insensitively
	 * against any of the attributes. For tokens ["shirt","+blue","red"]: "shirt" becomes
	 * token_T_0, "+blue" is deferred, "red" becomes token_T_1, and "blue" is then bound as
	 * token_T_2 in an AND clause.
	 */
	protected String buildQueryString(final String[] tokens, final String type, final String[] attributes,
			final String extraSelect, final Map params)
	{
		final List<String> and_tokens = new ArrayList<String>();
		String query = "SELECT {PK} as PK, {" + attributes[0] + "} as ord1, " + extraSelect + "FROM {" + type
				+ "} WHERE (";

		// c counts the deferred AND tokens so far; i - c keeps the OR parameter numbers contiguous
		// from 0.
		int c = 0;
		for (int i = 0; i < tokens.length; i++)
		{
			String token = tokens[i];
			// A "+" on the first token does not make it an AND term: it is stripped and the token
			// still joins the OR group.
			if (tokens[i].charAt(0) == '+')
			{

				if (i != 0)
				{
					and_tokens.add(tokens[i].substring(1));
					c++;
					continue;
				}

				// Only this call's copy is stripped; the caller's array stays as split, so each
				// subquery strips the same single plus.
				token = token.substring(1);

			}

			if (i > 0)
			{
				query += " OR";
			}

			query += "(";
			boolean first = true;

			for (final String attribute : attributes)
			{
				if (first)
				{
					first = false;
				}
				else
				{
					query += " OR ";
				}

				query += " LOWER({" + attribute + "}) LIKE ?token_" + type + "_" + (i - c);
			}
			query += ")";

			// The lowercased token is wrapped in %, so together with LOWER on the column it
			// matches as a case-insensitive substring.
			params.put("token_" + type + "_" + (i - c), "%" + token.toLowerCase() + "%");
		}
		query += ")";

		// AND parameters are numbered after the OR ones: with three tokens, one of them AND, the
		// OR group uses 0 and 1 and the AND term uses 2.
		c = tokens.length - c;

		for (final String andToken : and_tokens)
		{
			query += "AND (";


			boolean first = true;
			for (final String attribute : attributes)
			{
				if (first)
				{
					first = false;
				}
				else
				{
					query += " OR ";
				}

				query += " LOWER({" + attribute + "}) LIKE ?token_" + type + "_" + c;
			}

			query += ")";

			params.put("token_" + type + "_" + c, "%" + andToken.toLowerCase() + "%");
			c++;
		}

		return query;

	}
}
