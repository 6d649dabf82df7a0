/*
 * Carries the fields of a BMECatImportCronJobModel to and from web-service clients, on top of what
 * MediaProcessCronJobDTO already holds. Each property is a nullable field with a plain getter and
 * a setter. Each setter first adds a key for its property to the inherited modifiedPropsSet and
 * only then stores the value, so the set names every property a caller assigned, including those
 * set to null. getJob narrows the inherited job to BMECatImportBatchJobDTO. Territories marshal as
 * a wrapped list, and transactionMode is held as a String with converters declared on its getter
 * and setter.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportCronJobModel;
import de.hybris.platform.catalog.dto.CatalogDTO;
import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.core.dto.type.ComposedTypeDTO;
import de.hybris.platform.cronjob.dto.MediaProcessCronJobDTO;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;
import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The graph transformer builds nodes for BMECatImportCronJobModel through GenericNodeFactory and
 * uses code as the unique-id property. Because code is not declared here, it must come from the
 * inherited DTO chain.
 */
@GraphNode(target = BMECatImportCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "bmecatimportcronjob")
public class BMECatImportCronJobDTO extends MediaProcessCronJobDTO {  
	/**
	 * All fields are boxed or reference types, so null stands for "never set". A getter returns
	 * null for any property no setter has touched; nothing here supplies a default such as false
	 * or 0.
	 */
	private Boolean _catalogInfoAvailable;
	private Integer _articleCount;
	private Boolean _importBuyer;
	private String _transactionMode;
	private Integer _previousUpdateVersion;
	private Date _catalogDate;
	private Boolean _localizationUpdate;
	/**
	 * The object and its plain identifier are stored separately and never synchronised: catalog
	 * and catalogID, catalogVersion and catalogVersionName, importLanguage and
	 * importLanguageIsoCode, and defaultCurrency and defaultCurrencyIsoCode. Setting one leaves
	 * the other unchanged.
	 */
	private CatalogDTO _catalog;
	private LanguageDTO _importLanguage;
	private Integer _mimeCount;
	private String _importLanguageIsoCode;
	private Collection<String> _territories;
	private ComposedTypeDTO _keywordType;
	private String _catalogVersionName;
	private CatalogVersionDTO _catalogVersion;
	private Boolean _importSupplier;
	private Boolean _referenceMedias;
	private Integer _categoryAssignmentsCount;
	private CurrencyDTO _defaultCurrency;
	private BMECatJobMediaDTO _MediasMedia;
	private Boolean _importAgreement;
	private Integer _keywordCount;
	private Integer _categoryCount;
	private String _catalogID;
	private String _defaultCurrencyIsoCode;
	
	public Integer getArticleCount()
	{
		return _articleCount;
	}
	public CatalogDTO getCatalog()
	{
		return _catalog;
	}
	public Date getCatalogDate()
	{
		return _catalogDate;
	}
	public String getCatalogID()
	{
		return _catalogID;
	}
	public Boolean getCatalogInfoAvailable()
	{
		return _catalogInfoAvailable;
	}
	public CatalogVersionDTO getCatalogVersion()
	{
		return _catalogVersion;
	}
	public String getCatalogVersionName()
	{
		return _catalogVersionName;
	}
	public Integer getCategoryAssignmentsCount()
	{
		return _categoryAssignmentsCount;
	}
	public Integer getCategoryCount()
	{
		return _categoryCount;
	}
	public CurrencyDTO getDefaultCurrency()
	{
		return _defaultCurrency;
	}
	public String getDefaultCurrencyIsoCode()
	{
		return _defaultCurrencyIsoCode;
	}
	public Boolean getImportAgreement()
	{
		return _importAgreement;
	}
	
	public Boolean getImportBuyer()
	{
		return _importBuyer;
	}
	public LanguageDTO getImportLanguage()
	{
		return _importLanguage;
	}
	public String getImportLanguageIsoCode()
	{
		return _importLanguageIsoCode;
	}
	public Boolean getImportSupplier()
	{
		return _importSupplier;
	}
	/**
	 * Covariant override that casts whatever the parent stored. A null job stays null, but a job
	 * that is not a BMECatImportBatchJobDTO throws ClassCastException here rather than when it is
	 * set.
	 */
	@Override
	public BMECatImportBatchJobDTO getJob()
    {
			return (BMECatImportBatchJobDTO) super.getJob();
	}
	public Integer getKeywordCount()
	{
		return _keywordCount;
	}
	public ComposedTypeDTO getKeywordType()
	{
		return _keywordType;
	}
	public Boolean getLocalizationUpdate()
	{
		return _localizationUpdate;
	}
	public BMECatJobMediaDTO getMediasMedia()
	{
		return _MediasMedia;
	}
	
	public Integer getMimeCount()
	{
		return _mimeCount;
	}
	public Integer getPreviousUpdateVersion()
	{
		return _previousUpdateVersion;
	}
	public Boolean getReferenceMedias()
	{
		return _referenceMedias;
	}
	
	/**
	 * JAXB writes the collection as one territories element that holds a value child per string.
	 * For example, ["DE","AT"] becomes two value elements inside territories.
	 */
	@XmlElementWrapper(name="territories")
	@XmlElement(name = "value")
	public Collection<String> getTerritories()
	{
		return _territories;
	}
	
	
    /**
     * The property is kept as a plain String in this DTO. This read side declares
     * StringToHybrisEnumValueConverter as the graph interceptor, while the setter declares the
     * opposite converter.
     */
    @GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getTransactionMode()
	{
		return _transactionMode;
	}
    
	/**
	 * Setter pattern shared by every property: record the key, then assign. The key is added
	 * unconditionally, so setArticleCount(null) still marks articleCount as modified. That set,
	 * not the field value, is what tells an explicit null apart from an untouched property.
	 */
	public void setArticleCount(Integer value) {
		modifiedPropsSet.add("articleCount");
		this._articleCount = value;
	}
	
	public void setCatalog(CatalogDTO value) {
		modifiedPropsSet.add("catalog");
		this._catalog = value;
	}
	
	public void setCatalogDate(Date value) {
		modifiedPropsSet.add("catalogDate");
		this._catalogDate = value;
	}
	
	public void setCatalogID(String value) {
		modifiedPropsSet.add("catalogID");
		this._catalogID = value;
	}
	
	public void setCatalogInfoAvailable(Boolean value) {
		modifiedPropsSet.add("catalogInfoAvailable");
		this._catalogInfoAvailable = value;
	}
	
	public void setCatalogVersion(CatalogVersionDTO value) {
		modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = value;
	}
	
	public void setCatalogVersionName(String value) {
		modifiedPropsSet.add("catalogVersionName");
		this._catalogVersionName = value;
	}
	
	public void setCategoryAssignmentsCount(Integer value) {
		modifiedPropsSet.add("categoryAssignmentsCount");
		this._categoryAssignmentsCount = value;
	}
	
	public void setCategoryCount(Integer value) {
		modifiedPropsSet.add("categoryCount");
		this._categoryCount = value;
	}
	
	/**
	 * Setting the currency object does not fill defaultCurrencyIsoCode, and each records its own
	 * key. A caller that wants both sent must call both setters.
	 */
	public void setDefaultCurrency(CurrencyDTO value) {
		modifiedPropsSet.add("defaultCurrency");
		this._defaultCurrency = value;
	}
	public void setDefaultCurrencyIsoCode(String value) {
		modifiedPropsSet.add("defaultCurrencyIsoCode");
		this._defaultCurrencyIsoCode = value;
	}
	
	public void setImportAgreement(Boolean value) {
		modifiedPropsSet.add("importAgreement");
		this._importAgreement = value;
	}
	
	public void setImportBuyer(Boolean value) {
		modifiedPropsSet.add("importBuyer");
		this._importBuyer = value;
	}
	

	public void setImportLanguage(LanguageDTO value) {
		modifiedPropsSet.add("importLanguage");
		this._importLanguage = value;
	}
	
	public void setImportLanguageIsoCode(String value) {
		modifiedPropsSet.add("importLanguageIsoCode");
		this._importLanguageIsoCode = value;
	}
	
	public void setImportSupplier(Boolean value) {
		modifiedPropsSet.add("importSupplier");
		this._importSupplier = value; 
	}
	
	public void setKeywordCount(Integer value) {
		modifiedPropsSet.add("keywordCount");
		this._keywordCount = value;
	}
	
	public void setKeywordType(ComposedTypeDTO value) {
		modifiedPropsSet.add("keywordType");
		this._keywordType = value;
	}

	
	public void setLocalizationUpdate(Boolean value) {
		modifiedPropsSet.add("localizationUpdate");
		this._localizationUpdate = value;
	}
	
	/**
	 * The stored media object is taken as given; no copy or check is made.
	 */
	public void setMediasMedia(BMECatJobMediaDTO value) {
		modifiedPropsSet.add("MediasMedia");
		this._MediasMedia = value;
	}
	
	public void setMimeCount(Integer value) {
		modifiedPropsSet.add("mimeCount");
		this._mimeCount = value; 
	}
	public void setPreviousUpdateVersion(Integer value) {
		modifiedPropsSet.add("previousUpdateVersion");
		this._previousUpdateVersion = value; 
	}
	
	public void setReferenceMedias(Boolean value) {
		modifiedPropsSet.add("referenceMedias");
		this._referenceMedias = value; 
	}
	
	/**
	 * The caller's collection reference is stored as is, and getTerritories returns that same
	 * reference. Later changes made through either reference alter this DTO without adding
	 * anything to modifiedPropsSet.
	 */
	public void setTerritories(Collection<String> value) {
		modifiedPropsSet.add("territories");
		this._territories = value; 
	}
	
    /**
     * Write side of transactionMode, paired with the getter's interceptor. Like every other setter
     * it records the key before storing the String.
     */
    @GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
    public void setTransactionMode(final String value) {
    	modifiedPropsSet.add("transactionMode");
    	this._transactionMode = value;
    }
}
