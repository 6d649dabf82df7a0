package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.Catalog;
import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.RemoveCatalogVersionCronJob;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.impex.jalo.ImpExMedia;
import de.hybris.platform.jalo.SessionContext;

import java.util.Collection;

/**
 * Base for the catalog removal wizard. Apart from the no-context and primitive overloads every
 * accessor is abstract, so the subclass decides where values live. RemoveCatalogWizard keeps them
 * in a map, not as item properties.
 */
public abstract class GeneratedRemoveCatalogWizard extends WizardBusinessItem
{
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.dontRemoveObjects&lt;/code&gt; attribute **/
	public static final String DONTREMOVEOBJECTS = "dontRemoveObjects";
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.notRemovedItemsMedia&lt;/code&gt; attribute **/
	public static final String NOTREMOVEDITEMSMEDIA = "notRemovedItemsMedia";
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.availableCatalogVersions&lt;/code&gt; attribute **/
	public static final String AVAILABLECATALOGVERSIONS = "availableCatalogVersions";
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.cronJob&lt;/code&gt; attribute **/
	public static final String CRONJOB = "cronJob";
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.selectedCatalog&lt;/code&gt; attribute **/
	public static final String SELECTEDCATALOG = "selectedCatalog";
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.catalogVersion&lt;/code&gt; attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	/** Qualifier of the &lt;code&gt;RemoveCatalogWizard.catalog&lt;/code&gt; attribute **/
	public static final String CATALOG = "catalog";
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.availableCatalogVersions</code> attribute.
	* @return the availableCatalogVersions
	*/
	public abstract Collection<CatalogVersion> getAvailableCatalogVersions(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.availableCatalogVersions</code> attribute.
	* @return the availableCatalogVersions
	*/
	public Collection<CatalogVersion> getAvailableCatalogVersions()
	{
		// Overloads without a context read with the current session's context.
		return getAvailableCatalogVersions( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.catalog</code> attribute.
	* @return the catalog - the catalog to remove from.
	*/
	public abstract Catalog getCatalog(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.catalog</code> attribute.
	* @return the catalog - the catalog to remove from.
	*/
	public Catalog getCatalog()
	{
		return getCatalog( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.catalog</code> attribute.
	* @param value the catalog - the catalog to remove from.
	*/
	public abstract void setCatalog(final SessionContext ctx, final Catalog value);
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.catalog</code> attribute.
	* @param value the catalog - the catalog to remove from.
	*/
	public void setCatalog(final Catalog value)
	{
		// In RemoveCatalogWizard this only reaches a cron job created after the call.
		setCatalog( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.catalogVersion</code> attribute.
	* @return the catalogVersion - the catalog version to remove.
	*/
	public abstract CatalogVersion getCatalogVersion(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.catalogVersion</code> attribute.
	* @return the catalogVersion - the catalog version to remove.
	*/
	public CatalogVersion getCatalogVersion()
	{
		return getCatalogVersion( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.catalogVersion</code> attribute.
	* @param value the catalogVersion - the catalog version to remove.
	*/
	public abstract void setCatalogVersion(final SessionContext ctx, final CatalogVersion value);
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.catalogVersion</code> attribute.
	* @param value the catalogVersion - the catalog version to remove.
	*/
	public void setCatalogVersion(final CatalogVersion value)
	{
		setCatalogVersion( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public abstract RemoveCatalogVersionCronJob getCronJob(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.cronJob</code> attribute.
	* @return the cronJob
	*/
	public RemoveCatalogVersionCronJob getCronJob()
	{
		// cronJob, availableCatalogVersions, notRemovedItemsMedia and selectedCatalog have getters
		// only and cannot be set through this class.
		return getCronJob( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute.
	* @return the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public abstract Boolean isDontRemoveObjects(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute.
	* @return the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public Boolean isDontRemoveObjects()
	{
		return isDontRemoveObjects( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute. 
	* @return the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public boolean isDontRemoveObjectsAsPrimitive(final SessionContext ctx)
	{
		final Boolean value = isDontRemoveObjects( ctx );
		// An unset flag counts as false. RemoveCatalogWizard returns null until
		// setDontRemoveObjects is called.
		return value != null ? value.booleanValue() : false;
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute. 
	* @return the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public boolean isDontRemoveObjectsAsPrimitive()
	{
		return isDontRemoveObjectsAsPrimitive( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute.
	* @param value the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public abstract void setDontRemoveObjects(final SessionContext ctx, final Boolean value);
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute.
	* @param value the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public void setDontRemoveObjects(final Boolean value)
	{
		// Null reaches the abstract setter, after which the primitive getter reads false.
		setDontRemoveObjects( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute. 
	* @param value the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public void setDontRemoveObjects(final SessionContext ctx, final boolean value)
	{
		// Boolean.valueOf hands the abstract setter Boolean.TRUE or Boolean.FALSE, never null.
		setDontRemoveObjects( ctx,Boolean.valueOf( value ) );
	}
	
	/**
	* <i>Generated method</i> - Setter of <code>RemoveCatalogWizard.dontRemoveObjects</code> attribute. 
	* @param value the dontRemoveObjects - flag signals if the serverextensions should be called or not.
	*/
	public void setDontRemoveObjects(final boolean value)
	{
		setDontRemoveObjects( getSession().getSessionContext(), value );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.notRemovedItemsMedia</code> attribute.
	* @return the notRemovedItemsMedia - the reference to the media that was generated in the removal process and
	contains the media that could not be removed.
	*/
	public abstract ImpExMedia getNotRemovedItemsMedia(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.notRemovedItemsMedia</code> attribute.
	* @return the notRemovedItemsMedia - the reference to the media that was generated in the removal process and
	contains the media that could not be removed.
	*/
	public ImpExMedia getNotRemovedItemsMedia()
	{
		// May be null. RemoveCatalogWizard returns null until its cron job exists.
		return getNotRemovedItemsMedia( getSession().getSessionContext() );
	}
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.selectedCatalog</code> attribute.
	*  Function to synchronize catalog selection for available catalogs
	* @return the selectedCatalog
	*/
	public abstract Catalog getSelectedCatalog(final SessionContext ctx);
	
	/**
	* <i>Generated method</i> - Getter of the <code>RemoveCatalogWizard.selectedCatalog</code> attribute.
	*  Function to synchronize catalog selection for available catalogs
	* @return the selectedCatalog
	*/
	public Catalog getSelectedCatalog()
	{
		return getSelectedCatalog( getSession().getSessionContext() );
	}
	
}
