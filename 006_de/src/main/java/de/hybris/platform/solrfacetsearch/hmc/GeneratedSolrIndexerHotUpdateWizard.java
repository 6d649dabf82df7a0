package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;
import de.hybris.platform.lanrinex.jalo.hmc.ComposedIndexedType;

import java.util.Collection;

/**
 * Abstract base that declares every wizard attribute. Each attribute has an abstract accessor pair
 * taking a SessionContext, which subclasses implement, and a convenience pair that passes in the
 * current session's context.
 */
@SuppressWarnings({"unused","cast"})
public abstract  class GeneratedSolrIndexerHotUpdateWizard extends WizardBusinessItem
{
	// Attribute qualifiers. The subclass reads the editor values by these strings through
	// WizardEditorContext.getCurrentValue, so each one must equal the attribute name it reads.
	public static final String SOLRFACETSEARCHCONFIG = "lanriNexConfig";
	public static final String POSSIBLEINDEXTYPES = "possibleIndexTypes";
	public static final String INDEXTYPE = "indexType";
	public static final String UPDATEOPERATION = "updateOperation";
	public static final String ITEMSTOINDEX = "itemsToIndex";
	public static final String COMPOSEDTYPEATTRIBUTE = "composedTypeAttribute";
	public static final String ITEMSTOINDEXDESCRIPTION = "itemsToIndexDescription";
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute.
	 * @return the composedTypeAttribute - The type being indexed in Hot Update mode
	 */
	public abstract ComposedType getComposedTypeAttribute(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute.
	 * @return the composedTypeAttribute - The type being indexed in Hot Update mode
	 */
	public ComposedType getComposedTypeAttribute()
	{
		// Passes the context of the current session to the abstract getter. The same pattern is
		// used by every convenience accessor below.
		return getComposedTypeAttribute( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute. 
	 * @param value the composedTypeAttribute - The type being indexed in Hot Update mode
	 */
	public abstract void setComposedTypeAttribute(final SessionContext ctx, final ComposedType value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute. 
	 * @param value the composedTypeAttribute - The type being indexed in Hot Update mode
	 */
	public void setComposedTypeAttribute(final ComposedType value)
	{
		// Passes the current session's context to the abstract setter, so subclasses only
		// implement the two-argument form.
		setComposedTypeAttribute( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute.
	 * @return the indexType - The type being indexed in Hot Update mode.
	 */
	public abstract ComposedIndexedType getIndexType(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute.
	 * @return the indexType - The type being indexed in Hot Update mode.
	 */
	public ComposedIndexedType getIndexType()
	{
		return getIndexType( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.indexType</code> attribute. 
	 * @param value the indexType - The type being indexed in Hot Update mode.
	 */
	public abstract void setIndexType(final SessionContext ctx, final ComposedIndexedType value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.indexType</code> attribute. 
	 * @param value the indexType - The type being indexed in Hot Update mode.
	 */
	public void setIndexType(final ComposedIndexedType value)
	{
		setIndexType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute.
	 * @return the itemsToIndex - List of items to index
	 */
	public abstract Collection<Item> getItemsToIndex(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute.
	 * @return the itemsToIndex - List of items to index
	 */
	public Collection<Item> getItemsToIndex()
	{
		// Returns whatever the subclass holds. There is no defensive copy and no null substitution
		// at this level.
		return getItemsToIndex( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute. 
	 * @param value the itemsToIndex - List of items to index
	 */
	public abstract void setItemsToIndex(final SessionContext ctx, final Collection<Item> value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute. 
	 * @param value the itemsToIndex - List of items to index
	 */
	public void setItemsToIndex(final Collection<Item> value)
	{
		setItemsToIndex( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute.
	 * @return the itemsToIndexDescription - Description for List of items to index
	 */
	public abstract String getItemsToIndexDescription(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute.
	 * @return the itemsToIndexDescription - Description for List of items to index
	 */
	public String getItemsToIndexDescription()
	{
		return getItemsToIndexDescription( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute. 
	 * @param value the itemsToIndexDescription - Description for List of items to index
	 */
	public abstract void setItemsToIndexDescription(final SessionContext ctx, final String value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute. 
	 * @param value the itemsToIndexDescription - Description for List of items to index
	 */
	public void setItemsToIndexDescription(final String value)
	{
		setItemsToIndexDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute.
	 * @return the possibleIndexTypes - Attribute to hold possible index values
	 */
	public abstract Collection<ComposedIndexedType> getPossibleIndexTypes(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute.
	 * @return the possibleIndexTypes - Attribute to hold possible index values
	 */
	public Collection<ComposedIndexedType> getPossibleIndexTypes()
	{
		// Null handling is up to the subclass. The shown subclass never returns null from this
		// getter.
		return getPossibleIndexTypes( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute. 
	 * @param value the possibleIndexTypes - Attribute to hold possible index values
	 */
	public abstract void setPossibleIndexTypes(final SessionContext ctx, final Collection<ComposedIndexedType> value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute. 
	 * @param value the possibleIndexTypes - Attribute to hold possible index values
	 */
	public void setPossibleIndexTypes(final Collection<ComposedIndexedType> value)
	{
		setPossibleIndexTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute.
	 * @return the lanriNexConfig - Selected config for indexing
	 */
	public abstract LanriNexConfig getLanriNexConfig(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute.
	 * @return the lanriNexConfig - Selected config for indexing
	 */
	public LanriNexConfig getLanriNexConfig()
	{
		return getLanriNexConfig( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute. 
	 * @param value the lanriNexConfig - Selected config for indexing
	 */
	public abstract void setLanriNexConfig(final SessionContext ctx, final LanriNexConfig value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute. 
	 * @param value the lanriNexConfig - Selected config for indexing
	 */
	public void setLanriNexConfig(final LanriNexConfig value)
	{
		setLanriNexConfig( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.
	 * @return the updateOperation - Select update or delete
	 */
	public abstract Boolean isUpdateOperation(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.
	 * @return the updateOperation - Select update or delete
	 */
	public Boolean isUpdateOperation()
	{
		// May return null when the attribute was never set. Use isUpdateOperationAsPrimitive when
		// a plain boolean is needed.
		return isUpdateOperation( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.
	 * @return the updateOperation - Select update or delete
	 */
	public boolean isUpdateOperationAsPrimitive(final SessionContext ctx)
	{
		// Unwraps the Boolean so that a null value cannot cause a NullPointerException here.
		final Boolean value = isUpdateOperation( ctx );
		// Null reads as false, so "unset" and "false" cannot be told apart through this method.
		return value != null ? value.booleanValue() : false;
	}

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.
	 * @return the updateOperation - Select update or delete
	 */
	public boolean isUpdateOperationAsPrimitive()
	{
		// Same null-to-false rule as above, using the current session's context.
		return isUpdateOperationAsPrimitive( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute. 
	 * @param value the updateOperation - Select update or delete
	 */
	public abstract void setUpdateOperation(final SessionContext ctx, final Boolean value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute. 
	 * @param value the updateOperation - Select update or delete
	 */
	public void setUpdateOperation(final Boolean value)
	{
		// Passes the Boolean through unchanged, so a null value reaches the subclass setter as
		// null.
		setUpdateOperation( getSession().getSessionContext(), value );
	}
	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute. Select update or delete
	 * 
	 * @param value the updateOperation
	 */
	public void setUpdateOperation(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive so that every primitive setter ends in the single abstract Boolean
		// setter. A primitive argument can never pass null.
		setUpdateOperation( ctx, Boolean.valueOf( value ) );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute. Select update or delete
	 * 
	 * @param value the updateOperation
	 */
	public void setUpdateOperation(final boolean value)
	{
		// Goes through the primitive overload above, which boxes the value and then calls the
		// abstract setter.
		setUpdateOperation( getSession().getSessionContext(), value );
	}
	
}
