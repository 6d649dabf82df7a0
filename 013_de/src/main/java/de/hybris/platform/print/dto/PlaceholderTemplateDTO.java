/*
 * Carries a placeholder template's properties as a JAXB-bound transfer object that the object
 * graph transformer maps onto PlaceholderTemplateModel. Each setter stores the value and adds the
 * property's name to the modifiedPropsSet inherited from ItemDTO. The set therefore lists every
 * property assigned since construction, even when the value was null or unchanged. Getters return
 * the stored references directly, collections included, so changes made through a returned list
 * show up in this DTO.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.type.ComposedTypeDTO;
import de.hybris.platform.print.model.PlaceholderTemplateModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Ties this DTO to PlaceholderTemplateModel, with pk as the property that identifies a node and
 * GenericNodeFactory named as the node factory.
 */
@GraphNode(target = PlaceholderTemplateModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "placeholdertemplate")
public class PlaceholderTemplateDTO extends ItemDTO
{
	private CometConfigurationDTO _cometConfig;
	private String _code;
	private String _alternativeMediaExpression;
	private ComposedTypeDTO _type;
	/**
	 * Unordered Collection, unlike the List used for layout templates. It is read and written
	 * through the wrapped getter below.
	 */
	private Collection<PlaceholderDTO> _placeholders;
	private String _previewTemplate;
	private List<AbstractLayoutTemplateDTO> _layoutTemplates;
	private String _displayNamePattern;

	public String getAlternativeMediaExpression()
	{
		return _alternativeMediaExpression;
	}

	public String getCode()
	{
		return _code;
	}

	public CometConfigurationDTO getCometConfig()
	{
		return _cometConfig;
	}

	public String getDisplayNamePattern()
	{
		return _displayNamePattern;
	}

	/**
	 * Nests each entry as an abstractLayoutTemplate element inside one layoutTemplates element. By
	 * JAXB default a null list writes no wrapper element at all.
	 */
	@XmlElementWrapper(name = "layoutTemplates")
	@XmlElement(name = "abstractLayoutTemplate")
	public List<AbstractLayoutTemplateDTO> getLayoutTemplates()
	{
		return _layoutTemplates;
	}

	/**
	 * Same wrapper pattern: placeholder elements inside a placeholders element.
	 */
	@XmlElementWrapper(name = "placeholders")
	@XmlElement(name = "placeholder")
	public Collection<PlaceholderDTO> getPlaceholders()
	{
		return _placeholders;
	}

	public String getPreviewTemplate()
	{
		return _previewTemplate;
	}

	public ComposedTypeDTO getType()
	{
		return _type;
	}

	public void setAlternativeMediaExpression(final String value)
	{
		// The recorded string matches the bean property of this setter, and every setter in the
		// class follows this record-then-assign pattern. Keep each name in step with its getter
		// when renaming.
		modifiedPropsSet.add("alternativeMediaExpression");
		this._alternativeMediaExpression = value;
	}

	public void setCode(final String value)
	{
		modifiedPropsSet.add("code");
		this._code = value;
	}

	public void setCometConfig(final CometConfigurationDTO value)
	{
		modifiedPropsSet.add("cometConfig");
		this._cometConfig = value;
	}

	public void setDisplayNamePattern(final String value)
	{
		modifiedPropsSet.add("displayNamePattern");
		this._displayNamePattern = value;
	}

	public void setLayoutTemplates(final List<AbstractLayoutTemplateDTO> value)
	{
		modifiedPropsSet.add("layoutTemplates");
		this._layoutTemplates = value;
	}

	public void setPlaceholders(final Collection<PlaceholderDTO> value)
	{
		modifiedPropsSet.add("placeholders");
		this._placeholders = value;
	}

	public void setPreviewTemplate(final String value)
	{
		modifiedPropsSet.add("previewTemplate");
		this._previewTemplate = value;
	}

	public void setType(final ComposedTypeDTO value)
	{
		modifiedPropsSet.add("type");
		this._type = value;
	}


}
