package de.hybris.platform.catalog.jalo;

import de.hybris.platform.catalog.constants.CatalogConstants;
import de.hybris.platform.catalog.jalo.classification.ClassificationClass;
import de.hybris.platform.catalog.jalo.classification.ClassificationSystem;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.core.Registry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.jalo.extension.Extension;
import de.hybris.platform.jalo.flexiblesearch.FlexibleSearch;
import de.hybris.platform.jalo.flexiblesearch.SavedQuery;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.type.ViewType;
import de.hybris.platform.jalo.user.User;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.JspContext;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;


/**
 * The manager of the catalog extension: creates catalogs, their versions, categories and keywords, knows which types
 * are catalog item types (their items belong to a catalog version, named by the type's catalog version attribute, and
 * are unique by their unique key attributes within it) and keeps the session's catalog versions. Its essential data
 * are the saved queries that find duplicate catalog items.
 */
public class CatalogManager extends Extension
{
	/** Type properties that the catalog type initializer sets on catalog item types. */
	public static final String CATALOG_ITEM_TYPE = "catalogItemType";
	public static final String CATALOG_VERSION_ATTRIBUTE_QUALIFIER = "catalogVersionAttributeQualifier";
	public static final String UNIQUE_KEY_ATTRIBUTE_QUALIFIER = "uniqueKeyAttributeQualifier";

	private static final String DEFAULT_REMOVE_JOB = "defaultRemoveCatalogVersionJob";
	private static final String DEFAULT_COMPARE_JOB = "defaultCompareCatalogVersionsJob";

	/**
	 * The duplicate searches, by the code of their saved query: the type and the attributes whose values two items of
	 * the type in one catalog version share if they are duplicates.
	 */
	private static final Map<String, String[]> DUPLICATE_SEARCHES = new LinkedHashMap<>();

	static
	{
		DUPLICATE_SEARCHES.put("DuplicateProductSearch", new String[]
		{ "Product", "code" });
		DUPLICATE_SEARCHES.put("DuplicateCategorySearch", new String[]
		{ "Category", "code" });
		DUPLICATE_SEARCHES.put("DuplicateKeywordSearch", new String[]
		{ "Keyword", "keyword", "language" });
		DUPLICATE_SEARCHES.put("DuplicateMediaSearch", new String[]
		{ "Media", "code" });
	}

	public static CatalogManager getInstance()
	{
		return (CatalogManager) Registry.getCurrentTenant().getJaloConnection().getExtensionManager()
				.getExtension(CatalogConstants.EXTENSIONNAME);
	}

	@Override
	public String getName()
	{
		return CatalogConstants.EXTENSIONNAME;
	}

	/**
	 * Creates the saved queries of the duplicate searches and the queries of the catalog's views.
	 */
	@Override
	public void createEssentialData(final Map<String, String> params, final JspContext jspc)
	{
		createSavedQueries(jspc);
		createViewQueries();
	}

	/**
	 * Writes the queries of the views over the catalog item types there are: <code>CatalogOverview</code> (parameter
	 * <code>cat</code>, a catalog) finds per type and version of the catalog the number of the type's items in it;
	 * <code>DuplicateCatalogItemCodesView</code> (parameter <code>cv</code>, a catalog version) finds per type the unique
	 * keys that several of its items in the version share, each as <code>qualifier:value;...</code> (a reference's value
	 * is its PK), with their number.
	 */
	public void createViewQueries()
	{
		final List<String> overview = new ArrayList<>();
		final List<String> duplicates = new ArrayList<>();
		for (final ComposedType type : getRootCatalogItemTypes())
		{
			final String alias = "t" + overview.size();
			final String version = "{" + alias + ":" + getCatalogVersionAttributeQualifier(type) + "}";
			final String select = "SELECT {" + alias + ":itemtype}, ";
			final String from = " FROM {" + type.getCode() + " AS " + alias + "} WHERE " + version;
			final String group = " GROUP BY {" + alias + ":itemtype}, " + version;
			overview.add(select + "COUNT(*), " + version + from
					+ " IN ({{SELECT {v:pk} FROM {CatalogVersion AS v} WHERE {v:catalog} = ?cat}})" + group);
			final StringBuilder key = new StringBuilder();
			final StringBuilder keyGroup = new StringBuilder();
			for (final AttributeDescriptor attribute : getUniqueKeyAttributes(type))
			{
				final String column = "{" + alias + ":" + attribute.getQualifier() + "}";
				key.append(key.length() == 0 ? "'" : " || ';").append(attribute.getQualifier())
						.append(":' || COALESCE(CAST(").append(column).append(" AS VARCHAR(4000)), '')");
				keyGroup.append(", ").append(column);
			}
			if (key.length() > 0)
			{
				duplicates.add(select + key + ", COUNT(*), " + version + from + " = ?cv" + group + keyGroup
						+ " HAVING COUNT(*) > 1");
			}
		}
		((ViewType) TypeManager.getInstance().getComposedType("CatalogOverview")).setQuery(String.join(" UNION ALL ", overview));
		((ViewType) TypeManager.getInstance().getComposedType("DuplicateCatalogItemCodesView"))
				.setQuery(String.join(" UNION ALL ", duplicates));
	}

	/**
	 * @return the catalog item types whose super type is none, with their catalog version and unique key attributes
	 *         stored in columns (a view's query reads them)
	 */
	private List<ComposedType> getRootCatalogItemTypes()
	{
		final List<ComposedType> roots = new ArrayList<>();
		for (final ComposedType type : TypeManager.getInstance().getAllComposedTypes())
		{
			if (isCatalogItem(type) && (type.getSuperType() == null || !isCatalogItem(type.getSuperType()))
					&& getCatalogVersionAttribute(type) != null && getCatalogVersionAttribute(type).getDatabaseColumn() != null
					&& getUniqueKeyAttributes(type).stream().allMatch(key -> key != null && key.getDatabaseColumn() != null
							&& !key.isLocalized()))
			{
				roots.add(type);
			}
		}
		roots.sort((a, b) -> a.getCode().compareTo(b.getCode()));
		return roots;
	}

	/**
	 * Creates those saved queries of the duplicate searches (DuplicateProductSearch, DuplicateCategorySearch,
	 * DuplicateKeywordSearch, DuplicateMediaSearch) that don't exist yet. Each takes the catalog version as parameter
	 * <code>version</code> and finds the items of its type in it whose unique key another item of the type there has
	 * too (one that exists without its parameter gets it).
	 */
	public void createSavedQueries(final JspContext jspc)
	{
		final Map<String, Object> params = Collections.singletonMap("version",
				TypeManager.getInstance().getComposedType("CatalogVersion"));
		for (final Map.Entry<String, String[]> search : DUPLICATE_SEARCHES.entrySet())
		{
			final SavedQuery existing = FlexibleSearch.getInstance().getSavedQuery(search.getKey());
			if (existing != null && existing.getParams() == null)
			{
				existing.setProperty("params", params);
			}
			else if (existing == null)
			{
				final String type = search.getValue()[0];
				final StringBuilder query = new StringBuilder("SELECT {i:pk} FROM {").append(type)
						.append(" AS i} WHERE {i:catalogVersion} = ?version AND EXISTS ({{ SELECT {d:pk} FROM {").append(type)
						.append(" AS d} WHERE {d:catalogVersion} = ?version AND {d:pk} <> {i:pk}");
				for (int i = 1; i < search.getValue().length; i++)
				{
					query.append(" AND {d:").append(search.getValue()[i]).append("} = {i:").append(search.getValue()[i]).append('}');
				}
				query.append(" }}) ORDER BY {i:pk}");
				final Map<String, Object> values = new HashMap<>();
				values.put(SavedQuery.CODE, search.getKey());
				values.put(SavedQuery.QUERY, query.toString());
				values.put(SavedQuery.RESULTTYPE, TypeManager.getInstance().getComposedType(type));
				values.put("params", params);
				create(SavedQuery.class, values);
			}
		}
	}

	private static <T extends Item> T create(final Class<T> jaloClass, final Map<String, Object> values)
	{
		try
		{
			return (T) TypeManager.getInstance().getComposedType(jaloClass).newInstance(values);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot create " + jaloClass.getSimpleName() + " " + values, 0);
		}
	}

	/**
	 * @return the remove catalog version job of the code <code>defaultRemoveCatalogVersionJob</code>, created if there
	 *         is none
	 */
	public RemoveCatalogVersionJob getOrCreateDefaultRemoveCatalogVersionJob()
	{
		final List<RemoveCatalogVersionJob> jobs = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {RemoveCatalogVersionJob} WHERE {code} = ?code ORDER BY {pk}",
				Collections.singletonMap("code", DEFAULT_REMOVE_JOB), RemoveCatalogVersionJob.class).getResult();
		if (!jobs.isEmpty())
		{
			return jobs.get(0);
		}
		return create(RemoveCatalogVersionJob.class, Collections.singletonMap("code", DEFAULT_REMOVE_JOB));
	}

	/**
	 * @return a new cron job of the compare job of the code <code>defaultCompareCatalogVersionsJob</code> (created if
	 *         there is none) that compares the source version with the target version: the prices of the customer
	 *         within the tolerance in percent, and what the flags ask for
	 */
	public CompareCatalogVersionsCronJob createDefaultCompareCatalogVersionCronJob(final CatalogVersion source,
			final CatalogVersion target, final User priceCustomer, final Double priceTolerance,
			final Boolean searchMissingProducts, final Boolean searchMissingCategories, final Boolean searchNewProducts,
			final Boolean searchNewCategories, final Boolean searchPriceDifferences, final Boolean overwriteApprovalStatus)
	{
		final List<CompareCatalogVersionsJob> jobs = FlexibleSearch.getInstance().search(
				"SELECT {pk} FROM {CompareCatalogVersionsJob} WHERE {code} = ?code ORDER BY {pk}",
				Collections.singletonMap("code", DEFAULT_COMPARE_JOB), CompareCatalogVersionsJob.class).getResult();
		final CompareCatalogVersionsJob job = jobs.isEmpty()
				? create(CompareCatalogVersionsJob.class, Collections.singletonMap("code", DEFAULT_COMPARE_JOB))
				: jobs.get(0);
		final Map<String, Object> values = new HashMap<>();
		values.put("job", job);
		values.put("code", DEFAULT_COMPARE_JOB + "_" + System.nanoTime());
		values.put(CompareCatalogVersionsCronJob.SOURCEVERSION, source);
		values.put(CompareCatalogVersionsCronJob.TARGETVERSION, target);
		values.put(CompareCatalogVersionsCronJob.PRICECOMPARECUSTOMER, priceCustomer);
		values.put(CompareCatalogVersionsCronJob.MAXPRICETOLERANCE, priceTolerance);
		values.put(CompareCatalogVersionsCronJob.SEARCHMISSINGPRODUCTS, searchMissingProducts);
		values.put("searchMissingCategories", searchMissingCategories);
		values.put(CompareCatalogVersionsCronJob.SEARCHNEWPRODUCTS, searchNewProducts);
		values.put("searchNewCategories", searchNewCategories);
		values.put(CompareCatalogVersionsCronJob.SEARCHPRICEDIFFERENCES, searchPriceDifferences);
		values.put("overwriteProductApprovalStatus", overwriteApprovalStatus);
		return create(CompareCatalogVersionsCronJob.class, values);
	}

	/**
	 * @return a new preview ticket of the catalog version for the session user, valid for the seconds of the setting
	 *         <code>catalog.previewticket.validity</code> (an hour by default)
	 */
	public PreviewTicket createPreviewTicket(final CatalogVersion version)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put("previewCatalogVersion", version);
		values.put("createdBy", JaloSession.getCurrentSession().getUser());
		values.put("validTo",
				new Date(System.currentTimeMillis() + 1000L * Config.getInt("catalog.previewticket.validity", 3600)));
		return create(PreviewTicket.class, values);
	}

	/**
	 * Creates a catalog of the id, without name and supplier.
	 */
	public Catalog createCatalog(final String id)
	{
		return createCatalog(id, null, null);
	}

	/**
	 * Creates a catalog of the id with the name (in the session's language, if given) and the supplier (if given).
	 */
	public Catalog createCatalog(final String id, final String name, final Company supplier)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(Catalog.ID, id);
		if (name != null)
		{
			values.put(Catalog.NAME, name);
		}
		if (supplier != null)
		{
			values.put(Catalog.SUPPLIER, supplier);
		}
		return create(Catalog.class, values);
	}

	/**
	 * Creates a version of the catalog; the language, if given, is its only language.
	 */
	public CatalogVersion createCatalogVersion(final Catalog catalog, final String version, final Language language)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(CatalogVersion.CATALOG, catalog);
		values.put(CatalogVersion.VERSION, version);
		if (language != null)
		{
			values.put(CatalogVersion.LANGUAGES, Collections.singletonList(language));
		}
		return create(CatalogVersion.class, values);
	}

	/**
	 * Creates a keyword of the catalog version in the language.
	 */
	public Keyword createKeyword(final CatalogVersion version, final String keyword, final Language language)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(Keyword.CATALOGVERSION, version);
		values.put(Keyword.CATALOG, version.getCatalog());
		values.put(Keyword.KEYWORD, keyword);
		values.put(Keyword.LANGUAGE, language);
		return create(Keyword.class, values);
	}

	/**
	 * Creates a category of the catalog version; name and description are set in the session's language, the keywords
	 * and super categories (each if given) are linked to it.
	 */
	public Category createCatalogCategory(final CatalogVersion version, final String code, final String name,
			final String description, final Integer order, final List<Keyword> keywords, final Collection<Category> supercategories)
	{
		final Map<String, Object> values = new HashMap<>();
		values.put(Category.CATALOGVERSION, version);
		values.put(Category.CATALOG, version.getCatalog());
		values.put(Category.CODE, code);
		values.put(Category.ORDER, order);
		if (name != null)
		{
			values.put(Category.NAME, name);
		}
		if (description != null)
		{
			values.put(Category.DESCRIPTION, description);
		}
		if (keywords != null)
		{
			values.put(Category.KEYWORDS, keywords);
		}
		if (supercategories != null)
		{
			values.put(Category.SUPERCATEGORIES, supercategories);
		}
		return create(Category.class, values);
	}

	/**
	 * @return every catalog, ordered by id
	 */
	public Collection<Catalog> getAllCatalogs()
	{
		return FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {Catalog} ORDER BY {id}", Collections.emptyMap(), Catalog.class).getResult();
	}

	/**
	 * @return the classification system of the ID, null if there is none
	 */
	public ClassificationSystem getClassificationSystem(final String id)
	{
		final List<ClassificationSystem> systems = FlexibleSearch.getInstance()
				.search("SELECT {pk} FROM {ClassificationSystem} WHERE {id} = ?id", Collections.singletonMap("id", id),
						ClassificationSystem.class)
				.getResult();
		return systems.isEmpty() ? null : systems.get(0);
	}

	/**
	 * @return every catalog version, ordered by catalog and version
	 */
	public Collection<CatalogVersion> getAllCatalogVersions()
	{
		return FlexibleSearch.getInstance().search(
				"SELECT {v:pk} FROM {CatalogVersion AS v JOIN Catalog AS c ON {v:catalog} = {c:pk}} ORDER BY {c:id}, {v:version}",
				Collections.emptyMap(), CatalogVersion.class).getResult();
	}

	/**
	 * @return whether the items of the type belong to catalog versions
	 */
	public boolean isCatalogItem(final ComposedType type)
	{
		return Boolean.TRUE.equals(type.getProperty(CATALOG_ITEM_TYPE))
				&& getCatalogVersionAttributeQualifier(type) != null;
	}

	/**
	 * @return whether the item belongs to a catalog version
	 */
	public boolean isCatalogItem(final Item item)
	{
		return isCatalogItem(item.getComposedType());
	}

	/**
	 * @return the qualifier of the attribute that names the catalog version of the type's items, or null for a type
	 *         that isn't a catalog item type
	 */
	public String getCatalogVersionAttributeQualifier(final ComposedType type)
	{
		return (String) type.getProperty(CATALOG_VERSION_ATTRIBUTE_QUALIFIER);
	}

	/**
	 * @return the attribute that names the catalog version of the type's items, or null for a type that isn't a catalog
	 *         item type
	 */
	public AttributeDescriptor getCatalogVersionAttribute(final ComposedType type)
	{
		final String qualifier = getCatalogVersionAttributeQualifier(type);
		return qualifier == null ? null : type.getAttributeDescriptorIncludingPrivate(qualifier);
	}

	/**
	 * @return the attributes whose values are unique for the type's items within a catalog version, in the order of
	 *         the type's definition
	 */
	public Set<AttributeDescriptor> getUniqueKeyAttributes(final ComposedType type)
	{
		final Set<AttributeDescriptor> result = new LinkedHashSet<>();
		final String qualifiers = (String) type.getProperty(UNIQUE_KEY_ATTRIBUTE_QUALIFIER);
		if (qualifiers != null)
		{
			for (final String qualifier : StringUtils.split(qualifiers, ", "))
			{
				result.add(type.getAttributeDescriptorIncludingPrivate(qualifier));
			}
		}
		return result;
	}

	/**
	 * @return the catalog version of the item, or null if it has none or isn't a catalog item
	 */
	public CatalogVersion getCatalogVersion(final Item item)
	{
		return getCatalogVersion(JaloSession.getCurrentSession().getSessionContext(), item);
	}

	/**
	 * @return the catalog version of the item, or null if it has none or isn't a catalog item
	 */
	public CatalogVersion getCatalogVersion(final SessionContext ctx, final Item item)
	{
		final String qualifier = getCatalogVersionAttributeQualifier(item.getComposedType());
		if (qualifier == null)
		{
			return null;
		}
		try
		{
			return (CatalogVersion) item.getAttribute(ctx, qualifier);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the catalog version of " + item.getPK(), 0);
		}
	}

	/**
	 * @return whether the user may read the catalog version: an administrator, or a user who (or one of whose groups) is
	 *         among its read or write principals
	 */
	public boolean canRead(final SessionContext ctx, final User user, final CatalogVersion version)
	{
		return user.isAdmin() || isAmong(user, principals(ctx, version, "readPrincipals"))
				|| isAmong(user, principals(ctx, version, "writePrincipals"));
	}

	/**
	 * @return whether the user may write the catalog version: an administrator, or a user who (or one of whose groups)
	 *         is among its write principals
	 */
	public boolean canWrite(final SessionContext ctx, final User user, final CatalogVersion version)
	{
		return user.isAdmin() || isAmong(user, principals(ctx, version, "writePrincipals"));
	}

	/**
	 * @return whether the catalog versions' read and write rights bind the user in the console: they bind every user
	 *         but an administrator
	 */
	public boolean isEditorUser(final User user)
	{
		return user != null && !user.isAdmin();
	}

	/**
	 * @return the catalog versions that the session's user may read, ordered by catalog and version
	 */
	public Collection<CatalogVersion> getAvailableCatalogVersions(final JaloSession session)
	{
		return getAllReadableCatalogVersions(session.getSessionContext(), session.getUser());
	}

	/**
	 * @return the catalog marked as the default one, null if none is
	 */
	public Catalog getDefaultCatalog()
	{
		for (final Catalog catalog : getAllCatalogs())
		{
			if (catalog.isDefaultCatalogAsPrimitive())
			{
				return catalog;
			}
		}
		return null;
	}

	/**
	 * @return the catalog versions that the user may read, ordered by catalog and version
	 */
	public Collection<CatalogVersion> getAllReadableCatalogVersions(final SessionContext ctx, final User user)
	{
		final List<CatalogVersion> result = new ArrayList<>();
		for (final CatalogVersion version : getAllCatalogVersions())
		{
			if (canRead(ctx, user, version))
			{
				result.add(version);
			}
		}
		return result;
	}

	/**
	 * @return whether the user may run the synchronization job: an administrator, a user who (or one of whose groups)
	 *         is among the job's sync principals, or, unless the job allows its sync principals only, a user who may
	 *         write the target version
	 */
	public boolean canSync(final SessionContext ctx, final User user, final SyncItemJob job)
	{
		if (user.isAdmin() || isAmong(user, principals(ctx, job, "syncPrincipals")))
		{
			return true;
		}
		final boolean principalsOnly;
		try
		{
			principalsOnly = Boolean.TRUE.equals(job.getAttribute(ctx, "syncPrincipalsOnly"));
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the sync principals of " + job.getPK(), 0);
		}
		return !principalsOnly && isAmong(user, principals(ctx, job.getTargetVersion(), "writePrincipals"));
	}

	private static Collection<Item> principals(final SessionContext ctx, final Item item, final String qualifier)
	{
		try
		{
			final Collection<Item> principals = (Collection<Item>) item.getAttribute(ctx, qualifier);
			return principals == null ? Collections.emptyList() : principals;
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read " + qualifier + " of " + item.getPK(), 0);
		}
	}

	private static boolean isAmong(final User user, final Collection<Item> principals)
	{
		if (principals.contains(user))
		{
			return true;
		}
		for (final Item group : user.getAllGroups())
		{
			if (principals.contains(group))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the catalog versions that the current session works in (the session attribute
	 * {@value CatalogConstants#SESSION_CATALOG_VERSIONS}).
	 */
	public void setSessionCatalogVersions(final Collection<CatalogVersion> versions)
	{
		JaloSession.getCurrentSession().getSessionContext().setAttribute(CatalogConstants.SESSION_CATALOG_VERSIONS,
				versions == null ? null : new ArrayList<>(versions));
	}

	/**
	 * Sets the approval status (of the enumeration ArticleApprovalStatus) of the product.
	 */
	public void setApprovalStatus(final Product product, final EnumerationValue status)
	{
		try
		{
			product.setAttribute("approvalStatus", status);
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot set the approval status of " + product.getPK(), 0);
		}
	}

	/**
	 * @return the classification classes that the product belongs to: those among its categories and their super
	 *         categories, nearest first; none for no product (one not created yet)
	 */
	@SuppressWarnings("unchecked")
	public List<ClassificationClass> getClassificationClasses(final Product product)
	{
		if (product == null)
		{
			return new ArrayList<>();
		}
		final Set<ClassificationClass> classes = new LinkedHashSet<>();
		final Set<Category> seen = new HashSet<>();
		final Deque<Category> open = new ArrayDeque<>();
		try
		{
			open.addAll((Collection<Category>) product.getAttribute(Category.SUPERCATEGORIES));
			while (!open.isEmpty())
			{
				final Category category = open.poll();
				if (seen.add(category))
				{
					if (category instanceof ClassificationClass)
					{
						classes.add((ClassificationClass) category);
					}
					open.addAll((Collection<Category>) category.getAttribute(Category.SUPERCATEGORIES));
				}
			}
		}
		catch (final JaloBusinessException e)
		{
			throw new JaloSystemException(e, "cannot read the categories of " + product.getPK(), 0);
		}
		return new ArrayList<>(classes);
	}
}
