/*
 * Carries an abstract layout template's fields for web-service transfer. @GraphNode maps it onto
 * AbstractLayoutTemplateModel with pk as the identifying property, and it is serialized as XML
 * element abstractlayouttemplate. Every setter adds its property name to the inherited
 * modifiedPropsSet before storing the value, so the set lists which properties were assigned.
 * Getters only read the fields.
 */
package de.hybris.platform.print.dto;

import de.hybris.platform.core.dto.ItemDTO;
import de.hybris.platform.core.dto.media.MediaDTO;
import de.hybris.platform.print.model.AbstractLayoutTemplateModel;
import de.hybris.platform.webservices.model.nodefactory.GenericNodeFactory;
import de.hybris.platform.webservices.util.objectgraphtransformer.GraphNode;

import javax.xml.bind.annotation.XmlRootElement;

@GraphNode(target = AbstractLayoutTemplateModel.class, factory = GenericNodeFactory.class, uidProperties = "pk")
@XmlRootElement(name = "abstractlayouttemplate")
public class AbstractLayoutTemplateDTO extends ItemDTO {
	private String _description;
	private MediaDTO _previewMedia;
	private PlaceholderTemplateDTO _placeholderTemplate;
	private String _previewTemplate;
	private String _code;

	public String getCode() {
		return _code;
	}

	public String getDescription() {
		return _description;
	}

	public PlaceholderTemplateDTO getPlaceholderTemplate() {
		return _placeholderTemplate;
	}

	public MediaDTO getPreviewMedia() {
		return _previewMedia;
	}

	public String getPreviewTemplate() {
		return _previewTemplate;
	}

	public void setCode(String value) {
		// The name is recorded even when value is null or unchanged, so clearing a property still
		// marks it. The string must match the property name exactly.
		modifiedPropsSet.add("code");
		_code = value;
	}

	public void setDescription(String value) {
		modifiedPropsSet.add("description");
		_description = value;
	}

	public void setPlaceholderTemplate(PlaceholderTemplateDTO value) {
		modifiedPropsSet.add("placeholderTemplate");
		_placeholderTemplate = value;
	}

	public void setPreviewMedia(MediaDTO value) {
		modifiedPropsSet.add("previewMedia");
		_previewMedia = value;
	}

	public void setPreviewTemplate(String value) {
		modifiedPropsSet.add("previewTemplate");
		_previewTemplate = value;
	}
}
