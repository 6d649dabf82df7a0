/*
 * Builds the children of a lazily expanded navigation tree from catalog data: the root node lists
 * all catalogs, a catalog node lists its catalog versions, a version node lists its root
 * categories, and a category node lists its subcategories. getChildren picks the level from the
 * parent's data type, and createDynamicNodes turns each readable item into a child node that links
 * back to this populator, so expanding that child calls getChildren again one level down. An
 * optional maxDepth context parameter is reduced by one per level and stops expansion when it
 * reaches zero. Node ids are built from the lower-cased ids of all ancestors plus the child's
 * label.
 */
package de.hybris.platform.platformbackoffice.explorertree.populators;

import com.calvitro.backoffice.navigation.NavigationNode;
import com.calvitro.cockpitng.core.context.CockpitContext;
import com.calvitro.cockpitng.core.context.impl.DefaultCockpitContext;
import com.calvitro.cockpitng.dataaccess.facades.permissions.PermissionFacade;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.tree.node.DynamicNode;
import com.calvitro.cockpitng.tree.node.DynamicNodePopulator;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.core.model.ItemModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Required;

/**
 * Dynamic node populator for category tree
 */
public class DynamicCategoryNodePopulator implements DynamicNodePopulator
{
	/**
	 * Max depth (from root) of the category tree
	 */
	public static final String CTX_MAX_DEPTH = "maxDepth";
	/**
	 * Depth value at which isMaxDepthReached stops expansion.
	 */
	public static final int ZERO_DEPTH = 0;

	private CatalogService catalogService;
	private PermissionFacade permissionFacade;
	private LabelService labelService;

	@Override
	public List<NavigationNode> getChildren(final NavigationNode parent)
	{
		// Non-dynamic parents, and parents whose context has maxDepth already at zero, get no
		// children.
		if (parent instanceof DynamicNode && !isMaxDepthReached((DynamicNode) parent))
		{
			final DynamicNode dParent = (DynamicNode) parent;
			if (dParent.isRootNode())
			{
				// The root is checked before the data type, so a root node always lists catalogs
				// whatever data it holds.
				return createDynamicNodes(catalogService.getAllCatalogs(), this::getCatalogLabel, dParent);
			}
			else if (parent.getData() instanceof CatalogModel)
			{
				return createDynamicNodes(((CatalogModel) parent.getData()).getCatalogVersions(), this::getCatalogVersionLabel,
						dParent);
			}
			else if (parent.getData() instanceof CatalogVersionModel)
			{
				return createDynamicNodes(((CatalogVersionModel) parent.getData()).getRootCategories(), this::getCategoryLabel,
						dParent);
			}
			else if (parent.getData() instanceof CategoryModel)
			{
				return createDynamicNodes(((CategoryModel) parent.getData()).getCategories(), this::getCategoryLabel, dParent);
			}
		}
		// Also reached when the parent's data is of none of the four handled types.
		return Collections.emptyList();
	}

	/**
	 * Returns an empty list for null or empty input; otherwise the children keep the source
	 * collection's order, minus items the current user cannot read.
	 */
	protected <T extends ItemModel> List<NavigationNode> createDynamicNodes(final Collection<T> objects,
			final Function<T, String> labelProvider, final DynamicNode parent)
	{
		if (CollectionUtils.isEmpty(objects))
		{
			return Collections.emptyList();
		}

		// Computed once, so every sibling shares the same context with maxDepth already lowered by
		// one.
		final CockpitContext ctx = getCurrentLevelContext(parent.getContext());
		Predicate<Object> hasAccess = data -> permissionFacade.canReadInstance(data);

		return objects.stream()//
				.filter(hasAccess)//
				.map(data -> createDynamicNode(parent, data, labelProvider.apply(data), ctx))//
				.collect(Collectors.toList());
	}

	protected DynamicNode createDynamicNode(final DynamicNode parent, final ItemModel data, final String label,
			final CockpitContext ctx)
	{
		// The label doubles as the last part of the id, so siblings with equal labels get equal
		// ids.
		final String id = creteDynamicNodeId(parent, label);
		// The new node gets this populator, so expanding it calls getChildren on it in turn.
		final DynamicNode dynamicNode = new DynamicNode(id, this, parent.getIndexedDepth());
		dynamicNode.setSelectable(true);
		dynamicNode.setContext(ctx);
		dynamicNode.setData(data);
		dynamicNode.setName(label);
		dynamicNode.setParent(parent);
		return dynamicNode;
	}

	protected String getCatalogLabel(final CatalogModel catalog)
	{
		return catalog.getName();
	}

	protected String getCatalogVersionLabel(final CatalogVersionModel catalogVersionModel)
	{
		return catalogVersionModel.getVersion();
	}

	protected String getCategoryLabel(final CategoryModel categoryModel)
	{
		// Category labels come from the label service, while catalogs and versions use their raw
		// name and version fields.
		return labelService.getObjectLabel(categoryModel);
	}


	/**
	 * True only when maxDepth is exactly zero; a missing or unparsable value means expansion is
	 * unlimited.
	 */
	protected boolean isMaxDepthReached(final DynamicNode parent)
	{
		final Integer maxDepth = getMaxDepthOrNull(parent.getContext());
		if (maxDepth != null && maxDepth == ZERO_DEPTH)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns a copy rather than changing ctx in place, so the parent keeps its own maxDepth.
	 * Example: "2" on the root gives catalogs "1" and versions "0", so versions show no
	 * categories. Without a usable maxDepth the parent's context object is passed on unchanged.
	 */
	private CockpitContext getCurrentLevelContext(final CockpitContext ctx)
	{
		if (ctx != null)
		{
			Integer depth = getMaxDepthOrNull(ctx);
			if (depth != null)
			{
				final DefaultCockpitContext copy = new DefaultCockpitContext();
				copy.setParameters(ctx.getParameters());
				depth = depth - 1;
				copy.setParameter(CTX_MAX_DEPTH, String.valueOf(depth));
				return copy;
			}
		}
		return ctx;
	}

	/**
	 * Gets max depth parameter value from context of {@code null} if max depth parameter was not provided or has invalid value.
	 * 
	 * @param ctx
	 * @return Max depth additional parameter value or {@code null}
	 */
	protected Integer getMaxDepthOrNull(final CockpitContext ctx)
	{
		// The parameter value is cast to String, so it is expected to be stored as text.
		if (ctx != null && ctx.containsParameter(CTX_MAX_DEPTH))
		{
			final Object value = ctx.getParameter(CTX_MAX_DEPTH);
			if (StringUtils.isNotBlank((String) value))
			{
				try
				{
					return Integer.valueOf((String) value);
				}
				catch (final NumberFormatException e)
				{
					// ignore
				}
			}
		}
		return null;
	}

	/**
	 * Example: root id "test" and catalog id "test_default" give prefix "test_test_default_", and
	 * label "online" yields "test_test_default_online".
	 */
	protected String creteDynamicNodeId(final NavigationNode parent, final String postFix)
	{
		final StringBuilder nodePrefix = createParentNodesIdPrefix(parent);
		nodePrefix.append(postFix);
		return nodePrefix.toString();
	}

	/**
	 * Recurses up to the topmost ancestor first, so prefixes read from root downward; ancestors
	 * with a null id add nothing.
	 */
	private StringBuilder createParentNodesIdPrefix(final NavigationNode navNode)
	{
		if (navNode == null)
		{
			return new StringBuilder();
		}

		final StringBuilder res = createParentNodesIdPrefix(navNode.getParent());

		if (navNode.getId() != null)
		{
			// Ancestor ids are lower-cased with the default locale but the new label is appended
			// as given.
			res.append(navNode.getId().toLowerCase(Locale.getDefault())).append('_');
		}
		return res;
	}

	@Required
	public void setCatalogService(final CatalogService catalogService)
	{
		this.catalogService = catalogService;
	}

	@Required
	public void setPermissionFacade(final PermissionFacade permissionFacade)
	{
		this.permissionFacade = permissionFacade;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}

	public CatalogService getCatalogService()
	{
		return catalogService;
	}

	public PermissionFacade getPermissionFacade()
	{
		return permissionFacade;
	}

	public LabelService getLabelService()
	{
		return labelService;
	}
}
