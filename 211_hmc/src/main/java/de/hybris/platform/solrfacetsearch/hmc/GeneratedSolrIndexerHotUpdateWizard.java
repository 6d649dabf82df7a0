package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrFacetSearchConfig;
import de.hybris.platform.solrfacetsearch.jalo.hmc.ComposedIndexedType;

import java.util.Collection;

//@formatter:off
/**
 * Generated class for type {@link de.hybris.platform.solrfacetsearch.hmc.SolrIndexerHotUpdateWizard SolrIndexerHotUpdateWizard}.
 */
@SuppressWarnings("all")
public abstract class GeneratedSolrIndexerHotUpdateWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute **/
	public static final String INDEXTYPE = "indexType";
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute **/
	public static final String ITEMSTOINDEXDESCRIPTION = "itemsToIndexDescription";
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute **/
	public static final String ITEMSTOINDEX = "itemsToIndex";
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute **/
	public static final String SOLRFACETSEARCHCONFIG = "lanriNexConfig";
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute **/
	public static final String COMPOSEDTYPEATTRIBUTE = "composedTypeAttribute";
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute **/
	public static final String UPDATEOPERATION = "updateOperation";
	/** Qualifier of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute **/
	public static final String POSSIBLEINDEXTYPES = "possibleIndexTypes";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the composedTypeAttribute - Attribute description
	 */
	public abstract ComposedType getComposedTypeAttribute(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the composedTypeAttribute - Attribute description
	 */
	public ComposedType getComposedTypeAttribute()
	{
		// Delegates to the abstract overload, using the context of the current session. Subclasses
		// only implement the overloads that take a context.
		return getComposedTypeAttribute( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the composedTypeAttribute - Attribute description
	 */
	public abstract void setComposedTypeAttribute(final SessionContext ctx, final ComposedType value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.composedTypeAttribute</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the composedTypeAttribute - Attribute description
	 */
	public void setComposedTypeAttribute(final ComposedType value)
	{
		// Delegates with the current session's context. In this subclass the value is held only in
		// a field on the wizard instance.
		setComposedTypeAttribute( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the indexType - Attribute description
	 */
	public abstract ComposedIndexedType getIndexType(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the indexType - Attribute description
	 */
	public ComposedIndexedType getIndexType()
	{
		// Delegates with the current session's context. The result stays null until the index type
		// has been chosen on the second tab.
		return getIndexType( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the indexType - Attribute description
	 */
	public abstract void setIndexType(final SessionContext ctx, final ComposedIndexedType value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.indexType</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the indexType - Attribute description
	 */
	public void setIndexType(final ComposedIndexedType value)
	{
		// Delegates with the current session's context to the abstract setter.
		setIndexType( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the itemsToIndex - Attribute description
	 */
	public abstract Collection<Item> getItemsToIndex(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the itemsToIndex - Attribute description
	 */
	public Collection<Item> getItemsToIndex()
	{
		// Delegates with the current session's context. In the subclass the result is null until
		// the third tab has been validated.
		return getItemsToIndex( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the itemsToIndex - Attribute description
	 */
	public abstract void setItemsToIndex(final SessionContext ctx, final Collection<Item> value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.itemsToIndex</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the itemsToIndex - Attribute description
	 */
	public void setItemsToIndex(final Collection<Item> value)
	{
		// Delegates with the current session's context. The collection is stored as given, so
		// later changes by the caller remain visible.
		setItemsToIndex( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the itemsToIndexDescription - Attribute description
	 */
	public abstract String getItemsToIndexDescription(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the itemsToIndexDescription - Attribute description
	 */
	public String getItemsToIndexDescription()
	{
		// Delegates with the current session's context. The subclass fills this text only when the
		// second tab passes validation.
		return getItemsToIndexDescription( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the itemsToIndexDescription - Attribute description
	 */
	public abstract void setItemsToIndexDescription(final SessionContext ctx, final String value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.itemsToIndexDescription</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the itemsToIndexDescription - Attribute description
	 */
	public void setItemsToIndexDescription(final String value)
	{
		// Delegates with the current session's context to the abstract setter.
		setItemsToIndexDescription( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the possibleIndexTypes - Attribute description
	 */
	public abstract Collection<ComposedIndexedType> getPossibleIndexTypes(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the possibleIndexTypes - Attribute description
	 */
	public Collection<ComposedIndexedType> getPossibleIndexTypes()
	{
		// Delegates with the current session's context. The subclass returns an empty list instead
		// of null.
		return getPossibleIndexTypes( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the possibleIndexTypes - Attribute description
	 */
	public abstract void setPossibleIndexTypes(final SessionContext ctx, final Collection<ComposedIndexedType> value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.possibleIndexTypes</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the possibleIndexTypes - Attribute description
	 */
	public void setPossibleIndexTypes(final Collection<ComposedIndexedType> value)
	{
		// Delegates with the current session's context. The subclass stores the collection as
		// given.
		setPossibleIndexTypes( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the lanriNexConfig - Attribute description
	 */
	public abstract SolrFacetSearchConfig getLanriNexConfig(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute, wizard relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the lanriNexConfig - Attribute description
	 */
	public SolrFacetSearchConfig getLanriNexConfig()
	{
		// Delegates with the current session's context. The result is null until the first tab
		// passes validation.
		return getLanriNexConfig( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the lanriNexConfig - Attribute description
	 */
	public abstract void setLanriNexConfig(final SessionContext ctx, final SolrFacetSearchConfig value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.lanriNexConfig</code> attribute, wizard
	 * relevant.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the lanriNexConfig - Attribute description
	 */
	public void setLanriNexConfig(final SolrFacetSearchConfig value)
	{
		// Delegates with the current session's context to the abstract setter.
		setLanriNexConfig( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the updateOperation - Attribute description
	 */
	public abstract Boolean isUpdateOperation(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the updateOperation - Attribute description
	 */
	public Boolean isUpdateOperation()
	{
		// Can return null, unlike isUpdateOperationAsPrimitive. Callers that unbox the result must
		// check for null first.
		return isUpdateOperation( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the updateOperation - Attribute description
	 */
	public boolean isUpdateOperationAsPrimitive(final SessionContext ctx)
	{
		// Reads the boxed value through the abstract getter, so the subclass's storage is used.
		final Boolean value = isUpdateOperation( ctx );
		// An unset (null) attribute reads as false. This way the primitive getter never throws on
		// unboxing.
		return value != null ?  value.booleanValue()  :  false;
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the updateOperation - Attribute description
	 */
	public boolean isUpdateOperationAsPrimitive()
	{
		// Delegates with the current session's context to the primitive variant, so null still
		// maps to false.
		return isUpdateOperationAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the updateOperation - Attribute description
	 */
	public abstract void setUpdateOperation(final SessionContext ctx, final Boolean value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the updateOperation - Attribute description
	 */
	public void setUpdateOperation(final Boolean value)
	{
		// Delegates with the current session's context. The subclass calls booleanValue() on the
		// value, so null must not be passed.
		setUpdateOperation( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the updateOperation - Attribute description
	 */
	public void setUpdateOperation(final SessionContext ctx, final boolean value)
	{
		// Boxes the primitive and forwards it to the Boolean setter. The argument can therefore
		// never be null here.
		setUpdateOperation( ctx, Boolean.valueOf( value ) );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerHotUpdateWizard.updateOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the updateOperation - Attribute description
	 */
	public void setUpdateOperation(final boolean value)
	{
		// Delegates with the current session's context to the primitive overload above.
		setUpdateOperation( getSession().getSessionContext(), value );
	}
	
}
