/*
 * Carries a comet configuration between the CometConfigurationModel item and an XML representation
 * rooted at <cometconfiguration>. Scalar settings, enum-like values held as strings, and lists of
 * nested DTOs such as placeholders, actions, grids, templates and comet files are kept in plain
 * fields. Each getter returns its field as-is. Each setter first adds the property's name to the
 * inherited modifiedPropsSet and then stores the value, so the set lists exactly which properties
 * a caller assigned on this instance.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.commons.dto.translator.JaloTranslatorConfigurationDTO;
import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.print.model.CometConfigurationModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.objectgraphtransformer.HybrisEnumValueToStringConverter;
import de.hybris.platform.webservices.objectgraphtransformer.StringToHybrisEnumValueConverter;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphProperty;

import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The object-graph transformer pairs this DTO with CometConfigurationModel and builds nodes
 * through GenericNodeFactory. Instances are identified by their "code" property, so two DTOs with
 * the same code stand for the same item.
 */
@GraphNode(target = CometConfigurationModel.class, factory = GenericNodeFactory.class, uidProperties = { "code" })
@XmlRootElement(name = "cometconfiguration")
public class CometConfigurationDTO extends ItemDTO
{

	// None of these fields is initialized, so every getter returns null until its setter runs.
	// Numbers and flags are boxed types, so null can represent "no value" rather than zero or
	// false.
	private List<PlaceholderDTO> _placeholders;
	private List<ActionDTO> _actions;
	private Integer _pagePreviewSize;
	private String _serverWorkingPath;
	private JaloTranslatorConfigurationDTO _translatorConfiguration;
	private String _name;
	private String _imageRoot;
	private String _code;
	private String _pdfPreset;
	private List<PlaceholderTemplateDTO> _placeholderTemplates;
	private String _serverTemplatePath;
	private String _publicationController;
	private List<GridDTO> _grids;
	private Integer _previewHistoryCount;
	private List<LayoutTemplateDTO> _layoutTemplates;
	private String _defaultDeleteAutoCometJob;
	private Collection<CometFileDTO> _configurationFiles;
	private Boolean _defaultConfiguration;



	// JAXB needs this public no-argument constructor to create instances when unmarshalling.
	public CometConfigurationDTO()
	{
	}



	// The list is written as one <actions> wrapper holding an <action> child per entry. A null
	// list produces no wrapper element at all, while an empty list produces an empty <actions/>.
	@XmlElementWrapper(name = "actions")
	@XmlElement(name = "action")
	public List<ActionDTO> getActions()
	{
		return _actions;
	}

	// The code is written as an attribute of the <cometconfiguration> element rather than as a
	// child element. It is also the uid property declared on the class.
	@XmlAttribute
	public String getCode()
	{
		return _code;
	}

	@XmlElementWrapper(name = "configurationFiles")
	@XmlElement(name = "cometFile")
	public Collection<CometFileDTO> getConfigurationFiles()
	{
		return _configurationFiles;
	}

	public Boolean getDefaultConfiguration()
	{
		return _defaultConfiguration;
	}

	// This value is held as a String here. The getter carries StringToHybrisEnumValueConverter and
	// the matching setter carries HybrisEnumValueToStringConverter. The two annotations are
	// paired, so changing one side without the other breaks the mapping.
	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getDefaultDeleteAutoCometJob()
	{
		return _defaultDeleteAutoCometJob;
	}

	@XmlElementWrapper(name = "grids")
	@XmlElement(name = "grid")
	public List<GridDTO> getGrids()
	{
		return _grids;
	}

	public String getImageRoot()
	{
		return _imageRoot;
	}

	@XmlElementWrapper(name = "layoutTemplates")
	@XmlElement(name = "layoutTemplate")
	public List<LayoutTemplateDTO> getLayoutTemplates()
	{
		return _layoutTemplates;
	}

	public String getName()
	{
		return _name;
	}

	public Integer getPagePreviewSize()
	{
		return _pagePreviewSize;
	}

	@GraphProperty(interceptor = StringToHybrisEnumValueConverter.class)
	public String getPdfPreset()
	{
		return _pdfPreset;
	}

	@XmlElementWrapper(name = "placeholders")
	@XmlElement(name = "placeholder")
	public List<PlaceholderDTO> getPlaceholders()
	{
		return _placeholders;
	}

	@XmlElementWrapper(name = "placeholderTemplates")
	@XmlElement(name = "placeholderTemplate")
	public List<PlaceholderTemplateDTO> getPlaceholderTemplates()
	{
		return _placeholderTemplates;
	}

	public Integer getPreviewHistoryCount()
	{
		return _previewHistoryCount;
	}

	public String getPublicationController()
	{
		return _publicationController;
	}

	public String getServerTemplatePath()
	{
		return _serverTemplatePath;
	}

	public String getServerWorkingPath()
	{
		return _serverWorkingPath;
	}

	public JaloTranslatorConfigurationDTO getTranslatorConfiguration()
	{
		return _translatorConfiguration;
	}

	// Every setter records the property name before assigning, so a call such as setActions(null)
	// still marks "actions" as modified even though the field stays null. The list reference is
	// stored directly, so later changes the caller makes to that list are visible through
	// getActions().
	public void setActions(final List<ActionDTO> value)
	{
		modifiedPropsSet.add("actions");
		this._actions = value;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		this._code = value;
	}

	public void setConfigurationFiles(final Collection<CometFileDTO> value)
	{
		modifiedPropsSet.add("configurationFiles");
		this._configurationFiles = value;
	}

	public void setDefaultConfiguration(final Boolean value)
	{
		modifiedPropsSet.add("defaultConfiguration");
		this._defaultConfiguration = value;
	}
	// This is the setter half of the converter pair declared on getDefaultDeleteAutoCometJob();
	// setPdfPreset mirrors it.
	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setDefaultDeleteAutoCometJob(final String value)
	{
		modifiedPropsSet.add("defaultDeleteAutoCometJob");
		this._defaultDeleteAutoCometJob = value;
	}

	public void setGrids(final List<GridDTO> value)
	{
		modifiedPropsSet.add("grids");
		this._grids = value;
	}

	public void setImageRoot(final String value)
	{
		modifiedPropsSet.add("imageRoot");
		this._imageRoot = value;
	}

	public void setLayoutTemplates(final List<LayoutTemplateDTO> value)
	{
		modifiedPropsSet.add("layoutTemplates");
		this._layoutTemplates = value;
	}

	public void setName(final String value)
	{
		modifiedPropsSet.add("name");
		this._name = value;
	}

	public void setPagePreviewSize(final Integer value)
	{
		modifiedPropsSet.add("pagePreviewSize");
		this._pagePreviewSize = value;
	}

	@GraphProperty(interceptor = HybrisEnumValueToStringConverter.class)
	public void setPdfPreset(final String value)
	{
		modifiedPropsSet.add("pdfPreset");
		this._pdfPreset = value;
	}

	public void setPlaceholders(final List<PlaceholderDTO> value)
	{
		modifiedPropsSet.add("placeholders");
		this._placeholders = value;
	}

	public void setPlaceholderTemplates(final List<PlaceholderTemplateDTO> value)
	{
		modifiedPropsSet.add("placeholderTemplates");
		this._placeholderTemplates = value;
	}

	public void setPreviewHistoryCount(final Integer value)
	{
		modifiedPropsSet.add("previewHistoryCount");
		this._previewHistoryCount = value;
	}

	public void setPublicationController(final String value)
	{
		modifiedPropsSet.add("publicationController");
		this._publicationController = value;
	}

	public void setServerTemplatePath(final String value)
	{
		modifiedPropsSet.add("serverTemplatePath");
		this._serverTemplatePath = value;
	}

	public void setServerWorkingPath(final String value)
	{
		modifiedPropsSet.add("serverWorkingPath");
		this._serverWorkingPath = value;
	}

	public void setTranslatorConfiguration(final JaloTranslatorConfigurationDTO value)
	{
		modifiedPropsSet.add("translatorConfiguration");
		this._translatorConfiguration = value;
	}
}
