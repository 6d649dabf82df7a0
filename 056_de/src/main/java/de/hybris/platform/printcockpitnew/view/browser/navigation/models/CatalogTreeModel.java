/*
 * Serves a lazily loaded catalog hierarchy to a ZK tree: a placeholder root whose children are all
 * catalogs, then catalog versions, then root categories and uncategorized products, then
 * subcategories, products and content blocks, then product variants. Child lists and child counts
 * are computed on first request per node and cached in maps keyed by the item's PK string, while
 * parentMap records each child's parent as it is loaded. invalidate clears these caches and the
 * root catalog list so the next access reloads from the services. The type, catalog and catalog
 * navigation services must be set before the tree is read.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.models;

import de.hybris.platform.catalog.CatalogService;
import de.hybris.platform.catalog.model.CatalogModel;
import de.hybris.platform.catalog.model.CatalogVersionModel;
import de.hybris.platform.category.model.CategoryModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.print.model.ContentBlockModel;
import de.hybris.platform.printcockpitnew.services.CatalogNavigationService;
import de.hybris.platform.printcockpitnew.view.browser.navigation.TreeNavigationModel;
import de.hybris.platform.variants.model.VariantProductModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zul.AbstractTreeModel;

public class CatalogTreeModel extends AbstractTreeModel implements TreeNavigationModel
{
	private static final Logger LOG = Logger.getLogger(CatalogTreeModel.class.getName());
	/**
	 * Placeholder root handed to AbstractTreeModel; getChild checks it by identity and
	 * getChildCount by equals.
	 */
	private static final Object ROOT_DUMMY = "dummy".intern();

	private CatalogService catalogService;
	private TypeService typeService;

	private CatalogNavigationService catalogNavigationService;

	/**
	 * Filled as a side effect of loading children; maps a child's PK string to its parent node.
	 */
	private final Map<String, TypedObject> parentMap = new HashMap<>();
	private final Map<String, List<TypedObject>> childrenMap = new HashMap<>();
	/**
	 * Cached separately from childrenMap, so a node's children can be loaded once for the count
	 * and again for the list.
	 */
	private final Map<String, Integer> childrenCount = new HashMap<>();

	private List<TypedObject> rootCatalogs = null;
	
	/**
	 * Returned as the live set, and invalidate does not clear it, so expansion state outlives a
	 * reload.
	 */
	private final Set<TypedObject> expandedElements = new HashSet<>();
	

	public CatalogTreeModel()
	{
		super(ROOT_DUMMY);
	}

	@Override
	public Object getChild(final Object parent, final int index)
	{
		// An index at or past the end of the children yields null.
		final List<TypedObject> children = parent == ROOT_DUMMY ? getRootCatalogs() : getChildren(parent);
		return children != null && children.size() > index ? children.get(index) : null;
	}

	@Override
	public int getChildCount(final Object parent)
	{
		if (ROOT_DUMMY.equals(parent))
		{
			return getRootCatalogs().size();
		}

		// Any node other than the root that is not a TypedObject has no children.
		if (!(parent instanceof TypedObject))
		{
			return 0;
		}

		final Object model = ((TypedObject) parent).getObject();

		// The wrapped object must be an ItemModel, as its PK string is the cache key.
		final String parentPK = ((ItemModel) model).getPk().toString();
		if (childrenCount.containsKey(parentPK))
		{
			return childrenCount.get(parentPK).intValue();
		}

		final int childrenCountInt = getChildrenForNode(parent).size();
		childrenCount.put(parentPK, Integer.valueOf(childrenCountInt));
		return childrenCountInt;
	}

	@Override
	public boolean isLeaf(final Object node)
	{
		// Deciding leaf status loads and counts the node's children on first call; a category with
		// no subcategories, two products and one content block counts 3 and is not a leaf.
		if (getChildCount(node) == 0)
		{
			return true;
		}
		
		return false;
	}

	protected List<TypedObject> getChildren(final Object parent)
	{
		if (!(parent instanceof TypedObject))
		{
			return Collections.emptyList();
		}

		final Object model = ((TypedObject) parent).getObject();
		final String parentPK = ((ItemModel) model).getPk().toString();
		if (childrenMap.containsKey(parentPK))
		{
			return childrenMap.get(parentPK);
		}

		final List<TypedObject> ret = getChildrenForNode(parent);
		childrenMap.put(parentPK, ret);
		return ret;
	}

	protected List<TypedObject> getChildrenForNode(final Object node)
	{
		if (!(node instanceof TypedObject))
		{
			return Collections.emptyList();
		}

		final List<TypedObject> children = new ArrayList<>();
		final TypedObject typedObject = (TypedObject) node;
		final ItemModel itemModel = (ItemModel) typedObject.getObject();
		// Child order sets getChild indexes: a category with 2 subcategories and 3 products has
		// subcategories at 0 to 1, products at 2 to 4 and content blocks from 5.
		if (itemModel instanceof CatalogModel)
		{
			for (final CatalogVersionModel cvModel : ((CatalogModel) itemModel).getCatalogVersions())
			{
				children.add(getTypeService().wrapItem(cvModel));
				parentMap.put(cvModel.getPk().toString(), typedObject);
			}

			return children;
		}
		if (itemModel instanceof CatalogVersionModel)
		{
			for (final CategoryModel cModel : ((CatalogVersionModel) itemModel).getRootCategories())
			{
				children.add(getTypeService().wrapItem(cModel));
				parentMap.put(cModel.getPk().toString(), typedObject);
			}
			
			//root products
			for (final TypedObject tObject : catalogNavigationService.findUncategorizedProducts((CatalogVersionModel)itemModel))
			{
				children.add(tObject);
				// Entries from findUncategorizedProducts must wrap ProductModel objects for this
				// cast.
				parentMap.put(((ProductModel) tObject.getObject()).getPk().toString(), typedObject);
			}

			return children;
		}
		if (itemModel instanceof CategoryModel)
		{
			for (final CategoryModel cModel : ((CategoryModel) itemModel).getCategories())
			{
				children.add(getTypeService().wrapItem(cModel));
				parentMap.put(cModel.getPk().toString(), typedObject);
			}
			
			for (final ProductModel pModel : ((CategoryModel) itemModel).getProducts())
			{
				children.add(getTypeService().wrapItem(pModel));
				parentMap.put(pModel.getPk().toString(), typedObject);
			}
			
			//add content blocks to the category 
			for (final ContentBlockModel cbModel : ((CategoryModel) itemModel).getContentBlocks())
			{
				children.add(getTypeService().wrapItem(cbModel));
				parentMap.put(cbModel.getPk().toString(), typedObject);
			}


			return children;
		}

		if (itemModel instanceof ProductModel)
		{
			for (final VariantProductModel vpModel : ((ProductModel) itemModel).getVariants())
			{
				children.add(getTypeService().wrapItem(vpModel));
				parentMap.put(vpModel.getPk().toString(), typedObject);
			}

			return children;
		}

		// Any other item type yields an empty list, which makes it a leaf.
		return children;
	}

	@Override
	public void invalidate()
	{
		// Clears all three maps together so counts, child lists and parents cannot disagree after
		// a reload.
		childrenCount.clear();
		childrenMap.clear();
		parentMap.clear();

		rootCatalogs = null;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	/**
	 * @param typeService
	 *           the typeService to set
	 */
	public void setTypeService(TypeService typeService)
	{
		this.typeService = typeService;
	}

	/**
	 * @param catalogNavigationService
	 *           the catalogNavigationService to set
	 */
	public void setCatalogNavigationService(final CatalogNavigationService catalogNavigationService)
	{
		this.catalogNavigationService = catalogNavigationService;
	}

	/**
	 * @param catalogService
	 *           the catalogService to set
	 */
	public void setCatalogService(final CatalogService catalogService)
	{
		this.catalogService = catalogService;
	}

	public List<TypedObject> getRootCatalogs()
	{
		if (rootCatalogs == null)
		{
			// Loaded once from the catalog service and reused until invalidate resets it.
			rootCatalogs = getTypeService().wrapItems(catalogService.getAllCatalogs());
		}

		return rootCatalogs;
	}

	/**
	 * @return the expandedElements
	 */
	@Override
	public Set<TypedObject> getExpandedElements()
	{
		return expandedElements;
	}
	
	
}
