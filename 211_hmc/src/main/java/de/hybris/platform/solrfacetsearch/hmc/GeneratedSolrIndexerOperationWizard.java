package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.solrfacetsearch.jalo.config.SolrFacetSearchConfig;

//@formatter:off
/**
 * Generated class for type {@link de.hybris.platform.solrfacetsearch.hmc.SolrIndexerOperationWizard SolrIndexerOperationWizard}.
 */
@SuppressWarnings("all")
public abstract class GeneratedSolrIndexerOperationWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute **/
	public static final String FACETSEARCHCONFIG = "facetSearchConfig";
	/** Qualifier of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute **/
	public static final String INDEXEROPERATION = "indexerOperation";
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the facetSearchConfig - Attribute description
	 */
	public abstract SolrFacetSearchConfig getFacetSearchConfig(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the facetSearchConfig - Attribute description
	 */
	public SolrFacetSearchConfig getFacetSearchConfig()
	{
		// Delegates to the abstract overload, using the context of the current session. Subclasses
		// only implement the overloads that take a context.
		return getFacetSearchConfig( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the facetSearchConfig - Attribute description
	 */
	public abstract void setFacetSearchConfig(final SessionContext ctx, final SolrFacetSearchConfig value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the facetSearchConfig - Attribute description
	 */
	public void setFacetSearchConfig(final SolrFacetSearchConfig value)
	{
		// Delegates with the current session's context to the abstract setter.
		setFacetSearchConfig( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @return the indexerOperation - Attribute description
	 */
	public abstract EnumerationValue getIndexerOperation(final SessionContext ctx);
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @return the indexerOperation - Attribute description
	 */
	public EnumerationValue getIndexerOperation()
	{
		// Delegates with the current session's context. The value is an enumeration value, not a
		// plain string.
		return getIndexerOperation( getSession().getSessionContext() );
	}
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param ctx the session context
	 * @param value the indexerOperation - Attribute description
	 */
	public abstract void setIndexerOperation(final SessionContext ctx, final EnumerationValue value);
	
	/**
	 * <i>Generated method</i> - Setter of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute.<br>
	 * <b>Attribute description:</b><br>Attribute description
	 * @param value the indexerOperation - Attribute description
	 */
	public void setIndexerOperation(final EnumerationValue value)
	{
		// Delegates with the current session's context. The value is stored as an enumeration
		// value.
		setIndexerOperation( getSession().getSessionContext(), value );
	}
	
}
