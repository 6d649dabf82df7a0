package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.hyend2.constants.GeneratedHyend2Constants;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.util.BidirectionalOneToManyHandler;
import de.hybris.platform.util.Utilities;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *         Generated class for type <code>Hyend2Dimension</code>.
 */
@SuppressWarnings({"unused","cast","PMD"})
public abstract class GeneratedHyend2Dimension extends Hyend2AbstractAttribute
{
	/** Qualifier of the <code>Hyend2Dimension.taxonomyResolver</code> attribute **/
	public static final String TAXONOMYRESOLVER = "taxonomyResolver";
	/** Qualifier of the <code>Hyend2Dimension.endecaDimensionConfiguration</code> attribute **/
	public static final String ENDECADIMENSIONCONFIGURATION = "endecaDimensionConfiguration";
	/** Qualifier of the <code>Hyend2Dimension.indexElements</code> attribute **/
	public static final String INDEXELEMENTS = "indexElements";
	/** Property key for the source ordering of the Hyend2is2dim relation. */
	protected static String HYEND2IS2DIM_SRC_ORDERED = "relation.Hyend2is2dim.source.ordered";
	/** Property key for the target ordering of the Hyend2is2dim relation. */
	protected static String HYEND2IS2DIM_TGT_ORDERED = "relation.Hyend2is2dim.target.ordered";
	/** Property key for the mark-modified override of the Hyend2is2dim relation. */
	protected static String HYEND2IS2DIM_MARKMODIFIED = "relation.Hyend2is2dim.markmodified";
	// One handler is shared by all instances and manages endecaDimensionConfiguration on the
	// HYEND2DIMENSION type. Its qualifier is written as a literal and must stay equal to
	// ENDECADIMENSIONCONFIGURATION.
	protected static final BidirectionalOneToManyHandler<GeneratedHyend2Dimension> ENDECADIMENSIONCONFIGURATIONHANDLER = new BidirectionalOneToManyHandler<GeneratedHyend2Dimension>(
	GeneratedHyend2Constants.TC.HYEND2DIMENSION,
	false,
	"endecaDimensionConfiguration",
	null,
	false,
	true,
	 0
	);
	
	/** Default initial values */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	// Starts from a copy of the parent's defaults so inherited modes survive. It is wrapped
	// read-only since one map serves every instance.
	static
	{
		final Map<String, AttributeMode> tmp = new HashMap<String, AttributeMode>(Hyend2AbstractAttribute.DEFAULT_INITIAL_ATTRIBUTES);
		tmp.put(TAXONOMYRESOLVER, AttributeMode.INITIAL);
		// Both taxonomyResolver and endecaDimensionConfiguration are initial. The indexElements
		// relation is not listed.
		tmp.put(ENDECADIMENSIONCONFIGURATION, AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap( tmp );
	}
	
	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
	
	// Creation is overridden so the configuration handler sees the attribute map before the item
	// is built.
	@Override
	protected Item createItem(final SessionContext ctx, final ComposedType type, final ItemAttributeMap allAttributes) throws JaloBusinessException
	{
		// Keep this ahead of super.createItem: the handler gets the map while the item does not
		// exist yet. The same map object is then passed on.
		ENDECADIMENSIONCONFIGURATIONHANDLER.newInstance(ctx, allAttributes);
		return super.createItem( ctx, type, allAttributes );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Dimension.endecaDimensionConfiguration</code> attribute.
	 * @return the endecaDimensionConfiguration - Widgets, elements and properties of Endeca Dimension
	 */
	public Hyend2EndecaDimensionConfiguration getEndecaDimensionConfiguration(final SessionContext ctx)
	{
		// Reads a plain property while the setter goes through the handler. Both rely on the same
		// qualifier.
		return (Hyend2EndecaDimensionConfiguration)getProperty( ctx, ENDECADIMENSIONCONFIGURATION);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Dimension.endecaDimensionConfiguration</code> attribute.
	 * @return the endecaDimensionConfiguration - Widgets, elements and properties of Endeca Dimension
	 */
	public Hyend2EndecaDimensionConfiguration getEndecaDimensionConfiguration()
	{
		return getEndecaDimensionConfiguration( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2Dimension.endecaDimensionConfiguration</code> attribute. 
	 * @param value the endecaDimensionConfiguration - Widgets, elements and properties of Endeca Dimension
	 */
	public void setEndecaDimensionConfiguration(final SessionContext ctx, final Hyend2EndecaDimensionConfiguration value)
	{
		// Written through the bidirectional handler instead of setProperty. The argument order is
		// value first, then this item, the reverse of OneToManyHandler.addValue.
		ENDECADIMENSIONCONFIGURATIONHANDLER.addValue( ctx, value, this  );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2Dimension.endecaDimensionConfiguration</code> attribute. 
	 * @param value the endecaDimensionConfiguration - Widgets, elements and properties of Endeca Dimension
	 */
	public void setEndecaDimensionConfiguration(final Hyend2EndecaDimensionConfiguration value)
	{
		setEndecaDimensionConfiguration( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Dimension.indexElements</code> attribute.
	 * @return the indexElements - The index elements stored in the dimension
	 */
	public Collection<Hyend2IndexElement> getIndexElements(final SessionContext ctx)
	{
		// Uses the same relation code, null and flags as count, set, add and remove below; change
		// them together.
		final List<Hyend2IndexElement> items = getLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			false,
			false
		);
		return items;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Dimension.indexElements</code> attribute.
	 * @return the indexElements - The index elements stored in the dimension
	 */
	public Collection<Hyend2IndexElement> getIndexElements()
	{
		return getIndexElements( getSession().getSessionContext() );
	}
	
	public long getIndexElementsCount(final SessionContext ctx)
	{
		return getLinkedItemsCount(
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null
		);
	}
	
	public long getIndexElementsCount()
	{
		return getIndexElementsCount( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2Dimension.indexElements</code> attribute. 
	 * @param value the indexElements - The index elements stored in the dimension
	 */
	public void setIndexElements(final SessionContext ctx, final Collection<Hyend2IndexElement> value)
	{
		// Writes value as the complete HYEND2IS2DIM link set. The mark-modified setting is read
		// from HYEND2IS2DIM_MARKMODIFIED on every call.
		setLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			value,
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2DIM_MARKMODIFIED)
		);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2Dimension.indexElements</code> attribute. 
	 * @param value the indexElements - The index elements stored in the dimension
	 */
	public void setIndexElements(final Collection<Hyend2IndexElement> value)
	{
		setIndexElements( getSession().getSessionContext(), value );
	}
	
	public void addToIndexElements(final SessionContext ctx, final Hyend2IndexElement value)
	{
		// singletonList turns the one element into an immutable list; null becomes a list holding
		// null.
		addLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2DIM_MARKMODIFIED)
		);
	}
	
	public void addToIndexElements(final Hyend2IndexElement value)
	{
		addToIndexElements( getSession().getSessionContext(), value );
	}
	
	public void removeFromIndexElements(final SessionContext ctx, final Hyend2IndexElement value)
	{
		removeLinkedItems( 
			ctx,
			false,
			GeneratedHyend2Constants.Relations.HYEND2IS2DIM,
			null,
			Collections.singletonList(value),
			false,
			false,
			Utilities.getMarkModifiedOverride(HYEND2IS2DIM_MARKMODIFIED)
		);
	}
	
	public void removeFromIndexElements(final Hyend2IndexElement value)
	{
		removeFromIndexElements( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Dimension.taxonomyResolver</code> attribute.
	 * @return the taxonomyResolver - name of hybris bean which can resolve provided Endeca taxonomy into catalog model.
	 */
	public String getTaxonomyResolver(final SessionContext ctx)
	{
		// The cast throws ClassCastException if a non-String is stored; null is returned as is.
		return (String)getProperty( ctx, TAXONOMYRESOLVER);
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>Hyend2Dimension.taxonomyResolver</code> attribute.
	 * @return the taxonomyResolver - name of hybris bean which can resolve provided Endeca taxonomy into catalog model.
	 */
	public String getTaxonomyResolver()
	{
		return getTaxonomyResolver( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2Dimension.taxonomyResolver</code> attribute. 
	 * @param value the taxonomyResolver - name of hybris bean which can resolve provided Endeca taxonomy into catalog model.
	 */
	public void setTaxonomyResolver(final SessionContext ctx, final String value)
	{
		setProperty(ctx, TAXONOMYRESOLVER,value);
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>Hyend2Dimension.taxonomyResolver</code> attribute. 
	 * @param value the taxonomyResolver - name of hybris bean which can resolve provided Endeca taxonomy into catalog model.
	 */
	public void setTaxonomyResolver(final String value)
	{
		setTaxonomyResolver( getSession().getSessionContext(), value );
	}
	
}
