/*
 * Gives typed read and write access to the attributes of a catalog-version synchronization wizard,
 * all kept through the inherited getProperty and setProperty, keyed by the qualifier constants.
 * The attributes cover the items to synchronize (preset items, source versions, categories,
 * products, medias, keywords, others), run options such as error handling and forced updates, the
 * jobs and cron jobs involved, and logging targets and levels. Each attribute has a reader and a
 * writer that take a SessionContext, plus overloads that fetch the current session's context and
 * delegate to them. Boolean attributes also get an AsPrimitive reader. No fields are declared here
 * beyond the constants.
 */
package de.hybris.platform.catalog.hmc;

import de.hybris.platform.catalog.jalo.CatalogVersion;
import de.hybris.platform.catalog.jalo.Keyword;
import de.hybris.platform.catalog.jalo.SyncItemCronJob;
import de.hybris.platform.catalog.jalo.SyncItemJob;
import de.hybris.platform.category.jalo.Category;
import de.hybris.platform.hmc.jalo.WizardBusinessItem;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.jalo.product.Product;

import java.util.Collection;
import java.util.List;


/**
 * Generated class for type {@link SynchronizeCatalogVersionWizard SynchronizeCatalogVersionWizard}: the accessors of
 * the wizard's attributes (kept in memory, as the wizard is a jalo-only item).
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedSynchronizeCatalogVersionWizard extends WizardBusinessItem
{
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.presetItems</code> attribute **/
	public static final String PRESETITEMS = "presetItems";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.sourceVersions</code> attribute **/
	public static final String SOURCEVERSIONS = "sourceVersions";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.categories</code> attribute **/
	public static final String CATEGORIES = "categories";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.includingSubcategories</code> attribute **/
	public static final String INCLUDINGSUBCATEGORIES = "includingSubcategories";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.includingProducts</code> attribute **/
	public static final String INCLUDINGPRODUCTS = "includingProducts";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.products</code> attribute **/
	public static final String PRODUCTS = "products";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.medias</code> attribute **/
	public static final String MEDIAS = "medias";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.keywords</code> attribute **/
	public static final String KEYWORDS = "keywords";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.others</code> attribute **/
	public static final String OTHERS = "others";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.ignoreErrors</code> attribute **/
	public static final String IGNOREERRORS = "ignoreErrors";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.forceUpdate</code> attribute **/
	public static final String FORCEUPDATE = "forceUpdate";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.keepCronJob</code> attribute **/
	public static final String KEEPCRONJOB = "keepCronJob";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.executableJobs</code> attribute **/
	public static final String EXECUTABLEJOBS = "executableJobs";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.logToFile</code> attribute **/
	public static final String LOGTOFILE = "logToFile";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.logToDatabase</code> attribute **/
	public static final String LOGTODATABASE = "logToDatabase";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.logLevelFile</code> attribute **/
	public static final String LOGLEVELFILE = "logLevelFile";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.logLevelDatabase</code> attribute **/
	public static final String LOGLEVELDATABASE = "logLevelDatabase";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.createSavedValues</code> attribute **/
	public static final String CREATESAVEDVALUES = "createSavedValues";
	/** Qualifier of the <code>SynchronizeCatalogVersionWizard.cronJobs</code> attribute **/
	public static final String CRONJOBS = "cronJobs";

	// The cast checks only that the stored object is a Collection, because generic element types
	// are erased at run time. A wrongly typed element is not caught here; it fails later, where a
	// caller uses it. A stored object that is not a Collection raises ClassCastException on this
	// line.
	public Collection<Item> getPresetItems(final SessionContext ctx)
	{
		return (Collection<Item>) getProperty(ctx, PRESETITEMS);
	}

	// The context is looked up on every call, not cached. Two calls can therefore use different
	// contexts if the session's context changes between them.
	public Collection<Item> getPresetItems()
	{
		return getPresetItems(getSession().getSessionContext());
	}

	public void setPresetItems(final SessionContext ctx, final Collection<Item> value)
	{
		setProperty(ctx, PRESETITEMS, value);
	}

	// The no-context overloads call the SessionContext forms rather than getProperty and
	// setProperty directly. Because neither is final, a subclass that overrides the context form
	// also changes what the matching no-context form does.
	public void setPresetItems(final Collection<Item> value)
	{
		setPresetItems(getSession().getSessionContext(), value);
	}

	// Typed as a Collection, not a List, so callers get no ordering guarantee from the type.
	// Categories, products, medias, keywords and others, by contrast, are cast to List.
	public Collection<CatalogVersion> getSourceVersions(final SessionContext ctx)
	{
		return (Collection<CatalogVersion>) getProperty(ctx, SOURCEVERSIONS);
	}

	public Collection<CatalogVersion> getSourceVersions()
	{
		return getSourceVersions(getSession().getSessionContext());
	}

	public void setSourceVersions(final SessionContext ctx, final Collection<CatalogVersion> value)
	{
		setProperty(ctx, SOURCEVERSIONS, value);
	}

	public void setSourceVersions(final Collection<CatalogVersion> value)
	{
		setSourceVersions(getSession().getSessionContext(), value);
	}

	// This cast demands a List. A value stored under the same qualifier by other code as a
	// non-List collection would raise ClassCastException here, even though the setters below
	// accept only Lists.
	public List<Category> getCategories(final SessionContext ctx)
	{
		return (List<Category>) getProperty(ctx, CATEGORIES);
	}

	public List<Category> getCategories()
	{
		return getCategories(getSession().getSessionContext());
	}

	public void setCategories(final SessionContext ctx, final List<Category> value)
	{
		setProperty(ctx, CATEGORIES, value);
	}

	public void setCategories(final List<Category> value)
	{
		setCategories(getSession().getSessionContext(), value);
	}

	// Returns the stored Boolean as it is, so null is a possible result. Callers that need a plain
	// yes or no should use the AsPrimitive reader.
	public Boolean isIncludingSubcategories(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, INCLUDINGSUBCATEGORIES);
	}

	public Boolean isIncludingSubcategories()
	{
		return isIncludingSubcategories(getSession().getSessionContext());
	}

	// Boolean.TRUE.equals maps both null and FALSE to false. A stored TRUE gives true, while a
	// stored null or FALSE gives false. There is no SessionContext variant of this reader; it
	// always goes through the current session's context.
	public boolean isIncludingSubcategoriesAsPrimitive()
	{
		return Boolean.TRUE.equals(isIncludingSubcategories());
	}

	public void setIncludingSubcategories(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, INCLUDINGSUBCATEGORIES, value);
	}

	// Boolean.valueOf boxes the primitive, so this overload can never store null. Clearing the
	// attribute needs the SessionContext form, which takes a Boolean.
	public void setIncludingSubcategories(final boolean value)
	{
		setIncludingSubcategories(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public Boolean isIncludingProducts(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, INCLUDINGPRODUCTS);
	}

	public Boolean isIncludingProducts()
	{
		return isIncludingProducts(getSession().getSessionContext());
	}

	public boolean isIncludingProductsAsPrimitive()
	{
		return Boolean.TRUE.equals(isIncludingProducts());
	}

	public void setIncludingProducts(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, INCLUDINGPRODUCTS, value);
	}

	public void setIncludingProducts(final boolean value)
	{
		setIncludingProducts(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public List<Product> getProducts(final SessionContext ctx)
	{
		return (List<Product>) getProperty(ctx, PRODUCTS);
	}

	public List<Product> getProducts()
	{
		return getProducts(getSession().getSessionContext());
	}

	public void setProducts(final SessionContext ctx, final List<Product> value)
	{
		setProperty(ctx, PRODUCTS, value);
	}

	public void setProducts(final List<Product> value)
	{
		setProducts(getSession().getSessionContext(), value);
	}

	public List<Media> getMedias(final SessionContext ctx)
	{
		// Same pattern as the other List attributes: an unchecked cast to List with element types
		// unverified. Null passes any cast, so callers must be prepared for it.
		return (List<Media>) getProperty(ctx, MEDIAS);
	}

	public List<Media> getMedias()
	{
		return getMedias(getSession().getSessionContext());
	}

	public void setMedias(final SessionContext ctx, final List<Media> value)
	{
		setProperty(ctx, MEDIAS, value);
	}

	public void setMedias(final List<Media> value)
	{
		setMedias(getSession().getSessionContext(), value);
	}

	public List<Keyword> getKeywords(final SessionContext ctx)
	{
		return (List<Keyword>) getProperty(ctx, KEYWORDS);
	}

	public List<Keyword> getKeywords()
	{
		return getKeywords(getSession().getSessionContext());
	}

	public void setKeywords(final SessionContext ctx, final List<Keyword> value)
	{
		setProperty(ctx, KEYWORDS, value);
	}

	public void setKeywords(final List<Keyword> value)
	{
		setKeywords(getSession().getSessionContext(), value);
	}

	public List<Item> getOthers(final SessionContext ctx)
	{
		return (List<Item>) getProperty(ctx, OTHERS);
	}

	public List<Item> getOthers()
	{
		return getOthers(getSession().getSessionContext());
	}

	public void setOthers(final SessionContext ctx, final List<Item> value)
	{
		setProperty(ctx, OTHERS, value);
	}

	public void setOthers(final List<Item> value)
	{
		setOthers(getSession().getSessionContext(), value);
	}

	public Boolean isIgnoreErrors(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, IGNOREERRORS);
	}

	public Boolean isIgnoreErrors()
	{
		return isIgnoreErrors(getSession().getSessionContext());
	}

	// Here too a null stored value reads as false, the same as an explicit Boolean.FALSE. Callers
	// cannot tell the two apart through this method.
	public boolean isIgnoreErrorsAsPrimitive()
	{
		return Boolean.TRUE.equals(isIgnoreErrors());
	}

	public void setIgnoreErrors(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, IGNOREERRORS, value);
	}

	// Like every Boolean attribute in this class, the no-context setter takes only a primitive.
	// The Boolean-typed setter exists only in the SessionContext form.
	public void setIgnoreErrors(final boolean value)
	{
		setIgnoreErrors(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public Boolean isForceUpdate(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, FORCEUPDATE);
	}

	public Boolean isForceUpdate()
	{
		return isForceUpdate(getSession().getSessionContext());
	}

	public boolean isForceUpdateAsPrimitive()
	{
		return Boolean.TRUE.equals(isForceUpdate());
	}

	public void setForceUpdate(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, FORCEUPDATE, value);
	}

	public void setForceUpdate(final boolean value)
	{
		setForceUpdate(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public Boolean isKeepCronJob(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, KEEPCRONJOB);
	}

	public Boolean isKeepCronJob()
	{
		return isKeepCronJob(getSession().getSessionContext());
	}

	public boolean isKeepCronJobAsPrimitive()
	{
		return Boolean.TRUE.equals(isKeepCronJob());
	}

	public void setKeepCronJob(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, KEEPCRONJOB, value);
	}

	public void setKeepCronJob(final boolean value)
	{
		setKeepCronJob(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	// Holds SyncItemJob instances in a List. The cast verifies only the List type, not that each
	// element is a SyncItemJob.
	public List<SyncItemJob> getExecutableJobs(final SessionContext ctx)
	{
		return (List<SyncItemJob>) getProperty(ctx, EXECUTABLEJOBS);
	}

	public List<SyncItemJob> getExecutableJobs()
	{
		return getExecutableJobs(getSession().getSessionContext());
	}

	public void setExecutableJobs(final SessionContext ctx, final List<SyncItemJob> value)
	{
		setProperty(ctx, EXECUTABLEJOBS, value);
	}

	public void setExecutableJobs(final List<SyncItemJob> value)
	{
		setExecutableJobs(getSession().getSessionContext(), value);
	}

	public Boolean isLogToFile(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, LOGTOFILE);
	}

	public Boolean isLogToFile()
	{
		return isLogToFile(getSession().getSessionContext());
	}

	public boolean isLogToFileAsPrimitive()
	{
		return Boolean.TRUE.equals(isLogToFile());
	}

	public void setLogToFile(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, LOGTOFILE, value);
	}

	public void setLogToFile(final boolean value)
	{
		setLogToFile(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public Boolean isLogToDatabase(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, LOGTODATABASE);
	}

	public Boolean isLogToDatabase()
	{
		return isLogToDatabase(getSession().getSessionContext());
	}

	public boolean isLogToDatabaseAsPrimitive()
	{
		return Boolean.TRUE.equals(isLogToDatabase());
	}

	public void setLogToDatabase(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, LOGTODATABASE, value);
	}

	public void setLogToDatabase(final boolean value)
	{
		setLogToDatabase(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public EnumerationValue getLogLevelFile(final SessionContext ctx)
	{
		// Casting to EnumerationValue does not verify which enumeration type the value belongs to.
		// Any EnumerationValue stored under this qualifier is returned.
		return (EnumerationValue) getProperty(ctx, LOGLEVELFILE);
	}

	public EnumerationValue getLogLevelFile()
	{
		return getLogLevelFile(getSession().getSessionContext());
	}

	public void setLogLevelFile(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, LOGLEVELFILE, value);
	}

	public void setLogLevelFile(final EnumerationValue value)
	{
		setLogLevelFile(getSession().getSessionContext(), value);
	}

	public EnumerationValue getLogLevelDatabase(final SessionContext ctx)
	{
		return (EnumerationValue) getProperty(ctx, LOGLEVELDATABASE);
	}

	public EnumerationValue getLogLevelDatabase()
	{
		return getLogLevelDatabase(getSession().getSessionContext());
	}

	public void setLogLevelDatabase(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, LOGLEVELDATABASE, value);
	}

	public void setLogLevelDatabase(final EnumerationValue value)
	{
		setLogLevelDatabase(getSession().getSessionContext(), value);
	}

	public Boolean isCreateSavedValues(final SessionContext ctx)
	{
		return (Boolean) getProperty(ctx, CREATESAVEDVALUES);
	}

	public Boolean isCreateSavedValues()
	{
		return isCreateSavedValues(getSession().getSessionContext());
	}

	// Reads through the no-context reader above, so the session's current context decides which
	// value is seen. Null maps to false.
	public boolean isCreateSavedValuesAsPrimitive()
	{
		return Boolean.TRUE.equals(isCreateSavedValues());
	}

	public void setCreateSavedValues(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, CREATESAVEDVALUES, value);
	}

	public void setCreateSavedValues(final boolean value)
	{
		setCreateSavedValues(getSession().getSessionContext(), Boolean.valueOf(value));
	}

	public Collection<SyncItemCronJob> getCronJobs(final SessionContext ctx)
	{
		// Typed as a Collection of SyncItemCronJob, with the same unchecked element typing as the
		// other collection attributes.
		return (Collection<SyncItemCronJob>) getProperty(ctx, CRONJOBS);
	}

	public Collection<SyncItemCronJob> getCronJobs()
	{
		return getCronJobs(getSession().getSessionContext());
	}

	public void setCronJobs(final SessionContext ctx, final Collection<SyncItemCronJob> value)
	{
		setProperty(ctx, CRONJOBS, value);
	}

	public void setCronJobs(final Collection<SyncItemCronJob> value)
	{
		// Delegates to the SessionContext setter with the session's current context. The value is
		// passed on without any check of its contents.
		setCronJobs(getSession().getSessionContext(), value);
	}
}
