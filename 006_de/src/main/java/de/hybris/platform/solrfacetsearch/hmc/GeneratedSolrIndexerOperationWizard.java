package de.hybris.platform.solrfacetsearch.hmc;

import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.lanrinex.jalo.config.LanriNexConfig;

/**
 * Abstract base for the indexer operation wizard. Its two attributes follow the same pattern: an
 * abstract accessor taking a context, and a convenience form that uses the current session's
 * context.
 */
@SuppressWarnings({"unused","cast"})
public abstract  class GeneratedSolrIndexerOperationWizard extends WizardBusinessItem
{
	// Attribute qualifiers. Each must equal the attribute name it stands for.
	public static final String INDEXEROPERATION = "indexerOperation";
	public static final String FACETSEARCHCONFIG = "facetSearchConfig";
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute.
	 * @return the facetSearchConfig - FacetSearchConfig to use
	 */
	public abstract LanriNexConfig getFacetSearchConfig(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute.
	 * @return the facetSearchConfig - FacetSearchConfig to use
	 */
	public LanriNexConfig getFacetSearchConfig()
	{
		// Uses the current session's context. What gets returned depends entirely on the subclass
		// implementation.
		return getFacetSearchConfig( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute. 
	 * @param value the facetSearchConfig - FacetSearchConfig to use
	 */
	public abstract void setFacetSearchConfig(final SessionContext ctx, final LanriNexConfig value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerOperationWizard.facetSearchConfig</code> attribute. 
	 * @param value the facetSearchConfig - FacetSearchConfig to use
	 */
	public void setFacetSearchConfig(final LanriNexConfig value)
	{
		setFacetSearchConfig( getSession().getSessionContext(), value );
	}
	
	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute.
	 * @return the indexerOperation - Type of operation
	 */
	public abstract EnumerationValue getIndexerOperation(final SessionContext ctx);

	/**
	 * <i>Generated method</i> - Getter of the <code>SolrIndexerOperationWizard.indexerOperation</code> attribute.
	 * @return the indexerOperation - Type of operation
	 */
	public EnumerationValue getIndexerOperation()
	{
		return getIndexerOperation( getSession().getSessionContext() );
	}

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerOperationWizard.indexerOperation</code> attribute. 
	 * @param value the indexerOperation - Type of operation
	 */
	public abstract void setIndexerOperation(final SessionContext ctx, final EnumerationValue value);

	/**
	 * <i>Generated method</i> - Setter of <code>SolrIndexerOperationWizard.indexerOperation</code> attribute. 
	 * @param value the indexerOperation - Type of operation
	 */
	public void setIndexerOperation(final EnumerationValue value)
	{
		// The operation is an EnumerationValue, not a Java enum, so any value of the enumeration
		// type can be passed.
		setIndexerOperation( getSession().getSessionContext(), value );
	}
	
}
