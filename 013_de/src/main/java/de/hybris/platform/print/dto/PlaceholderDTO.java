/*
 * Carries a placeholder's settings, bound to PlaceholderModel by "pk" and to a "placeholder" XML
 * element. These settings include descriptive strings, processing expressions, several integer
 * ids, three Boolean flags, and links to a language, a Comet configuration and a placeholder
 * template. Each getter returns its field unchanged. Each setter adds the property name to the
 * inherited modifiedPropsSet before storing the value, so assigned properties, nulls included, can
 * be told apart from untouched ones. placeholderType and valueType are Strings whose accessors
 * carry paired converter interceptors.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.c2l.LanguageDTO;
import de.hybris.platform.print.model.PlaceholderModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * The GraphNode attributes tie this DTO to PlaceholderModel through GenericNodeFactory and use
 * "pk" as the identifying property.
 */
@GraphNode(target = PlaceholderModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "placeholder")
public class PlaceholderDTO extends ItemDTO {

	private String _domain;
	private String _qualifier;
	private String _postProcessingExpression;
	/**
	 * Holds a reference to a LanguageDTO. cometConfig and placeholderTemplate are likewise nested
	 * DTO references, not ids.
	 */
	private LanguageDTO _language;
	private Integer _domainId;
	/**
	 * Boxed Boolean with three states: null, true and false. convert and syncable work the same
	 * way.
	 */
	private Boolean _writable;
	private String _placeholderType;
	private String _valueType;
	private String _preProcessingExpression;
	private CometConfigurationDTO _cometConfig;
	/**
	 * syncActionID, loadActionID and storeActionID are independent Integer fields. Nothing here
	 * links them to each other or to placeholderID.
	 */
	private Integer _syncActionID;
	private Integer _placeholderID;
	private Integer _loadActionID;
	private PlaceholderTemplateDTO _placeholderTemplate;
	private String _description;
	private Integer _storeActionID;
	private Integer _classId;
	private Boolean _convert;
	private Boolean _syncable;

	public PlaceholderDTO() {
		super();
	}

	public Integer getClassId()
	{
		return _classId;
	}

	public CometConfigurationDTO getCometConfig()
	{
		return _cometConfig;
	}

	/**
	 * Returns a Boolean that stays null until setConvert is called. Code such as "if
	 * (dto.getConvert())" then throws NullPointerException when it unboxes the value.
	 */
	public Boolean getConvert()
	{
		return _convert;
	}

	public String getDescription()
	{
		return _description;
	}

	public String getDomain()
	{
		return _domain;
	}

	public Integer getDomainId()
	{
		return _domainId;
	}

	public LanguageDTO getLanguage()
	{
		return _language;
	}

	public Integer getLoadActionID()
	{
		return _loadActionID;
	}

	public Integer getPlaceholderID()
	{
		return _placeholderID;
	}

	public PlaceholderTemplateDTO getPlaceholderTemplate()
	{
		return _placeholderTemplate;
	}

	/**
	 * The getter carries StringToHybrisEnumValueConverter and setPlaceholderType carries
	 * HybrisEnumValueToStringConverter; valueType pairs them the same way.
	 */
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPlaceholderType()
	{
		return _placeholderType;
	}

	public String getPostProcessingExpression()
	{
		return _postProcessingExpression;
	}

	public String getPreProcessingExpression()
	{
		return _preProcessingExpression;
	}

	public String getQualifier()
	{
		return _qualifier;
	}

	public Integer getStoreActionID()
	{
		return _storeActionID;
	}

	public Boolean getSyncable()
	{
		return _syncable;
	}

	public Integer getSyncActionID()
	{
		return _syncActionID;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getValueType()
	{
		return _valueType;
	}

	public Boolean getWritable()
	{
		return _writable;
	}

	/**
	 * Like every setter here, it records "classId" before assigning, whether or not the value
	 * differs from the current one.
	 */
	public void setClassId(final Integer value)
	{
		modifiedPropsSet.add("classId");
		this._classId = value;
	}

	public void setCometConfig(final CometConfigurationDTO value)
	{
		modifiedPropsSet.add("cometConfig");
		this._cometConfig = value;
	}

	public void setConvert(final Boolean value)
	{
		modifiedPropsSet.add("convert");
		this._convert = value;
	}

	public void setDescription(final String value)
	{
		modifiedPropsSet.add("description");
		this._description = value;
	}

	public void setDomain(final String value)
	{
		modifiedPropsSet.add("domain");
		this._domain = value;
	}

	public void setDomainId(final Integer value)
	{
		modifiedPropsSet.add("domainId");
		this._domainId = value;
	}

	public void setLanguage(final LanguageDTO value)
	{
		modifiedPropsSet.add("language");
		this._language = value;
	}

	public void setLoadActionID(final Integer value)
	{
		modifiedPropsSet.add("loadActionID");
		this._loadActionID = value;
	}

	public void setPlaceholderID(final Integer value)
	{
		modifiedPropsSet.add("placeholderID");
		this._placeholderID = value;
	}

	public void setPlaceholderTemplate(final PlaceholderTemplateDTO value)
	{
		modifiedPropsSet.add("placeholderTemplate");
		this._placeholderTemplate = value;
	}

	/**
	 * HybrisEnumValueToStringConverter on the setter is the reverse of the converter on
	 * getPlaceholderType.
	 */
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPlaceholderType(final String value)
	{
		modifiedPropsSet.add("placeholderType");
		this._placeholderType = value;
	}

	public void setPostProcessingExpression(final String value)
	{
		modifiedPropsSet.add("postProcessingExpression");
		this._postProcessingExpression = value;
	}

	public void setPreProcessingExpression(final String value)
	{
		modifiedPropsSet.add("preProcessingExpression");
		this._preProcessingExpression = value;
	}

	public void setQualifier(final String value)
	{
		modifiedPropsSet.add("qualifier");
		this._qualifier = value;
	}

	public void setStoreActionID(final Integer value)
	{
		modifiedPropsSet.add("storeActionID");
		this._storeActionID = value;
	}

	public void setSyncable(final Boolean value)
	{
		modifiedPropsSet.add("syncable");
		this._syncable = value;
	}

	public void setSyncActionID(final Integer value)
	{
		modifiedPropsSet.add("syncActionID");
		this._syncActionID = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setValueType(final String value)
	{
		modifiedPropsSet.add("valueType");
		this._valueType = value;
	}

	/**
	 * Passing null still adds "writable" to modifiedPropsSet and leaves getWritable returning
	 * null.
	 */
	public void setWritable(final Boolean value)
	{
		modifiedPropsSet.add("writable");
		this._writable = value;
	}
}
