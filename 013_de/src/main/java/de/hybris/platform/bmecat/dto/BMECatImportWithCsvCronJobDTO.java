/*
 * Carries the fields of a BMECatImportWithCsvCronJobModel to and from web-service clients, on top
 * of what ImpExImportCronJobDTO already holds. It shares the import properties of
 * BMECatImportCronJobDTO but has no referenceMedias or MediasMedia, and instead holds an
 * impexScriptMedia of type BMECatImpExScriptMediaDTO. Each setter adds a key for its property to
 * the inherited modifiedPropsSet before storing the value, so the set names every property a
 * caller assigned, nulls included. getJob narrows the inherited job to BMECatImportWithCsvJobDTO,
 * and transactionMode is held as a String with converters declared on its getter and setter.
 */
package de.hybris.platform.bmecat.dto;

import de.hybris.platform.bmecat.model.BMECatImportWithCsvCronJobModel;
import de.hybris.platform.catalog.dto.CatalogDTO;
import de.hybris.platform.catalog.dto.CatalogVersionDTO;
import de.hybris.platform.core.dto.c2l.CurrencyDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.core.dto.type.ComposedTypeDTO;
import de.hybris.platform.impex.dto.cronjob.ImpExImportCronJobDTO;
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
 * Nodes for BMECatImportWithCsvCronJobModel are built by GenericNodeFactory and keyed on code, a
 * property that must come from the inherited DTO chain.
 */
@GraphNode(target = BMECatImportWithCsvCronJobModel.class, factory = GenericNodeFactory.class, uidProperties = "code")
@XmlRootElement(name = "bmecatimportwithcsvcronjob")
public class BMECatImportWithCsvCronJobDTO extends ImpExImportCronJobDTO
{
	/**
	 * Every field is boxed or a reference, so null means the property was never set. No default is
	 * supplied for booleans or counts.
	 */
	private Boolean _importAgreement;
	private CurrencyDTO _defaultCurrency;
	private Integer _categoryAssignmentsCount;
	private Boolean _catalogInfoAvailable;
	private Integer _articleCount;
	private Boolean _importSupplier;
	private Integer _categoryCount;
	private String _importLanguageIsoCode;
	private Integer _previousUpdateVersion;
	private String _catalogID;
	private CatalogVersionDTO _catalogVersion;
	private Integer _keywordCount;
	private Boolean _importBuyer;
	/**
	 * Identifier pairs are independent fields: catalog and catalogID, catalogVersion and
	 * catalogVersionName, importLanguage and importLanguageIsoCode, and defaultCurrency and
	 * defaultCurrencyIsoCode. Setting one never updates the other.
	 */
	private CatalogDTO _catalog;
	private String _catalogVersionName;
	private ComposedTypeDTO _keywordType;
	private Date _catalogDate;
	private Collection<String> _territories;
	/**
	 * Typed as BMECatImpExScriptMediaDTO, so the graph transformer treats the script media as its
	 * own node, keyed on code.
	 */
	private BMECatImpExScriptMediaDTO _impexScriptMedia;
	private String _transactionMode;
	private LanguageDTO _importLanguage;
	private String _defaultCurrencyIsoCode;
	private Boolean _localizationUpdate;
	private Integer _mimeCount;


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

	public BMECatImpExScriptMediaDTO getImpexScriptMedia()
	{
		return _impexScriptMedia;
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
	 * Covariant override that casts the parent's job. Null passes through, but a job of any other
	 * type throws ClassCastException on this call.
	 */
	@Override
	public BMECatImportWithCsvJobDTO getJob()
	{
		return (BMECatImportWithCsvJobDTO) super.getJob();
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

	public Integer getMimeCount()
	{
		return _mimeCount;
	}

	public Integer getPreviousUpdateVersion()
	{
		return _previousUpdateVersion;
	}


	/**
	 * JAXB writes one territories element with a value child per entry. An input of ["DE","AT"]
	 * becomes two value elements.
	 */
	@XmlElementWrapper(name = "territories")
	@XmlElement(name = "value")
	public Collection<String> getTerritories()
	{
		return _territories;
	}


	/**
	 * Held as a String in this DTO. The getter declares StringToHybrisEnumValueConverter as its
	 * graph interceptor, and the setter declares the reverse converter.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getTransactionMode()
	{
		return _transactionMode;
	}


	/**
	 * Shared setter pattern: record the key, then assign. The key is added even for null, so
	 * setArticleCount(null) marks articleCount as modified while the field stays null, and only
	 * modifiedPropsSet tells this apart from an untouched property.
	 */
	public void setArticleCount(Integer value)
	{
		modifiedPropsSet.add("articleCount");
		this._articleCount = value;
	}

	public void setCatalog(CatalogDTO value)
	{
		modifiedPropsSet.add("catalog");
		this._catalog = value;
	}

	public void setCatalogDate(Date value)
	{
		modifiedPropsSet.add("catalogDate");
		this._catalogDate = value;
	}

	public void setCatalogID(String value)
	{
		modifiedPropsSet.add("catalogID");
		this._catalogID = value;
	}

	public void setCatalogInfoAvailable(Boolean value)
	{
		modifiedPropsSet.add("catalogInfoAvailable");
		this._catalogInfoAvailable = value;
	}

	public void setCatalogVersion(CatalogVersionDTO value)
	{
		modifiedPropsSet.add("catalogVersion");
		this._catalogVersion = value;
	}

	public void setCatalogVersionName(String value)
	{
		modifiedPropsSet.add("catalogVersionName");
		this._catalogVersionName = value;
	}

	public void setCategoryAssignmentsCount(Integer value)
	{
		modifiedPropsSet.add("categoryAssignmentsCount");
		this._categoryAssignmentsCount = value;
	}

	public void setCategoryCount(Integer value)
	{
		modifiedPropsSet.add("categoryCount");
		this._categoryCount = value;
	}

	/**
	 * Does not fill defaultCurrencyIsoCode. The two are recorded under separate keys and must each
	 * be set if both are wanted.
	 */
	public void setDefaultCurrency(CurrencyDTO value)
	{
		modifiedPropsSet.add("defaultCurrency");
		this._defaultCurrency = value;
	}

	public void setDefaultCurrencyIsoCode(String value)
	{
		modifiedPropsSet.add("defaultCurrencyIsoCode");
		this._defaultCurrencyIsoCode = value;
	}

	/**
	 * Stores the caller's media DTO as given and records impexScriptMedia as modified. No copy is
	 * made and nothing is validated.
	 */
	public void setImpexScriptMedia(BMECatImpExScriptMediaDTO value)
	{
		modifiedPropsSet.add("impexScriptMedia");
		this._impexScriptMedia = value;
	}

	public void setImportAgreement(Boolean value)
	{
		modifiedPropsSet.add("importAgreement");
		this._importAgreement = value;
	}

	public void setImportBuyer(Boolean value)
	{
		modifiedPropsSet.add("importBuyer");
		this._importBuyer = value;
	}

	public void setImportLanguage(LanguageDTO value)
	{
		modifiedPropsSet.add("importLanguage");
		this._importLanguage = value;
	}

	public void setImportLanguageIsoCode(String value)
	{
		modifiedPropsSet.add("importLanguageIsoCode");
		this._importLanguageIsoCode = value;
	}

	public void setImportSupplier(Boolean value)
	{
		modifiedPropsSet.add("importSupplier");
		this._importSupplier = value;
	}

	public void setKeywordCount(Integer value)
	{
		modifiedPropsSet.add("keywordCount");
		this._keywordCount = value;
	}

	public void setKeywordType(ComposedTypeDTO value)
	{
		modifiedPropsSet.add("keywordType");
		this._keywordType = value;
	}

	public void setLocalizationUpdate(Boolean value)
	{
		modifiedPropsSet.add("localizationUpdate");
		this._localizationUpdate = value;
	}

	public void setMimeCount(Integer value)
	{
		modifiedPropsSet.add("mimeCount");
		this._mimeCount = value;
	}

	public void setPreviousUpdateVersion(Integer value)
	{
		modifiedPropsSet.add("previousUpdateVersion");
		this._previousUpdateVersion = value;
	}

	/**
	 * The collection reference is kept as passed and handed back by getTerritories. Mutating it
	 * afterwards changes this DTO without touching modifiedPropsSet.
	 */
	public void setTerritories(Collection<String> value)
	{
		modifiedPropsSet.add("territories");
		this._territories = value;
	}

	/**
	 * Write side of transactionMode, paired with the getter's interceptor. It records the key
	 * before storing the String, like the other setters.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setTransactionMode(final String value)
	{
		modifiedPropsSet.add("transactionMode");
		this._transactionMode = value;
	}
}
