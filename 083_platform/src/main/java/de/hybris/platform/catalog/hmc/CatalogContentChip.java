/*
 * Shows catalog content as a browsable icon tree inside an HMC chip. The chip wraps an
 * IconViewChip, and an inner model decides for each element type its children, icons, titles and
 * permitted actions. Browsing runs from all catalogs to catalog versions, then to root categories
 * plus two synthetic groups for keywords and media. Those groups split into alphabetical bucket
 * containers that load their members through FlexibleSearch queries. Editing an Item opens a
 * generic editor window through editItem, copying puts the element on the clipboard, and removing
 * deletes the item and shows any consistency error as a message.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.constants.GeneratedCatalogConstants;
import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogItem;
import de.hybris.platform.catalog.jalo.CatalogManager;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.Keyword;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.hmc.AbstractIconViewModel;
import de.hybris.platform.hmc.HMCHelper;
import de.hybris.platform.hmc.IconViewChip;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.generic.nodes.EditorNode;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.jalo.AccessManager;
import de.hybris.platform.hmc.jalo.ConfigConstants;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.hmc.webchips.event.WindowOpenEvent;
import de.hybris.platform.jalo.ConsistencyCheckException;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.variants.jalo.VariantProduct;
import de.hybris.platform.variants.jalo.VariantsManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Chip that hosts the catalog icon view; all tree logic lives in the inner CatalogFolderModel,
 * which calls back into this chip for editing and for the display state.
 */
public class CatalogContentChip extends AbstractChip
{
	private static final Logger LOG = Logger.getLogger(CatalogContentChip.class.getName());

	/**
	 * Built once in the constructor and never replaced, so every request for this chip shares the
	 * same view and model.
	 */
	private final IconViewChip viewChip;

	public CatalogContentChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
		// The model is a non-static inner class, so it can reach editItem and getDisplayState of
		// this chip.
		this.viewChip = new IconViewChip(displayState, this, new CatalogFolderModel(CatalogManager.getInstance()));
	}

	/**
	 * Does nothing; this chip reads no request parameters itself.
	 */
	@Override
	public void processEvents(final Map params)
	{
		// nop
	}

	@Override
	public String getJSPURI()
	{
		return "/ext/catalog/CatalogContentChip.jsp";
	}

	public IconViewChip getIconViewChip()
	{
		return viewChip;
	}

	/**
	 * Opens an editor window for any item: the window title comes from the item's type name, the
	 * editor node is looked up for the item, and its generic item chip is installed as the main
	 * chip before the window is opened with the editor window configuration.
	 */
	protected void editItem(final Item item)
	{
		final ComposedType type = item.getComposedType();

		final DisplayState displayState = getDisplayState();

		final Window w = new Window(displayState, "Editor: " + HMCHelper.getTypeName(type));

		final EditorNode editorNode = StructureLoader.getEditorNode(item);

		final GenericItemChip itemChip = editorNode.createGenericItemChip(displayState, w, item);
		w.setMainChip(itemChip);

		final WindowOpenEvent woe = new WindowOpenEvent(w, ConfigConstants.getInstance().WINDOW_EDITOR);
		w.open(woe);
	}

	/**
	 * Tree model behind the icon view; every method dispatches on the runtime type of the element,
	 * so the order of the instanceof checks decides which branch a subtype takes.
	 */
	private class CatalogFolderModel extends AbstractIconViewModel
	{
		final CatalogManager catalogManager;

		CatalogFolderModel(final CatalogManager catalogManager)
		{
			this.catalogManager = catalogManager;
		}

		@Override
		public List getRootElements()
		{
			// Copies the catalogs into a new list, so the view gets a list of its own.
			return new ArrayList(catalogManager.getAllCatalogs());
		}

		@Override
		public List getElements(final Object parent)
		{
			// Returns the children of a node; each branch builds a new list, and any type not
			// listed here gets an empty list and therefore no children.
			if (parent instanceof Catalog)
			{
				final Collection versions = ((Catalog) parent).getCatalogVersions();
				// A catalog with exactly one version skips that level: for a catalog whose only
				// version holds 2 root categories, the result is those 2 categories followed by
				// the keyword and media groups.
				if (versions.size() == 1)
				{
					return getElements(versions.iterator().next());
				}
				else
				{
					return new ArrayList(versions);
				}
			}
			else if (parent instanceof CatalogVersion)
			{
				// Root categories come first, then the keyword group and the media group; both
				// group objects are created anew on each call, so their lazily built bucket lists
				// are rebuilt every time a version is expanded.
				final List list = new ArrayList();
				list.addAll(((CatalogVersion) parent).getRootCategories());
				list.add(new CatalogVersionKeywordFolders((CatalogVersion) parent));
				list.add(new CatalogVersionMediaFolders((CatalogVersion) parent));
				return list;
			}
			else if (parent instanceof Category)
			{
				// Subcategories are listed before the category's products.
				final List list = new ArrayList();
				list.addAll(((Category) parent).getSubcategories());
				list.addAll(((Category) parent).getProducts());
				return list;
			}
			else if (parent instanceof CatalogVersionKeywordFolders)
			{
				return ((CatalogVersionKeywordFolders) parent).getFolders();
			}
			else if (parent instanceof CatalogVersionMediaFolders)
			{
				return ((CatalogVersionMediaFolders) parent).getFolders();
			}
			else if (parent instanceof KeywordContainer)
			{
				return ((KeywordContainer) parent).getKeywords();
			}
			else if (parent instanceof MediaContainer)
			{
				return ((MediaContainer) parent).getMedias();
			}
			else if (parent instanceof Keyword)
			{
				final List list = new ArrayList();
				list.addAll(((Keyword) parent).getCategories());
				list.addAll(((Keyword) parent).getProducts());
				return list;
			}
			else if (parent instanceof Product && VariantsManager.getInstance().isBaseProduct((Product) parent))
			{
				return new ArrayList(VariantsManager.getInstance().getVariants((Product) parent));
			}
			return Collections.EMPTY_LIST;
		}

		@Override
		public String getIconURI(final Object element)
		{
			// VariantProduct is tested before Product because it is cast to Product, so the
			// Product branch would otherwise catch it and variants would lose their own fallback
			// icon.
			if (element instanceof VariantProduct)
			{
				final Media media = ((Product) element).getThumbnail();
				if (media != null && media.getURL() != null)
				{
					return media.getURL();
				}
				return "images/icons/e_varianttype_big.gif";
			}
			else if (element instanceof Product)
			{
				final Media media = ((Product) element).getThumbnail();
				if (media != null && media.getURL() != null)
				{
					return media.getURL();
				}
				return "images/icons/e_product_big.gif";
			}
			else if (element instanceof Catalog)
			{
				return "images/ext/catalog/e_catalog_big.gif";
			}
			else if (element instanceof Media)
			{
				final Media media = (Media) element;
				// A media shows itself as its icon only when it has data and its MIME type starts
				// with "image/" in any letter case; all other media get the generic container
				// icon.
				if (media.hasData() && media.getMime() != null && media.getMime().toLowerCase().startsWith("image/"))
				{
					return media.getURL();
				}
				else
				{
					return "images/icons/multimedia_container_big.gif";
				}
			}
			else if (element instanceof Keyword)
			{
				return "images/ext/catalog/e_keyword_big.gif";
			}
			else if (element instanceof CatalogVersion)
			{
				return "images/ext/catalog/e_catalog_version_big.gif";
			}
			else if (element instanceof Category)
			{
				final Media media = ((Category) element).getThumbnail();
				if (media != null && media.getURL() != null)
				{
					return media.getURL();
				}
				return "images/ext/catalog/folderCategory.gif";
			}
			else if (element instanceof CatalogVersionKeywordFolders)
			{
				return "images/ext/catalog/folderKeywords.gif";
			}
			else if (element instanceof KeywordContainer)
			{
				return "images/ext/catalog/folderKeywords.gif";
			}
			else if (element instanceof CatalogVersionMediaFolders)
			{
				return "images/ext/catalog/folderMedias.gif";
			}
			else if (element instanceof MediaContainer)
			{
				return "images/ext/catalog/folderMedias.gif";
			}
			else if (openOnKlick(element))
			{
				return "images/icons/folderB.gif"; //$NON-NLS-1$
			}
			// Elements matched by no branch above get the base model's icon.
			return super.getIconURI(element);
		}

		@Override
		public String getNonExplorableIconURI(final Object element)
		{
			// These types use the same icon whether or not they can be explored, so this simply
			// delegates to getIconURI.
			if ((element instanceof VariantProduct) || (element instanceof Product) || (element instanceof Catalog)
					|| (element instanceof Media) || (element instanceof Keyword) || (element instanceof CatalogVersion))
			{
				return getIconURI(element);
			}
			else if (element instanceof Category)
			{
				final Media media = ((Category) element).getThumbnail();
				if (media != null && media.getURL() != null)
				{
					return media.getURL();
				}
				// Non-explorable categories and folders use "_empty" variants of their folder
				// icons, while a thumbnail still takes precedence for categories.
				return "images/ext/catalog/folderCategory_empty.gif";
			}
			else if (element instanceof CatalogVersionKeywordFolders)
			{
				return "images/ext/catalog/folderKeywords_empty.gif";
			}
			else if (element instanceof KeywordContainer)
			{
				return "images/ext/catalog/folderKeywords_empty.gif";
			}
			else if (element instanceof CatalogVersionMediaFolders)
			{
				return "images/ext/catalog/folderMedias_empty.gif";
			}
			else if (element instanceof MediaContainer)
			{
				return "images/ext/catalog/folderMedias_empty.gif";
			}
			else if (openOnKlick(element))
			{
				return "images/icons/folderB_empty.gif";
			}
			return super.getNonExplorableIconURI(element);
		}

		@Override
		public String getIconTitle(final Object element)
		{
			// Items are titled by the default reference node of their composed type, rendered with
			// this chip's display state.
			if (element instanceof Item)
			{
				return StructureLoader.getDefaultReferenceNode(((Item) element).getComposedType())
						.getItemAsString(CatalogContentChip.this.getDisplayState(), (Item) element);
			}
			else if (element instanceof CatalogVersionKeywordFolders)
			{
				return HMCHelper.getLocalizedString("keywords");
			}
			else if (element instanceof CatalogVersionMediaFolders)
			{
				return HMCHelper.getLocalizedString("medias");
			}
			else if (element instanceof KeywordContainer)
			{
				return ((KeywordContainer) element).getLabel();
			}
			else if (element instanceof MediaContainer)
			{
				return ((MediaContainer) element).getLabel();
			}
			//else catch all and return default
			return "n/a";
		}

		@Override
		public String getIconPathLabel(final Object element)
		{
			// Returns a short identifier rather than the display title: id, version, code or
			// keyword, with the generic CatalogItem id checked only after the specific types;
			// non-items fall back to getIconTitle.
			if (element instanceof Catalog)
			{
				return ((Catalog) element).getId();
			}
			else if (element instanceof CatalogVersion)
			{
				return ((CatalogVersion) element).getVersion();
			}
			else if (element instanceof Category)
			{
				return ((Category) element).getCode();
			}
			else if (element instanceof Product)
			{
				return ((Product) element).getCode();
			}
			else if (element instanceof Media)
			{
				return ((Media) element).getCode();
			}
			else if (element instanceof Keyword)
			{
				return ((Keyword) element).getKeyword();
			}
			else if (element instanceof CatalogItem)
			{
				return ((CatalogItem) element).getCatalogItemID();
			}
			else
			{
				return getIconTitle(element);
			}
		}

		@Override
		public boolean isExplorable(final Object element)
		{
			// An Item is explorable only if its composed type is readable; after that, each type
			// applies its own non-empty test, and item types without a branch return false.
			if (element instanceof Item)
			{
				if (!AccessManager.getInstance().canRead(((Item) element).getComposedType()))
				{
					return false;
				}

				if (element instanceof Category)
				{
					return !((Category) element).isEmpty();
				}
				else if (element instanceof Keyword)
				{
					// A keyword expands when its category count plus product count is above zero,
					// e.g. 0 + 3 gives true.
					if (((Keyword) element).getCategoriesCount() + ((Keyword) element).getProductsCount() > 0)
					{
						return true;
					}
					return false;
				}
				else if (element instanceof CatalogVersion)
				{
					// A version expands only when its root category count plus keyword count is
					// above zero; media are not part of this sum.
					if (((CatalogVersion) element).getRootCategoriesCount() + ((CatalogVersion) element).getAllKeywordCount() > 0)
					{
						return true;
					}
					return false;
				}
				else if (element instanceof Catalog)
				{
					if (((Catalog) element).getCatalogVersions().size() > 0)
					{
						return true;
					}
					return false;
				}
				else if (element instanceof Product)
				{
					// A product expands only if it is a base product, which matches the variant
					// children given by getElements.
					return VariantsManager.getInstance().isBaseProduct((Product) element);
				}
			}
			else
			{
				if (element instanceof CatalogVersionKeywordFolders || element instanceof CatalogVersionMediaFolders)
				{
					// Both group nodes are always explorable because they always hold their fixed
					// bucket list.
					return true;
				}
				else if (element instanceof KeywordContainer)
				{
					// Containers run a count query through getSize, so each call goes to the
					// database.
					if (((KeywordContainer) element).getSize() > 0)
					{
						return true;
					}
					return false;
				}
				else if (element instanceof MediaContainer)
				{
					if (((MediaContainer) element).getSize() > 0)
					{
						return true;
					}
					return false;
				}
			}
			return false;
		}

		/**
		 * True for the navigable types and for base products; plain products, media and any other
		 * element return false, so open leaves them closed.
		 */
		protected boolean openOnKlick(final Object element)
		{
			if (!(element instanceof Catalog) && !(element instanceof CatalogVersion) && !(element instanceof Category)
					&& !(element instanceof KeywordContainer) && !(element instanceof MediaContainer)
					&& !(element instanceof Keyword) && !(element instanceof CatalogVersionKeywordFolders)
					&& !(element instanceof CatalogVersionMediaFolders)
					&& !(element instanceof Product && VariantsManager.getInstance().isBaseProduct((Product) element)))
			{
				return false;
			}
			return true;
		}

		@Override
		public boolean isEditable(final Object element)
		{
			// Editing needs an Item whose composed type the current user can read.
			if ((element instanceof Item) && AccessManager.getInstance().canRead(((Item) element).getComposedType()))
			{
				return true;
			}
			return false;
		}

		@Override
		public boolean open(final Object element)
		{
			return openOnKlick(element);
		}

		@Override
		public void edit(final Object element)
		{
			// Non-item elements cannot be edited and are only logged as an error.
			if (element instanceof Item)
			{
				editItem((Item) element);
			}
			else
			{
				LOG.error("cannot edit element " + element + " since it is no item");
			}
		}

		@Override
		public String getIconTooltip(final Object element)
		{
			// Builds the title plus counts in brackets, e.g. a category with 3 subcategories and
			// 12 products gives "Shoes [3/12]"; a null title becomes "n/a" so the concatenation
			// still works.
			String tooltip = getIconTitle(element);
			if (tooltip == null)
			{
				tooltip = "n/a";
			}

			if (element instanceof Category)
			{
				tooltip += " [" + ((Category) element).getSubcategoryCount() + '/' + ((Category) element).getProductsCount() + ']';
			}
			else if (element instanceof CatalogVersion)
			{
				tooltip += " [" + ((CatalogVersion) element).getRootCategoriesCount() + '/'
						+ ((CatalogVersion) element).getAllKeywordCount() + ']';
			}
			else if (element instanceof Catalog)
			{
				tooltip += " [" + ((Catalog) element).getCatalogVersions().size() + ']';
			}
			else if (element instanceof KeywordContainer)
			{
				tooltip += " [" + ((KeywordContainer) element).getSize() + ']';
			}
			// Double quotes are escaped with a backslash, so the title Say "Hi" becomes Say
			// \"Hi\".
			return tooltip.replace("\"", "\\\"");
		}

		@Override
		public boolean isCopyable(final Object element)
		{
			// Every Item can be copied; unlike edit and remove, no access check is made.
			return element instanceof Item;
		}

		@Override
		public void copy(final Object element)
		{
			// Copying puts the element itself on the model's clipboard; no item is duplicated
			// here.
			setClipboard(element);
		}

		@Override
		public boolean isRemovable(final Object element)
		{
			// Removal needs an Item that the access manager allows the current user to remove.
			if ((element instanceof Item) && AccessManager.getInstance().canRemoveInstance((Item) element))
			{
				return true;
			}
			return false;
		}

		@Override
		public void remove(final Object element)
		{
			// The cast assumes an Item, the only kind isRemovable approves; a
			// ConsistencyCheckException is shown to the user as an error message instead of being
			// thrown on.
			try
			{
				((Item) element).remove();
			}
			catch (final ConsistencyCheckException e)
			{
				postErrorMessage(e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Media group for one catalog version; it holds 28 bucket containers ("0-9", one for each of A
	 * to Z, and "%"), which are created on the first call to getFolders.
	 */
	private class CatalogVersionMediaFolders implements Serializable
	{
		private final CatalogVersion version;
		/**
		 * Stays null until the first getFolders call.
		 */
		private List folders;

		CatalogVersionMediaFolders(final CatalogVersion version)
		{
			this.version = version;
		}

		private void createFolders()
		{
			// Each letter bucket matches media codes starting with its prefixes in any letter
			// case, and the A, O and U buckets carry one extra prefix entry. The "%" bucket has no
			// include list and excludes every prefix used by the other buckets, so it gathers all
			// remaining codes. Arrays.asList makes the list fixed-size.
			this.folders = Arrays.asList(new Object[]
			{
					new MediaContainer(version, "0-9", new String[]
					{ "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" }, null),
					new MediaContainer(version, "A", new String[]
					{ "A", "\ufffd" }, null), new MediaContainer(version, "B", new String[]
					{ "B" }, null), new MediaContainer(version, "C", new String[]
					{ "C" }, null), new MediaContainer(version, "D", new String[]
					{ "D" }, null), new MediaContainer(version, "E", new String[]
					{ "E" }, null), new MediaContainer(version, "F", new String[]
					{ "F" }, null), new MediaContainer(version, "G", new String[]
					{ "G" }, null), new MediaContainer(version, "H", new String[]
					{ "H" }, null), new MediaContainer(version, "I", new String[]
					{ "I" }, null), new MediaContainer(version, "J", new String[]
					{ "J" }, null), new MediaContainer(version, "K", new String[]
					{ "K" }, null), new MediaContainer(version, "L", new String[]
					{ "L" }, null), new MediaContainer(version, "M", new String[]
					{ "M" }, null), new MediaContainer(version, "N", new String[]
					{ "N" }, null), new MediaContainer(version, "O", new String[]
					{ "O", "\ufffd" }, null), new MediaContainer(version, "P", new String[]
					{ "P" }, null), new MediaContainer(version, "Q", new String[]
					{ "Q" }, null), new MediaContainer(version, "R", new String[]
					{ "R" }, null), new MediaContainer(version, "S", new String[]
					{ "S" }, null), new MediaContainer(version, "T", new String[]
					{ "T" }, null), new MediaContainer(version, "U", new String[]
					{ "U", "\ufffd" }, null), new MediaContainer(version, "V", new String[]
					{ "V" }, null), new MediaContainer(version, "W", new String[]
					{ "W" }, null), new MediaContainer(version, "X", new String[]
					{ "X" }, null), new MediaContainer(version, "Y", new String[]
					{ "Y" }, null), new MediaContainer(version, "Z", new String[]
					{ "Z" }, null),
					new MediaContainer(version, "%", null, new String[]
					{ "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "\ufffd", "B", "C", "D", "E", "F", "G", "H", "I", "J",
							"K", "L", "M", "N", "O", "\ufffd", "P", "Q", "R", "S", "T", "U", "\ufffd", "V", "W", "X", "Y", "Z" }) });
		}

		// get the folders
		public List getFolders()
		{
			// Lazy creation; the buckets are then reused for the life of this group object.
			if (folders == null)
			{
				this.createFolders();
			}
			return folders;
		}
	}

	/**
	 * One media bucket: letters are include prefixes joined with OR, and notLetters are exclude
	 * prefixes joined under AND NOT. Either array may be null, which drops its clause.
	 */
	private class MediaContainer implements Serializable
	{
		private final String label;
		private final String[] letters;
		private final String[] notLetters;
		private final CatalogVersion version;

		MediaContainer(final CatalogVersion ver, final String label, final String[] conditions, final String[] notConditions)
		{
			this.letters = conditions;
			this.label = label;
			this.notLetters = notConditions;
			this.version = ver;
		}

		/**
		 * Builds the FlexibleSearch text and fills params with the matching values; the query and
		 * params must come from the same call, because the pattern names are numbered here.
		 */
		private String computeQuery(final Map params)
		{
			final StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("SELECT {").append(Item.PK).append("} FROM {")
					.append(TypeManager.getInstance().getComposedType(de.hybris.platform.jalo.media.Media.class).getCode())
					.append("} ");

			stringBuilder.append("WHERE {").append(GeneratedCatalogConstants.Attributes.Media.CATALOGVERSION).append("}=?version ");
			params.put("version", version);
			// The counter i is shared by both loops, so exclude patterns continue the numbering
			// after the include patterns; for the "%" bucket, letters is null, i stays 0, and its
			// 39 excludes become pattern0 to pattern38.
			int i = 0;

			if ((letters != null) && (letters.length > 0))
			{
				stringBuilder.append(" AND ( ");
				for (i = 0; i < letters.length; i++)
				{
					// The prefix is trimmed and lowercased, and "%" is added for a prefix match;
					// together with LOWER on the code this makes the match case-insensitive, e.g.
					// "B" becomes "b%" and matches "bag" and "Box".
					params.put("pattern" + i, letters[i].trim().toLowerCase() + "%");

					stringBuilder.append(" LOWER({").append("code").append("}) LIKE ?").append("pattern").append(i);
					// OR goes only between terms, never after the last one.
					if (i + 1 < letters.length)
					{
						stringBuilder.append(" OR ");
					}
				}
				stringBuilder.append(" ) ");
			}

			if (notLetters != null && notLetters.length > 0)
			{
				stringBuilder.append(" AND NOT ( ");
				for (int k = 0; k < notLetters.length; k++)
				{
					// The placeholder name is written with the current i before the value is
					// stored under the same name, and only then is i advanced.
					stringBuilder.append(" LOWER({").append("code").append("}) LIKE ?").append("pattern").append(i);
					if (k + 1 < notLetters.length)
					{
						stringBuilder.append(" OR ");
					}
					params.put("pattern" + i, notLetters[k].trim().toLowerCase() + "%");
					i++;
				}
				stringBuilder.append(")");
			}
			// Results are sorted by media code, ascending.
			stringBuilder.append("ORDER BY {").append("code").append("} ASC");
			return stringBuilder.toString();
		}

		/**
		 * Each call builds a new params map and query, then runs the search with Media as the
		 * result class and returns the result list.
		 */
		List getMedias()
		{
			final Map params = new HashMap();
			final String query = computeQuery(params);
			return JaloSession.getCurrentSession().getFlexibleSearch()
					.search(query, params, Collections.singletonList(Media.class), true, true, 0, -1).getResult();
		}

		/**
		 * Runs the same query, but requests a count of 0 and reads only the total count, so it can
		 * test for emptiness without loading the media.
		 */
		int getSize()
		{
			final Map params = new HashMap();
			final String query = computeQuery(params);
			return JaloSession.getCurrentSession().getFlexibleSearch()
					.search(query, params, Collections.singletonList(Media.class), true, false, 0, 0).getTotalCount();
		}

		String getLabel()
		{
			return label;
		}
	}

	/**
	 * Keyword group for one catalog version; it mirrors the media group, with 28 keyword buckets
	 * built lazily on the first getFolders call.
	 */
	private class CatalogVersionKeywordFolders implements Serializable
	{
		private final CatalogVersion version;
		/**
		 * Stays null until the first getFolders call.
		 */
		private List folders;

		CatalogVersionKeywordFolders(final CatalogVersion version)
		{
			this.version = version;
		}

		private void createFolders()
		{
			// Same bucket layout as the media group: "0-9", one for each of A to Z (A, O and U
			// with one extra prefix entry), and a "%" bucket that excludes all of those prefixes.
			this.folders = Arrays.asList(new Object[]
			{
					new KeywordContainer(version, "0-9", new String[]
					{ "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" }, null),
					new KeywordContainer(version, "A", new String[]
					{ "A", "\ufffd" }, null), new KeywordContainer(version, "B", new String[]
					{ "B" }, null), new KeywordContainer(version, "C", new String[]
					{ "C" }, null), new KeywordContainer(version, "D", new String[]
					{ "D" }, null), new KeywordContainer(version, "E", new String[]
					{ "E" }, null), new KeywordContainer(version, "F", new String[]
					{ "F" }, null), new KeywordContainer(version, "G", new String[]
					{ "G" }, null), new KeywordContainer(version, "H", new String[]
					{ "H" }, null), new KeywordContainer(version, "I", new String[]
					{ "I" }, null), new KeywordContainer(version, "J", new String[]
					{ "J" }, null), new KeywordContainer(version, "K", new String[]
					{ "K" }, null), new KeywordContainer(version, "L", new String[]
					{ "L" }, null), new KeywordContainer(version, "M", new String[]
					{ "M" }, null), new KeywordContainer(version, "N", new String[]
					{ "N" }, null), new KeywordContainer(version, "O", new String[]
					{ "O", "\ufffd" }, null), new KeywordContainer(version, "P", new String[]
					{ "P" }, null), new KeywordContainer(version, "Q", new String[]
					{ "Q" }, null), new KeywordContainer(version, "R", new String[]
					{ "R" }, null), new KeywordContainer(version, "S", new String[]
					{ "S" }, null), new KeywordContainer(version, "T", new String[]
					{ "T" }, null), new KeywordContainer(version, "U", new String[]
					{ "U", "\ufffd" }, null), new KeywordContainer(version, "V", new String[]
					{ "V" }, null), new KeywordContainer(version, "W", new String[]
					{ "W" }, null), new KeywordContainer(version, "X", new String[]
					{ "X" }, null), new KeywordContainer(version, "Y", new String[]
					{ "Y" }, null), new KeywordContainer(version, "Z", new String[]
					{ "Z" }, null),
					new KeywordContainer(version, "%", null, new String[]
					{ "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "A", "\ufffd", "B", "C", "D", "E", "F", "G", "H", "I", "J",
							"K", "L", "M", "N", "O", "\ufffd", "P", "Q", "R", "S", "T", "U", "\ufffd", "V", "W", "X", "Y", "Z" }) });
		}

		// get the folders
		public List getFolders()
		{
			// Lazy creation; the buckets are then reused for the life of this group object.
			if (folders == null)
			{
				this.createFolders();
			}
			return folders;
		}
	}

	/**
	 * One keyword bucket with include and exclude prefixes, like the media container, but matched
	 * on the keyword text.
	 */
	private class KeywordContainer implements Serializable
	{
		private final String label;
		private final String[] letters;
		private final String[] notLetters;
		private final CatalogVersion version;

		KeywordContainer(final CatalogVersion ver, final String label, final String[] conditions, final String[] notConditions)
		{
			this.letters = conditions;
			this.label = label;
			this.notLetters = notConditions;
			this.version = ver;
		}

		/**
		 * Like the media query, but it also restricts to the session language and reads the
		 * keyword type code from the generated constants.
		 */
		private String computeQuery(final Map params)
		{
			final StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("SELECT {").append(Item.PK).append("} FROM {").append(GeneratedCatalogConstants.TC.KEYWORD)
					.append("} ");

			// The language parameter is not put into params; the query refers to it through the
			// session, so results depend on the current session language.
			stringBuilder.append("WHERE {").append("language").append("}=?session.").append("language").append(" AND ");
			stringBuilder.append("{").append("catalogVersion").append("}=?version ");
			params.put("version", version);
			// Shared counter, so exclude placeholders are numbered after the include ones, as in
			// the media query.
			int i = 0;

			if (letters != null)
			{
				if (letters.length > 0)
				{
					stringBuilder.append(" AND ( ");
					for (i = 0; i < letters.length; i++)
					{
						// Trimmed and lowercased prefix plus "%", compared against the lowercased
						// keyword, e.g. "C" becomes "c%".
						params.put("pattern" + i, letters[i].trim().toLowerCase() + "%");

						stringBuilder.append(" LOWER({").append("keyword").append("}) LIKE ?").append("pattern").append(i);
						if (i + 1 < letters.length)
						{
							stringBuilder.append(" OR ");
						}
					}
					stringBuilder.append(" ) ");
				}
			}

			if (notLetters != null)
			{
				if (notLetters.length > 0)
				{
					stringBuilder.append(" AND NOT ( ");

					// n walks the exclude array while i keeps advancing the shared placeholder
					// number.
					for (int n = 0; n < notLetters.length; n++, i++)
					{
						stringBuilder.append(" LOWER({").append("keyword").append("}) LIKE ?").append("pattern").append(i);
						if (n + 1 < notLetters.length)
						{
							stringBuilder.append(" OR ");
						}
						params.put("pattern" + i, notLetters[n].trim().toLowerCase() + "%");
					}
					stringBuilder.append(")");
				}
			}


			// Results are sorted by keyword text, ascending.
			stringBuilder.append("ORDER BY {").append("keyword").append("} ASC");
			return stringBuilder.toString();
		}

		/**
		 * Runs the full search with Keyword as the result class and returns the matching keywords.
		 */
		List getKeywords()
		{
			final Map params = new HashMap();
			final String query = computeQuery(params);
			return JaloSession.getCurrentSession().getFlexibleSearch()
					.search(query, params, Collections.singletonList(Keyword.class), true, true, 0, -1).getResult();
		}

		/**
		 * Same query with a count of 0, reading only the total count for isExplorable and the
		 * tooltip.
		 */
		int getSize()
		{
			final Map params = new HashMap();
			final String query = computeQuery(params);
			return JaloSession.getCurrentSession().getFlexibleSearch()
					.search(query, params, Collections.singletonList(Keyword.class), true, false, 0, 0).getTotalCount();
		}

		String getLabel()
		{
			return label;
		}
	}

}
