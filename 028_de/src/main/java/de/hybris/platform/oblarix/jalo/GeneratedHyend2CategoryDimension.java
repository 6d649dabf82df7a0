package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         Generated class for type <code>Hyend2CategoryDimension</code>.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedHyend2CategoryDimension extends Hyend2Dimension
{
	/**  Qualifier of the <code>Hyend2CategoryDimension.rootCategory</code> attribute **/
	public static final String ROOTCATEGORY = "rootCategory";
	/** Qualifier of the <code>Hyend2CategoryDimension.indexElementsForCategoriesDims</code> attribute **/
	public static final String INDEXELEMENTSFORCATEGORIESDIMS = "indexElementsForCategoriesDims";
	/** Property key for the source ordering of the Hyend2is2cdim relation. */
	protected static String HYEND2IS2CDIM_SRC_ORDERED = "relation.Hyend2is2cdim.source.ordered";
	/** Property key for the target ordering of the Hyend2is2cdim relation. */
	protected static String HYEND2IS2CDIM_TGT_ORDERED = "relation.Hyend2is2cdim.target.ordered";
	/** Property key for the mark-modified override of the Hyend2is2cdim relation. */
	protected static String HYEND2IS2CDIM_MARKMODIFIED = "relation.Hyend2is2cdim.markmodified";
	
	/** Default initial values */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// Builds this type's defaults on a copy of the parent map, so the parent's shared map is never
	// changed. The result is read-only because every instance returns this same map.
	static
	{
		// Copying first keeps every inherited attribute mode; starting from an empty map would
		// drop them for this type.
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2Dimension.DEFAULT_INITIAL_ATTRIBUTES);
		// Only rootCategory is added here. The indexElementsForCategoriesDims relation gets no
		// initial mode.
		tmp.put(ROOTCATEGORY, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap( tmp );
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2CategoryDimension.indexElementsForCategoriesDims</code> attribute.
	 * @return the indexElementsForCategoriesDims - Collection of Oblarix index elements which are linked to categories 
	 */
	public Collection<Hyend2IndexElement> getIndexElementsForCategoriesDims(final SessionContext ctx)
	{
		// Get, count, set, add and remove all pass the same relation code, null and leading false.
		// Keep them identical so every accessor addresses the same links.
		final List<Hyend2IndexElement> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2CategoryDimension.indexElementsForCategoriesDims</code> attribute.
	 * @return the indexElementsForCategoriesDims - Collection of Oblarix index elements which are linked to categories 
	 */
	public Collection<Hyend2IndexElement> getIndexElementsForCategoriesDims()
	{
		return getIndexElementsForCategoriesDims( getSession().getSessionContext() );
	}
	
	// Counts the same HYEND2IS2CDIM links the getter reads, returned as a long.
	public long getIndexElementsForCategoriesDimsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null
		);
	}
	
	public long getIndexElementsForCategoriesDimsCount()
	{
		return getIndexElementsForCategoriesDimsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2CategoryDimension.indexElementsForCategoriesDims</code> attribute. 
	 * @param value the indexElementsForCategoriesDims - Collection of Oblarix index elements which are linked to categories
	 */
	public void setIndexElementsForCategoriesDims(final SessionContext ctx, final Collection<Hyend2IndexElement> value)
	{
		// Writes value as the full set of links. The mark-modified setting is looked up from
		// HYEND2IS2CDIM_MARKMODIFIED on each call, so set, add and remove all follow one setting.
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2CDIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2CategoryDimension.indexElementsForCategoriesDims</code> attribute. 
	 * @param value the indexElementsForCategoriesDims - Collection of Oblarix index elements which are linked to categories
	 */
	public void setIndexElementsForCategoriesDims(final Collection<Hyend2IndexElement> value)
	{
		setIndexElementsForCategoriesDims( getSession().getSessionContext(), value );
	}
	
	public void addToIndexElementsForCategoriesDims(final SessionContext ctx, final Hyend2IndexElement value)
	{
		// The single element is wrapped in a one-element immutable list. A null value becomes a
		// list holding null, not an empty list.
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2CDIM_MARKMODIFIED)
		);
	}
	
	public void addToIndexElementsForCategoriesDims(final Hyend2IndexElement value)
	{
		addToIndexElementsForCategoriesDims( getSession().getSessionContext(), value );
	}
	
	public void removeFromIndexElementsForCategoriesDims(final SessionContext ctx, final Hyend2IndexElement value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2CDIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2CDIM_MARKMODIFIED)
		);
	}
	
	public void removeFromIndexElementsForCategoriesDims(final Hyend2IndexElement value)
	{
		removeFromIndexElementsForCategoriesDims( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2CategoryDimension.rootCategory</code> attribute.
	 * @return the rootCategory
	 */
	public Category getRootCategory(final SessionContext ctx)
	{
		// The stored value is cast, so anything other than a Category throws ClassCastException
		// here; null passes through.
		return (Category)getProperty( ctx, ROOTCATEGORY);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2CategoryDimension.rootCategory</code> attribute.
	 * @return the rootCategory
	 */
	public Category getRootCategory()
	{
		return getRootCategory( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2CategoryDimension.rootCategory</code> attribute. 
	 * @param value the rootCategory
	 */
	public void setRootCategory(final SessionContext ctx, final Category value)
	{
		setProperty(ctx, ROOTCATEGORY,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2CategoryDimension.rootCategory</code> attribute. 
	 * @param value the rootCategory
	 */
	public void setRootCategory(final Category value)
	{
		setRootCategory( getSession().getSessionContext(), value );
	}
	
}
